/*
 * Pairs a row type with one store from the store list reply, so one chooser list can hold rows of
 * different layouts; both values are set only by the constructor and never change afterwards.
 */
package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the store chooser; type picks the row layout.
 */
public class NewChangeStoreAdapterBean {

    private int type;
    private NewChangeStoreBean.ReturnStoreListBean returnStoreListBean;

    public NewChangeStoreAdapterBean(int type, NewChangeStoreBean.ReturnStoreListBean returnStoreListBean) {
        this.type = type;
        this.returnStoreListBean = returnStoreListBean;
    }

    public int getType() {
        return type;
    }

    public NewChangeStoreBean.ReturnStoreListBean getReturnStoreListBean() {
        return returnStoreListBean;
    }
}
