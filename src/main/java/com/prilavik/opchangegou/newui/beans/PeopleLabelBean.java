package com.prilavik.opchangegou.newui.beans;

/**
 * An icon entry of the personal page and the one-click pages: icon resource, name and whether it is
 * shown.
 */
public class PeopleLabelBean {
    private int img;
    private String name;
    private boolean show;

    public PeopleLabelBean(int img, String name, boolean show) {
        this.img = img;
        this.name = name;
        this.show = show;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return show;
    }
}
