/*
 * Stand-in for Mapbox Search's internal address autofill engine (`AutofillSearchEngine`, an engine
 * over a server, not rebuilt): the R8-outlined lambdas the SDK copies in com/mapbox/search call
 * (createThread, reportError and the requests' cancel hooks AutofillSearchEngine$search$1 ...
 * $select$1). It runs no requests, so cancelling one does nothing.
 */
package com.mapbox.search.autofill;

import com.mapbox.search.base.BaseSearchSelectionCallback;

public final class AutofillSearchEngine {
    /** The stand-in runs no requests, so there is nothing to stop. */
    public void cancel(long requestId) {
    }

    public static Thread createThread(Runnable runnable) {
        return new Thread(runnable, "AutofillSearchEngine");
    }

    /** A search for query that cannot be answered. */
    public static void reportError(BaseSearchSelectionCallback callback, String query) {
        callback.onError(new IllegalArgumentException("Cannot search for \"" + query + "\""));
    }
}

final class AutofillSearchEngine$search$1 {
    static void cancelRequest(AutofillSearchEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class AutofillSearchEngine$search$4 {
    static void cancelRequest(AutofillSearchEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class AutofillSearchEngine$select$1 {
    static void cancelRequest(AutofillSearchEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}
