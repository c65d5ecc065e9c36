/*
 * Shows a message dialog with a buy image, whose behaviour is chosen by the type passed in.
 * onCreate inflates the layout, fills in the message, wires the buy tap and sets the window width
 * to 80% of the screen. With type 1, a buy tap opens OneClickBuyActivity and saves today's date in
 * SpUtils under "dialog". With type 2, the dialog can be cancelled and the close view dismisses
 * it. Any other type cannot be cancelled by back or outside touch, so in this class only the buy
 * tap closes it.
 */
package com.prilavik.opchangegou.newui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.activity.OneClickBuyActivity;
import com.prilavik.opchangegou.newui.util.Strings;

public class BuyDialog extends Dialog {
    private final Context context;
    private OrderDialog.ClickListenerInterface clickListenerInterface;
    private final String msg;
    private final int type;

    /**
     * Message and type are fixed at construction; the views read them later, when onCreate runs.
     */
    public BuyDialog(Context context,String msg,int type) {
        super(context, R.style.IOSDialog);
        this.context = context;
        this.msg = msg;
        this.type = type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inite();
    }
    public void inite(){
        // Inflated without a parent, so the root's layout params are not applied; the width is set
        // below through the window attributes instead.
        View view = LayoutInflater.from(context).inflate( R.layout.layout_buy_dialog, null);
        setContentView(view);

        RelativeLayout close = view.findViewById(R.id.close);

        AppCompatTextView content= view.findViewById(R.id.content);
        content.setText(msg);

        AppCompatImageView buy= view.findViewById(R.id.buy);
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 1 navigates and records the date; every other type just dismisses.
                if(type==1){
                    Intent intent = new Intent(context, OneClickBuyActivity.class);
                    intent.putExtra("type",1);
                    context.startActivity(intent);
                    // Stores the value from Strings.getToday() after the activity is started, so
                    // the date is written only when the user actually taps buy.
                    SpUtils.getInstance(MyApplication.getInstance()).saveString("dialog", Strings.getToday());

                }
                dismiss();
            }
        });
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a screen 1080 px wide gives 864 px; the cast truncates any fraction.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);

        // The close view gets a listener only in this branch, so for other types tapping it does
        // nothing.
        if(type==2){
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dismiss();
                }
            });
        }else{
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

}
