/*
 * Stand-in for Mapbox Search's feedback service (`com.mapbox.search.analytics`, a server, not served
 * here): FeedbackEvent, and AnalyticsServiceImpl with the feedback senders the SDK copy
 * AnalyticsLocationCallback calls once it has the user's location (R8-outlined lambdas). There is
 * no analytics server: the service reports the feedback done.
 */
package com.mapbox.search.analytics

import com.mapbox.common.location.Location
import com.mapbox.search.ResponseInfo
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/** A user's feedback on a result or suggestion: why, and in their words. */
class FeedbackEvent(val reason: String, val text: String? = null)

class AnalyticsServiceImpl {
    companion object {
        @JvmStatic
        fun sendResultFeedback(
            service: AnalyticsServiceImpl, result: SearchResult, responseInfo: ResponseInfo?,
            event: FeedbackEvent, callback: CompletionCallback<Unit>, location: Location?,
        ) {
            callback.onComplete(Unit)
        }

        @JvmStatic
        fun sendSuggestionFeedback(
            service: AnalyticsServiceImpl, suggestion: SearchSuggestion, responseInfo: ResponseInfo?,
            event: FeedbackEvent, callback: CompletionCallback<Unit>, location: Location?,
        ) {
            callback.onComplete(Unit)
        }
    }
}
