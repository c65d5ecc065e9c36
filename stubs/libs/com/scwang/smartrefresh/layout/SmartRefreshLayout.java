// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A vertical layout of header, content (the children from XML) and footer. Pulling down while
 * the content is at its top starts a refresh, pulling up while it is at its end starts a load of
 * more; autoRefresh()/autoLoadMore() start them directly. The header or footer shows until the
 * matching finish call.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private ClassicsHeader refreshHeader;
    private ClassicsFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /** True once setEnableLoadMore was called, so setting a listener no longer turns it on. */
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean refreshing = false;
    private boolean loading = false;

    private final int touchSlop;
    private final int triggerDistance;
    private float downX;
    private float downY;
    private int pullDirection = PULL_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content shares the height left by the header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshHeader && child != refreshFooter) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                lp.height = 0;
                lp.weight = 1;
                child.setLayoutParams(lp);
            }
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader);
        }
        refreshHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.setVisibility(refreshing ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter);
        }
        refreshFooter = footer;
        addView(footer, getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        footer.setVisibility(loading ? VISIBLE : GONE);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        if (refreshFooter != null) {
            refreshFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /**
     * Starts a refresh as a pull down would. Returns false when refresh is disabled or the
     * layout is already refreshing or loading.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /**
     * Starts loading more as a pull up would. Returns false when load-more is disabled, there is
     * no more data, or the layout is already refreshing or loading.
     */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        if (refreshFooter != null) {
            refreshFooter.setVisibility(VISIBLE);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = PULL_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkPull(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == PULL_NONE) {
                    checkPull(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (pullDirection == PULL_DOWN && dy >= triggerDistance) {
                    autoRefresh();
                } else if (pullDirection == PULL_UP) {
                    if (noMoreData) {
                        hideNoMoreFooter();
                    } else if (-dy >= triggerDistance) {
                        autoLoadMore();
                    }
                }
                pullDirection = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pullDirection == PULL_UP && noMoreData) {
                    hideNoMoreFooter();
                }
                pullDirection = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Decides from the move so far whether this is a pull the layout takes over: down while the
     * touched content cannot scroll up, or up while it cannot scroll down. A pull up with no more
     * data shows the footer's "no more data" text until the finger lifts.
     */
    private boolean checkPull(MotionEvent ev) {
        if (refreshing || loading) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop || Math.abs(dx) > Math.abs(dy)) {
            return false;
        }
        if (dy > 0 && enableRefresh && !canScroll(this, -1, downX, downY)) {
            pullDirection = PULL_DOWN;
            return true;
        }
        if (dy < 0 && enableLoadMore && !canScroll(this, 1, downX, downY)) {
            pullDirection = PULL_UP;
            if (noMoreData && refreshFooter != null) {
                refreshFooter.setVisibility(VISIBLE);
            }
            return true;
        }
        return false;
    }

    private void hideNoMoreFooter() {
        if (refreshFooter != null && !loading) {
            refreshFooter.setVisibility(GONE);
        }
    }

    /**
     * True when view, or a descendant under the point (in view's coordinates), can still scroll
     * in the direction (negative: up, positive: down).
     */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (view != this && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE || child == refreshHeader || child == refreshFooter) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
