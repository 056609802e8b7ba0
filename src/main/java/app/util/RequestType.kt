/*
 * Wraps a KType so two instances are equal and hash alike exactly when their types are.
 */
package app.util

import kotlin.reflect.KType as KotlinType

class RequestType(@JvmField val type: KotlinType) {
    override fun equals(other: Any?) =
        (other is RequestType) && type == other.type

    override fun hashCode() = type.hashCode()

    override fun toString() = "RequestKType(value=$type)"
}
