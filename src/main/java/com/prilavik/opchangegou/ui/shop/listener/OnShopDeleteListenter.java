/*
 * onDetele passes an int group followed by two strings, Ot1 and Ot2.
 */
package com.prilavik.opchangegou.ui.shop.listener;

public interface OnShopDeleteListenter {

    public void onDetele(int group, String Ot1, String Ot2);
}
