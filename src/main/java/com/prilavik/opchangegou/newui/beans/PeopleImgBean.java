package com.prilavik.opchangegou.newui.beans;

/**
 * An entry of a function grid: icon resource, name and the kind of entry, which decides what a tap
 * opens.
 */
public class PeopleImgBean {
    private int img;
    private String name;
    private int type;

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
