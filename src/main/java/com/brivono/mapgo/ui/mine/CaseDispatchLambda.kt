/*
 * A function object whose caseIndex picks one of several unrelated behaviours, casting target and
 * both arguments to the types that case expects. Case 0 handles a plan row click in SaleActivity:
 * it rebuilds the activity's combo list from the clicked Subscribe, copies the plan's display
 * fields into payParams, marks the matching rows as selected and redraws the list. Cases 1 and 2
 * search text from a start index for the nearest delimiter and return its position and length, or
 * null. The last case compares one context element of an emitter against a SafeCollector's collect
 * context and returns an updated running count. A caseIndex paired with the wrong target type
 * fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.brivono.mapgo.ui.mine

import com.drake.brv.BindingAdapter.BindingViewHolder
import com.brivono.mapgo.bean.ComboInfoBean
import com.brivono.mapgo.bean.Subscribe
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext
import util.RecyclerViewUtils

/**
 * target is cast per case: a SaleActivity for 0, a CharArray for 1, a List<String> for 2, and a
 * SafeCollector for any other index.
 */
class CaseDispatchLambda(
    val caseIndex: Int,
    val target: Any,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Plan item clicked: fill the pay parameters and mark the chosen plan
            0 -> {
                val holder = p1 as BindingViewHolder
                // Only the type of the position is checked; its value is never used.
                p2 as Int
                val subscribe = holder.getModel<Subscribe>()
                val activity = target as SaleActivity

                // The list is cleared first so that repeated clicks do not add combos from earlier
                // plans to the current one.
                activity.comboInfos.clear()
                subscribe.expandedInfo.forEach {
                    activity.comboInfos.add(
                        ComboInfoBean(
                            it.comboId,
                            it.platform,
                            it.displayPayMethod,
                            it.comboGroupId.toString()
                        )
                    )
                }

                val comboInfos = activity.comboInfos
                activity.payParams.apply {
                    displayName = subscribe.displayName
                    displayPrice = subscribe.price
                    displayCurrencyUnit = subscribe.displayCurrencyUnit
                    comboInfo = comboInfos
                }

                // Rows are matched by comboName rather than by identity, so two plans with the
                // same name would both be marked as selected.
                activity.subscribeList.forEach {
                    if (subscribe.comboName == it.comboName) {
                        it.isSelect = true
                    } else {
                        it.isSelect = false
                    }
                }

                // Every row is redrawn, which clears the selection mark on the previously chosen
                // row as well.
                RecyclerViewUtils.requireAdapter(activity.binding.recyclerView).notifyDataSetChanged()

                Unit
            }

            // Next char delimiter match as (index, length)
            1 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                var result: Pair<Int, Int>? = null
                val targetValue = target as CharArray
                // The search is case-sensitive, and a char delimiter is always one character long.
                // For example, with text "a,b;c", delimiters [',', ';'] and a start of 2, the
                // match is at 3 and the result is (3, 1).
                val index = text.indexOfAny(targetValue, startIndex, false)
                if (index >= 0) result = Pair(Integer.valueOf(index), 1)
                result
            }

            // Next string delimiter match as (index, length)
            2 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                var result: Pair<Int, String>? = null
                val delimiters = target as List<String>
                // A single delimiter goes straight to indexOf. With several delimiters, every
                // position is tried in turn.
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = text.indexOf(delimiter, startIndex, false)
                    if (index >= 0) result = Pair(Integer.valueOf(index), delimiter)
                } else {
                    // A negative start is treated as 0. A start beyond the text length skips the
                    // loop, so the result stays null.
                    var currentIndex = if (startIndex >= 0) startIndex else 0
                    val lastIndex = text.length
                    if (currentIndex <= lastIndex) {
                        while (true) {
                            // At each position, the first delimiter in list order that matches
                            // wins. With ["a", "ab"] at the text "ab", "a" is chosen with length 1
                            // even though "ab" also matches.
                            val found = delimiters.firstOrNull { delimiter ->
                                text.regionMatches(currentIndex, delimiter, 0, delimiter.length, false)
                            }
                            if (found != null) {
                                result = Pair(Integer.valueOf(currentIndex), found)
                                break
                            }
                            // The loop also tests the position equal to text.length, so an empty
                            // delimiter still matches at the end.
                            if (currentIndex == lastIndex) break
                            currentIndex++
                        }
                    }
                }
                (if (result != null) Pair(Integer.valueOf(result.first), result.second.length) else null)
            }

            // Checks that an emission happens in the collector's own context
            else -> {
                // element is the running count carried from one context element to the next.
                val element = p1 as Int
                val contextElement = p2 as CoroutineContext.Element
                val selfKey = contextElement.key
                // i is the element stored under the same key in the collector's own context, or
                // null if there is none.
                val i = (target as SafeCollector<*>).collectContext[selfKey]
                // A Job gets special handling because the emitting job may be a ScopeCoroutine
                // nested inside the expected job, not the expected job itself.
                if (selfKey === Job.Key) {
                    val prevJob = i as Job?
                    var currentJob: Job? = contextElement as Job
                    var result: Job? = null
                    while (true) {
                        // The walk climbs through ScopeCoroutine parents. It stops at null, at the
                        // expected job, or at the first job that is not a ScopeCoroutine.
                        if (currentJob == null || currentJob === prevJob || currentJob !is ScopeCoroutine<*>) {
                            result = currentJob
                            break
                        }
                        val handle = currentJob.parentHandle
                        // If a ScopeCoroutine has no parent handle, the loop exits with result
                        // still null. That passes the check below only when the collector has no
                        // Job either.
                        currentJob = handle?.parent ?: break
                    }
                    if (result !== prevJob)
                        error("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of $result, expected child of $prevJob.\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    // The count goes up only when the collector context has a Job. Otherwise it is
                    // returned unchanged.
                    prevJob?.let { element + 1 } ?: element
                } else {
                    // Any other key must hold the identical element. A mismatch returns
                    // Integer.MIN_VALUE instead of a count.
                    if (contextElement !== i) Integer.MIN_VALUE else element + 1
                }
            }
        }
    }
}
