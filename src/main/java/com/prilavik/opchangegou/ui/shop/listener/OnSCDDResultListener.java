/*
 * One callback handing three strings, o4, Ot2 and Ot3, to its implementer.
 */
package com.prilavik.opchangegou.ui.shop.listener;

/**
 * 从预生成订单返回需要删除的关键词的回调接口
 */

public interface OnSCDDResultListener {

    void onSCDDResultListener(String o4,String Ot2,String Ot3);

}
