package com.prilavik.opchangegou.utils.scrollUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView in which views tagged "sticky" (android:tag="sticky") stay pinned to the top once
 * scrolled up to it, until the next sticky view pushes them away. Taps on a pinned view reach
 * that view, and drags that start on it scroll.
 */
public class StickyScrollView extends ScrollView {
    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();
    private View currentSticky;
    // How far the pinned view is pushed up by the next sticky view (0 or negative).
    private int stickyOffset;
    private boolean redirectTouches;

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * The view's top within the scrolled content.
     */
    private int getTopInContent(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != this) {
            top += parent.getTop();
            parent = (View) parent.getParent();
        }
        return top;
    }

    private int getLeftInContent(View view) {
        int left = view.getLeft();
        View parent = (View) view.getParent();
        while (parent != this) {
            left += parent.getLeft();
            parent = (View) parent.getParent();
        }
        return left;
    }

    private void updateSticky() {
        View sticky = null;
        View next = null;
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            if (getTopInContent(view) <= scrollY) {
                sticky = view;
            } else if (next == null || getTopInContent(view) < getTopInContent(next)) {
                next = view;
            }
        }
        currentSticky = sticky;
        stickyOffset = 0;
        if (sticky != null && next != null) {
            int distance = getTopInContent(next) - scrollY;
            stickyOffset = Math.min(0, distance - sticky.getHeight());
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentSticky != null) {
            canvas.save();
            canvas.translate(getLeftInContent(currentSticky), getScrollY() + stickyOffset);
            canvas.clipRect(0, 0, currentSticky.getWidth(), currentSticky.getHeight());
            currentSticky.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            redirectTouches = currentSticky != null
                    && ev.getY() >= stickyOffset && ev.getY() <= stickyOffset + currentSticky.getHeight();
        }
        if (redirectTouches && currentSticky != null) {
            // The pinned view gets the touch in its own coordinates, measured from where it is
            // drawn. The scroll view follows the same gesture, so a drag that starts on the pinned
            // view still scrolls; once it scrolls, the pinned view's touch is cancelled.
            View sticky = currentSticky;
            MotionEvent event = MotionEvent.obtain(ev);
            event.offsetLocation(-getLeftInContent(sticky), -stickyOffset);
            boolean handled = sticky.dispatchTouchEvent(event);
            int scrollY = getScrollY();
            handled |= onTouchEvent(ev);
            if (getScrollY() != scrollY) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                sticky.dispatchTouchEvent(event);
                redirectTouches = false;
            }
            event.recycle();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                redirectTouches = false;
            }
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }
}
