/*
 * Stand-in for the ad SDK's interstitial helper that the main screen holds (an ad service, not
 * rebuilt): it shows nothing. show() would show the ad, isShowing tells whether one is showing,
 * isAvailable() whether one is loaded: never.
 */
package com.google.android.gms.internal.measurement

import android.app.Activity

class InterstitialHelper(private val activity: Activity) {
    @JvmField
    val isShowing: Boolean = false

    fun show() = Unit

    fun isAvailable(): Boolean = false
}
