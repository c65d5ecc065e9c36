// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the running promotions make of a goods: whether it is in one now, the price each unit
 * sells at, its limit, and the promotion fields the goods lists, the details and the cart carry.
 * A group buy (TUANGOU) sells at its price only to a group, so it changes no price here.
 */
final class GoodsPromotions {

    private GoodsPromotions() {
    }

    /**
     * A promotion running now and the goods' entry in it.
     */
    static final class Running {
        final ServerState.Promotion promotion;
        final ServerState.PromotionGoods goods;

        private Running(ServerState.Promotion promotion, ServerState.PromotionGoods goods) {
            this.promotion = promotion;
            this.goods = goods;
        }
    }

    /**
     * The promotion of the goods' store that sells it at promotion prices now, or null: between its
     * start and end dates and, unless it runs without a break (promotionTimeContinuity 1), within
     * its daily hours.
     */
    static Running running(ServerState state, ServerState.Commodity commodity) {
        long now = state.now();
        for (ServerState.Promotion promotion : state.promotions()) {
            if (promotion.supplierStoreId != commodity.storeId || "TUANGOU".equals(promotion.promotionType)
                    || now < PromotionOperations.millis(promotion.promotionStartDate) || now > PromotionOperations.millis(promotion.promotionEndDate)
                    || (promotion.promotionTimeContinuity != 1 && !withinHours(promotion, now))) {
                continue;
            }
            for (ServerState.PromotionGoods goods : promotion.goods) {
                if (goods.commodityId == commodity.commodityId) {
                    return new Running(promotion, goods);
                }
            }
        }
        return null;
    }

    /**
     * The price a unit of the goods (0 the first, 1 the second) sells at now: its promotion price
     * while a promotion runs, else its wholesale price.
     */
    static String price(ServerState state, ServerState.Commodity commodity, int unit) {
        Running running = running(state, commodity);
        return running == null ? commodity.units.get(unit).commodityBatchPrice : running.goods.promotionPrices.get(unit);
    }

    /**
     * Adds the promotion fields to a goods entry of a list or of the details, and each unit's
     * promotion price ("0" without a promotion) to the entries of its unit list.
     */
    static void fill(ServerState state, ServerState.Commodity commodity, Map<String, Object> item,
                     List<Map<String, Object>> units) {
        Running running = running(state, commodity);
        item.put("participatePromotion", running != null);
        item.put("limitBuyNum", running == null ? 0 : running.goods.limitBuyNum);
        List<Map<String, Object>> promotions = new ArrayList<>();
        if (running != null) {
            promotions.add(promotionItem(commodity, running));
        }
        item.put("retailPromotionList", promotions);
        for (int i = 0; i < units.size(); i++) {
            units.get(i).put("commodityPromotionPrice", running == null ? "0" : running.goods.promotionPrices.get(i));
        }
    }

    /**
     * Adds the promotion fields to a cart line: whether the goods sells at promotion prices and
     * those prices (0 without a promotion).
     */
    static void fillCartLine(ServerState state, ServerState.Commodity commodity, Map<String, Object> item) {
        Running running = running(state, commodity);
        item.put("otPromotionPrice", running == null ? BigDecimal.ZERO : new BigDecimal(running.goods.promotionPrices.get(0)));
        item.put("omPromotionPrice", running == null || commodity.units.size() < 2
                ? BigDecimal.ZERO : new BigDecimal(running.goods.promotionPrices.get(1)));
        item.put("commodityJoinPromotion", running != null);
    }

    /**
     * The promotion as a goods' retailPromotionList entry: its dates as epoch millis, which units
     * it makes cheaper (1 the first, 2 the second, 3 both) and their prices.
     */
    private static Map<String, Object> promotionItem(ServerState.Commodity commodity, Running running) {
        ServerState.Promotion promotion = running.promotion;
        List<String> prices = running.goods.promotionPrices;
        int cheaper = 0;
        for (int i = 0; i < prices.size() && i < 2; i++) {
            if (new BigDecimal(prices.get(i)).compareTo(new BigDecimal(commodity.units.get(i).commodityBatchPrice)) < 0) {
                cheaper += i + 1;
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("promotionId", promotion.promotionId);
        item.put("promotionName", promotion.promotionName);
        item.put("promotionType", promotion.promotionType);
        item.put("promotionCommodityType", cheaper);
        item.put("promotionTimeContinuity", promotion.promotionTimeContinuity);
        item.put("promotionStartDate", PromotionOperations.millis(promotion.promotionStartDate));
        item.put("promotionEndDate", PromotionOperations.millis(promotion.promotionEndDate));
        item.put("promotionStartTime", promotion.promotionStartTime);
        item.put("promotionEndTime", promotion.promotionEndTime);
        item.put("commodityOtPrice", new BigDecimal(prices.get(0)));
        item.put("commodityOmPrice", prices.size() > 1 ? new BigDecimal(prices.get(1)) : BigDecimal.ZERO);
        return item;
    }

    /**
     * Whether the time of day of now lies between the promotion's daily start and end (HH:mm).
     */
    private static boolean withinHours(ServerState.Promotion promotion, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        String time = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return time.compareTo(promotion.promotionStartTime) >= 0 && time.compareTo(promotion.promotionEndTime) <= 0;
    }
}
