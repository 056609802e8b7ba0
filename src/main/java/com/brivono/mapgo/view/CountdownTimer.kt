package com.brivono.mapgo.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A timer that counts on the main thread from [start] to [end], one step every [period] [unit]:
 * down when start is above end, up otherwise; an end of -1 counts up without end. Subscribers hear
 * each count (the first at once on start); finishers hear the end, or stop().
 */
class CountdownTimer(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = ArrayList<(CountdownTimer, Long) -> Any?>()
    private val finishers = ArrayList<(CountdownTimer, Long) -> Any?>()
    private var count = start
    private var running = false
    private var paused = false
    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            subscribers.toList().forEach { it(this@CountdownTimer, count) }
            if (!running) return
            if (end != -1L && count == end) {
                running = false
                finishers.toList().forEach { it(this@CountdownTimer, count) }
                return
            }
            count += if (end != -1L && start > end) -1 else 1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    /** Started and not yet at its end, stopped or cancelled; paused or not. */
    val isActive get() = running || paused

    fun subscribe(block: (CountdownTimer, Long) -> Any?): CountdownTimer {
        subscribers.add(block)
        return this
    }

    fun finish(block: (CountdownTimer, Long) -> Any?): CountdownTimer {
        finishers.add(block)
        return this
    }

    /** Cancels the timer when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): CountdownTimer {
        LifecycleObserverAction(owner, event, this).invoke()
        return this
    }

    /** Starts counting, or goes on from where pause() left it. */
    fun start(): CountdownTimer {
        if (running) return this
        if (!paused) count = start
        paused = false
        running = true
        handler.post(tick)
        return this
    }

    fun pause() {
        if (!running) return
        running = false
        paused = true
        handler.removeCallbacks(tick)
    }

    /** Ends the timer as if it had reached its end: the finishers run. */
    fun stop() {
        val wasActive = running || paused
        cancel()
        if (wasActive) finishers.toList().forEach { it(this, count) }
    }

    /** Ends the timer without telling the finishers. */
    fun cancel() {
        running = false
        paused = false
        handler.removeCallbacks(tick)
    }
}
