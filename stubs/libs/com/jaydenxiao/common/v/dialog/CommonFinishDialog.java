// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.v.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Notice dialog with a title, a message and a confirm button (plus an optional second button),
 * built in code by its Builder.
 */
public class CommonFinishDialog extends Dialog {

    public CommonFinishDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this(context, 0);
        }

        /**
         * type 1 makes a dialog that back and outside touches cannot close (a required update).
         */
        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * A null or empty text leaves the second button out.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CommonFinishDialog create() {
            final CommonFinishDialog dialog = new CommonFinishDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(12 * density);
            root.setBackground(background);

            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), 0);
            root.addView(tvTitle);

            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvMessage.setTextColor(Color.parseColor("#333333"));
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
            root.addView(tvMessage);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (!TextUtils.isEmpty(negativeText)) {
                buttons.addView(button(dialog, negativeText, Color.parseColor("#666666"), negativeListener, DialogInterface.BUTTON_NEGATIVE),
                        new LinearLayout.LayoutParams(0, (int) (46 * density), 1));
            }
            buttons.addView(button(dialog, positiveText, Color.parseColor("#E5352F"), positiveListener, DialogInterface.BUTTON_POSITIVE),
                    new LinearLayout.LayoutParams(0, (int) (46 * density), 1));
            root.addView(buttons);

            dialog.setContentView(root);
            if (type == 1) {
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
            }
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
            return dialog;
        }

        private TextView button(final Dialog dialog, String text, int color, final DialogInterface.OnClickListener listener, final int which) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(color);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return tv;
        }
    }
}
