/*
 * Bundles one commodity entry and one promotion group, both types nested in
 * HomePromotionResultBean, with an int type tag and a promotion type string, so all four travel
 * together as a single object.
 */
package com.prilavik.opchangegou.ui.classification.bean;

public class NewSeckillAdapterBean {

    /**
     * An int tag that this class gives no fixed meaning; every int value is accepted.
     */
    private int type;
    private HomePromotionResultBean.CommodityListBean commodityListBean;
    private String promotionType;
    private HomePromotionResultBean.PromotionGroupBeanBean promotionGroupBeanBean;

    /**
     * Stores all four arguments as given, with no null checks and no copies. The same commodity or
     * group object can therefore be shared by several wrappers, and a change to it shows in each
     * of them.
     */
    public NewSeckillAdapterBean(int type, HomePromotionResultBean.CommodityListBean commodityListBean, String promotionType, HomePromotionResultBean.PromotionGroupBeanBean promotionGroupBeanBean) {
        this.type = type;
        this.commodityListBean = commodityListBean;
        this.promotionType = promotionType;
        this.promotionGroupBeanBean = promotionGroupBeanBean;
    }

    public HomePromotionResultBean.PromotionGroupBeanBean getPromotionGroupBeanBean() {
        return promotionGroupBeanBean;
    }

    public void setPromotionGroupBeanBean(HomePromotionResultBean.PromotionGroupBeanBean promotionGroupBeanBean) {
        this.promotionGroupBeanBean = promotionGroupBeanBean;
    }

    public HomePromotionResultBean.CommodityListBean getCommodityListBean() {
        return commodityListBean;
    }

    public void setCommodityListBean(HomePromotionResultBean.CommodityListBean commodityListBean) {
        this.commodityListBean = commodityListBean;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
