/*
 * Stand-in for Mapbox Maps SDK v11's internal `ViewportPluginImpl` (not served here): only its status
 * notice, an R8-outlined lambda the app's files call as notifyStatusObserver, which tells one observer
 * of a status change.
 */
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason

object ViewportPluginImpl {
    @JvmStatic
    fun notifyStatusObserver(observer: ViewportStatusObserver, from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason) =
        observer.onViewportStatusChanged(from, to, reason)
}
