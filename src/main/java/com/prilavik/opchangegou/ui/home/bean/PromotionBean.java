package com.prilavik.opchangegou.ui.home.bean;

/**
 * One promotion of the home promotion list.
 */
public class PromotionBean {

    /**
     * Promotion id.
     */
    private int id;
    private String name;
    private String pic;
    /**
     * Promotion type, for example MIAOSHA, TUANGOU or TEJIA.
     */
    private String statue;

    public PromotionBean(int id, String name, String pic, String statue) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.statue = statue;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getStatue() {
        return statue;
    }
}
