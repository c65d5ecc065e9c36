// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the Me tab loads: the personal page blocks, the supplier's contact, whether points can be
 * exchanged, the store's points balance and the user's cards, on the custom external service base.
 */
public class PersonalOperations {

    private final ServerState state;

    private PersonalOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        PersonalOperations operations = new PersonalOperations(state);
        String base = HomeOperations.CUSTOM_BASE;
        server.path(base + "personalCenterTemplate/queryPersonalCenterTempalte", operations::personalPage);
        server.path(base + "wholesaleSettled/querySupplierById", operations::supplierContact);
        server.path(base + "buyProduct/querySupplierOpenScoreChange", operations::openScoreChange);
        server.path(base + "wholesaleAccount/queryWholesaleStoreAccount", operations::storeAccount);
        server.path(base + "wholesaleUserCard/queryUserCardPackage", operations::cardPackage);
    }

    /**
     * storeId (the supplier store), companyId (the supplier company), userId (the user's
     * company). Answers PeopleBean: the supplier store's personal page blocks.
     */
    private Object personalPage(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("personalList", store == null || store.personalCenter == null ? new JsonArray() : store.personalCenter);
            return reply;
        }
    }

    /**
     * companyId (the supplier company). Answers PeoplePhoneBean: the supplier's service phone and
     * WeCom QR code.
     */
    private Object supplierContact(Request request) {
        synchronized (state) {
            ServerState.Company company = state.company(request.longParam("companyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (company != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("companyId", company.id);
                item.put("companyName", company.companyName);
                item.put("linkPhone", company.linkPhone);
                item.put("qyWechatQrcode", company.qyWechatQrcode);
                list.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("list", list);
            return reply;
        }
    }

    /**
     * storeId (the supplier store). Answers FreeCheckBean: flag is true when the store lets its
     * customers exchange points.
     */
    private Object openScoreChange(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", store != null && store.openScoreChange);
            return reply;
        }
    }

    /**
     * userId, companyId, storeId (the user's store), companyName, storeName, loginType and
     * localstoreId (the supplier store). Answers PeopleIntegralBean: the store's points balance
     * and the points it ever earned.
     */
    private Object storeAccount(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("score", String.valueOf(store == null ? 0 : store.score));
            reply.put("totalScore", String.valueOf(store == null ? 0 : store.totalScore));
            return reply;
        }
    }

    /**
     * userId, storeId (the user's store), cardType (0 all, 1 usable, 2 used, 3 expired). Answers
     * FreeDetailBean: the user's cards of that kind.
     */
    private Object cardPackage(Request request) {
        synchronized (state) {
            int kind = (int) request.longParam("cardType");
            long now = state.now();
            List<Map<String, Object>> returnList = new ArrayList<>();
            for (ServerState.Card card : state.cardsOf(request.longParam("userId"), request.longParam("storeId"))) {
                int expireState = endTime(card) < now ? 1 : 0;
                boolean used = card.cardUseState == 1;
                boolean expired = !used && expireState == 1;
                boolean wanted;
                switch (kind) {
                    case 1:
                        wanted = !used && !expired;
                        break;
                    case 2:
                        wanted = used;
                        break;
                    case 3:
                        wanted = expired;
                        break;
                    default:
                        wanted = true;
                        break;
                }
                if (!wanted) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cardNo", card.cardNo);
                item.put("cardType", card.cardType);
                item.put("discountAmount", card.discountAmount);
                item.put("fullAmount", card.fullAmount);
                item.put("cardStartTime", card.cardStartTime);
                item.put("cardEndTime", card.cardEndTime);
                item.put("limitType", card.limitType);
                item.put("limitContent", card.limitContent);
                item.put("usageScenarios", card.usageScenarios);
                item.put("cardUseState", card.cardUseState);
                item.put("expireState", expireState);
                returnList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnList", returnList);
            return reply;
        }
    }

    /**
     * When the card runs out (epoch millis).
     */
    private static long endTime(ServerState.Card card) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(card.cardEndTime).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("card " + card.cardNo + " has an end time not in yyyy-MM-dd HH:mm:ss", e);
        }
    }
}
