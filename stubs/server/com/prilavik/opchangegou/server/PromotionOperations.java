// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Promotions (flash sales, special prices) the home page links to, on the gateway.
 */
public class PromotionOperations {

    private final ServerState state;

    private PromotionOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        PromotionOperations operations = new PromotionOperations(state);
        server.gateway("/promotion/retailDetail", operations::detail);
    }

    /**
     * promotionId. Answers NewHomePromotionBean: result is the promotion as JSON text
     * (HomePromotionResultBean: its dates as epoch millis, its goods with their units' batch and
     * promotion prices), or no result when there is no such promotion.
     */
    private Object detail(Request request) {
        synchronized (state) {
            ServerState.Promotion promotion = state.promotion(request.longParam("promotionId"));
            if (promotion == null) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 0);
                reply.put("msg", "活动不存在");
                return reply;
            }
            List<Map<String, Object>> commodityList = new ArrayList<>();
            for (ServerState.PromotionGoods goods : promotion.goods) {
                ServerState.Commodity commodity = state.commodity(goods.commodityId);
                List<Map<String, Object>> unitList = new ArrayList<>();
                for (int i = 0; i < commodity.units.size(); i++) {
                    ServerState.Unit unit = commodity.units.get(i);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("commodityWeightUnit", unit.commodityWeightUnit);
                    item.put("commodityBatchPrice", unit.commodityBatchPrice);
                    item.put("commodityPromotionPrice", goods.promotionPrices.get(i));
                    item.put("commodityUnitDefault", i == 0 ? 1 : 0);
                    unitList.add(item);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("commodityId", commodity.commodityId);
                item.put("commoditySupplierId", state.store(commodity.storeId).companyId);
                item.put("commodityName", commodity.commodityName);
                item.put("commodityMainPic", commodity.commodityMainPic);
                item.put("unitList", unitList);
                commodityList.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("promotionId", promotion.promotionId);
            result.put("promotionName", promotion.promotionName);
            result.put("promotionType", promotion.promotionType);
            result.put("promotionPic", promotion.promotionPic);
            result.put("promotionStartDate", millis(promotion.promotionStartDate));
            result.put("promotionEndDate", millis(promotion.promotionEndDate));
            result.put("promotionStartTime", promotion.promotionStartTime);
            result.put("promotionEndTime", promotion.promotionEndTime);
            result.put("commodityList", commodityList);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    static long millis(String dateTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("promotion date not in yyyy-MM-dd HH:mm:ss: " + dateTime, e);
        }
    }
}
