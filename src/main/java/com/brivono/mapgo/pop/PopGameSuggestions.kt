package com.brivono.mapgo.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brivono.mapgo.MainActivityAction
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopGameSuggestions(context: Context, private val okCallBack: MainActivityAction) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_game_suggestions_layout
    }

    fun getOkCallBack(): () -> Any? {
        return okCallBack
    }

    override fun onCreate() {
        val ivSelect = findViewById<ImageView>(R.id.ivSelect)
        val okSuggestion = findViewById<TextView>(R.id.okSuggestion)
        // The state lives only in this closure. It restarts as false on each onCreate and is never
        // passed to okCallBack.
        var isSelect = false
        ivSelect.setOnClickListener {
            isSelect = !isSelect
            ivSelect.setImageResource(
                if (isSelect) R.mipmap.icon_select else {
                    R.mipmap.icon_unselect
                }
            )
        }
        okSuggestion.setOnClickListener {
            // Runs the callback first, then closes; the checkbox state is not passed along.
            okCallBack.invoke()
            dismiss()
        }
    }
}
