// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.refreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh container for one content view. Pulling down while the content is at its top
 * reveals the header; letting go past the header's height starts a refresh (the listener's
 * onRefresh) and keeps the header shown until refreshComplete().
 */
public class RefreshLayout extends ViewGroup {
    private QQRefreshHeader header;
    private OnRefreshListener refreshListener;
    private final int touchSlop;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private int pullOffset;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshHeader(QQRefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Shows the header in its refreshing state and calls the listener's onRefresh.
     */
    public void autoRefresh() {
        startRefresh();
    }

    /**
     * Ends the refresh and hides the header.
     */
    public void refreshComplete() {
        refreshing = false;
        pullOffset = 0;
        if (header != null) {
            header.reset();
        }
        requestLayout();
    }

    private void startRefresh() {
        refreshing = true;
        pullOffset = 0;
        if (header != null) {
            header.onRefreshing();
        }
        requestLayout();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private int contentTop() {
        return refreshing ? headerHeight() : pullOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        View content = getContent();
        if (content != null) {
            content.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            header.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = contentTop();
        int width = r - l;
        if (header != null) {
            header.layout(0, top - header.getMeasuredHeight(), width, top);
        }
        View content = getContent();
        if (content != null) {
            content.layout(0, top, width, top + content.getMeasuredHeight());
        }
    }

    private boolean canPull() {
        View content = getContent();
        return header != null && !refreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                }
                if (dragging) {
                    // Half the finger's travel, so the header follows with some resistance.
                    pullOffset = Math.max(0, (int) ((ev.getY() - downY - touchSlop) / 2));
                    header.onPull(pullOffset >= headerHeight());
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (pullOffset >= headerHeight()) {
                        startRefresh();
                    } else {
                        refreshComplete();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
