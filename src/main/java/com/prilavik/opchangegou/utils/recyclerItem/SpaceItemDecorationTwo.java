package com.prilavik.opchangegou.utils.recyclerItem;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a grid of itemCount items: space pixels to the right of every
 * cell but those of the last column, and below every cell but those of the last row.
 */
public class SpaceItemDecorationTwo extends RecyclerView.ItemDecoration {
    private final int space;
    private final int itemCount;

    public SpaceItemDecorationTwo(int space, int itemCount) {
        this.space = space;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // With 9 items in 3 columns, the last row holds positions 6 to 8.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        outRect.right = position % spanCount == spanCount - 1 ? 0 : space;
        outRect.bottom = position >= lastRowStart ? 0 : space;
    }
}
