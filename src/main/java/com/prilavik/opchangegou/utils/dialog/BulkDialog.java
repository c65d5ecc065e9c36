/*
 * Builds a group-buy dialog entirely in code and keeps its countdown running with a Runnable that
 * reposts itself. The constructor stores the open groups and the starting seconds. onCreate lays
 * out the title, the countdown line, a scrolling column of rows and the start button, then runs
 * the tick once. Each tick writes the time, decrements it and reposts itself one second later
 * until it reaches zero. dismiss cancels any pending tick; because it reads tvTime, which onCreate
 * sets, onCreate has to have run first.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilavik.opchangegou.ui.home.bean.BulkResultBean;

import java.util.List;
import java.util.Locale;

/**
 * The group-buy (拼团) dialog of a promotion: the time left, counted down each second from the
 * given number of seconds, one row per open group with a 去参团 button that joins that group, and a
 * 我要开团 button that starts a new group. Both buttons close the dialog; the listeners get the
 * group's index (joining) and the number of open groups.
 */
public class BulkDialog extends Dialog {
    private final Context context;
    private final List<BulkResultBean> list;
    /**
     * Seconds left; only the tick changes it, counting down to 0 and then stopping there.
     */
    private long time;
    private TextView tvTime;
    private GoBulk2Listener goBulk2Listener;
    private OnGropListener onGropListener;

    /**
     * Shows the time before decrementing, so a start of 2 displays 00:00:02, 00:00:01 and
     * 00:00:00, and posts nothing more once time is 0.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            if (time > 0) {
                time--;
                // Posting through tvTime runs the tick on the UI thread, and dismiss removes this
                // same Runnable from that view.
                tvTime.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The list must not be null, since onCreate calls list.size(); requestWindowFeature runs here
     * because it must come before any content is set.
     */
    public BulkDialog(Context context, List<BulkResultBean> list, long time) {
        super(context);
        this.context = context;
        this.list = list;
        this.time = time;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts dp to pixels: at density 2 the padding is 30 px and the window is 600 px wide.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        title.setText(String.format(Locale.getDefault(), "%d人正在拼团，可直接参与", list.size()));
        root.addView(title);

        tvTime = new TextView(context);
        tvTime.setGravity(Gravity.CENTER);
        tvTime.setTextColor(Color.parseColor("#FF5722"));
        tvTime.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(tvTime);

        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            // A final copy of i for the click listener, so each row's button reports its own
            // index.
            final int position = i;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding / 2, 0, padding / 2);
            TextView user = new TextView(context);
            user.setTextColor(Color.parseColor("#333333"));
            user.setText("团长 " + list.get(i).getUserId());
            row.addView(user, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView join = button("去参团", padding);
            join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goBulk2Listener != null) {
                        goBulk2Listener.onGoBulkListener(position, list.size());
                    }
                    // Dismissing after the callback also cancels the countdown through the
                    // overridden dismiss.
                    dismiss();
                }
            });
            row.addView(join);
            rows.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        // A ScrollView takes a single child, so the rows are held by one vertical LinearLayout.
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView start = button("我要开团", padding);
        start.setGravity(Gravity.CENTER);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGropListener != null) {
                    onGropListener.onGropListener(list.size());
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams startLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startLp.topMargin = padding;
        root.addView(start, startLp);

        setContentView(root);
        // The window size is set after setContentView: 300 dp wide, with the height fitted to the
        // content.
        getWindow().setLayout((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Calling run directly fills the time text at once instead of leaving it empty for the
        // first second.
        tick.run();
    }

    @Override
    public void dismiss() {
        // Without this, the tick keeps reposting every second after the dialog closes, until time
        // reaches 0.
        tvTime.removeCallbacks(tick);
        super.dismiss();
    }

    private TextView button(String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#FF5722"));
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }

    /**
     * Shows the seconds left as "剩余 hh:mm:ss".
     */
    private void showTime() {
        // Example: 3725 seconds gives 3725 / 3600 = 1 hour, 3725 % 3600 / 60 = 2 minutes and 3725
        // % 60 = 5 seconds, shown as 剩余 01:02:05.
        tvTime.setText(String.format(Locale.getDefault(), "剩余 %02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60));
    }

    public void setOnGoBulk2Listener(GoBulk2Listener goBulk2Listener) {
        this.goBulk2Listener = goBulk2Listener;
    }

    public void setOnGropListener(OnGropListener onGropListener) {
        this.onGropListener = onGropListener;
    }

    /**
     * Joins the open group at position; num is the number of open groups.
     */
    public interface GoBulk2Listener {
        void onGoBulkListener(int position, int num);
    }

    /**
     * Starts a new group; num is the number of open groups.
     */
    public interface OnGropListener {
        void onGropListener(int num);
    }
}
