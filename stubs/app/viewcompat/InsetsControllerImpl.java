/*
 * Stand-in for androidx WindowInsetsControllerCompat's API 30 implementation (as
 * app.session.TaggedHolder builds it): the view it controls and the platform controller.
 */
package app.viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public final class InsetsControllerImpl {
    public final int kind;
    public View targetView;
    public WindowInsetsController insetsController;

    public InsetsControllerImpl(int kind, View view) {
        this.kind = kind;
        this.targetView = view;
    }
}
