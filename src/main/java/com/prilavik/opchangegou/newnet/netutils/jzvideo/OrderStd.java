package com.prilavik.opchangegou.newnet.netutils.jzvideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The intro-video player of the one-click order screen: the standard JzvdStd player whose
 * start/pause toggle can be pressed from the screen itself (for example to pause in onPause).
 */
public class OrderStd extends JzvdStd {

    public OrderStd(Context context) {
        super(context);
    }

    public OrderStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as tapping the start button: starts a new video, pauses a playing one and resumes a
     * paused one.
     */
    @Override
    public void clickStart() {
        super.clickStart();
    }
}
