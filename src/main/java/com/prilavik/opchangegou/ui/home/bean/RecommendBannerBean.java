package com.prilavik.opchangegou.ui.home.bean;

/**
 * One row of the recommendation strip: a banner row showing a promotion page, or a category
 * label row. checked is the label's selection state when the row is made.
 */
public class RecommendBannerBean {

    private int type;
    private String classification;
    private boolean checked;
    private HBannerFarmeResultBean.PageListBean hBannerFarmeResultBean;

    public RecommendBannerBean(int type, String classification, boolean checked) {
        this.type = type;
        this.classification = classification;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    /**
     * The label of a category row.
     */
    public String getClassification() {
        return classification;
    }

    /**
     * The promotion page of a banner row; null for label rows.
     */
    public HBannerFarmeResultBean.PageListBean gethBannerFarmeResultBean() {
        return hBannerFarmeResultBean;
    }
}
