/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): what the app holds of one installed
 * floating window. state(), getOverlay(), getOverlayManager(), helper() and currentItems() are the
 * names the app's screens use to reach the window's provider (and so its view).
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

    default FxAppPlatformProvider state() {
        return getPlatformProvider();
    }

    default FxAppPlatformProvider getOverlay() {
        return getPlatformProvider();
    }

    default FxAppPlatformProvider getOverlayManager() {
        return getPlatformProvider();
    }

    default FxAppPlatformProvider helper() {
        return getPlatformProvider();
    }

    default FxAppPlatformProvider currentItems() {
        return getPlatformProvider();
    }
}
