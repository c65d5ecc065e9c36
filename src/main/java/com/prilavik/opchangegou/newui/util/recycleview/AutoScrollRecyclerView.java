/*
 * Replaces the layout manager's default smooth scroll with a LinearSmoothScroller whose speed per
 * pixel is fixed from screen density. The time a scroll takes therefore grows steadily with its
 * distance.
 */
package com.prilavik.opchangegou.newui.util.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose smooth scrolls to a position run at a fixed, slow pace (30 ms per dp),
 * whatever its layout manager, the same pace as AutoScrollLayoutManager.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) {
            // Without a layout manager there is nothing to run the scroller, so the call does
            // nothing.
            return;
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The return value is milliseconds per pixel; 30 divided by density gives 30 ms
                // per dp, so on a density-3 screen each pixel takes 10 ms and 300 px take about 3
                // seconds.
                return 30f / displayMetrics.density;
            }
        };
        smoothScroller.setTargetPosition(position);
        // startSmoothScroll stops a smooth scroll that is still running before it starts this one.
        layoutManager.startSmoothScroll(smoothScroller);
    }
}
