/*
 * Receives one search result with its response info, or an exception.
 */
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;

public interface SearchResultCallback {

    void onResult(SearchResult result, ResponseInfo responseInfo);

    void onError(Exception exception);
}
