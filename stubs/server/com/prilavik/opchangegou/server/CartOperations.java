// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cart (进货单) of the user's store on the gateway. The store is the userEntry's
 * operateStoreId.
 */
public class CartOperations {

    private final ServerState state;

    private CartOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        CartOperations operations = new CartOperations(state);
        server.gateway("/wholesale/cart/retailList", operations::cart);
    }

    /**
     * userEntry, storeIdList (JSON list of supplier store ids). Answers NewVletShopDataBean:
     * result is the lines for those suppliers as JSON text (NewShopResultBean), or
     * "没有找到对应的资源" when there are none.
     */
    private Object cart(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(operateStoreId(request));
            Set<Long> supplierStoreIds = new HashSet<>();
            for (JsonElement id : JsonParser.parseString(request.param("storeIdList")).getAsJsonArray()) {
                supplierStoreIds.add(id.getAsLong());
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            if (store != null) {
                for (ServerState.CartLine line : store.cart) {
                    if (supplierStoreIds.contains(line.supplierStoreId)) {
                        lines.add(lineItem(line));
                    }
                }
            }
            return GoodsOperations.gatewayReply(lines.isEmpty() ? GoodsOperations.NOT_FOUND : GoodsOperations.GSON.toJson(lines));
        }
    }

    /**
     * The user's store named by the userEntry parameter (its operateStoreId), or 0 without one.
     */
    static long operateStoreId(Request request) {
        String userEntry = request.param("userEntry");
        if (userEntry == null || userEntry.trim().isEmpty()) {
            return 0;
        }
        JsonElement id = JsonParser.parseString(userEntry).getAsJsonObject().get("operateStoreId");
        return id == null ? 0 : id.getAsLong();
    }

    /**
     * One cart line as the cart reads it: the goods with its first unit as ot and, when it has
     * one, its second unit as om.
     */
    private Map<String, Object> lineItem(ServerState.CartLine line) {
        ServerState.Commodity commodity = state.commodity(line.commodityId);
        ServerState.Store supplierStore = state.store(commodity.storeId);
        ServerState.Company supplier = state.company(supplierStore.companyId);
        ServerState.Unit ot = commodity.units.get(0);
        ServerState.Unit om = commodity.units.size() > 1 ? commodity.units.get(1) : null;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderPurchaseId", line.orderPurchaseId);
        item.put("commodityId", commodity.commodityId);
        item.put("commoditySupplierId", supplier.id);
        item.put("supplierId", supplier.id);
        item.put("commoditySupplierName", supplier.companyName);
        item.put("commoditySupplierPic", supplierStore.storeLogo);
        item.put("commodityName", commodity.commodityName);
        item.put("commodityPic", commodity.commodityMainPic);
        item.put("commodityUnitDefault", 1);
        item.put("skuId", line.skuId);
        item.put("otNum", line.otNum);
        item.put("otName", ot.commodityWeightUnit);
        item.put("otPrice", ot.commodityBatchPrice);
        item.put("otmoq", ot.commodityMoq);
        item.put("otPromotionPrice", 0);
        item.put("omNum", line.omNum);
        item.put("omName", om == null ? "" : om.commodityWeightUnit);
        item.put("omPrice", om == null ? "0" : om.commodityBatchPrice);
        item.put("ommoq", om == null ? "0" : om.commodityMoq);
        item.put("omPromotionPrice", 0);
        item.put("multiple", om == null ? 1 : om.commodityMultiple);
        item.put("commodityJoinPromotion", false);
        item.put("purchaseRecordStatus", 0);
        return item;
    }
}
