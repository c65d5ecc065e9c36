/*
 * Shows one user's orders as a paged, pull-to-refresh list and lets the user act on single orders.
 * The fragment reads its filter strings from its arguments, and initMap turns them, together with
 * the page counter, into a JSON query for the presenter. returnOrderDetailsBean parses the reply
 * and turns each order into three adapter rows, or into one placeholder row when nothing is shown.
 * Row buttons open a confirm dialog whose type picks the presenter call, and a successful reply
 * reloads page 1 through initUpData. The page counter, the row list and the dialog are shared
 * across these steps. An EventBus subscription is kept from initView until onDestroy.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.evbean.EvOrderBean;
import com.prilavik.opchangegou.evbean.EvOrderTwoBean;
import com.prilavik.opchangegou.newui.adapter.ValetOrderAllAdapter;
import com.prilavik.opchangegou.newui.bean.OrderDetailsResultBean;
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
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.SaleBean;
import com.prilavik.opchangegou.utils.base.BaseUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View side of the order-details contract; mPresenter and mModel come from BaseFragment and are
 * wired to this view in initPresenter.
 */
public class ValetAllOrdersFragment extends BaseFragment<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {
    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private String changePosition;
    /**
     * When equal to "2", initMap adds orderBillType "2" to every query; initMap calls equals on
     * this field, so it must be non-null.
     */
    private String statu;
    /**
     * When equal to "1", the first row of each order is built with its fourth constructor flag set
     * to true.
     */
    private String enterType;
    /**
     * Sent as orderStatus in every query when it is non-empty.
     */
    private String presenterType;
    /**
     * Set first from shared preferences in initView, then overwritten in initIntent, so the later
     * value is the one every request uses.
     */
    private String orderUserEntry;
    private String queryType;
    /**
     * Passed as the last request argument on refresh, load-more and reload, while loadData and
     * onOrder pass an empty string instead.
     */
    private String storeIdList;
    /**
     * Holds the dialog opened most recently; initUpData dismisses it after a successful action.
     */
    private IOSDialog refundDialog;
    /**
     * Set by the cancel (3) and CAV (5) listeners; setRefundDialog branches on its own type
     * parameter rather than on this field.
     */
    private int dialogType;
    private int type;
    private ValetOrderAllAdapter adapter;
    private String pageSize = "10";
    /**
     * One-based page number: reset to 1 on refresh and reload, raised on load-more, and lowered
     * again in showErrorTip when a load-more fails.
     */
    private int page = 1;
    // 适配器数据列表
    private List<OrderAllAdapterBean> list = new ArrayList<>();

    /**
     * Zero means no time filter; initMap sends the range only when both values are non-zero.
     */
    private long startTime = 0, endTime = 0;//开始和结束时间
    private String name = null, searchOrderNo = null, goodsName = null;
    private String selectStoreId = null;
    private boolean isAllCheck = false;

    /**
     * Stores the four strings in the arguments bundle, which initIntent reads back during
     * initView, so Android keeps them when it re-creates the fragment.
     */
    public static ValetAllOrdersFragment newInstance(String changePosition, String statu, String enterType, String presenterType) {
        ValetAllOrdersFragment fragment = new ValetAllOrdersFragment();
        Bundle args = new Bundle();
        args.putString("changePosition", changePosition);
        args.putString("statu", statu);
        args.putString("enterType", enterType);
        args.putString("presenterType", presenterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragments;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * Sends an empty string as the store list, unlike the refresh, load-more and reload paths.
     */
    private void loadData() {
        LogUtils.loge("请求4");
        //请求网络
        mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), "");
    }

    /**
     * Order matters: the subscription is made first, then the row list is cleared, then initIntent
     * fires the first request, and only after that are the refresh layout and the adapter set up.
     */
    @Override
    protected void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        orderUserEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        //清空数据
        list.clear();
        initIntent();
        initRefresh();
        initAdapter();
    }

    /**
     * Relies on the arguments set by newInstance; getArguments is null if the fragment was created
     * without them.
     */
    private void initIntent() {
        changePosition = getArguments().getString("changePosition");
        statu = getArguments().getString("statu");


        enterType = getArguments().getString("enterType");

        presenterType = getArguments().getString("presenterType");
        orderUserEntry = GetUserEntryUtils.getStrUserEntry();
        initEnterType();
    }

    private void initEnterType() {
        //请求网络
        loadData();
    }

    /**
     * Only events of type 0 cause a reload, and page is reset first because returnOrderDetailsBean
     * clears the old rows only when page is 1.
     */
    @Subscribe
    public void onOrder(EvOrderBean evOrderBean) {
        if (evOrderBean != null) {
            if (evOrderBean.getType() == 0) {
                page = 1;
                //请求网络
                mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), "");
            }
        }
    }

    /**
     * Builds the query JSON. For example, with page 2, presenterType "3", statu "2" and no filters
     * set, the map holds pageSize "10", currentPage 2, orderStatus "3" and orderBillType "2". The
     * key order follows HashMap, and pageSize is sent as a string while currentPage is sent as a
     * number.
     */
    private String initMap(long startTime, long endTime, String name, String goodsName, String orderNo) {
        Map<String, Object> mapOrder = new HashMap<>();
        mapOrder.put("pageSize", pageSize);
        mapOrder.put("currentPage", page);
        if (!TextUtils.isEmpty(presenterType)) {
            LogUtils.loge("presenterType=" + presenterType);
            mapOrder.put("orderStatus", presenterType);
        }
        if (statu.equals("2")) {
            mapOrder.put("orderBillType", "2");
        }
        if (!TextUtils.isEmpty(name)) {
            mapOrder.put("userName", name);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            mapOrder.put("orderNo", orderNo);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            mapOrder.put("commodityName", goodsName);
        }
        // A range with only one end set is dropped entirely, not sent half-filled.
        if (startTime != 0 && endTime != 0) {
            mapOrder.put("generateStartTime", startTime);
            mapOrder.put("generateEndTime", endTime);
        }
        LogUtils.loge("initMap=" + JsonConvertUtils.convertObject2Json(mapOrder));
        return JsonConvertUtils.convertObject2Json(mapOrder);
    }

    /**
     * Sets up a vertical list and connects the adapter's row callbacks to dialogs, presenter calls
     * or a new screen.
     */
    private void initAdapter() {
        adapter = new ValetOrderAllAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        //刷新不闪烁
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // 取消订单
        adapter.setOnCancelOrderListenter(new ValetOrderAllAdapter.OnCancelOrderListenter() {
            @Override
            public void onCancelOrderListener(int position) {
                //取消订单
                dialogType = 3;
                // Dialog type 3 sends a cancel request when the right button is pressed.
                setRefundDialog(position, "是否取消订单?", dialogType);
            }
        });
        // 再次购买
        adapter.setOnAaginListener(new ValetOrderAllAdapter.OnAaginListener() {
            @Override
            public void onAaginListener(int position) {
                //再次购买
                OrderDetailsResultBean.PageListBean pageList = list.get(position).getPageListBean();
                List<Map<String, Object>> cartList = new ArrayList<>();
                for (int i = 0; i < pageList.getOrderDetail().size(); i++) {
                    Map<String, Object> mapCart = new HashMap<>();
                    OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean = pageList.getOrderDetail().get(i);
                    mapCart.put("commodityId", orderDetailBean.getCommodityId());
                    mapCart.put("supplierId", pageList.getOrderSupplierId());
                    // A non-positive omNum is sent as "0", and otherwise as its decimal string, so
                    // -1 becomes "0" and 5 becomes "5"; otNum is passed through unchanged.
                    mapCart.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : orderDetailBean.getCommodityOmNum() + "");
                    mapCart.put("otNum", orderDetailBean.getCommodityOtNum());
                    cartList.add(mapCart);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("cartList", cartList);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                // The reply arrives in returnShoppigAdd, which opens MainActivity on success.
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
            }
        });
        // 查看物流
        adapter.setOnQueryLogisticsListenter(new ValetOrderAllAdapter.OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {
                //查看物流 传递运单号，传递快递公司编码
                List<OrderDetailsResultBean.PageListBean.OrderDeliverBean> orderDeliver = list.get(position).getPageListBean().getOrderDeliver();
                // Only the first delivery record is used for the tracking number and the courier
                // name; with no records, only a toast is shown.
                if (orderDeliver != null && orderDeliver.size() > 0) {
                    Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                    intent.putExtra("logisticsNo", list.get(position).getPageListBean().getOrderDeliver().get(0).getLogisticNo());
                    // BaseUtil.CourierPayNo maps the delivery company code to the value sent as
                    // logisticsName.
                    intent.putExtra("logisticsName", BaseUtil.CourierPayNo(list.get(position).getPageListBean().getOrderDeliver().get(0).getDeliverCompanyCode()));
                    startActivity(intent);
                } else {
                    ToastUitl.showShort("暂无物流信息");
                }
            }
        });
        // 查看退款
        adapter.setOnRefundOrderListenter(new ValetOrderAllAdapter.OnRefundOrderListenter() {
            @Override
            public void onRefundOrderListenter(int position) {
                //查看退款
            }
        });
        // 拒绝退款
        adapter.setOnNoRefundListener(new ValetOrderAllAdapter.OnNoRefundListener() {
            @Override
            public void onNoRefundListener(int position) {
                //拒绝退款
            }
        });
        // 退款-同意退款
        adapter.setOnYesRefundListener(new ValetOrderAllAdapter.OnYesRefundListener() {
            @Override
            public void onYesRefundListener(int position) {
                //同意退款
            }
        });
        adapter.setOnSinceCodeListener(new ValetOrderAllAdapter.OnSinceCodeListener() {
            @Override
            public void onSinceCodeListener(int position, int value) {
                //到店提货
            }
        });
        adapter.setOnCheckSelectListener(new ValetOrderAllAdapter.OnCheckSelectListener() {
            @Override
            public void onCheckSelectListener(int position) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        if (list.get(i).isCheck()) {

                        } else {

                        }
                    }
                }
            }
        });
        // 申请售后
        adapter.setOnCAVListener(new ValetOrderAllAdapter.OnCAVListener() {
            @Override
            public void onCAVListener(int position) {
                //申请售后
                dialogType = 5;
            }
        });
    }

    /**
     * Both gestures reuse the current filters through initMap, so only the page value differs
     * between a refresh and a load-more.
     */
    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新监听
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新操作
                page = 1;
                //请求网络
                mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载操作
                page = page + 1;
                //请求网络
                mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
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
        // Ends the subscription made in initView; onDestroyView leaves it in place.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void returnOrderWaitingBean(OrderWaitingBean orderWaitingBean) {
        // Success is recognised only by the exact result text the server returns on success; a
        // null or different result shows the server's msg instead.
        if (orderWaitingBean.getResult() != null && orderWaitingBean.getResult().equals("执行成功")) {
            //请求网络 刷新数据列表
            initUpData();
        } else {
            ToastUitl.showShort(orderWaitingBean.getMsg());
        }
    }

    @Override
    public void returnOrderWaitingSingleBean(OrderWaitingBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null && orderWaitingBean.getResult().equals("执行成功")) {
            //请求网络 刷新数据列表
            initUpData();
        } else {
            ToastUitl.showShort(orderWaitingBean.getMsg());
        }
    }

    /**
     * Uses the page counter to tell a refresh reply from a load-more reply, and ends the matching
     * spinner before it reads the data.
     */
    @Override
    public void returnOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        if (page == 1) {
            //清空数据
            list.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (orderDetailsBean.getResult() != null) {
            // The result field carries the page as a JSON string, which is parsed here into the
            // typed result bean.
            OrderDetailsResultBean bean = new Gson().fromJson(orderDetailsBean.getResult(), OrderDetailsResultBean.class);
            if (bean.getPageList() != null) {
                // Each order adds three rows, so two orders give six rows, all of them unchecked.
                for (int i = 0; i < bean.getPageList().size(); i++) {
                    OrderDetailsResultBean.PageListBean pageListBean = bean.getPageList().get(i);
                    if (enterType.equals("1")) {
                        list.add(new OrderAllAdapterBean(1, false, false, true, pageListBean));
                    } else {
                        list.add(new OrderAllAdapterBean(1, false, false, false, pageListBean));
                    }
                    list.add(new OrderAllAdapterBean(2, false, false, false, pageListBean));
                    list.add(new OrderAllAdapterBean(3, false, false, false, false, pageListBean));
                }
            } else {
                // The no-more-data footer is set only when the page list is null; an empty,
                // non-null list leaves load-more enabled.
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
        // The placeholder row is added only when the whole list is empty, so an empty later page
        // leaves the earlier rows in place.
        if (list.size() == 0) {
            list.add(new OrderAllAdapterBean(4));
        }
        // The adapter receives this same list object, so later changes to list, such as in
        // initCheckType, are pushed again through setList.
        adapter.setList(list);
    }

    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean orderDetailsBean) {
    }

    @Override
    public void returnOrderCancelBean(OrderCancelBean orderCancelBean) {
        // Besides reloading here, a successful cancel posts EvOrderTwoBean(0) so other subscribers
        // can refresh as well.
        if (orderCancelBean.getResult() != null && orderCancelBean.getResult().equals("执行成功")) {
            initUpData();
            //代付款刷新
            EventBus.getDefault().post(new EvOrderTwoBean(0));
        } else {
            ToastUitl.showShort(orderCancelBean.getMsg());
        }
    }

    @Override
    public void returnCancelAfterVBean(CancelAfterVBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null && orderWaitingBean.getResult().equals("执行成功")) {
            initUpData();
        } else {
            ToastUitl.showShort(orderWaitingBean.getMsg());
        }
    }

    @Override
    public void returnOrderRefundBean(OrderRefundBean orderRefundBean) {
        if (orderRefundBean.getResult() != null && orderRefundBean.getResult().equals("执行成功")) {
            initUpData();
        } else {
            ToastUitl.showShort(orderRefundBean.getMsg());
        }
    }

    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean orderNotDeliveryBean) {
    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean orderNotDeliveryBean) {
    }

    @Override
    public void returnSaleBean(SaleBean saleBean) {
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean shopChange) {
        if (shopChange.getResult() != null && shopChange.getResult().equals("执行成功")) {
            // startActivity(Class) comes from BaseFragment; the success toast is shown after the
            // new screen is started.
            startActivity(MainActivity.class);
            ToastUitl.showShort("添加成功");
        } else {
            ToastUitl.showShort(shopChange.getMsg());
        }
    }


    //弹出编辑框
    private void setRefundDialog(final int position, String title, final int type) {
        refundDialog = new IOSDialog(getActivity(),
                null, title, "取消", "确定");
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                if (type == 1) {
                    //拒绝退款
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "refuse");
                    refundDialog.dismiss();
                }
                if (type == 2 || type == 3 || type == 4 || type == 5) {
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                if (type == 1) {
                    //同意退款
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "agree");
                }
                if (type == 2) {
                    //确认收货 单个
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", null);
                }
                if (type == 3) {
                    //取消订单
                    mPresenter.requetOrderCancelBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", 0 + "");
                    refundDialog.dismiss();
                }
                if (type == 4) {
                    //全部确认收货
                    mPresenter.requetOrderWaitingBean(orderUserEntry, initConfirm());
                }
                if (type == 5) {
                    //申请售后
                    mPresenter.requetCancelAfterVBean(orderUserEntry, list.get(position).getPageListBean().getOrderNo(), list.get(position).getPageListBean().getOrderSupplierId() + "");
                }
            }
        });
    }

    /**
     * 全选和全不选
     *
     * @param type 1 全选中 2 全不选
     */
    private void initCheckType(int type) {
        // Any type other than 1 or 2 leaves every flag as it was, but the list is still pushed to
        // the adapter again.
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
     * 确认收货订单id
     */
    private String initConfirm() {
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            List<Integer> idsList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    idsList.add(list.get(i).getPageListBean().getOrderId());
                }
            }
            return JsonConvertUtils.convertArray2Json(idsList);
        } else {
            return null;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Returns the refresh layout to idle after a failed request. During a load-more the page is
     * stepped back, so page 3 becomes 2, while page 1 stays at 1.
     */
    @Override
    public void showErrorTip(String msg) {
        if (refresh.isLoading()) {
            page = page > 1 ? page - 1 : 1;
            refresh.finishLoadMore();
        }
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        ToastUitl.showShort(msg);
    }

    /*刷新数据*/
    private void initUpData() {
        refundDialog.dismiss();
        ToastUitl.showShort("执行成功");
        page = 1;
        //请求网络
        mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
    }
}
