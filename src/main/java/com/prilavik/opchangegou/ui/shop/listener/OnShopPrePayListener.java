package com.prilavik.opchangegou.ui.shop.listener;

/**
 * 点击预生成订单的回调接口(Activity/Fragment)
 */

public interface OnShopPrePayListener {
    //购物车点击预生成订单
    void onShopPryPayListener(String purchaseIds);
}
