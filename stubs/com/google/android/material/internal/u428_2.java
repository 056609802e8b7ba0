/*
 * Stand-in for Material's collapsing-text helper (library-internal, under the obfuscated name
 * app.session.TaggedHolder calls): Ї sets the typeface and says whether it changed, ܩ lays the
 * text out again.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

public final class u428_2 {
    private final View view;
    private Typeface typeface;

    public u428_2(View view) {
        this.view = view;
    }

    public boolean Ї(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void ܩ(boolean forceRecalculate) {
        if (forceRecalculate || view.isLayoutRequested()) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
