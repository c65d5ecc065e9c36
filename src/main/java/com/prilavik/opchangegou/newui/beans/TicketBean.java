package com.prilavik.opchangegou.newui.beans;

/**
 * One coupon entry sent with an order as JSON: the coupon number and how many are used.
 */
public class TicketBean {
    private String ticketNo;
    private String ticketNum;

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }
}
