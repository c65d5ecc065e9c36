/*
 * Maps numeric order states onto display labels: the constants hold the label text, and statePay
 * picks one by code.
 */
package com.prilavik.opchangegou.newui.util;

public class MerchantsType {
    public static final String WAIT_AUDIT = "待审核";//1
    public static final String WAIT_PAY = "待付款";//2
    public static final String WAIT_SEND = "待发货";//3
    public static final String WAIT_RECEIVE = "待收货";//4
    public static final String STORE_CANCLE = "客户取消";//5
    public static final String SUPPLIER_CANCLE = "商家取消";//6
    public static final String WAIT_EVALUATE = "待评价";//7
    public static final String ORDER_COMPLETE = "订单完成";//8
    public static final String ORDER_FINISH = "订单关闭";//9
    public static final String PART_SEND = "部分发货";//10
    public static final String PART_PAY = "部分付款";//11
    public static final String WAIT_ACCEPT = "发货待接单";//12

    /**
     * Codes 1 to 12 map in the order the constants are declared, so 3 gives WAIT_SEND and 12 gives
     * WAIT_ACCEPT. Any other code, including 0 or a negative, returns null, so callers must handle
     * null.
     */
    public static String statePay(int pay) {
        String p = null;
        if (pay == 1) {
            p = WAIT_AUDIT;
        } else if (pay == 2) {
            p = WAIT_PAY;
        } else if (pay == 3) {
            p = WAIT_SEND;
        } else if (pay == 4) {
            p = WAIT_RECEIVE;
        } else if (pay == 5) {
            p = STORE_CANCLE;
        } else if (pay == 6) {
            p = SUPPLIER_CANCLE;
        } else if (pay == 7) {
            p = WAIT_EVALUATE;
        } else if (pay == 8) {
            p = ORDER_COMPLETE;
        } else if (pay == 9) {
            p = ORDER_FINISH;
        } else if (pay == 10) {
            p = PART_SEND;
        } else if (pay == 11) {
            p = PART_PAY;
        } else if (pay == 12) {
            p = WAIT_ACCEPT;
        }
        return p;
    }
}
