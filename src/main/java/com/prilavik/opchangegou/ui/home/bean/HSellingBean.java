package com.prilavik.opchangegou.ui.home.bean;

/**
 * Gateway reply to the best-sellers query. Its callers read nothing from it.
 */
public class HSellingBean {
}
