/*
 * Lays out a horizontally scrolling row whose content fills the visible width, with a menu placed
 * beyond it. When the finger lifts, it snaps the scroll so the row ends either closed at 0 or
 * fully open at buttonWidth. onLayout fixes the geometry, onTouchEvent picks the snap from the
 * scroll offset and the row's own state, and reset returns a reused row to closed.
 */
package com.prilavik.opchangegou.newui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Swipe row that reveals a 100dp menu to the right of the content. Each row tracks its own open
 * or closed state; the static isLeft holds the state most recently set by any row.
 */
public class MyRecyclerViewItem extends HorizontalScrollView {
    public static boolean isLeft = true;
    private boolean mIsLeft = true;
    private Context mContext;
    private DisplayMetrics scale;
    private int buttonWidth;

    public MyRecyclerViewItem(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MyRecyclerViewItem(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        scale = mContext.getResources().getDisplayMetrics();
        buttonWidth = dp2px(100);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Requires the single child to be a LinearLayout holding two LinearLayouts, content first
        // and menu second. Any other structure throws ClassCastException or NullPointerException
        // here.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        LinearLayout contentLayout = (LinearLayout) linearLayout.getChildAt(0);
        LinearLayout menuLayout = (LinearLayout) linearLayout.getChildAt(1);

        // The wrapper is widened by buttonWidth and the menu is placed just past the content's
        // right edge, which gives the view buttonWidth pixels of scroll range.
        linearLayout.layout(linearLayout.getLeft(), linearLayout.getTop(), linearLayout.getLeft() + linearLayout.getWidth() + buttonWidth, linearLayout.getBottom());
        contentLayout.layout(contentLayout.getLeft(), contentLayout.getTop(), contentLayout.getLeft() + getMeasuredWidth(), contentLayout.getBottom());
        menuLayout.layout(contentLayout.getLeft() + getMeasuredWidth(), contentLayout.getTop(), contentLayout.getLeft() + getMeasuredWidth() + buttonWidth, contentLayout.getBottom());
    }

    public void reset() {
        isLeft = mIsLeft = true;
        scrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.i(getClass().getSimpleName(), "down");

            // Returning true on down keeps later events coming to this view. Move events fall
            // through to the superclass, which performs the dragging.
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP) {
            Log.i(getClass().getSimpleName(), "up");
            if (mIsLeft) {
                // The 70 is raw pixels, not dp. With buttonWidth at 200px, a closed row released
                // at 80 opens. An open row released at 120, which is below 200 - 70 = 130, closes.
                // Otherwise the row springs back to its current state.
                if (getScrollX() > 70) {
                    isLeft = mIsLeft = false;
                    smoothScrollTo(buttonWidth, 0);
                } else
                    smoothScrollTo(0, 0);
            } else {
                if (getScrollX() < buttonWidth - 70) {
                    isLeft = mIsLeft = true;
                    smoothScrollTo(0, 0);
                } else
                    smoothScrollTo(buttonWidth, 0);
            }

            return true;
        }
        Log.i(getClass().getSimpleName(), "end");
        return super.onTouchEvent(event);
    }

    private int dp2px(float dpValue) {
        // The cast truncates, so 100dp at density 2.625 gives 262.5 and then 262.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, scale);
    }
}
