package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the comment list: the head row carries the goods id, the comment rows carry a
 * comment.
 */
public class NewEvaluationAdapterBean {

    private int type;
    private String commodityId;
    private GoodsCommentResultBean.PageListBean pageListBean;

    public NewEvaluationAdapterBean(int type) {
        this.type = type;
    }

    public NewEvaluationAdapterBean(int type, String commodityId) {
        this.type = type;
        this.commodityId = commodityId;
    }

    public NewEvaluationAdapterBean(int type, GoodsCommentResultBean.PageListBean pageListBean) {
        this.type = type;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public GoodsCommentResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }
}
