// FloatingX's FloatingX (com.petterp.floatingx, not served: see its stand-in there) under its own
// name, in the package MainClickListener imports it from.
package services

typealias FloatingX = com.petterp.floatingx.FloatingX
