/*
 * Immutable row holder. Every field is set once by the constructor and has no setter, so changing
 * a row's type or detail means building a new row. Only type and orderDetailBean can be read back.
 * A change made to the shared detail object shows through this row, because the row holds a
 * reference to it.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of an order's goods list; type picks the row layout. The row is drawn from
 * orderDetailBean.
 */
public class OrdersGoodsAdapterBean {

    private int type;
    private String commodityName;
    private String commodityOtUnit;
    private String commodityOtNum;
    private String commodityMainPic;
    /**
     * The order detail given to the constructor, held as a reference rather than a copy.
     */
    private AllOrdersResultBean.PageListBean.OrderDetailBean orderDetailBean;

    public OrdersGoodsAdapterBean(int type, String commodityName, String commodityOtUnit, String commodityOtNum,
                                  String commodityMainPic, AllOrdersResultBean.PageListBean.OrderDetailBean orderDetailBean) {
        this.type = type;
        this.commodityName = commodityName;
        this.commodityOtUnit = commodityOtUnit;
        this.commodityOtNum = commodityOtNum;
        this.commodityMainPic = commodityMainPic;
        this.orderDetailBean = orderDetailBean;
    }

    public int getType() {
        return type;
    }

    public AllOrdersResultBean.PageListBean.OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }
}
