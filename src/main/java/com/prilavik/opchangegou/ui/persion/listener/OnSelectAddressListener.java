/*
 * Callback passing a chosen province, city, county and street address as four strings.
 */
package com.prilavik.opchangegou.ui.persion.listener;

public interface OnSelectAddressListener {

    public void onSelecterAddressListener( String receiverProvince, String receiverCity,String receiverCounty,String receiverAddress);
}
