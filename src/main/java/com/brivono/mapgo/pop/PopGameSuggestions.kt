/*
 * Shows a suggestions dialog with a tickable option and a confirm button. The tick's behaviour
 * lives entirely in MultiCaseClickListener, while confirming hands control to the callback
 * supplied by the caller.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.brivono.mapgo.MainActivityAction
import com.brivono.mapgo.MultiCaseClickListener
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

class PopGameSuggestions(context: Context, private val okCallBack: MainActivityAction) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_game_suggestions_layout
    }

    /**
     * Returns the callback typed as a plain function; this compiles only because
     * MainActivityAction is assignable to () -> Any?.
     */
    fun getOkCallBack(): () -> Any? {
        return okCallBack
    }

    override fun onCreate() {
        val ivSelect = findViewById<ImageView>(R.id.ivSelect)
        val okSuggestion = findViewById<TextView>(R.id.okSuggestion)
        // Ticking "don't remind me today" stores the day under "noRemind" (MultiCaseClickListener case 4).
        ivSelect.setOnClickListener(MultiCaseClickListener(Ref.BooleanRef(), 4, ivSelect))
        okSuggestion.setOnClickListener {
            // Runs the callback first, then closes.
            okCallBack.invoke()
            dismiss()
        }
    }
}
