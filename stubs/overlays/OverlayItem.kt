// FloatingX's FxManagerView (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package overlays

typealias OverlayItem = com.petterp.floatingx.view.FxManagerView
