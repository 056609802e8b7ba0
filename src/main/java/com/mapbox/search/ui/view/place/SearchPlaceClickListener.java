package com.mapbox.search.ui.view.place;

import android.view.View;

public final class SearchPlaceClickListener implements View.OnClickListener {
    // Selects which click handler of the bottom sheet view is invoked.
    public final int kind;
    public final SearchPlace place;
    public final SearchPlaceBottomSheetView sheet;

    /**
     * The two-argument form fixes the kind at 2, which reaches the default branch.
     */
    public SearchPlaceClickListener(SearchPlaceBottomSheetView sheet, SearchPlace place) {
        this.kind = 2;
        this.place = place;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 pick their own handlers; 2 and every other value use the default one.
        switch (this.kind) {
            case 0:
                SearchPlaceBottomSheetView.handleNavigateClick(this.place, this.sheet, view);
                return;
            case 1:
                SearchPlaceBottomSheetView.handleShareClick(this.place, this.sheet, view);
                return;
            default:
                // Every branch passes the place first, then the sheet view, then the clicked view.
                SearchPlaceBottomSheetView.handleFeedbackClick(this.place, this.sheet, view);
                return;
        }
    }

    public SearchPlaceClickListener(SearchPlaceBottomSheetView sheet, SearchPlace place, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.place = place;
    }
}
