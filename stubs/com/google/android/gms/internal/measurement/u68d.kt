/*
 * Stand-in for the ad SDK's interstitial helper that the main screen holds as `u68d` (an ad
 * service, not rebuilt): it shows nothing. Մ() would show the ad, Ҍ tells whether one is showing,
 * isAvailable() whether one is loaded: never.
 */
package com.google.android.gms.internal.measurement

import android.app.Activity

class u68d(private val activity: Activity) {
    @JvmField
    val Ҍ: Boolean = false

    fun Մ() = Unit

    fun isAvailable(): Boolean = false
}
