package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The home page's add-to-cart dialog. OnAddSkuShopListener hands it to the screen that adds the
 * goods, which closes it once the cart has answered.
 */
public class HomeAddShopDialog extends Dialog {

    public HomeAddShopDialog(Context context) {
        super(context);
    }
}
