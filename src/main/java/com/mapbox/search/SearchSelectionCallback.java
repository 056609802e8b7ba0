/*
 * Adds two selection outcomes to the suggestions callback: a single result or a list, each given
 * with the selected suggestion and response info.
 */
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

import java.util.List;

public interface SearchSelectionCallback extends SearchSuggestionsCallback {

    void onResult(SearchSuggestion searchSuggestion, SearchResult result, ResponseInfo responseInfo);

    void onResults(SearchSuggestion searchSuggestion, List<SearchResult> results, ResponseInfo responseInfo);
}
