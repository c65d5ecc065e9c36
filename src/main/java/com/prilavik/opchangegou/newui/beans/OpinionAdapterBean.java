package com.prilavik.opchangegou.newui.beans;

/**
 * Row of the feedback list. It has no fields or methods yet; the list only holds the rows.
 */
public class OpinionAdapterBean {
}
