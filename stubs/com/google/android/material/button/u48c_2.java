/*
 * Stand-in for Material's ExtendedFloatingActionButton size interface (package-private in the
 * library, under the obfuscated name app.session.TaggedHolder implements): getHeight and Ԟ give
 * the height and width of a button state, Ш and ک its start and end padding, ܩ its layout
 * parameters.
 */
package com.google.android.material.button;

import android.view.ViewGroup;

public interface u48c_2 {
    int getHeight();

    int Ш();

    int Ԟ();

    int ک();

    ViewGroup.LayoutParams ܩ();
}
