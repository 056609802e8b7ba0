/*
 * Stand-in for FloatingX's overlay-permission result callback (not served here): told whether the
 * floating-window permission was granted.
 */
package com.petterp.floatingx.imp.system

abstract class OverlayPermissionCallback : (Boolean) -> Unit
