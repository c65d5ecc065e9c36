/*
 * Declares the callbacks between the home page screen and its presenter. Each of the ten presenter
 * get methods has a View set method of matching name, such as getRequireCart and setRequireCart,
 * and setShow carries a message to display. Apart from getRequireMoney, every parameter is a
 * String.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.testbean.NewHomeTestBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

import java.util.List;

/**
 * Home page: its layout, cart, coupons, ordering settings and the one-click check. The client
 * pair only sets a goods label and is shared by the goods list screens.
 */
public interface NewPageContract {

    /**
     * setCheckCard and setAddCard both receive a FreeCheckBean, so only the method called tells a
     * check apart from a claim.
     */
    interface View {
        //        首页数据
        void setRequire(NewHomeTestBean newHomeTestBean);

        //        首页2.0布局
        void setNewHomePageRequire(NewHomePageTwoBean newHomePageTwoBean);

        //        购物车
        void setRequireCart(NewVletShopDataBean newVletShopDataBean);

        //        加入购物车
        void setRequireAdd(VletAddShopBean vletAddShopBean);

        //        优惠卷检查
        void setCheckCard(FreeCheckBean freeCheckBean);

        //        领取优惠卷
        void setAddCard(FreeCheckBean freeCheckBean);

        //        设置标签
        void setClientSign(VletAddShopBean vletAddShopBean);

        //        查询是否开通一键下单
        void setOpenProductInfo(AlipayLogBean alipayLogBean);

        //        起订价,库存限制
        void setRequireMoney(QdBean qdBean);

        //        推荐商品
        void setTuiJRequire(List<TuiJBean> tuiJBeans);

        //提示
        void setShow(String msg);
    }

    interface presenter {
        /**
         * Takes ten strings including both key and key2; getNewHomePageRequire takes the same
         * first nine without key2.
         */
        void getRequire(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String userId, String key2);

        void getNewHomePageRequire(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String userId);

        void getRequireCart(String userId, String token);

        void getRequireAdd(String addNum, String gproCode, String num, String priceNum, String unit, String userId);

        void getCheckCard(String grantTargetInfos);

        void getAddCard(String clientSignId, String couponPoolId, String userId);

        void getClientSign(String clientSignId, String subCategory, String tag, String userId);

        void getOpenProductInfo(String businessId, String token);

        /**
         * The only presenter argument that is not a String; it is a boxed Long, so a caller can
         * pass null.
         */
        void getRequireMoney(Long productId);

        /**
         * storeIdList is passed as one string, not as a list.
         */
        void getTuiJRequire(String userEntry, String storeIdList);
    }

    /**
     * Its setClientSign has the same signature as the one in View, so one class implementing both
     * interfaces satisfies both with a single method.
     */
    interface clientView {
        //        设置标签
        void setClientSign(VletAddShopBean vletAddShopBean);

        //提示
        void setShow(String msg);
    }

    interface clientPresenter {
        /**
         * Takes comId, ver, usrId and firstProId, not the clientSignId, subCategory, tag and
         * userId of the presenter's getClientSign.
         */
        void getClientSign(String comId, String ver, String usrId, String firstProId);
    }
}
