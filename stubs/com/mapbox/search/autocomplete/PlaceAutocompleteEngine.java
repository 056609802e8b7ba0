/*
 * Stand-in for Mapbox Search's internal place autocomplete engine (`PlaceAutocompleteEngine`, an
 * engine over a server, not rebuilt; the app's place search is PlaceAutocomplete beside this file):
 * the R8-outlined lambdas the SDK copies in com/mapbox/search call (reportSelectionWithoutResults,
 * createThread, reportError and the requests' cancel hooks PlaceAutocompleteEngine$search$1 ...
 * $select$10). It runs no requests (so cancelling one does nothing), and hands answers to the
 * callbacks it is given.
 */
package com.mapbox.search.autocomplete;

import com.mapbox.search.base.BaseResponseInfo;
import com.mapbox.search.base.BaseSearchMultipleSelectionCallback;
import com.mapbox.search.base.BaseSearchSelectionCallback;

import java.util.Collections;
import java.util.List;

public final class PlaceAutocompleteEngine {
    /** The stand-in runs no requests, so there is nothing to stop. */
    public void cancel(long requestId) {
    }

    public static Thread createThread(Runnable runnable) {
        return new Thread(runnable, "PlaceAutocompleteEngine");
    }

    /** Selecting suggestions that give no results: the suggestions with an empty result list. */
    public static void reportSelectionWithoutResults(BaseSearchMultipleSelectionCallback callback, List<Object> suggestions, BaseResponseInfo info) {
        callback.onResult(suggestions, Collections.emptyList(), info);
    }

    /** A search for query that cannot be answered. */
    public static void reportError(BaseSearchSelectionCallback callback, String query) {
        callback.onError(new IllegalArgumentException("Cannot search for \"" + query + "\""));
    }
}

final class PlaceAutocompleteEngine$search$1 {
    static void cancelRequest(PlaceAutocompleteEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class PlaceAutocompleteEngine$search$4 {
    static void cancelRequest(PlaceAutocompleteEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class PlaceAutocompleteEngine$select$1 {
    static void cancelRequest(PlaceAutocompleteEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class PlaceAutocompleteEngine$select$10 {
    static void cancelRequest(PlaceAutocompleteEngine engine, long requestId) {
        engine.cancel(requestId);
    }
}
