/*
 * Shows the user's orders in a paged list with pull-to-refresh, and routes row buttons either to
 * other screens (payment, logistics, review, exchange, details, goods) or to presenter calls
 * (cancel, confirm, delete). Each page request is a JSON body with pageSize and currentPage, sent
 * through mPresenter.reuqestAllOrder with status "0". returnAllOrder parses the reply, merges it
 * into allOrderResultBean and appends flat rows to list, which HeaderAdapter renders. Pull
 * refresh, a successful cancel and a successful confirm all clear list and reload page 1. That
 * cleared list is what tells returnAllOrder to start a fresh order list, while delete removes the
 * order's rows locally without reloading.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayActivity;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.ui.persion.activity.AppraiseActivity;
import com.prilavik.opchangegou.ui.persion.activity.ExchangeSubmitActivity;
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.persion.activity.OrderDetailsActivityTwo;
import com.prilavik.opchangegou.ui.persion.adapter.HeaderAdapter;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.prilavik.opchangegou.ui.persion.contract.AllOrder;
import com.prilavik.opchangegou.ui.persion.model.AllOrderModel;
import com.prilavik.opchangegou.ui.persion.presenter.AllOrderPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.utils.base.BaseUtil;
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

/**
 * Lists every order as flat rows: for each order one type-1 header row, one type-2 row per order
 * detail, then one type-3 footer row. Adapter positions count these rows, while order-level
 * handlers receive an index into the orders of every page loaded since the last reset.
 */
public class AllOrderFragment extends BaseFragment<AllOrderPresenter, AllOrderModel> implements AllOrder.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    private Context context;
    private HeaderAdapter adapter;
    private Gson gson;


    /**
     * Flat row list shared with the adapter through setList. An empty list marks a reset, so the
     * next returnAllOrder drops previously loaded orders instead of keeping them.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    /**
     * Latest parsed reply; order-level handlers look orders up in getPageList() by order index. It
     * is null until the first reply arrives, which onLoadMore checks before comparing totals.
     */
    private AllOrderResultBean allOrderResultBean;


    /**
     * 1-based page number sent as currentPage. It is advanced only in onLoadMore and set back to 1
     * by every reload path.
     */
    private int pages = 1;
    private int pagesSize = 15;
    /**
     * Body of the most recent page request, kept as a fastjson object; it is also handed unchanged
     * to ExchangeSubmitActivity.
     */
    private JSONObject jsonObject;
    /**
     * Request map reused for every page; it is cleared before each rebuild so only the two paging
     * keys are sent.
     */
    private Map<String, Object> map;
    private int number;
    private LinearLayoutManager linearLayoutManager;
    private String result;
    /**
     * Number of records asked for so far, pages times pagesSize. It is compared with
     * getTotalRecords() to stop paging and is raised before the reply for that page arrives.
     */
    private int pageNumber = 15;
    private ArrayList<String> listOrder;

    @Override
    public void initPresenter() {
        // Wires the presenter to this view and the model; every mPresenter request below needs
        // this done first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.all_order_fragment_two;
    }

    @Override
    protected void initView() {
        // These fields outlive the view on the same fragment instance, so the rows and paging
        // state are reset before the first request.
        list.clear();
        pages = 1;
        pageNumber = 15;
        context = getContext();
        map = new HashMap<>();
        map.put("pageSize", pagesSize);
        map.put("currentPage", pages);
        Log.e("AAA", "pages=" + pages);
        jsonObject = (JSONObject) JSONObject.toJSON(map);
        Log.e("AAA", "jsonObject=" + jsonObject);
        // The adapter and listeners are set up before the request so that returnAllOrder has an
        // adapter to fill.
        initRecycler();
        initRefresh();
        mPresenter.reuqestAllOrder("0", jsonObject + "");
    }

    private void initRefresh() {
        //下拉刷新的监听
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared and the adapter notified before the request, so stale rows
                // disappear at once and returnAllOrder sees an empty list and starts a fresh order
                // list.
                list.clear();
                adapter.notifyDataSetChanged();
                pages = 1;
                pageNumber = pagesSize;
                map.clear();
                map.put("pageSize", pagesSize);
                map.put("currentPage", pages);
                Log.e("AAA", "pages=" + pages);
                jsonObject = (JSONObject) JSONObject.toJSON(map);
                mPresenter.reuqestAllOrder("0", jsonObject + "");

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        //上拉加载的监听
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Before any reply there is no total to compare with, so the load indicator is
                // simply stopped.
                if (allOrderResultBean == null) {
                    refresh.setLoadMore(false);
                    return;
                }
                // With totalRecords 40, pageNumber is 15 after page 1, so page 2 is asked for (30)
                // and then page 3 (45); the next pull finds 45 >= 40 and only shows the
                // no-more-data toast.
                if (pageNumber >= allOrderResultBean.getTotalRecords()) {
                    ToastUitl.showShort("没有更多数据了");
                    refresh.setLoadMore(false);
                    refresh.setRefreshing(false);
                } else {
                    pages = pages + 1;
                    pageNumber = pageNumber + pagesSize;

                    map.clear();
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    Log.e("AAA", "pages=" + pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map);
                    mPresenter.reuqestAllOrder("0", jsonObject + "");
                }
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }

    private void initRecycler() {
        adapter = new HeaderAdapter(context);
        adapter.setList(list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(manager);

        adapter.setOnButtonClickListener(new HeaderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, ExchangeSubmitActivity.class);
                Log.e("EEE", "postion=" + position);
                Log.e("EEE", "jsonString=" + jsonObject);
                // Passes the last request body and the clicked position, both as strings.
                intent.putExtra("jsonStringAll", jsonObject + "");
                intent.putExtra("number", position + "");
                startActivity(intent);

            }
        });

        adapter.setOnButton2ClickListener(new HeaderAdapter.OnButton2ClickListener() {
            @Override
            public void onButton2ClickListener(View view, int position) {

                Log.e("OOO", "Button2position传递的=" + position);
                Intent intent = new Intent();
                intent.setClass(context, GoodsInfoActivity.class);
                // Here position indexes list, the flat row list, not the order list. The row must
                // carry an order detail, since its commodity id is read.
                intent.putExtra("OrderSupplierId", list.get(position).getId() + "");
                intent.putExtra("OrderCommodityId", list.get(position).getOrderDetailBean().getCommodityId() + "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        //去评价
        adapter.setOnButton3ClickListener(new HeaderAdapter.OnButton3ClickListener() {
            @Override
            public void onButton3ClickListener(View view, int position) {
                // The whole current reply is serialized, so the review screen receives every
                // loaded order along with position5.
                String allOrderResultBean2 = JsonConvertUtils.convertObject2Json(allOrderResultBean);
                Intent intent = new Intent();
                intent.setClass(context, AppraiseActivity.class);
                intent.putExtra("allOrderResultBean5", allOrderResultBean2);
                intent.putExtra("position5", position + "");
                startActivity(intent);

            }
        });
        adapter.setOnItemClickListener(new HeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {

                Intent intent = new Intent();
                intent.setClass(context, OrderDetailsActivityTwo.class);
                intent.putExtra("allOrderResultBean", JsonConvertUtils.convertObject2Json(allOrderResultBean));
                Log.e("OOO", "position传递的=" + position);
                intent.putExtra("position", position + "");
                startActivity(intent);

            }
        });
        adapter.setOnButtonBottomClickListener(new HeaderAdapter.OnButtonBottomClickListener() {
            @Override
            public void onButtonBottomClickListener(View view, int position, int subPosition) {
                //取消订单
                int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                // position is an order index into getPageList(); it goes to the presenter together
                // with subPosition and comes back in returnCancelOrder.
                mPresenter.requestCancelOrder(String.valueOf(orderId), position, subPosition);

            }
        });
        adapter.setOnButtonBottom2ClickListener(new HeaderAdapter.OnButtonBottom2ClickListener() {
            @Override
            public void onButtonBottom2ClickListener(View view, int position) {
                //去支付
                Intent intent = new Intent();
                // The payment screen gets the receiver name, address, phone, order number and
                // total money of the order at that index; money is sent as a string.
                intent.setClass(context, OrderPayActivity.class);

                intent.putExtra("name", allOrderResultBean.getPageList().get(position).getReceiverName());
                intent.putExtra("address", allOrderResultBean.getPageList().get(position).getReceiveAddress());
                intent.putExtra("telephone", allOrderResultBean.getPageList().get(position).getReceiveContactNum());
                intent.putExtra("orderNo", allOrderResultBean.getPageList().get(position).getOrderNo());
                intent.putExtra("money", allOrderResultBean.getPageList().get(position).getOrderTotalMoney() + "");
                startActivity(intent);
            }
        });
        adapter.setOnButtonBottom5ClickListener(new HeaderAdapter.OnButtonBottom5ClickListener() {
            @Override
            public void onButtonBottom5ClickListener(View view, int position) {


                //查看物流
                if (allOrderResultBean.getPageList().get(position).getOrderDeliver() != null) {
                    // Only the first delivery record is used. EXPRESS maps its company code
                    // through BaseUtil.CourierPayNo and LOGISTICS through BaseUtil.LogisticsPay;
                    // any other delivery way, or a null delivery list, opens nothing.
                    if (allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverWay().equals("EXPRESS")) {
                        Intent intent = new Intent();
                        intent.setClass(context, LogisticsActivity.class);
                        intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                        intent.putExtra("logisticsName", BaseUtil.CourierPayNo(allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverCompanyCode()));
                        startActivity(intent);
                    }
                    if (allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverWay().equals("LOGISTICS")) {
                        Intent intent = new Intent();
                        intent.setClass(context, LogisticsActivity.class);
                        intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                        intent.putExtra("logisticsName", BaseUtil.LogisticsPay(allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverCompanyCode()));
                        startActivity(intent);
                    }
                }


            }
        });

        //确认收货
        adapter.setOnButtonBottom6ClickListener(new HeaderAdapter.OnButtonBottom6ClickListener() {
            @Override
            public void onButtonBottom6ClickListener(View view, int position, int subPosition) {
                // subPosition is passed before position here, the same order as the delete calls
                // and the reverse of the cancel call.
                mPresenter.requestConfirmOrder(allOrderResultBean.getPageList().get(position).getOrderId() + "", subPosition, position);
            }
        });
        //删除订单
        adapter.setOnButton4ClickListener(new HeaderAdapter.OnButton4ClickListener() {
            @Override
            public void onButton4ClickListener(View v, int position, int subPosition) {
                int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                listOrder = new ArrayList<>();
                listOrder.add(orderId + "");
                Log.e("OOO", "orderId商品=" + JsonConvertUtils.convertArray2Json(listOrder));
                // The single order id is wrapped in a list and sent as a JSON array string.
                // subPosition goes first, matching returnDeleteOrder's
                // row-position-then-order-index parameters when the presenter passes them back
                // unchanged.
                mPresenter.requestDeleteOrder(JsonConvertUtils.convertArray2Json(listOrder), subPosition, position);
            }
        });
        //删除订单
        adapter.setOnButtonBottom7ClickListener(new HeaderAdapter.OnButtonBottom7ClickListener() {
            @Override
            public void onButtonBottom7ClickListener(View v, int position, int subPosition) {
                // Sends the same delete request as the OnButton4ClickListener handler, for a
                // second delete button.
                int orderId = allOrderResultBean.getPageList().get(position).getOrderId();
                listOrder = new ArrayList<>();
                listOrder.add(orderId + "");
                Log.e("OOO", "orderId商品=" + JsonConvertUtils.convertArray2Json(listOrder));
                mPresenter.requestDeleteOrder(JsonConvertUtils.convertArray2Json(listOrder), subPosition, position);

            }
        });
        recycler.setAdapter(adapter);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnRefundPriceBean(RefundPriceBean bean) {

    }

    @Override
    public void returnAllOrder(AllOrderBean bean) {
        // Both indicators are stopped first, whether the reply answers a refresh, a load more or
        // an initial load.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        result = bean.getResult();
        gson = new Gson();
        // allOrderResultBean keeps the orders of every page loaded since the last reset, in the
        // same order as the rows in list. The action handlers index into this page list.
        List<AllOrderResultBean.PageListBean> loaded = allOrderResultBean != null && !list.isEmpty() ? allOrderResultBean.getPageList() : null;
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // The loop below builds rows only from the returned offset, leaving the rows already in
        // list for earlier orders untouched.
        int offset = allOrderResultBean.prependLoaded(loaded);
        // A null page list adds no rows and does not notify the adapter; the image view ends up
        // hidden in both branches.
        if (allOrderResultBean.getPageList() == null) {
            recycler.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            LogUtils.loge("没有数据");
        } else {
            image.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            for (int i = offset; i < allOrderResultBean.getPageList().size(); i++) {
                // Each order yields a type-1 header, one type-2 row per detail and then a type-3
                // footer. Detail and footer rows store i, the order's index in getPageList().
                list.add(new AllRecyclerBean(1, allOrderResultBean.getPageList().get(i), allOrderResultBean.getPageList().get(i).getOrderStatus()));
                // totalNum is a running sum of getCommodityOtNum. For details with 2 and 3, the
                // detail rows carry 2 and 5 and the footer carries 5.
                float totalNum = 0f;
                for (int j = 0; j < allOrderResultBean.getPageList().get(i).getOrderDetail().size(); j++) {
                    // Both branches add the same kind of row; the last detail's row is the one
                    // that carries the order's full total.
                    if (j == allOrderResultBean.getPageList().get(i).getOrderDetail().size() - 1) {
                        totalNum = totalNum + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum();
                        list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(i).getOrderDetail().get(j), i, allOrderResultBean.getPageList().get(i).getOrderSupplierId(), allOrderResultBean.getPageList().get(i), allOrderResultBean.getPageList().get(i).getOrderGenerateDate(), totalNum, allOrderResultBean.getPageList().get(i).getOrderRejectedStatus()));
                        Log.e("ALL", "ALL退单状态=" + allOrderResultBean.getPageList().get(i).getOrderRejectedStatus());
                    } else {
                        totalNum = totalNum + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum();
                        list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(i).getOrderDetail().get(j), i, allOrderResultBean.getPageList().get(i).getOrderSupplierId(), allOrderResultBean.getPageList().get(i), allOrderResultBean.getPageList().get(i).getOrderGenerateDate(), totalNum, allOrderResultBean.getPageList().get(i).getOrderRejectedStatus()));
                        Log.e("ALL", "ALL退单状态=" + allOrderResultBean.getPageList().get(i).getOrderRejectedStatus());
                    }


                }

                list.add(new AllRecyclerBean(3, allOrderResultBean.getPageList().get(i).getOrderStatus(), 1, i, allOrderResultBean.getPageList().get(i), totalNum, allOrderResultBean.getPageList().get(i).getOrderGenerateDate()));
                Log.e("ALL", "状态==" + allOrderResultBean.getPageList().get(i).getOrderStatus());
                Log.e("ALL", "时间==" + allOrderResultBean.getPageList().get(i).getOrderGenerateDate());
                Log.e("ALL", "个数==" + totalNum);

            }
            // The same list is set again and the adapter notified, so every row is redrawn,
            // including rows for pages loaded earlier.
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    //取消订单
    @Override
    public void returnCancelOrder(CancelOrderBean bean, int position, int subPosition) {
        // Success is detected by comparing the result text. Only then does the list reload from
        // page 1; clearing list makes the next returnAllOrder discard the old orders.
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            list.clear();
            pages = 1;
            pageNumber = pagesSize;
            map.clear();
            map.put("pageSize", pagesSize);
            map.put("currentPage", pages);
            Log.e("AAA", "pages=" + pages);
            jsonObject = (JSONObject) JSONObject.toJSON(map);
            mPresenter.reuqestAllOrder("0", jsonObject + "");

        }

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {

    }

    //确认收货
    @Override
    public void returnConfirmOrder(ConfirmOrderBean bean, int position, int subPosition) {
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            // The current orders are serialized before the reload replaces allOrderResultBean.
            // position5 carries this callback's subPosition.
            String allOrderResultBean2 = JsonConvertUtils.convertObject2Json(allOrderResultBean);
            Intent intent = new Intent();
            intent.setClass(context, AppraiseActivity.class);
            intent.putExtra("allOrderResultBean5", allOrderResultBean2);
            intent.putExtra("position5", subPosition + "");
            startActivity(intent);
            // After opening the review screen, the list reloads from page 1 in the same way as
            // after a cancel.
            list.clear();
            pages = 1;
            pageNumber = pagesSize;
            map.clear();
            map.put("pageSize", pagesSize);
            map.put("currentPage", pages);
            Log.e("AAA", "pages=" + pages);
            jsonObject = (JSONObject) JSONObject.toJSON(map);
            mPresenter.reuqestAllOrder("0", jsonObject + "");


        }
    }

    //删除订单
    @Override
    public void returnDeleteOrder(DeleteOrderBean bean, int position, int orderPosition) {
        if ("执行成功".equals(bean.getResult())) {
            ToastUitl.showShort(bean.getResult());
            list.get(position);
            // This assumes position is the order's type-3 footer row, with its detail rows and
            // header directly above it.
            list.remove(position);
            int size = allOrderResultBean.getPageList().get(orderPosition).getOrderDetail().size();
            // Removes size + 1 rows above the footer, i.e. the details and the header. With the
            // header at 10, details at 11 and 12 and the footer at 13: 13 goes first, size is 2,
            // and k runs 12, 11, 10. Going from the highest index down keeps the lower indexes
            // valid.
            for (int k = position - 1; k >= position - size - 1; k--) {
                list.remove(k);
            }
            Log.e("ALL", "size" + size);
            Log.e("ALL", "itemposition" + position);
            adapter.setList(list);
            adapter.notifyDataSetChanged();


        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields from the view returned by the base class; those
        // fields are used by initView and every callback.
        ButterKnife.bind(this, view);
        return view;

    }
}
