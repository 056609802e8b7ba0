// Stand-in for FloatingX (com.petterp.floatingx, not served): told when a floating window's view
// has been made, to bind its children through the view holder.
package com.petterp.floatingx.listener

import com.petterp.floatingx.view.FxViewHolder

interface IFxViewLifecycle {
    fun initView(holder: FxViewHolder)
}
