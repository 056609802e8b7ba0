// FloatingX's IFxAppControl (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package overlay

typealias OverlayProvider = com.petterp.floatingx.listener.control.IFxAppControl
