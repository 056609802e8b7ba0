// FloatingX's FloatingX (com.petterp.floatingx, not served: see its stand-in there) under its own
// name, in the package the main screen's actions, observer and route controller import it from.
package registry

typealias FloatingX = com.petterp.floatingx.FloatingX
