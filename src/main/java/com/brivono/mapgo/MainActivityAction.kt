/*
 * Turns a numeric switchId into one UI action on MainActivity that runs when the object is invoked
 * with no arguments, so callers can hand a ready-made callback to permission checks, route
 * restarts or click listeners. Some cases chain by creating another instance with a different id.
 * Case 5 passes 11 to the permission request, case 8 passes 10, and cases 8 and 10 give
 * restartRouteToTarget id 12, which falls to the else branch. Shared state lives in AppContext
 * (cdMode, controlMode, isLineMode) and in the activity's binding.
 */
package com.brivono.mapgo

import analytics.EventTracker
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.brivono.mapgo.ui.mine.SaleActivity
import com.brivono.mapgo.view.SteeringWheelView
import com.petterp.floatingx.listener.control.IFxAppControl
import app.ui.PopupHelper
import com.petterp.floatingx.FloatingX
import app.countdown.AppContext
import app.countdown.ControlMode
import app.util.ActivityRegistry
import app.util.LocationPermissions

/**
 * Each invoke returns Unit; any switchId without its own case, including 12 and negative values,
 * runs the else branch.
 */
@SuppressLint("SetTextI18n")
class MainActivityAction(val activity: MainActivity, val switchId: Int):
    () -> Unit {

    override fun invoke() = when (switchId) {
        0 -> {
            activity.finish()
            Unit
        }
        1 -> {
            // Only a check is made here; it passes MainActivityObserver case 4, whose invoke calls
            // initMap.
            LocationPermissions.checkLocationPermission(activity, MainActivityObserver(activity,4))
            Unit
        }
        2 -> {
            activity.binding.tvMove.performClick()
            Unit
        }
        3 -> {
            activity.binding.ivYaoGan.visibility = View.VISIBLE
            activity.binding.cardViewYaoGan.visibility = View.GONE
            Unit
        }
        4 -> {
            activity.mapController?.stopNavigation()
            activity.resetToNoMode()
            Unit
        }
        5 -> {
            // In cdMode the switch to joystick control happens at once; otherwise a permission
            // request is made with case 11, which repeats these same steps, as its follow-up.
            if (AppContext.cdMode) {
                (FloatingX.control("yaogan") as IFxAppControl).hide()
                val view =
                    (FloatingX.control("yaogan") as IFxAppControl).getPlatformProvider().getManagerView()?.viewHolder
                view?.let {
                    // Skipped when the floating window has no manager view, but the hide call
                    // above has already run.
                    it.getView<SteeringWheelView>(R.id.yaoGanView).showPlayIcon = true
                }
                activity.hideCardView()
                activity.resetToNoMode()
                activity.binding.ivYaoGan.visibility = View.GONE
                activity.binding.cardViewYaoGan.visibility = View.VISIBLE;
                AppContext.controlMode = ControlMode.Joystick
            } else {
                LocationPermissions.requestLocationPermission(activity, MainActivityAction(activity,11))
            }
            Unit
        }
        6 -> {
            activity.startMovement()
            Unit
        }
        7 -> {
            activity.toggleCdMode();
            Unit
        }
        8 -> {
            // Remaining free uses, read as 3 when the key has never been written. With a stored 0
            // and no VIP service, the user gets the toast, the sale screen and a Buy_from event
            // with From_Action set to from_TwoS; a stored 2 goes on to routing.
            val limitTwoPoint: Int = SPUtils.getInstance("").getInt("limitTwoPoint", 3);
            if (!(ActivityRegistry.isVIPServiceAvailable() || limitTwoPoint > 0)) {
                ToastUtils.showShort("The free slots have been used up")
                activity.startActivityWithExtras(null, SaleActivity::class.java)
                val params = ActivityRegistry.commonParams(activity)
                params["From_Action"] = "from_TwoS"
                EventTracker.track("Buy_from", params, activity)
            } else {
                // Outside cdMode the route restart is passed as case 10 to the location-permission
                // request.
                if (!AppContext.cdMode) {
                    LocationPermissions.requestLocationPermission(activity, MainActivityAction(activity,10))
                } else {
                    // With no target point chosen, nothing more happens after the limit check.
                    if (activity.targetPoint != null) {
                        activity.restartRouteToTarget(MainActivityAction(activity,12))
                    }
                }
            }
            Unit
        }
        9 -> {
            activity.transmitToTarget()
            Unit
        }
        10 -> {
            if (activity.targetPoint != null) {
                activity.restartRouteToTarget(MainActivityAction(activity,12))
            }
            Unit
        }
        // Same steps as the cdMode branch of case 5, used as the follow-up of that branch's
        // permission request.
        11 -> {
            (FloatingX.control("yaogan") as IFxAppControl).hide()

            val view =
                (FloatingX.control("yaogan") as IFxAppControl).getPlatformProvider().getManagerView()?.viewHolder

            view?.let {
                it.getView<SteeringWheelView>(R.id.yaoGanView).showPlayIcon = true
            }

            activity.hideCardView()
            activity.resetToNoMode()
            activity.binding.ivYaoGan.visibility = View.GONE
            activity.binding.cardViewYaoGan.visibility = View.VISIBLE;
            AppContext.controlMode = ControlMode.Joystick
            Unit
        }
        else -> {
            // Enters two-point mode and hides the card; the panel below is rebuilt only when
            // cardViewLine is not already visible, so repeating this while it is open changes only
            // the mode and the card.
            AppContext.controlMode = ControlMode.TwoPoint
            activity.hideCardView()
            if (activity.binding.cardViewLine.visibility != View.VISIBLE) {
                AppContext.isLineMode = false
                activity.binding.ivSearch.visibility =
                    View.INVISIBLE
                activity.binding.ivMine.visibility =
                    View.INVISIBLE
                activity.binding.ivYaoGan.visibility =
                    View.INVISIBLE
                activity.binding.ivLocationPosition.visibility =
                    View.INVISIBLE
                activity.binding.ivBaokeMeng.visibility =
                    View.INVISIBLE
                activity.binding.cardViewYaoGan.visibility =
                    View.GONE
                activity.binding.ivCD.visibility = View.INVISIBLE
                activity.binding.tvCdTime.visibility =
                    View.INVISIBLE
                // Resets the line panel before PopupHelper shows it: buxing is clicked, the seek
                // bar goes to 3, and both buttons get their starting text and styles.
                activity.binding.buxing.performClick()
                activity.binding.seekBar.progress = 3
                activity.binding.tvMove.text = "Move"
                activity.binding.tvMove.setBackgroundResource(R.drawable.blue_bg)
                activity.binding.tvClear.text = "Clear"
                activity.binding.tvClear.setTextColor(Color.parseColor("#0895F9"))
                activity.binding.tvClear.setBackgroundResource(R.drawable.blue_stork_8)
                PopupHelper.showSheet(activity.binding.cardViewLine);
            }
            Unit
        }
    }
}
