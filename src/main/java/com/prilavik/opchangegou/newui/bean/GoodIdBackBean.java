package com.prilavik.opchangegou.newui.bean;

import com.prilavik.opchangegou.newui.beans.CommoditySideDescStyleBean;

import java.util.List;

/**
 * Reply of the goods query by a list of goods ids: the commodities in the order asked for.
 */
public class GoodIdBackBean {
    private List<GoodsTemplateListBean> goodsTemplateList;

    public List<GoodsTemplateListBean> getGoodsTemplateList() {
        return goodsTemplateList;
    }

    /**
     * One commodity of the list: name, picture, texts, both units with their prices, and the tag
     * the client gave it.
     */
    public static class GoodsTemplateListBean {
        private int commodityId;
        private String commodityName;
        private String commodityMainPic;
        private String commodityAdContent;
        private String commoditySideDesc;
        private CommoditySideDescStyleBean commoditySideDescStyle;
        /**
         * Production date as a millisecond timestamp; 0 when there is none.
         */
        private long commodityOtBirthDay;
        /**
         * 1 when the big unit is the default unit, so its price is shown.
         */
        private int commodityOMUnitDefault;
        /**
         * 1 when the small unit is the default unit, so its price is shown.
         */
        private int commodityOtUnitDefault;
        private String omName;
        private String omPrice;
        private String otName;
        /**
         * Price of the small unit.
         */
        private String goodsPrice;
        private int clientCommodityTag;
        private String clientCommodityTagDesc;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityMainPic() {
            return commodityMainPic;
        }

        public String getCommodityAdContent() {
            return commodityAdContent;
        }

        public String getCommoditySideDesc() {
            return commoditySideDesc;
        }

        public CommoditySideDescStyleBean getCommoditySideDescStyle() {
            return commoditySideDescStyle;
        }

        public long getCommodityOtBirthDay() {
            return commodityOtBirthDay;
        }

        public int getCommodityOMUnitDefault() {
            return commodityOMUnitDefault;
        }

        public int getCommodityOtUnitDefault() {
            return commodityOtUnitDefault;
        }

        public String getOmName() {
            return omName;
        }

        public String getOmPrice() {
            return omPrice;
        }

        public String getOtName() {
            return otName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getClientCommodityTag() {
            return clientCommodityTag;
        }

        public void setClientCommodityTag(int clientCommodityTag) {
            this.clientCommodityTag = clientCommodityTag;
        }

        public String getClientCommodityTagDesc() {
            return clientCommodityTagDesc;
        }

        public void setClientCommodityTagDesc(String clientCommodityTagDesc) {
            this.clientCommodityTagDesc = clientCommodityTagDesc;
        }
    }
}
