package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

/**
 * Declares a search screen that also edits the cart: requestSearchData takes five positional
 * strings, and its result returns through retuenSearchData. The cart, sign and quantity methods
 * answer through the other View setters or through setShow.
 */
public interface SearchContract {
    interface View {
        void retuenSearchData(NewSearchDataBean newSearchDataBean);

        void setRequireAdd(VletAddShopBean addShopBeans);

        void setRequireCart(NewVletShopDataBean ShopDataBeans);

        void setRequireReduce(VletChangeNumBean vletChangeNumBean);

        void setClientSign(VletAddShopBean addShopBeans);

        void setShow(String leftBeans);
    }

    interface presenter {
        /**
         * The five parameters are unnamed strings, so their order is the only contract between
         * caller and implementation.
         */
        void requestSearchData(String data,String data1,String data2,String data3,String data4);

        void getRequireCart(String userId, String token);

        void getClientSign(String userId, String gameGoodsId, String gameFacilitator, String status);

        void getRequireAdd(String userId, String gameGoodsId, String buyCount, String status, String remark, String token);

        void getRequireReduce(String cartIds, String gameGoodsId, String buyCount, String status, String remark, String token ,String number);

    }
}
