package com.prilavik.opchangegou.newui.beans;

import com.prilavik.opchangegou.newui.bean.OrderDetailsResultBean;

/**
 * A row of the order lists; each order takes three rows that share its PageListBean.
 */
public class OrderAllAdapterBean {
    /**
     * Kind of row: 1 the order head, 2 its goods, 3 its foot with the totals and buttons, 4 the
     * empty list.
     */
    private int type;
    /**
     * Whether the order is ticked for a batch action.
     */
    private boolean check;
    /**
     * Whether all goods lines of the order are shown.
     */
    private boolean unfold;
    /**
     * True hides the tick box of the head row.
     */
    private boolean visibility;
    /**
     * Extra flag given to the foot row; nothing reads it.
     */
    private boolean footFlag;
    private OrderDetailsResultBean.PageListBean pageListBean;

    public OrderAllAdapterBean(int type) {
        this.type = type;
    }

    public OrderAllAdapterBean(int type, boolean check, boolean unfold, boolean visibility, OrderDetailsResultBean.PageListBean pageListBean) {
        this.type = type;
        this.check = check;
        this.unfold = unfold;
        this.visibility = visibility;
        this.pageListBean = pageListBean;
    }

    public OrderAllAdapterBean(int type, boolean check, boolean unfold, boolean visibility, boolean footFlag, OrderDetailsResultBean.PageListBean pageListBean) {
        this.type = type;
        this.check = check;
        this.unfold = unfold;
        this.visibility = visibility;
        this.footFlag = footFlag;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    public boolean isVisibility() {
        return visibility;
    }

    public OrderDetailsResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }
}
