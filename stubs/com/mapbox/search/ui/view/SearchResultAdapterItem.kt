/*
 * Stand-in for Mapbox Search UI's result list items (not served here; the app's own search list is
 * drake BRV), named by MultiCaseClickListener cases 2 and 3 and by the SDK copy in
 * com/mapbox/search/ui/view/adapter: a result row, a history row, the missing-result feedback row.
 */
package com.mapbox.search.ui.view

sealed class SearchResultAdapterItem {
    class Result(val name: String) : SearchResultAdapterItem()
    class History(val name: String) : SearchResultAdapterItem()
    object MissingResultFeedback : SearchResultAdapterItem()
}
