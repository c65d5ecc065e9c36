package com.prilavik.opchangegou.utils.pxUtils;

import android.content.Context;

/**
 * Unit conversion for layout sizes.
 */
public class PxUtils {

    /**
     * dp to pixels for the screen's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
