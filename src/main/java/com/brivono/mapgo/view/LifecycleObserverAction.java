/*
 * Function0 that, each time it is invoked, registers a new TimerLifecycleObserver on the owner's
 * lifecycle, built from the stored Lifecycle.Event and CountdownTimer, and then returns Unit.
 */
package com.brivono.mapgo.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleObserverAction implements Function0<Object> {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.Event event;
    public final CountdownTimer timer;

    public LifecycleObserverAction(LifecycleOwner lifecycleOwner, Lifecycle.Event event, CountdownTimer timer) {
        this.lifecycleOwner = lifecycleOwner;
        this.event = event;
        this.timer = timer;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates and registers a fresh observer, so calling it twice registers two.
        TimerLifecycleObserver lifecycleObserver = new TimerLifecycleObserver(this.event, this.timer);
        // androidx Lifecycle expects addObserver on the main thread. A newly added observer is
        // first brought up to the owner's current state.
        this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        return Unit.INSTANCE;
    }
}
