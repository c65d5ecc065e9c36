package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply with an order's details. The presenter hands it on unread.
 */
public class OrderDetailsALLBean {
}
