/*
 * Callback interface handing over the int position of an order to cancel.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 取消订单回调
 */
public interface OnCancelOrderListenter {
    public void onCancelOrderListener(int position);
}
