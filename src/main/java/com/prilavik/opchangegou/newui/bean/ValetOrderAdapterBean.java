/*
 * Holds one entry built from an int type chosen by the caller, three display flags, a line flag, a
 * summary ShopPrePayResultBean, an optional order detail and a page number. Each of the four
 * constructors sets type, and they differ only in which other fields they fill. Fields a
 * constructor skips keep false, null or 0. Every field has a plain getter and setter, so flags can
 * be changed after construction without building a new entry.
 */
package com.prilavik.opchangegou.newui.bean;

public class ValetOrderAdapterBean {
    private int type ;
    private boolean isCheck;
    private boolean isUnfold;
    private boolean isVisibility;
    //总订单汇总信息
    private ShopPrePayResultBean pageListBean;

    private boolean isLine;

    //订单下的商品详情
    private ShopPrePayResultBean.OrderDetailBean orderDetail;


    private int page;

    /**
     * Only type is set here. pageListBean and orderDetail stay null, so readers must check them
     * before use.
     */
    public ValetOrderAdapterBean(int type) {
        this.type = type;
    }

    public ValetOrderAdapterBean(int type, boolean isCheck, boolean isUnfold, boolean isVisibility, ShopPrePayResultBean pageListBean) {
        this.type = type;
        this.isCheck = isCheck;
        this.isUnfold = isUnfold;
        this.isVisibility = isVisibility;
        this.pageListBean = pageListBean;
    }

    /**
     * The only constructor that sets orderDetail and page. The others leave page at 0.
     */
    public ValetOrderAdapterBean(int type, boolean isCheck, boolean isUnfold, boolean isVisibility, ShopPrePayResultBean.OrderDetailBean orderDetail, ShopPrePayResultBean pageListBean, int page) {
        this.type = type;
        this.isCheck = isCheck;
        this.isUnfold = isUnfold;
        this.isVisibility = isVisibility;
        this.orderDetail = orderDetail;
        this.pageListBean = pageListBean;
        this.page = page;
    }

    /**
     * Sets isLine, which every other constructor leaves false.
     */
    public ValetOrderAdapterBean(int type, boolean isCheck, boolean isUnfold, boolean isVisibility, boolean isLine, ShopPrePayResultBean pageListBean) {
        this.type = type;
        this.isCheck = isCheck;
        this.isUnfold = isUnfold;
        this.isVisibility = isVisibility;
        this.isLine = isLine;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public boolean isVisibility() {
        return isVisibility;
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    /**
     * Returns the stored reference, so an edit to it reaches every entry built with the same
     * summary object.
     */
    public ShopPrePayResultBean getPageListBean() {
        return pageListBean;
    }

    public void setPageListBean(ShopPrePayResultBean pageListBean) {
        this.pageListBean = pageListBean;
    }

    public ShopPrePayResultBean.OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(ShopPrePayResultBean.OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
