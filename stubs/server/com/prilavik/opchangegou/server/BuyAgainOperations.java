// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Buying an order again: its goods go back into the cart of the user's store (the userEntry's
 * operateStoreId), added to the lines already there.
 */
public class BuyAgainOperations {

    private final ServerState state;

    private BuyAgainOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        BuyAgainOperations operations = new BuyAgainOperations(state);
        server.gateway("/wholesale/cart/retailPersistent", operations::persist);
    }

    /**
     * JSON body {userEntry, cartList: [{commodityId, supplierId, omNum, otNum}]}. Adds each goods'
     * amounts to its line (goods without SKUs), or starts a line. Nothing changes when one of
     * them would pass the stock. Answers NewShopChangeBean: result "执行成功", or no result and
     * msg saying why.
     */
    private Object persist(Request request) {
        synchronized (state) {
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            ServerState.Store store = state.store(CartOperations.operateStoreId(body.get("userEntry").getAsString()));
            if (store == null) {
                return CartOperations.gatewayError(GoodsOperations.NOT_FOUND);
            }
            List<ServerState.Commodity> commodities = new ArrayList<>();
            List<int[]> numbers = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("cartList")) {
                JsonObject item = element.getAsJsonObject();
                ServerState.Commodity commodity = state.commodity(number(item, "commodityId"));
                if (commodity == null) {
                    return CartOperations.gatewayError(GoodsOperations.NOT_FOUND);
                }
                int index = commodities.indexOf(commodity);
                int[] next = index >= 0 ? numbers.get(index) : amounts(line(store, commodity.commodityId));
                next[0] += (int) number(item, "otNum");
                next[1] += (int) number(item, "omNum");
                int multiple = commodity.units.size() > 1 ? commodity.units.get(1).commodityMultiple : 1;
                if (commodity.inventoryShow && next[0] + next[1] * multiple > commodity.stock) {
                    return CartOperations.gatewayError(commodity.commodityName + "库存不足货号：" + commodity.commodityCode);
                }
                if (index < 0) {
                    commodities.add(commodity);
                    numbers.add(next);
                }
            }
            for (int i = 0; i < commodities.size(); i++) {
                ServerState.Commodity commodity = commodities.get(i);
                ServerState.CartLine line = line(store, commodity.commodityId);
                if (line == null) {
                    line = new ServerState.CartLine();
                    line.orderPurchaseId = state.nextId();
                    line.supplierStoreId = commodity.storeId;
                    line.commodityId = commodity.commodityId;
                    store.cart.add(line);
                }
                line.otNum = numbers.get(i)[0];
                line.omNum = numbers.get(i)[1];
            }
            return GoodsOperations.gatewayReply(CartOperations.DONE);
        }
    }

    /**
     * The store's line for the goods without SKU, or null.
     */
    private static ServerState.CartLine line(ServerState.Store store, long commodityId) {
        for (ServerState.CartLine line : store.cart) {
            if (line.commodityId == commodityId && (line.skuId == null || line.skuId.isEmpty())) {
                return line;
            }
        }
        return null;
    }

    private static int[] amounts(ServerState.CartLine line) {
        return line == null ? new int[2] : new int[]{line.otNum, line.omNum};
    }

    /**
     * A number sent as a number or as text; 0 when missing or empty.
     */
    private static long number(JsonObject item, String name) {
        JsonElement value = item.get(name);
        String text = value == null || value.isJsonNull() ? null : value.getAsString();
        return text == null || text.trim().isEmpty() ? 0 : Long.parseLong(text.trim());
    }
}
