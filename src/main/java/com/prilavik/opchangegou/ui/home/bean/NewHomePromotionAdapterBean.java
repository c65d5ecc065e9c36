/*
 * Holds one row of the home promotion area as an immutable value with getters only; its two
 * constructors differ only in whether a title is given.
 */
package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * One row of the home promotion area: a section title row or the cards of one promotion type.
 */
public class NewHomePromotionAdapterBean {

    private int type;
    private String title;
    private List<NewSortVpCardBean> newSortVpCardBeanList;

    /**
     * The title stays null, so getTitle on a row built this way returns null.
     */
    public NewHomePromotionAdapterBean(int type, List<NewSortVpCardBean> newSortVpCardBeanList) {
        this.type = type;
        this.newSortVpCardBeanList = newSortVpCardBeanList;
    }

    /**
     * The card list is kept by reference, so later changes the caller makes to that list show up
     * in this row.
     */
    public NewHomePromotionAdapterBean(int type, String title,
                                       List<NewSortVpCardBean> newSortVpCardBeanList) {
        this.type = type;
        this.title = title;
        this.newSortVpCardBeanList = newSortVpCardBeanList;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<NewSortVpCardBean> getNewSortVpCardBeanList() {
        return newSortVpCardBeanList;
    }
}
