/*
 * Dispatches clicks from MainActivity's views by an integer action code fixed at construction, so
 * one listener class serves many buttons. Each branch toggles views on the activity's binding,
 * opens another screen, shows a popup, or starts a permission check. Permission checks get a
 * MainActivityAction or MainActivityObserver carrying another code to continue with. Shared state
 * sits in AppContext (cdMode, isNavigating, isMoveStarted), RouteState (timer, speed) and
 * preferences read through SPUtils. Without VIP status several branches open SaleActivity and
 * track a "Buy_from" event tagged with their From_Action, and the default branch uses tvMove's
 * text as the state that decides between starting, pausing and continuing movement.
 */
package com.brivono.mapgo

import android.content.pm.PackageManager
import android.view.View
import com.lxj.xpopup.enums.PopupAnimation
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.permission.base.IPermission
import com.brivono.mapgo.bean.ProfileType
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.brivono.mapgo.mapboxutils.MapRouteController
import com.brivono.mapgo.net.GameUpdateChecker
import com.brivono.mapgo.pop.PopGameSuggestions
import com.brivono.mapgo.pop.PopStop
import com.brivono.mapgo.ui.mine.MineActivity
import com.brivono.mapgo.ui.mine.SaleActivity
import com.petterp.floatingx.view.FxViewHolder
import app.ui.MockLocationCheck
import app.ui.PopupHelper
import java.util.Calendar
import network.NetworkLauncher
import com.lxj.xpopup.core.PopupInfo
import com.petterp.floatingx.view.FxManagerView
import permissionutil.PermissionUtils
import permits.FloatWindowPermission
import com.petterp.floatingx.listener.control.IFxAppControl
import route.RouteState
import com.petterp.floatingx.FloatingX
import app.countdown.AppContext
import analytics.EventTracker
import app.util.ActivityRegistry
import app.util.AppHelper
import app.util.LocationPermissions

/**
 * The action code alone picks the branch: codes 0 to 15 have their own handling and every other
 * value falls through to the tvMove logic at the end. The clicked view v is never read, so the
 * listener behaves the same on whichever view it is attached to.
 */
class MainClickListener(val activity: MainActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.hideCardView()
            }

            1 -> {
                // The free count is read from the preference file named by an empty string and
                // defaults to 3 when nothing is stored; this branch reads it but never changes it.
                val limitCount =
                    SPUtils.getInstance("").getInt("limitTransmitCount", 3)
                // VIP users pass whatever the count is; a non-VIP user passes only while the count
                // is 1 or more, so a stored 0 or any negative value sends them to SaleActivity.
                if (!ActivityRegistry.isVIPServiceAvailable() && limitCount <= 0) {
                    ToastUtils.showShort("The free slots have been used up")
                    activity.startActivityWithExtras(null, SaleActivity::class.java)
                    val params = ActivityRegistry.commonParams(activity)
                    params.put("From_Action", "from_Tele")
                    EventTracker.track("Buy_from", params, activity)

                } else {
                    // In cdMode the transmit runs at once; otherwise location permission is
                    // requested first, with MainActivityAction code 9 handed over as what to run
                    // next.
                    if (AppContext.cdMode) {
                        activity.transmitToTarget()
                    } else {
                        LocationPermissions.requestLocationPermission(
                            activity,
                            MainActivityAction(activity, 9)
                        )
                    }
                }
            }

            2 -> {
                // checkFloat is built once and serves both paths: it is invoked directly when the
                // permission is already held, and wrapped into both popup handlers when it is not,
                // so either way the code-8 action is what finally runs.
                val checkFloat = MainActivityAction(activity, 8)
                if (!PermissionUtils.isGrantedAll(
                        activity,
                        PermissionUtils.asList(arrayOf<IPermission>(FloatWindowPermission.getPermission()))
                    )
                ) {
                    // The popup receives two handlers around the same continuation, a
                    // MapActionLambda with code 6 and a MockLocationCheck with code 0.
                    PopupHelper.showPermission(
                        activity,
                        "Please allow floating windows to display for the funtion to work properly.",
                        MapActionLambda(6, checkFloat),
                        MockLocationCheck(activity, checkFloat, 0)
                    )
                } else {
                    checkFloat.invoke()
                }
            }

            3 -> {
                activity.startActivityWithExtras(null, MineActivity::class.java)
            }

            4 -> {
                // The flag is flipped first, then the icon's selected state and tvCdTime's
                // visibility are both derived from it, which keeps all three in step on every
                // click.
                activity.cdTimeVisible = !activity.cdTimeVisible

                activity.binding.ivCD.isSelected = activity.cdTimeVisible
                activity.binding.tvCdTime.visibility =
                    if (activity.cdTimeVisible) View.VISIBLE else View.GONE
            }

            5 -> {
                // Clearing the search text and hiding pageLayout together closes the search
                // results view in one click.
                activity.binding.etSearch.setText("")
                activity.binding.pageLayout.visibility = View.GONE
            }

            6 -> {
                // Without VIP status the whole branch is skipped and the user is sent to
                // SaleActivity with the "from_PG" tag.
                if (ActivityRegistry.isVIPServiceAvailable()) {
                    // Looks up the game's package; the results are not used further
                    var blankPackage = true
                    // The literal name has 25 characters, so the loop checks every one of them;
                    // blankPackage stays true only if all 25 are whitespace, and it stops at the
                    // first non-whitespace character.
                    for (index in 0 until 25) {
                        if (!Character.isWhitespace("com.nianticlabs.pokemongo"[index])) {
                            blankPackage = false
                            break
                        }
                    }
                    if (!blankPackage) {
                        try {
                            // A NameNotFoundException, raised when the package is not installed,
                            // is printed and otherwise ignored.
                            AppHelper.getApplication().packageManager.getPackageInfo("com.nianticlabs.pokemongo", 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                    AppUtils.getAppVersionName("com.nianticlabs.pokemongo")
                    // When cdMode is off this path leads to turning it on through the popup or
                    // toggleCdMode; when it is on the else branch turns it off.
                    if (!AppContext.cdMode) {
                        // The game's version is only checked when interstitialHelper reports that
                        // it is not available; otherwise the check is skipped entirely.
                        if (!activity.interstitialHelper.isAvailable()) {
                            // gameUpToDate is true only when the package is installed and
                            // getStoreAppVersion returns 3 for its version name; a missing package
                            // gives false.
                            val gameUpToDate = try {
                                activity.packageManager.getPackageInfo("com.nianticlabs.pokemongo", 0)
                                val versionName = AppUtils.getAppVersionName("com.nianticlabs.pokemongo")
                                ActivityRegistry.getStoreAppVersion(versionName) == 3
                            } catch (e: PackageManager.NameNotFoundException) {
                                false
                            }
                            // An outdated or missing game opens the store and launches
                            // GameUpdateChecker through NetworkLauncher, and the return skips the
                            // cdMode steps below.
                            if (!gameUpToDate) {
                                ActivityRegistry.openStore(activity)
                                NetworkLauncher.launch(activity, GameUpdateChecker(activity, true))
                                return
                            }
                        }
                        // noRemind is read as epoch milliseconds with 0 meaning it was never set,
                        // in which case the day check is skipped and the popup is shown.
                        val noRemind = SPUtils.getInstance("").getLong("noRemind", 0L)
                        if (noRemind != 0L) {
                            // Skip the suggestions popup if "no remind" was set today
                            val today = Calendar.getInstance()
                            today.set(Calendar.HOUR_OF_DAY, 0)
                            today.set(Calendar.SECOND, 0)
                            today.set(Calendar.MINUTE, 0)
                            today.set(Calendar.MILLISECOND, 0)
                            val startOfDay = today.timeInMillis
                            // The window is [startOfDay, startOfDay + 86,400,000), one day in
                            // milliseconds; for example with midnight at T, a noRemind of T +
                            // 3,600,000 falls inside and toggles cdMode straight away, while T − 1
                            // falls outside and the popup is shown.
                            if (noRemind >= startOfDay && noRemind < startOfDay + 86400000L) {
                                activity.toggleCdMode()
                                return
                            }
                        }
                        // checkCd carries code 7 and is given to PopGameSuggestions as its
                        // continuation.
                        val checkCd = MainActivityAction(activity, 7)
                        // Any earlier suggestions popup held in PopupHelper is dismissed first,
                        // and the new one is stored back there afterwards so the next click can
                        // dismiss it in turn.
                        PopupHelper.gameSuggestionsPopup?.dismiss()
                        // These options give a shaded, undraggable popup without animation that
                        // neither the back button nor a touch outside can dismiss.
                        val options = PopupInfo()
                        options.hasShadowBg = true
                        options.enableDrag = false
                        options.isMoveUpToKeyboard = false
                        options.popupAnimation = PopupAnimation.NoAnimation
                        options.isDismissOnBackPressed = false
                        options.isDismissOnTouchOutside = false
                        val suggestions = PopGameSuggestions(activity, checkCd)
                        suggestions.popupInfo = options
                        suggestions.show()
                        PopupHelper.gameSuggestionsPopup = suggestions
                    } else {
                        // Turning cdMode off hides tvCdTime and deselects ivBaokeMeng; because
                        // cdMode was just set to false, the condition always resolves to GONE for
                        // ivCD.
                        AppContext.cdMode = false
                        activity.binding.ivCD.visibility = if (!AppContext.cdMode)
                            View.GONE
                        else
                            View.VISIBLE
                        activity.binding.tvCdTime.visibility = View.GONE
                        activity.binding.ivBaokeMeng.isSelected = AppContext.cdMode
                    }
                } else {
                    activity.startActivityWithExtras(null, SaleActivity::class.java)
                    val params = ActivityRegistry.commonParams(activity)
                    params.put("From_Action", "from_PG")
                    EventTracker.track("Buy_from", params, activity)
                }
            }

            7 -> {
                if (ActivityRegistry.isVIPServiceAvailable()) {
                    // Same floating-window permission flow as code 2, but gated by VIP status and
                    // continuing with code 5 instead of 8.
                    val checkJoy = MainActivityAction(activity, 5)
                    if (!PermissionUtils.isGrantedAll(
                            activity,
                            PermissionUtils.asList(arrayOf<IPermission>(FloatWindowPermission.getPermission()))
                        )
                    ) {
                        PopupHelper.showPermission(
                            activity,
                            "Please allow floating windows to display for the funtion to work properly.",
                            MapActionLambda(6, checkJoy),
                            MockLocationCheck(activity, checkJoy, 0)
                        )
                    } else {
                        checkJoy.invoke()
                    }
                } else {
                    val params = ActivityRegistry.commonParams(activity)
                    params.put("From_Action", "from_Joyst")
                    EventTracker.track("Buy_from", params, activity)
                    activity.startActivityWithExtras(null, SaleActivity::class.java)
                }
            }

            8 -> {
                // Codes 8 and 9 both run checkLocationPermission and differ only in the observer
                // code passed on, 6 or 7.
                LocationPermissions.checkLocationPermission(
                    activity,
                    MainActivityObserver(activity, 6)
                )
            }

            9 -> {
                LocationPermissions.checkLocationPermission(
                    activity,
                    MainActivityObserver(activity, 7)
                )
            }

            10 -> {
                // The trimmed text of tvClear chooses the step: "Clear" resets, "Stop" asks for
                // confirmation, and any other text does neither.
                if (activity.binding.tvClear.text.toString().trim() == "Clear") {
                    // stopNavigation is skipped when mapController is null, but resetToNoMode
                    // still runs.
                    activity.mapController?.stopNavigation()
                    activity.resetToNoMode()
                } else if (activity.binding.tvClear.text.toString().trim() == "Stop") {
                    // Stopping is confirmed through PopStop with code 4, using the same modal
                    // popup options and dismiss-then-store handling as the suggestions popup.
                    val checkStop = MainActivityAction(activity, 4)
                    PopupHelper.stopPopup?.dismiss()
                    val options = PopupInfo()
                    options.hasShadowBg = true
                    options.enableDrag = false
                    options.isMoveUpToKeyboard = false
                    options.popupAnimation = PopupAnimation.NoAnimation
                    options.isDismissOnBackPressed = false
                    options.isDismissOnTouchOutside = false
                    val stop = PopStop(activity, checkStop)
                    stop.popupInfo = options
                    stop.show()
                    PopupHelper.stopPopup = stop
                }
                // The camera moves to MainActivity.startPoint with 1500 as its last argument
                // whenever mapController is non-null, whatever tvClear showed; the controller
                // itself is not passed on.
                activity.mapController?.let {
                    MapRouteController.moveCamera(
                        activity.binding.mapView,
                        MainActivity.startPoint,
                        1500
                    )
                }
            }

            11 -> {
                // Codes 11 and 12 step the guide overlay forward, each hiding the current image
                // and showing the next.
                activity.binding.includeGuideLayout.ivGuide1.visibility = View.GONE
                activity.binding.includeGuideLayout.ivGuide2.visibility = View.VISIBLE
            }

            12 -> {
                activity.binding.includeGuideLayout.ivGuide2.visibility = View.GONE
                activity.binding.includeGuideLayout.ivGuide3.visibility = View.VISIBLE
            }

            13 -> {
                // Profile changes are ignored while navigating or unless tvMove shows "Move";
                // otherwise exactly one of the three mode icons ends up selected and the route is
                // rebuilt with restartRouteToTarget(null).
                if (!AppContext.isNavigating) {
                    if (activity.binding.tvMove.text == "Move") {
                        activity.binding.buxing.isSelected = true
                        activity.binding.zixingche.isSelected = false
                        activity.binding.car.isSelected = false
                        activity.profileType = ProfileType.WALKING
                        activity.restartRouteToTarget(null)
                    }
                }
            }

            14 -> {
                if (!AppContext.isNavigating) {
                    if (activity.binding.tvMove.text == "Move") {
                        activity.binding.buxing.isSelected = false
                        activity.binding.zixingche.isSelected = true
                        activity.binding.car.isSelected = false
                        activity.profileType = ProfileType.CYCLING
                        activity.restartRouteToTarget(null)
                    }
                }
            }

            15 -> {
                if (!AppContext.isNavigating) {
                    if (activity.binding.tvMove.text == "Move") {
                        activity.binding.buxing.isSelected = false
                        activity.binding.zixingche.isSelected = false
                        activity.binding.car.isSelected = true
                        activity.profileType = ProfileType.DRIVING_TRAFFIC
                        activity.restartRouteToTarget(null)
                    }
                }
            }


            else -> {
                // Any code above 15 lands here, and tvMove's trimmed text selects the step; text
                // other than "Move", "Pause" or "Continue" does nothing beyond the reset below.
                val actionText =
                    activity.binding.tvMove.text.toString().trim()
                // isMoveStarted is reset on every click in this branch, before the text is even
                // checked.
                AppContext.isMoveStarted = false
                when (actionText) {
                    "Move" -> {
                        // Movement starts directly in cdMode; otherwise location permission is
                        // requested first with MainActivityAction code 6.
                        if (AppContext.cdMode) {
                            activity.startMovement()
                        } else {
                            LocationPermissions.requestLocationPermission(
                                activity,
                                MainActivityAction(activity, 6)
                            )
                        }
                    }

                    "Pause" -> {
                        // Navigation state and the timer are only touched when mapController
                        // exists, but the button switches to "Continue" in both cases.
                        if (activity.mapController != null) {
                            AppContext.isNavigating = false
                            // The status icon of the floating view registered as "out" is updated
                            // only when both the manager view and its view holder are present.
                            val current: FxManagerView? =
                                (FloatingX.control("out") as IFxAppControl).platformProvider.managerView
                            val vh: FxViewHolder? = current?.viewHolder
                            if (vh != null) {
                                if (AppContext.isNavigating) {
                                    vh.setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
                                } else {
                                    vh.setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
                                }
                            }
                            // Pausing goes through the shared RouteState timer; a null timer
                            // leaves nothing to pause.
                            val timer = RouteState.timer
                            timer?.pause()
                        }
                        activity.binding.tvMove.setBackgroundResource(R.drawable.blue_bg)
                        activity.binding.tvMove.text = "Continue"
                    }

                    "Continue" -> {
                        if (activity.mapController != null) {
                            // speedRatio is copied into RouteState.speed before the timer is
                            // started again.
                            val speed = activity.speedRatio
                            AppContext.isNavigating = true
                            val current: FxManagerView? =
                                (FloatingX.control("out") as IFxAppControl).platformProvider.managerView
                            val vh: FxViewHolder? = current?.viewHolder
                            if (vh != null) {
                                if (AppContext.isNavigating) {
                                    vh.setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
                                } else {
                                    vh.setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
                                }
                            }
                            RouteState.speed = speed
                            val timer = RouteState.timer
                            timer?.start()
                        }
                        // The button returns to "Pause" with the red background, so the next click
                        // takes the pause path.
                        activity.binding.tvMove.setBackgroundResource(R.drawable.red_bg)
                        activity.binding.tvMove.text = "Pause"
                    }
                }
            }
        }
    }
}
