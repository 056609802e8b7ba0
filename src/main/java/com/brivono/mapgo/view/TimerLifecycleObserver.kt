package com.brivono.mapgo.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Ends a timer when its owner reaches the given lifecycle event. */
class TimerLifecycleObserver(private val event: Lifecycle.Event, private val timer: CountdownTimer) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) {
            timer.cancel()
            source.lifecycle.removeObserver(this)
        }
    }
}
