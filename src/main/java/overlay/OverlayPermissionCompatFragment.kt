/*
 * Launches the system overlay-permission settings screen from an androidx fragment and reports the
 * result to every callback queued by key. While one settings screen is open, further requests only
 * queue their callbacks. When the result arrives, all queued callbacks receive the same grant
 * state. A callback registered again under the same key replaces the earlier one.
 */
package overlay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.petterp.floatingx.imp.system.OverlayPermissionCallback

/**
 * Passing 0 as the layout id means this fragment inflates no view; it exists only to receive
 * onActivityResult.
 */
internal class OverlayPermissionCompatFragment : Fragment(0), OverlayPermissionRequester {

    /**
     * A second request under the same key replaces the earlier callback before it is ever called.
     * After delivery, entries are set to null, not removed.
     */
    private val pendingCallbacks = mutableMapOf<String, OverlayPermissionCallback?>()
    /**
     * Set only after the settings activity has launched without throwing. If the context is null
     * or the launch fails, it stays false, so the next request tries again.
     */
    private var permissionRequested = false

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across configuration changes preserves pendingCallbacks and the
        // flag while the settings screen is open.
        retainInstance = true
    }

    override fun requestOverlayPermission(key: String, callback: OverlayPermissionCallback?) {
        pendingCallbacks[key] = callback
        if (permissionRequested) return
        try {
            val pkg = context?.packageName ?: return
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$pkg")
            )
            startActivityForResult(intent, REQUEST_CODE)
            permissionRequested = true
        } catch (e: Exception) {
        } catch (e: Throwable) {
        }
    }

    @Deprecated("Deprecated in framework")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE) return
        try {
            permissionRequested = false
            // The grant state comes from Settings.canDrawOverlays, not from resultCode, so
            // dismissing the screen with Back still reports the true state.
            val granted = Settings.canDrawOverlays(activity)

            for ((key, callback) in pendingCallbacks) {
                callback?.invoke(granted)
                // Assigning to an existing key does not change the map's structure, so doing it
                // during the loop avoids ConcurrentModificationException.
                pendingCallbacks[key] = null
            }
        } catch (e: Throwable) {
        }
    }

    companion object {
        private const val REQUEST_CODE = 5001
    }
}
