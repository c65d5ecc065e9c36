/*
 * Draws two layers inside the padding: the full track first, then a rounded rectangle of the same
 * height from the left edge over it. setINum clamps the value and requests a redraw, and onDraw
 * derives everything else from the current size.
 */
package com.prilavik.opchangegou.newui.util.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal progress line: a rounded grey track filled from the left to iNum percent (for
 * example how much of a promotion is used up). setINum(40) fills 40% of the width.
 */
public class mPre extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle is reused for both layers on every draw, so drawing allocates nothing per
     * frame.
     */
    private final RectF rect = new RectF();
    // Percent, 0 to 100.
    private int iNum;

    public mPre(Context context) {
        super(context);
        init();
    }

    public mPre(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#FF5722"));
    }

    public void setINum(int iNum) {
        // Clamped into 0..100: setINum(150) draws a full bar, setINum(-5) only the track.
        this.iNum = Math.max(0, Math.min(100, iNum));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the inner height makes both ends fully round; a 20 px tall bar gets radius 10.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // At 0 only the track is drawn.
        if (iNum > 0) {
            // The fill scales the inner width: with 300 px between the paddings and iNum 40, it
            // ends 300 * 40 / 100 = 120 px right of left.
            rect.set(left, top, left + (right - left) * iNum / 100f, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
