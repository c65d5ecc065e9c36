/*
 * onNumChange passes a string, an int and a string, in that order.
 */
package com.prilavik.opchangegou.ui.shop.listener;

public interface OnShopChangeListener {
    public void onNumChange(String Ot1, int Ot2, String Ot3);
}
