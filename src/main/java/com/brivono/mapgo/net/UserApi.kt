/*
 * Launches the app's user network calls through NetworkLauncher, each bound to a lifecycle owner
 * or activity. Login and user-info requests share one payload scheme: parameters are serialized to
 * JSON without HTML escaping, Base64-encoded, passed through encryptAes, and sent as the single
 * "key" field. User info is fetched only while the stored isLogin flag, which LoginRequest sets,
 * is true. compareVersion is a standalone numeric comparison of dotted version strings.
 */
package com.brivono.mapgo.net

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import network.NetworkLauncher
import app.util.LocationPermissions
import app.util.ShapeBase
import com.google.gson.GsonBuilder
import ui.base.BaseBindingActivity

object UserApi {
    /** Screens write UserApi() for this object: it stands for the object itself. */
    operator fun invoke(): UserApi = this

    fun requestWithCallback(
        activity: BaseBindingActivity<*>,
        targetActivity: BaseBindingActivity<*>,
        pay: (() -> Unit)?,
        callback: () -> Unit,
    ) {
        NetworkLauncher.launch(activity) {
            CheckIpCountry(pay,targetActivity, callback).invoke(this)
        }
    }

    /**
     * 请求登录，并保存登录结果
     * @param email 邮箱
     * @param pwd 密码
     * @param callBack 回调
     */
    fun login(
        lifecycleOwner: LifecycleOwner,
        email: String,
        pwd: String,
        callBack: () -> Any?,

        ) {
        val params = "appId" to "YOUR_APP_ID"
        val emailKey = "email" to email
        val pwdKey = "password" to pwd
        val encryptParams = mapOf(params, emailKey, pwdKey)
        // disableHtmlEscaping keeps characters such as = or & literal in the JSON, so the encoded
        // text carries the raw values.
        val base64String = ShapeBase.encodeBase64(GsonBuilder().disableHtmlEscaping().create().toJson(encryptParams))
        val encrypted = LocationPermissions.encryptAes(String(base64String))
        val keyMap = mapOf("key" to encrypted)
        NetworkLauncher.launch(lifecycleOwner) {
            LoginRequest(keyMap, callBack).invoke(this)
        }
    }

    /**
     * 如果已登录则获取用户信息
     * @param callback 回调
     * @param showLoading 是否显示加载提示
     */
    fun requestIfLoggedIn(
        lifecycleOwner: LifecycleOwner,
        showLoading: Boolean = false,
        context: Context,
        callback: ((Any?) -> Any?)? = null,
    ) {
        // Without the stored flag nothing is launched and the callback is never invoked.
        if (com.blankj.utilcode.util.SPUtils.getInstance("").getBoolean("isLogin", false)) {
            val params = "appId" to "YOUR_APP_ID"
            val encryptParams = mapOf(params)
            val base64String = ShapeBase.encodeBase64(GsonBuilder().disableHtmlEscaping().create().toJson(encryptParams))
            val encrypted = LocationPermissions.encryptAes(String(base64String))
            val keyMap = mapOf("key" to encrypted)
            NetworkLauncher.launch(lifecycleOwner) {
                FetchUserInfo(keyMap, callback, showLoading).invoke(this)
            }
        }
    }

    //  Android 比较版本号的大小,前者大则返回1,相等则返回0,后者大则返回-1
    fun compareVersion(version1: String, version2: String): Int {
        // dropLastWhile removes trailing empty parts, so "1.2." compares like "1.2".
        val v1 = version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2 = version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // compare each version part one by one
        val maxLength = Math.max(v1.size.toDouble(), v2.size.toDouble()).toInt()
        for (i in 0 until maxLength) {
            // Missing parts count as 0, so "1.0" equals "1" while "1.0.1" beats "1". Each part
            // must be a decimal integer, since toInt throws otherwise.
            val major1 = if (i < v1.size) v1[i].toInt() else 0
            val major2 = if (i < v2.size) v2[i].toInt() else 0
            if (major1 != major2) {
                // The first differing part decides: for "1.10" against "1.9", 10 > 9 gives 1, even
                // though the string "1.10" sorts lower.
                return if (major1 > major2) 1 else -1
            }
        }

        // all numbers were equal, therefore the versions are equal
        return 0
    }
}
