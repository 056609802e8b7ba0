/*
 * Stand-in for XPopup's easyadapter list adapter and view holder (not served here; R8-renamed
 * u496 / u51e_2 in the app's files), reached from MultiCaseClickListener case 1, which the app never
 * runs: the header views (Ҍ) and the item-click listener (Җ, told the position with Մ).
 */
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class u496 {
    fun interface OnItemClick {
        fun Մ(position: Int)
    }

    @JvmField
    val Ҍ = SparseArray<View>()

    @JvmField
    var Җ: OnItemClick? = null
}

class u51e_2(itemView: View) : RecyclerView.ViewHolder(itemView)
