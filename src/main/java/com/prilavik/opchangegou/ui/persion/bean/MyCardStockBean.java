package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply listing the user's card coupons. The presenter hands it on unread.
 */
public class MyCardStockBean {
}
