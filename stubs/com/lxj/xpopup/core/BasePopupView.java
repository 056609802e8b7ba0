/*
 * Stand-in for XPopup (com.lxj:xpopup, not served here): a popup shown over the current activity.
 * show() inflates the popup's layout once (then onCreate()), and adds it, over a shadow, to the
 * activity's content; dismiss() removes it and tells popupInfo's callback. Both may be called from
 * any thread: the view work is done on the main thread.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View content;
    private boolean shown;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (info().isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout shown in the popup's middle. */
    protected abstract int getInnerLayoutId();

    /** Runs once, after the layout is inflated: look up and bind the views here. */
    protected void onCreate() {
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || shown) {
            return this;
        }
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
            content.setClickable(true);
            LayoutParams params = new LayoutParams(content.getLayoutParams());
            params.gravity = getPopupGravity();
            addView(content, params);
            onCreate();
        }
        setBackgroundColor(info().hasShadowBg ? Color.argb(128, 0, 0, 0) : Color.TRANSPARENT);
        ViewGroup root = activity.findViewById(android.R.id.content);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!shown) {
            return;
        }
        shown = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (info().isDestroyOnDismiss) {
            removeAllViews();
            content = null;
        }
        if (info().xPopupCallback != null) {
            info().xPopupCallback.onDismiss(this);
        }
    }

    public boolean isShow() {
        return shown;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ActivityUtils.getTopActivity();
    }
}
