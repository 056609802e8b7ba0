/*
 * Guides the user to turn on mock location. On creation it logs View_Mock_Guide with the common
 * params plus a scene mode. It builds a description from a template filled with the app name and
 * colours four phrases inside it. The tutorial and open buttons each pass the tap to a new
 * TipsClickListener built with this popup and a case number, while the close icon dismisses.
 */
package com.brivono.mapgo.pop

import analytics.EventTracker
import android.content.Context
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import app.countdown.AppContext
import app.util.ActivityRegistry
import app.util.LayoutUtils
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView
import tips.TipsClickListener

class PopMockLocationTips(context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_mock_location_tips_layout
    }

    override fun onCreate() {
        val commonParams = ActivityRegistry.commonParams(context)
        // Adds Scene_mode to the params map: "pogo" when AppContext.cdMode is true, else "social".
        commonParams["Scene_mode"] = if (AppContext.cdMode) "pogo" else "social"
        EventTracker.track("View_Mock_Guide", commonParams, context)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvTutorialBtn = findViewById<TextView>(R.id.tv_tutorial_btn)
        val tvOpenBtn = findViewById<TextView>(R.id.tv_open_btn)
        val tvDescribe = findViewById<TextView>(R.id.tv_describe)
        // The app name is substituted into the template here, which is why it is one of the four
        // phrases searched for below.
        val describeStr = String.format(context.getString(R.string.dialog_mock_location_tips_describe),context.getString(R.string.app_name))
        val describe = SpannableString(describeStr)
        // The open button label embeds the same set phrase that gets coloured inside the
        // description.
        val openBtnStr = String.format(context.getString(R.string.dialog_mock_location_tips_open_btn), context.getString(R.string.dialog_mock_location_tips_describe_set))
        val setStr = context.getString(R.string.dialog_mock_location_tips_describe_set)
        val optionsStr = context.getString(R.string.dialog_mock_location_tips_describe_options)
        val selectStr = context.getString(R.string.dialog_mock_location_tips_describe_select)
        val appNameStr = context.getString(R.string.app_name)
        // Indices are found in the plain describeStr; describe wraps that same text, so the
        // offsets line up with the spannable's characters.
        val setStart = LayoutUtils.indexOfOrZero(describeStr, setStr)
        val optionsStart = LayoutUtils.indexOfOrZero(describeStr, optionsStr)
        val selectStart = LayoutUtils.indexOfOrZero(describeStr, selectStr)
        val appNameStart = LayoutUtils.indexOfOrZero(describeStr, appNameStr)
        // Each call receives the phrase and its start, and all four phrases share color_386.
        LayoutUtils.setColorSpan(describe, setStr, setStart, R.color.color_386, context)
        LayoutUtils.setColorSpan(describe, optionsStr, optionsStart, R.color.color_386, context)
        LayoutUtils.setColorSpan(describe, selectStr, selectStart, R.color.color_386, context)
        LayoutUtils.setColorSpan(describe, appNameStr, appNameStart, R.color.color_386, context)
        tvDescribe.text = describe
        tvOpenBtn.text = openBtnStr
        tvTutorialBtn.setOnClickListener {
            // Case 0 for the tutorial button; the open button below uses case 2 with the same
            // popup.
            TipsClickListener(this, 0).onClick(it)
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        tvOpenBtn.setOnClickListener {
            TipsClickListener(this, 2).onClick(it)
        }

    }
}
