package com.prilavik.opchangegou.newui.util.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing on all four sides: every item gets space pixels left, top, right and bottom.
 */
public class SpaceFourDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceFourDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.top = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
