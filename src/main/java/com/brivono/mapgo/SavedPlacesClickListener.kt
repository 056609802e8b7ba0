package com.brivono.mapgo

import android.view.View

/**
 * The main screen's saved-places buttons: 0 the folder of saved places, 1 the star on a picked
 * point. The app has no saved-places screen, so a click does nothing.
 */
class SavedPlacesClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
