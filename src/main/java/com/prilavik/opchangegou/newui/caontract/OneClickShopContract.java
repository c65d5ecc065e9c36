/*
 * Declares four interfaces in two request-and-callback pairs. presenter and View cover the product
 * listing, points, orders and detection-card calls, while shop and shopView cover cart changes.
 * View methods mostly mirror presenter names, get to set, but View also holds setBuyOrder,
 * setRequireGoodsRight and setRequireLeft, whose names match no presenter method here. In the shop
 * pair the prefixes partly run the other way, since shop declares setShopAdd and shopView declares
 * getShopAdd.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

/**
 * getRequireProduct and getRequireOpenScore take Long objects rather than Strings, so null is a
 * possible argument. An implementation that unboxes a null one throws NullPointerException.
 */
public interface OneClickShopContract {
    //一键购物城
    interface presenter {
        //        一键购物城
        void getRequireProduct(Long productId, Long categoryId, String keyword, Long page, Long pageSize, Long sort);

        //一键购物城
        void getRequireLeft(String productId);

        //        我的积分"
        void getRequireMyIntegral(String page, String pageSize, String type, String startDate, String endDate, String displayCount, String displayIndex);

        //        开启
        void getGenerateOrder(String id, String souserId, String token);

        //提交订单
        void getPurchaseOrder(String souserId, String token, String userId, String shopIds, String payType, String couponId);

        //我的订单
        void getSellingOrder(String memberId, String isDiscount, String page, String pageSize, String status, String orderCode);

        //"开启检测卡信息"
        void getOpenProductInfo(String page, String pageSize);

        //        常开检测卡購買--中转
        void getBuyProductFree(String page, String pageSize, String productId);

        //        查询商品阶梯列表
        void getGoodsPricePlan(String page, String pageSize, String goodsId, String point);

        //        购物检测卡提示
        void getRequireOpenScore(Long productId);
    }

    /**
     * Results for the presenter's requests arrive here. setRequireGoodsRight and setRequireLeft
     * also receive a name String alongside their bean.
     */
    interface View {
        //提示
        void setShow(String msg);

        //   再來一單
        void setBuyOrder(Winx winx);

        //一键购物城--右侧
        void setRequireGoodsRight(NewSearchDataBean newSearchDataBean, String name);


        //一键购物城--左侧
        void setRequireLeft(StoreClassificationLeftBean storeClassRightBean, String name);

        //        我的积分"
        void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean);

        //        开启
        void setGenerateOrder(NewVletShopDataBean newVletShopDataBean);

        /**
         * Receives a DeleteAddressBean and is the callback paired by name with getRequireProduct.
         */
        void setRequireProduct(DeleteAddressBean deleteAddressBean);

        //"开启检测卡信息"
        void setOpenProductInfo(AlipayLogBean alipayLogBean);

        //        常開檢測卡--中轉
        void setBuyProductFree(ProductFreeBean productFreeBean);

        //        查询商品阶梯列表
        void setGoodsPricePlan(PricePlanBean pricePlanBean);

        //        购物车提示
        void setRequireOpenScore(FreeCheckBean freeCheckBean);

    }

    //购物车
    interface shop {
        /**
         * Add and reduce keep the same argument order as in ClassMoreContract's presenter, with
         * reduce inserting cartId before extra.
         */
        void getRequireAdd(String commodityId, String sellerId, String num, String type, String unitId, String extra);

        //修改数量
        void getRequireNum(String cartId);

        void getRequireReduce(String commodityId, String sellerId, String num, String type, String unitId, String cartId, String extra);

        //提交订单
        void getBuyOrder(String cartId, String serviceMessage, String addressId, String memo);

        //删除
        void getRequireRemove(String cartId, String type);


        //提交订单
        void setShopAdd(String msg);
    }

    /**
     * Callbacks for the shop requests: getRequireNum maps to setRequireNum, getRequireRemove to
     * setRequireRemove, and getShopAdd receives an OrderWaitingBean.
     */
    interface shopView {
        void setRequireRemove(NewShopChangeBean newShopChangeBean);

        //        添加
        void setRequireAdd(VletAddShopBean vletAddShopBean);

        //修改数量
        void setRequireNum(NewShopNumChangeBean newShopNumChangeBean);

        void setRequireReduce(VletChangeNumBean vletChangeNumBean);

        //提交订单
        void getShopAdd(OrderWaitingBean bean);

    }
}
