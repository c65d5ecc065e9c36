package com.prilavik.opchangegou.ui.classification.bean;

/**
 * Cart line types; only the SKU attribute (name and value) is used.
 */
public class ShopCardAllResultBean {

    public static class SkuUnitListBean {

        private String skuName;
        private String skuValue;

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getSkuValue() {
            return skuValue;
        }

        public void setSkuValue(String skuValue) {
            this.skuValue = skuValue;
        }
    }
}
