package androidx.lifecycle

import com.brivono.mapgo.view.CountdownTimer

/** Ends a timer when its owner reaches the given lifecycle event. */
class u51e_2(private val event: Lifecycle.Event, private val kind: Int, private val timer: CountdownTimer) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == this.event) {
            timer.cancel()
            source.lifecycle.removeObserver(this)
        }
    }
}
