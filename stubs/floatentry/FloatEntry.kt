// FloatingX's FxAppHelper (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package floatentry

typealias FloatEntry = com.petterp.floatingx.assist.helper.FxAppHelper
