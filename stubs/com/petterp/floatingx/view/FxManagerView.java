/*
 * Stand-in for FloatingX (com.petterp.floatingx, not served): the view of one floating window. It
 * holds the window's layout (inflated from the settings' layoutId, or their custom view), its view
 * holder and its window position; a drag moves the window, and when the drag ends the window
 * snaps to an edge if the settings ask for it. A tap that is no drag goes to the click listener.
 */
package com.petterp.floatingx.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

@SuppressLint("ViewConstructor")
public class FxManagerView extends FrameLayout {
    private final FxAppHelper helper;
    private final FxViewHolder viewHolder;
    private final WindowManager.LayoutParams params;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragging;

    public FxManagerView(Context context, FxAppHelper helper, WindowManager.LayoutParams params) {
        super(context);
        this.helper = helper;
        this.params = params;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View content = helper.getCustomView() != null ? helper.getCustomView() : helper.getLayoutView();
        if (content == null) {
            content = LayoutInflater.from(context).inflate(helper.getLayoutId(), this, false);
        }
        addView(content);
        viewHolder = new FxViewHolder(content);
    }

    public FxViewHolder getViewHolder() {
        return viewHolder;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean wasDragging = dragging;
        track(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !wasDragging && helper.getClickListener() != null) {
            helper.getClickListener().onClick(this);
        }
        return true;
    }

    private void track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = startX + Math.round(dx);
                    params.y = startY + Math.round(dy);
                    relayout();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && helper.getEdgeAdsorbEnabled() && helper.getEdgeAdsorb() != null) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // In this stub the window jumps straight to the edge when the drag ends,
                    // unlike FloatingX, which animates the move to the edge.
                    params.x = helper.getEdgeAdsorb().restX(params.x, getWidth(), screenWidth, Math.round(helper.getEdgeOffset()));
                    relayout();
                }
                dragging = false;
                break;
            default:
                break;
        }
    }

    private void relayout() {
        if (isAttachedToWindow()) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.updateViewLayout(this, params);
        }
    }
}
