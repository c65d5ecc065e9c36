// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Self pickup: the supplier's stores the goods can be picked up at, and the pick-up store an order
 * names when it is placed.
 */
public class PickupOperations {

    private final ServerState state;

    private PickupOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        PickupOperations operations = new PickupOperations(state);
        server.path(AccountOperations.BASE + "wholesaleStore/queryPickUpStore", operations::pickUpStores);
    }

    /**
     * latitude, longitude, companyId (the supplier company), storeName (part of the name; all when
     * empty), currentPage from 1, pageSize. Answers NewChangeStoreBean: returnStoreList, the
     * company's stores on that page. The stores hold no position, so storeDistance is 0.
     */
    private Object pickUpStores(Request request) {
        synchronized (state) {
            String name = request.param("storeName");
            List<ServerState.Store> matching = new ArrayList<>();
            for (ServerState.Store store : state.storesOf(request.longParam("companyId"))) {
                if (name == null || store.storeName.contains(name)) {
                    matching.add(store);
                }
            }
            int pageSize = (int) request.longParam("pageSize");
            int from = (int) Math.min(matching.size(), (request.longParam("currentPage") - 1) * pageSize);
            List<Map<String, Object>> returnStoreList = new ArrayList<>();
            for (ServerState.Store store : matching.subList(from, Math.min(matching.size(), from + pageSize))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("storeId", store.id);
                item.put("storeName", store.storeName);
                item.put("storeAddress", store.province + store.city + store.area + store.storeAddress);
                item.put("storeLogo", store.storeLogo);
                item.put("userName", store.userName);
                item.put("phone", store.phone);
                item.put("storeDistance", 0);
                returnStoreList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnStoreList", returnStoreList);
            return reply;
        }
    }

    /**
     * Records on the order the pick-up store orderInfo's orderPickInfoList names (its first entry),
     * when the order is picked up (SELF_EXTRACT).
     */
    static void pickInfo(JsonObject orderInfo, ServerState.Order order) {
        JsonElement list = orderInfo.get("orderPickInfoList");
        if (!"SELF_EXTRACT".equals(order.distributionWay) || list == null || list.getAsJsonArray().size() == 0) {
            return;
        }
        JsonObject pick = list.getAsJsonArray().get(0).getAsJsonObject();
        order.pickOrderStoreId = pick.get("pickOrderStoreId").getAsLong();
        order.pickOrderStoreName = pick.get("pickOrderStoreName").getAsString();
        order.pickOrderStoreAddress = pick.get("pickOrderStoreAddress").getAsString();
        order.pickOrderContactName = pick.has("pickOrderContactName") ? pick.get("pickOrderContactName").getAsString() : null;
        order.pickOrderContactNum = pick.has("pickOrderContactNum") ? pick.get("pickOrderContactNum").getAsString() : null;
        order.pickExpectArriveTime = pick.get("pickExpectArriveTimeBegin").getAsLong();
    }
}
