// FloatingX's FxManagerView (com.petterp.floatingx, not served: see its stand-in there) under its
// own name, in the package MainClickListener imports it from.
package overlays

typealias FxManagerView = com.petterp.floatingx.view.FxManagerView
