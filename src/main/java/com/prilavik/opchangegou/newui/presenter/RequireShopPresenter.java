/*
 * Turns requests from a shop-ordering screen into calls on LoginBefore and routes each reply back
 * to the screen's view. Every method hands LoginBefore an OnSuccessAndFaultSub wrapping an
 * anonymous listener. On success the listener logs the raw response, parses it with GsonUtils into
 * the bean tied to that request, and passes it to one view setter. On fault it logs the message
 * and passes it to view.setShow. Only the constructor's context and view are kept, so the
 * presenter itself imposes no order on the calls.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletShopPreCreateBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.caontract.RequireShopContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public class RequireShopPresenter implements RequireShopContract.presenter {

    /**
     * Only getRequireCart passes this context on, to the subscriber it builds.
     */
    private final Context context;
    private final RequireShopContract.View view;

    public RequireShopPresenter(Context context, RequireShopContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireCart(String userId, String shopId, boolean isNeedAsyn) {
        // This is the one request here built with the three-argument subscriber. Context and
        // isNeedAsyn go to OnSuccessAndFaultSub unchanged, so whatever the flag controls is
        // decided there, not in this presenter.
        LoginBefore.getRequireCart(userId, shopId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-要货列表购物车数据网络数据---------", result);
                        // No null check is made on the parsed bean, so setRequireCart receives
                        // whatever GsonUtils.fromJson returns for a reply that does not fit
                        // NewVletShopDataBean.
                        NewVletShopDataBean dataBean = GsonUtils.fromJson(result, NewVletShopDataBean.class);
                        view.setRequireCart(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }
                , context, isNeedAsyn));
    }

    @Override
    public void getRequireNum(String cart) {
        // The cart argument is forwarded as one string. Its format is whatever
        // LoginBefore.getRequireNum expects; this presenter neither builds nor checks it.
        LoginBefore.getRequireNum(cart, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-修改数量数据网络数据---------", result);
                        NewShopNumChangeBean dataBean = GsonUtils.fromJson(result, NewShopNumChangeBean.class);
                        view.setRequireNum(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireRemove(String userId, String cartId) {
        LoginBefore.getRequireRemove(userId, cartId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-批量删除数据网络数据---------", result);
                        // A batch delete answers with NewShopChangeBean, not the cart list bean.
                        // Refreshing the list is left to the view, for example by calling
                        // getRequireCart again.
                        NewShopChangeBean dataBean = GsonUtils.fromJson(result, NewShopChangeBean.class);
                        view.setRequireRemove(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireOrder(String userId, String cart) {
        LoginBefore.getRequireOrder(userId, cart, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-预预预确认数据网络数据---------", result);
                        VletShopPreCreateBean dataBean = GsonUtils.fromJson(result, VletShopPreCreateBean.class);
                        // The pre-create reply is delivered through setRequireGenerate, not a
                        // setter named after this method, so a rename on either side must be
                        // matched in the contract.
                        view.setRequireGenerate(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireMoney(Long shopId) {
        // The request goes out through LoginBefore.getRequireQd, and its QdBean reply reaches the
        // view as setRequireMoney. shopId is a Long here, unlike the String ids elsewhere, and is
        // passed through unchanged.
        LoginBefore.getRequireQd(shopId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-起订价限制数据网络数据---------", result);
                        QdBean dataBean = GsonUtils.fromJson(result, QdBean.class);
                        view.setRequireMoney(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }
}
