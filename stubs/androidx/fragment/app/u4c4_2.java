/*
 * Stand-in for a menu-provider entry of a menu host (androidx's MenuHostHelper keeps a list of
 * them), under the obfuscated name app.session.TaggedHolder reads: Մ is the provider, њ prepares
 * a menu and Ї handles a selected item.
 */
package androidx.fragment.app;

import android.view.Menu;
import android.view.MenuItem;

public final class u4c4_2 {
    public final Provider Մ;

    public u4c4_2(Provider provider) {
        this.Մ = provider;
    }

    public interface Provider {
        void њ(Menu menu);

        boolean Ї(MenuItem item);
    }
}
