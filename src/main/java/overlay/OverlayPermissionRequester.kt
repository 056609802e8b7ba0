package overlay

import com.petterp.floatingx.imp.system.OverlayPermissionCallback

/**
 * What the two overlay-permission fragments share (FloatingX's permission fragments): asks for
 * the overlay permission and reports the result to the callback registered under [key].
 */
internal interface OverlayPermissionRequester {
    fun requestOverlayPermission(key: String, callback: OverlayPermissionCallback?)
}
