package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * One supplier's order as the cart pre-pay check returns it, with its goods lines. The valet
 * order rows (ValetOrderAdapterBean, ValetOrderAdapterNewBean) hold it; no field of a line is read
 * yet.
 */
public class ShopPrePayResultBean {
    private List<OrderDetailBean> orderDetail;

    public List<OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * One goods line of the order.
     */
    public static class OrderDetailBean {
    }
}
