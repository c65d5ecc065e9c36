/*
 * Shows a paged list of orders in a pull-to-refresh list and lets the user act on them. Fragment
 * arguments are read first, then initMap builds a JSON query that the presenter sends. The result
 * comes back through returnOrderDetailsBean, which turns each order into adapter rows. Cancel,
 * refund, receipt and buy-again requests go through the presenter too, and a success reply resets
 * paging to page 1 and reloads. The field list is shared by the refresh callbacks, the adapter
 * listeners and the dialog, and row positions from the adapter index into it.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Context;
import android.content.Intent;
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

/**
 * Implements the order-details view contract; the callbacks it does not need are left empty.
 */
public class ValetAllOrdersFragmentFour extends BaseFragment<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {

    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private Context context;
    private ValetOrderAllAdapter adapter;
    private IOSDialog refundDialog;
    /**
     * Set from the "statu" argument; a value of "2" adds orderBillType to every query.
     */
    private String statu;

    //页面大小,固定 10 条
    private String pageSize = "10";
    //页面索引
    private int page = 1;
    /**
     * Adapter rows in display order; each order contributes three rows that share one
     * PageListBean, so any row position resolves to its order.
     */
    private List<OrderAllAdapterBean> list = new ArrayList<>();
    private AllOrdersResultBean allOrderResultBean;
    /**
     * Set from the "changePosition" argument; "1" and "2" select queryType "0" and "1", and any
     * other value leaves queryType null.
     */
    private String changePosition;
    //入口类型
    private String enterType;
    //开始日期
    private long startTime = 0;
    /**
     * Used only together with startTime; the date filter is sent only when both are non-zero.
     */
    private long endTime = 0;
    //姓名
    private String name = null;
    //订单编号
    private String searchOrderNo = null;
    //    商品名称
    private String goodsName = null;

    private String queryType;
    private String selectStoreId = null;
    private String storeIdList;
    private String orderUserEntry;
    private int type;
    //全选功能
    private boolean isAllCheck = false;
    //订单状态
    private String presenterType;

    //  参数changePosition：订单页面的切换  ；参数enterType：入口方式
    public static ValetAllOrdersFragmentFour newInstance(String changePosition, String statu, String enterType,String presenterType) {
        // Arguments go into a Bundle and not into fields, so they are still there when the system
        // recreates the fragment; initIntent reads them back.
        ValetAllOrdersFragmentFour fragment = new ValetAllOrdersFragmentFour();
        Bundle args = new Bundle();
        args.putString("changePosition", changePosition);
        args.putString("statu", statu);
        args.putString("enterType", enterType);
        args.putString("presenterType", presenterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void loadData() {
        // Requests the current page, built from the current filters, with the fixed "0" second
        // argument that the refresh and reload paths also pass.
        LogUtils.loge("请求4");
        mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
    }

    @Override
    protected void initView() {
        // The context is stored for the adapter, the dialog and intents. list is emptied before
        // the first load so a recreated view doesn't keep old rows.
        context = ValetAllOrdersFragmentFour.this.getContext();
        //清空list
        list.clear();
        // initIntent sends the first request before initRefresh and initAdapter run, so the reply
        // handler relies on refresh and adapter being set up by the time the result arrives.
        initIntent();
        initRefresh();
        initAdapter();
    }

    //读取参数并加载数据
    private void initIntent() {
        changePosition = getArguments().getString("changePosition");
        statu = getArguments().getString("statu");
        enterType = getArguments().getString("enterType");
        presenterType = getArguments().getString("presenterType");
        orderUserEntry = GetUserEntryUtils.getStrUserEntry();
        // Mapping: changePosition "1" gives queryType "0", "2" gives "1"; any other value leaves
        // queryType unchanged.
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
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param userName      姓名模糊查询
     * @param commodityName 商品名称
     * @param orderNo       订单号
     */
    private String initMap(long startTime, long endTime, String userName, String commodityName, String orderNo) {

        // A new map is built on each call, so filters left empty on one request never carry over
        // into the next.
        Map<String, Object> map = new HashMap();
        map.clear();
        map.put("pageSize", pageSize);
        map.put("currentPage", page);
        // The default status is WAIT_RECEIVE; a non-empty presenterType replaces it, because put
        // overwrites the same key.
        map.put("orderStatus", "WAIT_RECEIVE");
        if (!TextUtils.isEmpty(presenterType)) {
            LogUtils.loge("presenterType=" + presenterType);
            map.put("orderStatus", presenterType);
        }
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
        // Both bounds must be non-zero, so a range with only a start or only an end is dropped
        // entirely, not sent half-filled.
        if (startTime != 0 && endTime != 0) {
            map.put("generateStartTime", startTime);
            map.put("generateEndTime", endTime);
        }

        LogUtils.loge("initMap=" + JsonConvertUtils.convertObject2Json(map));
        // The map is serialized twice, once for the log and once for the return value; both
        // produce the same JSON.
        return JsonConvertUtils.convertObject2Json(map);
    }

    private void initAdapter() {
        adapter = new ValetOrderAllAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // Turning off change animations stops the item animator from cross-fading a row each time
        // its data changes, for example when checks are redrawn.
        recycler.setAdapter(adapter);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Buy again: every line item of the tapped row's order becomes one cart entry, and the
        // whole cart is sent in one add-to-cart request.
        adapter.setOnAaginListener(new ValetOrderAllAdapter.OnAaginListener() {
            @Override
            public void onAaginListener(int position) {
                //再次购买添加到购物车
                OrderDetailsResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                // From here to the end of this callback, list means this local cart list and hides
                // the field; the field was read on the line above, before the hiding started.
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < pageListBean.getOrderDetail().size(); i++) {
                    OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean = pageListBean.getOrderDetail().get(i);
                    Map<String, Object> map1 = new HashMap();
                    map1.put("commodityId", orderDetailBean.getCommodityId());
                    map1.put("supplierId", pageListBean.getOrderSupplierId());
                    // A non-positive omNum is sent as the string "0", otherwise as the number in
                    // text form, e.g. 3 becomes "3"; otNum is sent as it is.
                    map1.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : orderDetailBean.getCommodityOmNum() + "");
                    map1.put("otNum", orderDetailBean.getCommodityOtNum());
                    list.add(map1);
                }
                Map<String, Object> map = new HashMap();
                map.put("cartList", list);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
            }
        });
        adapter.setOnQueryLogisticsListenter(new ValetOrderAllAdapter.OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {
                // Only the first delivery record is used; its company code goes through
                // BaseUtil.CourierPayNo before it is passed to the logistics screen.
                List<OrderDetailsResultBean.PageListBean.OrderDeliverBean> orderDeliver = list.get(position).getPageListBean().getOrderDeliver();
                if (orderDeliver != null && orderDeliver.size() > 0) {
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("logisticsNo", list.get(position).getPageListBean().getOrderDeliver().get(0).getLogisticNo());
                    intent.putExtra("logisticsName", BaseUtil.CourierPayNo(list.get(position).getPageListBean().getOrderDeliver().get(0).getDeliverCompanyCode()));
                    startActivity(intent);
                } else {
                    ToastUitl.showShort("暂无物流信息");
                }
            }
        });


    }


    /**
     * 初始化SmartRefreshLayout
     */
    private void initRefresh() {
        //设置 Header 为 经典 样式
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置 Footer 为 经典 样式
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always goes back to page 1, so returnOrderDetailsBean knows to clear
                // the list and end the refresh animation.
                page = 1;
                mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request is built, so initMap sends the next page, e.g.
                // 2 after the first load.
                page += 1;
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
    }

    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean orderDetailsTwoBean) {

    }

    @Override
    public void returnOrderWaitingBean(OrderWaitingBean orderWaitingBean) {
        // Only the exact success text "执行成功" triggers a reload; a null or any other result leaves
        // the list and the dialog as they are.
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
//    收货执行成功
    public void returnOrderWaitingSingleBean(OrderWaitingBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnOrderDetailsBean(OrderDetailsBean orderDetailsBean) {

        // page tells a fresh load from an appended one: page 1 replaces the rows and stops the
        // header, and later pages append and stop the footer.
        if (page == 1) {
            //清空list
            list.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (orderDetailsBean.getResult() != null) {
            Gson gson = new Gson();
            //返回的主体数据类
            OrderDetailsResultBean orderDetailsResultBean = gson.fromJson(orderDetailsBean.getResult(), OrderDetailsResultBean.class);
            if (orderDetailsResultBean.getPageList() != null) {
                for (int i = 0; i < orderDetailsResultBean.getPageList().size(); i++) {
                    //list集合里的内容
                    OrderDetailsResultBean.PageListBean pageListBean = orderDetailsResultBean.getPageList().get(i);
                    // Entry type "1" sets the fourth flag on the header-type row (type 1); type 2
                    // and type 3 rows always get the same PageListBean, e.g. 10 orders produce 30
                    // rows.
                    if (enterType.equals("1")) {
                        list.add(new OrderAllAdapterBean(1, false, false, true, pageListBean));
                    } else {
                        list.add(new OrderAllAdapterBean(1, false, false, false, pageListBean));
                    }
                    list.add(new OrderAllAdapterBean(2, false, false, false, pageListBean));
                    list.add(new OrderAllAdapterBean(3, false, false, false, false, pageListBean));
                }
            } else {
                // A reply with no page list is treated as the end of the data, and further
                // load-more is shut off.
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
        if (list.size() == 0) {
            // An empty result becomes a single type-4 row, so the adapter has a row to show in
            // place of the list.
            list.add(new OrderAllAdapterBean(4));
        }
        adapter.setList(list);
    }

    @Override
//    取消订单
    public void returnOrderCancelBean(OrderCancelBean orderCancelBean) {
        if (orderCancelBean.getResult() != null) {
            if (orderCancelBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnCancelAfterVBean(CancelAfterVBean orderCancelBean) {
        if (orderCancelBean.getResult() != null) {
            if (orderCancelBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }


    @Override
//    订单退货/售后
    public void returnOrderRefundBean(OrderRefundBean orderCancelBean) {
        if (orderCancelBean.getResult() != null) {
            if (orderCancelBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
//    再次购买添加到购物车
    public void returnShoppigAdd(NewShopChangeBean addShoppingBean) {
        // On success, opens MainActivity and shows a toast; failures are ignored without a
        // message.
        if (addShoppingBean.getResult() != null && addShoppingBean.getResult().equals("执行成功")) {
            startActivity(MainActivity.class);
            ToastUitl.showShort("添加成功");
        }
    }


    @Override
    public void returnSaleBean(SaleBean saleBean) {
    }

    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean orderNotDeliveryBean) {

    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean orderNotDeliveryBeanTwo) {

    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msgStr) {
    }

    /**
     * Shows a two-button confirmation for order action type: 1 is a refund decision, 2 a single
     * receipt, 3 a cancel, 4 a batch receipt over checked rows, 5 a cancel request with order
     * number and supplier. The dialog is stored in a field so that initUpData can close it after
     * the server reports success.
     */
    private void setRefundDialog(int position, String message, final int type) {
        refundDialog = new IOSDialog(context, null, message, "取消", "确定");
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                // For a refund (type 1) the left button sends "refuse" and leaves the dialog open;
                // for types 2 to 5 it just closes the dialog.
                if (type == 1) {
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "refuse");
                }

                if (type == 2 || type == 3 || type == 4 || type == 5) {
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                // The right button never closes the dialog itself; it stays open until a success
                // reply reaches initUpData.
                if (type == 1) {
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "agree");
                }

                if (type == 2) {
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", null);
                }
//取消订单
                if (type == 3) {
                    mPresenter.requetOrderCancelBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "1");
                }
//                确认收货
                if (type == 4) {
                    // Batch receipt sends the ids from initConfirm, not the tapped position, so
                    // the order ids come from checked rows only.
                    mPresenter.requetOrderWaitingBean(orderUserEntry, initConfirm());
                }
                if (type == 5) {
                    mPresenter.requetCancelAfterVBean(orderUserEntry, list.get(position).getPageListBean().getOrderNo(), list.get(position).getPageListBean().getOrderSupplierId() + "");
                }
            }
        });
    }


    /**
     * 全选/取消全选
     *
     * @param checkType
     */
    private void initCheckType(int checkType) {
        // checkType 1 checks every row and 2 clears every row; any other value changes nothing but
        // still pushes the list to the adapter again.
        for (int i = 0; i < list.size(); i++) {
            if (checkType == 1)
                list.get(i).setCheck(true);
            else if (checkType == 2)
                list.get(i).setCheck(false);
        }
        adapter.setList(list);

    }

    /**
     * 待收货确认签收
     *
     */
    private String initConfirm() {
        // Order ids are collected per checked row, and the three rows of an order share one order
        // id. If select-all checked an order's rows, that id is added once for each of them.
        List<Integer> list2 = new ArrayList<>();

        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    list2.add(Integer.valueOf(list.get(i).getPageListBean().getOrderId()));
                }
            }
        } else {
            // With no user entry, null is returned and no ids are collected.
            return null;
        }
        return JsonConvertUtils.convertArray2Json(list2);
    }

    //请求成功后更新数据
    private void initUpData() {
        // Expects refundDialog to have been created by setRefundDialog, since every success
        // callback that comes here closes it.
        refundDialog.dismiss();
        ToastUitl.showShort("执行成功");
        // Goes back to page 1 so the reloaded reply replaces the list and the changed order
        // appears in its new state.
        page = 1;
        mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo), storeIdList);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragment;
    }
}
