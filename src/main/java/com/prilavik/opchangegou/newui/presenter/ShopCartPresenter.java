/*
 * Loads the cart for one user and shop through LoginBefore.getRequireCart. The parsed
 * NewVletShopDataBean goes to the view's setRequireCart, or the fault message goes to setShow.
 * This is the only request in this presenter, which holds just the context and view from its
 * constructor.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.caontract.ShopCartContract;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public class ShopCartPresenter implements ShopCartContract.presenter {

    private final Context context;
    private final ShopCartContract.View view;

    public ShopCartPresenter(Context context, ShopCartContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireCart(String userId, String shopId) {
        // The subscriber is built from the listener alone, so this cart request goes out without
        // the context and async flag that RequireShopPresenter's version passes.
        LoginBefore.getRequireCart(userId, shopId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-要货列表购物车数据网络数据---------", result);
                        NewVletShopDataBean dataBean = GsonUtils.fromJson(result, NewVletShopDataBean.class);
                        view.setRequireCart(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

}
