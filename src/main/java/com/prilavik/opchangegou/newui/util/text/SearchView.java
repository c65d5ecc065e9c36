/*
 * Draws a centred search icon followed by a fixed hint string inside an edit box, only while the
 * box holds no text. The constructor converts the icon size and text size from dp to pixels and
 * builds the paint from them. The icon drawable is loaded when the view is attached and released
 * when it is detached, and each onDraw pass paints the icon and hint over the normal editor
 * drawing.
 */
package com.prilavik.opchangegou.newui.util.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.prilavik.opchangegou.R;

/**
 * 带搜索图标的编辑框
 *
 */
public class SearchView extends AppCompatEditText {
    /**
     * Icon edge length in pixels; it also sets how far the hint text starts to the right of the
     * icon.
     */
    float searchSize = 0f;
    float textSize = 0f;
    int textColor = Color.BLACK;
    Drawable mDrawable;
    Paint paint;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitResource(context, attrs);
        InitPaint();
    }

    private void InitResource(Context context, AttributeSet attrs) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the later int cast: at density 3.0 this gives 54.5, and setBounds uses
        // 54.
        searchSize = (0.5f + 18 * density);
        textColor = 0xff848484;
        textSize = (0.5f + 14 * density);
    }

    /**
     * Reads textColor and textSize, so it must run after InitResource has set them.
     */
    private void InitPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 抗锯齿
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        DrawSearchIcon(canvas);
    }

    private void DrawSearchIcon(Canvas canvas) {
        if (((Editable) getText()).toString().length() == 0) {
            String text = "商品名称/编号/条形码";
            float textWidth = paint.measureText(text);
            float textLeading = getFontLeading(paint);
            // Centres the icon, the 8 px gap and the text as one group: width 1000, icon 54.5 and
            // text 300 give (1000 - 54.5 - 300 - 8) / 2 = 318.75.
            float hintX = (this.getWidth() - searchSize - textWidth - 8f) / 2;
            float hintY = (this.getHeight() - searchSize) / 2;
            canvas.save();
            // Adding the scroll offsets keeps the hint fixed in the visible area when the editor's
            // content is scrolled.
            canvas.translate(getScrollX() + hintX, getScrollY() + hintY);// 动态获取偏移量
            if (mDrawable != null) mDrawable.draw(canvas);

            // Subtracting hintY cancels the vertical translation, so the baseline sits where the
            // text's top-to-bottom box is centred on the view height.
            canvas.drawText(text, searchSize + 16,
                    getScrollY() + this.getHeight() - (this.getHeight() - textLeading) / 2 - paint.getFontMetrics().bottom - hintY,
                    paint);

            // Undoes the translation so later drawing on this canvas is not shifted.
            canvas.restore();
        }
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The icon is loaded only once per attach; if loading throws, mDrawable stays null and
        // only the hint text is painted.
        if (mDrawable == null) {
            try {
                mDrawable = getContext().getResources().getDrawable(R.drawable.search_icon);
                mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
            } catch (Exception ign) {

            }
        }
    }

    protected void onDetachedFromWindow() {
        // Dropping the reference makes the next attach load and size the drawable again.
        if (mDrawable != null) {
            mDrawable.setCallback(null);
            mDrawable = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Height of one text line, from the font's top to its bottom extent.
     */
    public float getFontLeading(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        return fm.bottom - fm.top;
    }
}
