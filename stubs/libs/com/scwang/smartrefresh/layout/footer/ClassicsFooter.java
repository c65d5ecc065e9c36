// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The classic load-more footer: one line of text, shown by SmartRefreshLayout while it loads
 * more, saying so or that there is no more data.
 */
public class ClassicsFooter extends TextView {

    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(Color.parseColor("#666666"));
        setText(REFRESH_FOOTER_LOADING);
    }

    /**
     * Switches the text between "loading" and "no more data". Returns true when the state changed.
     */
    public boolean setNoMoreData(boolean noMoreData) {
        if (this.noMoreData == noMoreData) {
            return false;
        }
        this.noMoreData = noMoreData;
        setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_LOADING);
        return true;
    }
}
