/*
 * Stand-in for a menu-provider entry of a menu host (androidx's MenuHostHelper keeps a list of
 * them), as app.session.TaggedHolder reads it: the provider, which prepares a menu and handles a
 * selected item.
 */
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

public final class MenuProviderEntry {
    public final MenuProvider provider;

    public MenuProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }

    public interface MenuProvider {
        void onPrepareMenu(Menu menu);

        boolean onMenuItemSelected(MenuItem item);
    }
}
