/*
 * Serves the quick-order screen with four requests through LoginBefore, each answered by a
 * listener that first reads the raw reply as a NewSearchDataBean envelope. The retail filter query
 * hands that envelope straight to the view. The tag, retail list and promotion requests instead
 * take its result and parse it a second time into a LabelBean list, a RetailBean or a
 * HomePromotionResultBean. Failures from any request reach the view as error text through setShow.
 */
package com.prilavik.opchangegou.newui.presenter;

import android.content.Context;
import android.util.Log;

import com.prilavik.opchangegou.newnet.netapiserver.LoginBefore;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultListener;
import com.prilavik.opchangegou.newnet.netutils.OnSuccessAndFaultSub;
import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.caontract.OneClickFourContract;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OneClickFourPresenter implements OneClickFourContract.presenter {
    private final OneClickFourContract.View view;
    private Context context;

    public OneClickFourPresenter(Context context, OneClickFourContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getQueryRetailFilter(String clientSignId, String isJoinMarket, String key, String page, String pageCount, String pageNum, String pageSize, String priceType, String token, String filter) {
        // All ten strings, filter last, are forwarded unchanged to
        // LoginBefore.getQueryRetailFilter.
        LoginBefore.getQueryRetailFilter(clientSignId, isJoinMarket, key, page, pageCount, pageNum, pageSize, priceType, token, filter, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-快速订货数据网络数据---------", o);
                NewSearchDataBean bean = GsonUtils.fromJson(o, NewSearchDataBean.class);
                // The literal "1" goes with every result of this request; what it selects is left
                // to the view.
                view.setRequireGoodsRight(bean, "1");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getQueryTagList(String userId, String type) {
        LoginBefore.getQueryTagList(userId, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-商品标签数据网络数据---------", o);
                NewSearchDataBean bean = GsonUtils.fromJson(o, NewSearchDataBean.class);
                // Both the envelope and its result must be non-null before the second parse; if
                // either is missing, the view is not called at all, neither with a list nor with a
                // message.
                if (bean != null && bean.getResult() != null) {
                    // A TypeToken supplies the full List<LabelBean> type, since generic element
                    // types are erased at runtime and List.class alone would not tell Gson what to
                    // build.
                    List<LabelBean> labelBeans = new Gson().fromJson(bean.getResult(), new TypeToken<List<LabelBean>>() {
                    }.getType());
                    view.setQueryTagList(labelBeans);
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
    public void getRetailList(String clientSignId, String retailType, String userId, String value) {
        LoginBefore.getRetailList(clientSignId, retailType, userId, value, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-查询促销活动列表网络数据---------", o);
                NewSearchDataBean bean = GsonUtils.fromJson(o, NewSearchDataBean.class);
                if (bean != null && bean.getResult() != null) {
                    // Same envelope-then-payload pattern as getQueryTagList, but the payload is a
                    // single object, so GsonUtils can take the class directly.
                    RetailBean retailBean = GsonUtils.fromJson(bean.getResult(), RetailBean.class);
                    view.setRetailList(retailBean);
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
    public void getPromotionPost(String userId) {
        LoginBefore.getPromotionPost(userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String o) {
                Log.d("-查询促销活动详情网络数据---------", o);
                NewSearchDataBean bean = GsonUtils.fromJson(o, NewSearchDataBean.class);
                if (bean != null && bean.getResult() != null) {
                    // Only the user id is sent. The parsed promotion detail goes to
                    // setPromotionPost, and a reply without a result leaves the view uncalled, as
                    // in the other two envelope requests.
                    HomePromotionResultBean retailBean = GsonUtils.fromJson(bean.getResult(), HomePromotionResultBean.class);
                    view.setPromotionPost(retailBean);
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
