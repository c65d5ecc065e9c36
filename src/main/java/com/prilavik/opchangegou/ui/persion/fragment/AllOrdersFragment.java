/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and sends each row action
 * either to the presenter or to another screen. The tab value passed to newInstance selects
 * queryType. The first request runs only after the view is built and the fragment is visible, and
 * lazyLoad checks both conditions. Each list response arrives in returnAllOrder, which merges it
 * into allOrderResultBean and appends two adapter rows per new order. Every row action uses its
 * position as an index into that merged page list. A successful cancel, confirm, delete or refund
 * clears the rows and reloads from page 1.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayActivity;
import com.prilavik.opchangegou.ui.classification.activity.AllOrderDetailsActivity;
import com.prilavik.opchangegou.ui.persion.activity.AppraiseActivity;
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.persion.adapter.AllOrderAdapter;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderAdapterBean;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.prilavik.opchangegou.ui.persion.contract.AllOrder;
import com.prilavik.opchangegou.ui.persion.listener.OnCancelOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnConfirmOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnDeleteOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnEvaluationOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnPayOrderListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnQueryLogisticsListenter;
import com.prilavik.opchangegou.ui.persion.listener.OnRefundOrderListenter;
import com.prilavik.opchangegou.ui.persion.model.AllOrderModel;
import com.prilavik.opchangegou.ui.persion.presenter.AllOrderPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.utils.base.BaseUtil;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllOrdersFragment extends BaseFragment<AllOrderPresenter, AllOrderModel> implements AllOrder.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.image)
    ImageView image;
    private Context context;
    private AllOrderAdapter adapter;
    private AllOrdersResultBean allOrderResultBean;
    /**
     * Sent in the request body as the string "20" rather than as a number, so every page asks for
     * 20 orders.
     */
    private String pageSize = "20";
    /**
     * Page numbers start at 1. Load more increments this before it requests, while pull refresh
     * and each successful action set it back to 1.
     */
    private int page = 1;
    /**
     * Shared by every request body. initMap clears it, and the reorder handler adds cartList and
     * userEntry on top of the paging keys.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Read from the arguments. "1" and "2" choose a queryType, and the value is also copied into
     * each type 3 row.
     */
    private String changePosition;
    private int type;
    private String queryType;
    /**
     * The three flags below gate the first load: view built, tab visible, and not loaded yet
     * during this view's lifetime.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;
    /**
     * Adapter rows, two per order, covering every page loaded since the last clear. An empty list
     * tells returnAllOrder to treat the next response as a fresh first page.
     */
    private List<AllOrderAdapterBean> list = new ArrayList<>();


    /**
     * initIntent reads this argument without a null check, so the fragment must be created here or
     * initView fails.
     */
    public static AllOrdersFragment newInstance(String changePosition) {
        AllOrdersFragment allOrderFragment = new AllOrdersFragment();
        Bundle args = new Bundle();
        args.putString("changePosition", changePosition);
        allOrderFragment.setArguments(args);
        return allOrderFragment;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_orders_fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before initView. In that case mIsPrepare is still false, and the lazyLoad
        // call inside initView does the first load instead.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }


    private void lazyLoad() {
        // All three flags must hold. mIsFirstLoad is set back to true only in onDestroyView, so
        // this loads once per created view.
        if (mIsPrepare
                && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }


    private void loadData() {
        LogUtils.loge("queryType=" + queryType);
        mPresenter.reuqestAllOrder(queryType, initMap());
    }


    @Override
    protected void initView() {
        // Set before lazyLoad so that a tab which is already visible loads as soon as its view
        // exists.
        mIsPrepare = true;
        context = getContext();
        initIntent();
        lazyLoad();
        initRefresh();
        initAdapter();
    }

    private void initIntent() {
        changePosition = getArguments().getString("changePosition");
        // Any value other than "1" or "2" leaves queryType null, and that null is passed to
        // reuqestAllOrder unchanged.
        if (changePosition.equals("1")) {
            queryType = "0";
        } else if (changePosition.equals("2")) {
            queryType = "1";
        }
    }

    private String initMap() {
        // Clearing first removes the cartList and userEntry keys that a reorder request may have
        // left in the shared map.
        map.clear();
        map.put("pageSize", pageSize);
        // page is stored as an int. With page 3, the JSON holds currentPage 3 next to pageSize
        // "20".
        map.put("currentPage", page);
        return JsonConvertUtils.convertObject2Json(map);
    }

    private void initAdapter() {
        adapter = new AllOrderAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        adapter.setOnCancelOrderListenter(new OnCancelOrderListenter() {
            @Override
            public void onCancelOrderListener(int position) {
                LogUtils.loge("取消订单的位置=" + position);
                // showDialog uses a type code to pick the request: 1 cancels, 2 asks for a refund,
                // 3 deletes.
                showDialog(position, "是否取消订单？", 1);
            }
        });
        adapter.setOnDeleteOrderListenter(new OnDeleteOrderListenter() {
            @Override
            public void onDeleteOrderListenter(int position) {
                showDialog(position, "是否删除订单？", 3);
            }
        });

        adapter.setOnPayOrderListenter(new OnPayOrderListenter() {
            @Override
            public void onPayOrderListenter(int position) {
                Intent intent = new Intent();
                intent.setClass(context, OrderPayActivity.class);
                // position indexes allOrderResultBean's page list, which holds every loaded page,
                // so rows from later pages resolve to the right order.
                intent.putExtra("orderNo", allOrderResultBean.getPageList().get(position).getOrderNo());
                intent.putExtra("name", allOrderResultBean.getPageList().get(position).getReceiverName());
                intent.putExtra("address", allOrderResultBean.getPageList().get(position).getReceiveAddress());
                intent.putExtra("telephone", allOrderResultBean.getPageList().get(position).getReceiveContactNum());
                intent.putExtra("companyId", "");
                // The total is concatenated into a string. companyId is always sent as an empty
                // string.
                intent.putExtra("money", "" + allOrderResultBean.getPageList().get(position).getOrderTotalMoney());
                startActivity(intent);
            }
        });
        adapter.setOnConfirmOrderListenter(new OnConfirmOrderListenter() {
            @Override
            public void onConfirmOrderListenter(int position) {
                // Confirmation needs no dialog. The reply arrives in returnConfirmOrder, which
                // opens the appraisal screen and reloads.
                mPresenter.requestConfirmOrder(allOrderResultBean.getPageList().get(position).getOrderId() + "", 0, position);
            }
        });
        adapter.setOnQueryLogisticsListenter(new OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {
                // Orders without a delivery list do nothing. Otherwise only the first delivery
                // entry supplies the number and the company.
                if (allOrderResultBean.getPageList().get(position).getOrderDeliver() != null) {
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                    intent.putExtra("logisticsName", BaseUtil.CourierPayNo(allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverCompanyCode()));
                    startActivity(intent);
                }
            }
        });
        adapter.setOnRefundOrderListenter(new OnRefundOrderListenter() {
            @Override
            public void onRefundOrderListenter(int position) {
                showDialog(position, "是否申请退款？", 2);
            }
        });
        adapter.setOnEvaluationOrderListenter(new OnEvaluationOrderListenter() {
            @Override
            public void onEvaluationOrderListenter(int position) {
                Intent intent = new Intent(context, AppraiseActivity.class);
                // The whole accumulated result is sent as JSON, with the index as a string, so the
                // receiving screen can find the order itself.
                intent.putExtra("allOrderResultBean5", JsonConvertUtils.convertObject2Json(allOrderResultBean));
                intent.putExtra("position5", position + "");
                startActivity(intent);
            }
        });

        adapter.setOnItemListener(new AllOrderAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(context, AllOrderDetailsActivity.class);
                intent.putExtra("pageListBean", JsonConvertUtils.convertObject2Json(allOrderResultBean.getPageList().get(position)));
                startActivity(intent);
            }
        });

        adapter.setOnAgainListener(new AllOrderAdapter.OnAgainListener() {
            @Override
            public void onAgainListener(int position) {
                // Rebuilds a cart from this order. Each line item becomes one map holding its
                // commodity, the order's supplier and both quantities.
                AllOrdersResultBean.PageListBean pageListBean = allOrderResultBean.getPageList().get(position);
                List<Map<String, Object>> cartList = new ArrayList<>();
                for (int i = 0; i < pageListBean.getOrderDetail().size(); i++) {
                    AllOrdersResultBean.PageListBean.OrderDetailBean orderDetailBean = pageListBean.getOrderDetail().get(i);
                    // This loop-local map shadows the field, which is why the field is written
                    // through AllOrdersFragment.this.map below.
                    Map<String, Object> map = new HashMap<>();
                    map.put("commodityId", orderDetailBean.getCommodityId());
                    map.put("supplierId", pageListBean.getOrderSupplierId());
                    // Zero or negative quantities are sent as "0". For example, -2 becomes "0" and
                    // 5 becomes "5". otNum is passed through unchanged.
                    map.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : "" + orderDetailBean.getCommodityOmNum());
                    map.put("otNum", orderDetailBean.getCommodityOtNum());
                    cartList.add(map);
                }
                AllOrdersFragment.this.map.put("cartList", cartList);
                AllOrdersFragment.this.map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                // Here map is the field again, because the loop's local map is out of scope. The
                // body therefore carries cartList, userEntry and the pageSize and currentPage left
                // by the last initMap.
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
            }
        });
    }


    private void initRefresh() {
        refresh.setTargetScrollWithLayout(true);
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request. returnAllOrder then appends the new
                // page to the rows already loaded.
                page++;
                mPresenter.reuqestAllOrder(queryType, initMap());
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });

        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing list makes returnAllOrder replace the earlier pages instead of merging
                // with them.
                list.clear();
                page = 1;
                mPresenter.reuqestAllOrder(queryType, initMap());
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }


    /**
     * Empty. Loading and error callbacks from the presenter change nothing on screen here, and
     * only returnAllOrder stops the refresh indicators.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the gate so that a recreated view loads again once it is visible.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
    }

    @Override
    public void returnAllOrder(AllOrderBean bean) {
        if (bean != null) {
            // Both indicators are stopped whichever gesture started the request. A null bean
            // leaves them as they are.
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            Gson gson = new Gson();
            // allOrderResultBean keeps the orders of every page loaded since the last reset, in
            // the same order as the rows in list. The action handlers index into this page list.
            List<AllOrdersResultBean.PageListBean> loaded = allOrderResultBean != null && !list.isEmpty() ? allOrderResultBean.getPageList() : null;
            // loaded is captured before this line replaces the bean. After a clear it is null, so
            // the new response stands alone.
            allOrderResultBean = gson.fromJson(bean.getResult(), AllOrdersResultBean.class);
            int offset = 0;
            if (loaded != null && allOrderResultBean.getPageList() != null) {
                // Example: page 1 held 20 orders and page 2 returns 20. The prepended list then
                // has 40 entries and offset is 20, so only indices 20 to 39 are new.
                offset = loaded.size();
                allOrderResultBean.getPageList().addAll(0, loaded);
            }
            // With no records the empty image is shown. Otherwise a non-null pageList switches
            // back to the list.
            if (allOrderResultBean.getTotalRecords() == 0) {
                // Only visibility changes on this path. adapter.setList is not called, so the
                // adapter keeps the rows it last received.
                recycler.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
            } else if (allOrderResultBean.getPageList() != null) {
                image.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
                // Starting at offset skips the orders whose rows are already in list and adds rows
                // only for the newest page.
                for (int i = offset; i < allOrderResultBean.getPageList().size(); i++) {
                    AllOrdersResultBean.PageListBean pageListBean = allOrderResultBean.getPageList().get(i);
                    // Each order adds a type 2 row and a type 3 row, and both carry i, the index
                    // within the accumulated page list. For example, 20 orders append 40 rows.
                    list.add(new AllOrderAdapterBean(2, pageListBean.getOrderStatus(), pageListBean.getOrderNo() + "", pageListBean.getOrderGenerateDate(), pageListBean.getExpectedReceiveTime(), pageListBean.getOrderDetail().size() + "", pageListBean.getOrderUserName(), pageListBean.getOrderUserPhone() + "", pageListBean.getOrderTotalMoney(), i, pageListBean.getOrderDetail()));
                    // The type 3 row also carries changePosition, so it knows which tab it belongs
                    // to.
                    list.add(new AllOrderAdapterBean(3, pageListBean.getOrderStatus(), pageListBean.getOrderRejectedStatus(), i, changePosition, pageListBean.getOrderTotalMoney()));
                }
                // list holds the rows for every loaded page, so the adapter receives all of them,
                // not only the new page.
                adapter.setList(list);
            }
        }
    }


    @Override
    public void returnCancelOrder(CancelOrderBean bean, int type, int position) {
        // Success is detected by comparing the result text with the fixed success string. The
        // toast then shows that same text.
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            list.clear();
            page = 1;
            mPresenter.reuqestAllOrder(queryType, initMap());
        }
    }

    @Override
    public void returnConfirmOrder(ConfirmOrderBean bean, int position, int type) {
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            // The appraisal screen receives the result and position from before the reload, which
            // are still valid because the reload has not returned yet.
            Intent intent = new Intent(context, AppraiseActivity.class);
            intent.putExtra("allOrderResultBean5", JsonConvertUtils.convertObject2Json(allOrderResultBean));
            intent.putExtra("position5", position + "");
            startActivity(intent);
            // Same reset as a pull refresh: clear the rows, go back to page 1 and request again.
            list.clear();
            page = 1;
            mPresenter.reuqestAllOrder(queryType, initMap());
        }
    }

    @Override
    public void returnDeleteOrder(DeleteOrderBean bean, int type, int position) {
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            list.clear();
            page = 1;
            mPresenter.reuqestAllOrder(queryType, initMap());
        }
    }

    @Override
    public void returnRefundPriceBean(RefundPriceBean bean) {
        // Refund success is judged by code 1, not by the result text that the other replies use.
        if (bean.getCode() == 1) {
            list.clear();
            page = 1;
            mPresenter.reuqestAllOrder(queryType, initMap());
        }

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {
        if ("执行成功".equals(bean.getResult())) {
            // The event is posted before MainActivity starts. The meaning of the value 2 is
            // decided by whoever receives EBLoginBean.
            EventBus.getDefault().post(new EBLoginBean(2));
            startActivity(MainActivity.class);
        }
    }

    /**
     * Any type other than 1, 2 or 3 shows a dialog whose confirming button does nothing.
     */
    private void showDialog(int position, String message, int type) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .create();
        dialog.setMessage(message);
        // The order action is attached to BUTTON_NEGATIVE, and BUTTON_POSITIVE only dismisses the
        // dialog.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (type == 1) {
                    int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                    LogUtils.loge("orderId=" + orderId);
                    LogUtils.loge("position=" + position);
                    mPresenter.requestCancelOrder(orderId + "", position, 0);
                } else if (type == 2) {
                    int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                    // The refund request passes an empty string as its first argument and the
                    // order id as a string as its second.
                    mPresenter.requestRefundPriceBean("", orderId + "");
                } else if (type == 3) {
                    int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                    // This local list shadows the adapter rows. It only builds a one-element id
                    // array, such as ["42"] for order 42.
                    List<String> list = new ArrayList<>();
                    list.add(orderId + "");
                    mPresenter.requestDeleteOrder(JsonConvertUtils.convertArray2Json(list), 0, position);
                }
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // getButton returns null until the dialog has been shown, so the colours are applied after
        // show().
        Button button1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button2.setTextColor(getResources().getColor(R.color.pink2));
        button1.setTextColor(getResources().getColor(R.color.pink2));
    }


}
