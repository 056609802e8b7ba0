/*
 * Stand-in for FloatingX's overlay-permission result callback (not served here, R8-renamed): told
 * whether the floating-window permission was granted.
 */
package com.petterp.floatingx.imp.system

abstract class u3a7_2 : (Boolean) -> Unit
