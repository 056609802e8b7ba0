/*
 * Stand-ins for library members that app.session.TaggedHolder reads and the served AppCompat
 * 1.3.1 and Material 1.4.0 classes keep package-private or lack: ActionMenuView's menu-builder
 * callback and item-click listener, Toolbar's menu view with its overflow state and its menu
 * host's providers, and the extended floating action button's collapsed size and padding.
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
val ActionMenuView.menuBuilderCallback: MenuCallback?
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
val ActionMenuView.menuItemClickListener: ViewTaggedHolder?
    get() = (parent as? Toolbar)?.let { ViewTaggedHolder(2, it) }

/** A toolbar's menu view, as the overflow state reads it. */
class ToolbarMenuView(private val toolbar: Toolbar) {
    /** The presenter of the menu view; here the same view, which asks the toolbar. */
    val presenter: ToolbarMenuView?
        get() = this

    /** Whether the overflow menu is showing. */
    fun isOverflowMenuShowing(): Boolean = toolbar.isOverflowMenuShowing
}

val Toolbar.menuView: ToolbarMenuView
    get() = ToolbarMenuView(this)

/**
 * A toolbar's menu host. AppCompat 1.3.1's Toolbar has no menu providers (the menu host came in
 * AppCompat 1.4), so the list is empty.
 */
class ToolbarMenuHost {
    val menuProviders: CopyOnWriteArrayList<androidx.fragment.app.MenuProviderEntry> = CopyOnWriteArrayList()
}

val Toolbar.menuHostHelper: ToolbarMenuHost
    get() = ToolbarMenuHost()

fun ExtendedFloatingActionButton.getCollapsedSize(): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredMethod("getCollapsedSize")
        .apply { isAccessible = true }
        .invoke(this) as Int

fun ExtendedFloatingActionButton.getCollapsedPadding(): Int =
    ExtendedFloatingActionButton::class.java.getDeclaredMethod("getCollapsedPadding")
        .apply { isAccessible = true }
        .invoke(this) as Int
