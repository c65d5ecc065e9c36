package com.prilavik.opchangegou.utils.viewUtils;

import android.view.View;

/**
 * Tap on one of MarqueeTextViewTwo's texts; v is the tapped text's TextView, whose tag is the
 * text's index in the array.
 */
public interface MarqueeTextViewClickListener {
    void onClick(View v);
}
