/*
 * Stand-in for kotlinx.serialization's descriptor of a nullable type (SerialDescriptorForNullable,
 * internal in the library), as app.util.CommonUtils checks for it: original is the descriptor of
 * the non-null type, which it otherwise acts as.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NullableDescriptor(@JvmField val original: SerialDescriptor) : SerialDescriptor by original {
    override val isNullable: Boolean
        get() = true
}
