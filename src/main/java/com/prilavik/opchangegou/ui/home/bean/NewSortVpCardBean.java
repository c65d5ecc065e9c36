/*
 * Holds one promotion card for a mixed adapter. Both constructors set the view type, the promotion
 * name and type, and the promotion entry. Only the five-argument constructor also sets the page
 * the entry came in, so getPageListBean returns null for cards built with the four-argument form.
 * No setters exist, so every field keeps the value it got at construction.
 */
package com.prilavik.opchangegou.ui.home.bean;

/**
 * One promotion card: view type, name and type of the promotion, the promotion itself and,
 * where given, the page it came in.
 */
public class NewSortVpCardBean {

    private int type;
    private String promotionName;
    private String promotionType;
    /**
     * The promotion entry the card shows, typed as the nested entry of a page in the activity
     * result.
     */
    private NewActivityResultBean.PageListBean.RetailPromotionListBean retailPromotionListBean;
    /**
     * Stays null when the four-argument constructor is used; anyone reading it through
     * getPageListBean must handle that case.
     */
    private NewActivityResultBean.PageListBean pageListBean;

    public NewSortVpCardBean(int type, String promotionName, String promotionType,
                             NewActivityResultBean.PageListBean.RetailPromotionListBean retailPromotionListBean) {
        this.type = type;
        this.promotionName = promotionName;
        this.promotionType = promotionType;
        this.retailPromotionListBean = retailPromotionListBean;
    }

    public NewSortVpCardBean(int type, String promotionName, String promotionType,
                             NewActivityResultBean.PageListBean.RetailPromotionListBean retailPromotionListBean,
                             NewActivityResultBean.PageListBean pageListBean) {
        this.type = type;
        this.promotionName = promotionName;
        this.promotionType = promotionType;
        this.retailPromotionListBean = retailPromotionListBean;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public NewActivityResultBean.PageListBean.RetailPromotionListBean getRetailPromotionListBean() {
        return retailPromotionListBean;
    }

    public NewActivityResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }
}
