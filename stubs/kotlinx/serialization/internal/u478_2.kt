/*
 * Stand-in for kotlinx.serialization's descriptor of a nullable type (internal in the library,
 * under the obfuscated name app.util.CommonUtils checks for): Մ is the descriptor of the
 * non-null type, which it otherwise acts as.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class u478_2(@JvmField val Մ: SerialDescriptor) : SerialDescriptor by Մ {
    override val isNullable: Boolean
        get() = true
}
