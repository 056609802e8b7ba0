package com.google.android.material.datepicker

import android.app.Activity
import android.view.View

/** The back button of the About, Disclaimers, tutorial and pay screens: it closes the screen. */
class u6ab_2(private val screen: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
