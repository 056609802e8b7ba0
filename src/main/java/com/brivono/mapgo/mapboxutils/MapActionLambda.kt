/*
 * Bundles several no-argument actions in one callable. Each case casts target to the type it needs
 * and returns Unit unless noted. Case 0 restores a saved start position and starts live location
 * updates for a MapRouteController. The other cases record login or purchase events, submit a
 * password reset, forward a steering-wheel click, gate a callback on a stored flag or open the
 * system location settings. Unknown action values return target unchanged.
 */
package com.brivono.mapgo.mapboxutils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.MainActivity
import com.brivono.mapgo.ui.mine.LoginActivity
import com.brivono.mapgo.ui.mine.ResetPasswordActivity
import com.brivono.mapgo.ui.mine.ResetPasswordCodeCoroutine
import com.brivono.mapgo.view.SteeringWheelView
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.LocationError
import com.mapbox.common.location.LocationProviderRequest
import com.mapbox.geojson.Point
import app.pay.PayBridge
import app.countdown.AppContext
import app.util.ActivityRegistry
import com.brivono.mapgo.net.ActionCallback
import analytics.EventTracker
import network.NetworkLauncher

/** No-argument actions; [action] selects which one runs on [target]. */
class MapActionLambda(@JvmField val action: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (action) {
        0 -> {
            val it = target as MapRouteController
            val latStr = SPUtils.getInstance("").getString("lat", "")
            val lonStr = SPUtils.getInstance("").getString("lon", "")
            // Both stored coordinates must be non-empty. A saved position is applied only when the
            // controller has no lastPoint yet, so a fix that has already arrived is not
            // overwritten.
            if (latStr.isNotEmpty() && lonStr.isNotEmpty()) {
                try {
                    if (it.lastPoint == null) {
                        MainActivity.startPoint = Point.fromLngLat(lonStr.toDouble(), latStr.toDouble())
                        it.moveCameraTo(lonStr.toDouble(), latStr.toDouble())
                    }
                } catch (e: NumberFormatException) {
                    // Unparsable stored text is logged and skipped, and the location setup below
                    // still runs.
                    e.printStackTrace()
                }
            }
            it.newLocationObserver = LocationUpdateObserver(0, it)
            // Zero interval, zero displacement and highest accuracy ask for updates as often and
            // as precisely as the provider allows.
            val request = LocationProviderRequest.Builder()
                .interval(IntervalSettings.Builder().interval(0L).minimumInterval(0L).maximumInterval(0L).build())
                .displacement(0f)
                .accuracy(AccuracyLevel.HIGHEST)
                .build()
            val deviceLocationProvider: Expected<LocationError, DeviceLocationProvider> =
                it.locationService.getDeviceLocationProvider(request)
            // If the service returns an error instead of a provider, locationProvider is left
            // unchanged and no observer is registered.
            if (deviceLocationProvider.isValue) {
                val value = deviceLocationProvider.value
                it.locationProvider = value
                value?.addLocationObserver(it.newLocationObserver)
            }
            Unit
        }
        1 -> {
            val it = target as LoginActivity
            ActivityRegistry.showLoading(it)
            // Login_way is set before tracking, which marks this path as a manual login.
            val params = ActivityRegistry.commonParams(it); params["Login_way"] = "manual_login"
            EventTracker.track("Login_succeed", params, it)
            it.netHelper.requestIfLoggedIn(it, context = it, callback = ActionCallback(1, it))
            Unit
        }
        2 -> {
            val it = target as ResetPasswordActivity
            ActivityRegistry.showLoading(it)
            with(it.binding) {
                // Empty fields become empty strings rather than null, so the request map always
                // carries all three keys.
                val email = etUsername.text?.toString().orEmpty()
                val code = etCode.text?.toString().orEmpty()
                val newPwd = etPassword.text?.toString().orEmpty()
                NetworkLauncher.launch(it, ResetPasswordCodeCoroutine(it, hashMapOf<String, Any>("email" to email, "verificationCode" to code, "newPassword" to newPwd)))
            }
            Unit
        }
        3 -> {
            val it = target as SteeringWheelView
            it.centerIconClickListener?.invoke(it.showPlayIcon)
            Unit
        }
        // Returns an iterator over the target array instead of Unit.
        4 -> (target as Array<*>).iterator()
        5 -> {
            ActivityRegistry.currentPopup?.dismiss()
            val host = target as PayBridge
            val params = ActivityRegistry.commonParams(host.activity)
            val activity = host.activity
            EventTracker.track("Buy_succeed", params, activity)
            // Login_way is added only after the Buy_succeed call, and the same map is then reused
            // for Login_succeed.
            params["Login_way"] = "auto_login"
            EventTracker.track("Login_succeed", params, activity)
            AppContext.emptyUserMarker.value = true
            host.finishPayActivity()
            Unit
        }
        6 -> {
            // The target runs only when reqOver is false or unset. The flag is then reset to false
            // either way, so a stored true suppresses exactly one run.
            if (!SPUtils.getInstance("").getBoolean("reqOver", false)) (target as () -> Any?).invoke()
            SPUtils.getInstance("").put("reqOver", false)
            Unit
        }
        7 -> {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            (target as Context?)?.startActivity(intent)
            Unit
        }
        else -> target
    }
}
