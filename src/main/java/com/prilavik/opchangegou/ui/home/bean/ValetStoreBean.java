package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the valet-store query. Its callers read nothing from it.
 */
public class ValetStoreBean {
}
