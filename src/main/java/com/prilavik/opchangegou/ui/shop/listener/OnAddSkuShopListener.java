/*
 * Mirrors OnAddShopListener's callback, but its last argument is a HomeAddShopDialog, not a View.
 */
package com.prilavik.opchangegou.ui.shop.listener;

import com.prilavik.opchangegou.utils.dialog.HomeAddShopDialog;

public interface OnAddSkuShopListener {
    void onAddShopListenter(String commodityId, String commoditySupportId, String Ot2, String Ot3, HomeAddShopDialog addShopDialog);
}
