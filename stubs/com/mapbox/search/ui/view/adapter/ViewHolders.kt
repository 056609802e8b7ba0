/*
 * Stand-in for Mapbox Search UI's result list view holders (not served here; the app's own search
 * list is drake BRV): their click handlers (R8-outlined statics handleItemClick and
 * handlePopulateClick in the app's files) hand the clicked row to the holder's listener.
 */
package com.mapbox.search.ui.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.search.ui.view.SearchResultAdapterItem

abstract class SearchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var onItemClick: ((SearchResultAdapterItem) -> Unit)? = null
}

class SearchResultViewHolder(itemView: View) : SearchListViewHolder(itemView) {
    var onPopulateClick: ((SearchResultAdapterItem) -> Unit)? = null

    companion object {
        @JvmStatic
        fun handleItemClick(holder: SearchResultViewHolder, item: SearchResultAdapterItem.Result, view: View) {
            holder.onItemClick?.invoke(item)
        }

        @JvmStatic
        fun handlePopulateClick(holder: SearchResultViewHolder, item: SearchResultAdapterItem.Result, view: View) {
            holder.onPopulateClick?.invoke(item)
        }
    }
}

class SearchHistoryViewHolder(itemView: View) : SearchListViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun handleItemClick(holder: SearchHistoryViewHolder, item: SearchResultAdapterItem.History, view: View) {
            holder.onItemClick?.invoke(item)
        }
    }
}

class MissingResultFeedbackViewHolder(itemView: View) : SearchListViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun handleItemClick(holder: MissingResultFeedbackViewHolder, item: SearchResultAdapterItem.MissingResultFeedback, view: View) {
            holder.onItemClick?.invoke(item)
        }
    }
}
