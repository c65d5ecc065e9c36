/*
 * Serves the main screen with three requests through the contract's model: shop data, adding an
 * address and querying addresses. A fourth, the token check, goes through LoginBefore instead. The
 * model requests subscribe an RxSubscriber on mContext and forward each parsed bean to the
 * matching mView callback. getToken wraps an OnSuccessAndFaultListener in OnSuccessAndFaultSub and
 * parses the raw success string with GsonUtils. It reports only the bean's flag, and failures go
 * to mView.showErrorTip.
 */
package com.prilavik.opchangegou.ui.classification.presenter;

import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.TokenBean;
import com.prilavik.opchangegou.ui.classification.contract.MainContract;
import com.jaydenxiao.common.baserx.RxSubscriber;

public class MainPresenter extends MainContract.Presenter {

    @Override
    public void requestShopBean(String jsonStr) {
        // The shop subscriber uses false, while the two address subscribers below use true.
        mModel.getShopBean(jsonStr).subscribe(new RxSubscriber<NewShopBean>(mContext,false) {
            @Override
            protected void _onNext(NewShopBean shopBean) {
                mView.returnShopBean(shopBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestAddAddressBean(String jsonStr) {
        mModel.getAddAddressBean(jsonStr).subscribe(new RxSubscriber<AddAddressBean>(mContext,true) {
            @Override
            protected void _onNext(AddAddressBean addAddressBean) {
                mView.returnAddAddressBean(addAddressBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void requestAddressQueryBean(String userId, String companyId, String storeId) {
        mModel.getAddressQueryBean(userId,companyId,storeId).subscribe(new RxSubscriber<AddressQueryBean>(mContext,true) {
            @Override
            protected void _onNext(AddressQueryBean addressQueryBean) {
                mView.returnAddressQueryBean(addressQueryBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getToken(String enterpriseCode, String account, String password, String type) {

        // The token check takes the same four credentials as a login; they are passed to
        // LoginBefore.getRequireTo in this order.
        LoginBefore.getRequireTo(enterpriseCode, account, password,type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-token网络数据---------",result);
                // If GsonUtils.fromJson yields null, the guard below skips returnToken. In that
                // case the view gets neither a flag nor an error tip.
                TokenBean gsonbean = GsonUtils.fromJson(result,TokenBean.class);
                if (gsonbean!=null){
                   // Only the boolean from isFlag reaches the view; the rest of TokenBean is
                   // dropped here.
                   mView.returnToken(gsonbean.isFlag());
                }

            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                mView.showErrorTip(errorMsg);
            }
        }));
    }
}
