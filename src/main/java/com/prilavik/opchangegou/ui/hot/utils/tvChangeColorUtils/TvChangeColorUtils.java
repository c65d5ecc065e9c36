package com.prilavik.opchangegou.ui.hot.utils.tvChangeColorUtils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.prilavik.opchangegou.R;

/**
 * Colours the three sort tabs from their pressed state: the pressed tab gets the highlight
 * colour of the sorting pop-up, the others the normal text colour.
 */
public class TvChangeColorUtils {

    public void getTvChangeColor(TextView tvRecommended, TextView tvSales, TextView tvPrice, Context context) {
        setColor(tvRecommended, context);
        setColor(tvSales, context);
        setColor(tvPrice, context);
    }

    private void setColor(TextView textView, Context context) {
        if (textView.isPressed()) {
            textView.setTextColor(Color.parseColor("#ff5468"));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
