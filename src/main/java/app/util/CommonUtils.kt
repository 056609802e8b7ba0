/*
 * Static helpers plus two abstract factories that subclasses implement to produce ContentSource
 * instances, one of them keyed by a Uri. The companion widens serialized arrays and builds
 * circular reveal animations. It also closes resources without losing a primary error, unwraps
 * serial descriptors and cancels network calls by group tag. cancelCallsWithTag is the one helper
 * touching shared state, pruning the NetConfig.runningCalls collection as it walks it.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.ViewAnimationUtils
import content.ContentSource
import enums.EntriesList
import events.GroupTag
import java.io.Closeable
import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.ContextAwareDescriptor
import kotlinx.serialization.internal.NullableDescriptor
import com.drake.net.NetConfig
import okhttp3.Call
import kotlin.reflect.KClass
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
import com.google.android.material.circularreveal.CircularRevealWidget.CircularRevealProperty
import com.google.android.material.circularreveal.CircularRevealWidget

abstract class CommonUtils {
    abstract fun createSerializer(): ContentSource
    abstract fun createSerializerFor(type: Uri): ContentSource

    companion object {

        /**
         * [1, 2] as IntArray gives a new [1L, 2L]; a LongArray comes back as the same instance;
         * null or any other type gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val result = LongArray(value.size)
                for (i in value.indices) {
                    result[i] = value[i].toLong()
                }
                return result
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /**
         * The returned set is not started. The widget must already hold a RevealInfo, whose radius
         * becomes the start radius, and must be a View for the cast. The two animators run
         * together, centres truncated to whole pixels.
         */
        @JvmStatic
        fun createRevealAnimator(view: CircularRevealWidget, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
            val revealAnimator = ObjectAnimator.ofObject(
                view,
                CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealEvaluator.CIRCULAR_REVEAL,
                RevealInfo(centerX, centerY, endRadius)
            )
            val revealInfo = view.getRevealInfo()
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.radius
            val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                view as View,
                centerX.toInt(),
                centerY.toInt(),
                startRadius,
                endRadius
            )
            val set = AnimatorSet()
            set.playTogether(revealAnimator, circularReveal)
            return set
        }

        /**
         * With no prior error a failing close propagates; with one, the close failure is attached
         * to it as suppressed and swallowed, leaving the original error as the one to report.
         */
        @JvmStatic
        fun closeSafely(closeable: Closeable?, error: Throwable?) {
            if (closeable == null) return
            if (error == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    error.addSuppressed(closeException)
                }
            }
        }


        @JvmStatic
        fun enumDescriptor(entries: Array<Enum<*>>): EntriesList =
            EntriesList(entries)

        /**
         * Nullable wrappers are unwrapped recursively until a context-aware descriptor supplies
         * its kClass; any other descriptor gives null.
         */
        @JvmStatic
        fun SerialDescriptor.getInlineClassDescriptor(): KClass<*>? =
            when (this) {
                is NullableDescriptor -> original.getInlineClassDescriptor()
                is ContextAwareDescriptor -> kClass
                else -> null
            }

        /**
         * Entries are weak references: cleared ones are dropped, and calls whose RequestGroup tag
         * value equals callTag are cancelled and removed, both through the iterator so the
         * collection can change mid-walk. Calls without that tag are kept.
         */
        @JvmStatic
        fun cancelCallsWithTag(callTag: GroupTag?) {
            if (callTag == null) return

            val iterator = NetConfig.runningCalls.iterator()
            while (iterator.hasNext()) {
                val weakCall = iterator.next()
                val call: Call? = weakCall.get()
                if (call == null) {
                    iterator.remove()
                    continue
                }
                val request = call.request()
                val requestGroup = request.tag(RequestGroup::class.java)
                val tag = requestGroup?.value
                if (callTag == tag) {
                    call.cancel()
                    iterator.remove()
                }
            }
        }


        /**
         * The as? cast can only confirm a Set, so elements are checked one by one and any
         * non-IntArray empties the result. A missing class or method lands in the catch and also
         * gives an empty set.
         */
        @JvmStatic
        @Suppress("BanUncheckedReflection", "UNCHECKED_CAST")
        fun loadEmojiConsistencySet(): Set<IntArray> {
            return try {
                val clazz = Class.forName("android.text.EmojiConsistency")
                val method = clazz.getMethod("getEmojiConsistencySet")
                val set = method.invoke(null) as? Set<IntArray> ?: setOf()
                if (set.any { it !is IntArray }) {
                    setOf()
                } else {
                    set
                }
            } catch (e: Throwable) {
                setOf()
            }
        }
    }
}
