/*
 * Shows a static disclaimers layout, and the only behaviour it adds is that the back button
 * finishes the activity.
 */
package com.brivono.mapgo.ui.mine

import androidx.viewbinding.ViewBinding
import app.binding.DisclaimersBinding
import ui.base.BaseBindingActivity

class DisclaimersActivity : BaseBindingActivity<DisclaimersBinding>() {

    override fun createBinding(): ViewBinding {
        return DisclaimersBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.ivBackBtn.setOnClickListener { finish() }
    }
}
