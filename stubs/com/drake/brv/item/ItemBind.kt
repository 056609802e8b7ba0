/* Stand-in for drake BRV (com.drake.brv, not served): a model that binds its own row. */
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemBind {
    /** Binds [holder]'s item view to this model; BindingAdapter calls it on every bind. */
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}
