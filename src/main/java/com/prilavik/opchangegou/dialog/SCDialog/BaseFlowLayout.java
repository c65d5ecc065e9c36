package com.prilavik.opchangegou.dialog.SCDialog;

import android.content.Context;
import android.util.AttributeSet;

import com.prilavik.opchangegou.utils.viewUtils.FlowLayout;

/**
 * The wrapping row of option labels in the SKU dialog: children flow left to right and wrap to a
 * new line, as in FlowLayout.
 */
public class BaseFlowLayout extends FlowLayout {

    public BaseFlowLayout(Context context) {
        super(context);
    }

    public BaseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
