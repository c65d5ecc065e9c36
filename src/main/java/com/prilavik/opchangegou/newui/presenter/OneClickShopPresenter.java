/*
 * Connects the one-click ordering screens to the network layer. Each contract method forwards its
 * arguments to a matching static call on LoginBefore, wrapping an anonymous
 * OnSuccessAndFaultListener in an OnSuccessAndFaultSub. On success the raw response string is
 * logged, parsed by GsonUtils into the bean type that method expects, and handed to a callback.
 * The five methods getRequireNum, getRequireAdd, getRequireReduce, getRequireRemove and setShopAdd
 * report success to shopV, and every other method reports to view. Every failure, from any method,
 * is logged and passed as text to view.setShow; the only state shared across requests is the two
 * receivers and the context.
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
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;

public class OneClickShopPresenter implements OneClickShopContract.presenter, OneClickShopContract.shop {
    /**
     * Receives every parsed result except the five that go to shopV, and the failure message of
     * every request, including those five.
     */
    private OneClickShopContract.View view;
    /**
     * Used only by getGenerateOrder, the one request that passes the context and a true flag to
     * its OnSuccessAndFaultSub; every other request builds the subscriber from the listener alone.
     */
    private final Context context;
    /**
     * Set only by the three-argument constructor, so with the two-argument form it stays null;
     * getRequireNum, getRequireAdd, getRequireReduce, getRequireRemove and setShopAdd dereference
     * it on success, which means a presenter used for those calls must be built with the
     * three-argument form.
     */
    private OneClickShopContract.shopView shopV;

    /**
     * Suited to screens that only issue view-bound requests, since shopV is left null here.
     */
    public OneClickShopPresenter(Context context, OneClickShopContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Use this form when the screen also needs the shopV callbacks for quantity, add, reduce,
     * remove and batch-add results.
     */
    public OneClickShopPresenter(Context context, OneClickShopContract.View view, OneClickShopContract.shopView shopV) {
        this.context = context;
        this.view = view;
        this.shopV = shopV;
    }

    @Override
    public void getBuyProductFree(String companyId, String productId, String token) {
        LoginBefore.getBuyProductFree(companyId, productId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-开通一键订货网络数据---------", result);
                ProductFreeBean data = GsonUtils.fromJson(result, ProductFreeBean.class);
                // The bean goes to the view exactly as GsonUtils returns it, with no null check,
                // unlike getRequireMyIntegral and getRequireOpenScore, which drop a null result.
                view.setBuyProductFree(data);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // The failure text is forwarded unchanged, so the view shows whatever message
                // OnSuccessAndFaultSub produced.
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getGoodsPricePlan(String productId, String CompanyId, String token, String categoryId) {
        // The order here follows this method's own signature, with productId before CompanyId,
        // which differs from getBuyProductFree's companyId-first order; keep each call aligned
        // with its LoginBefore counterpart when editing.
        LoginBefore.getGoodsPricePlan(productId, CompanyId, token, categoryId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-查询价格方案网络数据---------", result);
                PricePlanBean bean = GsonUtils.fromJson(result, PricePlanBean.class);
                view.setGoodsPricePlan(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getOpenProductInfo(String buyerCompanyId, String token) {
        LoginBefore.getOpenProductInfo(buyerCompanyId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-查询是否开通网络数据---------", result);
                AlipayLogBean openProductInfo = GsonUtils.fromJson(result, AlipayLogBean.class);
                view.setOpenProductInfo(openProductInfo);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireLeft(String companyId) {
        // Unlike most requests in this class, this one sends no token, only companyId.
        LoginBefore.getRequireLeft(companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-要货左边数据网络数据---------", result);
                StoreClassificationLeftBean requireLeftBena = GsonUtils.fromJson(result, StoreClassificationLeftBean.class);
                // The view receives this category result with the fixed tag "1" as its second
                // argument.
                view.setRequireLeft(requireLeftBena, "1");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getGenerateOrder(String UserId, String token, String orderType) {
        // This is the only request that hands context and true to OnSuccessAndFaultSub; the other
        // requests pass the listener alone.
        LoginBefore.getGenerateOrder(UserId, token, orderType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-推荐商品数据网络数据---------", result);
                NewVletShopDataBean requireLeftBena = GsonUtils.fromJson(result, NewVletShopDataBean.class);
                view.setGenerateOrder(requireLeftBena);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }, context, true));
    }

    @Override
    public void getPurchaseOrder(String companyId, String startTime, String endTime, String pageNum, String pageSize, String token) {
        // Paging values and the date range are strings forwarded as given; the presenter neither
        // computes page numbers nor validates the dates.
        LoginBefore.getPurchaseOrder(companyId, startTime, endTime, pageNum, pageSize, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-常购商品数据网络数据---------", result);
                NewSearchDataBean requireLeftBena = GsonUtils.fromJson(result, NewSearchDataBean.class);
                // getPurchaseOrder and getSellingOrder both parse into NewSearchDataBean and share
                // setRequireGoodsRight. The second argument, "2" here and "1" in getSellingOrder,
                // is the only thing that tells the view which list arrived.
                view.setRequireGoodsRight(requireLeftBena, "2");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getSellingOrder(String companyId, String startTime, String endTime, String pageNum, String pageSize, String token) {
        LoginBefore.getSellingOrder(companyId, startTime, endTime, pageNum, pageSize, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-热销商品数据网络数据---------", result);
                NewSearchDataBean requireLeftBena = GsonUtils.fromJson(result, NewSearchDataBean.class);
                // The tag "1" marks this list as the getSellingOrder result; see getPurchaseOrder
                // for "2".
                view.setRequireGoodsRight(requireLeftBena, "1");
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireProduct(
            Long uid,
            Long buyerCompanyId,
            String token,
            Long source,
            Long sourceCompanyId,
            Long productId) {

        // The five boxed Long identifiers and the token go through in declaration order; any of
        // them may be null and is handed to LoginBefore as is.
        LoginBefore.getRequireProduct(
                uid,
                buyerCompanyId,
                token,
                source,
                sourceCompanyId,
                productId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("积分兑换开通一键订货网络数据---------", result);
                        // The response is parsed into DeleteAddressBean, the type that the view's
                        // setRequireProduct accepts.
                        DeleteAddressBean doOpen = GsonUtils.fromJson(result, DeleteAddressBean.class);
                        view.setRequireProduct(doOpen);
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        Log.d("-请求失败--------------", errorMsg);
                        view.setShow(errorMsg);
                    }
                }));
    }

    @Override
    public void getRequireMyIntegral(
            String pageSize,
            String page,
            String rankType,
            String uid,
            String sid,
            String bdate,
            String edate) {

        // This forwards to LoginBefore.getIntegral, not a method named after this one; all seven
        // paging and filter values are strings passed through unchanged.
        LoginBefore.getIntegral(
                pageSize,
                page,
                rankType,
                uid,
                sid,
                bdate,
                edate,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("-我的积分网络数据---------", result);
                        PeopleIntegralBean getPeopleIntegralBean =
                                GsonUtils.fromJson(result, PeopleIntegralBean.class);
                        // Only a non-null bean reaches the view. When parsing yields null, the
                        // view receives neither data nor a message.
                        if (getPeopleIntegralBean != null) {
                            view.setRequireMyIntegral(getPeopleIntegralBean);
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
    public void getRequireOpenScore(Long uid) {
        // uid is a boxed Long and goes to LoginBefore without a null check.
        LoginBefore.getRequireOpenScore(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("是否开通积分兑换功能网络数据---------", result);
                FreeCheckBean getFreeCheckBean = GsonUtils.fromJson(result, FreeCheckBean.class);
                // This uses the same guard as getRequireMyIntegral, so a null FreeCheckBean leaves
                // the view untouched.
                if (getFreeCheckBean != null) {
                    view.setRequireOpenScore(getFreeCheckBean);
                }

            }
            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                //错误提示
                view.setShow(errorMsg);

            }
        }));
    }

    @Override
    public void getBuyOrder(String uid, String sid, String two, String orderNo) {
        LoginBefore.getBuyOrder(uid, sid, two, orderNo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-支付返回数据网络数据---------", result);
                Winx wxBean = GsonUtils.fromJson(result, Winx.class);
                // The Winx bean is handed to setBuyOrder without a null check.
                view.setBuyOrder(wxBean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireNum(String body) {
        // body goes through as the caller built it; this presenter neither assembles nor validates
        // it.
        LoginBefore.getRequireNum(body, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-修改数量数据网络数据---------", result);
                NewShopNumChangeBean bean = GsonUtils.fromJson(result, NewShopNumChangeBean.class);
                // Success goes to shopV but failure goes to view, so both receivers must be set
                // for this request.
                shopV.setRequireNum(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireAdd(String token, String companyId, String buyerId, String status, String sourceCompanyId, String sourceWareHouseId) {
        LoginBefore.getRequireAdd(token, companyId, buyerId, status, sourceCompanyId, sourceWareHouseId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-加加加数据网络数据---------", result);
                VletAddShopBean bean = GsonUtils.fromJson(result, VletAddShopBean.class);
                // The add result goes to shopV, so it needs the three-argument constructor.
                shopV.setRequireAdd(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireReduce(String categoryId, String userId, String buyerId, String queryType, String sourceCompanyId, String sourceWareHouseId, String token) {
        // Seven string arguments go through in the order LoginBefore.getRequireReduce expects; the
        // token comes last here, whereas getRequireAdd takes it first.
        LoginBefore.getRequireReduce(categoryId, userId, buyerId, queryType, sourceCompanyId, sourceWareHouseId, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-减减减数据网络数据---------", result);
                VletChangeNumBean bean = GsonUtils.fromJson(result, VletChangeNumBean.class);
                // Reduce results parse into VletChangeNumBean while add results parse into
                // VletAddShopBean, so the two shopV callbacks take different types.
                shopV.setRequireReduce(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void getRequireRemove(String body, String token) {
        // body and token travel separately here, unlike getRequireNum, which sends only a body.
        LoginBefore.getRequireRemove(body, token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-批量删除数据网络数据---------", result);
                NewShopChangeBean bean = GsonUtils.fromJson(result, NewShopChangeBean.class);
                shopV.setRequireRemove(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                view.setShow(errorMsg);
            }
        }));
    }

    @Override
    public void setShopAdd(String token) {
        // Here the contract method is named set* and the shopV callback get*, the reverse of the
        // other methods. The request itself goes through getBatchShopAddRetailPost.
        LoginBefore.getBatchShopAddRetailPost(token, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                Log.d("-再来一单数据网络数据---------", result);
                // The result is parsed as OrderWaitingBean, the same bean type that
                // OrderDetailsPresenter's requetOrderWaitingBean delivers.
                OrderWaitingBean bean = GsonUtils.fromJson(result, OrderWaitingBean.class);
                shopV.getShopAdd(bean);
            }

            @Override
            public void onFault(String errorMsg) {
                Log.d("-请求失败--------------", errorMsg);
                // Even for this shopV-bound request, the error goes to view.
                view.setShow(errorMsg);
            }
        }));
    }
}
