/*
 * Callback carrying a full edited address: receiver, phone, region, street, id and position.
 */
package com.prilavik.opchangegou.ui.persion.listener;

public interface OnEditorListener {

    public void onEditorListener( String receiverName, String receiverTelphone,String province,String city,String area, String receiverAddress,int id,int position);
}
