// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The one-click ordering home on the gateway: how the user's store's buying from a supplier
 * moved, per category and per commodity, and the supplier's running promotions.
 */
public class TrendOperations {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final ServerState state;

    private TrendOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        TrendOperations operations = new TrendOperations(state);
        server.gateway("/wholesale/quickPush/storeCategoryTrend", request -> operations.trend(request, true));
        server.gateway("/wholesale/quickPush/storeCommodityTrend", request -> operations.trend(request, false));
        server.gateway("/promotion/retailList", operations::promotions);
    }

    /**
     * storeId (the supplier store), timeType (1 a week, otherwise a month), currentPage from 1,
     * pageSize, userEntry. Compares the amounts (in first units) the userEntry's store ordered from
     * the supplier in the last period with the period before, per category or per commodity.
     * Answers NewSearchDataBean: result is {resultList[TrendBean]} as JSON text, the biggest rise
     * first; trendDirection 1 for a fall, 0 otherwise; trendRankingValue the change in percent.
     */
    private Object trend(Request request, boolean byCategory) {
        synchronized (state) {
            long supplierStoreId = request.longParam("storeId");
            ServerState.Store store = state.store(CartOperations.operateStoreId(request.param("userEntry")));
            long period = ("1".equals(request.param("timeType")) ? 7 : 30) * DAY_MILLIS;
            long now = state.now();
            Map<Long, long[]> amounts = new LinkedHashMap<>();
            if (store != null) {
                for (ServerState.Order order : store.orders) {
                    if (order.supplierStoreId != supplierStoreId || "STORE_CANCLE".equals(order.status)
                            || order.generateDate <= now - 2 * period || order.generateDate > now) {
                        continue;
                    }
                    int current = order.generateDate > now - period ? 0 : 1;
                    for (ServerState.OrderLine line : order.lines) {
                        long key = byCategory ? state.commodity(line.commodityId).categoryId : line.commodityId;
                        amounts.computeIfAbsent(key, k -> new long[2])[current] += line.otNum + (long) line.omNum * line.multiple;
                    }
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<Long, long[]> entry : amounts.entrySet()) {
                long current = entry.getValue()[0];
                long before = entry.getValue()[1];
                double change = before == 0 ? 100 : (current - before) * 100.0 / before;
                Map<String, Object> item = new LinkedHashMap<>();
                if (byCategory) {
                    item.put("categoryId", entry.getKey());
                    item.put("categoryName", categoryName(state.store(supplierStoreId).categories, entry.getKey()));
                } else {
                    ServerState.Commodity commodity = state.commodity(entry.getKey());
                    item.put("commodityId", commodity.commodityId);
                    item.put("commodityName", commodity.commodityName);
                    item.put("commodityMainPic", commodity.commodityMainPic);
                }
                item.put("trendDirection", change < 0 ? 1 : 0);
                item.put("trendRankingValue", Math.abs(change));
                item.put("change", change);
                items.add(item);
            }
            items.sort((a, b) -> Double.compare((double) b.get("change"), (double) a.get("change")));
            int pageSize = Integer.parseInt(request.param("pageSize"));
            int page = Math.max(1, Integer.parseInt(request.param("currentPage")));
            List<Map<String, Object>> resultList = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < items.size() && i < page * pageSize; i++) {
                items.get(i).remove("change");
                resultList.add(items.get(i));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("resultList", resultList);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    /**
     * offset (page from 1), pageSize, promotionFilter (JSON: promotionTypeList, promotionStatus;
     * PROMOTION_EXECUTION keeps those running now), storeIdList (JSON list of supplier store ids),
     * userEntry. Answers NewSearchDataBean: result is {resultList[promotionId, promotionName,
     * promotionType, promotionEndDate (epoch millis), promotionEndTime]} as JSON text.
     */
    private Object promotions(Request request) {
        synchronized (state) {
            JsonObject filter = JsonParser.parseString(request.param("promotionFilter")).getAsJsonObject();
            Set<String> types = new HashSet<>();
            if (filter.has("promotionTypeList")) {
                for (JsonElement type : filter.getAsJsonArray("promotionTypeList")) {
                    types.add(type.getAsString());
                }
            }
            boolean running = filter.has("promotionStatus")
                    && "PROMOTION_EXECUTION".equals(filter.get("promotionStatus").getAsString());
            Set<Long> storeIds = new HashSet<>();
            for (JsonElement id : JsonParser.parseString(request.param("storeIdList")).getAsJsonArray()) {
                storeIds.add(id.getAsLong());
            }
            long now = state.now();
            List<Map<String, Object>> matching = new ArrayList<>();
            for (ServerState.Promotion promotion : state.promotions()) {
                if (!storeIds.contains(promotion.supplierStoreId)
                        || (!types.isEmpty() && !types.contains(promotion.promotionType))
                        || (running && (now < millis(promotion.promotionStartDate) || now > millis(promotion.promotionEndDate)))) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("promotionId", promotion.promotionId);
                item.put("promotionName", promotion.promotionName);
                item.put("promotionType", promotion.promotionType);
                item.put("promotionEndDate", millis(promotion.promotionEndDate));
                item.put("promotionEndTime", promotion.promotionEndTime);
                matching.add(item);
            }
            int pageSize = Integer.parseInt(request.param("pageSize"));
            int page = Math.max(1, Integer.parseInt(request.param("offset")));
            List<Map<String, Object>> resultList = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < matching.size() && i < page * pageSize; i++) {
                resultList.add(matching.get(i));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("resultList", resultList);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    private static String categoryName(List<ServerState.Category> categories, long categoryId) {
        for (ServerState.Category category : categories) {
            if (category.categoryId == categoryId) {
                return category.categoryName;
            }
            String name = categoryName(category.children, categoryId);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    private static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("promotion date not in yyyy-MM-dd HH:mm:ss: " + dateTime, e);
        }
    }
}
