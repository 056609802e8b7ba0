package com.mapbox.search.ui.view.adapter;

import android.view.View;

import com.mapbox.search.ui.view.SearchResultAdapterItem;

/**
 * One listener class serves two click targets; the int passed at construction decides which static
 * holder handler runs.
 */
public final class u544_2 implements View.OnClickListener {
    // Selects which click handler of the holder is invoked.
    public final int Ї;
    public final SearchResultViewHolder Ά;
    public final SearchResultAdapterItem.Result ݥ;

    public u544_2(SearchResultViewHolder searchResultViewHolder, SearchResultAdapterItem.Result result, int kind) {
        this.Ї = kind;
        this.Ά = searchResultViewHolder;
        this.ݥ = result;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls through to the second handler.
        switch (this.Ї) {
            case 0:
                SearchResultViewHolder.Մ(this.Ά, this.ݥ, view);
                return;
            default:
                SearchResultViewHolder.Ҍ(this.Ά, this.ݥ, view);
                return;
        }
    }
}
