// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One-click ordering's purchase lists for the user's store (the userEntry's operateStoreId): an
 * order the server builds within a budget, and the goods the store ordered before.
 */
public class QuickPushOperations {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final ServerState state;

    private QuickPushOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        QuickPushOperations operations = new QuickPushOperations(state);
        server.gateway("/wholesale/quickPush/generatePurchaseOrder", operations::generateOrder);
        server.gateway("/wholesale/quickPush/clientTopPurchase", operations::topPurchase);
    }

    /**
     * userEntry, storeId (the supplier store), purchaseParam (JSON: limitMoneyBegin,
     * limitMoneyEnd, categoryIdList; an empty list for all goods). Fills an order with the goods
     * of those categories that can be ordered and that the store has not tagged 禁购: each at its
     * minimum, then a unit of each in turn while the sum stays within limitMoneyEnd (the app sends
     * its budget as both ends). Answers NewVletShopDataBean: result is the JSON text of the lines
     * (NewShopResultBean), or "没有找到对应的资源" when no goods fits.
     */
    private Object generateOrder(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(CartOperations.operateStoreId(request));
            ServerState.Store supplier = state.store(request.longParam("storeId"));
            JsonObject param = JsonParser.parseString(request.param("purchaseParam")).getAsJsonObject();
            BigDecimal left = new BigDecimal(param.get("limitMoneyEnd").getAsString());
            if (store == null || supplier == null) {
                return GoodsOperations.gatewayReply(GoodsOperations.NOT_FOUND);
            }
            Set<Long> categories = categories(supplier, param.get("categoryIdList").toString());
            List<ServerState.Commodity> chosen = new ArrayList<>();
            Map<Long, Integer> amounts = new LinkedHashMap<>();
            for (ServerState.Commodity commodity : state.commoditiesOf(supplier.id)) {
                int least = Math.max(1, new BigDecimal(commodity.units.get(0).commodityMoq).intValue());
                BigDecimal cost = price(commodity).multiply(BigDecimal.valueOf(least));
                if ((categories.isEmpty() || categories.contains(commodity.categoryId))
                        && TagOperations.tagOf(store, commodity.commodityId) != TagOperations.FORBIDDEN
                        && room(commodity, 0) >= least && cost.compareTo(left) <= 0) {
                    chosen.add(commodity);
                    amounts.put(commodity.commodityId, least);
                    left = left.subtract(cost);
                }
            }
            // Then more units: whole rounds of one of each goods that still fits, else one of each in turn.
            while (true) {
                BigDecimal round = BigDecimal.ZERO;
                for (ServerState.Commodity commodity : chosen) {
                    if (fits(commodity, amounts.get(commodity.commodityId), left)) {
                        round = round.add(price(commodity));
                    }
                }
                if (round.signum() == 0) {
                    break;
                }
                long rounds = left.divideToIntegralValue(round).longValue();
                for (ServerState.Commodity commodity : chosen) {
                    int amount = amounts.get(commodity.commodityId);
                    if (fits(commodity, amount, left)) {
                        int more = rounds == 0 ? 1 : (int) Math.min(rounds, room(commodity, amount));
                        amounts.put(commodity.commodityId, amount + more);
                        left = left.subtract(price(commodity).multiply(BigDecimal.valueOf(more)));
                    }
                }
            }
            List<Map<String, Object>> lines = new ArrayList<>();
            for (ServerState.Commodity commodity : chosen) {
                ServerState.CartLine line = new ServerState.CartLine();
                line.supplierStoreId = supplier.id;
                line.commodityId = commodity.commodityId;
                line.otNum = amounts.get(commodity.commodityId);
                lines.add(TagOperations.tagged(state, request, CartOperations.lineItem(state, line)));
            }
            return GoodsOperations.gatewayReply(lines.isEmpty() ? GoodsOperations.NOT_FOUND : GoodsOperations.GSON.toJson(lines));
        }
    }

    /**
     * userEntry, storeId (the supplier store), currentPage (from 1), pageSize, categoryIdList
     * (JSON; empty for all), commodityName (part of the name; empty for all). The goods of the
     * supplier the store ordered before, the most often ordered first, each with what its orders
     * tell (in first units): purchaseTotalTimes, lastPurchaseOtNum and lastPurchaseTime of the
     * latest order, avgPurchaseOtNum per order and purchaseTimeCycle, the mean days between
     * orders (0 after one). Answers NewSearchDataBean: result is {totalRecords, resultList} as
     * JSON text, with no resultList when the store ordered none of them.
     */
    private Object topPurchase(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(CartOperations.operateStoreId(request));
            ServerState.Store supplier = state.store(request.longParam("storeId"));
            String name = request.param("commodityName");
            List<Map<String, Object>> items = new ArrayList<>();
            if (store != null && supplier != null) {
                Set<Long> categories = categories(supplier, request.param("categoryIdList"));
                for (ServerState.Commodity commodity : state.commoditiesOf(supplier.id)) {
                    int times = timesOrdered(store, commodity.commodityId);
                    if (times == 0 || !categories.isEmpty() && !categories.contains(commodity.categoryId)
                            || name != null && !name.trim().isEmpty() && !GoodsOperations.matchesName(commodity, name.trim())) {
                        continue;
                    }
                    items.add(purchaseItem(request, store, supplier, commodity, times));
                }
            }
            items.sort((a, b) -> Integer.compare((int) b.get("purchaseTotalTimes"), (int) a.get("purchaseTotalTimes")));
            int pageSize = (int) request.longParam("pageSize");
            int page = Math.max(1, (int) request.longParam("currentPage"));
            List<Map<String, Object>> resultList = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < items.size() && i < page * pageSize; i++) {
                resultList.add(items.get(i));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalRecords", items.size());
            if (!items.isEmpty()) {
                result.put("resultList", resultList);
            }
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    private Map<String, Object> purchaseItem(Request request, ServerState.Store store, ServerState.Store supplier,
                                             ServerState.Commodity commodity, int times) {
        long total = 0;
        long first = Long.MAX_VALUE;
        long last = 0;
        long lastAmount = 0;
        for (ServerState.Order order : store.orders) {
            long amount = orderedFirstUnits(order, commodity.commodityId);
            if (amount > 0) {
                total += amount;
                first = Math.min(first, order.generateDate);
                if (order.generateDate >= last) {
                    last = order.generateDate;
                    lastAmount = amount;
                }
            }
        }
        Map<String, Object> item = TagOperations.tagged(state, request, GoodsOperations.listItem(state, supplier, commodity));
        item.put("purchaseTotalTimes", times);
        item.put("lastPurchaseOtNum", BigDecimal.valueOf(lastAmount));
        item.put("lastPurchaseTime", last);
        item.put("avgPurchaseOtNum", BigDecimal.valueOf(total).divide(BigDecimal.valueOf(times), 2, RoundingMode.HALF_UP));
        item.put("purchaseTimeCycle", times < 2 ? BigDecimal.ZERO
                : BigDecimal.valueOf(last - first).divide(BigDecimal.valueOf(DAY_MILLIS * (times - 1)), 2, RoundingMode.HALF_UP));
        return item;
    }

    /**
     * How many of the store's orders, cancelled ones left out, hold the goods.
     */
    static int timesOrdered(ServerState.Store store, long commodityId) {
        return ordersHolding(store, order -> orderedFirstUnits(order, commodityId) > 0);
    }

    /**
     * How many of the store's orders, cancelled ones left out, hold this unit (0 the first, 1 the
     * second) of the goods.
     */
    static int timesOrdered(ServerState.Store store, long commodityId, int unit) {
        return ordersHolding(store, order -> !"STORE_CANCLE".equals(order.status) && order.lines.stream().anyMatch(line ->
                line.commodityId == commodityId && (unit == 0 ? line.otNum : line.omNum) > 0));
    }

    /**
     * How many of the store's orders pass the test; 0 without a store.
     */
    private static int ordersHolding(ServerState.Store store, java.util.function.Predicate<ServerState.Order> holds) {
        return store == null ? 0 : (int) store.orders.stream().filter(holds).count();
    }

    /**
     * How much of the goods the order holds, in first units; 0 for a cancelled order.
     */
    private static long orderedFirstUnits(ServerState.Order order, long commodityId) {
        long amount = 0;
        if (!"STORE_CANCLE".equals(order.status)) {
            for (ServerState.OrderLine line : order.lines) {
                if (line.commodityId == commodityId) {
                    amount += line.otNum + (long) line.omNum * line.multiple;
                }
            }
        }
        return amount;
    }

    /**
     * The ids of the categories in a JSON list, each with its children; empty for an empty list.
     */
    private static Set<Long> categories(ServerState.Store supplier, String json) {
        Set<Long> ids = new HashSet<>();
        if (json != null && !json.trim().isEmpty()) {
            for (JsonElement id : JsonParser.parseString(json).getAsJsonArray()) {
                ids.addAll(GoodsOperations.categoryAndChildren(supplier, id.getAsLong()));
            }
        }
        return ids;
    }

    private BigDecimal price(ServerState.Commodity commodity) {
        return new BigDecimal(GoodsPromotions.price(state, commodity, 0));
    }

    private boolean fits(ServerState.Commodity commodity, int amount, BigDecimal left) {
        return room(commodity, amount) > 0 && price(commodity).compareTo(left) <= 0;
    }

    /**
     * How many more first units can be ordered beyond the amount: the stock left when it limits
     * orders.
     */
    private static int room(ServerState.Commodity commodity, int amount) {
        return commodity.inventoryShow ? Math.max(0, commodity.stock - amount) : Integer.MAX_VALUE - amount;
    }
}
