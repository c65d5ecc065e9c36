// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.zz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS-style confirm dialog built in code: an optional title, the message, and a row with a left
 * and a right button. A null or empty title or left text hides that view. The buttons only call
 * the listener; the caller decides when to dismiss.
 */
public class IOSDialog extends Dialog {
    private final String title;
    private final String leftText;
    private final String rightText;
    private String message;
    private TextView tvMessage;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }

    public IOSDialog(Context context, String title, String message, String leftText, String rightText) {
        super(context);
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Replaces the message text.
     */
    public void update(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding(dp(16), dp(16), dp(16), 0);
            root.addView(tvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(dp(16), dp(20), dp(16), dp(20));
        root.addView(tvMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#DDDDDD"));
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!TextUtils.isEmpty(leftText)) {
            TextView tvLeft = button(leftText, Color.parseColor("#666666"));
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListenerInterface != null) {
                        clickListenerInterface.doLeft();
                    }
                }
            });
            buttons.addView(tvLeft, new LinearLayout.LayoutParams(0, dp(46), 1));
            View split = new View(context);
            split.setBackgroundColor(Color.parseColor("#DDDDDD"));
            buttons.addView(split, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        TextView tvRight = button(rightText, Color.parseColor("#007AFF"));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doRight();
                }
            }
        });
        buttons.addView(tvRight, new LinearLayout.LayoutParams(0, dp(46), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(params);
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
