/*
 * Serves a search screen: it runs a search, reads the cart, adds to or reduces a quantity and
 * posts a client sign, each through a LoginBefore call paired with an OnSuccessAndFaultSub. Each
 * success handler logs the raw reply, parses it with GsonUtils and hands the bean to one View
 * setter. Each fault handler logs the message and shows it through view.setShow. The presenter
 * keeps nothing but the context and view, so results arrive only through the view callbacks, and
 * the caller decides what to reload after a change.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.SearchContract;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public class SearchPresenter implements SearchContract.presenter {
    private Context context;
    private final SearchContract.View view;

    public SearchPresenter(Context context, SearchContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getClientSign(String userId, String flag, String name, String cartId) {
        // All four values go to LoginBefore.getClientSign in the order they arrive. The reply is
        // parsed as VletAddShopBean, the same bean type getRequireAdd delivers, though it goes to
        // a separate setter.
        LoginBefore.getClientSign(userId, flag, name, cartId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-选中标签网络数据---------", result);
                        VletAddShopBean dataBean = GsonUtils.fromJson(result, VletAddShopBean.class);
                        view.setClientSign(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }


    @Override
    public void getRequireReduce(String userId, String shopId, String goodsId, String goodsNum, String classId, String cartId, String categoryId) {
        // The seven string parameters pass straight through in declaration order. None is
        // converted or validated here, so goodsNum must already be in the string form the server
        // expects.
        LoginBefore.getRequireReduce(userId, shopId, goodsId, goodsNum, classId, cartId, categoryId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-减减减数据网络数据---------", result);
                        // The reduce reply is parsed as VletChangeNumBean, while the add path
                        // below answers with VletAddShopBean, so the view handles the two
                        // directions with different types.
                        VletChangeNumBean dataBean = GsonUtils.fromJson(result, VletChangeNumBean.class);
                        view.setRequireReduce(dataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void requestSearchData(String userId, String shopId, String tagId, String word, String flag) {
        // The call hands flag second and shopId last, not in this method's own parameter order.
        // Keep that mapping in step if either signature changes.
        LoginBefore.getQuestShop(userId, flag, tagId, word, shopId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-搜索网络数据---------", result);
                        NewSearchDataBean newSearchDataBean = GsonUtils.fromJson(result, NewSearchDataBean.class);
                        // The parsed search result goes to retuenSearchData, spelled as the
                        // contract declares it.
                        view.retuenSearchData(newSearchDataBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireCart(String userId, String shopId) {
        // This uses the same request and parsing as the other presenters' getRequireCart. It is
        // built with the one-argument subscriber, so no context or async flag is passed along.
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

    @Override
    public void getRequireAdd(String userId, String requireGood, String purchaseId, String requireNum, String f, String categoryId) {
        // Parameters are forwarded in their declared order, including the one named f, without
        // checks, and requireNum stays a string.
        LoginBefore.getRequireAdd(userId, requireGood, purchaseId, requireNum, f, categoryId, new OnSuccessAndFaultSub(
                new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-加加加数据网络数据---------", result);
                        VletAddShopBean retailBean = GsonUtils.fromJson(result, VletAddShopBean.class);
                        view.setRequireAdd(retailBean);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }
}
