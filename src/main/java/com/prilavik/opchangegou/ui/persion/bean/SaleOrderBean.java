package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply listing the after-sale orders. The presenter hands it on unread.
 */
public class SaleOrderBean {
}
