/*
 * Declares a paged goods-id list screen: getGoodsIdList takes the query, paging and account values
 * as strings, and the view receives either a list of GoodsTemplateListBean items or a message
 * through setShow.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.bean.GoodIdBackBean;

import java.util.List;

public interface PageMoreContract {

    interface View {

        void setGoodsIdList(List<GoodIdBackBean.GoodsTemplateListBean> idBeans);

        void setShow(String message);

    }

    interface presenter {

        void getGoodsIdList(String keyword, String pageNum, String pageSize, String userId, String token, String type, String shopId, String uuid, String status);

    }

}
