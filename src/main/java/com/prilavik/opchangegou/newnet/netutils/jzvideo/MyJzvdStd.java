package com.prilavik.opchangegou.newnet.netutils.jzvideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * A JzvdStd player that tells a JzVideoListener when a video has played to its end, so the
 * listener can move on to the next source.
 */
public class MyJzvdStd extends JzvdStd {

    private JzVideoListener jzVideoListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    /**
     * Clears the progress of the finished source: the progress timer stops and the seek bar and
     * time texts go back to zero, ready for the next source.
     */
    public void update() {
        cancelProgressTimer();
        resetProgressAndTime();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (jzVideoListener != null) {
            jzVideoListener.nextClick();
        }
    }

    public interface JzVideoListener {
        // Called when the current video has played to its end.
        void nextClick();
    }
}
