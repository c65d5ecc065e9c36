/*
 * Callback interface handing over the int position of an order to delete.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 删除订单回调
 */
public interface OnDeleteOrderListenter {
    public void onDeleteOrderListenter(int position);
}
