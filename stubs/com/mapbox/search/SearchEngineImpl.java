/*
 * Stand-in for Mapbox Search's internal search engine (`com.mapbox.search.SearchEngineImpl`, an
 * engine over a server, not rebuilt): the helpers the SDK copies in com/mapbox call, which are
 * R8-outlined lambdas of the engine (reportSelectionWithoutResults, reportSelection, createThread,
 * reportEmptySelection, reportSelectionError and the requests' cancel hooks
 * SearchEngineImpl$forward$2 ... $select$9).
 * The stand-in runs no requests (so cancelling one does nothing), and hands answers to the
 * callbacks it is given.
 */
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

import java.util.Collections;
import java.util.List;

public final class SearchEngineImpl {
    /** The stand-in runs no requests, so there is nothing to stop. */
    public void cancel(long requestId) {
    }

    public static Thread createThread(Runnable runnable) {
        return new Thread(runnable, "SearchEngine");
    }

    /** Selecting suggestions that give no results: the suggestions with an empty result list. */
    public static void reportSelectionWithoutResults(SearchMultipleSelectionCallback callback, List<SearchSuggestion> suggestions, ResponseInfo info) {
        callback.onResult(suggestions, Collections.emptyList(), info);
    }

    /** Selecting suggestions: the suggestions with their results. */
    public static void reportSelection(SearchMultipleSelectionCallback callback, List<SearchSuggestion> suggestions, List<SearchResult> results, ResponseInfo info) {
        callback.onResult(suggestions, results, info);
    }

    /** Selecting no suggestions: nothing selected, nothing found. */
    public static void reportEmptySelection(SearchMultipleSelectionCallback callback) {
        callback.onResult(Collections.emptyList(), Collections.emptyList(), new ResponseInfo());
    }

    /** Suggestions that cannot be selected together. */
    public static void reportSelectionError(SearchMultipleSelectionCallback callback) {
        callback.onError(new IllegalArgumentException("These suggestions cannot be selected together"));
    }
}

final class SearchEngineImpl$forward$2 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$retrieve$1 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$search$1 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$search$2 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$search$3 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$select$8 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}

final class SearchEngineImpl$select$9 {
    static void cancelRequest(SearchEngineImpl engine, long requestId) {
        engine.cancel(requestId);
    }
}
