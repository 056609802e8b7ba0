// FloatingX's FxAppHelper (com.petterp.floatingx, not served: see its stand-in there) as MyApp
// reaches its builder.
package floatentry

typealias FloatEntry = com.petterp.floatingx.assist.helper.FxAppHelper
