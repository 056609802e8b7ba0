/*
 * Bundles several two-argument callbacks in one callable, chosen by action: a countdown display
 * update, a joystick movement tick, a route playback tick, row setup for a subscription list, and
 * by default a step that copies coroutine context elements into an array. Both tick cases move the
 * map camera and MainActivity.startPoint. The route tick is driven by the shared RouteState
 * progress and stops its timer at the end of the route.
 */
package com.brivono.mapgo.mapboxutils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.DeferredAction
import com.brivono.mapgo.LocationTaskLambda
import com.brivono.mapgo.MainActivity
import com.brivono.mapgo.MainActivityObserver
import com.brivono.mapgo.MultiCaseLambda
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.Subscribe
import com.brivono.mapgo.ui.mine.CaseDispatchLambda
import com.brivono.mapgo.ui.mine.SaleActivity
import com.brivono.mapgo.view.CountdownTimer
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import analytics.EventTracker
import app.binding.PointItemBinding
import com.petterp.floatingx.listener.control.IFxAppControl
import com.petterp.floatingx.FloatingX
import route.RouteState
import app.countdown.AppContext
import app.util.ActivityRegistry
import app.util.LocationPermissions

/** Two-argument callbacks; [action] selects which one runs. */
class UiActionLambda(@JvmField val target: Any?, @JvmField val action: Int, @JvmField val extra: Any?) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any = when (action) {
        0 -> {
            val value = p1 as Float
            val cdStr = p2 as String
            (target as MainActivityObserver).invoke(value)
            (extra as PointItemBinding).tvCd.text = cdStr
            Unit
        }
        1 -> {
            p1 as CountdownTimer
            p2 as Long
            @Suppress("UNCHECKED_CAST")
            val ref = extra as Ref.ObjectRef<Point>
            val controller = target as MapRouteController
            // Each tick moves the point by debounceMillis/1000 times joystickSpeed meters along
            // joystickBearing; for example, 500 ms and speed 10 give 5 m.
            val dest = TurfMeasurement.destination(
                ref.element, controller.debounceMillis / 1000.0 * controller.joystickSpeed, controller.joystickBearing, "meters"
            )
            // Writing back to the shared ref makes the next tick continue from this point.
            ref.element = dest
            val session = controller.session
            MainActivity.startPoint = dest
            MapRouteController.moveCamera(controller.mapView, dest, 1000)
            val pogoMode = AppContext.cdMode
            val activity = session.host as MainActivity
            // In cdMode the position is set directly; otherwise the move waits on the location
            // permission request through a DeferredAction that holds dest.
            if (pogoMode) {
                activity.teleportTo(dest)
            } else {
                LocationPermissions.requestLocationPermission(activity, DeferredAction(activity, 0, dest))
            }
            val params = ActivityRegistry.commonParams(activity); params["Scene_mode"] = if (AppContext.cdMode) "pogo" else "social"
            // updatesEnabled is cleared after tracking, so Joystick_Mode is recorded once until
            // something sets the flag again.
            if (activity.updatesEnabled) {
                EventTracker.track("Joystick_Mode", params, activity)
                activity.updatesEnabled = false
            }
            Unit
        }
        2 -> {
            p1 as CountdownTimer
            p2 as Long
            // Progress grows by RouteState.speed meters on each tick.
            RouteState.traveled += RouteState.speed * 1.0
            @Suppress("UNCHECKED_CAST")
            val point = TurfMeasurement.along(LineString.fromLngLats(target as ArrayList<Point>), RouteState.traveled, "meters")
            val totalLength = RouteState.totalDistance
            val traveled = RouteState.traveled
            // On the final tick remaining can be negative; for example, total 100, traveled 95 and
            // speed 10 give traveled 105 and remaining -5.
            val remaining = totalLength - traveled
            val handler = extra as MapActionHandler
            if (traveled >= totalLength) {
                handler.invoke(point, remaining, true)
                (FloatingX.control("out") as IFxAppControl).hide()
                AppContext.isRouteComplete = true; AppContext.isNavigating = false
                (FloatingX.control("out") as IFxAppControl).getPlatformProvider().getManagerView()?.viewHolder?.let { holder ->
                    if (AppContext.isNavigating) {
                        holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
                    } else {
                        holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
                    }
                }
                RouteState.timer?.stop()
            } else {
                handler.invoke(point, remaining, false)
            }
            Unit
        }
        3 -> {
            val setup = p1 as BindingAdapter
            p2 as RecyclerView
            setup.addType<Subscribe>(MultiCaseLambda(4))
            val bean = target as Subscribe?
            val host = extra as SaleActivity
            // Each bound row and each itemVip click delegate to other lambdas with the
            // SaleActivity host.
            setup.onBind { LocationTaskLambda(bean, 2, host).invoke(this) }
            setup.onClick(R.id.itemVip) { CaseDispatchLambda(0, host).invoke(this, it) }
            Unit
        }
        else -> {
            p1 as Unit
            val element = p2 as CoroutineContext.Element
            // The counter is read and then incremented, so elements fill consecutive slots from
            // its starting value; the array must have room for every element.
            val index = (extra as Ref.IntRef).element++
            @Suppress("UNCHECKED_CAST")
            (target as Array<CoroutineContext?>)[index] = element
            Unit
        }
    }
}
