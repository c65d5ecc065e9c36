package com.prilavik.opchangegou.ui.home.bean;

import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;

/**
 * One row of a store's goods list: view type, what the row shows (picture, name, spec, price,
 * production date in epoch milliseconds, stock), how many the cart holds (num), the goods and
 * supplier ids used to match cart lines, and the goods itself.
 */
public class StoreGoodsAdapterBean {

    private int type;
    private String pic;
    private String name;
    private String spec;
    private String money;
    private long time;
    private String inventory_number;
    private int num;
    private int id;
    private int supId;
    private StoreClassificationRightResultBean.PageListBean pageListBean;

    public StoreGoodsAdapterBean(int type, String pic, String name, String spec, String money, long time,
                                 String inventory_number, int num, int id, int supId,
                                 StoreClassificationRightResultBean.PageListBean pageListBean) {
        this.type = type;
        this.pic = pic;
        this.name = name;
        this.spec = spec;
        this.money = money;
        this.time = time;
        this.inventory_number = inventory_number;
        this.num = num;
        this.id = id;
        this.supId = supId;
        this.pageListBean = pageListBean;
    }

    public int getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public long getTime() {
        return time;
    }

    public String getInventory_number() {
        return inventory_number;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public int getSupId() {
        return supId;
    }

    public StoreClassificationRightResultBean.PageListBean getPageListBean() {
        return pageListBean;
    }
}
