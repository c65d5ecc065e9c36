package com.prilavik.opchangegou.newui.testbean;

import java.util.List;

/**
 * One floor of the home page as the server configures it. floorType says which kind of floor
 * it is (1 banner, 2 notices, 3 navigation, 4 coupon picture, 5 advertising blocks, 6 categories,
 * 7 hot-buy, 8 goods, 9 text, 11 video); the other fields hold that floor's settings and content.
 */
public class IndexListConfigBean {
    private int id;
    private int floorType;
    /**
     * 1 when the floor is shown.
     */
    private int isShow;
    /**
     * The layout of the floor's blocks or goods.
     */
    private int showType;
    /**
     * 1 when the floor has a "more" entry.
     */
    private int showMoreState;
    /**
     * The floor's title.
     */
    private String moreDesc;
    /**
     * How many goods the floor shows at most.
     */
    private int showGoodsNum;
    /**
     * The floor's text, picture or video address.
     */
    private String showContent;
    private List<GoodsTemplateListBean> goodsTemplateList;
    private List<WechatIndexImageInfoEntitiesBean> wechatIndexImageInfoEntities;
    private List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntities;
    private List<WechatIndexNavigationEntitiesBean> wechatIndexNavigationEntities;

    public int getId() {
        return id;
    }

    public int getFloorType() {
        return floorType;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getShowType() {
        return showType;
    }

    public int getShowMoreState() {
        return showMoreState;
    }

    public String getMoreDesc() {
        return moreDesc;
    }

    public int getShowGoodsNum() {
        return showGoodsNum;
    }

    public String getShowContent() {
        return showContent;
    }

    public List<GoodsTemplateListBean> getGoodsTemplateList() {
        return goodsTemplateList;
    }

    public List<WechatIndexImageInfoEntitiesBean> getWechatIndexImageInfoEntities() {
        return wechatIndexImageInfoEntities;
    }

    public List<WechatIndexMoveBlockEntitiesBean> getWechatIndexMoveBlockEntities() {
        return wechatIndexMoveBlockEntities;
    }

    public List<WechatIndexNavigationEntitiesBean> getWechatIndexNavigationEntities() {
        return wechatIndexNavigationEntities;
    }
}
