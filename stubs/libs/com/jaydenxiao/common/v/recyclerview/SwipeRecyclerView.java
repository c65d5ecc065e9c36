// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

/**
 * A RecyclerView with pull-to-refresh and load-more. Pulling down calls the listener's onRefresh;
 * scrolling to the last item calls onLoadMore once until complete() (a page arrived) or
 * onNoMore() (the list is complete; a footer says so until the next refresh).
 */
public class SwipeRecyclerView extends LinearLayout {
    private final RefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footer;
    private OnLoadListener onLoadListener;
    private boolean loadingMore;
    private boolean noMore;

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        refreshLayout = new RefreshLayout(context);
        refreshLayout.setRefreshHeader(new QQRefreshHeader(context));
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        footer.setTextColor(Color.parseColor("#999999"));
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        refreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                noMore = false;
                loadingMore = false;
                footer.setVisibility(GONE);
                if (onLoadListener != null) {
                    onLoadListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (onLoadListener == null || loadingMore || noMore) {
            return;
        }
        loadingMore = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        onLoadListener.onLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Ends a refresh or a load-more.
     */
    public void complete() {
        refreshLayout.refreshComplete();
        loadingMore = false;
        if (!noMore) {
            footer.setVisibility(GONE);
        }
    }

    /**
     * Marks the list as complete: no further onLoadMore until the next refresh.
     */
    public void onNoMore() {
        noMore = true;
        loadingMore = false;
        footer.setText("没有更多了");
        footer.setVisibility(VISIBLE);
    }
}
