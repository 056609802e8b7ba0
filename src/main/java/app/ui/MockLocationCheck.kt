/*
 * When invoked, runs one of two permission flows depending on mode. Mode 0 sets two preference
 * flags and starts a permission request, with the float-window permission passed to moveToEnd, and
 * leaves onGranted to PermissionCallback. Any other mode checks that the app may supply mock
 * locations by adding, disabling and removing a gps test provider; that check is skipped while
 * MockService.feeding is true. A failed check replaces any shown mock-location tips popup and
 * stops there. A passed check calls onGranted only when a network is connected, and shows a toast
 * otherwise.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import com.lxj.xpopup.enums.PopupAnimation
import app.util.AppHelper
import app.util.LocationPermissions
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.pop.PopMockLocationTips
import com.brivono.mapgo.service.MockService
import permits.FloatWindowPermission
import permission.request.PermissionRequester
import com.lxj.xpopup.core.PopupInfo

internal class MockLocationCheck(private val appContext: Context, private val onGranted: Function0<Unit>, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                SPUtils.getInstance("").put("reqOver", true)
                SPUtils.getInstance("").put("getOverPer", false)
                val requester = PermissionRequester(appContext)
                requester.moveToEnd(FloatWindowPermission.getPermission())
                requester.requestPermissions(PermissionCallback(onGranted, 0, appContext))
            }
            else -> {
                val location = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val allProviders = location.allProviders
                // The test provider is added only if the device lists a gps provider, but the
                // disable-and-remove probe below runs either way.
                val hasGps = allProviders.contains("gps")
                // While MockService feeds the gps test provider, the probe would tear it down:
                // the feeding already proves the right to mock.
                if (!MockService.feeding) {
                    if (hasGps) {
                        try {
                            // The positional flags describe a satellite-based provider with
                            // altitude, speed and bearing support and no network, cell or cost
                            // requirement.
                            location.addTestProvider(
                                "gps", false, true, false, false,
                                true, true, true, 3, 1
                            )
                        } catch (e: Exception) {
                            // A failed add is only logged; whether access exists is decided by the
                            // probe below.
                            e.printStackTrace()
                        }
                    }
                    // Probe mock-location access by disabling and removing the gps test provider
                    try {
                        // Any exception from either call counts as no mock-location access; on
                        // success the gps test provider is removed again, so the check leaves no
                        // test provider registered.
                        location.setTestProviderEnabled("gps", false)
                        location.removeTestProvider("gps")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The old tips popup is dismissed before the new one replaces it in
                        // LocationPermissions.mockLocationTips, so repeated failures don't stack
                        // popups.
                        LocationPermissions.mockLocationTips?.dismiss()
                        // Unlike the popups in PopupHelper, this one lets touches through, has no
                        // shadow background and is not destroyed on dismiss.
                        val options = PopupInfo().apply {
                            isTouchThrough = true
                            isDarkTheme = false
                            hasStatusBarShadow = false
                            popupAnimation = PopupAnimation.NoAnimation
                            hasShadowBg = false
                            isDestroyOnDismiss = false
                        }
                        val popupView = PopMockLocationTips(appContext)
                        popupView.popupInfo = options
                        popupView.show()
                        LocationPermissions.mockLocationTips = popupView
                        // After a failed probe, neither onGranted nor the network check runs.
                        return
                    }
                }
                // Reached after a passing probe, or straight away while MockService.feeding is
                // true.
                val connectivityManager =
                    AppHelper.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val activeNetworkInfo = connectivityManager?.activeNetworkInfo
                // A null manager or a missing active network also takes the toast path, the same
                // as a disconnected network.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    ToastUtils.showShort("A network error occurs. Please check your network connection")
                } else {
                    onGranted()
                }
            }
        }
    }

}
