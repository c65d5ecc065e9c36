package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Details of a card coupon. Nothing is read from it yet.
 */
public class CardStockDetailsBean {
}
