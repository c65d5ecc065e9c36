package com.prilavik.opchangegou.newui.testbean;

import com.prilavik.opchangegou.newui.beans.TuiJBean;

import java.util.List;

/**
 * Reply of the first home page query: the floors in the order they are shown, the announcements,
 * and the data of the category and hot-buy floors (the hot-buy categories and their goods).
 */
public class NewHomeTestBean {
    private List<IndexListConfigBean> indexListConfig;
    private List<AnnounctListBean> announctList;
    private List<GoodsTypeListBean> goodsTypeList;
    private List<CategoryIdListBean> categoryIdList;
    private List<TuiJBean> commodityList;

    public List<IndexListConfigBean> getIndexListConfig() {
        return indexListConfig;
    }

    public List<AnnounctListBean> getAnnounctList() {
        return announctList;
    }

    public List<GoodsTypeListBean> getGoodsTypeList() {
        return goodsTypeList;
    }

    public List<CategoryIdListBean> getCategoryIdList() {
        return categoryIdList;
    }

    public List<TuiJBean> getCommodityList() {
        return commodityList;
    }
}
