/*
 * Cancellation hook for search engine tasks. When an AsyncOperationTaskImpl reports cancellation,
 * onCancelled passes the stored engine and request id to one of seven cancelRequest methods for
 * forward, retrieve, search or select requests. The engine, id and selector are fixed at
 * construction, so each instance always refers to the same request.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;

public final class SearchCancelCallback implements AsyncOperationTaskImpl.OnCancelledCallback {
    // Chooses which request kind is cancelled.
    public final int selector;
    public final SearchEngineImpl engine;
    /**
     * Identifies the request to cancel and is passed unchanged to whichever handler runs.
     */
    public final long requestId;

    public SearchCancelCallback(SearchEngineImpl engine, long requestId, int selector) {
        this.selector = selector;
        this.engine = engine;
        this.requestId = requestId;
    }

    @Override // com.mapbox.search.base.task.AsyncOperationTaskImpl.OnCancelledCallback
    public final void onCancelled() {
        switch (this.selector) {
            case 0:
                SearchEngineImpl$forward$2.cancelRequest(this.engine, this.requestId);
                return;
            case 1:
                SearchEngineImpl$retrieve$1.cancelRequest(this.engine, this.requestId);
                return;
            case 2:
                SearchEngineImpl$search$1.cancelRequest(this.engine, this.requestId);
                return;
            case 3:
                SearchEngineImpl$search$2.cancelRequest(this.engine, this.requestId);
                return;
            case 4:
                SearchEngineImpl$search$3.cancelRequest(this.engine, this.requestId);
                return;
            case 5:
                SearchEngineImpl$select$8.cancelRequest(this.engine, this.requestId);
                return;
            // Selector 6 and any value outside 0 to 5 cancel through the second select handler.
            default:
                SearchEngineImpl$select$9.cancelRequest(this.engine, this.requestId);
                return;
        }
    }
}
