// FloatingX's IFxAppControl (com.petterp.floatingx, not served: see its stand-in there) under its
// own name, in the package MyApp imports it from.
package control

typealias IFxAppControl = com.petterp.floatingx.listener.control.IFxAppControl
