/*
 * A Runnable that, when run, forwards a task and its callback to the completion handler of the
 * preregister, register or unregister flow, picked by selector. The task and callback are stored
 * unchanged, so the same pair reaches whichever notifyComplete is chosen, on whatever thread
 * executes the runnable.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;
import com.mapbox.search.common.CompletionCallback;

public final class RegistryCompletionRunnable implements Runnable {
    // Chooses which completion handler run() dispatches to.
    public final int selector;
    public final AsyncOperationTaskImpl task;
    public final CompletionCallback callback;

    public RegistryCompletionRunnable(AsyncOperationTaskImpl task, CompletionCallback callback, int selector) {
        this.selector = selector;
        this.task = task;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                IndexableDataProvidersRegistryImpl$preregister$2$onComplete$1.notifyComplete(this.task, this.callback);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl$register$3$onComplete$1.notifyComplete(this.task, this.callback);
                return;
            // Selector 2 and every value other than 0 or 1 reach the unregister handler.
            default:
                IndexableDataProvidersRegistryImpl$unregister$3.notifyComplete(this.task, this.callback);
                return;
        }
    }
}
