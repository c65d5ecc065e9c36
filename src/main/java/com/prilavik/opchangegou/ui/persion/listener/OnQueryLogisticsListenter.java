/*
 * Callback interface handing over the int position for a logistics query.
 */
package com.prilavik.opchangegou.ui.persion.listener;

/**
 * 查询物流回调
 */
public interface OnQueryLogisticsListenter {
    public void onQueryLogisticsListenter(int position);
}
