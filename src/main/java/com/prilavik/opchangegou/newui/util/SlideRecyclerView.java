package com.prilavik.opchangegou.newui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to reveal a menu (for example a delete button). A row is
 * a ViewGroup whose last child is the menu, laid out past the row's right edge; a row with a
 * single child has no menu and does not slide. Only one row is open at a time: touching another
 * row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    // Fling speed (px/s) past which a release opens or closes the menu whatever its offset.
    private static final int SNAP_VELOCITY = 600;

    private final int touchSlop;
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    // The row being slid, or the one left open.
    private ViewGroup flingView;
    private int menuWidth;
    private float firstX, firstY, lastX;
    private boolean isSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                View child = findChildViewUnder(x, y);
                ViewGroup touched = child instanceof ViewGroup ? (ViewGroup) child : null;
                // Touching any other row closes the open one.
                if (flingView != null && flingView != touched && flingView.getScrollX() != 0) {
                    flingView.scrollTo(0, 0);
                }
                flingView = touched;
                menuWidth = 0;
                if (flingView != null && flingView.getChildCount() > 1) {
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - firstX;
                float dy = y - firstY;
                // A mostly horizontal drag on a row with a menu becomes a slide.
                if (menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (isSlide && flingView != null) {
            float x = e.getX();
            obtainVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    int scrollX = flingView.getScrollX() + (int) (lastX - x);
                    // Keeps the row between closed (0) and fully open (menuWidth).
                    scrollX = Math.max(0, Math.min(menuWidth, scrollX));
                    flingView.scrollTo(scrollX, 0);
                    lastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = velocityTracker.getXVelocity();
                    int current = flingView.getScrollX();
                    int target;
                    if (xVelocity < -SNAP_VELOCITY) {
                        target = menuWidth;
                    } else if (xVelocity > SNAP_VELOCITY) {
                        target = 0;
                    } else {
                        target = current >= menuWidth / 2 ? menuWidth : 0;
                    }
                    scroller.startScroll(current, 0, target - current, 0, Math.abs(target - current));
                    invalidate();
                    isSlide = false;
                    releaseVelocity();
                    break;
            }
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset() && flingView != null) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Closes the open row's menu at once, e.g. before that row is removed from the list.
     */
    public void closeMenu() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }

    private void obtainVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
