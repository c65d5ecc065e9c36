package com.prilavik.opchangegou.newui.bean;

/**
 * One row of the order details list, where type tells rows apart: 1 is the order's header, 2 one
 * goods line (with page, its index among the order's lines). Every row carries the whole order.
 * isCheck, isUnfold and isVisibility are row states, as in ValetOrderAdapterBean.
 */
public class OrderDetailsAdapterBean {
    private int type;
    private boolean isCheck;
    private boolean isUnfold;
    private boolean isVisibility;
    //订单汇总信息
    private OrderDetailsTwoResultBean orderDetailsTwoResultBean;
    //订单下的商品详情
    private OrderDetailsTwoResultBean.OrderDetailBean orderDetail;
    private int page;

    public OrderDetailsAdapterBean(int type, boolean isCheck, boolean isUnfold, boolean isVisibility, OrderDetailsTwoResultBean orderDetailsTwoResultBean) {
        this.type = type;
        this.isCheck = isCheck;
        this.isUnfold = isUnfold;
        this.isVisibility = isVisibility;
        this.orderDetailsTwoResultBean = orderDetailsTwoResultBean;
    }

    public OrderDetailsAdapterBean(int type, boolean isCheck, boolean isUnfold, boolean isVisibility, OrderDetailsTwoResultBean.OrderDetailBean orderDetail, OrderDetailsTwoResultBean orderDetailsTwoResultBean, int page) {
        this.type = type;
        this.isCheck = isCheck;
        this.isUnfold = isUnfold;
        this.isVisibility = isVisibility;
        this.orderDetail = orderDetail;
        this.orderDetailsTwoResultBean = orderDetailsTwoResultBean;
        this.page = page;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public OrderDetailsTwoResultBean getOrderDetailsTwoResultBean() {
        return orderDetailsTwoResultBean;
    }

    public OrderDetailsTwoResultBean.OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public int getPage() {
        return page;
    }
}
