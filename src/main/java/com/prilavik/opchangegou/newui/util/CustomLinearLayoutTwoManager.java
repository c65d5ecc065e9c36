package com.prilavik.opchangegou.newui.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for a horizontal row nested in a vertically scrolling page: the row still
 * swipes sideways but never scrolls vertically, so vertical drags go to the page.
 */
public class CustomLinearLayoutTwoManager extends LinearLayoutManager {

    public CustomLinearLayoutTwoManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
