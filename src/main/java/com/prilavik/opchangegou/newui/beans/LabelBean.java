package com.prilavik.opchangegou.newui.beans;

/**
 * A goods label (must-buy, often bought, ...): its code and text, and for the label picker its two
 * icons. The label list of the server gives code, text and type.
 */
public class LabelBean {
    private int tagCode;
    private String tagDesc;
    private int tagType;
    /**
     * Whether the label is picked.
     */
    private boolean status;
    /**
     * Icon resource shown while the label is not picked.
     */
    private int img;
    /**
     * Icon resource shown while the label is picked.
     */
    private int hotImg;

    public LabelBean(int tagCode, String tagDesc, int img, int hotImg) {
        this.tagCode = tagCode;
        this.tagDesc = tagDesc;
        this.img = img;
        this.hotImg = hotImg;
    }

    public int getTagCode() {
        return tagCode;
    }

    public String getTagDesc() {
        return tagDesc;
    }

    public int getTagType() {
        return tagType;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getImg() {
        return img;
    }

    public int getHotImg() {
        return hotImg;
    }
}
