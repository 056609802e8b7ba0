/*
 * Stores the permission result, then runs onGranted only when every requested permission was
 * granted.
 */
package app.ui

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import permits.OnPermissionCallback

/** The answer to the floating-window permission request: granted runs [onGranted]. */
internal class PermissionCallback(private val onGranted: () -> Unit, private val request: Int, private val context: Context) :
    OnPermissionCallback {
    override fun onResult(permissions: MutableList<Any?>?, allGranted: Boolean) {
        // Written on both outcomes, so a denial overwrites an earlier true.
        SPUtils.getInstance("").put("getOverPer", allGranted)
        if (allGranted) {
            onGranted()
        }
    }
}
