/*
 * Stand-in for Mapbox Search UI's place card (`com.mapbox.search.ui.view.place`, not served here;
 * the app shows its own card): SearchPlace, and SearchPlaceBottomSheetView with its navigate, share
 * and feedback listeners, whose click handlers (R8-outlined statics handleNavigateClick,
 * handleShareClick and handleFeedbackClick in the app's files) hand the place to the listener.
 */
package com.mapbox.search.ui.view.place

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.mapbox.geojson.Point

class SearchPlace(val id: String, val name: String, val coordinate: Point)

class SearchPlaceBottomSheetView(context: Context) : FrameLayout(context) {
    var onNavigateClick: ((SearchPlace) -> Unit)? = null
    var onShareClick: ((SearchPlace) -> Unit)? = null
    var onFeedbackClick: ((SearchPlace) -> Unit)? = null

    companion object {
        @JvmStatic
        fun handleNavigateClick(place: SearchPlace, sheet: SearchPlaceBottomSheetView, view: View) {
            sheet.onNavigateClick?.invoke(place)
        }

        @JvmStatic
        fun handleShareClick(place: SearchPlace, sheet: SearchPlaceBottomSheetView, view: View) {
            sheet.onShareClick?.invoke(place)
        }

        @JvmStatic
        fun handleFeedbackClick(place: SearchPlace, sheet: SearchPlaceBottomSheetView, view: View) {
            sheet.onFeedbackClick?.invoke(place)
        }
    }
}
