/*
 * Fetches trend data by class or by single item, a paged retail list, one promotion's details and
 * the left-hand category data, each via a LoginBefore call wrapped in an OnSuccessAndFaultSub. The
 * two trend requests share one view setter and are told apart by a number. The retail list and
 * promotion replies are parsed in two steps: first as a NewSearchDataBean envelope, then its
 * result payload into the specific bean. Every fault is logged and shown through view.setShow, and
 * no state is kept between calls.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.caontract.TrendContract;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;

public class TrendPresenter implements TrendContract.presenter {

    private Context context;
    private final TrendContract.View view;

    public TrendPresenter(Context context, TrendContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getClassTrend(String userId, String shopId, String tagId, String table, String classId) {
        LoginBefore.getTrendClassPost(userId, shopId, tagId, table, classId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-分类趋势网络数据---------", result);
                        NewSearchDataBean newSearchDataBean = GsonUtils.fromJson(result, NewSearchDataBean.class);
                        // Class trends report 1 and getShopTrend reports 2 to the same setTrend.
                        // Both replies parse to NewSearchDataBean, so that number is the only
                        // thing telling the view which request answered.
                        view.setTrend(newSearchDataBean, 1);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getShopTrend(String userId, String shopId, String tagId, String table, String classId) {
        LoginBefore.getTrendShopPost(userId, shopId, tagId, table, classId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-商品单品趋势网络数据---------", result);
                        NewSearchDataBean newSearchDataBean = GsonUtils.fromJson(result, NewSearchDataBean.class);
                        view.setTrend(newSearchDataBean, 2);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRetailList(String userId, String shopId, String tagId, String page) {
        // page is passed as a string without any check, so paging is entirely up to the caller and
        // the server.
        LoginBefore.getRetailList(userId, shopId, tagId, page, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-查询促销活动列表网络数据---------", result);
                        NewSearchDataBean dataBean = GsonUtils.fromJson(result, NewSearchDataBean.class);
                        // Both the envelope and its result must be non-null before the second
                        // parse. If either is missing, the handler ends without calling
                        // setRetailList or setShow, so the view gets no signal at all.
                        if (dataBean != null && dataBean.getResult() != null) {
                            // The result payload is parsed again as RetailBean. For example, an
                            // envelope whose result holds the list JSON yields a RetailBean built
                            // from that inner JSON only, not from the whole reply.
                            RetailBean datas = GsonUtils.fromJson(dataBean.getResult(), RetailBean.class);
                            view.setRetailList(datas);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getPromotionPost(String id) {
        LoginBefore.getPromotionPost(id, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-查询促销活动详情网络数据---------", result);
                        NewSearchDataBean dataBean = GsonUtils.fromJson(result, NewSearchDataBean.class);
                        // This uses the same two-step parse as getRetailList: a missing envelope
                        // or result ends the handler without any view call.
                        if (dataBean != null && dataBean.getResult() != null) {
                            // HomePromotionResultBean is read from the inner result, not from the
                            // whole response string.
                            HomePromotionResultBean datas = GsonUtils.fromJson(dataBean.getResult(), HomePromotionResultBean.class);
                            view.setPromotionPost(datas);
                        }
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireLeft(String userId) {
        // Only userId is sent. The reply is parsed in one step, without the envelope check used by
        // the retail and promotion requests.
        LoginBefore.getRequireLeft(userId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-要货左边数据网络数据---------", result);
                        StoreClassificationLeftBean dataBean = GsonUtils.fromJson(result, StoreClassificationLeftBean.class);
                        // The constant "1" is passed as setRequireLeft's second argument on every
                        // success here.
                        view.setRequireLeft(dataBean, "1");
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }
}
