/*
 * Holds one goods for display, with values fixed at construction and no setters. price is a
 * BigDecimal while oldPrice is a String, so a caller that compares or formats the two together has
 * to convert one of them first.
 */
package com.prilavik.opchangegou.ui.home.bean;

import java.math.BigDecimal;

/**
 * One goods of the recommended-goods pager: name, picture, price and the higher original price.
 */
public class RecommendGoodsBean {

    private String name;
    private String pic;
    private BigDecimal price;
    private String oldPrice;

    public RecommendGoodsBean(String name, String pic, BigDecimal price, String oldPrice) {
        this.name = name;
        this.pic = pic;
        this.price = price;
        this.oldPrice = oldPrice;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getOldPrice() {
        return oldPrice;
    }
}
