// Kotlin's KType under the name app.util.LayoutUtils uses.
package reflect

typealias KotlinType = kotlin.reflect.KType
