/*
 * Cancellation hook for autofill tasks. onCancelled hands the stored AutofillSearchEngine and
 * request id to the cancelRequest handler of the first or second search request, or of the select
 * request.
 */
package com.mapbox.search.autofill;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;

public final class AutofillCancelCallback implements AsyncOperationTaskImpl.OnCancelledCallback {
    // Chooses which request kind is cancelled.
    public final int selector;
    public final AutofillSearchEngine engine;
    public final long requestId;

    public AutofillCancelCallback(AutofillSearchEngine engine, long requestId, int selector) {
        this.selector = selector;
        this.engine = engine;
        this.requestId = requestId;
    }

    @Override // com.mapbox.search.base.task.AsyncOperationTaskImpl.OnCancelledCallback
    public final void onCancelled() {
        switch (this.selector) {
            case 0:
                AutofillSearchEngine$search$1.cancelRequest(this.engine, this.requestId);
                return;
            case 1:
                AutofillSearchEngine$search$4.cancelRequest(this.engine, this.requestId);
                return;
            // Selector 2 and every value outside 0 and 1 cancel through the select handler.
            default:
                AutofillSearchEngine$select$1.cancelRequest(this.engine, this.requestId);
                return;
        }
    }
}
