/*
 * Abstract measurement and margin hooks for subclasses, plus a companion of standalone helpers.
 * These cover index and argument preconditions, serializer lookup, corner and duration formatting,
 * text colouring and theme lookup. Others find an emoji font provider, suppress layout and
 * propagate elevation to ShapedDrawable backgrounds. The index checks throw
 * IndexOutOfBoundsException with a message for the first rule broken, mostly built by
 * formatIndexMessage. useSdkFallback is the one mutable shared field: once suppressLayoutCompat
 * meets a missing method it stays false unless reassigned.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.tasks.SignatureHelper
import emoji.FontRequestMetadataLoader
import emoji.FontRequestEmojiConfig
import emoji.SignatureHelper28
import androidx.core.provider.FontRequest as FontQuery
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import layout.ViewGroupApi
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KType
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import shape.ShapedDrawable
import androidx.core.view.ViewCompat

abstract class LayoutUtils {
    abstract fun getDependencyOffset(activity: CoordinatorLayout): Int
    abstract fun getViewOffset(view: View): Int
    abstract fun isViewInRange(view: View, otherViewY: Float): Boolean
    abstract fun containsPoint(y: Float, x: Float): Boolean
    abstract fun isViewVisible(view: View): Boolean
    abstract fun isScrolledBy(dependencyOffset: Float): Boolean
    abstract fun getScrollRange(): Int
    abstract fun getMinimumHeight(): Int
    abstract fun getMaxLayoutHeight(): Int
    abstract fun getDimension(radius: Int): Float

    abstract fun getMarginLeft(layoutParams: ViewGroup.MarginLayoutParams): Int
    abstract fun getMarginRight(layoutParams: ViewGroup.MarginLayoutParams): Int
    abstract fun setMarginLeft(layoutParams: ViewGroup.MarginLayoutParams, targetValue: Int)
    abstract fun setMargins(
        layoutParams: ViewGroup.MarginLayoutParams,
        sideMargin: Int,
        topMargin: Int,
    )
    abstract fun getPaddingStart(): Int
    abstract fun getPaddingEnd(): Int

    companion object{
        @JvmStatic
        fun indexOfOrZero(text: String, other: String): Int {
            val index = text.indexOf(other)
            return if (index >= 0) index else 0
        }

        @JvmStatic
        fun SerializersModule.serializer(type: KType): KSerializer<Any?> {
            val serializer = UtilityFunctions.serializerOrNull(this, type, true)
            // The error message is built from the class of the type. The cast assumes the type is
            // a TypeReference.
            if (serializer == null) {
                val typeClass = (type as TypeReference).classifier as KClass<*>
                throw SerializationException(
                    "Serializer for class '" + typeClass.simpleName +
                        "' is not found.\nMark the class as @Serializable or provide the serializer explicitly."
                )
            }
            return serializer
        }

        /**
         * Only 1 selects the cut treatment; 0 and any unrecognised value give rounded corners.
         */
        @JvmStatic
        fun createCornerStyle(cornerFamily: Int): CornerTreatment =
            when (cornerFamily) {
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }

        /**
         * The argument is divided by 60 twice and printed with second, minute and hour labels:
         * 3720 gives 62 minutes, 1 hour with 2 left over, "1h2min"; 3600 gives "1h"; 125 gives
         * "2min" with the 5 dropped; 45 gives "45s"; zero and negatives give "0min".
         */
        @JvmStatic
        fun formatDuration(durationMs: Long): String {
            val totalMinutes = durationMs / 60
            val totalHours = totalMinutes / 60

            return when {
                durationMs < 1 -> "0min"
                totalHours > 0 -> {
                    val remainingMinutes = totalMinutes % 60
                    if (remainingMinutes > 0) {
                        "${totalHours}h${remainingMinutes}min"
                    } else {
                        "${totalHours}h"
                    }
                }
                totalMinutes > 0 -> "${totalMinutes}min"
                else -> "${durationMs}s"
            }
        }

        /**
         * Inside this companion it is what the unqualified checkNotNull in loadEmojiFontProvider
         * resolves to; the message is a plain String, not a lambda.
         */
        @JvmStatic
        fun checkNotNull(value: Any?, lazyMessage: String) {
            if (value == null) {
                throw NullPointerException(lazyMessage)
            }
        }

        @JvmStatic
        fun checkRangeIndexes(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                throw IndexOutOfBoundsException(
                    if (startIndex < 0 || startIndex > size)
                        formatIndexMessage("start index", startIndex, size)
                    else if (endIndex < 0 || endIndex > size)
                        formatIndexMessage("end index", endIndex, size)
                    else
                        UtilityFunctions.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            endIndex,
                            startIndex
                        )
                )
            }
        }

        /**
         * A negative index is reported before size is looked at; otherwise a negative size throws
         * IllegalArgumentException instead of returning. So i = -1 with size -2 gives a message,
         * while i = 4 with size -2 throws.
         */
        @JvmStatic
        fun formatIndexMessage(key: String, i: Int, maxIndex: Int): String =
            when {
                i < 0 -> UtilityFunctions.lenientFormat("%s (%s) must not be negative", key, i)
                maxIndex < 0 -> throw IllegalArgumentException("negative size: $maxIndex")
                else -> UtilityFunctions.lenientFormat("%s (%s) must not be greater than size (%s)", key, i, maxIndex)
            }

        /**
         * The message comes first and is built before the check; false throws
         * IllegalArgumentException carrying it.
         */
        @JvmStatic
        fun checkArgument(inner: String, expression: Boolean ) {
            if (!expression) {
                val message = inner
                throw IllegalArgumentException(message.toString())
            }
        }

        /**
         * Position checks allow index == size: with size 3, index 3 passes here but fails
         * checkElementIndex.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage("index", index, size))
            }
        }

        /**
         * Only text's length is used, not its content: start 2 with "abc" colours [2, 5). Empty
         * text or a range past the end is skipped silently. The flag extends the colour to text
         * inserted at the span's start but not at its end.
         */
        @JvmStatic
        fun setColorSpan(spannableString: SpannableString, text: String, start: Int, colorPr: Int, context: Context){
            val end: Int = start + text.length
            if (start >= end) return
            if (end > spannableString.length) return

            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(colorPr)),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        fun getThemeResourceId(context: Context, themeAttrId: Int): Int {
            // Looks the attribute up in the style resource given first, not in the context's
            // theme; -1 means not found. The TypedArray is recycled before returning.
            val ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(themeAttrId))
            val resId = ta.getResourceId(0, -1)
            ta.recycle()
            return resId
        }

        /**
         * Takes the first content provider answering the emoji font action whose app has
         * FLAG_SYSTEM and builds a FontRequest from its authority, package and certificate bytes.
         * No such provider, or a failed package lookup, gives null.
         */
        @JvmStatic
        fun loadEmojiFontProvider(context: Context): FontRequestEmojiConfig? {
            val exceptionsForEachProvider: SignatureHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                SignatureHelper28(14) else SignatureHelper(14)
            val pm = context.packageManager
            checkNotNull(pm, "Package manager required to locate emoji font provider")

            var fontRequest: FontQuery?
            val emojiQuery = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // The first provider that belongs to a system app
            val emojiProvider = pm.queryIntentContentProviders(emojiQuery, 0).asSequence()
                .mapNotNull { it.providerInfo }
                .firstOrNull {
                    val appInfo = it.applicationInfo
                    appInfo != null && (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                }

            if (emojiProvider != null) {
                try {
                    val providerAuthority = emojiProvider.authority
                    val providerPackage = emojiProvider.packageName
                    // The signatures form a single certificate set: a list holding one list of
                    // byte arrays.
                    val query = FontQuery(
                        providerAuthority,
                        providerPackage,
                        "emojicompat-emoji-font",
                        listOf(
                            exceptionsForEachProvider.getSignatures(pm, providerPackage).map {
                                it.toByteArray()
                            }
                        )
                    )
                    fontRequest = query
                } catch (e: PackageManager.NameNotFoundException) {
                    // The lookup failure is logged rather than thrown, so the caller only sees
                    // null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    fontRequest = null
                }
            } else {
                fontRequest = null
            }

            return if (fontRequest != null) {
                FontRequestEmojiConfig(FontRequestMetadataLoader(context, fontRequest))
            } else {
                null
            }
        }

        /**
         * Starts true and flips to false when the pre-Q path meets NoSuchMethodError; from then on
         * pre-Q calls do nothing.
         */
        @JvmField
        var useSdkFallback = true

        @JvmStatic
        fun suppressLayoutCompat(view: ViewGroup, suppressed: Boolean) {
            // From Q the call goes straight through; below Q it is tried only while useSdkFallback
            // holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewGroupApi.suppressLayout(view, suppressed)
            } else if (useSdkFallback) {
                try {
                    ViewGroupApi.suppressLayout(
                        view,
                        suppressed
                    )
                } catch (e: NoSuchMethodError) {
                    // The method is missing on this device; do not try again
                    useSdkFallback = false
                }
            }
        }

        /**
         * Element checks need index < size: size 3 accepts 0..2, and index 3 reports "index (3)
         * must be less than size (3)". A negative size is only rejected when the index is
         * non-negative.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                val message = if (index >= 0) {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: $size")
                    }
                    UtilityFunctions.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                } else {
                    UtilityFunctions.lenientFormat("%s (%s) must not be negative", "index", index)
                }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun updateBackgroundParentOffset(group: ViewGroup) {
            // Backgrounds that are not ShapedDrawable are ignored.
            val bgDrawable = group.background
            if (bgDrawable is ShapedDrawable) {
                updateParentOffset(group, bgDrawable)
            }
        }

        @JvmStatic
        fun updateBackgroundOffset(group: ViewGroup, elevation: Float) {
            // Sets the background drawable's own elevation, again only for a ShapedDrawable.
            val bgDrawable = group.background
            if (bgDrawable is ShapedDrawable) {
                bgDrawable.setElevation(elevation)
            }
        }

        /**
         * Nothing happens unless the drawable has an enabled overlay provider. The walk stops at
         * the first parent that is not a View, so ancestors at 4 and 2 sum to 6. refreshElevation
         * runs only when that sum differs from the stored one, so repeat calls on an unchanged
         * hierarchy trigger no refresh.
         */
        @JvmStatic
        fun updateParentOffset(view: View, drawable: ShapedDrawable) {
            val config = drawable.state.overlayProvider
            if (config == null || !config.enabled) {
                return
            }
            // Sum of the elevations of all parent views
            var cumulativeOffset = 0f
            var parent = view.parent
            while (parent is View) {
                cumulativeOffset += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            if (drawable.state.parentElevation != cumulativeOffset) {
                drawable.state.parentElevation = cumulativeOffset
                drawable.refreshElevation()
            }
        }
    }
}
