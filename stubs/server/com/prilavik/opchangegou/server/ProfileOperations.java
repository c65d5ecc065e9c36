// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own data behind the Me tab: the store's data and logo (ApiM.ApiService on the
 * external service base), the user's messages (HttpApi.Notice) and the store's points history
 * (HttpApi.getIntegralList).
 */
public class ProfileOperations {

    /**
     * Where uploaded pictures are said to be kept.
     */
    static final String IMAGE_BASE = "https://www.shop.example/image/upload/";

    private final ServerState state;
    /**
     * The uploaded pictures by their address (the part's content as it arrived).
     */
    private final Map<String, String> uploads = new LinkedHashMap<>();

    private ProfileOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        ProfileOperations operations = new ProfileOperations(state);
        server.path(AccountOperations.BASE + "wholesaleStore/queryStoreInfo", operations::storeInfo);
        server.path(AccountOperations.BASE + "wholesaleStore/updateStoreInfo", operations::updateStoreInfo);
        server.path(AccountOperations.BASE + "uploadImage/uploadPic", operations::upload);
        server.path(StubServer.GATEWAY_PATH + "/aliyunMessage/queryMessage", operations::messages);
        server.path(HomeOperations.CUSTOM_BASE + "wholesaleAccount/queryWholesaleStoreBill", operations::scoreBills);
    }

    /**
     * companyId (the user's company). Answers QueryModifyDataBean: the data of the company's first
     * store.
     */
    private Object storeInfo(Request request) {
        synchronized (state) {
            List<ServerState.Store> stores = state.storesOf(request.longParam("companyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (!stores.isEmpty()) {
                ServerState.Store store = stores.get(0);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("storeId", store.id);
                item.put("storeName", store.storeName);
                item.put("storeLogo", store.storeLogo);
                item.put("province", store.province);
                item.put("city", store.city);
                item.put("area", store.area);
                item.put("storeAddress", store.storeAddress);
                item.put("userName", store.userName);
                item.put("linkPhone", store.linkPhone);
                item.put("phone", store.phone);
                item.put("qq", store.qq);
                item.put("email", store.email);
                list.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", !list.isEmpty());
            reply.put("list", list);
            return reply;
        }
    }

    /**
     * companyId, storeId, storeName, email, phone, province, city, area, storeAddress, qq,
     * userName, linkPhone, storeLogoImage. Answers ModifyDataBean: flag. The store must belong to
     * the company and keep a name; an empty region (none picked) leaves the region as it was.
     */
    private Object updateStoreInfo(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            String storeName = text(request, "storeName");
            Map<String, Object> reply = new LinkedHashMap<>();
            if (store == null || store.companyId != request.longParam("companyId") || storeName.isEmpty()) {
                reply.put("flag", false);
                return reply;
            }
            store.storeName = storeName;
            store.email = text(request, "email");
            store.phone = text(request, "phone");
            store.qq = text(request, "qq");
            store.userName = text(request, "userName");
            store.linkPhone = text(request, "linkPhone");
            store.storeAddress = text(request, "storeAddress");
            store.storeLogo = text(request, "storeLogoImage");
            if (!text(request, "province").isEmpty()) {
                store.province = text(request, "province");
                store.city = text(request, "city");
                store.area = text(request, "area");
            }
            reply.put("flag", true);
            return reply;
        }
    }

    /**
     * A multipart form with the picture in the part "photos". Answers UpLoadBean: code 1 and the
     * picture's address, or code 0 when no picture came.
     */
    private Object upload(Request request) {
        synchronized (state) {
            String picture = part(request.body(), "photos");
            Map<String, Object> reply = new LinkedHashMap<>();
            List<String> url = new ArrayList<>();
            if (picture != null && !picture.isEmpty()) {
                String address = IMAGE_BASE + state.nextId() + ".png";
                uploads.put(address, picture);
                url.add(address);
            }
            reply.put("code", url.isEmpty() ? 0 : 1);
            reply.put("url", url);
            return reply;
        }
    }

    /**
     * userId, companyId, page (from 1), pageSize. Answers MessageBean: that page of the user's
     * messages, newest first.
     */
    private Object messages(Request request) {
        synchronized (state) {
            List<Map<String, Object>> returnList = new ArrayList<>();
            for (ServerState.Message message : page(state.messagesOf(request.longParam("userId")),
                    request.longParam("page"), request.longParam("pageSize"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", message.id);
                item.put("msgContent", message.msgContent);
                item.put("createTime", message.createTime);
                returnList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnList", returnList);
            return reply;
        }
    }

    /**
     * userId, companyId, storeId (the user's store), companyName, storeName, loginType,
     * currentPage (from 1), pageSize. Answers IntegralListBean: that page of the store's points
     * movements, newest first.
     */
    private Object scoreBills(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            List<ServerState.ScoreBill> bills = new ArrayList<>();
            if (store != null) {
                for (ServerState.ScoreBill bill : store.scoreBills) {
                    bills.add(0, bill);
                }
            }
            List<Map<String, Object>> scoreList = new ArrayList<>();
            for (ServerState.ScoreBill bill : page(bills, request.longParam("currentPage"), request.longParam("pageSize"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", bill.name);
                item.put("time", bill.time);
                item.put("price", bill.points);
                item.put("journaIO", bill.income);
                scoreList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("scoreList", scoreList);
            return reply;
        }
    }

    /**
     * Page number (from 1) of the list; a page size under 1 means one page with everything.
     */
    private static <T> List<T> page(List<T> list, long page, long pageSize) {
        if (pageSize < 1) {
            return page <= 1 ? list : new ArrayList<>();
        }
        long from = (Math.max(page, 1) - 1) * pageSize;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
    }

    private static String text(Request request, String name) {
        String value = request.param(name);
        return value == null ? "" : value.trim();
    }

    /**
     * The content of the named part of a multipart body, or null when there is no such part.
     */
    private static String part(String body, String name) {
        int lineEnd = body.indexOf("\r\n");
        if (lineEnd <= 0) {
            return null;
        }
        String boundary = body.substring(0, lineEnd);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                continue;
            }
            String content = part.substring(headersEnd + 4);
            return content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
        }
        return null;
    }
}
