package com.brivono.mapgo.view;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.u6a9_2;

import common.RegistrationResult;
import functions.Action;

public final class LifecycleObserverAction implements Action {
    public final LifecycleOwner lifecycleOwner;
    public final u6a9_2 observer;
    public final CountdownTimer clickListener;

    public LifecycleObserverAction(LifecycleOwner lifecycleOwner, u6a9_2 observer, CountdownTimer clickListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.clickListener = clickListener;
    }

    @Override
    public final Object invoke() {
        // Each invoke creates and registers a fresh u51e_2, so calling it twice registers two.
        androidx.lifecycle.u51e_2 lifecycleObserver = new androidx.lifecycle.u51e_2(this.observer, 4, this.clickListener);
        this.lifecycleOwner.getLifecycle().Մ(lifecycleObserver);
        return RegistrationResult.INSTANCE;
    }
}
