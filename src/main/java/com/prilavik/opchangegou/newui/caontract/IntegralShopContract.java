package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.IntegralStoreTwoBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;

/**
 * Redeeming a points-shop item: the presenter loads the delivery addresses and submits the
 * redemption order, the view shows the results.
 */
public interface IntegralShopContract {

    interface View {
        //        收货地址
        void setAddress(AddressQueryBean addressQueryBean);

        //        积分订单提交结果
        void setIntegralStore(IntegralStoreTwoBean integralStoreTwoBean);

        //提示
        void setShow(String msg);
    }

    interface presenter {
        //        收货地址列表
        void getAddress(String usrId, String comId, String ver);

        /**
         * All nineteen values are strings, passed on in this order.
         */
        void getIntegralStore(String orderId, String token, String companyId, String userId, String addressId, String productId, String productEvolvePric, String evolveAmount, String productNumbers, String productSize, String productCost, String productName, String createMan, String createDate, String mergeBatch, String startsCost, String exchangType, String productSpecification, String couponProductNumber);
    }
}
