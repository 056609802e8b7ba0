// FloatingX's FloatingX (com.petterp.floatingx, not served: see its stand-in there) under its own
// name, in the package the main screen and its control-mode observer import it from.
package floating

typealias FloatingX = com.petterp.floatingx.FloatingX
