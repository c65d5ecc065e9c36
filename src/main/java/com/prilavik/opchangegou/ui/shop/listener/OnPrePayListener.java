package com.prilavik.opchangegou.ui.shop.listener;

/**
 * 点击预生成订单的回调接口(Activity/Fragment)
 */

public interface OnPrePayListener {
    //购物车列表点击跳预生成订单
    void onPrePayListenter(String shopId, String commodityid, String skuId, String bussType);
}
