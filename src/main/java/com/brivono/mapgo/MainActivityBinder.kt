/*
 * Two-argument callbacks for MainActivity, chosen by switchId. Case 0 sets up the search-result
 * list, case 1 handles a tap on a row, case 2 formats the countdown text, and any other id clears
 * it.
 */
package com.brivono.mapgo

import analytics.EventTracker
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.bean.SearchResultBean
import java.util.Locale
import app.countdown.AppContext
import app.util.ActivityRegistry

internal class MainActivityBinder(val activity: MainActivity ,val switchId : Int):
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = when (switchId) {
        0 -> {
            val bindSetup = p1 as BindingAdapter;
            bindSetup.addType<SearchResultBean>(R.layout.item_search_layout)
            // Rows are filled by MainActivityObserver case 5, and taps come back to this class as
            // case 1.
            bindSetup.onBind(MainActivityObserver(activity, 5))
            bindSetup.onClick(R.id.searchLayout, block = MainActivityBinder(activity, 1))
            Unit
        }
        1 -> {

            val itemModel = p1 as BindingAdapter.BindingViewHolder;
            val model = itemModel.getModel<SearchResultBean>();
            val params = ActivityRegistry.commonParams(activity)
            params["Scene_mode"] = if (AppContext.cdMode) "pogo" else "social"
            EventTracker.track("Location_search", params, activity)
            // followCamera and targetPoint are both set before onPointSelected runs with the same
            // coordinates.
            activity.followCamera = true
            activity.targetPoint = model.coordinates;
            activity.onPointSelected(model.coordinates)
            Unit
        }
        2 -> {
            // p2 is the remaining time in seconds. For example, 3725 becomes 3725000 ms and shows
            // 01:02:05, while 86400 or more shows 00:00:00 because only spans under one day are
            // formatted.
            val remainingTime = p2 as Long;
            if (remainingTime > 0) {
                val millis = remainingTime * 1000
                val time = "${
                    if (millis > 0 && millis < 24 * 60 * 60 * 1000) String.format(
                        Locale.getDefault(), "%02d:%02d:%02d",
                        millis / 1000 / 3600, millis / 1000 / 60 % 60, millis / 1000 % 60
                    ) else "00:00:00"
                }"
                activity.binding.tvCdTime.text = time;
            } else {
                activity.binding.tvCdTime.text = "00:00:00";
            }
            Unit
        }
        else -> {
            activity.binding.tvCdTime.text = "00:00:00";
            Unit
        }
    }
}
