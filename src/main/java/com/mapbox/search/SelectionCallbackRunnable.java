/*
 * A Runnable that hands its stored multiple-selection callback to SearchEngineImpl when run.
 * Selector 0 reports an empty selection, and any other selector reports a selection error.
 */
package com.mapbox.search;

public final class SelectionCallbackRunnable implements Runnable {
    // Chooses which selection handler run() dispatches to.
    public final int selector;
    public final SearchMultipleSelectionCallback callback;

    public SelectionCallbackRunnable(SearchMultipleSelectionCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                SearchEngineImpl.reportEmptySelection(this.callback);
                return;
            // Every selector other than 0, negatives included, reports an error.
            default:
                SearchEngineImpl.reportSelectionError(this.callback);
                return;
        }
    }
}
