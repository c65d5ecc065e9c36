package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Details of a card coupon the user holds. Nothing is read from it yet.
 */
public class UserCardStockDetailsBean {
}
