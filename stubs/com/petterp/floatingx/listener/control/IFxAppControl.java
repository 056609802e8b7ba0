/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): what the app holds of one installed
 * floating window; its platform provider shows, hides and redraws the window and holds its view.
 */
package com.petterp.floatingx.listener.control;

import com.petterp.floatingx.imp.FxAppPlatformProvider;
import com.petterp.floatingx.view.FxViewHolder;

public interface IFxAppControl {
    FxAppPlatformProvider getPlatformProvider();

    /** Enables the window and puts it on the screen. */
    default void show() {
        getPlatformProvider().show();
    }

    default void hide() {
        getPlatformProvider().hide();
    }

    default boolean isShow() {
        return getPlatformProvider().isShow();
    }

    default void refresh() {
        getPlatformProvider().refresh();
    }

    default FxViewHolder getViewHolder() {
        return getPlatformProvider().getManagerView() == null ? null : getPlatformProvider().getManagerView().getViewHolder();
    }
}
