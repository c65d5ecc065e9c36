package com.prilavik.opchangegou.ui.persion.bean;

/**
 * Reply to cancelling a refund request. Nothing is read from it.
 */
public class CancelRefundBean {
}
