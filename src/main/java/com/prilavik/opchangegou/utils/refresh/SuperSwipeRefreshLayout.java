package com.prilavik.opchangegou.utils.refresh;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling view (the target) with pull-down-to-refresh and push-up-to-load-more.
 * Pulling down while the target is at its top brings a header with a spinner in from the top;
 * released past the header's height it stays shown and OnPullRefreshListener.onRefresh runs until
 * setRefreshing(false). Pushing up while the target is at its bottom brings the footer (a spinner,
 * or the view given to setFooterView) in from the bottom the same way, with
 * OnPushLoadMoreListener.onLoadMore and setLoadMore(false). Each direction works only while its
 * listener is set. With setTargetScrollWithLayout(true) (the default) the target moves along with
 * the header and footer; with false it stays put and they slide over it.
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    // Finger travel is halved into header/footer travel.
    private static final float DRAG_RATE = 0.5f;
    private static final int HEADER_HEIGHT_DP = 50;
    private static final int PROGRESS_SIZE_DP = 30;
    private static final int ANIMATION_DURATION = 200;

    private View target;
    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private final int headerHeight;
    private int footerHeight;
    // How far the header has come down and the footer has come up, in pixels.
    private int pullOffset;
    private int pushOffset;
    private boolean refreshing;
    private boolean loadMore;
    private boolean targetScrollWithLayout = true;
    private boolean pullEnable;
    private boolean pushEnable;

    private OnPullRefreshListener onPullRefreshListener;
    private OnPushLoadMoreListener onPushLoadMoreListener;

    private final int touchSlop;
    private float initialDownY;
    private float initialMotionY;
    private boolean isBeingDragged;
    // true while dragging the header down, false while pushing the footer up.
    private boolean isPulling;
    private ValueAnimator pullAnimator;
    private ValueAnimator pushAnimator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (HEADER_HEIGHT_DP * density);
        int progressSize = (int) (PROGRESS_SIZE_DP * density);

        headerContainer = new FrameLayout(context);
        headerContainer.addView(new ProgressBar(context),
                new FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER));
        footerContainer = new FrameLayout(context);
        FrameLayout.LayoutParams footerParams = new FrameLayout.LayoutParams(progressSize, progressSize, Gravity.CENTER);
        int margin = (headerHeight - progressSize) / 2;
        footerParams.topMargin = margin;
        footerParams.bottomMargin = margin;
        footerContainer.addView(new ProgressBar(context), footerParams);
        addView(headerContainer);
        addView(footerContainer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content from XML is added after the header and footer; these are brought back on
        // top so they slide over it.
        headerContainer.bringToFront();
        footerContainer.bringToFront();
    }

    public void setOnPullRefreshListener(OnPullRefreshListener onPullRefreshListener) {
        this.onPullRefreshListener = onPullRefreshListener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener onPushLoadMoreListener) {
        this.onPushLoadMoreListener = onPushLoadMoreListener;
    }

    /**
     * Replaces the footer's content (by default a spinner) with the given view. Setting the view
     * that is already the footer again keeps it.
     */
    public void setFooterView(View child) {
        footerContainer.removeAllViews();
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        footerContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
        requestLayout();
    }

    /**
     * true shows the header as refreshing (without calling onRefresh); false hides it.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        animatePull(refreshing ? headerHeight : 0);
    }

    /**
     * true shows the footer as loading (without calling onLoadMore); false hides it.
     */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        animatePush(loadMore ? footerHeight : 0);
    }

    private void ensureTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerContainer && child != footerContainer) {
                    target = child;
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        headerContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footerContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        footerHeight = footerContainer.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /**
     * Places the header above the top edge and the footer below the bottom edge, each moved in by
     * its current offset, and the target in between.
     */
    private void layoutChildren() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int headerTop = pullOffset - headerHeight;
        headerContainer.layout(0, headerTop, width, headerTop + headerHeight);
        int footerTop = height - pushOffset;
        footerContainer.layout(0, footerTop, width, footerTop + footerHeight);
        ensureTarget();
        if (target != null) {
            int offset = targetScrollWithLayout ? pullOffset - pushOffset : 0;
            int top = getPaddingTop() + offset;
            target.layout(getPaddingLeft(), top,
                    getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
    }

    private boolean canChildScrollUp() {
        return target != null && target.canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return target != null && target.canScrollVertically(1);
    }

    /**
     * Starts a drag once the finger has moved past the touch slop: down while the target is at
     * its top (pull), or up while it is at its bottom (push), if that direction has a listener
     * and is not already busy.
     */
    private void startDragging(float y) {
        float dy = y - initialDownY;
        if (dy > touchSlop && !refreshing && onPullRefreshListener != null && !canChildScrollUp()) {
            initialMotionY = initialDownY + touchSlop;
            isBeingDragged = true;
            isPulling = true;
        } else if (dy < -touchSlop && !loadMore && onPushLoadMoreListener != null && !canChildScrollDown()) {
            initialMotionY = initialDownY - touchSlop;
            isBeingDragged = true;
            isPulling = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    startDragging(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        return isBeingDragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                isBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    startDragging(ev.getY());
                }
                if (isBeingDragged) {
                    if (isPulling) {
                        int offset = (int) ((ev.getY() - initialMotionY) * DRAG_RATE);
                        setPullOffset(Math.max(0, Math.min(offset, headerHeight * 2)));
                        onPullRefreshListener.onPullDistance(pullOffset);
                        boolean enable = pullOffset >= headerHeight;
                        if (enable != pullEnable) {
                            pullEnable = enable;
                            onPullRefreshListener.onPullEnable(enable);
                        }
                    } else {
                        int offset = (int) ((initialMotionY - ev.getY()) * DRAG_RATE);
                        setPushOffset(Math.max(0, Math.min(offset, footerHeight * 2)));
                        onPushLoadMoreListener.onPushDistance(pushOffset);
                        boolean enable = pushOffset >= footerHeight;
                        if (enable != pushEnable) {
                            pushEnable = enable;
                            onPushLoadMoreListener.onPushEnable(enable);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    if (isPulling) {
                        pullEnable = false;
                        if (pullOffset >= headerHeight) {
                            refreshing = true;
                            animatePull(headerHeight);
                            onPullRefreshListener.onRefresh();
                        } else {
                            animatePull(0);
                        }
                    } else {
                        pushEnable = false;
                        if (pushOffset >= footerHeight) {
                            loadMore = true;
                            animatePush(footerHeight);
                            onPushLoadMoreListener.onLoadMore();
                        } else {
                            animatePush(0);
                        }
                    }
                }
                return true;
        }
        return true;
    }

    private void setPullOffset(int offset) {
        pullOffset = offset;
        layoutChildren();
    }

    private void setPushOffset(int offset) {
        pushOffset = offset;
        layoutChildren();
    }

    private void animatePull(int to) {
        if (pullAnimator != null) {
            pullAnimator.cancel();
        }
        pullAnimator = ValueAnimator.ofInt(pullOffset, to);
        pullAnimator.setDuration(ANIMATION_DURATION);
        pullAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPullOffset((Integer) animation.getAnimatedValue());
            }
        });
        pullAnimator.start();
    }

    private void animatePush(int to) {
        if (pushAnimator != null) {
            pushAnimator.cancel();
        }
        pushAnimator = ValueAnimator.ofInt(pushOffset, to);
        pushAnimator.setDuration(ANIMATION_DURATION);
        pushAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPushOffset((Integer) animation.getAnimatedValue());
            }
        });
        pushAnimator.start();
    }

    public interface OnPullRefreshListener {
        // The header was released past its height: reload, then call setRefreshing(false).
        void onRefresh();

        // How far the header has been pulled down, in pixels.
        void onPullDistance(int distance);

        // Whether releasing now would refresh.
        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        // The footer was released past its height: load the next page, then call
        // setLoadMore(false).
        void onLoadMore();

        // How far the footer has been pushed up, in pixels.
        void onPushDistance(int distance);

        // Whether releasing now would load more.
        void onPushEnable(boolean enable);
    }
}
