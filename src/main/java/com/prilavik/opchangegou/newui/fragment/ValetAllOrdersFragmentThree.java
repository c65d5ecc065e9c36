/*
 * Shows a paged, pull-to-refresh list of orders, by default those in the WAIT_SEND status, through
 * the presenter/model pair that BaseFragment supplies. newInstance stores four string arguments.
 * initView reads them and sends the first page request, then wires the refresh layout and the
 * adapter. Each page arrives in returnOrderDetailsBean, where every order is expanded into three
 * adapter rows held in the shared list. Refund, cancel, confirmation and after-sale requests are
 * started from a confirmation dialog, and each successful result goes through initUpData, which
 * closes the dialog and reloads page 1. The re-order button sends the order's goods to the cart
 * and opens MainActivity on success.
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

//待发货
public class ValetAllOrdersFragmentThree extends BaseFragment<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View{

    /**
     * Displays the rows in list, set up vertically in initAdapter.
     */
    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;
    /**
     * Pull-down reloads page 1 and pull-up asks for the next page. Its isLoading state tells
     * showErrorTip which kind of request failed.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Only "1" and "2" are mapped, to a queryType of "0" and "1".
     */
    private String changePosition;
    private String statu;
    private String queryType;
    /**
     * Sent as the text "10", not as a number, in every request body.
     */
    private String pageSize = "10";
    /**
     * 1-based page number. Load-more advances it, refresh and initUpData reset it to 1, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    private ValetOrderAllAdapter adapter;
    private Context context;
    private AllOrdersResultBean allOrderResultBean;
    private String orderUserEntry;
    private int type;
    //确认弹框
    private IOSDialog refundDialog;
    private int dialogType;
    /**
     * Adapter rows, three per order, plus a single placeholder row when empty. Both the dialog
     * handlers and initConfirm index into it by adapter position.
     */
    private List<OrderAllAdapterBean> list = new ArrayList<>();
    private String enterType;
    /**
     * A value of 0 means no time filter. The range is sent only when both ends are non-zero.
     */
    private long startTime = 0;
    private long endTime = 0;
    private String presenterType;
    /**
     * The name, order number and goods filters are left out of the request while they are null or
     * empty.
     */
    private String name=null;
    private String searchOrderNo=null;
    private String goodsName=null;
    private String storeIdList;
    private String selectStoreId=null;
    private boolean isAllCheck=false;

    /**
     * changePosition, statu and enterType must not be null, because initIntent, initMap and
     * returnOrderDetailsBean call equals on them.
     */
    public static ValetAllOrdersFragmentThree newInstance(String changePosition, String statu, String enterType, String presenterType) {
        ValetAllOrdersFragmentThree fragment = new ValetAllOrdersFragmentThree();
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

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragment;
    }

    /**
     * Requests whatever page is current, which is 1 when called from initView.
     */
    private void loadData(){
        LogUtils.loge("请求4");
        mPresenter.requetOrderDetailsBean(orderUserEntry,"0",initMap(startTime,endTime,name,goodsName,searchOrderNo),storeIdList);
    }
    /**
     * The list is cleared first so that a recreated view does not keep rows from a previous view.
     */
    @Override
    protected void initView() {
        context = getContext();
        list.clear();
        initIntent();
        initRefresh();
        initAdapter();
    }
    private void initIntent(){
        Bundle bundle = getArguments();
        changePosition = bundle.getString("changePosition");
        statu = bundle.getString("statu");
        enterType = bundle.getString("enterType");
        presenterType = bundle.getString("presenterType");

        // The user entry is captured once here and reused for every request and dialog action.
        orderUserEntry = GetUserEntryUtils.getStrUserEntry();

        // Any changePosition other than "1" or "2" leaves queryType null.
        if (changePosition.equals("1")) {
            queryType = "0";
        } else if (changePosition.equals("2")) {
            queryType = "1";
        }
        initEnterType();
    }
    private void initEnterType(){

        loadData();
    }
    /**
     * Builds the JSON request body from the paging state and filters. For example, page 2 with no
     * filters, no presenterType and a statu of "1" gives pageSize "10", currentPage 2 and
     * orderStatus WAIT_SEND only.
     */
    private String initMap(long startTime,long endTime,String name,String goodsName,String searchOrderNo){
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("pageSize", pageSize);
        map.put("currentPage", page);

        // This is the default status, which any non-empty presenterType replaces below.
        map.put("orderStatus", "WAIT_SEND");
        //传入的状态覆盖默认状态
        if (!TextUtils.isEmpty(presenterType)){
            LogUtils.loge("presenterType="+presenterType);
            map.put("orderStatus",presenterType);
        }
        // A statu of "2" adds orderBillType "2", and every other statu leaves the key out.
        if (statu.equals("2")){
            map.put("orderBillType", "2");
        }
        if (!TextUtils.isEmpty(name))
            map.put("userName",name);
        if (!TextUtils.isEmpty(searchOrderNo))
            map.put("orderNo",searchOrderNo);
        if (!TextUtils.isEmpty(goodsName))
            map.put("commodityName",goodsName);
        // With startTime 1000 and endTime 0, neither key is sent.
        if (startTime != 0 && endTime != 0){
            map.put("generateStartTime",startTime);
            map.put("generateEndTime",endTime);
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
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tapping the logistics button on a row has no effect here.
        adapter.setOnQueryLogisticsListenter(new ValetOrderAllAdapter.OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {
            }
        });

        adapter.setOnAaginListener(new ValetOrderAllAdapter.OnAaginListener() {
            @Override
            public void onAaginListener(int position) {
                //再次下单：把订单商品加入购物车
                OrderDetailsResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                // Any of an order's three rows can be tapped, since each row carries the same
                // PageListBean.
                List<Map<String, Object>> cartList = new ArrayList<>();
                for (int i = 0; i < pageListBean.getOrderDetail().size(); i++) {
                    OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean = pageListBean.getOrderDetail().get(i);
                    Map<String, Object> map = new HashMap<>();
                    map.put("commodityId", orderDetailBean.getCommodityId());
                    map.put("supplierId", pageListBean.getOrderSupplierId());
                    // A commodityOmNum of 3 is sent as "3", while 0 or -1 is sent as "0". otNum is
                    // passed through unchanged.
                    map.put("omNum", orderDetailBean.getCommodityOmNum() <= 0 ? "0" : orderDetailBean.getCommodityOmNum() + "");
                    map.put("otNum", orderDetailBean.getCommodityOtNum());
                    cartList.add(map);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("cartList", cartList);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                // The server's answer arrives in returnShoppigAdd.
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
            }
        });
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes returnOrderDetailsBean replace the rows instead of
                // appending to them.
                page = 1;
                mPresenter.requetOrderDetailsBean(orderUserEntry,"0",initMap(startTime,endTime,name,goodsName,searchOrderNo),storeIdList);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, showErrorTip undoes the
                // step.
                page += 1;
                mPresenter.requetOrderDetailsBean(orderUserEntry,"0",initMap(startTime,endTime,name,goodsName,searchOrderNo),storeIdList);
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
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // If page 3 fails during a load-more, page drops back to 2, so the next pull-up asks for
        // page 3 again.
        if (refresh.isLoading()) {
            page -= 1;
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
        }
    }

    @Override
    public void returnSaleBean(SaleBean saleBean) {

    }

    @Override
    public void returnOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        // Page 1 replaces the existing rows. Later pages are appended after those already shown.
        if (page == 1) {
            list.clear();
            refresh.finishRefresh();
        }else{
            refresh.finishLoadMore();
        }

        if (orderDetailsBean.getResult() != null) {
            // The result field is itself a JSON string that holds the page list.
            OrderDetailsResultBean orderDetailsResultBean = new Gson().fromJson(orderDetailsBean.getResult(), OrderDetailsResultBean.class);
            if (orderDetailsResultBean.getPageList() != null) {
                for (int i = 0; i < orderDetailsResultBean.getPageList().size(); i++) {
                    OrderDetailsResultBean.PageListBean pageListBean = orderDetailsResultBean.getPageList().get(i);
                    //enterType为1时展示选择按钮
                    if (enterType.equals("1")) {
                        // Row type 1 shows the selection button only when enterType is "1".
                        list.add(new OrderAllAdapterBean(1, false, false, true, pageListBean));
                    } else {
                        list.add(new OrderAllAdapterBean(1, false, false, false, pageListBean));
                    }
                    // Row types 2 and 3 follow, so 10 orders give 30 rows in that order.
                    list.add(new OrderAllAdapterBean(2, false, false, false, pageListBean));
                    list.add(new OrderAllAdapterBean(3, false, false, false, false, pageListBean));
                }
            } else {
                // A missing page list stops any further load-more, and nothing is appended.
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
        // Type 4 is a placeholder row, added when there is no order at all. This includes page 1
        // with a null result.
        if (list.size() == 0) {
            list.add(new OrderAllAdapterBean(4));
        }
        adapter.setList(list);
    }

    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean orderDetailsTwoBean) {

    }

    @Override
    public void returnOrderRefundBean(OrderRefundBean orderRefundBean) {
        // Only the exact success text from the server triggers a reload. Any other text does
        // nothing.
        if (orderRefundBean.getResult() != null) {
            if (orderRefundBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnOrderCancelBean(OrderCancelBean orderCancelBean) {
        if (orderCancelBean.getResult() != null) {
            if (orderCancelBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnOrderWaitingBean(OrderWaitingBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnOrderWaitingSingleBean(OrderWaitingBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnCancelAfterVBean(CancelAfterVBean cancelAfterVBean) {
        if (cancelAfterVBean.getResult() != null) {
            if (cancelAfterVBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean) {
        // Calling equals on the literal avoids a NullPointerException when the result is null.
        if ("执行成功".equals(newShopChangeBean.getResult())) {
            startActivity(MainActivity.class);
            ToastUitl.showShort("添加成功");
        }
    }

    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean orderNotDeliveryBean) {

    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean orderNotDeliveryBean) {

    }

    //弹出确认框，按type执行对应操作
    private void setRefundDialog(int position, String s, int type) {
        // Shows a two-button dialog for the row at position. type selects the action: 1 is refund
        // refuse/agree, 2 is the single-order request, 3 cancels, 4 is batch confirmation and 5
        // cancels after-sale.
        String title = null;
        String leftStr = "取消";
        String rightStr = "确定";
        String content = s;
        refundDialog = new IOSDialog(context, title, content, leftStr, rightStr);
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                //不同意
                if (type == 1) {
                    // Refusing does not close the dialog here. initUpData closes it when the
                    // request succeeds.
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "refuse");
                }
                if (type == 2 || type == 3 || type == 4 || type == 5) {
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                //同意
                if (type == 1) {
                    // None of the right-button branches close the dialog. It stays open until a
                    // successful result reaches initUpData.
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "agree");
                }
                if (type == 2) {
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", null);
                }
                //取消订单
                if (type == 3) {
                    mPresenter.requetOrderCancelBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "0");
                }
                //批量确认收货
                if (type == 4) {
                    // Uses the checked rows rather than position. initConfirm returns null when
                    // there is no user entry.
                    mPresenter.requetOrderWaitingBean(orderUserEntry, initConfirm());
                }
                //取消售后
                if (type == 5) {
                    // Cancelling after-sale identifies the order by its order number and supplier
                    // id, not by its orderId.
                    mPresenter.requetCancelAfterVBean(orderUserEntry, list.get(position).getPageListBean().getOrderNo(), list.get(position).getPageListBean().getOrderSupplierId() + "");
                }
            }

        });
    }

    /**
     * Shared success path for all the dialog actions. A dialog must have been created first,
     * because it is dismissed here. The reload then goes back to page 1 and keeps the current
     * filters.
     */
    private void initUpData() {
        refundDialog.dismiss();
        ToastUitl.showShort("执行成功");
        page = 1;
        mPresenter.requetOrderDetailsBean(orderUserEntry, "0", initMap(startTime, endTime, name, goodsName, searchOrderNo),storeIdList);
    }

    /**
     * A checkType of 1 checks every row and 2 clears every row. Any other value changes nothing
     * but still pushes the list to the adapter again.
     */
    private void initCheckType(int checkType) {
        for (int i = 0; i < list.size(); i++) {
            if (checkType == 1) {
                list.get(i).setCheck(true);
            } else if (checkType == 2) {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }

    /**
     * Returns a JSON array of the orderId of every checked row, or null when the stored user entry
     * is empty.
     */
    private String initConfirm() {
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())){
            List<Integer> orderIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    orderIds.add(list.get(i).getPageListBean().getOrderId());
                }
            }
            return JsonConvertUtils.convertArray2Json(orderIds);
        }
        return null;
    }

}
