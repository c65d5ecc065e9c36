/*
 * Supplies a product detail screen from two sources. Four requests go through the contract's
 * model: adding to the cart, product details, the store's pre-populated data and comments. Two go
 * through LoginBefore: a minimum-order amount and the cart contents. Model requests subscribe an
 * RxSubscriber on mContext and forward each parsed bean to its mView callback; only the
 * add-to-cart subscriber is created with true. The LoginBefore calls wrap an
 * OnSuccessAndFaultListener in OnSuccessAndFaultSub, log the raw response, parse it with GsonUtils
 * and hand the bean to the view. Their failures go to mView.showErrorTip. The requests are
 * independent, so their callbacks can arrive in any order.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewGoodsInfoContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class NewGoodsInfoPresenter extends NewGoodsInfoContract.Presenter {

    @Override
    public void requestShoppigAdd(String goodsId, String returnCompanyId,
                                  String returnStoreId, String addNumber, String userId) {
        // addNumber is passed through as a String; this presenter neither parses nor range-checks
        // it.
        mModel.getShoppigAdd(goodsId, returnCompanyId,returnStoreId,addNumber,userId).subscribe(new RxSubscriber<NewShopChangeBean>(mContext,true) {
            @Override
            protected void _onNext(NewShopChangeBean newShopChangeBean) {
                mView.returnShoppigAdd(newShopChangeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestGoodsInfoBean(String productId, String returnStoreId) {
        mModel.getGoodsInfoBean(productId,returnStoreId).subscribe(new RxSubscriber<NewGoodsInfoBean>(mContext,false) {
            @Override
            protected void _onNext(NewGoodsInfoBean newGoodsInfoBean) {
                // The detail result is delivered through returnPagerDetails rather than a callback
                // named after the bean.
                mView.returnPagerDetails(newGoodsInfoBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestGoodsPrePopulatedBean(String returnStoreId) {
        mModel.getGoodsPrePopulatedBean(returnStoreId).subscribe(new RxSubscriber<NewGoodsPrePopulatedBean>(mContext,false) {
            @Override
            protected void _onNext(NewGoodsPrePopulatedBean newGoodsPrePopulatedBean) {
                // The pre-populated store data is delivered through returnShopPrePay.
                mView.returnShopPrePay(newGoodsPrePopulatedBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestGoodsCommentBean(String returnStoreId, String productId) {
        // The argument order here is store id then product id, the reverse of
        // requestGoodsInfoBean.
        mModel.getGoodsCommentBean(returnStoreId,productId).subscribe(new RxSubscriber<GoodsCommentBean>(mContext,false) {
            @Override
            protected void _onNext(GoodsCommentBean goodsCommentBean) {
                mView.returnGoodsCommentBean(goodsCommentBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getRequireMoney(Long id) {

        // The boxed Long id goes unchanged to LoginBefore.getRequireQd. This path bypasses the
        // contract's model and RxSubscriber, so showErrorTip is its only failure signal.
        LoginBefore.getRequireQd(id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-起订价限制数据网络数据---------",result);
                QdBean gsonbean = GsonUtils.fromJson(result,QdBean.class);
                // The parsed QdBean is handed to the view as is.
                mView.setRequireMoney(gsonbean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                mView.showErrorTip(errorMsg);
            }
        }));

    }

    @Override
    public void getRequireCart(String companyid,String userid) {
        // Cart contents are requested by company id then user id. The parsed NewVletShopDataBean
        // goes to mView.setRequireCart, separately from the add-to-cart result above.
        LoginBefore.getRequireCart(companyid,userid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-要货列表购物车数据网络数据---------",result);
                NewVletShopDataBean gsonbean = GsonUtils.fromJson(result,NewVletShopDataBean.class);
                mView.setRequireCart(gsonbean);

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                // Failures from both LoginBefore requests end in showErrorTip, the same channel
                // MainPresenter.getToken uses.
                mView.showErrorTip(errorMsg);
            }
        }));
    }
}
