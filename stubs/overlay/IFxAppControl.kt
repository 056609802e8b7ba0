// FloatingX's IFxAppControl (com.petterp.floatingx, not served: see its stand-in there) under its
// own name, in the package the main screen and its helpers import it from.
package overlay

typealias IFxAppControl = com.petterp.floatingx.listener.control.IFxAppControl
