/*
 * Runs one of several two-argument functions, chosen by caseType. The cases map list items to
 * layouts, register the SaleIntroduceBean mapper on an adapter, handle countdown-timer ticks, and
 * fold over CoroutineContext elements to count them, find thread-context elements, join their
 * names or merge contexts. Each case casts its arguments and throws ClassCastException on wrong
 * types. The file-level suppression gives access to internal library types such as
 * CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.brivono.mapgo

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.brivono.mapgo.bean.MineMainBean
import com.brivono.mapgo.bean.SaleIntroduceBean
import com.brivono.mapgo.bean.SearchResultBean
import com.brivono.mapgo.bean.Subscribe
import com.brivono.mapgo.view.CountdownTimer
import app.ui.PopupHelper
import java.lang.reflect.Modifier
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.ThreadContextState

/**
 * 按 caseType 分派的双参数 lambda：列表条目布局映射与协程上下文折叠
 */
class MultiCaseLambda(val caseType: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (caseType) {

            // Layout cases ignore the item and index, so every item of that bean type inflates the
            // same layout.
            0 -> {
                val it = first as SearchResultBean
                val index = second as Int
                R.layout.item_search_layout
            }

            1 -> {
                val it = first as MineMainBean
                val index = second as Int
                R.layout.view_mine_middle_item_layout
            }
            2 -> {
                val it = first as SaleIntroduceBean
                val index = second as Int
                R.layout.item_sale_introduce_layout
            }

            3 -> {
                val it = first as BindingAdapter
                val recyclerView = second as RecyclerView
                // Case 2 is cast to the adapter's receiver-style mapper type, which works because
                // the receiver arrives as the first argument.
                val method = MultiCaseLambda(2)
                val java = SaleIntroduceBean::class
                // 接口类型与普通类型分别登记到不同的类型池
                if (Modifier.isInterface(java.java.modifiers)) {
                    it.interfacePool[java] = method as Any.(Int) -> Int
                } else {
                    it.typePool[java] = method as Any.(Int) -> Int
                }
                Unit
            }
            4 -> {
                val it = first as Subscribe
                val index = second as Int
                R.layout.item_vip_layout
            }
            // Case 5 adds one per element, so folding from 0 over three elements gives 3.
            5 -> {
                val it = first as Int
                val element = second as CoroutineContext.Element
                it + 1
            }
            // Only thread-context elements change the accumulator: an Int 0 becomes the element
            // itself, and a non-Int counts as 1. Folding 0 over [A(thread), B, C(thread)] gives A,
            // then A, then 2.
            6 -> {
                val acc = first
                val element = second as CoroutineContext.Element
                if (element !is ThreadContextElement<*>) acc else {
                    var integer: Int? = null
                    if (first is Int) integer = first
                    (if (integer != null) integer else 1).let { if (it == 0) element else it + 1 }
                }
            }

            // Case 7 keeps the first ThreadContextElement it meets and stays null until one
            // appears.
            7 -> {
                val it = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element
                it ?: if (element is ThreadContextElement<*>) element else null
            }
            8 -> {
                val it = first as ThreadContextState
                val element2 = second as CoroutineContext.Element
                it
            }
            9 -> {
                val it = first as CountdownTimer
                val it2 = second as Long
                Unit
            }
            // Case 10 dismisses the success popup; case 9 returns Unit without acting.
            10 -> {
                val it = first as CountdownTimer
                val it2 = second as Long
                PopupHelper.successPopup?.dismiss()
                Unit
            }
            11 -> {
                val result = first as Boolean
                val element = second as CoroutineContext.Element
                result
            }
            // plus replaces any element with the same key.
            12 -> {
                val it = first as CoroutineContext
                val integer = second as CoroutineContext.Element
                it.plus(integer)
            }
            13 -> {
                val it = first as CoroutineContext
                val integer = second as CoroutineContext.Element
                it.plus(integer)
            }
            // Elements are joined with ", ", so "" then A then B gives "A, B".
            14 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                // Adds an element to a context: an old element with the same key is dropped, and
                // the interceptor is moved last. For example, [Job, Dispatcher] plus Name becomes
                // [Job, Name, Dispatcher]. If nothing else remains, the result is just the
                // element.
                val it = first as CoroutineContext
                val integer = second as CoroutineContext.Element
                var stringBuilder: CoroutineContext = integer
                val minusKeyVar = it.minusKey(integer.key)
                if (minusKeyVar !== EmptyCoroutineContext) {
                    // 拦截器始终放在组合上下文的最后
                    val key = ContinuationInterceptor
                    val get = minusKeyVar[key] as ContinuationInterceptor?
                    if (get == null) stringBuilder = CombinedContext(minusKeyVar, integer)
                    else {
                        val removed = minusKeyVar.minusKey(key)
                        if (removed === EmptyCoroutineContext) stringBuilder = CombinedContext(
                            stringBuilder,
                            get
                        )
                        else stringBuilder =
                            CombinedContext(CombinedContext(removed, integer), get)
                    }
                }
                stringBuilder
            }
        }
    }
}
