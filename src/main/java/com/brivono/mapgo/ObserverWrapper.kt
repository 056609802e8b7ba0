/*
 * Adapts a MapCallback (kind 0) or a SaleCallback (any other kind) into a lifecycle Observer that
 * forwards every change to it. equals, hashCode and getFunctionDelegate all defer to the wrapped
 * callback through FunctionAdapter. Wrappers therefore compare by their callback rather than by
 * identity. The target's real type must match kind, or each of these methods throws
 * ClassCastException.
 */
package com.brivono.mapgo

import androidx.lifecycle.Observer
import com.brivono.mapgo.ui.mine.SaleCallback
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val target: (Any?) -> Any?, val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as MapCallback).invoke(value)
            else -> (target as SaleCallback).invoke(value)
        }
    }
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && (target as MapCallback) == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && (target as SaleCallback) == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (target as MapCallback).hashCode()
            else -> (target as SaleCallback).hashCode()
        }
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> target as MapCallback
        else -> target as SaleCallback
    }
}
