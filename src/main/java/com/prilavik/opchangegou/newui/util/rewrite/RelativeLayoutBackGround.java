/*
 * Draws a RelativeLayout with its contents clipped to a rounded rectangle and an optional coloured
 * outline. onLayout sizes the rectangles from the view size and the current color, and
 * setRectAdius sets the radius and outline color. Before the children draw, draw() pushes a white
 * rounded fill layer and then a SRC_IN mask layer. It restores both afterwards, so only child
 * pixels over the rounded fill remain.
 */
package com.prilavik.opchangegou.newui.util.rewrite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutBackGround extends RelativeLayout {
    private final RectF roundRectA = new RectF();
    private final RectF roundRect = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();
    private final Paint PaintS = new Paint();
    private Context mContext;

    /**
     * Outline color; 0 means no outline and no inset.
     */
    private int color;

    public RelativeLayoutBackGround(Context context){
        super(context);
        this.init(context);
    }

    public RelativeLayoutBackGround(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public RelativeLayoutBackGround(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    /**
     * Corner radius in pixels, used for both the outline and the clip shape.
     */
    private float rect_adius = 10.0f;

    private void init(Context context) {
        this.mContext = context;
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        zonePaint.setColor(Color.WHITE);
        PaintS.setColor(Color.WHITE);
        PaintS.setAntiAlias(true);
        setWillNotDraw(false);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        // The insets depend only on color. With a color on a 100x50 view, the outline rect spans
        // 4..96 by 4..46 and the clip spans 6..94 by 6..44, which keeps the content inside the 3
        // px stroke.
        if(rect_adius == 0){
            if(color ==0){
                roundRectA.set(0,0,w,h);
            }else {
                roundRect.set(4,4,w-4,h-4);
                roundRectA.set(6,6,w-6,h-6);
            }
        }else {
            if(color ==0){
                roundRectA.set(0,0,w,h);
            }else {
                roundRect.set(4,4,w-4,h-4);
                roundRectA.set(6,6,w-6,h-6);
            }
        }

    }


    public void draw(Canvas canvas) {
        int i = this.getMeasuredWidth();
        int j = this.getMeasuredHeight();
        // Taken before the layers are pushed so restoreToCount pops both; when the view has no
        // size, no layer is pushed and the restore does nothing.
        int saveCount = canvas.getSaveCount();
        this.canvasSetLayer(canvas, i, j);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public void setRectAdius(float adius ,int color) {
        rect_adius = adius;
        this.color = color;
        // Rects are computed in onLayout, so invalidate redraws with the new radius and color but
        // keeps the insets from the last layout.
        invalidate();
    }
    private void canvasSetLayer(Canvas canvas, int i, int j) {
        if (i > 0 && j > 0) {
            // The outline is drawn on the underlying canvas before any layer, so the mask does not
            // clip it.
            if(color !=0) {
                PaintS.setColor(color);
                PaintS.setStyle(Paint.Style.STROKE);
                PaintS.setStrokeWidth(3);
                canvas.drawRoundRect(roundRect, rect_adius, rect_adius, PaintS);
            }
            canvas.saveLayer(roundRectA, zonePaint, 31);
            zonePaint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(roundRectA, rect_adius, rect_adius, zonePaint);
            // Children drawn into this layer are composited with SRC_IN on restore, so they stay
            // only where the white rounded fill below is opaque.
            canvas.saveLayer(roundRectA, maskPaint, 31);
        }
    }
}
