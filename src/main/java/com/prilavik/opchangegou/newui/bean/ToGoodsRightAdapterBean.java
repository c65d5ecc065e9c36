package com.prilavik.opchangegou.newui.bean;

/**
 * A row of a goods list: the commodity, and how many of its big (om) and small (ot) units are in
 * the cart.
 */
public class ToGoodsRightAdapterBean {
    /**
     * Kind of row: 2 (or 4) a commodity, 3 the end of the list.
     */
    private int type;
    private boolean checked;
    /**
     * Amount of the commodity in the cart, as text.
     */
    private String num;
    private int commodityId;
    private StoreClassificationRightResultBean.PageListBean pageListBean;
    private int omNum;
    private int otNum;
    private boolean cleanZero;
    private boolean g;

    public ToGoodsRightAdapterBean(int type) {
        this.type = type;
    }

    public ToGoodsRightAdapterBean(int type, boolean checked, String num, StoreClassificationRightResultBean.PageListBean pageListBean) {
        this.type = type;
        this.checked = checked;
        this.num = num;
        this.pageListBean = pageListBean;
    }

    public ToGoodsRightAdapterBean(int type, boolean checked, String num, int commodityId, StoreClassificationRightResultBean.PageListBean pageListBean) {
        this.type = type;
        this.checked = checked;
        this.num = num;
        this.commodityId = commodityId;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public StoreClassificationRightResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }

    public int getOmNum() {
        return omNum;
    }

    public void setOmNum(int omNum) {
        this.omNum = omNum;
    }

    public int getOtNum() {
        return otNum;
    }

    public void setOtNum(int otNum) {
        this.otNum = otNum;
    }

    public boolean isCleanZero() {
        return cleanZero;
    }

    public void setCleanZero(boolean cleanZero) {
        this.cleanZero = cleanZero;
    }

    public boolean isG() {
        return g;
    }

    public void setG(boolean g) {
        this.g = g;
    }
}
