// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The purchase tags a customer store (the userEntry's operateStoreId) puts on goods, as the tag
 * popup lists them, and the one-click goods list's filters: tags, sale states and sorts.
 */
public class TagOperations {

    /**
     * The tags by code, from 1.
     */
    static final String[] TAGS = {"必购", "常购", "季购", "禁购", "高销高利", "高销低利", "低销高利", "低销低利"};

    /**
     * The sale states by code, from 1: goods that can be ordered, goods sold out.
     */
    static final String[] SALE_STATES = {"有货", "缺货"};

    /**
     * The tag a store puts on goods it must not be offered.
     */
    static final int FORBIDDEN = 4;

    private final ServerState state;

    private TagOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        TagOperations operations = new TagOperations(state);
        server.gateway("/wholesale/commodity/clientSign", operations::sign);
        server.gateway("/wholesale/commodity/taglist", operations::tagList);
    }

    /**
     * commodityId, storeId (the supplier store), userEntry, tagCode (1 to 8). Puts the tag on the
     * goods for the user's store, in place of the one it had. Answers VletAddShopBean: result
     * "true", or "false" and msg saying why.
     */
    private Object sign(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(CartOperations.operateStoreId(request));
            ServerState.Commodity commodity = state.commodity(request.longParam("commodityId"));
            int tagCode = (int) request.longParam("tagCode");
            if (store == null || commodity == null || tagCode < 1 || tagCode > TAGS.length) {
                Map<String, Object> reply = CartOperations.gatewayError(store == null || commodity == null
                        ? GoodsOperations.NOT_FOUND : "没有这个标签");
                reply.put("result", "false");
                return reply;
            }
            store.tags.put(commodity.commodityId, tagCode);
            return GoodsOperations.gatewayReply("true");
        }
    }

    /**
     * userEntry, storeId. Answers NewSearchDataBean: result is the JSON text of the list of
     * {tagCode, tagDesc, tagType}: the tags (type 1), then the sale states (type 2).
     */
    private Object tagList(Request request) {
        List<Map<String, Object>> tags = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            tags.add(tag(i + 1, TAGS[i], 1));
        }
        for (int i = 0; i < SALE_STATES.length; i++) {
            tags.add(tag(i + 1, SALE_STATES[i], 2));
        }
        return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(tags));
    }

    private static Map<String, Object> tag(int code, String desc, int type) {
        Map<String, Object> tag = new LinkedHashMap<>();
        tag.put("tagCode", code);
        tag.put("tagDesc", desc);
        tag.put("tagType", type);
        return tag;
    }

    /**
     * The customer store a goods request speaks for: the userEntry's operateStoreId, or else the
     * w_storeId of the home page requests.
     */
    static long customerStoreId(Request request) {
        long id = CartOperations.operateStoreId(request);
        return id != 0 ? id : request.longParam("w_storeId");
    }

    /**
     * The tag the store put on the goods; 0 for none.
     */
    static int tagOf(ServerState.Store store, long commodityId) {
        return store == null ? 0 : store.tags.getOrDefault(commodityId, 0);
    }

    /**
     * Puts the requesting store's tag on a goods answer: clientCommodityTag (0 for none) and
     * clientCommodityTagDesc (empty for none), by the item's commodityId.
     */
    static Map<String, Object> tagged(ServerState state, Request request, Map<String, Object> item) {
        int tag = tagOf(state.store(customerStoreId(request)), ((Number) item.get("commodityId")).longValue());
        item.put("clientCommodityTag", tag);
        item.put("clientCommodityTagDesc", tag == 0 ? "" : TAGS[tag - 1]);
        return item;
    }

    /**
     * Tags every goods of the home page's blocks (the objects that carry a clientCommodityTag).
     */
    static JsonArray tagged(ServerState state, Request request, JsonArray blocks) {
        tagTree(state.store(customerStoreId(request)), blocks);
        return blocks;
    }

    private static void tagTree(ServerState.Store store, JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                tagTree(store, child);
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("clientCommodityTag") && object.has("commodityId")) {
                int tag = tagOf(store, object.get("commodityId").getAsLong());
                object.addProperty("clientCommodityTag", tag);
                object.addProperty("clientCommodityTagDesc", tag == 0 ? "" : TAGS[tag - 1]);
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                tagTree(store, entry.getValue());
            }
        }
    }

    /**
     * Narrows and orders a goods list as retailFilter's one-click form asks: commoditySaleStateList
     * and clientCommodityTagList (JSON lists of codes; empty for all) keep the goods in one of the
     * states and with one of the store's tags; sortAttr 1 orders by how often the store ordered
     * the goods (so goods it never bought come first), 2 by the first unit's price; sortDirection
     * 2 is the smallest first, 1 the largest first. Without sortAttr the order stays.
     */
    static void filter(ServerState state, Request request, List<ServerState.Commodity> goods) {
        ServerState.Store store = state.store(customerStoreId(request));
        Set<Integer> saleStates = codes(request.param("commoditySaleStateList"));
        Set<Integer> tags = codes(request.param("clientCommodityTagList"));
        goods.removeIf(commodity -> !saleStates.isEmpty() && !saleStates.contains(saleState(commodity))
                || !tags.isEmpty() && !tags.contains(tagOf(store, commodity.commodityId)));
        Comparator<ServerState.Commodity> order;
        if ("1".equals(request.param("sortAttr"))) {
            order = Comparator.comparingInt(commodity -> QuickPushOperations.timesOrdered(store, commodity.commodityId));
        } else if ("2".equals(request.param("sortAttr"))) {
            order = Comparator.comparing(commodity -> new BigDecimal(GoodsPromotions.price(state, commodity, 0)));
        } else {
            return;
        }
        goods.sort("1".equals(request.param("sortDirection")) ? order.reversed() : order);
    }

    /**
     * 1 when the goods can be ordered, 2 when its shown stock is used up.
     */
    private static int saleState(ServerState.Commodity commodity) {
        return commodity.inventoryShow && commodity.stock <= 0 ? 2 : 1;
    }

    private static Set<Integer> codes(String json) {
        Set<Integer> codes = new TreeSet<>();
        if (json != null && !json.trim().isEmpty()) {
            for (JsonElement code : JsonParser.parseString(json).getAsJsonArray()) {
                codes.add(code.getAsInt());
            }
        }
        return codes;
    }
}
