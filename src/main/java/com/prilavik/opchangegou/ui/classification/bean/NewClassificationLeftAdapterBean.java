package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One row of the category list on the left: its view type, the category's name and id, whether
 * it is picked, its level (1 for a first-level category, 2 for a second-level one) and the index
 * of the first-level category it belongs to.
 */
public class NewClassificationLeftAdapterBean {

    private int type;
    private String name;
    private String id;
    private boolean selected;
    private int statu;
    private int fatherPosition;

    public NewClassificationLeftAdapterBean(int type, String name, String id, boolean selected, int statu, int fatherPosition) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.selected = selected;
        this.statu = statu;
        this.fatherPosition = fatherPosition;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStatu() {
        return statu;
    }

    public int getFatherPosition() {
        return fatherPosition;
    }
}
