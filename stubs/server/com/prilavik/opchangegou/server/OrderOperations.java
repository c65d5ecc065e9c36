// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders of the user's store (the userEntry's operateStoreId): the preview and the placing of an
 * order from cart lines or, buying now, from goods named directly, the order list by status,
 * cancelling, confirming receipt, the payment log and delivery tracking. An order is placed with one
 * supplier store; the cart lines it takes are removed from the cart, and buying now leaves the cart
 * as it is. Payment never completes here: a pay-on-delivery order waits for the
 * supplier to accept it (WAIT_ACCEPT), a pay-first order waits for its payment (WAIT_PAY).
 */
public class OrderOperations {

    /**
     * The status names in the order of their codes (1 to 12), as the order lists show them.
     */
    private static final String[] STATUSES = {"WAIT_AUDIT", "WAIT_PAY", "WAIT_SEND", "WAIT_RECEIVE",
            "STORE_CANCLE", "SUPPLIER_CANCLE", "WAIT_EVALUATE", "ORDER_COMPLETE", "ORDER_FINISH",
            "PART_SEND", "PART_PAY", "WAIT_ACCEPT"};

    private final ServerState state;

    private OrderOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        OrderOperations operations = new OrderOperations(state);
        server.gateway("/wholesale/order/pregenerateRetailOrder", operations::preview);
        server.gateway("/wholesale/order/retailCartGenerate", operations::generate);
        server.gateway("/wholesale/order/pregenerateRetailDirectOrder", operations::directPreview);
        server.gateway("/wholesale/order/retailDirectGenerate", operations::directGenerate);
        server.gateway("/wholesale/order/retailList", operations::list);
        server.gateway("/wholesale/order/retailCancle", operations::cancel);
        server.gateway("/wholesale/order/retailConfirmReceive", operations::confirmReceive);
        server.gateway("/wholesale/order/retailBatchConfirmReceive", operations::batchConfirmReceive);
        server.path(AccountOperations.BASE + "wholesaleStore/getStorePayWay", operations::payWays);
        server.path(HomeOperations.CUSTOM_BASE + "alipayLogs/addAlipayLogs", operations::payLog);
        server.path("/applet.message/template/getLogisticsMessage", operations::logistics);
    }

    /**
     * userEntry, purchaseIds (JSON list of orderPurchaseId). Answers VletShopPreCreateBean: result
     * is the orders those cart lines would make, one per supplier, as JSON text
     * (NewGoodsPrePopulatedResultBean), or no result and msg saying why.
     */
    private Object preview(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(userEntryLong(request.param("userEntry"), "operateStoreId"));
            List<ServerState.CartLine> lines = cartLines(store, ids(JsonParser.parseString(request.param("purchaseIds"))));
            if (lines == null) {
                return error("进货单商品已失效，请刷新后重试");
            }
            return previewReply(lines);
        }
    }

    /**
     * Buy now: userEntry, commodityList (JSON list of {supplierId, commodityId, commodityOtNum,
     * commodityOmNum, skuId, joinPromotion}). Answers NewGoodsPrePopulatedBean as the cart's
     * preview answers for lines of those goods, or no result and msg saying why.
     */
    private Object directPreview(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(userEntryLong(request.param("userEntry"), "operateStoreId"));
            List<ServerState.CartLine> lines = directLines(request.param("commodityList"));
            return store == null || lines == null ? error(GoodsOperations.NOT_FOUND) : previewReply(lines);
        }
    }

    /**
     * The orders these lines would make, one per supplier, as the previews answer them.
     */
    private Object previewReply(List<ServerState.CartLine> lines) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (List<ServerState.CartLine> group : bySupplier(lines)) {
            ServerState.Store supplierStore = state.store(group.get(0).supplierStoreId);
            ServerState.Company supplier = state.company(supplierStore.companyId);
            List<Map<String, Object>> orderDetail = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (ServerState.CartLine line : group) {
                ServerState.OrderLine orderLine = orderLine(line);
                total = total.add(lineMoney(orderLine));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("commodityId", orderLine.commodityId);
                item.put("skuId", orderLine.skuId);
                item.put("skuUnitList", GoodsSkus.values(state.commodity(line.commodityId), line.skuId));
                item.put("commodityType", 1);
                item.put("commodityName", orderLine.commodityName);
                item.put("commodityMainPic", orderLine.commodityMainPic);
                item.put("commodityOtNum", orderLine.otNum);
                item.put("commodityOtUnit", orderLine.otUnit);
                item.put("commoditySaleOtPrice", orderLine.otPrice);
                item.put("commodityOtRealPrice", new BigDecimal(orderLine.otPrice));
                item.put("commodityOmNum", orderLine.omNum);
                item.put("commodityOmUnit", orderLine.omUnit);
                item.put("commodityOmRealPrice", new BigDecimal(orderLine.omPrice));
                item.put("joinPromotion", GoodsPromotions.running(state, state.commodity(line.commodityId)) != null);
                orderDetail.add(item);
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("orderSupplierId", supplier.id);
            order.put("orderSupplierName", supplier.companyName);
            order.put("orderCommodityTotalMoney", total);
            order.put("orderDistributionPay", BigDecimal.ZERO);
            order.put("orderTotalMoney", total);
            order.put("orderDetail", orderDetail);
            orders.add(order);
        }
        return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(orders));
    }

    /**
     * JSON body {userEntry, orderInfo (JSON text: orderPayWay, orderComment, receiverName,
     * receiveAddress, receiveContactNum, orderDistributionWay, expectedReceiveTime), purchaseIds
     * (the orderPurchaseIds joined by commas)}. Places one order per supplier from those cart
     * lines, takes their goods out of the stock and the lines out of the cart. Answers
     * ShopPayBean: code 1 and result the order number (several joined by commas), or code 0 and
     * msg saying why.
     */
    private Object generate(Request request) {
        synchronized (state) {
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            String userEntry = text(body, "userEntry");
            ServerState.Store store = state.store(userEntryLong(userEntry, "operateStoreId"));
            Set<Long> ids = new HashSet<>();
            for (String id : text(body, "purchaseIds").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Long.parseLong(id.trim()));
                }
            }
            List<ServerState.CartLine> lines = cartLines(store, ids);
            if (lines == null) {
                return error("进货单商品已失效，请刷新后重试");
            }
            return place(body, store, lines);
        }
    }

    /**
     * Buy now: JSON body {userEntry, orderInfo (as generate's), commodityList (JSON text: a list
     * of {commodityId, supplierId, commodityOtNum, commodityOmNum, skuId, joinPromotion,
     * groupBuyUserId})}. Places the orders of those goods as generate does, leaving the cart as it
     * is. Answers OrderPayBean as generate answers ShopPayBean.
     */
    private Object directGenerate(Request request) {
        synchronized (state) {
            JsonObject body = JsonParser.parseString(request.body()).getAsJsonObject();
            ServerState.Store store = state.store(userEntryLong(text(body, "userEntry"), "operateStoreId"));
            List<ServerState.CartLine> lines = directLines(text(body, "commodityList"));
            return store == null || lines == null ? error(GoodsOperations.NOT_FOUND) : place(body, store, lines);
        }
    }

    /**
     * Places one order per supplier from these lines for the body's userEntry and orderInfo, and
     * takes their goods out of the stock and the lines out of the cart (lines not in it leave it as
     * it is); refused when one passes the stock.
     */
    private Object place(JsonObject body, ServerState.Store store, List<ServerState.CartLine> lines) {
        String userEntry = text(body, "userEntry");
        for (ServerState.CartLine line : lines) {
            ServerState.Commodity commodity = state.commodity(line.commodityId);
            if (commodity.inventoryShow && firstUnits(line.otNum, line.omNum, commodity) > commodity.stock) {
                return error(commodity.commodityName + "库存不足货号：" + commodity.commodityCode);
            }
        }
        JsonObject orderInfo = JsonParser.parseString(text(body, "orderInfo")).getAsJsonObject();
        ServerState.Account account = state.accountById(userEntryLong(userEntry, "userId"));
        List<String> orderNos = new ArrayList<>();
        for (List<ServerState.CartLine> group : bySupplier(lines)) {
            ServerState.Order order = new ServerState.Order();
            order.orderId = state.nextId();
            order.generateDate = state.now();
            order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(order.generateDate)) + order.orderId;
            order.supplierStoreId = group.get(0).supplierStoreId;
            order.userId = account == null ? 0 : account.userId;
            order.userName = account == null ? "" : account.userName;
            order.payWay = text(orderInfo, "orderPayWay");
            order.status = "PAYBEFORE".equals(order.payWay) ? "WAIT_PAY" : "WAIT_ACCEPT";
            order.distributionWay = text(orderInfo, "orderDistributionWay");
            order.receiverName = orEmpty(text(orderInfo, "receiverName"));
            order.receiveAddress = orEmpty(text(orderInfo, "receiveAddress"));
            order.receiveContactNum = orEmpty(text(orderInfo, "receiveContactNum"));
            order.orderComment = orEmpty(text(orderInfo, "orderComment"));
            String expected = text(orderInfo, "expectedReceiveTime");
            order.expectedReceiveTime = expected == null || expected.isEmpty() ? 0 : Long.parseLong(expected);
            for (ServerState.CartLine line : group) {
                order.lines.add(orderLine(line));
                ServerState.Commodity commodity = state.commodity(line.commodityId);
                if (commodity.inventoryShow) {
                    commodity.stock -= firstUnits(line.otNum, line.omNum, commodity);
                }
                store.cart.remove(line);
            }
            CouponOperations.useTicket(state, account, orderInfo, order, orderMoney(order));
            PickupOperations.pickInfo(orderInfo, order);
            store.orders.add(order);
            orderNos.add(order.orderNo);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 1);
        reply.put("msg", "执行成功");
        reply.put("result", String.join(",", orderNos));
        return reply;
    }

    /**
     * userEntry, queryType, filterCondition (JSON: pageSize, currentPage from 1, and optionally
     * orderStatus (a status name), orderBillType, userName, orderNo, commodityName,
     * generateStartTime and generateEndTime), storeIdList (JSON list of supplier store ids; all
     * suppliers when missing or empty). Answers OrderDetailsBean / SaleBean: result is
     * {totalRecords, pageList} as JSON text, newest order first.
     */
    private Object list(Request request) {
        synchronized (state) {
            ServerState.Store store = state.store(userEntryLong(request.param("userEntry"), "operateStoreId"));
            JsonObject filter = JsonParser.parseString(request.param("filterCondition")).getAsJsonObject();
            String storeIdList = request.param("storeIdList");
            Set<Long> supplierStoreIds = storeIdList == null || storeIdList.trim().isEmpty()
                    ? new HashSet<>() : ids(JsonParser.parseString(storeIdList));
            String status = text(filter, "orderStatus");
            String billType = text(filter, "orderBillType");
            String userName = text(filter, "userName");
            String orderNo = text(filter, "orderNo");
            String commodityName = text(filter, "commodityName");
            String start = text(filter, "generateStartTime");
            String end = text(filter, "generateEndTime");
            List<ServerState.Order> matching = new ArrayList<>();
            if (store != null) {
                for (ServerState.Order order : store.orders) {
                    if ((!supplierStoreIds.isEmpty() && !supplierStoreIds.contains(order.supplierStoreId))
                            || (status != null && !status.equals(order.status))
                            || (billType != null && !billType.equals("1"))
                            || (userName != null && !order.userName.contains(userName))
                            || (orderNo != null && !order.orderNo.contains(orderNo))
                            || (commodityName != null && !hasGoodsNamed(order, commodityName))
                            || (start != null && order.generateDate < Long.parseLong(start))
                            || (end != null && order.generateDate > Long.parseLong(end))) {
                        continue;
                    }
                    matching.add(0, order);
                }
            }
            int pageSize = Integer.parseInt(text(filter, "pageSize"));
            int page = Math.max(1, Integer.parseInt(text(filter, "currentPage")));
            List<Map<String, Object>> pageList = new ArrayList<>();
            for (int i = (page - 1) * pageSize; i < matching.size() && i < page * pageSize; i++) {
                pageList.add(orderItem(matching.get(i)));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("totalRecords", matching.size());
            result.put("pageList", pageList);
            return GoodsOperations.gatewayReply(GoodsOperations.GSON.toJson(result));
        }
    }

    /**
     * userEntry, orderId, cancleReason, queryType. Cancels an order the supplier has not accepted
     * yet and puts its goods back in the stock. Answers OrderCancelBean: result "执行成功", or no
     * result and msg saying why.
     */
    private Object cancel(Request request) {
        synchronized (state) {
            ServerState.Order order = ownOrder(request.param("userEntry"), request.longParam("orderId"));
            if (order == null) {
                return error("订单不存在");
            }
            if (!order.status.equals("WAIT_ACCEPT") && !order.status.equals("WAIT_PAY")) {
                return error("订单已被商家接单，不能取消");
            }
            order.status = "STORE_CANCLE";
            order.cancelReason = request.param("cancleReason");
            for (ServerState.OrderLine line : order.lines) {
                ServerState.Commodity commodity = state.commodity(line.commodityId);
                if (commodity.inventoryShow) {
                    commodity.stock += line.otNum + line.omNum * line.multiple;
                }
            }
            return GoodsOperations.gatewayReply(CartOperations.DONE);
        }
    }

    /**
     * userEntry, orderId, orderNo. Confirms receipt of a shipped order, which completes it.
     * Answers OrderWaitingBean: result "执行成功", or no result and msg saying why.
     */
    private Object confirmReceive(Request request) {
        synchronized (state) {
            ServerState.Order order = ownOrder(request.param("userEntry"), request.longParam("orderId"));
            if (order == null) {
                return error("订单不存在");
            }
            if (!order.status.equals("WAIT_RECEIVE")) {
                return error("订单未发货，不能确认收货");
            }
            receive(order);
            return GoodsOperations.gatewayReply(CartOperations.DONE);
        }
    }

    /**
     * userEntry, orderIdList (JSON list of order ids). Confirms receipt of all those orders, or of
     * none when one of them is not a shipped order of the user's store. Answers OrderWaitingBean.
     */
    private Object batchConfirmReceive(Request request) {
        synchronized (state) {
            List<ServerState.Order> orders = new ArrayList<>();
            for (long orderId : ids(JsonParser.parseString(request.param("orderIdList")))) {
                ServerState.Order order = ownOrder(request.param("userEntry"), orderId);
                if (order == null || !order.status.equals("WAIT_RECEIVE")) {
                    return error("订单未发货，不能确认收货");
                }
                orders.add(order);
            }
            for (ServerState.Order order : orders) {
                receive(order);
            }
            return GoodsOperations.gatewayReply(CartOperations.DONE);
        }
    }

    /**
     * storeId (the supplier store). Answers PayWayBean: the ways its customers can pay. Online
     * payment never completes here, so only pay on delivery is offered.
     */
    private Object payWays(Request request) {
        synchronized (state) {
            List<Map<String, Object>> payWayList = new ArrayList<>();
            if (state.store(request.longParam("storeId")) != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("payWay", "PAYAFTER");
                item.put("payWayName", "货到付款");
                payWayList.add(item);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", !payWayList.isEmpty());
            reply.put("payWayList", payWayList);
            return reply;
        }
    }

    /**
     * orderNo (several joined by commas), payMoney, channel, userId, companyId, storeId. Logs a
     * payment attempt on orders the user placed. Answers AlipayLogBean: flag true when every order
     * was found.
     */
    private Object payLog(Request request) {
        synchronized (state) {
            List<ServerState.Order> orders = new ArrayList<>();
            for (String orderNo : request.param("orderNo").split(",")) {
                ServerState.Order order = orderByNo(orderNo.trim());
                if (order == null || order.userId != request.longParam("userId")) {
                    orders = null;
                    break;
                }
                orders.add(order);
            }
            if (orders != null) {
                for (ServerState.Order order : orders) {
                    ServerState.PayLog log = new ServerState.PayLog();
                    log.payMoney = request.param("payMoney");
                    log.channel = request.param("channel");
                    log.time = state.now();
                    order.payLogs.add(log);
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("flag", orders != null);
            return reply;
        }
    }

    /**
     * logisticsNo (the waybill number), logisticsName (the courier). Answers LogisticsBean: the
     * parcel's tracking steps, newest first; none for an unknown waybill.
     */
    private Object logistics(Request request) {
        synchronized (state) {
            List<Map<String, Object>> logisticsList = new ArrayList<>();
            for (ServerState.Store store : state.allStores()) {
                for (ServerState.Order order : store.orders) {
                    for (ServerState.Delivery delivery : order.deliveries) {
                        if (delivery.logisticNo.equals(request.param("logisticsNo"))) {
                            for (ServerState.LogisticsStep step : delivery.steps) {
                                Map<String, Object> item = new LinkedHashMap<>();
                                item.put("status", step.status);
                                item.put("time", step.time);
                                logisticsList.add(0, item);
                            }
                        }
                    }
                }
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("logisticsList", logisticsList);
            return reply;
        }
    }

    // ---------------------------------------------------------------- the supplier's side

    /**
     * The supplier accepts an order waiting for it: WAIT_ACCEPT becomes WAIT_SEND.
     */
    static void accept(ServerState state, String orderNo) {
        synchronized (state) {
            ServerState.Order order = new OrderOperations(state).orderByNo(orderNo);
            if (!order.status.equals("WAIT_ACCEPT")) {
                throw new IllegalStateException("order " + orderNo + " is " + order.status);
            }
            order.status = "WAIT_SEND";
        }
    }

    /**
     * The supplier ships an accepted order with a courier (its company code) and waybill number:
     * WAIT_SEND becomes WAIT_RECEIVE, and the parcel's tracking starts.
     */
    static void ship(ServerState state, String orderNo, String courierCode, String logisticNo) {
        synchronized (state) {
            ServerState.Order order = new OrderOperations(state).orderByNo(orderNo);
            if (!order.status.equals("WAIT_SEND")) {
                throw new IllegalStateException("order " + orderNo + " is " + order.status);
            }
            ServerState.Delivery delivery = new ServerState.Delivery();
            delivery.deliverCompanyCode = courierCode;
            delivery.logisticNo = logisticNo;
            delivery.steps.add(step(state, "【" + state.store(order.supplierStoreId).storeName + "】已发货，运单号：" + logisticNo));
            order.deliveries.add(delivery);
            order.status = "WAIT_RECEIVE";
        }
    }

    // ---------------------------------------------------------------- helpers

    private void receive(ServerState.Order order) {
        order.status = "ORDER_COMPLETE";
        for (ServerState.Delivery delivery : order.deliveries) {
            delivery.steps.add(step(state, "已签收，收货人：" + order.receiverName));
        }
    }

    private static ServerState.LogisticsStep step(ServerState state, String status) {
        ServerState.LogisticsStep step = new ServerState.LogisticsStep();
        step.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(state.now()));
        step.status = status;
        return step;
    }

    /**
     * The store's cart lines with these ids, in cart order, or null when there are none or one of
     * them is not in the cart.
     */
    private static List<ServerState.CartLine> cartLines(ServerState.Store store, Set<Long> ids) {
        if (store == null || ids.isEmpty()) {
            return null;
        }
        List<ServerState.CartLine> lines = new ArrayList<>();
        for (ServerState.CartLine line : store.cart) {
            if (ids.contains(line.orderPurchaseId)) {
                lines.add(line);
            }
        }
        return lines.size() == ids.size() ? lines : null;
    }

    /**
     * Buy now's goods (a JSON list of {commodityId, commodityOtNum, commodityOmNum, skuId}) as
     * lines that are in no cart, or null when there are none or one names no goods. A skuId that
     * names no kind of the goods is none.
     */
    private List<ServerState.CartLine> directLines(String commodityList) {
        List<ServerState.CartLine> lines = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(commodityList).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            ServerState.Commodity commodity = state.commodity(Long.parseLong(text(item, "commodityId")));
            if (commodity == null) {
                return null;
            }
            ServerState.CartLine line = new ServerState.CartLine();
            line.supplierStoreId = commodity.storeId;
            line.commodityId = commodity.commodityId;
            line.skuId = GoodsSkus.sku(commodity, text(item, "skuId")) == null ? null : text(item, "skuId");
            line.otNum = amount(item, "commodityOtNum");
            line.omNum = amount(item, "commodityOmNum");
            lines.add(line);
        }
        return lines.isEmpty() ? null : lines;
    }

    private static int amount(JsonObject item, String name) {
        String value = text(item, name);
        return value == null ? 0 : Integer.parseInt(value.trim());
    }

    /**
     * The lines grouped by supplier store, in the order the suppliers first appear.
     */
    private static List<List<ServerState.CartLine>> bySupplier(List<ServerState.CartLine> lines) {
        Map<Long, List<ServerState.CartLine>> groups = new LinkedHashMap<>();
        for (ServerState.CartLine line : lines) {
            groups.computeIfAbsent(line.supplierStoreId, id -> new ArrayList<>()).add(line);
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * A cart line as an order line: the goods' first unit as ot and, when it has one, its second
     * unit as om, at the prices they sell at now (see {@link GoodsSkus#price}).
     */
    private ServerState.OrderLine orderLine(ServerState.CartLine line) {
        ServerState.Commodity commodity = state.commodity(line.commodityId);
        ServerState.Unit ot = commodity.units.get(0);
        ServerState.Unit om = commodity.units.size() > 1 ? commodity.units.get(1) : null;
        ServerState.OrderLine orderLine = new ServerState.OrderLine();
        orderLine.commodityId = commodity.commodityId;
        orderLine.skuId = line.skuId;
        orderLine.commodityName = commodity.commodityName;
        orderLine.commodityMainPic = commodity.commodityMainPic;
        orderLine.otNum = line.otNum;
        orderLine.otUnit = ot.commodityWeightUnit;
        orderLine.otPrice = GoodsSkus.price(state, commodity, line.skuId, 0);
        orderLine.omNum = line.omNum;
        orderLine.omUnit = om == null ? "" : om.commodityWeightUnit;
        orderLine.omPrice = om == null ? "0" : GoodsSkus.price(state, commodity, line.skuId, 1);
        orderLine.multiple = om == null ? 1 : om.commodityMultiple;
        return orderLine;
    }

    private static BigDecimal lineMoney(ServerState.OrderLine line) {
        return new BigDecimal(line.otPrice).multiply(BigDecimal.valueOf(line.otNum))
                .add(new BigDecimal(line.omPrice).multiply(BigDecimal.valueOf(line.omNum)));
    }

    private static BigDecimal orderMoney(ServerState.Order order) {
        BigDecimal total = BigDecimal.ZERO;
        for (ServerState.OrderLine line : order.lines) {
            total = total.add(lineMoney(line));
        }
        return total.subtract(order.cardDiscount);
    }

    private static int firstUnits(int otNum, int omNum, ServerState.Commodity commodity) {
        return otNum + omNum * (commodity.units.size() > 1 ? commodity.units.get(1).commodityMultiple : 1);
    }

    private static boolean hasGoodsNamed(ServerState.Order order, String name) {
        for (ServerState.OrderLine line : order.lines) {
            if (line.commodityName.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One order as the order lists read it (OrderDetailsResultBean.PageListBean).
     */
    private Map<String, Object> orderItem(ServerState.Order order) {
        BigDecimal total = orderMoney(order);
        BigDecimal paid = BigDecimal.ZERO;
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("orderId", order.orderId);
        item.put("orderNo", order.orderNo);
        item.put("orderSupplierId", state.store(order.supplierStoreId).companyId);
        item.put("orderUserName", order.userName);
        item.put("orderGenerateDate", order.generateDate);
        item.put("orderStatus", statusCode(order.status));
        item.put("orderRejectedStatus", 0);
        item.put("orderBillType", 1);
        item.put("orderDistributionWay", order.distributionWay);
        item.put("orderDistributionPay", "0.00");
        item.put("orderTotalMoney", total.toPlainString());
        item.put("orderTotalTax", "0.00");
        item.put("userProfitTotalMoney", order.cardDiscount.toPlainString());
        item.put("orderAlreadyPayMoney", paid);
        item.put("waitPayMoney", order.status.equals("STORE_CANCLE") ? BigDecimal.ZERO : total.subtract(paid));
        item.put("orderPayWay", order.payWay);
        item.put("receiverName", order.receiverName);
        item.put("receiveContactNum", order.receiveContactNum);
        item.put("receiveAddress", order.receiveAddress);
        item.put("orderComment", order.orderComment);
        item.put("expectedReceiveTime", order.expectedReceiveTime);
        List<Map<String, Object>> orderDetail = new ArrayList<>();
        for (ServerState.OrderLine line : order.lines) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("commodityId", line.commodityId);
            detail.put("commodityName", line.commodityName);
            detail.put("commodityMainPic", line.commodityMainPic);
            detail.put("commodityOtNum", line.otNum);
            detail.put("commodityOtUnit", line.otUnit);
            detail.put("commoditySendOtPrice", line.otPrice);
            detail.put("commoditySaleOtPrice", line.otPrice);
            detail.put("commodityOmNum", line.omNum);
            detail.put("commodityOmUnit", line.omUnit);
            detail.put("commoditySendOmPrice", line.omPrice);
            detail.put("commoditySaleOmPrice", line.omPrice);
            orderDetail.add(detail);
        }
        item.put("orderDetail", orderDetail);
        item.put("exchangeOrderTotal", new ArrayList<>());
        List<Map<String, Object>> orderDeliver = new ArrayList<>();
        for (ServerState.Delivery delivery : order.deliveries) {
            Map<String, Object> deliver = new LinkedHashMap<>();
            deliver.put("deliverCompanyCode", delivery.deliverCompanyCode);
            deliver.put("logisticNo", delivery.logisticNo);
            orderDeliver.add(deliver);
        }
        item.put("orderDeliver", orderDeliver);
        return item;
    }

    private static int statusCode(String status) {
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i].equals(status)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * The order with this id among the orders of the userEntry's store, or null.
     */
    private ServerState.Order ownOrder(String userEntry, long orderId) {
        ServerState.Store store = state.store(userEntryLong(userEntry, "operateStoreId"));
        if (store != null) {
            for (ServerState.Order order : store.orders) {
                if (order.orderId == orderId) {
                    return order;
                }
            }
        }
        return null;
    }

    private ServerState.Order orderByNo(String orderNo) {
        for (ServerState.Store store : state.allStores()) {
            for (ServerState.Order order : store.orders) {
                if (order.orderNo.equals(orderNo)) {
                    return order;
                }
            }
        }
        return null;
    }

    /**
     * The ids of a JSON list of numbers or number texts.
     */
    private static Set<Long> ids(JsonElement list) {
        Set<Long> ids = new HashSet<>();
        for (JsonElement id : list.getAsJsonArray()) {
            ids.add(Long.parseLong(id.getAsString().trim()));
        }
        return ids;
    }

    /**
     * A number field of a userEntry JSON text, or 0 without it.
     */
    private static long userEntryLong(String userEntry, String name) {
        if (userEntry == null || userEntry.trim().isEmpty()) {
            return 0;
        }
        JsonElement value = JsonParser.parseString(userEntry).getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    /**
     * A field as text (numbers and booleans too), or null when missing or empty.
     */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.isEmpty() ? null : text;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * A gateway reply for a refused request: code 0, no result, msg saying why.
     */
    private static Map<String, Object> error(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0);
        reply.put("msg", msg);
        return reply;
    }
}
