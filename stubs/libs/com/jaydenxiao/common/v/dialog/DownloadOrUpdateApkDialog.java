// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog for the app update download, built in code: what the update contains, a
 * horizontal progress bar with its percentage text, and a cancel button that calls the Cancel
 * listener.
 */
public class DownloadOrUpdateApkDialog extends Dialog {
    private final TextView tvContent;
    private final ProgressBar progressBar;
    private final TextView tvProgress;
    private Cancel cancel;

    public interface Cancel {
        void Onclick(View view);
    }

    public DownloadOrUpdateApkDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(12 * density);
        root.setBackground(background);

        TextView tvTitle = new TextView(activity);
        tvTitle.setText("正在下载");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        tvContent = new TextView(activity);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(Color.parseColor("#333333"));
        tvContent.setPadding(0, pad, 0, pad);
        root.addView(tvContent);

        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tvProgress = new TextView(activity);
        tvProgress.setText("0%");
        tvProgress.setGravity(Gravity.END);
        root.addView(tvProgress, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tvCancel = new TextView(activity);
        tvCancel.setText("取消");
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancel != null) {
                    cancel.Onclick(v);
                }
            }
        });
        root.addView(tvCancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (46 * density)));

        setContentView(root);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);
    }

    public void showDialog() {
        show();
    }

    public void setDownloadContent1(String content) {
        tvContent.setText(content);
    }

    public void setDownloadPb(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressText(String text) {
        tvProgress.setText(text);
    }

    public void setCancleListener(Cancel cancel) {
        this.cancel = cancel;
    }
}
