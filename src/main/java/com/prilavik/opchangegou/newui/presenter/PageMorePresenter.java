/*
 * Fetches a page of goods through LoginBefore.GoodsIdList, parses the response with GsonUtils, and
 * hands the goods template list to the view. When the list is missing, or the request fails, the
 * view gets a message through setShow instead.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.GoodIdBackBean;
import com.prilavik.opchangegou.newui.caontract.PageMoreContract;

public class PageMorePresenter implements PageMoreContract.presenter {

    private final Context context;
    private PageMoreContract.View view;

    public PageMorePresenter(Context context, PageMoreContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * All nine paging, filter and sort values are strings passed through in order, with no
     * defaults or checks here.
     */
    @Override
    public void getGoodsIdList(String pageSize, String pageIndex, String code, String keyword, String categoryid, String orderBy, String orderType, String currentPage, String price) {
        LoginBefore.GoodsIdList(pageSize,pageIndex, code,keyword,
                categoryid,orderBy,orderType,currentPage,price,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-右边数据网络数据---------", result);
                GoodIdBackBean dataBean = GsonUtils.fromJson(result, GoodIdBackBean.class);
                // A null bean and a bean with a null list both take the message branch. An empty
                // but non-null list still goes to setGoodsIdList, so the view must handle zero
                // items itself.
                if (dataBean != null && dataBean.getGoodsTemplateList() != null) {
                    view.setGoodsIdList(dataBean.getGoodsTemplateList());
                } else {
                    view.setShow("无数据");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                // Failures use the same setShow channel as the no-data case above, so the view
                // cannot tell the two apart by callback alone.
                Log.d("-请求失败--------------", errorMsg);
                //错误提示
                view.setShow(errorMsg);
            }
        }));
    }
}
