package com.prilavik.opchangegou.newui.bean;

/**
 * One entry of the goods-id list sent to the server as JSON: the goods id and its sort position.
 */
public class GoodIdBean {
    private String goodsId;
    private String sort;

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
