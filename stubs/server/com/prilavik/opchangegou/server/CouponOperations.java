// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coupons: the supplier store's coupon centre (the cards it offers, whether one is left, claiming
 * one), the user's cards usable on an order, and taking a chosen card off an order when it is
 * placed.
 */
public class CouponOperations {

    private final ServerState state;

    private CouponOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        CouponOperations operations = new CouponOperations(state);
        String base = HomeOperations.CUSTOM_BASE;
        server.path(base + "wholesaleUserCard/queryCardByStoreId", operations::offers);
        server.path(base + "wholesaleUserCard/checkCardIsHave", operations::check);
        server.path(base + "wholesaleUserCard/addUserCard", operations::claim);
        server.path(base + "wechat/userCard/queryUseCardByStoreId", operations::usable);
    }

    /**
     * is_free, userId, storeId (the supplier store), companyId, sceneType. Answers FreeGetBean: the
     * cards the store offers, with have when the user already holds one and receiveState 1 while
     * some are left.
     */
    private Object offers(Request request) {
        synchronized (state) {
            long userId = request.longParam("userId");
            List<Map<String, Object>> returnList = new ArrayList<>();
            for (ServerState.CardOffer offer : state.cardOffersOf(request.longParam("storeId"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cardId", offer.cardId);
                item.put("type", offer.type);
                item.put("discountMoney", offer.discountMoney);
                item.put("discountName", offer.discountName);
                item.put("discountDesc", offer.discountDesc);
                item.put("cardDesc", offer.cardDesc);
                item.put("cardTime", offer.cardTime);
                item.put("buyMoney", offer.buyMoney);
                item.put("receiveState", offer.stock > 0 ? 1 : 0);
                item.put("have", holds(userId, offer.cardId));
                returnList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("returnList", returnList);
            return reply;
        }
    }

    /**
     * cardId. Answers FreeCheckBean: flag true while the offer has cards left.
     */
    private Object check(Request request) {
        synchronized (state) {
            ServerState.CardOffer offer = state.cardOffer(request.longParam("cardId"));
            return flag(offer != null && offer.stock > 0, offer == null || offer.stock <= 0 ? "卷已经抢光" : "");
        }
    }

    /**
     * cardId, userId, userName. Gives the user one card of the offer for the user's store and takes
     * it from the stock; refused when none is left or the user already holds one. Answers
     * FreeCheckBean.
     */
    private Object claim(Request request) {
        synchronized (state) {
            ServerState.CardOffer offer = state.cardOffer(request.longParam("cardId"));
            ServerState.Account account = state.accountById(request.longParam("userId"));
            if (offer == null || account == null || offer.stock <= 0) {
                return flag(false, "卷已经抢光");
            }
            if (holds(account.userId, offer.cardId)) {
                return flag(false, "已领取过该卷");
            }
            ServerState.Card card = new ServerState.Card();
            card.userId = account.userId;
            card.storeId = account.stores.get(0).storeId;
            card.cardNo = "88" + offer.cardId + state.nextId();
            card.cardId = offer.cardId;
            card.cardType = offer.cardType;
            card.discountAmount = offer.discountAmount;
            card.fullAmount = offer.fullAmount;
            card.cardStartTime = offer.cardStartTime;
            card.cardEndTime = offer.cardEndTime;
            card.limitType = offer.limitType;
            card.limitContent = offer.limitContent;
            card.usageScenarios = offer.usageScenarios;
            state.addCard(card);
            offer.stock--;
            return flag(true, "领卷成功");
        }
    }

    /**
     * storeId (the supplier store), companyId (the user's company), orderTotalMoney, goodsList.
     * Answers CardStockUseBean: userCard, the cards the company's stores hold that are neither
     * used nor expired (the screen itself checks each card's threshold against the money).
     */
    private Object usable(Request request) {
        synchronized (state) {
            long now = state.now();
            List<Map<String, Object>> userCard = new ArrayList<>();
            for (ServerState.Store store : state.storesOf(request.longParam("companyId"))) {
                for (ServerState.Card card : state.cardsOfStore(store.id)) {
                    if (card.cardUseState == 1 || endTime(card) < now) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("cardNo", card.cardNo);
                    item.put("cardType", card.cardType);
                    item.put("discountAmount", card.discountAmount);
                    item.put("fullAmount", card.fullAmount);
                    item.put("cardStartTime", card.cardStartTime);
                    item.put("cardEndTime", card.cardEndTime);
                    item.put("limitContent", card.limitContent);
                    item.put("usageScenarios", card.usageScenarios);
                    userCard.add(item);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("userCard", userCard);
            return reply;
        }
    }

    /**
     * Applies the card an order's orderInfo names in ticketIds ([{ticketNo, ticketNum}]): when the
     * user holds it unused and the order reaches its threshold, it is marked used and its amount
     * (or, for discount cards 4, 5 and 6, the rate's share) comes off the order.
     */
    static void useTicket(ServerState state, ServerState.Account account, JsonObject orderInfo,
                          ServerState.Order order, BigDecimal total) {
        JsonElement tickets = orderInfo.get("ticketIds");
        if (tickets == null || !tickets.isJsonArray() || account == null) {
            return;
        }
        for (JsonElement ticket : (JsonArray) tickets) {
            String cardNo = ticket.getAsJsonObject().get("ticketNo").getAsString();
            for (ServerState.Card card : state.cardsOf(account.userId, account.stores.get(0).storeId)) {
                if (card.cardNo.equals(cardNo) && card.cardUseState == 0
                        && total.compareTo(BigDecimal.valueOf(card.fullAmount)) >= 0) {
                    BigDecimal amount = new BigDecimal(card.discountAmount);
                    if (card.cardType == 4 || card.cardType == 5 || card.cardType == 6) {
                        order.cardDiscount = total.subtract(total.multiply(amount).divide(BigDecimal.TEN));
                    } else {
                        order.cardDiscount = amount.min(total);
                    }
                    order.cardNo = card.cardNo;
                    card.cardUseState = 1;
                    return;
                }
            }
        }
    }

    private boolean holds(long userId, long cardId) {
        ServerState.Account account = state.accountById(userId);
        if (account == null) {
            return false;
        }
        for (ServerState.Card card : state.cardsOf(userId, account.stores.get(0).storeId)) {
            if (card.cardId == cardId) {
                return true;
            }
        }
        return false;
    }

    private static long endTime(ServerState.Card card) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(card.cardEndTime).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("card " + card.cardNo + " has an end time not in yyyy-MM-dd HH:mm:ss", e);
        }
    }

    private static Map<String, Object> flag(boolean flag, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", flag);
        reply.put("message", message);
        return reply;
    }
}
