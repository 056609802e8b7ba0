/*
 * Stand-in for AppCompat's menu-builder callback (MenuBuilder.Callback) as app.session.TaggedHolder
 * implements it, with the menu allowed to be absent.
 */
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
