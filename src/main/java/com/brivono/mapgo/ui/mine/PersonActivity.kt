package com.brivono.mapgo.ui.mine

import androidx.viewbinding.ViewBinding
import ui.base.BaseBindingActivity
import app.binding.PersonBinding

class PersonActivity : BaseBindingActivity<PersonBinding>() {
    override fun createBinding(): ViewBinding = PersonBinding.inflate(layoutInflater)

    /**
     * Nothing to wire up; the inflated layout is shown as is.
     */
    override fun setupViews() {

    }
}
