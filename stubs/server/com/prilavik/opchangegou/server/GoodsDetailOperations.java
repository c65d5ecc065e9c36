// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods shown outside the category lists: the goods of the home page's goods blocks, a group of
 * goods a home block links to, one goods' details and its reviews.
 */
public class GoodsDetailOperations {

    private final ServerState state;

    private GoodsDetailOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        GoodsDetailOperations operations = new GoodsDetailOperations(state);
        server.path(HomeOperations.CUSTOM_BASE + "newIndexTemplate/queryGoodsInfoByGoodsIdList", operations::goodsByIds);
        server.gateway("/wholesale/commodity/retailDetail", operations::detail);
        server.gateway("/wholesale/comment/retailList", operations::comments);
    }

    /**
     * The supplier store's home page blocks, with each goods block (templateType 6) holding the
     * goods its goodsBean names, in the same order: wechatAppletGoodsList beside the goodsBean's
     * goods ids. Ids of goods the store does not sell are left out of both lists.
     */
    static JsonArray homeIndex(ServerState state, ServerState.Store store) {
        JsonArray blocks = store.homeIndex.deepCopy();
        for (JsonElement element : blocks) {
            JsonObject block = element.getAsJsonObject();
            if (block.get("templateType").getAsInt() != 6 || !block.has("goodsBean")) {
                continue;
            }
            JsonObject goodsBean = block.getAsJsonObject("goodsBean");
            String idsName = "wechatAppletIndexGoodsTemplateRelationGoodsInfoEntities";
            JsonArray ids = new JsonArray();
            JsonArray goods = new JsonArray();
            for (JsonElement id : goodsBean.getAsJsonArray(idsName)) {
                ServerState.Commodity commodity = state.commodity(id.getAsJsonObject().get("goodsId").getAsLong());
                if (commodity != null && commodity.storeId == store.id) {
                    ids.add(id);
                    goods.add(GoodsOperations.GSON.toJsonTree(templateItem(state, commodity)));
                }
            }
            goodsBean.add(idsName, ids);
            block.add("wechatAppletGoodsList", goods);
        }
        return blocks;
    }

    /**
     * storeId (the supplier store), identity, goodsJSON (a JSON list of {goodsId, sort}), userId
     * and the w_* fields. Answers GoodIdBackBean: goodsTemplateList holds the goods of the store
     * among them, by ascending sort.
     */
    private Object goodsByIds(Request request) {
        synchronized (state) {
            long storeId = request.longParam("storeId");
            List<JsonObject> wanted = new ArrayList<>();
            for (JsonElement item : JsonParser.parseString(request.param("goodsJSON")).getAsJsonArray()) {
                wanted.add(item.getAsJsonObject());
            }
            wanted.sort(Comparator.comparingLong(item -> Long.parseLong(item.get("sort").getAsString())));
            List<Map<String, Object>> goods = new ArrayList<>();
            for (JsonObject item : wanted) {
                ServerState.Commodity commodity = state.commodity(Long.parseLong(item.get("goodsId").getAsString()));
                if (commodity != null && commodity.storeId == storeId) {
                    goods.add(TagOperations.tagged(state, request, templateItem(state, commodity)));
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("goodsTemplateList", goods);
            return reply;
        }
    }

    /**
     * userEntry, commodityId and storeId. Answers NewGoodsInfoBean: result is the goods' details
     * as JSON text (NewGoodsInfoResultBean), or no result and a msg when there is no such goods.
     */
    private Object detail(Request request) {
        synchronized (state) {
            ServerState.Commodity commodity = state.commodity(request.longParam("commodityId"));
            if (commodity == null) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("code", 0);
                reply.put("msg", "商品不存在或已下架");
                return reply;
            }
            ServerState.Store store = state.store(commodity.storeId);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("commodityId", commodity.commodityId);
            result.put("commoditySupplierId", store.companyId);
            result.put("commodityName", commodity.commodityName);
            result.put("commodityMainPic", commodity.commodityMainPic);
            result.put("commodityAdContent", commodity.commodityAdContent);
            result.put("commodityIntroduce", URLEncoder.encode(commodity.commodityIntroduce, StandardCharsets.UTF_8));
            List<Map<String, Object>> pictures = new ArrayList<>();
            if (!commodity.commodityMainPic.isEmpty()) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("commodityPicPath", commodity.commodityMainPic);
                pictures.add(picture);
            }
            for (String path : commodity.pictures) {
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("commodityPicPath", path);
                pictures.add(picture);
            }
            result.put("picList", pictures);
            List<Map<String, Object>> units = new ArrayList<>();
            for (ServerState.Unit unit : commodity.units) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("commodityWeightUnit", unit.commodityWeightUnit);
                item.put("commodityBatchPrice", unit.commodityBatchPrice);
                item.put("commoditySalePrice", unit.commoditySalePrice);
                item.put("commodityMoq", unit.commodityMoq);
                item.put("commodityMultiple", unit.commodityMultiple);
                item.put("commodityUnitDefault", 1);
                item.put("commodityVirtualStore", String.valueOf(commodity.stock));
                item.put("commodityInventoryShow", commodity.inventoryShow);
                item.put("commodityMainBarcode", unit.commodityMainBarcode);
                units.add(item);
            }
            result.put("unitList", units);
            if (!commodity.skus.isEmpty()) {
                result.put("skuList", GoodsSkus.skuList(commodity));
            }
            GoodsPromotions.fill(state, commodity, result, units);
            TagOperations.tagged(state, request, result);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    /**
     * commentType, userEntry, commodityId, offset (the page, from 1), pageSize and storeIdList.
     * Answers GoodsCommentBean: result is {totalRecords, pageList} as JSON text, newest review
     * first.
     */
    private Object comments(Request request) {
        synchronized (state) {
            ServerState.Commodity commodity = state.commodity(request.longParam("commodityId"));
            List<ServerState.Evaluation> evaluations = new ArrayList<>();
            if (commodity != null) {
                for (ServerState.Evaluation evaluation : commodity.evaluations) {
                    evaluations.add(0, evaluation);
                }
            }
            int pageSize = (int) request.longParam("pageSize");
            if (pageSize <= 0) {
                pageSize = evaluations.size();
            }
            int page = Math.max(1, (int) request.longParam("offset"));
            List<Map<String, Object>> pageList = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < evaluations.size() && i < page * pageSize; i++) {
                ServerState.Evaluation evaluation = evaluations.get(i);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("evaluateUserName", evaluation.userName);
                item.put("evaluateContent", evaluation.content);
                item.put("evaluateScore", evaluation.score);
                item.put("evaluateTime", millis(evaluation.time));
                item.put("evaluateAttach", evaluation.attach);
                pageList.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalRecords", evaluations.size());
            result.put("pageList", pageList);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    /**
     * One goods entry of a home block or goods group (GoodIdBackBean.GoodsTemplateListBean): the
     * first unit as ot, a second unit as om, each at the price it sells at now.
     */
    private static Map<String, Object> templateItem(ServerState state, ServerState.Commodity commodity) {
        ServerState.Unit ot = commodity.units.get(0);
        ServerState.Unit om = commodity.units.size() > 1 ? commodity.units.get(1) : null;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("commodityId", commodity.commodityId);
        item.put("commodityName", commodity.commodityName);
        item.put("commodityMainPic", commodity.commodityMainPic);
        item.put("commodityAdContent", commodity.commodityAdContent);
        item.put("commoditySideDesc", "");
        item.put("commodityOtBirthDay", 0);
        item.put("commodityOtUnitDefault", 1);
        item.put("commodityOMUnitDefault", om == null ? 0 : 1);
        item.put("otName", ot.commodityWeightUnit);
        item.put("goodsPrice", GoodsPromotions.price(state, commodity, 0));
        item.put("omName", om == null ? "" : om.commodityWeightUnit);
        item.put("omPrice", om == null ? "" : GoodsPromotions.price(state, commodity, 1));
        item.put("buy", false);
        item.put("clientCommodityTag", 0);
        item.put("clientCommodityTagDesc", "");
        return item;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad review time " + time, e);
        }
    }
}
