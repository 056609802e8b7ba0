/*
 * Stand-in for Material's CollapsingTextHelper (library-internal), as app.session.TaggedHolder
 * calls it when a font has loaded: setCollapsedTypeface sets the typeface and says whether it
 * changed, recalculate lays the text out again.
 */
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

public final class CollapsingText {
    private final View view;
    private Typeface typeface;

    public CollapsingText(View view) {
        this.view = view;
    }

    public boolean setCollapsedTypeface(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void recalculate(boolean forceRecalculate) {
        if (forceRecalculate || view.isLayoutRequested()) {
            view.requestLayout();
        }
        view.invalidate();
    }
}
