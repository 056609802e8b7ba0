package com.mapbox.search.ui.view.place;

import android.view.View;

public final class u544_2 implements View.OnClickListener {
    // Selects which click handler of the bottom sheet view is invoked.
    public final int Ї;
    public final SearchPlace ݥ;
    public final SearchPlaceBottomSheetView Ά;

    /**
     * The two-argument form fixes the kind at 2, which reaches the default branch.
     */
    public u544_2(SearchPlaceBottomSheetView searchPlaceBottomSheetView, SearchPlace searchPlace) {
        this.Ї = 2;
        this.ݥ = searchPlace;
        this.Ά = searchPlaceBottomSheetView;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 pick their own handlers; 2 and every other value use the default one.
        switch (this.Ї) {
            case 0:
                SearchPlaceBottomSheetView searchPlaceBottomSheetView = this.Ά;
                SearchPlaceBottomSheetView.Χ(this.ݥ, searchPlaceBottomSheetView, view);
                return;
            case 1:
                SearchPlaceBottomSheetView searchPlaceBottomSheetView2 = this.Ά;
                SearchPlaceBottomSheetView.Ҍ(this.ݥ, searchPlaceBottomSheetView2, view);
                return;
            default:
                // Every branch passes the place first, then the sheet view, then the clicked view.
                SearchPlaceBottomSheetView.Җ(this.ݥ, this.Ά, view);
                return;
        }
    }

    public u544_2(SearchPlaceBottomSheetView searchPlaceBottomSheetView, SearchPlace searchPlace, int kind) {
        this.Ї = kind;
        this.Ά = searchPlaceBottomSheetView;
        this.ݥ = searchPlace;
    }
}
