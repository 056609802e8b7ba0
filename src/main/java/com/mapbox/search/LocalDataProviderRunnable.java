/*
 * A Runnable that carries one completion callback and, when run, passes it to one of five static
 * notify methods on the registry or the local data provider, chosen by the selector set at
 * construction. A caller can post a fixed callback notification onto an executor through this
 * single class.
 */
package com.mapbox.search;

import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.record.LocalDataProviderImpl;

public final class LocalDataProviderRunnable implements Runnable {
    // Chooses which callback handler run() dispatches to.
    public final int selector;
    public final CompletionCallback callback;

    public LocalDataProviderRunnable(CompletionCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                IndexableDataProvidersRegistryImpl.notifyDone(this.callback);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl.notifyCancelled(this.callback);
                return;
            case 2:
                LocalDataProviderImpl.notifyAdded(this.callback);
                return;
            case 3:
                LocalDataProviderImpl.notifyRemoved(this.callback);
                return;
            // Selectors outside 0 to 3, negatives included, all end in notifyCleared.
            default:
                LocalDataProviderImpl.notifyCleared(this.callback);
                return;
        }
    }
}
