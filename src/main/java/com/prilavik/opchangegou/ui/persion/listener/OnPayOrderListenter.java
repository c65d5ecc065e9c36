/*
 * Callback interface handing over the int position of an order to pay.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 支付订单回调
 */
public interface OnPayOrderListenter {
    public void onPayOrderListenter(int position);
}
