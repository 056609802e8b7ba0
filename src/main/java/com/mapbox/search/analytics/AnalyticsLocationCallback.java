/*
 * A location callback that completes a feedback submission once a Location is available. run
 * combines the stored service, item, response info, event and completion callback with the
 * received location and passes them all to AnalyticsServiceImpl. The item is kept as a Parcelable
 * so one class can carry either a SearchResult or a SearchSuggestion, and selector decides which
 * of the two it is cast to.
 */
package com.mapbox.search.analytics;

import android.os.Parcelable;

import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.Location;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

public final class AnalyticsLocationCallback implements GetLocationCallback {
    // 0 sends feedback for a result, otherwise for a suggestion.
    public final int selector;
    public final AnalyticsServiceImpl service;
    public final Parcelable item;
    public final ResponseInfo info;
    public final FeedbackEvent event;
    public final CompletionCallback callback;

    public AnalyticsLocationCallback(AnalyticsServiceImpl service, Parcelable item, ResponseInfo info, FeedbackEvent event, CompletionCallback callback, int selector) {
        this.selector = selector;
        this.service = service;
        this.item = item;
        this.info = info;
        this.event = event;
        this.callback = callback;
    }

    @Override // com.mapbox.common.location.GetLocationCallback
    public final void run(Location location) {
        switch (this.selector) {
            case 0:
                {
                    FeedbackEvent feedbackEvent = this.event;
                    // The item's type must match the selector, since an item of the other type
                    // throws ClassCastException here and never reaches the analytics service.
                    AnalyticsServiceImpl.sendResultFeedback(this.service, (SearchResult) this.item, this.info, feedbackEvent, this.callback, location);
                    return;
                }
            default:
                {
                    FeedbackEvent feedbackEvent = this.event;
                    AnalyticsServiceImpl.sendSuggestionFeedback(this.service, (SearchSuggestion) this.item, this.info, feedbackEvent, this.callback, location);
                    return;
                }
        }
    }
}
