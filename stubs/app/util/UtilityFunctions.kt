/*
 * Stand-ins for two library helpers app.util.LayoutUtils calls: kotlinx.serialization's lookup
 * of a type's serializer (handed on to the public SerializersModule.serializerOrNull) and Guava's
 * lenient message format.
 */
package app.util

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull as moduleSerializerOrNull

object UtilityFunctions {
    /** The serializer of [type] in [module], or null when there is none. */
    @JvmStatic
    fun serializerOrNull(module: SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any?>? =
        module.moduleSerializerOrNull(type)

    /**
     * Puts each argument in place of the next "%s"; arguments left over are appended in square
     * brackets. A null template reads "null".
     */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            val placeholder = text.indexOf("%s", start)
            if (placeholder == -1) break
            builder.append(text, start, placeholder).append(args[index++])
            start = placeholder + 2
        }
        builder.append(text, start, text.length)
        if (index < args.size) {
            builder.append(" [").append(args[index++])
            while (index < args.size) builder.append(", ").append(args[index++])
            builder.append(']')
        }
        return builder.toString()
    }
}
