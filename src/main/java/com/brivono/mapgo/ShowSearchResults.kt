package com.brivono.mapgo

import android.view.View
import app.util.ActivityRegistry
import com.brivono.mapgo.bean.SearchResultBean

/**
 * Shows a search's places in the main screen's result list, on the main thread: the loading popup
 * goes, the list shows the places, or its empty page when none was found.
 */
class ShowSearchResults(private val activity: MainActivity, private val results: List<SearchResultBean>) : Runnable {
    override fun run() {
        ActivityRegistry.currentPopup?.dismiss()
        activity.searchResults.clear()
        activity.searchResults.addAll(results)
        val binding = activity.binding
        binding.searchRecyclerView.adapter?.notifyDataSetChanged()
        binding.pageLayout.visibility = View.VISIBLE
        if (results.isEmpty()) binding.pageLayout.showEmpty() else binding.pageLayout.showContent()
    }
}
