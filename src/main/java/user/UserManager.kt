package user

import com.blankj.utilcode.util.SPUtils

/**
 * The signed-in user: [instance] is there once a log-in has stored its token (SharedPreferences
 * "isLogin" and "Authorization"), and null while nobody is signed in. Requests add the auth
 * headers only while it is there.
 */
class UserManager private constructor(val token: String) {
    companion object {
        @JvmStatic
        val instance: UserManager?
            get() {
                val prefs = SPUtils.getInstance("")
                return if (prefs.getBoolean("isLogin", false)) UserManager(prefs.getString("Authorization", "")) else null
            }
    }
}
