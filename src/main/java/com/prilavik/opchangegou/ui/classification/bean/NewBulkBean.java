package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Reply to the bulk-buy query. Its callers read nothing from it.
 */
public class NewBulkBean {
}
