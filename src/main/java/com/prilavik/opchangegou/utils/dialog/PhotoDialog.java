package com.prilavik.opchangegou.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prilavik.opchangegou.R;

/**
 * A menu at the bottom of the screen built from layoutResID. Each view named in listenedItems
 * closes the menu and is reported to the OnBottomMenuItemClickListener. backgroundAlpha dims the
 * activity behind it (callers set 0.6 on show and 1 again on dismiss).
 */
public class PhotoDialog extends Dialog implements View.OnClickListener {
    private final int layoutResID;
    private final int[] listenedItems;
    /**
     * The activity whose window backgroundAlpha dims.
     */
    private final Context activity;
    private OnBottomMenuItemClickListener listener;

    public PhotoDialog(Context context, int layoutResID, int[] listenedItems, Context activity) {
        super(context, R.style.DialogBottomStyle);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.activity = activity;
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * Sets the alpha of the activity's window, from 0.0 (transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        Window window = ((Activity) activity).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onBottomMenuItemClick(this, view);
        }
    }

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(PhotoDialog dialog, View view);
    }
}
