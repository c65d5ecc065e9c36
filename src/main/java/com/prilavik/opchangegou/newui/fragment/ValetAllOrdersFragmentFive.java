/*
 * Loads and shows the current user's orders as a paged, filterable list, with pull-to-refresh and
 * load-more both going through the order-details presenter. Each query is built as JSON from the
 * shared page counter and the filter fields. The response is then flattened into three adapter
 * rows per order, or into one placeholder row when nothing is left. Order actions (refund,
 * confirm, cancel, after-sale cancel) go through a two-button dialog, and each success callback
 * reloads page 1. The reorder action instead sends the order's items to the cart and opens
 * MainActivity.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.adapter.ValetOrderAllAdapter;
import com.prilavik.opchangegou.newui.bean.OrderDetailsResultBean;
import com.prilavik.opchangegou.newui.beans.AllOrdersResultBean;
import com.prilavik.opchangegou.newui.beans.CancelAfterVBean;
import com.prilavik.opchangegou.newui.beans.OrderAllAdapterBean;
import com.prilavik.opchangegou.newui.beans.OrderCancelBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsBean;
import com.prilavik.opchangegou.newui.beans.OrderDetailsTwoBean;
import com.prilavik.opchangegou.newui.beans.OrderNotDeliveryBean;
import com.prilavik.opchangegou.newui.beans.OrderRefundBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.caontract.OrderDetailsContract;
import com.prilavik.opchangegou.newui.model.OrderDetailsModel;
import com.prilavik.opchangegou.newui.presenter.OrderDetailsPresenter;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.dialog.IOSDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the order-details contract; mPresenter and mModel come from the base
 * fragment and are linked in initPresenter.
 */
public class ValetAllOrdersFragmentFive extends BaseFragment<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {

    /**
     * One-based page index sent as currentPage. Pull-to-refresh and every successful action reset
     * it to 1, load-more increments it, and returnOrderDetailsBean reads it to decide whether the
     * list is replaced or appended to.
     */
    private int page = 1;
    private ValetOrderAllAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;
    private Context context;
    private IOSDialog refundDialog;
    /**
     * Flat row list backing the adapter. Each order adds three consecutive rows, so a position
     * from the adapter is a row index, and the order behind it is reached through that row's
     * page-list bean.
     */
    private List<OrderAllAdapterBean> list = new ArrayList<>();
    private String pageSize = "10";
    private int dialogType;
    private String changePosition;
    private String statu;
    private String orderUserEntry;
    private int type;
    private String enterType;
    private String queryType;
    private AllOrdersResultBean allOrderResultBean;
    /**
     * Epoch bounds for the creation-time filter; zero means no bound, and the range is sent only
     * when both are non-zero.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Search filters passed to initMap; a null or empty value leaves its key out of the query.
     */
    private String name = null;
    private String searchOrderNo = null;
    private String goodsName = null;
    private String selectStoreId = null;
    private String storeIdList;
    private String presenterType;
    private boolean isAllCheck = false;

    /**
     * Stores the four strings in the argument bundle that initIntent reads back. changePosition,
     * statu and enterType must not be null, because equals is later called on each of them.
     */
    public static ValetAllOrdersFragmentFive newInstance(String changePosition, String statu, String enterType, String presenterType) {
        ValetAllOrdersFragmentFive myOrderFragment = new ValetAllOrdersFragmentFive();
        Bundle bundle = new Bundle();
        bundle.putString("changePosition", changePosition);
        bundle.putString("statu", statu);
        bundle.putString("enterType", enterType);
        bundle.putString("presenterType", presenterType);
        myOrderFragment.setArguments(bundle);
        return myOrderFragment;
}

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    private void loadData() {
        LogUtils.loge("请求4");
        // Same call as refresh and load-more; the second argument is always "0" here.
        mPresenter.requetOrderDetailsBean(orderUserEntry , "0",initMap(startTime ,endTime,name ,goodsName,searchOrderNo),storeIdList);
    }

    @Override
    protected void initView() {
        context = getContext();
        // Arguments are read, and the first load is started, before the refresh listeners and the
        // adapter are set up.
        list.clear();
        initIntent();
        initRefresh();
        initAdapter();

    }

    private void initIntent() {
        changePosition = getArguments().getString("changePosition");
        statu = getArguments().getString("statu");
        enterType = getArguments().getString("enterType");
        presenterType = getArguments().getString("presenterType");//订单状态
        orderUserEntry = GetUserEntryUtils.getStrUserEntry();

        // Maps changePosition "1" to queryType "0" and "2" to "1"; any other value leaves
        // queryType null.
        if (changePosition.equals("1")) {
            queryType = "0";
        } else if (changePosition.equals("2")) {
            queryType = "1";
        }
        initEnterType();
    }

    private void initEnterType() {

        loadData();
    }

    /**
     * Builds the list query as a JSON string from the current page and filters. For example, page
     * 2 with an empty presenterType, statu "1" and no filters gives pageSize "10", currentPage 2
     * and orderStatus WAIT_EVALUATE.
     */
    private String initMap(long startTime, long endTime, String userName, String commodityName, String orderNo) {
        Map<Object, Object> map = new HashMap<>();
        map.clear();
        map.put("pageSize", pageSize);
        map.put("currentPage", page);
        // Default status, replaced below whenever presenterType is non-empty.
        map.put("orderStatus", "WAIT_EVALUATE");
        if (!TextUtils.isEmpty(presenterType)) {
            LogUtils.loge("presenterType="+presenterType);
            map.put("orderStatus", presenterType);
        }
        // Only statu "2" adds orderBillType "2"; other values send no bill type.
        if (statu.equals("2")) {
            map.put("orderBillType", "2");
        }

        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            map.put("orderNo", orderNo);
        }
        if (!TextUtils.isEmpty(commodityName)) {
            map.put("commodityName", commodityName);
        }
        if (startTime != 0 && endTime != 0) {
            map.put("generateStartTime", startTime);
            map.put("generateEndTime", endTime);
        }
        LogUtils.loge("initMap="+JsonConvertUtils.convertObject2Json(map));
        return JsonConvertUtils.convertObject2Json(map);
    }


    private void initAdapter() {
        adapter = new ValetOrderAllAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // The cast expects the default item animator. Turning off change animations stops rows
        // from cross-fading each time setList rebinds them.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        adapter.setOnAaginListener(new ValetOrderAllAdapter.OnAaginListener() {
            @Override
            public void onAaginListener(int position) {
                //再来一单
                OrderDetailsResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                List<Map<Object, Object>> mapList = new ArrayList<>();
                for (int i = 0; i < pageListBean.getOrderDetail().size(); i++) {
                    OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean = pageListBean.getOrderDetail().get(i);
                    Map<Object, Object> map = new HashMap<>();
                    map.put("commodityId", orderDetailBean.getCommodityId());
                    map.put("supplierId", pageListBean.getOrderSupplierId());
                    // A non-positive omNum is sent as "0", any other as its decimal string: 3
                    // gives "3", and -1 gives "0". otNum is passed through as returned.
                    map.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : "" + orderDetailBean.getCommodityOmNum());
                    map.put("otNum", orderDetailBean.getCommodityOtNum());
                    mapList.add(map);
                }
                Map<Object, Object> map = new HashMap<>();
                // Request body is the cartList array plus userEntry; the reply arrives in
                // returnShoppigAdd.
                map.put("cartList", mapList);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));

            }
        });
        adapter.setOnQueryLogisticsListenter(new ValetOrderAllAdapter.OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {


            }
        });

    }


    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before initMap runs, so the request carries currentPage 1 and the reply
                // replaces the list.
                page = 1;
                mPresenter.requetOrderDetailsBean(orderUserEntry , "0",initMap(startTime ,endTime,name ,goodsName,searchOrderNo),storeIdList);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the map is built, so the request asks for the next page and
                // the reply is appended.
                page++;
                mPresenter.requetOrderDetailsBean(orderUserEntry , "0",initMap(startTime ,endTime,name ,goodsName,searchOrderNo),storeIdList);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean bean) {

    }

    @Override
    public void returnOrderWaitingBean(OrderWaitingBean bean) {
        // Shared pattern for the action callbacks: a null result is ignored, and only an exact
        // match with the marker string triggers a reload of page 1.
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {

                initUpData();
            }
        }
    }

    @Override
    public void returnOrderWaitingSingleBean(OrderWaitingBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {

                initUpData();
            }
        }
    }

    @Override
    public void returnOrderDetailsBean(OrderDetailsBean bean) {

        // Page 1 means a fresh load: clear the rows and close the refresh header. Any later page
        // only closes the load-more footer.
        if (page == 1) {
            list.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }

        if (bean.getResult() != null) {
            //不为null的逻辑

            OrderDetailsResultBean orderResultBean = new Gson().fromJson(bean.getResult(), OrderDetailsResultBean.class);
            if (orderResultBean.getPageList() != null) {
                for (int i = 0; i < orderResultBean.getPageList().size(); i++) {
                    OrderDetailsResultBean.PageListBean pageListBean = orderResultBean.getPageList().get(i);

                    // enterType "1" sets the fourth flag on the first row of each order only; the
                    // other two rows always get false.
                    if (enterType.equals("1")) {
                        list.add(new OrderAllAdapterBean(1, false, false, true, pageListBean));
                    } else {
                        list.add(new OrderAllAdapterBean(1, false, false, false, pageListBean));

                    }
                    // Kinds 2 and 3 complete the three-row group for the order; kind 3 uses the
                    // constructor with one more flag.
                    list.add(new OrderAllAdapterBean(2, false, false, false, pageListBean));
                    list.add(new OrderAllAdapterBean(3, false, false, false, false, pageListBean));

                }
            } else {
                // A null page list marks the end of the data. An empty but non-null list leaves
                // load-more enabled.
                refresh.finishLoadMoreWithNoMoreData();
            }

        }

        // Kind 4 is the placeholder row shown when nothing is loaded, for example when the first
        // page comes back empty or with a null result.
        if (list.size() == 0) {
            list.add(new OrderAllAdapterBean(4));
        }

        adapter.setList(list);
    }

    @Override
    public void returnOrderCancelBean(OrderCancelBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {

                initUpData();
            }
        }

    }

    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean bean) {

    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean bean) {

    }

    @Override
    public void returnCancelAfterVBean(CancelAfterVBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {

                initUpData();
            }
        }

    }

    @Override
    public void returnOrderRefundBean(OrderRefundBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {

                initUpData();
            }
        }
    }

    @Override
    public void returnSaleBean(SaleBean bean) {

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {

        // Putting the constant first means a null result simply skips the branch.
        if ("执行成功".equals(bean.getResult())) {
            // Opens MainActivity after the items are added, then shows the toast.
            startActivity(MainActivity.class);
            ToastUitl.showShort("添加成功");
        }

    }

    /**
     * The type picks the action. Type 1 refuses the refund on the left button and agrees on the
     * right. On the right button, 2 confirms one order, 3 cancels with "1", 4 confirms every
     * checked order, and 5 cancels the after-sale by order number and supplier id. For types 2 to
     * 5 the left button only dismisses. The dialog is kept in refundDialog so initUpData can close
     * it after a success.
     */
    private void setRefundDialog(int position, String message, int type) {

        refundDialog = new IOSDialog(context, null, message, "取消", "确定");
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                if (type == 1) {
                    mPresenter.requetOrderRefundBean(orderUserEntry, "" + list.get(position).getPageListBean().getOrderId(), "refuse");
                }
                if (type == 2 || type == 3 || type == 4 || type == 5) {
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {

                if (type == 1) {
                    mPresenter.requetOrderRefundBean(orderUserEntry, "" + list.get(position).getPageListBean().getOrderId(), "agree");
                }
                if (type == 2) {
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry, "" + list.get(position).getPageListBean().getOrderId(), null);
                }
                if (type == 3) {
                    mPresenter.requetOrderCancelBean(orderUserEntry, "" + list.get(position).getPageListBean().getOrderId(), "1");
                }
                if (type == 4) {
                    mPresenter.requetOrderWaitingBean(orderUserEntry, initConfirm());
                }
                if (type == 5) {
                    mPresenter.requetCancelAfterVBean(orderUserEntry, list.get(position).getPageListBean().getOrderNo(),  "" + list.get(position).getPageListBean().getOrderSupplierId());
                }


            }
        });


    }



    /**
     * Type 1 checks every row and type 2 unchecks every row; any other value changes no flags and
     * only rebinds the list.
     */
    private void initCheckType(int type) {
        for (int i = 0; i < list.size(); i++) {
            if (type == 1) {
                list.get(i).setCheck(true);
            } else if (type == 2) {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }

    /**
     * Gathers the order id of each checked row into a JSON array. There is one entry per row, so
     * an order with all three rows checked, as after initCheckType(1), contributes its id three
     * times. Returns null when there is no user entry.
     */
    private String initConfirm() {
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            List<Integer> mapList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    mapList.add(Integer.valueOf(list.get(i).getPageListBean().getOrderId()));
                }
            }
            return JsonConvertUtils.convertArray2Json(mapList);
        }
        return null;
    }


    /**
     * Runs after any successful action: closes the dialog from setRefundDialog, shows the toast,
     * and reloads page 1 with the current filters.
     */
    private void initUpData() {

        refundDialog.dismiss();
        ToastUitl.showShort("执行成功");
        page = 1;
        mPresenter.requetOrderDetailsBean(orderUserEntry , "0",initMap(startTime ,endTime,name ,goodsName,searchOrderNo),storeIdList);
    }

}
