/*
 * Joystick view with a fixed 200-pixel ring centered in the view and a knob one third that size. A
 * press inside the ring starts a drag. While dragging, moveKnobTo snaps the knob onto the ring's
 * edge in the direction of the touch, and release or cancel puts it back in the center. Every
 * touch event ends with invalidate, so the view redraws even when nothing moved.
 */
package com.brivono.mapgo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class JoystickView extends View {
    public Paint strokePaint, fillPaint;
    public RectF bounds;
    public float knobX, knobY;
    public float centerX, centerY;
    /**
     * Raw pixels with no density scaling, so the ring has the same pixel size on every screen.
     */
    public final float radius = 200f; // 圆半径
    /**
     * Set only by an ACTION_DOWN inside the ring; moves are ignored until then.
     */
    public boolean dragging;

    public JoystickView(Context context) {
        super(context);
        initPaints();
    }

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public JoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5f);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.BLUE);
        fillPaint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
        dragging = false;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On every size change the center and ring bounds are recomputed and the knob goes back to
        // the center.
        centerX = w / 2f;
        centerY = h / 2f;
        knobX = centerX;
        knobY = centerY;
        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(bounds, strokePaint);
        // The knob radius is radius / 3, about 66.7 pixels.
        canvas.drawCircle(knobX, knobY, radius / 3, fillPaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press more than 200 pixels from the center leaves dragging false, so the knob
                // stays put.
                if (Math.sqrt(Math.pow((event.getX() - centerX), 2) + Math.pow((event.getY() - centerY), 2)) <= radius) {
                    dragging = true;
                    moveKnobTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveKnobTo(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                knobX = centerX;
                knobY = centerY;
                break;
        }
        invalidate();
        return true;
    }

    // Places the knob on the circle edge in the direction of the touch point
    public final void moveKnobTo(float x, float y) {
        // Only the angle is used, so the knob always ends up 200 pixels from the center: a touch
        // 50 pixels right of center puts it 200 pixels right. A touch exactly at the center gives
        // atan2(0, 0) = 0, which puts the knob at the ring's right edge.
        double angle = Math.atan2(y - centerY, x - centerX);
        knobX = (float) (centerX + radius * Math.cos(angle));
        knobY = (float) (centerY + radius * Math.sin(angle));
    }
}
