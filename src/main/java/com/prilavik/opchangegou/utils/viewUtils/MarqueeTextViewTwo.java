package com.prilavik.opchangegou.utils.viewUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * A notice bar that shows one line of text at a time and rolls the next one up from below every
 * three seconds, looping through the array.
 */
public class MarqueeTextViewTwo extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    public MarqueeTextViewTwo(Context context) {
        super(context);
        init();
    }

    public MarqueeTextViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFlipInterval(FLIP_INTERVAL);
        // The next text comes up from the bottom while the current one leaves through the top.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIMATION_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIMATION_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the texts; a tap on a text goes to the listener. Rolling starts when there is more
     * than one text.
     */
    public void setTextArraysAndClickListener(String[] textArrays, final MarqueeTextViewClickListener listener) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < textArrays.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(textArrays[i]);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTag(i);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (textArrays.length > 1) {
            startFlipping();
        }
    }
}
