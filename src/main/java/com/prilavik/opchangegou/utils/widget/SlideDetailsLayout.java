package com.prilavik.opchangegou.utils.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two stacked panels, as on a goods page: the first child (front, the goods info) fills the
 * layout and the second (behind, the details) waits below it. Dragging up at the front panel's
 * bottom slides the details in (OPEN); dragging down at the details' top slides back (CLOSE).
 * A drag of a fifth of the height or more switches; a shorter one springs back. smoothOpen and
 * smoothClose switch from code. Every switch is reported to OnSlideDetailsListener.
 */
public class SlideDetailsLayout extends ViewGroup {
    private static final float SWITCH_PERCENT = 0.2f;
    private static final int ANIMATION_DURATION = 300;

    private View frontView;
    private View behindView;
    // How far the panels are moved up: 0 closed, the layout's height open.
    private int slideOffset;
    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    private final int touchSlop;
    private float initialY;
    private float initialX;
    private boolean isDragging;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener onSlideDetailsListener) {
        this.onSlideDetailsListener = onSlideDetailsListener;
    }

    /**
     * Shows the details panel, sliding when smooth is true, at once otherwise.
     */
    public void smoothOpen(boolean smooth) {
        switchTo(Status.OPEN, smooth);
    }

    /**
     * Shows the front panel again, sliding when smooth is true, at once otherwise.
     */
    public void smoothClose(boolean smooth) {
        switchTo(Status.CLOSE, smooth);
    }

    private void switchTo(Status newStatus, boolean smooth) {
        int target = newStatus == Status.OPEN ? getMeasuredHeight() : 0;
        if (smooth) {
            animateTo(target);
        } else {
            setSlideOffset(target);
        }
        if (status != newStatus) {
            status = newStatus;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(status);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frontView = getChildAt(0);
        behindView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (status == Status.OPEN && (animator == null || !animator.isRunning()) && !isDragging) {
            slideOffset = getMeasuredHeight();
        }
        layoutPanels();
    }

    private void layoutPanels() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (frontView != null) {
            frontView.layout(0, -slideOffset, width, height - slideOffset);
        }
        if (behindView != null) {
            behindView.layout(0, height - slideOffset, width, height * 2 - slideOffset);
        }
    }

    private void setSlideOffset(int offset) {
        slideOffset = Math.max(0, Math.min(getMeasuredHeight(), offset));
        layoutPanels();
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(slideOffset, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Whether the view, or any visible view inside it, can still scroll in the direction
     * (negative: towards its top, positive: towards its bottom).
     */
    private boolean canScrollVertically(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollVertically(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts a drag on a mostly vertical move past the touch slop: up while closed and the front
     * panel is at its bottom, down while open and the details are at their top.
     */
    private void checkDragging(MotionEvent ev) {
        float dy = ev.getY() - initialY;
        float dx = ev.getX() - initialX;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            if (status == Status.CLOSE && dy < 0 && !canScrollVertically(frontView, 1)) {
                isDragging = true;
            } else if (status == Status.OPEN && dy > 0 && !canScrollVertically(behindView, -1)) {
                isDragging = true;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (frontView == null || behindView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragging(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return isDragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getMeasuredHeight();
        int base = status == Status.OPEN ? height : 0;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging && frontView != null && behindView != null) {
                    checkDragging(ev);
                }
                if (isDragging) {
                    setSlideOffset(base - (int) (ev.getY() - initialY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    isDragging = false;
                    int moved = Math.abs(slideOffset - base);
                    if (moved >= height * SWITCH_PERCENT) {
                        switchTo(status == Status.OPEN ? Status.CLOSE : Status.OPEN, true);
                    } else {
                        animateTo(base);
                    }
                }
                return true;
        }
        return true;
    }

    public enum Status {
        // The front panel is shown.
        CLOSE,
        // The details panel is shown.
        OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }
}
