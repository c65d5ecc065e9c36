// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The kinds (SKUs) a goods is sold in: how the goods answers list them, and the price a cart or
 * order line of one kind sells at. A kind's price is for the first unit; the second unit sells at
 * the goods' own price for it, as the add dialogs show it.
 */
final class GoodsSkus {

    private GoodsSkus() {
    }

    /**
     * The goods' kind with this id, or null (also for goods without kinds).
     */
    static ServerState.Sku sku(ServerState.Commodity commodity, String skuId) {
        for (ServerState.Sku sku : commodity.skus) {
            if (String.valueOf(sku.skuId).equals(skuId)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * The price a unit (0 the first, 1 the second) of the goods' kind sells at now: the kind's
     * price for the first unit; the second unit, and goods without that kind, sell as
     * {@link GoodsPromotions#price} says.
     */
    static String price(ServerState state, ServerState.Commodity commodity, String skuId, int unit) {
        ServerState.Sku sku = sku(commodity, skuId);
        return sku != null && unit == 0 ? sku.skuPrice : GoodsPromotions.price(state, commodity, unit);
    }

    /**
     * The goods' kinds as the lists and the details read them (skuList): each with its values
     * (skuAttrList) and every attribute with all the values the kinds take (skuAllAttrList).
     */
    static List<Map<String, Object>> skuList(ServerState.Commodity commodity) {
        Map<String, List<String>> attributes = new LinkedHashMap<>();
        for (ServerState.Sku sku : commodity.skus) {
            for (ServerState.SkuValue value : sku.skuUnitList) {
                List<String> values = attributes.computeIfAbsent(value.skuName, name -> new ArrayList<>());
                if (!values.contains(value.skuValue)) {
                    values.add(value.skuValue);
                }
            }
        }
        List<Map<String, Object>> allAttributes = new ArrayList<>();
        for (Map.Entry<String, List<String>> attribute : attributes.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("skuAttrName", attribute.getKey());
            item.put("skuAttrValueList", attribute.getValue());
            allAttributes.add(item);
        }
        List<Map<String, Object>> skuList = new ArrayList<>();
        for (ServerState.Sku sku : commodity.skus) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (ServerState.SkuValue value : sku.skuUnitList) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("skuValue", value.skuValue);
                values.add(item);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("skuId", sku.skuId);
            item.put("skuPrice", sku.skuPrice);
            item.put("skuInventory", String.valueOf(sku.skuInventory));
            item.put("skuWeightUnit", commodity.units.get(0).commodityWeightUnit);
            item.put("skuAttrList", values);
            item.put("skuAllAttrList", allAttributes);
            skuList.add(item);
        }
        return skuList;
    }

    /**
     * The values of the goods' kind (skuUnitList of a cart or order line); empty without one.
     */
    static List<ServerState.SkuValue> values(ServerState.Commodity commodity, String skuId) {
        ServerState.Sku sku = sku(commodity, skuId);
        return sku == null ? new ArrayList<>() : sku.skuUnitList;
    }
}
