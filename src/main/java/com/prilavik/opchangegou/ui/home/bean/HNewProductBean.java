package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the new-products query. Its callers read nothing from it.
 */
public class HNewProductBean {
}
