/*
 * Callback interface handing over the int position of an order for refund.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 申请退款回调
 */
public interface OnRefundOrderListenter {
    public void onRefundOrderListenter(int position);
}
