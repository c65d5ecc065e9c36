package com.prilavik.opchangegou.ui.home.bean;

import java.util.List;

/**
 * One section of the sales area: view type, title and the promotion cards it shows.
 */
public class NewVpCardAdapterBean {

    private int type;
    private String title;
    private List<NewSortVpCardBean> newSortVpCardBeanList;

    public NewVpCardAdapterBean(int type, String title, List<NewSortVpCardBean> newSortVpCardBeanList) {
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
