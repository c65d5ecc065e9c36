package com.prilavik.opchangegou.ui.classification.bean;

/**
 * One image of a comment; type picks the cell layout.
 */
public class NewEvaluationImageAdapterBean {

    private int type;
    private String imageUrl;

    public NewEvaluationImageAdapterBean(int type, String imageUrl) {
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
