/*
 * Carries an image resource id and a name that onBind shows in a list row's image and title views.
 */
package com.brivono.mapgo.bean

import app.binding.SaleIntroduceItemBinding
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.item.ItemBind
import com.google.gson.annotations.SerializedName

data class SaleIntroduceBean(
    @SerializedName("imgId") val imgId: Int,
    @SerializedName("name") val name: String,
) : ItemBind {
    override fun onBind(vh: BindingViewHolder) {
        // Binds to the row view that is already inflated, rather than inflating a new layout.
        SaleIntroduceItemBinding.bind(vh.itemView).run {
            ivImg.setImageResource(imgId)
            tvTitle.text = name
        }
    }
}
