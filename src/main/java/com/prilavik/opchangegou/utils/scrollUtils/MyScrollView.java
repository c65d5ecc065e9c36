package com.prilavik.opchangegou.utils.scrollUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that tells the registered StopCall when scrolling starts (stopSlide(false)) and
 * when it has come to rest after the finger is lifted (stopSlide(true)). The callback is static:
 * the last one set receives the calls.
 */
public class MyScrollView extends ScrollView {
    // The scroll counts as stopped when the position has not changed for this long.
    private static final int STOP_DELAY = 100;
    private static StopCall callback;
    private boolean sliding;
    private boolean touching;

    private final Runnable checkStop = new Runnable() {
        @Override
        public void run() {
            if (touching) {
                postDelayed(this, STOP_DELAY);
                return;
            }
            sliding = false;
            if (callback != null) {
                callback.stopSlide(true);
            }
        }
    };

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setCallback(StopCall stopCall) {
        callback = stopCall;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (!sliding) {
            sliding = true;
            if (callback != null) {
                callback.stopSlide(false);
            }
        }
        removeCallbacks(checkStop);
        postDelayed(checkStop, STOP_DELAY);
    }

    public interface StopCall {
        // true: the scroll has stopped; false: it has started.
        void stopSlide(boolean stopSlide);
    }
}
