// FloatingX's FxAppHelper (com.petterp.floatingx, not served: see its stand-in there) as MyApp
// builds a window's settings.
package floatwindow

typealias FloatHelper = com.petterp.floatingx.assist.helper.FxAppHelper
