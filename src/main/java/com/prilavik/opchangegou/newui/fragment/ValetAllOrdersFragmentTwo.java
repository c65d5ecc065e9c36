/*
 * A list of orders in the WAIT_PAY status, paged through the presenter, with pull-to-refresh,
 * load-more, cancel-order and buy-again actions. initView reads the fragment arguments and starts
 * the first request. Each request is built by initMap from the shared page counter, and its reply
 * arrives in returnSaleBean. That method parses the JSON result and rebuilds or extends the shared
 * list, which the adapter shows. After a successful cancel, refund or waiting action, initUpData
 * resets page to 1 and reloads, and an EvOrderTwoBean event of type 0 triggers the same reload.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.evbean.EvOrderBean;
import com.prilavik.opchangegou.evbean.EvOrderTwoBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动订单--拼团订单--全部订单
 */

public class ValetAllOrdersFragmentTwo extends BaseFragment<OrderDetailsPresenter, OrderDetailsModel> implements OrderDetailsContract.View {

    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;//recycler
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;//刷新
    private Context context;//上下文

    /**
     * Sent as a string in the request JSON, while page is sent as an int. page starts at 1, is
     * reset to 1 by refresh, events and completed actions, and is incremented by load-more.
     */
    private String pageSize = "10";//每页的条数
    private int page = 1;//页码
    /**
     * Flattened adapter rows: three per order, plus a single placeholder row when there are no
     * orders. Adapter callbacks give a row position in this list, and each of an order's three
     * rows carries the same PageListBean.
     */
    private List<OrderAllAdapterBean> list = new ArrayList<>();//要接收的数据list
    private ValetOrderAllAdapter adapter;//adapter
    /**
     * Holds only the most recently shown dialog, which initUpData dismisses after a successful
     * action.
     */
    private IOSDialog refundDialog;//退款dialog
    /**
     * A date range is only added to the request when both startTime and endTime are nonzero.
     */
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间
    private String name = null;//用户姓名
    private String searchOrderNo = null;//订单编号
    private String goodsName = null;//商品名称
    private String statu;//下面所要传的值
    private String selectStoreId = null;//店铺ID
    private boolean isAllCheck = false;//是否全选
    /**
     * Chooses the branch taken in setRefundDialog; this fragment only sets it to 3, for cancelling
     * an order.
     */
    private int dialogType;//dialog加载类型
    private int type;//跳转
    private String enterType;//自己商城的type
    private String presenterType;//客户管理的type
    private String queryType;//订单的type
    private String storeIdList;//storeIdList

    private AllOrdersResultBean allOrderResultBean;
    private String orderUserEntry;//userEntry
    private String changePosition;//分类

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so that request results come back through
        // the return methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragment;
    }

    /**
     * 请求数据
     */
    private void loadData() {
        LogUtils.loge("请求4");
        // Requests the current page with whatever filters are set; the reply is handled by
        // returnSaleBean.
        mPresenter.requestSaleBean(initMap(startTime, endTime, name, goodsName, searchOrderNo));
    }

    //接收eventbus 更新页面
    @Subscribe
    public void onOrderTwo(EvOrderTwoBean orderBean) {
        if (orderBean != null) {
            // Only type 0 reloads. Resetting page first makes the reply replace the list instead
            // of appending to it.
            if (orderBean.getType() == 0) {
                page = 1;
                mPresenter.requestSaleBean(initMap(startTime, endTime, name, goodsName, searchOrderNo));
            }
        }
    }

    @Override
    protected void initView() {
        context = getContext();
        //判断eventbus是否开启
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rows from an earlier view would otherwise stay in front of the first reply, because the
        // list field outlives the view.
        list.clear();
        // initIntent already sends the first request through initEnterType, before the refresh
        // listeners and the adapter are set up.
        initIntent();
        initRefresh();//下拉刷新，上拉加载
        initAdapter();//recyclerView的adapter
    }

    /**
     * 初始化intent
     */
    private void initIntent() {
        // The arguments are expected to come from newInstance; a null changePosition would make
        // the equals call below throw.
        changePosition = getArguments().getString("changePosition");
        statu = getArguments().getString("statu");
        enterType = getArguments().getString("enterType");
        presenterType = getArguments().getString("presenterType");
        orderUserEntry = GetUserEntryUtils.getStrUserEntry();
        // "1" maps to "0" and "2" maps to "1"; any other value leaves queryType unset.
        if (changePosition.equals("1")){
            queryType = "0";//自己商城
        }else if(changePosition.equals("2")){
            queryType = "1";//好店长
        }
        initEnterType();
    }

    /**
     * 按进入类型加载数据
     */
    private void initEnterType() {
        loadData();
    }


    /**
     * 初始化map
     */
    private String initMap(long startTime, long endTime, String userName, String commodityName, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("pageSize", pageSize);//每页多少条数据
        map.put("currentPage", page);//页码
        // The status is fixed here, so this list only ever asks for orders waiting for payment.
        map.put("orderStatus",  "WAIT_PAY");
        // Null or empty filters are left out entirely rather than sent as blank keys.
        if (!TextUtils.isEmpty(userName)) {
            map.put("userName", userName);//用户帐号
        }
        if (!TextUtils.isEmpty(orderNo)) {
            map.put("orderNo", orderNo);//订单编号
        }
        if (!TextUtils.isEmpty(commodityName)) {
            map.put("commodityName", commodityName);//商品名称
        }
        // For example, startTime=1000 with endTime=0 sends neither key.
        if (startTime != 0 && endTime != 0) {
            map.put("generateStartTime", startTime);
            map.put("generateEndTime", endTime);
        }
        LogUtils.loge("initMap=" + JsonConvertUtils.convertObject2Json(map));
        // The JSON string is the whole request body. For page 2 with no filters it holds pageSize
        // "10", currentPage 2 and orderStatus WAIT_PAY, with keys in HashMap order.
        return JsonConvertUtils.convertObject2Json(map);
    }

    /**
     * 初始化adpter
     */
    private void initAdapter() {
        adapter = new ValetOrderAllAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // 修改默认局部刷新效果
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        //再次购买
        adapter.setOnAaginListener(new ValetOrderAllAdapter.OnAaginListener() {
            @Override
            public void onAaginListener(int position) {
                // Any of the order's three rows resolves to the same order, because all of them
                // hold its PageListBean.
                OrderDetailsResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                List cartList = new ArrayList();
                for (int ii = 0; ii < pageListBean.getOrderDetail().size(); ii++) {
                    OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean = pageListBean.getOrderDetail().get(ii);
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("commodityId", orderDetailBean.getCommodityId());
                    maps.put("supplierId", pageListBean.getOrderSupplierId());
                    // The count is sent as a string, and zero or negative values are clamped to
                    // "0": 3 gives "3", -1 gives "0". otNum is passed on as returned.
                    maps.put("omNum", orderDetailBean.getCommodityOmNum() > 0 ?
                            orderDetailBean.getCommodityOmNum() + "" : 0 + "");
                    maps.put("otNum", orderDetailBean.getCommodityOtNum());
                    cartList.add(maps);
                }
                Map<String, Object> map = new HashMap<>();
                // One cart entry is sent per order detail line, together with the user entry read
                // at the moment of the click.
                map.put("cartList", cartList);
                map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(map));
                mPresenter.requestShoppigAdd(JsonConvertUtils.convertObject2Json(map));
            }
        });
        //查询物流
        adapter.setOnQueryLogisticsListenter(new ValetOrderAllAdapter.OnQueryLogisticsListenter() {
            @Override
            public void onQueryLogisticsListenter(int position) {
            }
        });
        //取消订单
        adapter.setOnCancelOrderListenter(new ValetOrderAllAdapter.OnCancelOrderListenter() {
            @Override
            public void onCancelOrderListener(int position) {
                // Type 3 makes the dialog's confirm button send the cancel request with flag "1".
                dialogType = 3;
                setRefundDialog(position, "是否取消订单?", dialogType);

            }
        });
    }

    /**
     * init下拉刷新,上拉加载
     */
    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page makes returnSaleBean clear the list and close the refresh
                // header.
                page = 1;
                mPresenter.requestSaleBean(initMap(startTime, endTime, name, goodsName, searchOrderNo));
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the reply is appended and closes the
                // load-more footer.
                page++;
                mPresenter.requestSaleBean(initMap(startTime, endTime, name, goodsName, searchOrderNo));
            }
        });

    }


    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; events keep arriving while only the view is
        // destroyed and the fragment is still alive.
        EventBus.getDefault().unregister(this);
    }

    //待发货
    @Override
    public void returnOrderWaitingBean(OrderWaitingBean orderWaitingBean) {
        // Only the literal success string triggers a reload; any other result is ignored without a
        // message.
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }


    }

    //待发货单个
    @Override
    public void returnOrderWaitingSingleBean(OrderWaitingBean orderWaitingBean) {
        if (orderWaitingBean.getResult() != null) {
            if (orderWaitingBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    //订单列表返回
    @Override
    public void returnOrderDetailsBean(OrderDetailsBean orderDetailsBean) {
        //清空数据
        if (page == 1) {
            list.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (orderDetailsBean.getResult() != null) {
            // The result is itself a JSON string, so it is parsed a second time with Gson into the
            // page bean.
            OrderDetailsResultBean orderDetailsResultBean = new Gson().fromJson(orderDetailsBean.getResult(), OrderDetailsResultBean.class);
            if (orderDetailsResultBean.getPageList() != null) {
                for (int i = 0; i < orderDetailsResultBean.getPageList().size(); i++) {
                    OrderDetailsResultBean.PageListBean pageListBean = orderDetailsResultBean.getPageList().get(i);
                    // enterType "1" sets the fourth flag only on the order's first row; a null
                    // enterType would throw here.
                    if (enterType.equals("1")) {
                        OrderAllAdapterBean adapterBean1 = new OrderAllAdapterBean(1, false, false, true, pageListBean);
                        list.add(adapterBean1);
                    } else {
                        OrderAllAdapterBean adapterBean1 = new OrderAllAdapterBean(1, false, false, false, pageListBean);
                        list.add(adapterBean1);
                    }

                    // Each order expands to rows of types 1, 2 and 3, so a full page of 10 orders
                    // adds 30 rows.
                    OrderAllAdapterBean adapterBean2 = new OrderAllAdapterBean(2, false, false, false, pageListBean);
                    list.add(adapterBean2);

                    OrderAllAdapterBean adapterBean3 = new OrderAllAdapterBean(3, false, false, false, false, pageListBean);
                    list.add(adapterBean3);

                }
            } else {
                // Only a null page list marks the end of the data; an empty but non-null list
                // leaves load-more enabled.
                refresh.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据 ，item隐藏
            }
        }
        // A single type 4 row stands in when there is nothing to show, for example when page 1
        // comes back empty.
        if (list.size() == 0) {
            OrderAllAdapterBean adapterBean4 = new OrderAllAdapterBean(4);
            list.add(adapterBean4);
        }
        adapter.setList(list);
    }

    //取消待付款
    @Override
    public void returnOrderCancelBean(OrderCancelBean orderCancelBean) {
        if (orderCancelBean.getResult() != null) {
            if (orderCancelBean.getResult().equals("执行成功")) {
                initUpData();
                EventBus.getDefault().post(new EvOrderBean(0));
            }
        }
    }

    //同意未发货退款，不同意未发货退款
    @Override
    public void returnCancelAfterVBean(CancelAfterVBean cancelAfterVBean) {
        if (cancelAfterVBean.getResult() != null) {
            if (cancelAfterVBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }

    }

    //同意退货申请，不同意退货申请
    @Override
    public void returnOrderRefundBean(OrderRefundBean orderRefundBean) {
        if (orderRefundBean.getResult() != null) {
            if (orderRefundBean.getResult().equals("执行成功")) {
                initUpData();
            }
        }
    }

    @Override
    public void returnOrderDetailsTwoBean(OrderDetailsTwoBean orderDetailsTwoBean) {

    }

    @Override
    public void returnOrderNotDeliveryBean(OrderNotDeliveryBean orderNotDeliveryBean) {

    }

    //待付款列表返回
    @Override
    public void returnSaleBean(SaleBean saleBean) {
        // Handles the replies to every requestSaleBean call in this fragment, with the same page
        // logic and three-rows-per-order expansion as returnOrderDetailsBean.
        if (page == 1) {
            list.clear();
            refresh.finishRefresh();
        } else {
            refresh.finishLoadMore();
        }
        if (saleBean.getResult() != null) {
            OrderDetailsResultBean orderDetailsResultBean = new Gson().fromJson(saleBean.getResult(), OrderDetailsResultBean.class);
            if (orderDetailsResultBean.getPageList() != null) {
                for (int i = 0; i < orderDetailsResultBean.getPageList().size(); i++) {
                    OrderDetailsResultBean.PageListBean pageListBean = orderDetailsResultBean.getPageList().get(i);
                    if (enterType.equals("1")) {
                        OrderAllAdapterBean adapterBean1 = new OrderAllAdapterBean(1, false, false, true, pageListBean);
                        list.add(adapterBean1);
                    } else {
                        OrderAllAdapterBean adapterBean1 = new OrderAllAdapterBean(1, false, false, false, pageListBean);
                        list.add(adapterBean1);
                    }

                    OrderAllAdapterBean adapterBean2 = new OrderAllAdapterBean(2, false, false, false, pageListBean);
                    list.add(adapterBean2);

                    OrderAllAdapterBean adapterBean3 = new OrderAllAdapterBean(3, false, false, false, false, pageListBean);
                    list.add(adapterBean3);

                }
            } else {
                refresh.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据 ，item隐藏
            }
        }
        if (list.size() == 0) {
            OrderAllAdapterBean adapterBean4 = new OrderAllAdapterBean(4);
            list.add(adapterBean4);
        }
        adapter.setList(list);
    }

    //从订单再次购物返回
    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean) {
        // Putting the literal first keeps a null result from throwing. On success the user is
        // taken to MainActivity with a toast.
        if ("执行成功".equals(newShopChangeBean.getResult())) {
            startActivity(MainActivity.class);
            ToastUitl.showShort("添加成功");

        }
    }

    @Override
    public void returnOrderNotDeliveryBeanTwo(OrderNotDeliveryBean orderNotDeliveryBean) {

    }



    //通用dialog
    private void setRefundDialog(int position, String msg, int type) {
        // A new dialog is built on each call, with "取消" on the left button and "确定" on the right.
        refundDialog = new IOSDialog(context, null, msg, "取消", "确定");
        refundDialog.show();
        refundDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {//取消
                // For type 1 the left button is not a plain close: it sends the refund request
                // with "refuse".
                if (type == 1) {//退款
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "refuse");
                }
                // For types 2 to 5 the left button only closes the dialog, and no request is sent.
                if (type == 2 || type == 3 || type == 4 || type == 5) {//冻结,取消订单,同意机型退款
                    refundDialog.dismiss();
                }
            }

            @Override
            public void doRight() {//确定
                if (type == 1) {//退款
                    mPresenter.requetOrderRefundBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "agree");
                }
                if (type == 2) {//冻结
                    mPresenter.requetOrderWaitingSingleBean(orderUserEntry,
                            list.get(position).getPageListBean().getOrderId() + "", null);
                }
                // The dialog closes at once here. If the cancel succeeds, returnOrderCancelBean
                // reloads the list and posts EvOrderBean(0) for other listeners.
                if (type == 3) {//自己商城取消订单
                    mPresenter.requetOrderCancelBean(orderUserEntry, list.get(position).getPageListBean().getOrderId() + "", "1");
                    refundDialog.dismiss();
                }
                // Sends the ids of all checked rows, built by initConfirm.
                if (type == 4) {//拼团选择发货
                    mPresenter.requetOrderWaitingBean(orderUserEntry, initConfirm());
                }
                if (type == 5) {//售后 同意，不同意
                    mPresenter.requetCancelAfterVBean(orderUserEntry,
                            list.get(position).getPageListBean().getOrderNo(),
                            list.get(position).getPageListBean().getOrderSupplierId() + "");
                }
            }
        });
    }


    /**
     * 初始化判断全选
     */
    private void initCheckType(int i) {
        // An argument of 1 checks every row and 2 unchecks every row, placeholder row included.
        // Any other value changes nothing but still rebinds the adapter.
        for (int ii = 0; ii < list.size(); ii++) {
            // 1全选
            if (i == 1) {
                list.get(ii).setCheck(true);
            } else if (i == 2) {
                list.get(ii).setCheck(false);
            }
        }
        adapter.setList(list);
    }


    /**
     * 选中订单的ID转换JSON
     */
    private String initConfirm() {
        // Returns null when there is no stored user entry. Otherwise it returns a JSON array of
        // order ids, taken from the rows whose check flag is set.
        List<Integer> orderNoList = new ArrayList<>();
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    orderNoList.add(Integer.valueOf(list.get(i).getPageListBean().getOrderId()));
                }
            }
            return JsonConvertUtils.convertArray2Json(orderNoList);//转换数组
        }
        return null;
    }

    /**
     * 更新页面
     */
    private void initUpData() {
        // Closes the last dialog and reloads page 1, so the list reflects the action that just
        // succeeded.
        refundDialog.dismiss();
        ToastUitl.showShort("执行成功");
        page = 1;
        mPresenter.requestSaleBean(initMap(startTime, endTime, name, goodsName, searchOrderNo));
    }

    /**
     * The first parameter is stored under "changePosition". All four keys are read back by
     * initIntent, so fragments built any other way lack these arguments.
     */
    public static ValetAllOrdersFragmentTwo newInstance(String s, String statu, String enterType, String presenterType) {
        ValetAllOrdersFragmentTwo fragment = new ValetAllOrdersFragmentTwo();
        Bundle bundle = new Bundle();
        bundle.putString("changePosition", s);
        bundle.putString("statu", statu);
        bundle.putString("enterType", enterType);
        bundle.putString("presenterType", presenterType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
