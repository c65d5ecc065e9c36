package com.prilavik.opchangegou.ui.classification.bean;

import com.prilavik.opchangegou.ui.classification.activity.NewSearchDataResultBean;

/**
 * One row of the goods list on the right: its view type, how many of the goods are in the cart,
 * whether the row is picked, and the goods it shows.
 */
public class NewRightAdapterBean {

    private int type;
    private int num;
    private boolean selected;
    private NewSearchDataResultBean.PageListBean pageListBean;

    public NewRightAdapterBean(int type, int num, boolean selected, NewSearchDataResultBean.PageListBean pageListBean) {
        this.type = type;
        this.num = num;
        this.selected = selected;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public NewSearchDataResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }
}
