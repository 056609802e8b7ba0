/*
 * Stand-in for kotlinx.serialization's contextual descriptor (internal in the library, under the
 * obfuscated name app.util.CommonUtils checks for): the descriptor it wraps, and Ҍ, the class
 * whose serializer is looked up in context.
 */
package kotlinx.serialization.descriptors

import kotlin.reflect.KClass

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class u48c_2(private val original: SerialDescriptor, @JvmField val Ҍ: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${Ҍ.simpleName}>"
}
