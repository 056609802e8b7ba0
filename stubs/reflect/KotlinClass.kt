// Kotlin's KClass under the name app.util.CommonUtils uses.
package reflect

typealias KotlinClass = kotlin.reflect.KClass<*>
