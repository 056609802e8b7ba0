// FloatingX's IFxAppControl (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package providers

typealias OverlayProvider = com.petterp.floatingx.listener.control.IFxAppControl
