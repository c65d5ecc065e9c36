package com.prilavik.opchangegou.utils.base;

import com.prilavik.opchangegou.newui.util.MerchantsType;

import java.util.HashMap;
import java.util.Map;

/**
 * Display texts for order codes: order status, delivery way, and the names of express and freight
 * companies by their company code.
 */
public class BaseUtil {

    private static final Map<String, String> COURIERS = new HashMap<>();
    private static final Map<String, String> LOGISTICS = new HashMap<>();

    static {
        COURIERS.put("SF", "顺丰速运");
        COURIERS.put("EMS", "EMS");
        COURIERS.put("YZPY", "邮政快递包裹");
        COURIERS.put("YTO", "圆通速递");
        COURIERS.put("ZTO", "中通快递");
        COURIERS.put("STO", "申通快递");
        COURIERS.put("YD", "韵达速递");
        COURIERS.put("HTKY", "百世快递");
        COURIERS.put("JD", "京东物流");
        COURIERS.put("DBL", "德邦快递");
        COURIERS.put("JTSD", "极兔速递");

        LOGISTICS.put("DBLKY", "德邦物流");
        LOGISTICS.put("ANE", "安能物流");
        LOGISTICS.put("BTWL", "百世快运");
        LOGISTICS.put("ZTOKY", "中通快运");
        LOGISTICS.put("SFKY", "顺丰快运");
        LOGISTICS.put("YMDD", "壹米滴答");
        LOGISTICS.put("JDKY", "京东快运");
    }

    /**
     * Label of an order status code (1 to 12), as in MerchantsType; null for any other code.
     */
    public static String statePay(int state) {
        return MerchantsType.statePay(state);
    }

    /**
     * Label of a delivery way: SELF_DISTRIBUTION is 自配送, SELF_EXTRACT is 门店自提; any other value is
     * returned as it is.
     */
    public static String DeliverTypeWay(String deliverType) {
        if ("SELF_DISTRIBUTION".equals(deliverType)) {
            return "自配送";
        } else if ("SELF_EXTRACT".equals(deliverType)) {
            return "门店自提";
        }
        return deliverType;
    }

    /**
     * Name of an express company by its code; an unknown code is returned as it is.
     */
    public static String CourierPayNo(String companyCode) {
        String name = COURIERS.get(companyCode);
        return name != null ? name : companyCode;
    }

    /**
     * Name of a freight (logistics) company by its code; an unknown code is returned as it is.
     */
    public static String LogisticsPay(String companyCode) {
        String name = LOGISTICS.get(companyCode);
        return name != null ? name : companyCode;
    }
}
