/*
 * Circular joystick view. A blurred base circle and a translucent knob are drawn from sizes
 * computed in onMeasure. Touches move the knob, which moveKnob keeps inside the base, and on
 * release it returns to the center. The view forces itself square from the measured width, so all
 * of its geometry comes from that one number.
 */
package com.brivono.mapgo.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivono.mapgo.R;

public class GameRockerView extends View {
    public Paint ballPaint, edgePaint;
    public int viewSize;
    public float centerX, centerY;
    public int baseRadius, knobRadius;
    public double knobX, knobY;

    public GameRockerView(Context context) {
        super(context);
        initPaints();
    }

    public GameRockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        edgePaint = new Paint();
        edgePaint.setColor(getResources().getColor(R.color.color_386));
        edgePaint.setAntiAlias(true);
        // An INNER blur of radius 50 softens the base circle's edge inward.
        BlurMaskFilter bf = new BlurMaskFilter(50,
                BlurMaskFilter.Blur.INNER);
        edgePaint.setMaskFilter(bf);

        ballPaint = new Paint();
        ballPaint.setColor(getResources().getColor(R.color.color_422));
        // Alpha 130 out of 255 makes the knob about half transparent.
        ballPaint.setAlpha(130);
        ballPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, baseRadius, edgePaint);

        canvas.drawCircle((float) knobX, (float) knobY, knobRadius, ballPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewSize = getMeasuredWidth();
        // Height is replaced by width, so the view is square whatever height the layout offers.
        setMeasuredDimension(viewSize, viewSize);

        // These use integer division. For a width of 301, the center is at 150, baseRadius is 150
        // and knobRadius is 60.
        knobX = viewSize / 2;
        knobY = viewSize / 2;
        centerX = viewSize / 2;
        centerY = viewSize / 2;
        baseRadius = viewSize / 2;
        knobRadius = viewSize / 5;
    }


    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveKnob(event);
                break;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event);
                break;
            case MotionEvent.ACTION_UP:
                knobX = centerX;
                knobY = centerY;
                invalidate();
                break;
        }
        // Returning true for every action, including the ones not handled above, claims the whole
        // gesture.
        return true;
    }

    // Follows the touch point, clamped so the knob stays inside the base circle
    public final void moveKnob(MotionEvent event) {
        double distance = Math.sqrt(Math.pow((event.getX() - centerX), 2) +
                Math.pow((event.getY() - centerY), 2));
        // The limit is baseRadius - knobRadius, so the knob's whole disc fits inside the base.
        if (distance < baseRadius - knobRadius) {
            knobX = event.getX();
            knobY = event.getY();
            invalidate();
        } else {
            // Beyond the limit, the touch vector is scaled down to the limit's length. With the
            // center at 150 and a limit of 90, a touch at (450, 150) is 300 away, so knobX = 150 +
            // 300 * 90 / 300 = 240.
            double dx = centerX + (event.getX() - centerX) * (baseRadius - knobRadius) / distance;
            double dy = centerY + (event.getY() - centerY) * (baseRadius - knobRadius) / distance;
            knobX = dx;
            knobY = dy;
            invalidate();
        }
    }
}
