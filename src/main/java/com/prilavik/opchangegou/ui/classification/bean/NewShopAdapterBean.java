/*
 * Wraps an optional NewShopResultBean together with an int type, a checked flag and a category id.
 * Three constructors set progressively more of these fields.
 */
package com.prilavik.opchangegou.ui.classification.bean;

public class NewShopAdapterBean {
    private int type;
    private boolean isCheck;
    private int cateId;
    private NewShopResultBean shopResultBean;

    /**
     * Leaves isCheck false, cateId 0 and shopResultBean null, so code reading an object built this
     * way must expect a null result bean.
     */
    public NewShopAdapterBean(int type) {
        this.type = type;
    }

    /**
     * cateId stays 0 with this constructor; use the four-argument form when a category id is
     * needed.
     */
    public NewShopAdapterBean(int type, boolean isCheck, NewShopResultBean shopResultBean) {
        this.type = type;
        this.isCheck = isCheck;
        this.shopResultBean = shopResultBean;
    }

    public NewShopAdapterBean(int type, int cateId, boolean isCheck, NewShopResultBean shopResultBean) {
        this.type = type;
        this.cateId = cateId;
        this.isCheck = isCheck;
        this.shopResultBean = shopResultBean;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public NewShopResultBean getShopResultBean() {
        return shopResultBean;
    }

    public void setShopResultBean(NewShopResultBean shopResultBean) {
        this.shopResultBean = shopResultBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writes the isCheck field. The getter isCheck() shares the field's name, which Java allows.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
