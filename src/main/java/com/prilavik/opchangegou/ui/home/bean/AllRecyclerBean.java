package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of an order list. type says which row it is: 1 the order header, 2 one goods line,
 * 3 the order footer, 4 the title picture. number is the order's index in the page it came
 * from, id its supplier, time its creation time in epoch milliseconds and totalNumber the
 * goods count summed so far.
 */
public class AllRecyclerBean {

    private int type;
    private AllOrderResultBean.PageListBean pageListBean;
    private AllOrderResultBean.PageListBean.OrderDetailBean orderDetailBean;
    /**
     * Order status for header rows; for footer rows the status of the list the row was built
     * for, which decides its buttons.
     */
    private int statue;
    private int number;
    private int id;
    private long time;
    private float totalNumber;

    /**
     * A row that carries nothing but its type, such as the title picture.
     */
    public AllRecyclerBean(int type) {
        this.type = type;
    }

    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean pageListBean) {
        this.type = type;
        this.pageListBean = pageListBean;
    }

    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean pageListBean, int statue) {
        this.type = type;
        this.pageListBean = pageListBean;
        this.statue = statue;
    }

    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean.OrderDetailBean orderDetailBean,
                           int number) {
        this.type = type;
        this.orderDetailBean = orderDetailBean;
        this.number = number;
    }

    /**
     * A footer row of one of the status lists.
     */
    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean pageListBean, int statue, int number,
                           float totalNumber, long time) {
        this.type = type;
        this.pageListBean = pageListBean;
        this.statue = statue;
        this.number = number;
        this.totalNumber = totalNumber;
        this.time = time;
    }

    /**
     * A footer row of the return list. rejectedStatus and tag are not kept: the String only tells
     * this constructor apart from the one taking the goods count.
     */
    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean pageListBean, int statue, int number,
                           int rejectedStatus, String tag, long time) {
        this.type = type;
        this.pageListBean = pageListBean;
        this.statue = statue;
        this.number = number;
        this.time = time;
    }

    /**
     * A footer row of the all-orders list; list names that list (1) and is not kept.
     */
    public AllRecyclerBean(int type, int statue, int list, int number,
                           AllOrderResultBean.PageListBean pageListBean, float totalNumber, long time) {
        this.type = type;
        this.statue = statue;
        this.number = number;
        this.pageListBean = pageListBean;
        this.totalNumber = totalNumber;
        this.time = time;
    }

    /**
     * A goods line row with its order.
     */
    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean.OrderDetailBean orderDetailBean,
                           int number, int id, AllOrderResultBean.PageListBean pageListBean, long time,
                           float totalNumber) {
        this.type = type;
        this.orderDetailBean = orderDetailBean;
        this.number = number;
        this.id = id;
        this.pageListBean = pageListBean;
        this.time = time;
        this.totalNumber = totalNumber;
    }

    /**
     * A goods line row with its order; the order's return state is not kept.
     */
    public AllRecyclerBean(int type, AllOrderResultBean.PageListBean.OrderDetailBean orderDetailBean,
                           int number, int id, AllOrderResultBean.PageListBean pageListBean, long time,
                           float totalNumber, int rejectedStatus) {
        this(type, orderDetailBean, number, id, pageListBean, time, totalNumber);
    }

    public int getType() {
        return type;
    }

    public AllOrderResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }

    public AllOrderResultBean.PageListBean.OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public int getStatue() {
        return statue;
    }

    public int getNumber() {
        return number;
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public float getTotalNumber() {
        return totalNumber;
    }
}
