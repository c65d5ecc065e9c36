// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.refreshLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The header RefreshLayout shows above its content while pulled: a hint text, and a spinner while
 * refreshing.
 */
public class QQRefreshHeader extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView tvState;

    public QQRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        addView(progressBar);

        tvState = new TextView(context);
        tvState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvState.setTextColor(Color.parseColor("#999999"));
        tvState.setPadding(height / 6, 0, 0, 0);
        addView(tvState);
        reset();
    }

    /**
     * While dragged: whether letting go now would refresh.
     */
    void onPull(boolean overThreshold) {
        progressBar.setVisibility(GONE);
        tvState.setText(overThreshold ? "释放立即刷新" : "下拉刷新");
    }

    void onRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        tvState.setText("正在刷新...");
    }

    void reset() {
        progressBar.setVisibility(GONE);
        tvState.setText("下拉刷新");
    }
}
