/*
 * Draws a text view on top of a rounded rectangle filled with a background color. The color comes
 * from the TextBack styleable attribute at inflation, or later from a color string passed to
 * setBack.
 */
package com.prilavik.opchangegou.newui.util.rewrite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilavik.opchangegou.R;

public class TextBack extends AppCompatTextView {

    private Paint paint;
    private int mBgColor;
    private Context mContext;

    public TextBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initResources must run first: getAttrs reads resources through mContext, which
        // initResources sets.
        initResources(context);
        getAttrs(context,attrs);
    }

    private void initResources(Context context) {
        mContext = context;
        paint = new Paint();
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(50);
    }

    /**
     * 设置颜色
     *
     * @param bgColor
     */
    public void setBack(String bgColor){
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for a string it does not recognise.
        mBgColor = Color.parseColor(bgColor);
        invalidate();
    }

    protected void onDraw(Canvas canvas) {
        int i = this.getMeasuredWidth();
        int j = this.getMeasuredHeight();
        // The background is painted before super.onDraw so the text lands on top of it.
        this.setBackgroundRounded(canvas, i, j);
        super.onDraw(canvas);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextBack);
        // Index 0 is the first attribute in the TextBack styleable; white is used when that
        // attribute is not set.
        mBgColor = typedArray.getColor(0, mContext.getResources().getColor(R.color.white));
        typedArray.recycle();
    }

    /**
     * Corner radius in pixels for the background fill.
     */
    private int radius = 15;

    public void setBackgroundRounded(Canvas canvas,int i, int j) {
        if (i > 0 && j > 0) {
            paint.setColor(mBgColor);
            paint.setStyle(Paint.Style.FILL);
            RectF ovalRect = new RectF(0, 0,i,j);
            canvas.drawRoundRect(ovalRect, radius,radius, paint);
        }
    }

}
