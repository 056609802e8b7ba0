// FloatingX's FloatingX (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package registry

typealias ServiceRegistry = com.petterp.floatingx.FloatingX
