/*
 * Acts as a databinding weak-listener factory, a supplier of one measurement flag value, and a
 * helper that stamps auth headers on a network request. The integer passed to the primary
 * constructor fixes which flag fetch returns, and it never changes afterwards. Each fetch call
 * reads the flag again, so the value reflects whatever the holder returns at that moment.
 * addAuthHeaders is static and separate from the rest: it needs no instance and reads only shared
 * preferences.
 */
package config

import android.animation.ValueAnimator
import androidx.databinding.CreateWeakListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.WeakListener
import app.tasks.FlagSupplier
import app.session.TaggedHolder
import com.google.android.gms.internal.measurement.u401_2
import com.google.android.gms.internal.measurement.u403
import com.google.android.gms.internal.measurement.u441_2
import com.google.android.gms.internal.measurement.u459
import com.google.android.gms.internal.measurement.u460_2
import com.google.android.gms.internal.measurement.u473
import com.google.android.gms.internal.measurement.u48a
import com.google.android.gms.internal.measurement.u4b0
import com.google.android.gms.internal.measurement.u4cf
import com.google.android.gms.internal.measurement.u4d3_2
import com.google.android.gms.internal.measurement.u4df
import com.google.android.gms.internal.measurement.u4f1_2
import com.google.android.gms.internal.measurement.u4fd
import com.google.android.gms.internal.measurement.u50a_2
import com.google.android.gms.internal.measurement.u50d
import com.google.android.gms.internal.measurement.u511
import com.google.android.gms.internal.measurement.u519
import com.google.android.gms.internal.measurement.u567_2
import com.google.android.gms.internal.measurement.u56f_2
import com.google.android.gms.internal.measurement.u5d3_2
import com.google.android.gms.internal.measurement.u5de
import com.google.android.gms.internal.measurement.u5e1
import com.google.android.gms.internal.measurement.u620_2
import com.google.android.gms.internal.measurement.u638_2
import com.google.android.gms.internal.measurement.u646
import com.google.android.gms.internal.measurement.u672
import com.google.android.gms.internal.measurement.u686_2
import com.google.android.gms.internal.measurement.u691_2
import com.google.android.gms.internal.measurement.u693_2
import com.google.android.gms.internal.measurement.u69d_2
import com.google.android.gms.internal.measurement.u6b4_2
import com.google.android.gms.internal.measurement.u6c9_2
import com.google.android.gms.internal.measurement.u6ca
import com.google.android.gms.internal.measurement.u72a_2
import com.google.android.gms.internal.measurement.u751
import com.google.android.gms.internal.measurement.u752_2
import com.drake.net.request.BaseRequest
import java.lang.ref.ReferenceQueue

/**
 * Returns measurement flag values selected by [type]; also creates databinding
 * weak listeners and adds the auth headers to requests.
 */
class FlagProvider(val type: Int) : CreateWeakListener, FlagSupplier {

    /**
     * Both arguments are ignored, and type is always 2; since no branch of fetch matches 2, such
     * an instance always returns the u4df.Մ flag from the else branch.
     */
    constructor(values: IntArray?, animator: ValueAnimator?) : this(2)

    /**
     * Delegates to TaggedHolder, built from the same three arguments, and returns its listener;
     * the nullable cast lets a null listener through but throws ClassCastException if the listener
     * is some other type.
     */
    override fun create(
        store: ViewDataBinding?,
        fieldId: Int,
        queue: ReferenceQueue<*>?
    ): WeakListener? {
        return TaggedHolder(store, fieldId, queue).listener as WeakListener?
    }

    /**
     * The result type depends on the branch: Long, Int, Boolean, Double or String?. Callers must
     * cast to match the type chosen at construction. For example, type 21 yields a Double and type
     * 24 yields a nullable String. Apart from 24 and 25, every cast targets a non-null type, so a
     * null flag value throws instead of being returned.
     */
    override fun fetch(): Any? {
        // Each flag holder instance is fetched only to check it is present
        return when (type) {
            4 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.Մ.get() as Long
            }
            5 -> {
                u672.INSTANCE.get() as u50d as u403
                u403.Ш.get() as Boolean
            }
            6 -> {
                u672.INSTANCE.get() as u50d as u403
                u403.ݍ.get() as Boolean
            }
            7 -> {
                u6ca.INSTANCE.get() as u5e1 as u473
                u473.Մ.get() as Boolean
            }
            8 -> {
                u752_2.INSTANCE.get() as u4f1_2 as u69d_2
                u69d_2.Մ.get() as Boolean
            }
            9 -> {
                u50a_2.INSTANCE.get() as u72a_2 as u441_2
                u441_2.Ҍ.get() as Boolean
            }
            10 -> {
                u638_2.INSTANCE.get() as u56f_2 as u691_2
                u691_2.Մ.get() as Boolean
            }
            11 -> {
                u4d3_2.INSTANCE.get() as u4cf as u5de
                u5de.Մ.get() as Boolean
            }
            12 -> {
                u751.INSTANCE.get() as u646 as u4b0
                u4b0.Մ.get() as Boolean
            }
            // toInt keeps only the low 32 bits of the Long, so a flag of 4294967297 comes back as
            // 1; the same applies to types 22 and 23.
            13 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                (u5d3_2.Ա.get() as Long).toInt()
            }
            14 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ݟ.get() as Long
            }
            15 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ң.get() as Long
            }
            16 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ڪ.get() as Long
            }
            17 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ܝ.get() as Long
            }
            18 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.כ.get() as Long
            }
            19 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.Ґ.get() as Long
            }
            20 -> {
                u567_2.INSTANCE.get() as u686_2 as u620_2
                u620_2.Ш.get() as Boolean
            }
            21 -> {
                u519.INSTANCE.get() as u6c9_2 as u459
                u459.Χ.get() as Double
            }
            22 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                (u5d3_2.Ш.get() as Long).toInt()
            }
            23 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                (u5d3_2.ۆ.get() as Long).toInt()
            }
            // Types 24 and 25 are the only branches that can return null, because their cast
            // target is String?.
            24 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ص.get() as String?
            }
            25 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.Զ.get() as String?
            }
            26 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.ϸ.get() as Long
            }
            27 -> {
                u48a.INSTANCE.get() as u460_2 as u5d3_2
                u5d3_2.Χ.get() as Boolean
            }
            28 -> {
                u401_2.INSTANCE.get() as u693_2 as u6b4_2
                u6b4_2.Մ.get() as Boolean
            }
            else -> {
                // Every type not listed above, including 0 to 3, negative values and anything
                // above 28, ends up here.
                u4fd.INSTANCE.get() as u511 as u4df
                u4df.Մ.get() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var instance: FlagProvider? = null

        /**
         * Overwrites rather than appends both headers, so calling it twice on one request leaves a
         * single value for each.
         */
        @JvmStatic
        fun addAuthHeaders(chain: BaseRequest) {
            chain.setHeader("package-name", "com.mapgo.android.v1")
            val prefs = com.blankj.utilcode.util.SPUtils.getInstance("")
            // The preference lookup falls back to its default, so the Authorization header is
            // always set, even when no token has been saved.
            val token: String = prefs.getString("Authorization", "")
            chain.setHeader("Authorization", token)
        }
    }
}
