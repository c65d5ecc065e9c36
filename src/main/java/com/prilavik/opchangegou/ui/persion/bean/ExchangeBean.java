package com.prilavik.opchangegou.ui.persion.bean;

/**
 * One page of returned and exchanged orders. Nothing is read from it yet.
 */
public class ExchangeBean {
}
