/*
 * Has no fields; StoreGoodsContract uses it only as a response type.
 */
package com.prilavik.opchangegou.ui.hot.bean;

public class WholesaleAddShopBean {
}
