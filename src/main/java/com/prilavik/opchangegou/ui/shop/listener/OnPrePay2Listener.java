package com.prilavik.opchangegou.ui.shop.listener;

/**
 * 点击预生成订单的回调接口(Activity/Fragment)
 */

public interface OnPrePay2Listener {
    //订单详情的card列表点击跳预生成订单
    void onPrePayListenter(String commodityId, String commoditySupportId, String Ot2, String Ot3, int position);
}
