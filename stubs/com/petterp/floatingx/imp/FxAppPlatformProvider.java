/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): puts one floating window on the
 * screen through the window manager (TYPE_APPLICATION_OVERLAY, so it stays over other apps) and
 * takes it off. Its view is made on the first show, and the settings' callbacks then bind it.
 */
package com.petterp.floatingx.imp;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.IFxViewLifecycle;
import com.petterp.floatingx.view.FxManagerView;

public final class FxAppPlatformProvider {
    private final FxAppHelper helper;
    private FxManagerView view;
    private boolean shown;

    public FxAppPlatformProvider(FxAppHelper helper) {
        this.helper = helper;
    }

    public FxAppHelper getHelper() {
        return helper;
    }

    public boolean isShow() {
        return shown;
    }

    public void show() {
        helper.setEnable(true);
        if (shown) {
            return;
        }
        if (view == null) {
            view = new FxManagerView(helper.getContext(), helper, windowParams());
            for (IFxViewLifecycle callback : helper.getCallbacks()) {
                callback.initView(view.getViewHolder());
            }
        }
        windowManager().addView(view, view.getWindowParams());
        shown = true;
    }

    public void hide() {
        if (shown) {
            windowManager().removeView(view);
            shown = false;
        }
    }

    /** Lays the window out and draws it again. */
    public void refresh() {
        if (shown) {
            windowManager().updateViewLayout(view, view.getWindowParams());
            view.invalidate();
        }
    }

    /** The window's view; null until it is first shown. */
    public FxManagerView getManagerView() {
        return view;
    }

    private WindowManager windowManager() {
        return (WindowManager) helper.getContext().getSystemService(Context.WINDOW_SERVICE);
    }

    private WindowManager.LayoutParams windowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        String gravity = helper.getGravity().name();
        int vertical = gravity.endsWith("_CENTER") ? Gravity.CENTER_VERTICAL
                : gravity.endsWith("_BOTTOM") ? Gravity.BOTTOM : Gravity.TOP;
        params.gravity = Gravity.START | vertical;
        params.x = Math.round(helper.getOffsetX() + helper.getMargin());
        params.y = Math.round(helper.getOffsetY());
        return params;
    }
}
