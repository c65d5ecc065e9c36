/*
 * Shows a two-button question built from the dialog_ios layout. The constructor stores the texts
 * and the touch-outside flag. onCreate fills the four TextViews, routes both buttons to this
 * dialog's onClick and sizes the window to 80% of the screen width. onClick picks doLeft or
 * doRight by the view id. The listener field is read at click time, so setClicklistener can be
 * called before or after show.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavik.opchangegou.R;

/**
 * A centred question with a left and a right button, e.g. "否" / "是". The buttons only report to
 * the ClickListenerInterface; the caller dismisses the dialog. The title line is hidden when the
 * title is empty.
 */
public class IOSDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final String title;
    private final String content;
    private final String leftText;
    private final String rightText;
    /**
     * 1: a tap outside the dialog closes it; otherwise only the buttons answer it.
     */
    private final int touchOutside;
    private ClickListenerInterface clickListenerInterface;

    public IOSDialog(Context context, String title, String content, String leftText, String rightText, int touchOutside) {
        // Applies the DialogCenterStyle theme to the dialog window.
        super(context, R.style.DialogCenterStyle);
        this.context = context;
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.touchOutside = touchOutside;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ios);
        TextView tvTitle = (TextView) findViewById(R.id.ios_title);
        TextView tvContent = (TextView) findViewById(R.id.ios_content);
        TextView tvLeft = (TextView) findViewById(R.id.ios_left);
        TextView tvRight = (TextView) findViewById(R.id.ios_right);
        // isEmpty is true for both null and "", so either of them hides the title line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        setCanceledOnTouchOutside(touchOutside == 1);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a screen 1080 px wide the dialog is 864 px wide; the height is left as it
        // is.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps do nothing and the dialog stays open, since the buttons never
        // dismiss it.
        if (clickListenerInterface == null) {
            return;
        }
        // Only the two button ids are handled; a click from any other view is ignored.
        switch (v.getId()) {
            case R.id.ios_left:
                clickListenerInterface.doLeft();
                break;
            case R.id.ios_right:
                clickListenerInterface.doRight();
                break;
        }
    }

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }
}
