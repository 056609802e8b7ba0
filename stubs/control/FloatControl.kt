// FloatingX's IFxAppControl (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package control

typealias FloatControl = com.petterp.floatingx.listener.control.IFxAppControl
