/*
 * Supplies threads by handing every request to one of eight static createThread methods, picked by
 * the integer fixed at construction. Because selector is final, one factory instance always routes
 * to the same component for its whole life. An executor built with it therefore gets all its
 * threads from that one source.
 */
package com.mapbox.search;

import com.mapbox.search.autocomplete.PlaceAutocompleteEngine;
import com.mapbox.search.autocomplete.PlaceAutocompleteImpl;
import com.mapbox.search.autofill.AddressAutofillImpl;
import com.mapbox.search.autofill.AutofillSearchEngine;
import com.mapbox.search.details.DetailsApiImpl;
import com.mapbox.search.offline.OfflineSearchEngineImpl;
import com.mapbox.search.record.DataProviderEngineRegistrationServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class ExecutorThreadFactory implements ThreadFactory {
    // Chooses which component creates the thread.
    public final int selector;

    public ExecutorThreadFactory(int selector) {
        this.selector = selector;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.selector) {
            case 0:
                return SearchEngineImpl.createThread(runnable);
            case 1:
                return PlaceAutocompleteEngine.createThread(runnable);
            case 2:
                return PlaceAutocompleteImpl.createThread(runnable);
            case 3:
                return AddressAutofillImpl.createThread(runnable);
            case 4:
                return AutofillSearchEngine.createThread(runnable);
            case 5:
                return DetailsApiImpl.createThread(runnable);
            case 6:
                return OfflineSearchEngineImpl.createThread(runnable);
            // Any selector other than 0 through 6 falls through to the registration service, 7 and
            // negative values included; no value is rejected.
            default:
                return DataProviderEngineRegistrationServiceImpl.createThread(runnable);
        }
    }
}
