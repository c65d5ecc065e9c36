/*
 * Drives the goods-ordering screen: it loads the left category list and the right product list,
 * loads the cart, adds items and reduces their quantities. It also changes counts and sends a
 * client tag selection, forwarding each request to LoginBefore. Every method wraps an anonymous
 * OnSuccessAndFaultListener in an OnSuccessAndFaultSub. On success the JSON reply is logged,
 * parsed with GsonUtils into the bean for that call and handed to the matching view setter. On
 * fault the message is logged and shown with view.setShow. No state is shared between calls
 * besides the view and context from the constructor.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.RequireGoodsContract;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public class RequireGoodsPresenter implements RequireGoodsContract.presenter{
    /**
     * Final and assigned only in the constructor; every callback writes to it, so the presenter
     * must be built with the view that will display the results.
     */
    private final RequireGoodsContract.View view;
    private Context context;
    public RequireGoodsPresenter(Context context, RequireGoodsContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireGoodsRight(String value1, String value2, String value3, String value4, String value5,String value6) {
        // Writes value2 to standard output, in addition to the Log output used everywhere else.
        System.out.println("带你------"+value2);
        // This is the only method here that reaches LoginBefore through the getLoginBefore()
        // instance; every other method calls a static LoginBefore method.
        LoginBefore.getLoginBefore().getRequireRight(value1, value2, value3, value4,value5,value6,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-要货右边数据网络数据---------", string);
                NewSearchDataBean newSearchDataBean = GsonUtils.fromJson(string, NewSearchDataBean.class);
                // The flag is always "1" here, with no null check on the parsed bean;
                // getRequireLeft is the method that can pass "-1".
                view.setRequireGoodsRight(newSearchDataBean,"1");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireLeft(String userName) {
        LoginBefore.getRequireLeft(userName,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-要货左边数据网络数据---------", string);
                StoreClassificationLeftBean storeClassificationLeftBean = GsonUtils.fromJson(string, StoreClassificationLeftBean.class);
                // A null bean means the reply could not be turned into
                // StoreClassificationLeftBean; the view gets "数据解析失败" and setRequireLeft is not
                // called.
                if (storeClassificationLeftBean == null) {
                    view.setShow("数据解析失败");
                    return;
                }
                // The flag tells the view whether categories came back: a bean with a non-null
                // result gives "1", while a parsed reply whose result is null gives "-1". In both
                // cases the view receives the bean itself.
                if (storeClassificationLeftBean.getResult()!=null){
                    view.setRequireLeft(storeClassificationLeftBean,"1");
                }else {
                    view.setRequireLeft(storeClassificationLeftBean,"-1");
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
    public void getRequireOrder(String value1, String value2) {

    }

    @Override
    public void getRequireCart(String value1, String value2) {
        LoginBefore.getRequireCart(value1, value2, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-要货列表购物车数据网络数据---------", string);
                NewVletShopDataBean newVletShopDataBean = GsonUtils.fromJson(string, NewVletShopDataBean.class);
                // Passed without a null check, so setRequireCart may receive null.
                view.setRequireCart(newVletShopDataBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireTwoCart(String shopId, String token) {
        // Calls the same LoginBefore.getRequireCart as getRequireCart, with shopId and token in
        // its two positions. Only the receiving setter differs, so the view can tell the two cart
        // loads apart by which method is called.
        LoginBefore.getRequireCart(shopId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-要货列表购物车2数据网络数据-------", string);
                NewVletShopDataBean newVletShopDataBean = GsonUtils.fromJson(string, NewVletShopDataBean.class);
                view.setRequireTwoCart(newVletShopDataBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireAdd(String skuId, String num, String tag, String from, String shopId, String bearer) {
        // All six strings are forwarded in the given order, and num stays a string; the presenter
        // does no arithmetic or range check on quantities.
        LoginBefore.getRequireAdd(skuId, num, tag, from, shopId, bearer,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-加加加数据网络数据---------", string);
                VletAddShopBean vletAddShopBean = GsonUtils.fromJson(string, VletAddShopBean.class);
                view.setRequireAdd(vletAddShopBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireReduce(String skuId, String num, String tag, String from, String shopId, String bearer,String token) {
        // Takes one more argument than getRequireAdd (token), and the reply is parsed as
        // VletChangeNumBean rather than VletAddShopBean.
        LoginBefore.getRequireReduce(skuId, num, tag, from, shopId, bearer,token,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-减减减数据网络数据---------", string);
                VletChangeNumBean vletChangeNumBean = GsonUtils.fromJson(string, VletChangeNumBean.class);
                view.setRequireReduce(vletChangeNumBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireNum(String skuId) {
        // Only the sku id is sent; the reply's NewShopNumChangeBean goes to setRequireNum
        // unchecked.
        LoginBefore.getRequireNum(skuId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-修改数量数据网络数据---------", string);
                NewShopNumChangeBean newShopNumChangeBean = GsonUtils.fromJson(string, NewShopNumChangeBean.class);
                view.setRequireNum(newShopNumChangeBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getClientSign(String token, String type, String clientId, String code) {
        LoginBefore.getClientSign(token, type, clientId, code,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-选中标签网络数据---------", string);
                // The reply is read with the same VletAddShopBean type used for the add reply, so
                // both must share that JSON shape.
                VletAddShopBean vletAddShopBean = GsonUtils.fromJson(string, VletAddShopBean.class);
                view.setClientSign(vletAddShopBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

}
