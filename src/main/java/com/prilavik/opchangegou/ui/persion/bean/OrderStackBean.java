package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply with an order's logistics trace. The presenter hands it on unread.
 */
public class OrderStackBean {
}
