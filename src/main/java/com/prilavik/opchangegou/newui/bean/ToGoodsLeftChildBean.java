/*
 * Holds one second-level category row whose id and name are fixed by the constructor; only checked
 * can change afterwards.
 */
package com.prilavik.opchangegou.newui.bean;

/**
 * A second-level category row of the category list; checked marks the one picked.
 */
public class ToGoodsLeftChildBean {
    /**
     * Kept as text, unlike the int categoryId in ToGoodsLeftResultBean.
     */
    private String childId;
    private String childName;
    private boolean checked;

    public ToGoodsLeftChildBean(String childId, String childName, boolean checked) {
        this.childId = childId;
        this.childName = childName;
        this.checked = checked;
    }

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
