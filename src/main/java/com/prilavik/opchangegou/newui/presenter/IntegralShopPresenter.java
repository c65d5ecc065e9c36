/*
 * Backs an integral-exchange order for an IntegralShopContract.View, using two requests through
 * LoginBefore. getAddress loads the user's addresses as an AddressQueryBean, and getIntegralStore
 * submits the order with nineteen string fields and reads an IntegralStoreTwoBean reply. In both,
 * a non-null parsed reply reaches the view and a null one is dropped without any callback. A fault
 * message is logged and passed to view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.IntegralStoreTwoBean;
import com.prilavik.opchangegou.newui.caontract.IntegralShopContract;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;

public class IntegralShopPresenter implements IntegralShopContract.presenter {

    private Context context;
    private IntegralShopContract.View view;

    public IntegralShopPresenter(Context context, IntegralShopContract.View view) {
        this.context = context;
        this.view = view;
    }

    //积分兑换的地址列表
    @Override
    public void getAddress(String usrId, String comId, String ver) {
        // usrId, comId and ver are forwarded in the order received. The reply type comes from the
        // classification package, so a change there reaches this screen too.
        LoginBefore.getAddress(usrId, comId, ver, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-积分订单地址网络数据---------",result);
                AddressQueryBean bean = GsonUtils.fromJson(result, AddressQueryBean.class);
                if (bean != null)
                    view.setAddress(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getIntegralStore(String orderId, String token, String companyId, String userId, String addressId, String productId, String productEvolvePric, String evolveAmount, String productNumbers, String productSize, String productCost, String productName, String createMan, String createDate, String mergeBatch, String startsCost, String exchangType, String productSpecification, String couponProductNumber) {
        // All nineteen values are positional Strings forwarded in declaration order. Adding or
        // reordering a field means changing the contract, this call and
        // LoginBefore.getIntegralShop together, and a swapped pair compiles without complaint.
        LoginBefore.getIntegralShop(orderId, token, companyId, userId, addressId, productId, productEvolvePric, evolveAmount, productNumbers, productSize, productCost, productName, createMan, createDate, mergeBatch, startsCost, exchangType, productSpecification, couponProductNumber, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-积分订单提交网络数据---------",result);
                IntegralStoreTwoBean bean = GsonUtils.fromJson(result, IntegralStoreTwoBean.class);
                if (bean != null)
                    view.setIntegralStore(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }
}
