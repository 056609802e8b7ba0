/*
 * Static helpers for colour maths, serial descriptor building, floating-window defaults, font
 * metadata parsing and argument checks, all reached through the companion as Java statics.
 * blendColors unpacks ARGB channels and decodes RGB with srgbToLinear. It then mixes each channel
 * through OutlineHelper.blend and re-encodes with linearToSrgb before repacking. readFontMetadata
 * walks a font's table directory on a duplicated buffer and hands the located data map to a
 * MetadataTable.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import com.mapbox.maps.plugin.annotation.generated.OutlineHelper
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import floating.FxConfigBuilder
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.math.pow
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import metadata.MetadataTable
import movement.MoveConfig

/** The builder callback of the serial descriptors below: fills in the descriptor's elements. */
private typealias DarkModeCheck = (ClassSerialDescriptorBuilder) -> Unit

abstract class ColorUtils {
    companion object {
        @JvmField
        var cachedList: ArrayList<Any?>? = null

        /**
         * Clamps instead of overflowing: 3.0e9 gives Int.MAX_VALUE and -3.0e9 gives Int.MIN_VALUE.
         * In-range values use Math.round, which rounds halves upward, so 2.5 gives 3 and -2.5
         * gives -2. NaN fails the require with IllegalArgumentException.
         */
        @JvmStatic
        fun roundToInt(halfWidth: Double): Int {
            require(!halfWidth.isNaN()) { "Cannot round NaN value." }

            return when {
                halfWidth > Int.MAX_VALUE.toDouble() -> Int.MAX_VALUE
                halfWidth < Int.MIN_VALUE.toDouble() -> Int.MIN_VALUE
                else -> Math.round(halfWidth).toInt()
            }
        }

        /**
         * Rejects blank names with IllegalArgumentException, then spreads typeParameters into
         * buildClassSerialDescriptor and lets builder add the elements, so the result has class
         * kind.
         */
        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            typeParameters: Array<SerialDescriptor>,
            builder: DarkModeCheck
        ): SerialDescriptor {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            return buildClassSerialDescriptor(
                serialName,
                *typeParameters,
                builderAction = builder
            )
        }

        /**
         * For every kind except StructureKind.CLASS, which is refused and sent to the class
         * builder; the library builder it delegates to is internal API, hence the opt-in.
         */
        @OptIn(InternalSerializationApi::class)
        @JvmStatic
        fun buildSerialDescriptorWithKind(
            serialName: String,
            kind: SerialKind,
            typeParameters: Array<SerialDescriptor>,
            builder: DarkModeCheck
        ): SerialDescriptor {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(!kind.equals(StructureKind.CLASS)) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            return kotlinx.serialization.descriptors.buildSerialDescriptor(
                serialName,
                kind,
                *typeParameters,
                builder = builder
            )
        }

        /**
         * Converts a single linear RGB component to sRGB.
         */
        @JvmStatic
        fun linearToSrgb(linCol: Float): Float {
            // Below the cutoff the value is only scaled, above it a 1/2.4 power curve applies:
            // 0.001 gives 0.01292, and 1.0 maps back to 1.0.
            return if (linCol <= 0.0031308f) {
                linCol * 12.92f
            } else {
                (linCol.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
            }
        }

        /**
         * Converts a single sRGB component to linear.
         */
        @JvmStatic
        fun srgbToLinear(srgbCol: Float): Float {
            // 0.04 takes the scaling branch and gives about 0.0031, while 0.5 takes the power
            // branch, (0.555 / 1.055)^2.4 ≈ 0.214.
            return if (srgbCol <= 0.04045f) {
                srgbCol / 12.92f
            } else {
                ((srgbCol + 0.055f) / 1.055f).toDouble().pow(2.4f.toDouble()).toFloat()
            }
        }


        /**
         * Each call creates fresh empty lists, so two configs from this factory never share
         * listener, scope or ignore lists.
         */
        @JvmStatic
        fun createDefaultConfig(): FxConfigBuilder {
            val config = FxConfigBuilder()
            config.fxGravity = FxGravity.DEFAULT
            config.fxDisplayMode = FxDisplayMode.Normal
            config.fxAdsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
            config.moveConfig = MoveConfig()
            config.fxText = ""
            config.fxNeedClose = true
            config.fxEdgeAdsorb = true
            config.fxViewListeners = ArrayList()
            config.fxTag = "FX_DEFAULT_TAG"
            config.fxBlock = true
            config.fxScopeType = FxScopeType.APP
            config.fxAnimationEnabled = true
            config.disabledFxScope = ArrayList()
            config.fxIgnoreViewList = ArrayList()
            return config
        }

        /**
         * Works on a duplicate so the caller's buffer keeps its position; reading starts at the
         * caller's current position and skips 4 bytes before the table count. More than 100
         * tables, no matching table or no matching map entry all end in IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFontMetadata(fontBuffer: MappedByteBuffer): MetadataTable {
            val metadataBuffer = fontBuffer.duplicate().apply {
                order(ByteOrder.BIG_ENDIAN)
            }.also {
                it.position(it.position() + 4)
            }
            // Masked to unsigned 16 bits, so a stored 0xFFFF reads as 65535 rather than -1 and is
            // then rejected by the limit.
            val numTables = metadataBuffer.short.toInt() and 0xffff
            if (numTables > 100) {
                throw IOException("Cannot read metadata.")
            }
            metadataBuffer.position(metadataBuffer.position() + 3 * 2) // u16(searchRange) + u16(entrySelector) + u16(rangeShift).

            var targetOffset = -1L
            // Each directory record is 16 bytes (tag, checksum, offset, length); only tag and
            // offset are kept, the offset masked to unsigned 32 bits in a Long. The first record
            // with the tag below wins.
            for (i in 0 until numTables) {
                val tag = metadataBuffer.int
                metadataBuffer.position(metadataBuffer.position() + 4) // skip u32(checksum)
                val tableOffset = metadataBuffer.int.toLong() and 0xffffffffL
                metadataBuffer.position(metadataBuffer.position() + 4) // skip u32(length)
                // 'meta' table
                if (tag == 1835365473) {
                    targetOffset = tableOffset
                    break
                }
            }

            if (targetOffset == -1L) {
                throw IOException("Cannot read metadata.")
            }

            // The table offset is absolute from the buffer's start, not from where reading began;
            // the next 12 header bytes are skipped to reach the map count.
            metadataBuffer.position(targetOffset.toInt())
            metadataBuffer.position(metadataBuffer.position() + 12)

            val mapSize = metadataBuffer.int.toLong() and 0xffffffffL
            val dataMapHolder = MetadataTable()
            // Each map record is 12 bytes read in sequence; the first one carrying either tag ends
            // the search. Its offset is relative to the table, hence the addition of targetOffset.
            for (i in 0L until mapSize) {
                val tag = metadataBuffer.int
                val dataOffset = metadataBuffer.int.toLong() and 0xffffffffL

                metadataBuffer.int // skip u32(data len)
                // 'Emji' or 'emji' data map
                if (tag == 1164798569 || tag == 1701669481) {
                    val valueOffset: Int = (dataOffset + targetOffset).toInt()
                    metadataBuffer.position(valueOffset)
                    // Let's read the offset from the Metadata block
                    metadataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val stringOffset = metadataBuffer.getInt(metadataBuffer.position())
                    // Indexed getInt reads without moving the position: start is the current
                    // position plus the stored offset, the vtable lies at start minus the signed
                    // value stored at start, and its size is the short found there.
                    val start = metadataBuffer.position() + stringOffset
                    dataMapHolder.apply {
                        byteBuffer = metadataBuffer
                        tablePosition = start
                        vtableStart = start - metadataBuffer.getInt(start)
                        vtableSize = (byteBuffer as ByteBuffer).getShort(vtableStart).toInt()
                    }
                    return dataMapHolder
                }

            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * Only the upper bound is checked: toIndex equal to size passes, toIndex 5 with size 4
         * throws, and negatives are not examined.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Identical colours, or a ratio at or beyond 0 or 1, return an input unchanged with no
         * rounding drift; only ratios strictly between them reach the linear-space mix.
         */
        @JvmStatic
        fun blendColors(color1: Int, ratio: Float, color2: Int): Int {
            if (color1 == color2) {
                return color1
            }
            if (ratio <= 0.0f) {
                return color1
            }
            if (ratio >= 1.0f) {
                return color2
            }

            // Channels come out of 0xAARRGGBB as 0..1 floats; alpha stays as is while RGB is
            // decoded from sRGB.
            val alphaA  = (color1 shr 24 and 0xFF) / 255.0f
            val redA    = srgbToLinear((color1 shr 16 and 0xFF) / 255.0f)
            val greenA  = srgbToLinear((color1 shr 8 and 0xFF) / 255.0f)
            val blueA   = srgbToLinear((color1 and 0xFF) / 255.0f)

            val alphaB  = (color2 shr 24 and 0xFF) / 255.0f
            val redB    = srgbToLinear((color2 shr 16 and 0xFF) / 255.0f)
            val greenB  = srgbToLinear((color2 shr 8 and 0xFF) / 255.0f)
            val blueB   = srgbToLinear((color2 and 0xFF) / 255.0f)

            val newAlpha   = OutlineHelper.blend(alphaB, alphaA, ratio, alphaA)
            val newRed     = OutlineHelper.blend(redB, redA, ratio, redA)
            val newGreen   = OutlineHelper.blend(greenB, greenA, ratio, greenA)
            val newBlue    = OutlineHelper.blend(blueB, blueA, ratio, blueA)

            // Math.round on a Float yields an Int; with alpha in the top byte, an opaque result is
            // negative as a signed Int.
            val finalRed   = linearToSrgb(newRed)   * 255.0f
            val finalGreen = linearToSrgb(newGreen) * 255.0f
            val finalBlue  = linearToSrgb(newBlue)  * 255.0f
            val finalAlpha = newAlpha * 255.0f

            return (Math.round(finalAlpha) shl 24
                    or (Math.round(finalRed) shl 16)
                    or (Math.round(finalGreen) shl 8)
                    or Math.round(finalBlue))
        }

        /**
         * Failure throws IllegalArgumentException, e.g. "count cannot be negative but was: -1".
         */
        @JvmStatic
        fun checkNonNegative(value: Int, name: String) {
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        /**
         * Asks each direct child's findViewById, which covers that child and its descendants, and
         * returns the first hit in child order. The passed view itself is never matched, and a
         * non-ViewGroup yields null.
         */
        @JvmStatic
        fun <T : View> findViewByIdRecursive(id: Int, view: View): T? {
            if (view !is ViewGroup) return null
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i).findViewById<T>(id)
                if (child != null) {
                    return child
                }
            }
            return null
        }
    }

}
