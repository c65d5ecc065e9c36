package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply listing the user's suppliers. The presenter hands it on unread.
 */
public class MySupplierBean {
}
