// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the main screen and the Home tab load at start: the supplier's ordering settings, the home
 * page blocks and whether the store has the one-click ordering service.
 */
public class HomeOperations {

    static final String CUSTOM_BASE = "/custom.external.service/";

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final ServerState state;

    private HomeOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        HomeOperations operations = new HomeOperations(state);
        server.path(AccountOperations.BASE + "wholesaleStore/getSupplierSettingInfo", operations::supplierSettings);
        server.path(CUSTOM_BASE + "newIndexTemplate/queryWechatAppletIndexShowContent", operations::homePage);
        server.path(CUSTOM_BASE + "buyProduct/queryCrmCustomerOpenProductInfo", operations::oneClickInfo);
    }

    /**
     * GET companyId (the supplier company). Answers QdBean: stock setting and minimum order
     * amount.
     */
    private Object supplierSettings(Request request) {
        synchronized (state) {
            Map<String, Object> reply = new LinkedHashMap<>();
            ServerState.Company company = state.company(request.longParam("companyId"));
            if (company == null || company.settings == null) {
                return reply;
            }
            Map<String, Object> allStock = new LinkedHashMap<>();
            allStock.put("overallStock", company.settings.overallStock);
            Map<String, Object> orderMoney = new LinkedHashMap<>();
            orderMoney.put("orderMoney", company.settings.orderMoney);
            reply.put("allStockBean", allStock);
            reply.put("orderMoneyBean", orderMoney);
            return reply;
        }
    }

    /**
     * storeId (the supplier store), companyId, userId, w_* and identity. Answers
     * NewHomePageTwoBean: the supplier store's home page blocks.
     */
    private Object homePage(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("indexList", store == null || store.homeIndex == null ? new JsonArray() : TagOperations.tagged(state, request, GoodsDetailOperations.homeIndex(state, store)));
            return reply;
        }
    }

    /**
     * customerId (the user's store), companyId (the supplier company). Answers AlipayLogBean: flag
     * is true while the store's one-click ordering service runs.
     */
    private Object oneClickInfo(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("customerId"));
            long endTime = store == null ? 0 : store.oneClickEndTime;
            long now = state.now();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", endTime > now);
            reply.put("endTime", endTime == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(endTime)));
            reply.put("surplusDay", endTime > now ? (int) ((endTime - now + DAY_MILLIS - 1) / DAY_MILLIS) : 0);
            return reply;
        }
    }
}
