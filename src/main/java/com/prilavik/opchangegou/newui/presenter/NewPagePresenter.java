/*
 * Drives the ordering home page: each method sends one request through LoginBefore with the
 * caller's values, and an anonymous listener wrapped in OnSuccessAndFaultSub turns the raw reply
 * into the bean type for that request before calling the matching view setter. Every failure path
 * ends in view.setShow with the error text, so the view has one place for messages. No state is
 * kept between calls apart from the view and context given to the constructor, so the presenter
 * imposes no call order and each reply is handled on its own.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.testbean.NewHomeTestBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewPagePresenter implements NewPageContract.presenter {
    /**
     * Final, so every listener created later reaches the same view the constructor received.
     */
    private final NewPageContract.View view;
    private Context context;

    public NewPagePresenter(Context context, NewPageContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireCart(String userId, String token) {
        LoginBefore.getRequireCart(userId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-要货列表购物车数据网络数据---------", o);
                NewVletShopDataBean bean = GsonUtils.fromJson(o, NewVletShopDataBean.class);
                // The parsed bean is handed over as is; interpreting its contents is left to the
                // view.
                view.setRequireCart(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequire(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String userId, String key2) {
        // All ten strings, including both key values, are forwarded in the same order, and
        // LoginBefore.getRequire decides how they map onto the request.
        LoginBefore.getRequire(clientSignId, isJoinMarket, key, page, pageCount, pageNum, pageSize, priceType, userId, key2, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-首页数据网络数据---------", o);
                NewHomeTestBean bean = GsonUtils.fromJson(o, NewHomeTestBean.class);
                // A null parse result is reported as the fixed text "无数据" through setShow, the
                // same method used for network errors, so both cases reach the view through one
                // method and differ only in the text.
                if (bean != null) {
                    view.setRequire(bean);
                } else {
                    view.setShow("无数据");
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
    public void getNewHomePageRequire(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String userId) {
        // Same parameters as getRequire minus the second key, but the reply is read as
        // NewHomePageTwoBean and logged through LogUtils rather than Log.
        LoginBefore.getNewHomePageRequire(clientSignId, isJoinMarket, key, page, pageCount, pageNum, pageSize, priceType, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                LogUtils.loge("2.0数据网络数据==" + o);
                NewHomePageTwoBean bean = GsonUtils.fromJson(o, NewHomePageTwoBean.class);
                if (bean != null) {
                    view.setNewHomePageRequire(bean);
                } else {
                    view.setShow("无数据");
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
    public void getRequireAdd(String addNum, String gproCode, String num, String priceNum, String unit, String userId) {
        // The six strings go out unchanged; the reply is read as VletAddShopBean, the same bean
        // type that getClientSign parses and delivers through setClientSign.
        LoginBefore.getRequireAdd(addNum, gproCode, num, priceNum, unit, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-加加加数据网络数据---------", o);
                VletAddShopBean bean = GsonUtils.fromJson(o, VletAddShopBean.class);
                view.setRequireAdd(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getCheckCard(String grantTargetInfos) {
        // grantTargetInfos is sent as a single string, so any structure inside it must be built by
        // the caller. The reply shares FreeCheckBean with getAddCard, but each request has its own
        // view setter, so the view can tell which request answered.
        LoginBefore.getCheckCard(grantTargetInfos, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-优惠卷检查网络数据---------", o);
                FreeCheckBean bean = GsonUtils.fromJson(o, FreeCheckBean.class);
                view.setCheckCard(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getAddCard(String clientSignId, String couponPoolId, String userId) {
        LoginBefore.getAddCard(clientSignId, couponPoolId, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-领取网络数据---------", o);
                FreeCheckBean bean = GsonUtils.fromJson(o, FreeCheckBean.class);
                view.setAddCard(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getClientSign(String clientSignId, String subCategory, String tag, String userId) {
        LoginBefore.getClientSign(clientSignId, subCategory, tag, userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-选中标签网络数据---------", o);
                VletAddShopBean bean = GsonUtils.fromJson(o, VletAddShopBean.class);
                view.setClientSign(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getOpenProductInfo(String businessId, String token) {
        // The business id travels with a token, as in getRequireCart, and the reply is read as
        // AlipayLogBean.
        LoginBefore.getOpenProductInfo(businessId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-查询是否开通网络数据---------", o);
                AlipayLogBean bean = GsonUtils.fromJson(o, AlipayLogBean.class);
                view.setOpenProductInfo(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireMoney(Long productId) {
        // The view-facing name is getRequireMoney, but the request goes to
        // LoginBefore.getRequireQd with the product id as a boxed Long, and the reply is read as
        // QdBean.
        LoginBefore.getRequireQd(productId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("起订价,库存限制数据网络数据---------", o);
                QdBean bean = GsonUtils.fromJson(o, QdBean.class);
                view.setRequireMoney(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    /**
     * The recommended goods of the given stores: the reply's "result" holds them as a JSON array.
     */
    @Override
    public void getTuiJRequire(String userEntry, String storeIdList) {
        LoginBefore.getTuiJRequire(userEntry, storeIdList, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("推荐商品数据网络数据---------", o);
                try {
                    // The reply is parsed twice: org.json reads the outer object and optString
                    // pulls "result" out as text, then Gson reads that text as a List<TuiJBean>
                    // through a TypeToken, which keeps the element type that a plain List.class
                    // would lose to erasure.
                    List<TuiJBean> beans = new Gson().fromJson(new JSONObject(o).optString("result"), new TypeToken<List<TuiJBean>>() {
                    }.getType());
                    view.setTuiJRequire(beans);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setShow("无数据");
                }
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
