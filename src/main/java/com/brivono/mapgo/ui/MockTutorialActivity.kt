/*
 * Builds the two step texts of a tutorial screen, each as a SpannableString with chosen phrases
 * drawn in one highlight color, and wires the back button to close the screen. Step one highlights
 * one phrase. Step two first fills the app name into its format string, then highlights three
 * substrings of the result.
 */
package com.brivono.mapgo.ui

import android.text.SpannableString
import androidx.viewbinding.ViewBinding
import app.binding.MockTutorialActivityBinding
import app.util.LayoutUtils
import com.brivono.mapgo.R
import ui.base.BaseBindingActivity

class MockTutorialActivity : BaseBindingActivity<MockTutorialActivityBinding>() {

    override fun createBinding(): ViewBinding {
        return MockTutorialActivityBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.ivBackBtn.setOnClickListener { finish() }
        // Each highlighted phrase is a separate string resource whose position is looked up inside
        // the full step text, so a translation must contain it word for word for the color to land
        // in the intended place.
        val tutorialContent1 = getString(R.string.tutorial_content_step_1)
        val content1Spannable = SpannableString(tutorialContent1)
        val spanContent1 = getString(R.string.tutorial_content_step_1_number)
        LayoutUtils.setColorSpan(
            content1Spannable,
            spanContent1,
            LayoutUtils.indexOfOrZero(tutorialContent1, spanContent1),
            R.color.color_386,
            this
        )
        binding.tvStep1.text = content1Spannable
        val appName = getString(R.string.app_name)
        // The app name is inserted before any index is searched, so appNameIndex points into the
        // formatted text rather than into the raw resource.
        val tutorialContent2 = String.format(getString(R.string.tutorial_content_step_2), appName)
        val content2Spannable = SpannableString(tutorialContent2)
        val optionsText = getString(R.string.tutorial_content_step_2_options)
        val optionsIndex = LayoutUtils.indexOfOrZero(tutorialContent2, optionsText)
        val selectText = getString(R.string.tutorial_content_step_2_select)
        val selectIndex = LayoutUtils.indexOfOrZero(tutorialContent2, selectText)
        val appNameIndex = LayoutUtils.indexOfOrZero(tutorialContent2, appName)
        LayoutUtils.setColorSpan(
            content2Spannable,
            optionsText,
            optionsIndex,
            R.color.color_386,
            this
        )
        LayoutUtils.setColorSpan(
            content2Spannable,
            selectText,
            selectIndex,
            R.color.color_386,
            this
        )
        LayoutUtils.setColorSpan(
            content2Spannable,
            appName,
            appNameIndex,
            R.color.color_386,
            this
        )
        binding.tvStep2.text = content2Spannable
    }
}
