/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): the settings of one floating window,
 * made by its Builder (install() takes them), with the members MyApp sets.
 */
package com.petterp.floatingx.assist.helper

import adsorb.EdgeAdsorber
import android.content.Context
import android.view.View
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.listener.IFxViewLifecycle

class FxAppHelper(
    val tag: String,
    val context: Context,
    /** Activities over which the window does not show. */
    val filterList: MutableList<Class<*>>,
    /** Activities over which the window shows when not [installAll]. */
    val insertList: MutableList<Class<*>>,
    val installAll: Boolean,
    val scope: FxScopeType,
    val autoEnable: Boolean,
) {
    /** Whether the window may show; show() enables it, install() shows it at once when enabled. */
    var enable = autoEnable
        private set
    var layoutId = 0
    var gravity = FxGravity.DEFAULT
    var animationDuration = 300L
    /** Gap (px) kept from the screen edge the window snaps to. */
    var edgeOffset = 0f
    var offsetX = 0f
    var offsetY = 0f
    var margin = 0f
    var edgeAdsorbEnabled = true
    var animationEnabled = false
    var restoreLocation = false
    var clickListener: View.OnClickListener? = null
    var edgeAdsorb: EdgeAdsorber? = null
    var callbacks: MutableList<IFxViewLifecycle> = ArrayList()
    /** A view to show instead of inflating [layoutId] (customView first). */
    var layoutView: View? = null
    var customView: View? = null
    /** "system" (over every app) or "app". */
    var scopeTag = "app"
        private set

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    fun setScopeTag(tag: String) {
        scopeTag = tag
    }

    class Builder {
        var context: Context? = null
        var layoutId = 0
        var tag = "FX_DEFAULT_TAG"
        var scope = FxScopeType.APP
        var callbacks: MutableList<IFxViewLifecycle> = ArrayList()
        var filterList: MutableList<Class<*>> = ArrayList()
        var insertList: MutableList<Class<*>> = ArrayList()
        var installAll = true
        var autoEnable = true
        var gravity = FxGravity.DEFAULT
        var edgeOffset = 0f
        var offsetX = 0f
        var offsetY = 0f
        var margin = 0f
        var edgeAdsorbEnabled = true
        var animationEnabled = false
        var clickListener: View.OnClickListener? = null
        var edgeAdsorb: EdgeAdsorber? = null
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
