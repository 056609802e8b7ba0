// FloatingX's FloatingX (com.petterp.floatingx, not served: see its stand-in there) under its own
// name, in the package MyApp imports it from.
package floatmanager

typealias FloatingX = com.petterp.floatingx.FloatingX
