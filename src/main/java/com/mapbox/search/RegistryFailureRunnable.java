/*
 * A Runnable that delivers one captured exception, together with its task and callback, to the
 * error handler of either the preregister or the register flow. The error is stored at
 * construction and read only in run(), so it reaches the handler on whatever thread executes the
 * runnable.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;
import com.mapbox.search.common.CompletionCallback;

public final class RegistryFailureRunnable implements Runnable {
    // Chooses which error handler run() dispatches to.
    public final int selector;
    public final AsyncOperationTaskImpl task;
    public final CompletionCallback callback;
    public final Exception error;

    public RegistryFailureRunnable(AsyncOperationTaskImpl task, CompletionCallback callback, Exception error, int selector) {
        this.selector = selector;
        this.task = task;
        this.callback = callback;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                {
                    Exception exc = this.error;
                    IndexableDataProvidersRegistryImpl$preregister$2.notifyError(this.task, this.callback, exc);
                    return;
                }
            // Only 0 selects preregister; every other selector, negatives included, reports
            // through the register flow's notifyError.
            default:
                {
                    Exception exc = this.error;
                    IndexableDataProvidersRegistryImpl$register$3.notifyError(this.task, this.callback, exc);
                    return;
                }
        }
    }
}
