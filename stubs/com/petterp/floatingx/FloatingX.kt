/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): the installed floating windows, by
 * tag. install() shows a window at once when its settings are enabled; otherwise it waits for
 * show().
 */
package com.petterp.floatingx

import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.imp.FxAppPlatformProvider
import com.petterp.floatingx.listener.control.IFxAppControl
import java.util.concurrent.ConcurrentHashMap

object FloatingX {
    private val controls = ConcurrentHashMap<String, IFxAppControl>()

    @JvmStatic
    fun install(helper: FxAppHelper): IFxAppControl {
        controls.remove(helper.tag)?.hide()
        val provider = FxAppPlatformProvider(helper)
        val control = object : IFxAppControl {
            override fun getPlatformProvider() = provider
        }
        controls[helper.tag] = control
        if (helper.enable) control.show()
        return control
    }

    @JvmStatic
    fun control(tag: String): IFxAppControl =
        controls[tag] ?: throw IllegalStateException("No floating window is installed with the tag $tag")

    @JvmStatic
    fun controlOrNull(tag: String): IFxAppControl? = controls[tag]
}
