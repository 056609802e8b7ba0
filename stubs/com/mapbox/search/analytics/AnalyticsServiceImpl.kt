/*
 * Stand-in for Mapbox Search's feedback service (`com.mapbox.search.analytics`, a server, not served
 * here): FeedbackEvent, and AnalyticsServiceImpl with the feedback senders the SDK copy
 * AnalyticsLocationCallback calls once it has the user's location (R8-outlined lambdas). There is
 * no analytics server: the service keeps the feedback it was given and reports it done.
 */
package com.mapbox.search.analytics

import com.mapbox.common.location.Location
import com.mapbox.search.ResponseInfo
import com.mapbox.search.common.CompletionCallback
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import java.util.concurrent.CopyOnWriteArrayList

/** A user's feedback on a result or suggestion: why, and in their words. */
class FeedbackEvent(val reason: String, val text: String? = null)

class AnalyticsServiceImpl {
    /** Feedback on the result or suggestion [itemId], given where the user was. */
    class SentFeedback(val itemId: String, val event: FeedbackEvent, val location: Location?)

    val sentFeedback: MutableList<SentFeedback> = CopyOnWriteArrayList()

    companion object {
        @JvmStatic
        fun sendResultFeedback(
            service: AnalyticsServiceImpl, result: SearchResult, responseInfo: ResponseInfo?,
            event: FeedbackEvent, callback: CompletionCallback<Unit>, location: Location?,
        ) {
            service.sentFeedback += SentFeedback(result.id, event, location)
            callback.onComplete(Unit)
        }

        @JvmStatic
        fun sendSuggestionFeedback(
            service: AnalyticsServiceImpl, suggestion: SearchSuggestion, responseInfo: ResponseInfo?,
            event: FeedbackEvent, callback: CompletionCallback<Unit>, location: Location?,
        ) {
            service.sentFeedback += SentFeedback(suggestion.id, event, location)
            callback.onComplete(Unit)
        }
    }
}
