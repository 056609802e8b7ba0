/*
 * Stand-in for Mapbox Common's network callbacks and run-loop error handler (not served here), with
 * the R8-outlined helpers the SDK copies in com/mapbox/common call: the offline switch observer
 * and the connection change callback are told, an error a run-loop task threw is logged.
 */
package com.mapbox.common

import android.util.Log

interface Reachability {
    /** Told when the SDK's offline switch is turned on or off. */
    fun interface ReachabilityOfflineSwitchObserver {
        fun onOfflineSwitchChanged(offline: Boolean)

        companion object {
            @JvmStatic
            fun tellOfflineSwitch(observer: ReachabilityOfflineSwitchObserver, offline: Boolean) = observer.onOfflineSwitchChanged(offline)
        }
    }
}

/** Told when the network connection changes. */
fun interface ConnectionChangeCallback {
    fun onConnectionChanged()

    companion object {
        @JvmStatic
        fun tellConnectionChanged(callback: ConnectionChangeCallback) = callback.onConnectionChanged()
    }
}

object RunloopErrorHandler {
    @JvmStatic
    fun handleError(error: Throwable) {
        Log.e("RunLoop", "A run-loop task failed", error)
    }
}
