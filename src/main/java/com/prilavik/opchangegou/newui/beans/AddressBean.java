package com.prilavik.opchangegou.newui.beans;

/**
 * Entry of the province picker list. It has no fields or methods yet; the list only holds the
 * entries.
 */
public class AddressBean {
}
