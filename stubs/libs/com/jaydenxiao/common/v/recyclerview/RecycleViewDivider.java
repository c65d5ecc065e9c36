// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1 px light grey line under every item of a vertical list.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private static final int DIVIDER_HEIGHT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider() {
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, DIVIDER_HEIGHT);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + DIVIDER_HEIGHT, paint);
        }
    }
}
