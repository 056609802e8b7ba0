package app.util

import com.blankj.utilcode.util.SPUtils
import permits.OnPermissionCallback

/**
 * The answer to the location permission request: granted runs the location check's callback; a
 * denial is remembered, so the next check explains why the permission is needed before asking.
 */
class LocationPermissionCallback(private val callback: (Boolean) -> Any?) : OnPermissionCallback {
    override fun onResult(permissions: MutableList<Any?>?, allGranted: Boolean) {
        SPUtils.getInstance("").put("deniedLocation", !allGranted)
        if (allGranted) {
            callback(true)
        }
    }
}
