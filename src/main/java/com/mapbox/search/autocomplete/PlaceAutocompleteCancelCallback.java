/*
 * Cancellation hook for place autocomplete tasks. onCancelled forwards the stored engine and
 * request id to one of four cancelRequest handlers, two for search requests and two for select
 * requests. The engine, id and selector are captured at construction and never change.
 */
package com.mapbox.search.autocomplete;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;

public final class PlaceAutocompleteCancelCallback implements AsyncOperationTaskImpl.OnCancelledCallback {
    // Chooses which request kind is cancelled.
    public final int selector;
    public final PlaceAutocompleteEngine engine;
    public final long requestId;

    public PlaceAutocompleteCancelCallback(PlaceAutocompleteEngine engine, long requestId, int selector) {
        this.selector = selector;
        this.engine = engine;
        this.requestId = requestId;
    }

    @Override // com.mapbox.search.base.task.AsyncOperationTaskImpl.OnCancelledCallback
    public final void onCancelled() {
        switch (this.selector) {
            case 0:
                PlaceAutocompleteEngine$search$1.cancelRequest(this.engine, this.requestId);
                return;
            case 1:
                PlaceAutocompleteEngine$search$4.cancelRequest(this.engine, this.requestId);
                return;
            case 2:
                PlaceAutocompleteEngine$select$1.cancelRequest(this.engine, this.requestId);
                return;
            // Selector 3 and any value outside 0 to 2 use the last select handler.
            default:
                PlaceAutocompleteEngine$select$10.cancelRequest(this.engine, this.requestId);
                return;
        }
    }
}
