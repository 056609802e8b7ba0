package com.mapbox.search;

import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.record.IndexableDataProvider;

import kotlin.jvm.functions.Function1;

/**
 * The meaning of target depends on selector, so the pair must be chosen together.
 */
public final class RegistryCallbackRunnable implements Runnable {
    // Chooses which registry handler run() dispatches to.
    public final int selector;
    public final Object target;
    public final IndexableDataProvider provider;

    public RegistryCallbackRunnable(Object target, IndexableDataProvider provider, int selector) {
        this.selector = selector;
        this.target = target;
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                IndexableDataProvidersRegistryImpl.notifyPreregistered((CompletionCallback) this.target, this.provider);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl.notifyRegistered((CompletionCallback) this.target, this.provider);
                return;
            // Every selector except 0 and 1 lands here and needs a Function1 target. Cases 0
            // and 1 cast target to CompletionCallback, so a mismatched target throws
            // ClassCastException in run().
            default:
                IndexableDataProvidersRegistryImpl.checkProvider((Function1) this.target, this.provider);
                return;
        }
    }
}
