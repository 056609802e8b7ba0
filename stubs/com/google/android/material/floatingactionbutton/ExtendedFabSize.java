/*
 * Stand-in for Material's ExtendedFloatingActionButton.Size (package-private in the library), as
 * app.session.TaggedHolder implements it: the width and height of a button state, its start and
 * end padding, and its layout parameters.
 */
package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

public interface ExtendedFabSize {
    int getHeight();

    int getPaddingStart();

    int getWidth();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
