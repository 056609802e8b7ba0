/*
 * Serves several unrelated click targets through one View.OnClickListener, with switchId deciding
 * how target and argument are cast. The cases cover closing the guide and running an action,
 * list-item clicks that discount header views, delegation to the search view holders, a toggle
 * stored under noRemind, and the update and install popups.
 */
package com.brivono.mapgo

import analytics.EventTracker
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.pop.PopGameUpdate
import com.brivono.mapgo.pop.PopIntallGame
import com.mapbox.search.ui.view.SearchResultAdapterItem
import com.mapbox.search.ui.view.adapter.MissingResultFeedbackViewHolder
import com.mapbox.search.ui.view.adapter.SearchHistoryViewHolder
import kotlin.jvm.internal.Ref

internal class MultiCaseClickListener(val target: Any, val switchId : Int, val argument: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (switchId) {
            // The guide layout is hidden before the MainActivityAction in argument is invoked.
            0 -> {
                (target as MainActivity).binding.includeGuideLayout.guideLayout.visibility =
                    View.GONE
                (argument as MainActivityAction)()
            }
            1 -> {
                val adapter = target as com.lxj.easyadapter.MultiItemTypeAdapter;
                val easyViewHolder = argument as com.lxj.easyadapter.ViewHolder;
                // Without a listener the click is ignored. For example, adapterPosition 3 with one
                // header view reports position 2.
                if (adapter.onItemClickListener != null) {
                    // position without the header views
                    val position = easyViewHolder.adapterPosition - adapter.headerViews.size()
                    adapter.onItemClickListener!!.onItemClick(position)
                }
            }
            2 -> {
                MissingResultFeedbackViewHolder.handleItemClick(
                    target as MissingResultFeedbackViewHolder,
                    argument as SearchResultAdapterItem.MissingResultFeedback,
                    view
                )
            }
            3 -> {
                SearchHistoryViewHolder.handleItemClick(
                    target as SearchHistoryViewHolder,
                    argument as SearchResultAdapterItem.History,
                    view
                )
            }
            4 -> {
                val selected = target as Ref.BooleanRef;
                // Flips the value held in the Ref.BooleanRef, so the state persists between
                // clicks; the icon follows, and noRemind receives the current time when selected
                // or 0 when cleared.
                selected.element = !selected.element
                (argument as ImageView).setImageResource(if (selected.element) R.mipmap.icon_select else R.mipmap.icon_unselect)

                if (selected.element) {
                    SPUtils.getInstance("").put("noRemind", System.currentTimeMillis())
                } else {
                    SPUtils.getInstance("").put("noRemind", 0L)
                }
            }
            5 -> {
                // Tracks the click with target as the event parameters, then runs the popup's
                // update callback and dismisses it.
                EventTracker.track(
                    "Click_update_PG",
                    target as HashMap<String, Any>,
                    (argument as PopGameUpdate).context
                )
                (argument as PopGameUpdate).getUpdate().invoke()
                (argument as PopGameUpdate).dismiss()
            }
            else -> {
                (target as PopIntallGame).run {
                    dismiss()
                    EventTracker.track(
                        "Click_install_PG",
                        argument as HashMap<String, Any>, context
                    )
                    with(context) {
                        val uri = Uri.parse(url)
                        with(Intent(Intent.ACTION_VIEW, uri)) {
                            // The view intent starts only if some activity can handle the url;
                            // otherwise nothing opens, so startActivity never meets
                            // ActivityNotFoundException.
                            if (packageManager.queryIntentActivities(this, 0).isNotEmpty()) {
                                startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
