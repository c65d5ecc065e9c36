/*
 * Callback interface handing over the int position of an order to confirm.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 确认订单回调
 */
public interface OnConfirmOrderListenter {
    public void onConfirmOrderListenter(int position);
}
