// FloatingX's IFxAppControl (com.petterp.floatingx, not served: see its stand-in there) under its
// own name, in the package MainClickListener imports it from.
package providers

typealias IFxAppControl = com.petterp.floatingx.listener.control.IFxAppControl
