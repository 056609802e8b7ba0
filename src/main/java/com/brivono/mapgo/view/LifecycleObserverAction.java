package com.brivono.mapgo.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleObserverAction implements Function0<Object> {
    public final LifecycleOwner lifecycleOwner;
    public final Lifecycle.Event observer;
    public final CountdownTimer clickListener;

    public LifecycleObserverAction(LifecycleOwner lifecycleOwner, Lifecycle.Event observer, CountdownTimer clickListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates and registers a fresh observer, so calling it twice registers two.
        TimerLifecycleObserver lifecycleObserver = new TimerLifecycleObserver(this.observer, this.clickListener);
        this.lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        return Unit.INSTANCE;
    }
}
