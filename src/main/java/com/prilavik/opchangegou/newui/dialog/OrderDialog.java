/*
 * Picks its texts in onCreate from the type fixed at construction, widens itself to 80% of the
 * screen, and hands both button taps to the listener set through setClicklistener. The listener
 * can be set before or after show(), because onClick reads it at tap time.
 */
package com.prilavik.opchangegou.newui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prilavik.opchangegou.R;

/**
 * Confirmation of the one-click order screens. type 0 asks whether to go on with the saved order
 * list (right button 继续订购), type 1 whether to delete a goods row (right button 删除). The
 * buttons only report to the ClickListenerInterface; the caller dismisses the dialog.
 */
public class OrderDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept to read the screen width in onCreate.
     */
    private final Context context;
    private final int type;
    /**
     * May stay null. Until it is set, taps on either button do nothing.
     */
    private ClickListenerInterface clickListenerInterface;

    public OrderDialog(Context context, int type) {
        // The window style comes from DialogCenterStyle; the width is overridden in onCreate.
        super(context, R.style.DialogCenterStyle);
        this.context = context;
        this.type = type;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order);
        TextView tvContent = (TextView) findViewById(R.id.order_content);
        TextView tvLeft = (TextView) findViewById(R.id.order_left);
        TextView tvRight = (TextView) findViewById(R.id.order_right);
        // Only type 1 shows the delete texts. Every other value, not just 0, falls to the continue
        // texts.
        if (type == 1) {
            tvContent.setText(R.string.dialog_order_delete_content);
            tvRight.setText(R.string.dialog_order_delete);
        } else {
            tvContent.setText(R.string.dialog_order_continue_content);
            tvRight.setText(R.string.dialog_order_continue);
        }
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // Only outside touches are ignored. The dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is a fraction of the display width: a 1080 px wide screen gives (int)(1080 ×
        // 0.8) = 864 px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the dialog stays open, since neither button dismisses it here.
        if (clickListenerInterface == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.order_left:
                clickListenerInterface.doLeft();
                break;
            case R.id.order_right:
                clickListenerInterface.doRight();
                break;
        }
    }

    /**
     * doLeft answers the left button, doRight the right one whose text depends on type.
     */
    public interface ClickListenerInterface {
        void doLeft();

        void doRight();
    }
}
