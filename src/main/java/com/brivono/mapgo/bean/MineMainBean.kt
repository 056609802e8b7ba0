/*
 * Describes one row for a BRV list through ItemBind. When the adapter binds the row, onBind puts
 * the image resource and the title onto that row's view.
 */
package com.brivono.mapgo.bean

import app.binding.MineMiddleItemBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.google.gson.annotations.SerializedName
import com.drake.brv.item.ItemBind

data class MineMainBean(
    @SerializedName("imgId")
    val imgId: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("hasMore")
    val hasMore: Boolean,

    @SerializedName("describe")
    val describe: String = "",

    ) : ItemBind {
    override fun onBind(vh: BindingViewHolder) {

        // Wraps the item view that already exists, so the row layout must be the one behind
        // MineMiddleItemBinding.
        val viewBinding = MineMiddleItemBinding.bind(vh.itemView)
        viewBinding.apply {
            ivImg.setImageResource(imgId)
            tvTitle.text = title
        }

    }
}
