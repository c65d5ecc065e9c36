// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A customer store's delivery addresses (list, add, edit, delete), on the external service base
 * (ApiM.ApiService; HttpApi.getAddress reads the same list).
 */
public class AddressOperations {

    private final ServerState state;

    private AddressOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        AddressOperations operations = new AddressOperations(state);
        String base = AccountOperations.BASE + "wholesaleAddress/";
        server.path(base + "queryDeliveryAddress", operations::list);
        server.path(base + "addDeliveryAddress", operations::add);
        server.path(base + "updateDeliveryAddress", operations::update);
        server.path(base + "deleteDeliveryAddress", operations::delete);
    }

    /**
     * storeId (the user's store), companyId (its company). Answers AddressQueryBean: the store's
     * addresses, the default one first.
     */
    private Object list(Request request) {
        synchronized (state) {
            ServerState.Store store = ownStore(request.longParam("storeId"), request.longParam("companyId"));
            List<Map<String, Object>> returnList = new ArrayList<>();
            if (store != null) {
                for (ServerState.Address address : store.addresses) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", address.id);
                    item.put("username", address.username);
                    item.put("telephone", address.telephone);
                    item.put("province", address.province);
                    item.put("city", address.city);
                    item.put("area", address.area);
                    item.put("address", address.address);
                    item.put("isdefault", address.isdefault);
                    if (address.isdefault == 1) {
                        returnList.add(0, item);
                    } else {
                        returnList.add(item);
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnFlag", store != null);
            reply.put("returnList", returnList);
            return reply;
        }
    }

    /**
     * jsonStr: {companyId, storeId, username, telephone, province, city, area, address,
     * isDefault (1 default, 2 not), loginId}. Answers AddAddressBean: returnId is the new
     * address's id, absent when nothing was added.
     */
    private Object add(Request request) {
        synchronized (state) {
            JsonObject json = json(request);
            Map<String, Object> reply = new LinkedHashMap<>();
            ServerState.Store store = json == null ? null : ownStore(number(json, "storeId"), number(json, "companyId"));
            if (store == null || !complete(json)) {
                reply.put("returnFlag", false);
                reply.put("returnMessage", "地址信息不完整");
                return reply;
            }
            ServerState.Address address = new ServerState.Address();
            address.id = state.nextId();
            fill(address, json);
            store.addresses.add(address);
            keepOneDefault(store, address);
            reply.put("returnFlag", true);
            reply.put("returnId", address.id);
            return reply;
        }
    }

    /**
     * jsonStr: as for add, plus the address id. Answers UpAddressBean: returnFlag.
     */
    private Object update(Request request) {
        synchronized (state) {
            JsonObject json = json(request);
            Map<String, Object> reply = new LinkedHashMap<>();
            ServerState.Store store = json == null ? null : ownStore(number(json, "storeId"), number(json, "companyId"));
            ServerState.Address address = store == null ? null : find(store, number(json, "id"));
            if (address == null || !complete(json)) {
                reply.put("returnFlag", false);
                reply.put("returnMessage", "地址不存在或信息不完整");
                return reply;
            }
            fill(address, json);
            keepOneDefault(store, address);
            reply.put("returnFlag", true);
            return reply;
        }
    }

    /**
     * id (the address). Answers DeleteAddressBean: returnFlag.
     */
    private Object delete(Request request) {
        synchronized (state) {
            long id = request.longParam("id");
            boolean removed = false;
            for (ServerState.Store store : state.allStores()) {
                for (Iterator<ServerState.Address> it = store.addresses.iterator(); it.hasNext(); ) {
                    if (it.next().id == id) {
                        it.remove();
                        removed = true;
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnFlag", removed);
            reply.put("returnMessage", removed ? "删除成功" : "地址不存在");
            return reply;
        }
    }

    /**
     * The store when it belongs to the company, else null.
     */
    private ServerState.Store ownStore(long storeId, long companyId) {
        ServerState.Store store = state.store(storeId);
        return store != null && store.companyId == companyId ? store : null;
    }

    private static ServerState.Address find(ServerState.Store store, long id) {
        for (ServerState.Address address : store.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    private static void fill(ServerState.Address address, JsonObject json) {
        address.username = text(json, "username");
        address.telephone = text(json, "telephone");
        address.province = text(json, "province");
        address.city = text(json, "city");
        address.area = text(json, "area");
        address.address = text(json, "address");
        address.isdefault = number(json, "isDefault") == 1 ? 1 : 0;
    }

    /**
     * A store has at most one default address: a new default replaces the old one.
     */
    private static void keepOneDefault(ServerState.Store store, ServerState.Address changed) {
        if (changed.isdefault != 1) {
            return;
        }
        for (ServerState.Address address : store.addresses) {
            if (address != changed) {
                address.isdefault = 0;
            }
        }
    }

    private static boolean complete(JsonObject json) {
        for (String name : new String[]{"username", "telephone", "province", "city", "area", "address"}) {
            if (text(json, name).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The jsonStr form field as JSON, or null.
     */
    private static JsonObject json(Request request) {
        String jsonStr = request.param("jsonStr");
        try {
            return jsonStr == null ? null : JsonParser.parseString(jsonStr).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString().trim();
    }

    private static long number(JsonObject json, String name) {
        try {
            return Long.parseLong(text(json, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
