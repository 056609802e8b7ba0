/*
 * Waits two seconds inside whichever coroutine runs it, then sets the activity's lastBackPressTime
 * back to zero.
 */
package com.brivono.mapgo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 协程任务：延迟 2 秒后重置 lastBackPressTime = 0
 */
class DelayedResetCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        activity.lastBackPressTime = 0
    }
}
