/*
 * Sends the cart and goods-list requests of one screen and passes their replies to a
 * ClassMoreContract.View. The requests load the user's cart, add or reduce one product's quantity,
 * post a quantity change as a pre-serialized JSON body, and fetch one page of a block's goods.
 * Each method hands its arguments to the matching static request in LoginBefore, with a listener
 * wrapped in OnSuccessAndFaultSub. On success the raw reply is logged and turned into a bean or
 * list for the view. On fault the message is logged and shown through view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.ClassMoreContract;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassMorePresenter implements ClassMoreContract.presenter {

    private Context context;
    private ClassMoreContract.View view;

    public ClassMorePresenter(Context context, ClassMoreContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireCart(String companyId, String usrId) {
        LoginBefore.getRequireCart(companyId, usrId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-搜索购物车数据网络数据---------",result);
                try {
                    // The cart list is not parsed through GsonUtils like the other replies. The
                    // outer reply is opened with JSONObject, and only the text of its "result"
                    // field is handed to Gson.
                    JSONObject json =new JSONObject(result);
                    String result1 = json.optString("result");
                    List<NewShopResultBean> shop = null;
                    // The server can put a fixed not-found message in "result" instead of a list,
                    // and that text is not JSON, so parsing is skipped. shop then stays null and
                    // setRequireCart receives null, so the view must handle a null cart.
                    if (!result1.equals("没有找到对应的资源")){
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<NewShopResultBean> at runtime. Without it Gson would fill the list
                        // with generic maps instead of NewShopResultBean objects.
                        shop = gson.fromJson(result1, new TypeToken<List<NewShopResultBean>>(){}.getType());
                    }
                    view.setRequireCart(shop);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireAdd(String companyId, String token, String usrId, String quantity, String proId, String type) {
        // Arguments go through in the order received. quantity comes before proId here but after
        // it in getRequireReduce, and every value is a String, so a swapped pair still compiles.
        LoginBefore.getRequireAdd(companyId, token, usrId, quantity, proId, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-加加加数据网络数据---------",result);
                // The whole reply maps onto one VletAddShopBean, unlike the cart request, which
                // unwraps a field first.
                VletAddShopBean bean = GsonUtils.fromJson(result, VletAddShopBean.class);
                view.setRequireAdd(bean);
            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireReduce(String token, String comId, String ver, String usrId, String proId, String quantity, String type) {
        // Same shape as getRequireAdd but with ver added. The reply is a VletChangeNumBean, not a
        // VletAddShopBean.
        LoginBefore.getRequireReduce(token, comId, ver, usrId, proId, quantity, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-减减减数据网络数据---------",result);
                VletChangeNumBean bean = GsonUtils.fromJson(result, VletChangeNumBean.class);
                view.setRequireReduce(bean);
            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireNum(String beanToJson) {
        // beanToJson is a request body the caller has already serialized; the presenter forwards
        // it unchanged and builds nothing itself.
        LoginBefore.getRequireNum(beanToJson, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-修改数量数据网络数据---------",result);
                NewShopNumChangeBean bean = GsonUtils.fromJson(result, NewShopNumChangeBean.class);
                view.setRequireNum(bean);
            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    /**
     * One page of the goods of a home block (its id and type). The reply's goodsTemplateList and
     * totalPages reach the view; a reply without the list shows the no-data text.
     */
    @Override
    public void getRequireGoodsRight(String id, String type, String identity, String page, String pageSize, String storeId) {
        // The contract's getRequireGoodsRight is served by LoginBefore.getRequireGoodsInfo. page
        // and pageSize are strings forwarded as given, and no paging state is kept here.
        LoginBefore.getRequireGoodsInfo(id, type, identity, page, pageSize, storeId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-更多商品网络数据---------",result);
                try {
                    JSONObject json = new JSONObject(result);
                    // optString yields a default instead of throwing when goodsTemplateList is
                    // missing. So only an outer reply that is not a JSON object reaches the catch
                    // below.
                    List<GoodsTemplateListBean> goods = new Gson().fromJson(json.optString("goodsTemplateList"), new TypeToken<List<GoodsTemplateListBean>>(){}.getType());
                    // A null list goes to setShow rather than setRequireGoodsRight, so this path
                    // never hands the view a null goods list.
                    if (goods != null) {
                        // totalPages is passed on as the raw string from the reply, not as a
                        // number.
                        view.setRequireGoodsRight(goods, json.optString("totalPages"));
                    } else {
                        view.setShow("无数据");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------",errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

}
