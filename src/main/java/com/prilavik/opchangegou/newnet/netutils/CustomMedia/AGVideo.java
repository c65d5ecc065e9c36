package com.prilavik.opchangegou.newnet.netutils.CustomMedia;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The audio/video player view of the episode test screen, a standard JzvdStd player.
 */
public class AGVideo extends JzvdStd {

    public AGVideo(Context context) {
        super(context);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
