package com.prilavik.opchangegou.utils.dialog;

import android.content.Context;

/**
 * The dialog for typing a buy quantity: the same dialog as NewSkuNumberDialog (a whole number
 * above zero goes to OnConfirmListener; the listener closes the dialog).
 */
public class NewNumberDialog extends NewSkuNumberDialog {

    public NewNumberDialog(Context context) {
        super(context);
    }
}
