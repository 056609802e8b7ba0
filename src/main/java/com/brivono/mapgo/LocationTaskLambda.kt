/*
 * Runs one of several callbacks through a single (Any?) -> Any? function, chosen by caseType. The
 * cases record a route's length on MainActivity, bind a subscription row for SaleActivity, remove
 * a posted task from its handler, check location services before a mock-location check, or pass
 * null to a sink. The constructor fixes the case and fills two untyped fields, and each branch
 * casts them, so wrong types throw ClassCastException. Every path returns Unit.
 */
package com.brivono.mapgo

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import app.binding.VipItemBinding
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.bean.Subscribe
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.brivono.mapgo.pop.PopGps
import com.brivono.mapgo.ui.mine.SaleActivity
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import app.ui.MockLocationCheck
import app.ui.PopupHelper
import app.util.ActivityRegistry
import app.util.LocationPermissions
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Despite their names, activity holds the caller object and point holds the captured value; the
 * types each holds depend on caseType.
 */
class LocationTaskLambda : (Any?) -> Any? {

    val caseType: Int
    val activity: Any?
    val point: Any?

    /**
     * 记录路线长度并显示该点标注
     */
    constructor(activity: MainActivity, point: Point) {
        // This constructor always selects case 1, pairing the activity with the point to annotate.
        this.caseType = 1
        this.activity = activity
        this.point = point
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (caseType) {
            // Case 0 always dismisses the current popup, but it runs the optional
            // MainActivityAction in point and updates distance only for a non-empty route.
            0 -> {
                val it = arg as List<Point>
                ActivityRegistry.currentPopup?.dismiss()
                if (it.isNotEmpty()) {
                    (this.point as MainActivityAction?)?.invoke()
                    val activity = activity as MainActivity
                    // Length is measured along the points in meters, and tvDes then shows a space
                    // plus the formatted distance in parentheses; updateTravelTime runs after the
                    // distance is stored.
                    activity.routeDistance = TurfMeasurement.length(it, TurfConstants.UNIT_METERS)
                    activity.binding.tvDes.text =
                        " (${
                            PopupHelper.formatDistance(
                                activity.routeDistance,
                                false
                            )
                        })"
                    activity.updateTravelTime()
                }
            }
            // Case 1 stores the route length, annotates the captured point, then fires modelLine's
            // click handler as if it were tapped.
            1 -> {
                val activity = activity as MainActivity
                val it = arg as List<Point>
                activity.routeDistance = TurfMeasurement.length(it, TurfConstants.UNIT_METERS)
                val point = point as Point
                activity.showPointAnnotation(point)
                activity.binding.modelLine.performClick()
            }
            // Case 2 binds one Subscribe row; activity is the SaleActivity and point is the
            // selected plan, which may be null.
            2 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val parent = VipItemBinding.bind(holder.itemView)
                val item = holder.getModel<Subscribe>()
                parent.tvTips.text = item.comboName
                parent.tvPriceDiscounts.text = "${item.price}"
                parent.disPriceUnit.text = "${item.displayCurrencyUnit} "
                parent.tvPriceOther.text = "${item.displayCurrencyUnit} ${item.displayPrice}/Mon"
                // tvOff shows only on the row whose comboName matches the selection; with no
                // selection its visibility is left as the recycled view had it.
                val selected = point as Subscribe?
                if (selected != null) {
                    if (selected.comboName == item.comboName) {
                        parent.tvOff.visibility = View.VISIBLE
                    } else {
                        parent.tvOff.visibility = View.INVISIBLE
                    }
                }
                // Selected rows get a two-color price gradient and enabled backgrounds; other rows
                // get a flat color_400 gradient and unable backgrounds.
                if (item.isSelect) {
                    val activity = activity as SaleActivity
                    val color_405 = activity.resources.getColor(R.color.color_405)
                    val color_413 = activity.resources.getColor(R.color.color_413)
                    SaleActivity.applyGradient(parent.tvPriceDiscounts, color_405, color_413)
                } else {
                    val activity = activity as SaleActivity
                    val color_400 = activity.resources.getColor(R.color.color_400)
                    SaleActivity.applyGradient(parent.tvPriceDiscounts, color_400, color_400)
                }
                val bgPriceLayout = if (item.isSelect) {
                    R.drawable.bg_sale_price_item_enable_shape
                } else {
                    R.drawable.bg_sale_price_item_unable_shape
                }
                parent.clPriceLayout.setBackgroundResource(bgPriceLayout)
                val bgPriceOther = if (item.isSelect) {
                    R.drawable.bg_sale_price_item_price_enable_shape
                } else {
                    R.drawable.bg_sale_price_item_price_unable_shape
                }
                parent.tvPriceOther.setBackgroundResource(bgPriceOther)
            }
            // Case 3 cancels a pending post: activity is the PostedTask and point is the
            // TaskHandler that queued it.
            3 -> {
                (point as tasks.TaskHandler).handler.removeCallbacks(activity as tasks.PostedTask)
            }
            4 -> {
                val callback = activity as () -> Unit
                val context = point as Context
                val mockLocationCheck = MockLocationCheck(context, callback, 1)
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGps: Boolean
                // With both GPS and network providers off, location counts as off without further
                // checks.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ) {
                    isGps = false
                } else {
                    // API 28 and above asks LocationManager.isLocationEnabled; older versions read
                    // the LOCATION_PROVIDERS_ALLOWED secure setting, where null counts as enabled.
                    val isLocEnabled = if (android.os.Build.VERSION.SDK_INT >= 28) {
                        val locationManager1 = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        locationManager1.isLocationEnabled
                    } else {
                        val string = Settings.Secure.getString(context.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                        string == null || "" != string
                    }
                    isGps = isLocEnabled
                }

                if (!isGps) {
                    ToastUtils.showShort("Please turn on gps")
                    // Any earlier GPS popup is dismissed first, and the new one is stored in
                    // LocationPermissions.gpsPopup.
                    LocationPermissions.gpsPopup?.dismiss()
                    val mapAction = MapActionLambda(7, context)
                    val popup = PopGps(context, mapAction)
                    val popupOptions = PopupInfo()
                    popupOptions.hasShadowBg = true
                    popupOptions.enableDrag = false
                    popupOptions.isMoveUpToKeyboard = false
                    popupOptions.popupAnimation = PopupAnimation.NoAnimation
                    popupOptions.isDismissOnBackPressed = false
                    popupOptions.isDismissOnTouchOutside = false
                    popup.popupInfo = popupOptions
                    popup.show()
                    LocationPermissions.gpsPopup = popup
                    // Returning here skips the mock-location check while location is off.
                    return Unit
                }
                mockLocationCheck.invoke()
            }
            else -> {
                // The cast throws unless the caller is a callbacks.ValueSource; the sink then
                // receives null.
                activity as callbacks.ValueSource
                (point as callbacks.ValueSink).accept(null)
            }
        }
        return Unit
    }
    /**
     * capturedVar goes to point and caller goes to activity, so callers must pass the types their
     * case casts to.
     */
    constructor(capturedVar: Any?, caseType: Int, caller: Any?) {
        this.caseType = caseType
        this.activity = caller
        this.point = capturedVar
    }
}
