// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The points shop and the one-click ordering plans, on the custom external service base: the
 * goods a supplier offers for points, exchanging one (points taken from the customer store's
 * balance), the plans, and buying a plan, which opens the store's one-click ordering service.
 * A plan bought with money gets a purchase order to pay by WeChat or Alipay; no payment completes
 * here, so such an order never opens the service.
 */
public class ScoreShopOperations {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final ServerState state;

    private ScoreShopOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        ScoreShopOperations operations = new ScoreShopOperations(state);
        String base = HomeOperations.CUSTOM_BASE;
        server.path(base + "wholesaleScore/queryExchangeCommodity", operations::exchangeCommodities);
        server.path(base + "wholesaleScore/generateExchangeOrder", operations::exchange);
        server.path(base + "buyProduct/queryCrmOrderGoodsPricePlan", operations::pricePlans);
        server.path(base + "buyProduct/payBuyProductFree", operations::buyFree);
        server.path(base + "buyProduct/scoreChangeOrderGoodsProduct", operations::buyWithScore);
        server.path(base + "wechat/pay/changGouBuyOrderGoodsProduct", operations::payOrder);
    }

    /**
     * localStoreId (the supplier store), currentPage, pageSize. Answers IntegralStoreBean: one page
     * of the supplier's points shop.
     */
    private Object exchangeCommodities(Request request) {
        synchronized (state) {
            ServerState.Store supplier = state.store(request.longParam("localStoreId"));
            List<ServerState.ExchangeCommodity> all = supplier == null ? new ArrayList<>() : supplier.exchangeCommodities;
            int pageSize = (int) request.longParam("pageSize");
            int from = Math.min(all.size(), ((int) request.longParam("currentPage") - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            List<Map<String, Object>> exchangeList = new ArrayList<>();
            for (ServerState.ExchangeCommodity commodity : all.subList(from, to)) {
                exchangeList.add(exchangeItem(commodity));
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("exchangeList", exchangeList);
            return reply;
        }
    }

    private static Map<String, Object> exchangeItem(ServerState.ExchangeCommodity commodity) {
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("commodityPicPath", commodity.commodityMainPic);
        List<Map<String, Object>> picList = new ArrayList<>();
        picList.add(picture);
        Map<String, Object> baseInfo = new LinkedHashMap<>();
        baseInfo.put("commodityName", commodity.commodityName);
        baseInfo.put("commodityMainPic", commodity.commodityMainPic);
        baseInfo.put("commodityIntroduce", commodity.commodityIntroduce);
        baseInfo.put("picList", picList);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("priceVal", commodity.priceVal);
        List<Map<String, Object>> priceList = new ArrayList<>();
        priceList.add(price);
        Map<String, Object> prices = new LinkedHashMap<>();
        prices.put("priceList", priceList);
        List<Map<String, Object>> commodityPriceList = new ArrayList<>();
        commodityPriceList.add(prices);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("exchangeCommodityId", commodity.exchangeCommodityId);
        item.put("commodityBaseInfo", baseInfo);
        item.put("commodityPriceList", commodityPriceList);
        return item;
    }

    /**
     * storeId (the customer store), localStoreId (the supplier store), goodsId (the exchange
     * goods), plus the delivery or pickup details. Answers IntegralStoreTwoBean: the goods' points
     * are taken from the store's balance, or refused when the balance is short.
     */
    private Object exchange(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            ServerState.Store supplier = state.store(request.longParam("localStoreId"));
            ServerState.ExchangeCommodity commodity = null;
            if (supplier != null) {
                for (ServerState.ExchangeCommodity candidate : supplier.exchangeCommodities) {
                    if (candidate.exchangeCommodityId == request.longParam("goodsId")) {
                        commodity = candidate;
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            if (store == null || commodity == null) {
                reply.put("flag", false);
                reply.put("message", "商品不存在");
            } else if (store.score < commodity.priceVal) {
                reply.put("flag", false);
                reply.put("message", "积分不足");
            } else {
                state.moveScore(store, "积分兑换商品", -commodity.priceVal);
                reply.put("flag", true);
                reply.put("message", "兑换成功");
            }
            return reply;
        }
    }

    /**
     * localstoreId (the supplier store). Answers PricePlanBean: the plans the supplier sells.
     */
    private Object pricePlans(Request request) {
        synchronized (state) {
            ServerState.Store supplier = state.store(request.longParam("localstoreId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("planList", supplier == null ? new ArrayList<>() : supplier.pricePlans);
            // 1 when the plans may be bought with points, that is when any has a points price.
            int transScore = 0;
            if (supplier != null) {
                for (ServerState.PricePlan plan : supplier.pricePlans) {
                    if (plan.score > 0) {
                        transScore = 1;
                    }
                }
            }
            reply.put("transScore", transScore);
            return reply;
        }
    }

    /**
     * customerId (the customer store), buyId (the plan). Answers ProductFreeBean: a plan that
     * costs nothing (payType 0) opens the service at once; any other asks for payment (payType 1).
     */
    private Object buyFree(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("customerId"));
            ServerState.PricePlan plan = plan(request.longParam("buyId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            if (store == null || plan == null) {
                reply.put("payType", 0);
                reply.put("flag", false);
            } else if (Double.parseDouble(plan.presentPrice) == 0) {
                open(store, plan);
                reply.put("payType", 0);
                reply.put("flag", true);
            } else {
                reply.put("payType", 1);
                reply.put("flag", false);
            }
            return reply;
        }
    }

    /**
     * storeId (the customer store), buyId (the plan). Answers DeleteAddressBean{flag, returnMessage}: the plan's points are taken
     * from the store's balance and the service opened, or refused when the balance is short.
     */
    private Object buyWithScore(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("storeId"));
            ServerState.PricePlan plan = plan(request.longParam("buyId"));
            Map<String, Object> reply = new LinkedHashMap<>();
            if (store == null || plan == null || store.score < plan.score) {
                reply.put("flag", false);
                reply.put("returnMessage", "积分不足");
            } else {
                state.moveScore(store, "积分兑换一键订货" + plan.planName, -plan.score);
                open(store, plan);
                reply.put("flag", true);
            }
            return reply;
        }
    }

    /**
     * customerId (the customer store), companyId, buyId (the plan), payChannel ("4" WeChat, "2"
     * Alipay). Answers Winx: a new purchase order for the plan's present price, with the WeChat
     * pay request's parameters and their MD5 signature, or the Alipay order string. The order
     * stays unpaid: the service opens only when a payment is confirmed, which never happens here.
     */
    private Object payOrder(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(request.longParam("customerId"));
            ServerState.PricePlan plan = plan(request.longParam("buyId"));
            String channel = String.valueOf(request.param("payChannel"));
            Map<String, Object> reply = new LinkedHashMap<>();
            if (store == null || plan == null || !(channel.equals("4") || channel.equals("2"))) {
                reply.put("flag", false);
                reply.put("returnMessage", plan == null ? "价格方案不存在" : "不支持的支付方式");
                return reply;
            }
            String orderNo = "CG" + state.now() + state.nextId();
            reply.put("flag", true);
            if (channel.equals("2")) {
                reply.put("returnStr", "out_trade_no=" + orderNo + "&total_amount=" + plan.presentPrice
                        + "&subject=" + plan.planName);
                return reply;
            }
            Map<String, Object> pay = new java.util.TreeMap<>();
            pay.put("appid", "WECHAT_APP_ID");
            pay.put("noncestr", java.util.UUID.randomUUID().toString().replace("-", ""));
            pay.put("package", "Sign=WXPay");
            pay.put("partnerid", String.valueOf(request.param("companyId")));
            pay.put("prepayid", "wx" + orderNo);
            pay.put("timestamp", String.valueOf(state.now() / 1000));
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> entry : pay.entrySet()) {
                signed.append(signed.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(entry.getValue());
            }
            pay.put("sign", md5(signed.toString()));
            pay.remove("package");
            reply.putAll(pay);
            return reply;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private ServerState.PricePlan plan(long id) {
        for (ServerState.Store supplier : state.allStores()) {
            for (ServerState.PricePlan plan : supplier.pricePlans) {
                if (plan.id == id) {
                    return plan;
                }
            }
        }
        return null;
    }

    /**
     * Opens the store's one-click service for the plan's days, from now or from the end of the
     * time it still has.
     */
    private void open(ServerState.Store store, ServerState.PricePlan plan) {
        long from = Math.max(state.now(), store.oneClickEndTime);
        store.oneClickEndTime = from + plan.num * DAY_MILLIS;
    }
}
