package com.prilavik.opchangegou.newui.beans;

/**
 * One coupon entry sent with an order as JSON: the coupon number and how many are used.
 */
public class TicketBean {
    private String ticketNo;
    private String ticketNum;

    /**
     * Read by fastjson when the order's orderInfo is serialised.
     */
    public String getTicketNo() {
        return ticketNo;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }
}
