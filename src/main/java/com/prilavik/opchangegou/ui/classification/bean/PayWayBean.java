/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.prilavik.opchangegou.ui.classification.bean;

public class PayWayBean {
}
