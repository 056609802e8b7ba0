// FloatingX's FloatingX (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package floatmanager

typealias FloatManager = com.petterp.floatingx.FloatingX
