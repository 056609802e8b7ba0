package com.brivono.mapgo

import android.Manifest
import android.content.Context
import com.hjq.permissions.permission.PermissionLists
import com.mapbox.geojson.Point
import permission.request.PermissionRequester
import permissionutil.PermissionUtils

/**
 * An action the location check runs once it has passed: 0 mocks the joystick's next point
 * (target, a Point) at once; 2 is the confirm button of the location explanation popup: the
 * check's callback (target) runs if the permissions are granted by now, else the app's permission
 * settings open so the user can grant them.
 */
class DeferredAction(private val context: Context, private val kind: Int, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (context as MainActivity).transmitTo(target as Point)
            2 -> {
                val location = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                if (PermissionUtils.isGrantedAll(context, location)) {
                    (target as (Boolean) -> Any?).invoke(true)
                } else {
                    PermissionRequester.launchIntents(context, arrayListOf(
                        PermissionLists.getAccessFineLocationPermission(),
                        PermissionLists.getAccessCoarseLocationPermission()
                    ))
                }
            }
        }
    }
}
