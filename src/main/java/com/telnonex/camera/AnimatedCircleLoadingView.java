/*
 * Draws a progress ring: a faint full circle, plus an arc from the top whose sweep follows
 * drawnPercent. In the done state the arc turns green and a tick is drawn over it. Call setPercent
 * before startDeterminate, because the animator reads the target when it is created.
 * startDeterminate then animates drawnPercent up from 0 and redraws on every frame, while stopOk
 * jumps straight to the target and switches to the done look.
 */
package com.telnonex.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills up to a percent once started, and shows a tick once stopped.
 */
public class AnimatedCircleLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int percent;
    /**
     * The sweep actually drawn, running from 0 up to percent; percent is only the target.
     */
    private float drawnPercent;
    private boolean done;

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    /** Fills the ring from empty to the percent in about three seconds. */
    public void startDeterminate() {
        // percent is read here once, so calling setPercent while a fill is running does not change
        // that fill.
        ValueAnimator fill = ValueAnimator.ofFloat(0, percent).setDuration(3000);
        fill.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawnPercent = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        fill.start();
    }

    public void stopOk() {
        done = true;
        drawnPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke scales with the view: a 160 px wide view gets a 10 px stroke, and the oval is
        // inset by one stroke so the line stays inside the view.
        float stroke = getWidth() / 16f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.argb(90, 255, 255, 255));
        canvas.drawOval(bounds, paint);
        paint.setColor(done ? Color.rgb(76, 175, 80) : Color.WHITE);
        // Starts at -90° (12 o'clock) and sweeps clockwise; for example, drawnPercent 25 gives 360
        // * 25 / 100 = 90°, which ends at 3 o'clock.
        canvas.drawArc(bounds, -90, 360 * drawnPercent / 100, false, paint);
        if (done) {
            float w = getWidth(), h = getHeight();
            // The tick's points are fractions of the width and height, so it scales with the view
            // and reuses the done colour and stroke width.
            canvas.drawLine(w * 0.3f, h * 0.52f, w * 0.45f, h * 0.66f, paint);
            canvas.drawLine(w * 0.45f, h * 0.66f, w * 0.72f, h * 0.36f, paint);
        }
    }
}
