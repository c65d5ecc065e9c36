/*
 * One callback passing commodity id, support id, Ot2, Ot3 and a View to its implementer.
 */
package com.prilavik.opchangegou.ui.shop.listener;

import android.view.View;

/**
 * 点击加入购物车的回调接口(Activity/Fragment)
 */

public interface OnAddShopListener {
    void onAddShopListenter(String commodityId, String commoditySupportId, String Ot2, String Ot3, View v1);
}
