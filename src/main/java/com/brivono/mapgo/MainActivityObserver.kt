/*
 * Single-argument callbacks for MainActivity, chosen by switchId, each casting its argument to the
 * type that case expects, so a value of the wrong type throws ClassCastException. The ids cover
 * joystick inputs, search-row binding, location-permission results, search results, and countdown
 * and speed settings. Cases 2 and 3 store their value and then call refreshMockLocation. Case 10
 * and the else branch recalculate travel time through updateTravelTime.
 */
package com.brivono.mapgo

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.bean.SearchResultBean
import com.brivono.mapgo.mapboxutils.MapRouteController
import app.binding.ItemSearchBinding
import com.petterp.floatingx.listener.control.IFxAppControl
import com.petterp.floatingx.FloatingX
import route.RouteState
import app.countdown.AppContext

internal class MainActivityObserver(val activity: MainActivity , val switchId:Int): (Any?) -> Unit {
    override fun invoke(s: Any?) = when (switchId) {
        0 -> {
            activity.joystickSpeed = s as Double
            Unit
        }
        1 -> {
            activity.refreshMockLocation()
            Unit
        }
        2 -> {
            activity.joystickBearing = s as Float
            activity.refreshMockLocation()
            Unit
        }
        3 -> {
            activity.loopEnabled = s as Boolean
            activity.refreshMockLocation()
            Unit
        }
        4 -> {
            activity.initMap()
            Unit
        }
        5 -> {

            val viewHolder = s as BindingAdapter.BindingViewHolder;
            val itemBind = ItemSearchBinding.bind(viewHolder.itemView);
            val model = viewHolder.getModel<SearchResultBean>();
            // A row with a null name keeps its previous address text; only the detailed address is
            // set.
            model.name?.let { name ->
                val startIndex = name.indexOf(activity.searchText, 0, true);
                val endIndex = name.length
                itemBind.address.text = SpannableString(name).apply {
                    // highlight the matched part up to the end of the name
                    if (startIndex in 0 until endIndex && endIndex <= length) {
                        setSpan(
                            ForegroundColorSpan(activity.resources.getColor(R.color.color_386)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                };
            }
            itemBind.tvDetailedAddress.text = model.formattedAddress
            Unit
        }
        6 -> {
            val granted = s as Boolean;
            // When permission is granted, the marker and camera go to MainActivity.startPoint. The
            // marker update needs startPoint to be set, and the camera move needs mapController to
            // exist.
            if (granted) {
                MainActivity.startPoint?.let {
                    activity.mapController?.updateCurrentPointMarker(it)
                }
                activity.mapController?.run {
                    activity.binding.let {
                        MapRouteController.moveCamera(it.mapView, MainActivity.startPoint, 1500)
                    }
                }
            } else {
                activity.initMap()
            }
            Unit
        }
        7 -> {
            val granted = s as Boolean;
            // A denied permission still opens the search view; the map is only reinitialised
            // first.
            if (!granted)
                activity.initMap();
            activity.binding.ivSearch.visibility = View.INVISIBLE
            activity.binding.searchView.visibility = View.VISIBLE
            activity.hideCardView()
            activity.resetToNoMode()
            Unit
        }
        8 -> {
            val address = s as List<SearchResultBean>
            // The list is posted to the UI thread, where ShowSearchResults runs.
            activity.runOnUiThread(ShowSearchResults(activity, address));
            Unit
        }
        9->{
            activity.countdownMinutes = s as Float
            Unit
        }
        10 -> {
            activity.speedRatio = s as Double
            activity.updateTravelTime()
            Unit
        }
        else -> {
            // Only while navigating: the status icon in the floating window keyed out is set, and
            // the route timer is paused and started again around the change so RouteState.speed
            // takes the current speedRatio.
            if (AppContext.isNavigating) {
                activity.mapController?.let {
                    val speedRatio = activity.speedRatio;
                    AppContext.isNavigating = true
                    val floatView =
                        (FloatingX.control("out") as IFxAppControl).getPlatformProvider().getManagerView()?.viewHolder
                    floatView?.run {
                        if (AppContext.isNavigating) {
                            setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
                        } else {
                            setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
                        }
                    }
                    RouteState.timer?.pause()
                    RouteState.speed = speedRatio
                    RouteState.timer?.start()
                }
                activity.updateTravelTime()
            }
            Unit
        }
    }
}
