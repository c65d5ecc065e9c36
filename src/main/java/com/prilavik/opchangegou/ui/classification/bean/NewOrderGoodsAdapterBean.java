package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the order's goods list; type picks the row layout.
 */
public class NewOrderGoodsAdapterBean {

    private int type;
    private NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailBean;

    public NewOrderGoodsAdapterBean(int type, NewGoodsPrePopulatedResultBean.OrderDetailBean orderDetailBean) {
        this.type = type;
        this.orderDetailBean = orderDetailBean;
    }

    public int getType() {
        return type;
    }

    public NewGoodsPrePopulatedResultBean.OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }
}
