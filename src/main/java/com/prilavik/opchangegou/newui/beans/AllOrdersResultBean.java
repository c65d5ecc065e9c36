package com.prilavik.opchangegou.newui.beans;

/**
 * Page of orders kept by the order list screens. It has no fields or methods yet; the screens only
 * keep a reference.
 */
public class AllOrdersResultBean {
}
