// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A supplier store's catalogue on the gateway: its category tree and its goods, filtered by
 * category or by name and paged.
 */
public class GoodsOperations {

    /**
     * The result of a gateway operation that has nothing to give back.
     */
    static final String NOT_FOUND = "没有找到对应的资源";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final ServerState state;

    private GoodsOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        GoodsOperations operations = new GoodsOperations(state);
        server.gateway("/wholesale/category/retailDisplay", operations::categories);
        server.gateway("/wholesale/commodity/retailFilter", operations::goods);
    }

    /**
     * storeId (the supplier store). Answers StoreClassificationLeftBean: result is the category
     * tree as JSON text, {children: [{categoryId, categoryName, status, children: [...]}]}.
     */
    private Object categories(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            List<Map<String, Object>> children = new ArrayList<>();
            if (store != null) {
                for (ServerState.Category category : store.categories) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("categoryId", category.categoryId);
                    item.put("categoryName", category.categoryName);
                    item.put("status", 0);
                    List<Map<String, Object>> second = new ArrayList<>();
                    for (ServerState.Category child : category.children) {
                        Map<String, Object> childItem = new LinkedHashMap<>();
                        childItem.put("categoryId", child.categoryId);
                        childItem.put("categoryName", child.categoryName);
                        second.add(childItem);
                    }
                    item.put("children", second);
                    children.add(item);
                }
            }
            Map<String, Object> tree = new LinkedHashMap<>();
            tree.put("children", children);
            return gatewayReply(GSON.toJson(tree));
        }
    }

    /**
     * storeId (the supplier store), categoryId (empty for all; a first-level category takes in its
     * children), pageSize, offset (the page, from 1), commodityName (part of the name, or a
     * barcode; empty for all) and userEntry. Each unit carries commoditySaleTimes, how many of the
     * user's store's orders hold it. Answers NewSearchDataBean: result is
     * {totalRecords, resultList} as JSON text, with no resultList when no goods matches.
     */
    private Object goods(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            String categoryId = request.param("categoryId");
            String name = request.param("commodityName");
            List<ServerState.Commodity> matching = new ArrayList<>();
            if (store != null) {
                Set<Long> categories = categoryId == null || categoryId.trim().isEmpty()
                        ? null : categoryAndChildren(store, request.longParam("categoryId"));
                for (ServerState.Commodity commodity : state.commoditiesOf(store.id)) {
                    if (categories != null && !categories.contains(commodity.categoryId)) {
                        continue;
                    }
                    if (name != null && !name.trim().isEmpty() && !matchesName(commodity, name.trim())) {
                        continue;
                    }
                    matching.add(commodity);
                }
            }
            TagOperations.filter(state, request, matching);
            int pageSize = (int) request.longParam("pageSize");
            if (pageSize <= 0) {
                pageSize = matching.size();
            }
            int page = Math.max(1, (int) request.longParam("offset"));
            List<Map<String, Object>> resultList = new ArrayList<>();
            ServerState.Store buyer = state.store(CartOperations.operateStoreId(request));
            for (int i = (page - 1) * pageSize; i < matching.size() && i < page * pageSize; i++) {
                Map<String, Object> item = TagOperations.tagged(state, request, pageItem(store, matching.get(i)));
                item.put("purchaseTotalTimes", QuickPushOperations.timesOrdered(buyer, matching.get(i).commodityId));
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> units = (List<Map<String, Object>>) item.get("unitList");
                for (int unit = 0; unit < units.size(); unit++) {
                    units.get(unit).put("commoditySaleTimes", QuickPushOperations.timesOrdered(buyer, matching.get(i).commodityId, unit));
                }
                resultList.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalRecords", matching.size());
            if (!matching.isEmpty()) {
                result.put("resultList", resultList);
            }
            return gatewayReply(GSON.toJson(result));
        }
    }

    /**
     * The id and, for a first-level category of the store, the ids of its children.
     */
    static Set<Long> categoryAndChildren(ServerState.Store store, long categoryId) {
        Set<Long> ids = new HashSet<>();
        ids.add(categoryId);
        for (ServerState.Category category : store.categories) {
            if (category.categoryId == categoryId) {
                for (ServerState.Category child : category.children) {
                    ids.add(child.categoryId);
                }
            }
        }
        return ids;
    }

    /**
     * Whether the name holds the text, or the text is the goods' code or one of its barcodes.
     */
    static boolean matchesName(ServerState.Commodity commodity, String text) {
        if (commodity.commodityName.toLowerCase().contains(text.toLowerCase()) || text.equals(commodity.commodityCode)) {
            return true;
        }
        for (ServerState.Unit unit : commodity.units) {
            if (text.equals(unit.commodityMainBarcode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One goods entry as the lists read it, for the other operations' lists.
     */
    static Map<String, Object> listItem(ServerState state, ServerState.Store store, ServerState.Commodity commodity) {
        return new GoodsOperations(state).pageItem(store, commodity);
    }

    /**
     * One goods entry as the lists read it (StoreClassificationRightResultBean.PageListBean).
     */
    private Map<String, Object> pageItem(ServerState.Store store, ServerState.Commodity commodity) {
        ServerState.Company supplier = state.company(store.companyId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("commodityId", commodity.commodityId);
        item.put("commoditySupplierId", store.companyId);
        item.put("commoditySupplierName", supplier == null ? "" : supplier.companyName);
        item.put("commodityName", commodity.commodityName);
        item.put("commodityCode", commodity.commodityCode);
        item.put("commodityMainPic", commodity.commodityMainPic);
        item.put("commodityCategoryId", commodity.categoryId);
        item.put("commoditySpec", commodity.commoditySpec);
        item.put("clientCommodityTag", 0);
        item.put("clientCommodityTagDesc", "");
        List<Map<String, Object>> unitList = new ArrayList<>();
        for (ServerState.Unit unit : commodity.units) {
            Map<String, Object> unitItem = new LinkedHashMap<>();
            unitItem.put("commodityUnitId", unit.commodityUnitId);
            unitItem.put("commodityWeightUnit", unit.commodityWeightUnit);
            unitItem.put("commodityBatchPrice", unit.commodityBatchPrice);
            unitItem.put("commoditySalePrice", unit.commoditySalePrice);
            unitItem.put("commodityMoq", unit.commodityMoq);
            unitItem.put("commodityMultiple", unit.commodityMultiple);
            unitItem.put("commodityVirtualStore", String.valueOf(commodity.stock));
            unitItem.put("commodityInventoryShow", commodity.inventoryShow);
            unitItem.put("commodityUnitDefault", 1);
            unitItem.put("commodityMainBarcode", unit.commodityMainBarcode);
            unitList.add(unitItem);
        }
        item.put("unitList", unitList);
        if (!commodity.skus.isEmpty()) {
            item.put("skuList", GoodsSkus.skuList(commodity));
        }
        GoodsPromotions.fill(state, commodity, item, unitList);
        return item;
    }

    /**
     * A successful gateway reply; result is the JSON text (or message) the app parses further.
     */
    static Map<String, Object> gatewayReply(String result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("msg", "执行成功");
        reply.put("result", result);
        return reply;
    }
}
