/*
 * Stand-in for Material's text-appearance font callback (as app.session.TaggedHolder implements
 * it): told when a font has loaded.
 */
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
