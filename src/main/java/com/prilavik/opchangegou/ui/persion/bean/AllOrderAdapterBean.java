/*
 * Holds the data for one row of the order list, and the constructor used decides which kind of row
 * it is. The first constructor fills the order header and goods fields. The second fills the state
 * and action fields, including the rejection status and the tab. Any field a constructor leaves
 * out keeps the Java default: 0 for numbers, false for booleans, null for objects. Every field has
 * a plain getter and setter, so a row can still be changed after it is built.
 */
package com.prilavik.opchangegou.ui.persion.bean;

import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;

import java.util.List;

/**
 * One row of the order list. Each order gives a type 2 row (the order and its goods) and a
 * type 3 row (its state and the actions). position is the order's index in its page.
 */
public class AllOrderAdapterBean {

    /**
     * Row kind; both constructors take it first, and the list reads it to pick the row layout.
     */
    private int type;
    private int orderStatus;
    private String orderNo;
    private long orderGenerateDate;
    private long expectedReceiveTime;
    /**
     * Number of goods lines of the order, as text.
     */
    private String goodsNum;
    private String orderUserName;
    private String orderUserPhone;
    /**
     * Both constructors set this, so rows of either kind carry the order total.
     */
    private double orderTotalMoney;
    /**
     * Both constructors set this, so the rows built for the same order can share one value.
     */
    private int position;
    /**
     * Goods lines of the order, kept as the reply's own element type; only the first constructor
     * sets it, so on other rows it is null.
     */
    private List<AllOrdersResultBean.PageListBean.OrderDetailBean> orderDetail;
    /**
     * Only the second constructor sets this; on rows from the first constructor it stays 0.
     */
    private int orderRejectedStatus;
    /**
     * The list tab the row belongs to.
     */
    private String changePosition;

    /**
     * Builds a goods row: every field but orderRejectedStatus and changePosition is set, and those
     * two stay 0 and null.
     */
    public AllOrderAdapterBean(int type, int orderStatus, String orderNo, long orderGenerateDate, long expectedReceiveTime,
                               String goodsNum, String orderUserName, String orderUserPhone, double orderTotalMoney,
                               int position, List<AllOrdersResultBean.PageListBean.OrderDetailBean> orderDetail) {
        this.type = type;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderGenerateDate = orderGenerateDate;
        this.expectedReceiveTime = expectedReceiveTime;
        this.goodsNum = goodsNum;
        this.orderUserName = orderUserName;
        this.orderUserPhone = orderUserPhone;
        this.orderTotalMoney = orderTotalMoney;
        this.position = position;
        this.orderDetail = orderDetail;
    }

    /**
     * Builds a state row: orderNo, goodsNum, user name, phone and orderDetail stay null and both
     * times stay 0, so code showing this kind of row must not read them.
     */
    public AllOrderAdapterBean(int type, int orderStatus, int orderRejectedStatus, int position, String changePosition,
                               double orderTotalMoney) {
        this.type = type;
        this.orderStatus = orderStatus;
        this.orderRejectedStatus = orderRejectedStatus;
        this.position = position;
        this.changePosition = changePosition;
        this.orderTotalMoney = orderTotalMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getOrderGenerateDate() {
        return orderGenerateDate;
    }

    public void setOrderGenerateDate(long orderGenerateDate) {
        this.orderGenerateDate = orderGenerateDate;
    }

    public long getExpectedReceiveTime() {
        return expectedReceiveTime;
    }

    public void setExpectedReceiveTime(long expectedReceiveTime) {
        this.expectedReceiveTime = expectedReceiveTime;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getOrderUserPhone() {
        return orderUserPhone;
    }

    public void setOrderUserPhone(String orderUserPhone) {
        this.orderUserPhone = orderUserPhone;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this row.
     */
    public List<AllOrdersResultBean.PageListBean.OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Keeps the given list by reference; later changes by the caller show up in this row.
     */
    public void setOrderDetail(List<AllOrdersResultBean.PageListBean.OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getOrderRejectedStatus() {
        return orderRejectedStatus;
    }

    public void setOrderRejectedStatus(int orderRejectedStatus) {
        this.orderRejectedStatus = orderRejectedStatus;
    }

    public String getChangePosition() {
        return changePosition;
    }

    public void setChangePosition(String changePosition) {
        this.changePosition = changePosition;
    }
}
