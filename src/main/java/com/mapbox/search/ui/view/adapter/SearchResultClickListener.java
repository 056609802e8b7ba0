package com.mapbox.search.ui.view.adapter;

import android.view.View;

import com.mapbox.search.ui.view.SearchResultAdapterItem;

/**
 * One listener class serves two click targets; the int passed at construction decides which static
 * holder handler runs.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    // Selects which click handler of the holder is invoked.
    public final int kind;
    public final SearchResultViewHolder holder;
    public final SearchResultAdapterItem.Result result;

    public SearchResultClickListener(SearchResultViewHolder holder, SearchResultAdapterItem.Result result, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 falls through to the second handler.
        switch (this.kind) {
            case 0:
                SearchResultViewHolder.handleItemClick(this.holder, this.result, view);
                return;
            default:
                SearchResultViewHolder.handlePopulateClick(this.holder, this.result, view);
                return;
        }
    }
}
