/*
 * Stand-in for kotlinx.serialization's contextual descriptor (ContextDescriptor, internal in the
 * library), as app.util.CommonUtils checks for it: the descriptor it wraps, and kClass, the class
 * whose serializer is looked up in context.
 */
package kotlinx.serialization.descriptors

import kotlin.reflect.KClass

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class ContextAwareDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) :
    SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"
}
