package com.prilavik.opchangegou.utils.evBean;

/**
 * Posted (sticky) on EventBus to the order-list pages. page is the 1-based tab of the order list
 * the event is for. type 0 asks that page to reload; type 2 carries the order filter of the valet
 * order screen: the time range (millisecond timestamps), the buyer's name, the goods name, the
 * order number and the userEntry JSON of the stores picked.
 */
public class EVOrderBean {
    private int page;
    private long startTime;
    private long endTime;
    private String name;
    private String goodsName;
    private String orderNo;
    private String orderUserEntry;
    private int type;

    public EVOrderBean(int page, int type) {
        this.page = page;
        this.type = type;
    }

    public EVOrderBean(int page, long startTime, long endTime, String name, String goodsName, String orderNo, String orderUserEntry, int type) {
        this.page = page;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.goodsName = goodsName;
        this.orderNo = orderNo;
        this.orderUserEntry = orderUserEntry;
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderUserEntry() {
        return orderUserEntry;
    }

    public int getType() {
        return type;
    }
}
