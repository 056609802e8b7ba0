// FloatingX's FxAppHelper (com.petterp.floatingx, not served: a stand-in) under the name the app uses.
package floatwindow

typealias FloatHelper = com.petterp.floatingx.assist.helper.FxAppHelper
