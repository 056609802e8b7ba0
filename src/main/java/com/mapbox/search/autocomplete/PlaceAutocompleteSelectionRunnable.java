/*
 * A Runnable shared by place autocomplete and autofill. When run, it passes a stored selection
 * callback and query string to the reportError method of one of the two engines; selector 0 picks
 * PlaceAutocompleteEngine.
 */
package com.mapbox.search.autocomplete;

import com.mapbox.search.autofill.AutofillSearchEngine;
import com.mapbox.search.base.BaseSearchSelectionCallback;

public final class PlaceAutocompleteSelectionRunnable implements Runnable {
    // Chooses which engine reports to the callback.
    public final int selector;
    public final BaseSearchSelectionCallback callback;
    public final String query;

    public PlaceAutocompleteSelectionRunnable(BaseSearchSelectionCallback callback, String query, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.query = query;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                PlaceAutocompleteEngine.reportError(this.callback, this.query);
                return;
            // Any nonzero selector reports through AutofillSearchEngine.
            default:
                AutofillSearchEngine.reportError(this.callback, this.query);
                return;
        }
    }
}
