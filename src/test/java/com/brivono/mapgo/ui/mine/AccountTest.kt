package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.waitUntil
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.countdown.AppContext
import app.util.ActivityRegistry
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.net.ApiConstants
import com.brivono.mapgo.net.UserApi
import org.junit.ClassRule
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The account screens' tests run the real app (MyApp) against the backend stand-in. The app's
 * shared state is static and outlives a test (SPUtils, AppContext, the loading popup, the send
 * window), so each test starts logged out with nothing sent.
 */
abstract class AccountTest {

    @Before
    fun startLoggedOut() {
        SPUtils.getInstance("").clear()
        AppContext.userInfo.value = null
        ActivityRegistry.currentPopup = null
        ApiConstants.codeWindowStart = 0L
        ApiConstants.codeSendCount = 0
    }

    /** Logs in through the app's own calls, then fetches the user info, as the log-in screen does. */
    protected fun logIn(email: String, password: String) {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        var loggedIn = false
        UserApi.login(owner, email, password) { loggedIn = true }
        waitUntil { loggedIn }
        var fetched = false
        UserApi.requestIfLoggedIn(owner, false, RuntimeEnvironment.getApplication()) { fetched = true }
        waitUntil { fetched }
    }

    /** The text of the last toast (utilcodex puts it in the toast view's message). */
    protected fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        return toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()?.toString()
    }


    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
        val server: BackendServer get() = backend.server
    }
}
