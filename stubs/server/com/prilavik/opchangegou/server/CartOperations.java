// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The cart (进货单) of the user's store on the gateway. The store is the userEntry's
 * operateStoreId. A line holds otNum of the goods' first unit and omNum of its second; together
 * they may not pass the stock when the goods show their stock.
 */
public class CartOperations {

    /**
     * The result of a cart change that went through.
     */
    static final String DONE = "执行成功";

    private final ServerState state;

    private CartOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        CartOperations operations = new CartOperations(state);
        server.gateway("/wholesale/cart/retailList", operations::cart);
        server.gateway("/wholesale/cart/retailAdd", operations::add);
        server.gateway("/wholesale/cart/retailChange", operations::change);
        server.gateway("/wholesale/cart/wholesaleSetNum", operations::setNum);
        server.gateway("/wholesale/cart/batchRetailRemove", operations::remove);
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
     * userEntry, commodityId, supplierId, otNum, omNum and skuId. Adds the amounts to the goods'
     * line, or starts a line. Answers VletAddShopBean / NewShopChangeBean: result "执行成功", or
     * no result and msg saying why.
     */
    private Object add(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(operateStoreId(request));
            ServerState.Commodity commodity = state.commodity(request.longParam("commodityId"));
            if (store == null || commodity == null) {
                return gatewayError(GoodsOperations.NOT_FOUND);
            }
            String skuId = skuId(request.param("skuId"));
            ServerState.CartLine line = line(store, commodity.commodityId, skuId);
            int otNum = (line == null ? 0 : line.otNum) + (int) request.longParam("otNum");
            int omNum = (line == null ? 0 : line.omNum) + (int) request.longParam("omNum");
            String stockError = stockError(commodity, otNum, omNum);
            if (stockError != null) {
                return gatewayError(stockError);
            }
            if (line == null) {
                line = newLine(store, commodity, skuId);
            }
            line.otNum = otNum;
            line.omNum = omNum;
            return GoodsOperations.gatewayReply(DONE);
        }
    }

    /**
     * userEntry, commodityId, omnum, omOperator, otnum, otOperator, skuId and storeId. Each
     * operator "0" takes its amount off the line, any other adds it; a line left with nothing is
     * dropped. Answers VletChangeNumBean.
     */
    private Object change(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(operateStoreId(request));
            ServerState.CartLine line = store == null ? null
                    : line(store, request.longParam("commodityId"), skuId(request.param("skuId")));
            if (line == null) {
                return gatewayError("进货单中没有该商品");
            }
            int otNum = Math.max(0, line.otNum + signed(request, "otnum", "otOperator"));
            int omNum = Math.max(0, line.omNum + signed(request, "omnum", "omOperator"));
            String stockError = stockError(state.commodity(line.commodityId), otNum, omNum);
            if (stockError != null) {
                return gatewayError(stockError);
            }
            line.otNum = otNum;
            line.omNum = omNum;
            if (otNum == 0 && omNum == 0) {
                store.cart.remove(line);
            }
            return GoodsOperations.gatewayReply(DONE);
        }
    }

    /**
     * JSON body {userEntry, cartList: [{commodityId, supplierId, omNum, otNum, skuId,
     * purchaseUserId, purchaseUserName}]}. Sets each goods' line to the given numbers; a number of
     * 0 leaves that unit as it is. Nothing changes when one of them would pass the stock. Answers
     * NewShopNumChangeBean.
     */
    private Object setNum(Request request) {
        synchronized (state) {
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            ServerState.Store store = state.store(operateStoreId(body.get("userEntry").getAsString()));
            if (store == null) {
                return gatewayError(GoodsOperations.NOT_FOUND);
            }
            List<ServerState.Commodity> commodities = new ArrayList<>();
            List<String> skuIds = new ArrayList<>();
            List<int[]> numbers = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("cartList")) {
                JsonObject item = element.getAsJsonObject();
                ServerState.Commodity commodity = state.commodity(number(item, "commodityId"));
                if (commodity == null) {
                    return gatewayError(GoodsOperations.NOT_FOUND);
                }
                String skuId = skuId(text(item, "skuId"));
                ServerState.CartLine line = line(store, commodity.commodityId, skuId);
                int otNum = (int) number(item, "otNum");
                int omNum = (int) number(item, "omNum");
                int[] next = {otNum != 0 ? otNum : (line == null ? 0 : line.otNum),
                        omNum != 0 ? omNum : (line == null ? 0 : line.omNum)};
                String stockError = stockError(commodity, next[0], next[1]);
                if (stockError != null) {
                    return gatewayError(stockError);
                }
                commodities.add(commodity);
                skuIds.add(skuId);
                numbers.add(next);
            }
            for (int i = 0; i < commodities.size(); i++) {
                ServerState.CartLine line = line(store, commodities.get(i).commodityId, skuIds.get(i));
                if (line == null) {
                    line = newLine(store, commodities.get(i), skuIds.get(i));
                }
                line.otNum = numbers.get(i)[0];
                line.omNum = numbers.get(i)[1];
            }
            return GoodsOperations.gatewayReply(DONE);
        }
    }

    /**
     * userEntry, purchaeIdList (JSON list of orderPurchaseId). Drops those lines from the user's
     * cart. Answers NewShopChangeBean.
     */
    private Object remove(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(operateStoreId(request));
            if (store == null) {
                return gatewayError(GoodsOperations.NOT_FOUND);
            }
            Set<Long> ids = new HashSet<>();
            for (JsonElement id : JsonParser.parseString(request.param("purchaeIdList")).getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
            store.cart.removeIf(line -> ids.contains(line.orderPurchaseId));
            return GoodsOperations.gatewayReply(DONE);
        }
    }

    /**
     * The store's line for the goods and SKU, or null.
     */
    private static ServerState.CartLine line(ServerState.Store store, long commodityId, String skuId) {
        for (ServerState.CartLine line : store.cart) {
            if (line.commodityId == commodityId && Objects.equals(skuId(line.skuId), skuId)) {
                return line;
            }
        }
        return null;
    }

    private ServerState.CartLine newLine(ServerState.Store store, ServerState.Commodity commodity, String skuId) {
        ServerState.CartLine line = new ServerState.CartLine();
        line.orderPurchaseId = state.nextId();
        line.supplierStoreId = commodity.storeId;
        line.commodityId = commodity.commodityId;
        line.skuId = skuId;
        store.cart.add(line);
        return line;
    }

    /**
     * The message when otNum first units and omNum second units pass the stock of goods that show
     * their stock, else null. The app shows the part before "货号".
     */
    private static String stockError(ServerState.Commodity commodity, int otNum, int omNum) {
        int multiple = commodity.units.size() > 1 ? commodity.units.get(1).commodityMultiple : 1;
        if (commodity.inventoryShow && otNum + omNum * multiple > commodity.stock) {
            return commodity.commodityName + "库存不足货号：" + commodity.commodityCode;
        }
        return null;
    }

    /**
     * The amount, negative when its operator is "0".
     */
    private static int signed(Request request, String amount, String operator) {
        int value = (int) request.longParam(amount);
        return "0".equals(request.param(operator)) ? -value : value;
    }

    /**
     * A SKU id as the lines keep it: null for goods without SKUs.
     */
    private static String skuId(String skuId) {
        return skuId == null || skuId.trim().isEmpty() || skuId.equals("null") ? null : skuId.trim();
    }

    private static String text(JsonObject item, String name) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * A number sent as a number or as text; 0 when missing or empty.
     */
    private static long number(JsonObject item, String name) {
        String value = text(item, name);
        return value == null || value.trim().isEmpty() ? 0 : Long.parseLong(value.trim());
    }

    /**
     * A gateway reply for a refused change: no result, msg saying why.
     */
    static Map<String, Object> gatewayError(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", msg);
        return reply;
    }

    /**
     * One cart line as the cart reads it, for lines the other operations build.
     */
    static Map<String, Object> lineItem(ServerState state, ServerState.CartLine line) {
        return new CartOperations(state).lineItem(line);
    }

    /**
     * The user's store named by the userEntry parameter (its operateStoreId), or 0 without one.
     */
    static long operateStoreId(Request request) {
        return operateStoreId(request.param("userEntry"));
    }

    /**
     * The operateStoreId of a userEntry JSON text, or 0 without one.
     */
    static long operateStoreId(String userEntry) {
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
        ServerState.Sku sku = GoodsSkus.sku(commodity, line.skuId);
        item.put("skuUnitList", GoodsSkus.values(commodity, line.skuId));
        item.put("otPrice", sku == null ? ot.commodityBatchPrice : GoodsSkus.price(state, commodity, line.skuId, 0));
        item.put("otmoq", ot.commodityMoq);
        item.put("omNum", line.omNum);
        item.put("omName", om == null ? "" : om.commodityWeightUnit);
        item.put("omPrice", om == null ? "0" : sku == null ? om.commodityBatchPrice : GoodsSkus.price(state, commodity, line.skuId, 1));
        item.put("ommoq", om == null ? "0" : om.commodityMoq);
        item.put("multiple", om == null ? 1 : om.commodityMultiple);
        GoodsPromotions.fillCartLine(state, commodity, item);
        item.put("purchaseRecordStatus", 0);
        return item;
    }
}
