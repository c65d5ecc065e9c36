/*
 * Holds one first-level row and its children for a two-level category list. The id, name and child
 * list are fixed by the constructor, while checked and selected can be flipped by their setters as
 * rows are picked.
 */
package com.prilavik.opchangegou.newui.bean;

import java.util.List;

/**
 * A first-level category row of the category list with its second-level rows; checked and selected
 * mark the picked and the highlighted group.
 */
public class ToGoodsLeftBean {
    private String fatherId;
    private String fatherName;
    private boolean checked;
    private boolean selected;
    /**
     * Stored as passed, not copied, so the caller and this row share the same child list.
     */
    private List<ToGoodsLeftChildBean> toGoodsLeftChildBeanList;

    public ToGoodsLeftBean(String fatherId, String fatherName, boolean checked, boolean selected, List<ToGoodsLeftChildBean> toGoodsLeftChildBeanList) {
        this.fatherId = fatherId;
        this.fatherName = fatherName;
        this.checked = checked;
        this.selected = selected;
        this.toGoodsLeftChildBeanList = toGoodsLeftChildBeanList;
    }

    public String getFatherId() {
        return fatherId;
    }

    public String getFatherName() {
        return fatherName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ToGoodsLeftChildBean> getToGoodsLeftChildBeanList() {
        return toGoodsLeftChildBeanList;
    }
}
