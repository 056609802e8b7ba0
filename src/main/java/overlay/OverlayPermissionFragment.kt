/*
 * Does the same job as OverlayPermissionCompatFragment but on the platform android.app.Fragment,
 * for hosts that are not androidx activities. Requests are queued by key. Only one settings screen
 * is launched at a time. When the result returns, every queued callback receives the same grant
 * state.
 */
package overlay

import android.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.petterp.floatingx.imp.system.OverlayPermissionCallback

/**
 * 用于发起 ACTION_MANAGE_OVERLAY_PERMISSION 请求并回调结果的 Fragment。
 */
internal class OverlayPermissionFragment : Fragment(), OverlayPermissionRequester {

    // 按 key 保存回调，回调后置空
    private val pendingCallbacks = mutableMapOf<String, OverlayPermissionCallback?>()
    /**
     * While true, new requests are only queued. It becomes true only after a successful launch and
     * resets when the matching result arrives.
     */
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // config change 时保留本 Fragment
        retainInstance = true
    }

    /**
     * If the context is null, it returns before launching. The callback stays queued and is
     * answered only by a later successful request.
     */
    override fun requestOverlayPermission(key: String, callback: OverlayPermissionCallback?) {
        pendingCallbacks[key] = callback
        if (permissionRequested) return
        try {
            val pkg = context?.packageName ?: return
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$pkg")
            )
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE)
            permissionRequested = true
        } catch (e: Exception) {
        } catch (e: Throwable) {
        }
    }

    /**
     * Results with any other request code are ignored. Callbacks are delivered in the map's
     * insertion order.
     */
    @Deprecated("Deprecated in framework")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        try {
            permissionRequested = false
            // The settings screen returns no useful resultCode, so the permission is checked
            // directly.
            val granted = Settings.canDrawOverlays(activity)

            for ((key, callback) in pendingCallbacks) {
                callback?.invoke(granted)
                pendingCallbacks[key] = null
            }
        } catch (e: Throwable) {
        }
    }

    companion object {
        /**
         * Must equal the code passed to startActivityForResult; onActivityResult uses it to pick
         * out this request.
         */
        private const val REQUEST_CODE = 5001
    }
}
