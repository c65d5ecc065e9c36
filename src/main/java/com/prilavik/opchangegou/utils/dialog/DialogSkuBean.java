package com.prilavik.opchangegou.utils.dialog;

import java.util.List;

/**
 * Holder of the SKU type used by the add-to-cart dialog.
 */
public class DialogSkuBean {
    /**
     * One SKU of a commodity: its id, price, stock, unit and specifications.
     */
    public static class SkuListBean {
        private int skuId;
        private String skuPrice;
        private String skuInventory;
        private String skuWeightUnit;
        private List<SkuAttrListBean> skuAttrList;
        private List<SkuAllAttrListBean> skuAllAttrList;

        public int getSkuId() {
            return skuId;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public String getSkuInventory() {
            return skuInventory;
        }

        public String getSkuWeightUnit() {
            return skuWeightUnit;
        }

        public List<SkuAttrListBean> getSkuAttrList() {
            return skuAttrList;
        }

        public List<SkuAllAttrListBean> getSkuAllAttrList() {
            return skuAllAttrList;
        }

        /**
         * The value of one specification of this SKU.
         */
        public static class SkuAttrListBean {
            private String skuValue;

            public String getSkuValue() {
                return skuValue;
            }
        }

        /**
         * One specification of the commodity with all the values it can take.
         */
        public static class SkuAllAttrListBean {
            private String skuAttrName;
            private List<String> skuAttrValueList;

            public String getSkuAttrName() {
                return skuAttrName;
            }

            public List<String> getSkuAttrValueList() {
                return skuAttrValueList;
            }
        }
    }
}
