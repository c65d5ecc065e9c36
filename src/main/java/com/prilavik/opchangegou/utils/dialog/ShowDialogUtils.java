/*
 * Opens a NewShopAddDialog and forwards its confirm result, tagged with the caller's position, to
 * the listener set through setOnConfireListenerr.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.content.Context;
import android.text.TextUtils;

public class ShowDialogUtils {
    private OnConfireListener onConfireListener;

    public void setOnConfireListenerr(OnConfireListener onConfireListener) {
        this.onConfireListener = onConfireListener;
    }

    //商品加入购物车选择数量的Dialog
    public void setNumDialog(int positon, Context context) {
        NewShopAddDialog dialog = new NewShopAddDialog(context);
        dialog.show();
        dialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String s, String s1, String s2) {
                // A confirm with empty s1 is ignored and the dialog stays open; otherwise, with a
                // listener present, position, s and s1 are passed on and the dialog is dismissed,
                // while s2 is not forwarded.
                if (!TextUtils.isEmpty(s1)) {
                    if (onConfireListener != null) {
                        onConfireListener.onConfireListener(positon, s, s1);
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    public interface OnConfireListener {
        void onConfireListener(int positon, String s, String s1);
    }
}
