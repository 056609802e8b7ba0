/*
 * Stand-in for XPopup's easyadapter list adapter and view holder (not served here), as
 * MultiCaseClickListener case 1 reads them: the header views and the item-click listener, told the
 * position of the clicked item.
 */
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MultiItemTypeAdapter {
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    @JvmField
    val headerViews = SparseArray<View>()

    @JvmField
    var onItemClickListener: OnItemClickListener? = null
}

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
