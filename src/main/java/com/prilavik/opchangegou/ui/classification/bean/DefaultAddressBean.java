package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to setting the default address. Its callers read nothing from it.
 */
public class DefaultAddressBean {
}
