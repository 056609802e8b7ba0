/*
 * Stand-ins for library members that app.session.TaggedHolder reads under obfuscated or
 * package-private names the served AppCompat 1.3.1 and Material 1.4.0 classes do not expose:
 * ActionMenuView's menu-builder callback (س) and item-click presenter (ݟ), Toolbar's menu view
 * (Ї) with its overflow state (ϸ, ט) and its menu providers (δ.ݥ), and the extended floating
 * action button's collapsed size and padding.
 */
package app.session

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.holders.ViewTaggedHolder
import app.menu.MenuCallback
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.util.concurrent.CopyOnWriteArrayList

/** The callback the menu view reports menu changes to (its package-private field). */
val ActionMenuView.س: MenuCallback?
    get() {
        val callback = ActionMenuView::class.java.getDeclaredField("mMenuBuilderCallback")
            .apply { isAccessible = true }
            .get(this) as MenuBuilder.Callback? ?: return null
        return object : MenuCallback {
            override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean =
                menu != null && item != null && callback.onMenuItemSelected(menu, item)

            override fun onMenuModeChange(menu: MenuBuilder?) {
                if (menu != null) callback.onMenuModeChange(menu)
            }
        }
    }

/** The toolbar that handles the menu view's item clicks, when the view sits in one. */
val ActionMenuView.ݟ: ViewTaggedHolder?
    get() = (parent as? Toolbar)?.let { ViewTaggedHolder(2, it) }

/** A toolbar's menu view, as the overflow state reads it. */
class ToolbarMenuView(private val toolbar: Toolbar) {
    /** The presenter of the menu view; here the same view, which asks the toolbar. */
    val ϸ: ToolbarMenuView?
        get() = this

    /** Whether the overflow menu is showing. */
    fun ט(): Boolean = toolbar.isOverflowMenuShowing
}

val Toolbar.Ї: ToolbarMenuView
    get() = ToolbarMenuView(this)

/**
 * A toolbar's menu host. AppCompat 1.3.1's Toolbar has no menu providers (the menu host came in
 * AppCompat 1.4), so the list is empty.
 */
class ToolbarMenuHost {
    val ݥ: CopyOnWriteArrayList<androidx.fragment.app.u4c4_2> = CopyOnWriteArrayList()
}

val Toolbar.δ: ToolbarMenuHost
    get() = ToolbarMenuHost()

fun ExtendedFloatingActionButton.getCollapsedSize(): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredMethod("getCollapsedSize")
        .apply { isAccessible = true }
        .invoke(this) as Int

fun ExtendedFloatingActionButton.getCollapsedPadding(): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredMethod("getCollapsedPadding")
        .apply { isAccessible = true }
        .invoke(this) as Int
