/*
 * Models the points shop reply as nested lists: the reply holds items, and each item holds base
 * info with its own picture list plus price groups, each holding prices in points. Every nested
 * type implements Serializable, so a whole ExchangeListBean and everything it contains can be
 * serialized; the outer reply class does not implement it. Fields have getters only, with no
 * setters.
 */
package com.prilavik.opchangegou.newui.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the points shop list.
 */
public class IntegralStoreBean {
    private List<ExchangeListBean> exchangeList;

    public List<ExchangeListBean> getExchangeList() {
        return exchangeList;
    }

    /**
     * A commodity that can be bought with points. Serializable because it is handed to the detail
     * and order screens.
     */
    public static class ExchangeListBean implements Serializable {
        private int exchangeCommodityId;
        private CommodityBaseInfoBean commodityBaseInfo;
        /**
         * The points for an item sit two levels down: take a group from commodityPriceList, then a
         * PriceListBean from its priceList, then read priceVal.
         */
        private List<CommodityPriceListBean> commodityPriceList;

        public int getExchangeCommodityId() {
            return exchangeCommodityId;
        }

        /**
         * Java serialization walks the whole object graph, so a field of a type that is not
         * Serializable added anywhere below an item would make serializing that item throw
         * NotSerializableException.
         */
        public CommodityBaseInfoBean getCommodityBaseInfo() {
            return commodityBaseInfo;
        }

        public List<CommodityPriceListBean> getCommodityPriceList() {
            return commodityPriceList;
        }

        /**
         * Name, pictures and description of the commodity.
         */
        public static class CommodityBaseInfoBean implements Serializable {
            private String commodityName;
            private String commodityMainPic;
            /**
             * URL-encoded HTML description.
             */
            private String commodityIntroduce;
            /**
             * Each extra picture is wrapped in a PicListBean that holds one path, separate from
             * commodityMainPic.
             */
            private List<PicListBean> picList;

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityMainPic() {
                return commodityMainPic;
            }

            /**
             * Returns the description still encoded; it has to be URL-decoded before it can be
             * rendered as HTML.
             */
            public String getCommodityIntroduce() {
                return commodityIntroduce;
            }

            public List<PicListBean> getPicList() {
                return picList;
            }

            /**
             * A picture of the commodity.
             */
            public static class PicListBean implements Serializable {
                private String commodityPicPath;

                public String getCommodityPicPath() {
                    return commodityPicPath;
                }
            }
        }

        /**
         * A price group of the commodity.
         */
        public static class CommodityPriceListBean implements Serializable {
            private List<PriceListBean> priceList;

            public List<PriceListBean> getPriceList() {
                return priceList;
            }

            /**
             * One price.
             */
            public static class PriceListBean implements Serializable {
                /**
                 * Points needed.
                 */
                private int priceVal;

                /**
                 * An int, so point prices are whole numbers.
                 */
                public int getPriceVal() {
                    return priceVal;
                }
            }
        }
    }
}
