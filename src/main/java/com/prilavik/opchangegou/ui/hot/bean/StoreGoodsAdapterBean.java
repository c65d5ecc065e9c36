/*
 * Pairs an integer row kind with a goods record from the classification detail data, so one
 * adapter list can hold rows of different kinds; the constructor sets both values and the setters
 * replace them in place.
 */
package com.prilavik.opchangegou.ui.hot.bean;

import com.prilavik.opchangegou.ui.classification.bean.DetailsDataResultBean;

public class StoreGoodsAdapterBean {

    private int type;

    private DetailsDataResultBean.PageListBean pageListBean;

    public StoreGoodsAdapterBean(int type, DetailsDataResultBean.PageListBean pageListBean) {
        this.type = type;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DetailsDataResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }

    public void setPageListBean(DetailsDataResultBean.PageListBean pageListBean) {
        this.pageListBean = pageListBean;
    }
}
