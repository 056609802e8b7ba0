/*
 * Fills an About screen with the app name, a version line and an agreement sentence in which two
 * phrases become white clickable links. Each link is a ColorClickableSpan wrapping an
 * AboutUsLinkClick, whose second argument, 0 or 1, tells the two targets apart. The sentence is
 * then given LinkMovementMethod so the spans receive taps.
 */
package com.brivono.mapgo.ui.mine

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.binding.AboutUsBinding
import app.countdown.ColorClickableSpan
import app.util.AppHelper
import com.blankj.utilcode.util.AppUtils
import com.brivono.mapgo.R
import ui.base.BaseBindingActivity

class AboutUsActivity : BaseBindingActivity<AboutUsBinding>() {

    override fun createBinding(): ViewBinding {
        return AboutUsBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.ivBackBtn.setOnClickListener { finish() }
        binding.tvAppName.text = getString(R.string.app_name)
        // The version name is read for the running application's package and placed into a format
        // resource.
        binding.tvAppVersion.text = String.format(
            getString(R.string.about_us_version_format),
            AppUtils.getAppVersionName(AppHelper.getApplication().packageName)
        )
        val agreementText = getString(R.string.about_us_agreement)
        val agreementTextUser = getString(R.string.about_us_agreement_eula)
        val agreementTextPrivacy = getString(R.string.about_us_agreement_policy)
        val spannableString = SpannableString(agreementText)
        // Both links are found by searching for their own strings inside the full sentence; a
        // translation that lacks one word for word shows that part without its link.
        var startIndex = agreementText.indexOf(agreementTextUser)
        // This is computed even when the search failed. In that case startIndex is -1, and the
        // check below keeps the pair from being used. Example: a phrase of length 4 found at 9
        // gives the span 9 to 13.
        var endIndex = startIndex + agreementTextUser.length
        if (startIndex >= 0) {
            spannableString.setSpan(
                ColorClickableSpan(
                    AboutUsLinkClick(this, 0),
                    resources.getColor(R.color.white)
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        startIndex = agreementText.indexOf(agreementTextPrivacy)
        endIndex = startIndex + agreementTextPrivacy.length
        if (startIndex >= 0) {
            spannableString.setSpan(
                ColorClickableSpan(
                    AboutUsLinkClick(this, 1),
                    resources.getColor(R.color.white)
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvAgreementBtn.text = spannableString
        // Without this movement method the ClickableSpans would be drawn, but taps on them would
        // not reach them.
        binding.tvAgreementBtn.movementMethod = LinkMovementMethod.getInstance()
    }
}
