// Stand-in for FloatingX (com.petterp.floatingx, not served): the children of a floating window's
// view, found by id.
package com.petterp.floatingx.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

class FxViewHolder(val itemView: View) {
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun setImageResource(id: Int, resId: Int): FxViewHolder {
        getView<ImageView>(id).setImageResource(resId)
        return this
    }

    fun setText(id: Int, text: CharSequence?): FxViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setVisibility(id: Int, visibility: Int): FxViewHolder {
        getView<View>(id).visibility = visibility
        return this
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener?): FxViewHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }
}
