/*
 * Callback interface handing over the int position of an order to evaluate.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 评价订单回调
 */
public interface OnEvaluationOrderListenter {
    public void onEvaluationOrderListenter(int position);
}
