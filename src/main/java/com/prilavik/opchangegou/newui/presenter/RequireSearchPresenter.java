/*
 * Serves the product search screen. It runs keyword searches, loads the cart, adds items, reduces
 * their quantities and changes counts, each through a LoginBefore call wrapped in
 * OnSuccessAndFaultSub. The search and cart replies are not mapped straight into one bean. Instead
 * their JSON is opened with org.json, the inner list is pulled out as text, and that text is
 * parsed with Gson and a TypeToken into a typed List for the view. The other replies go through
 * GsonUtils into single beans. Every onFault logs the message and shows it with view.setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.RequireSearchContract;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequireSearchPresenter implements RequireSearchContract.presenter{
    /**
     * Assigned once in the constructor and used by every callback to report results or errors.
     */
    private RequireSearchContract.View view;
    private Context context;

    public RequireSearchPresenter(Context context, RequireSearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getRequireSearch(String tag,String pageNo, String keyword, String categoryId, String sortRule, String shopId) {
        // All six search parameters, including pageNo, are strings forwarded in order; paging is
        // controlled by the caller through pageNo.
        LoginBefore.getSearch(tag,pageNo, keyword, categoryId, sortRule, shopId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-搜索数据网络数据---------", string);
                NewVletShopDataBean vletShopDataBean = GsonUtils.fromJson(string, NewVletShopDataBean.class);
                try {
                    // "result" may hold either a nested object or a string of JSON, because
                    // getString returns JSON text in both cases before it is parsed again. If
                    // "result" is missing or is not an object, the JSONException is printed
                    // and its message goes to view.setShow.
                    JSONObject dataJson=new JSONObject(string);
                    String result=dataJson.getString("result");
                    JSONObject resultJson= new JSONObject(result);
                    // optString returns an empty string when "resultList" is absent, instead of
                    // throwing as getString would, so a missing list leads to the null branch
                    // below.
                    String resultList=resultJson.optString("resultList");
                    List<StoreClassificationRightResultBean.PageListBean> resultList1;
                        // For example, a result of {"total":0} gives resultList "" and so a null
                        // list, while {"resultList":[{...}]} gives the array text, which Gson
                        // parses into one PageListBean per element.
                        if (!resultList.equals("")) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the element type, so Gson
                            // builds PageListBean objects instead of untyped maps.
                            resultList1 = gson.fromJson(resultList, new TypeToken<List<StoreClassificationRightResultBean.PageListBean>>() {
                            }.getType());
                        } else {
                            resultList1 = null;
                        }

                    // The view receives null both for a missing list and when Gson turns the text
                    // into null, so setRequireSearch must handle null.
                    view.setRequireSearch(resultList1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    view.setShow(e.getMessage());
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
    public void getRequireCart(String cartId, String skuIds) {
        LoginBefore.getRequireCart(cartId, skuIds, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) {
                Log.d("-搜索购物车数据网络数据---------", string);
                List<NewShopResultBean> shopResultBeans;
                try {
                    JSONObject data=new JSONObject(string);
                    // optString yields the JSON text of "result" whatever its type, or an empty
                    // string if the key is absent.
                    String result=data.optString("result");
                    // Only an exact match with the server's not-found message gives a null list;
                    // any other text, including an empty string, is handed to Gson as a list of
                    // NewShopResultBean.
                    if (!result.equals("没有找到对应的资源"))
                    {
                         Gson gson=new Gson();
                         shopResultBeans=gson.fromJson(result,new TypeToken<List<NewShopResultBean>>(){}.getType());

                    }else {
                        shopResultBeans=null;
                    }
                    view.setRequireCart(shopResultBeans);
                } catch (JSONException e) {
                    // Here the JSONException is only printed, so on malformed JSON the view
                    // receives neither a list nor a message.
                    e.printStackTrace();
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
    public void getRequireAdd(String cartId, String skuIds, String num, String costPrice, String unit, String token) {
        // The six values go to LoginBefore.getRequireAdd in the order given, which the presenter
        // does not check against any signature meaning.
        LoginBefore.getRequireAdd(cartId, skuIds, num, costPrice, unit, token,new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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
    public void getRequireReduce(String skuId, String num, String tag, String from, String shopId, String bearer, String token) {
        // Same reduce request and reply type as on the goods screen, parsed into VletChangeNumBean
        // and passed on without a null check.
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
        // Sends only the sku id; the parsed NewShopNumChangeBean goes to setRequireNum even if
        // null.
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
}
