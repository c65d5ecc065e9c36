/*
 * Lists the user's orders that are waiting for payment in a paged list that can be swiped to
 * refresh, and lets the user pay for, open or cancel each one. initView sends the first request
 * for page 1, with 15 WAIT_PAY orders, through the presenter. returnPendingData parses each
 * response and appends rows to the flat row list the adapter shows: a header row, one row per
 * order detail and a footer row for each order. Alongside those rows, orderPages and orderIndexes
 * record where each order came from, so click callbacks can find the order's response and its
 * index in it. Refresh resets the rows, the lookups and the page counter; load-more requests the
 * next page until the requested count reaches the server's total.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayActivity;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.ui.persion.activity.OrderDetailsActivityTwo;
import com.prilavik.opchangegou.ui.persion.adapter.Header2Adapter;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.PendingDataBean;
import com.prilavik.opchangegou.ui.persion.contract.PendingData;
import com.prilavik.opchangegou.ui.persion.model.PendingDataModel;
import com.prilavik.opchangegou.ui.persion.presenter.PendingDataPresenter;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.recyclerview.RecycleViewDivider;
import com.jaydenxiao.common.v.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待付款
 */

public class PendingPaymentFragment extends BaseFragment<PendingDataPresenter, PendingDataModel> implements PendingData.View {

    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    /**
     * Request parameters, reused and rewritten for every page request.
     */
    private Map<String, Object> map;
        private JSONObject jsonObject;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private Gson gson;
    private String result;
    private AllOrderResultBean allOrderResultBean;
    private Header2Adapter adapter2;
    /**
     * One-based page number sent as currentPage; load-more raises it and refresh resets it to 1.
     */
    private int pages = 1;
    private int pagesSize = 15;
    /**
     * Number of records the requested pages can hold so far, at 15 per page; load-more stops once
     * it reaches the server's total record count.
     */
    private int pageNumber= 15;
    /**
     * Flat row list used by the adapter: for each order a type-1 header, one type-2 row per
     * detail, then a type-3 footer.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    /**
     * For each loaded order, in row order: the response it came from and its index in that
     * response's page list.
     */
    private List<AllOrderResultBean> orderPages = new ArrayList<>();
    private List<Integer> orderIndexes = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so its requests report back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // Clearing here keeps the rows and the order lookup lists aligned, both starting from
        // zero, if the view is built again.
        list.clear();
        orderPages.clear();
        orderIndexes.clear();
        map = new HashMap<>();
        map.put("pageSize",pagesSize);
        map.put("currentPage",pages);
        map.put("orderStatus","WAIT_PAY");
        Log.e("AAA","pages="+pages);

        // Turns the map into a JSON object whose text form is the request body passed to the
        // presenter.
        jsonObject = (JSONObject) JSONObject.toJSON(map );
        Log.e("AAA","jsonObject="+jsonObject);
        initRecycler();
        // The adapter is set up first because returnPendingData adds rows to it.
        mPresenter.requestPendingData("0",""+jsonObject );

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        adapter2 = new Header2Adapter(context) ;
        adapter2.setList(list);
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.getRecyclerView().setLayoutManager(linearLayoutManager);
        recycler.getRecyclerView().setAdapter(adapter2);
        recycler.getRecyclerView().addItemDecoration(new RecycleViewDivider());
        // Cancel button: asks the presenter to cancel the order shown in the clicked row.
        adapter2.setOnButton2ClickListener(new Header2Adapter.OnButton2ClickListener() {

            @Override
            public void onButton2ClickListener(View view, int groupPosition, int itemPosition) {
                // The order id comes from the clicked row's order; both positions go through the
                // presenter and come back in returnCancelOrder, which uses them to remove that
                // order's rows.
                int orderId = list.get(itemPosition).getPageListBean().getOrderId();
                mPresenter.requestCancelOrder(String.valueOf(orderId),groupPosition, itemPosition);

            }
        });

        // Pay button: opens the payment screen with the order's receiver details and amount.
        adapter2.setOnButtonClickListener(new Header2Adapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, OrderPayActivity.class);
                // position indexes all loaded orders across pages.
                AllOrderResultBean orderPage = orderPages.get(position);
                int index = orderIndexes.get(position);
                // Receiver name, address, phone, order number and total all come from the same
                // order; the total is passed as text.
                intent.putExtra("name", orderPage.getPageList().get(index).getReceiverName() );
                intent.putExtra("address", orderPage.getPageList().get(index).getReceiveAddress() );
                intent.putExtra("telephone", orderPage.getPageList().get(index).getReceiveContactNum() );
                intent.putExtra("orderNo", orderPage.getPageList().get(index).getOrderNo());
                intent.putExtra("money", orderPage.getPageList().get(index).getOrderTotalMoney() +"" );
                startActivity(intent);
            }
        });

        adapter2.setOnItemClickListener(new Header2Adapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, OrderDetailsActivityTwo.class);
                // The response holding the order is passed as JSON text, together with the order's
                // index in it as a string. The details screen selects the order from these.
                String jsonresultBean = JsonConvertUtils.convertObject2Json(orderPages.get(position) );

                intent.putExtra("allOrderResultBean", jsonresultBean);
                Log.e("OOO", "position传递的=" + position);
                intent.putExtra("position", ""+ orderIndexes.get(position));

                startActivity(intent);
            }
        });

        recycler.setAdapter(adapter2);
    }



    @Override
    public void returnPendingData(PendingDataBean data) {
        // Ends the swipe refresh or load-more indicator before the result is handled.
        recycler.complete();
        result = data.getResult();
        gson = new Gson();
        // The payload is a JSON string inside the bean, which is parsed a second time with Gson.
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // A response with no page list shows the empty image instead of the list; the refresh and
        // load-more listener below is installed only after a response that has one.
        if (allOrderResultBean.getPageList() == null) {
            image.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
                for (int j = 0; j < allOrderResultBean.getPageList().size(); j++) {
                    // The order's position in orderPages, read before adding, is stored in its
                    // detail and footer rows as the group position.
                    int index = orderPages.size();
                    orderPages.add(allOrderResultBean);
                    orderIndexes.add(j);
                    list.add(new AllRecyclerBean(1, allOrderResultBean.getPageList().get(j),
                            allOrderResultBean.getPageList().get(j).getOrderStatus()));
                    // Running total of getCommodityOtNum over the order's details: each detail row
                    // gets the sum so far and the footer gets the full sum. For example, details
                    // of 2 and 3 give detail rows with 2 and 5 and a footer with 5.
                    float money = 0;
                    for (int x = 0; x < allOrderResultBean.getPageList().get(j).getOrderDetail().size(); x++) {
                        money = money + allOrderResultBean.getPageList().get(j).getOrderDetail().get(x).getCommodityOtNum();
                        list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(j).getOrderDetail().get(x), index
                                , allOrderResultBean.getPageList().get(j).getOrderSupplierId(),
                                allOrderResultBean.getPageList().get(j),
                                allOrderResultBean.getPageList().get(j).getOrderGenerateDate(),
                                money));
                    }
                    list.add(new AllRecyclerBean(3, allOrderResultBean.getPageList().get(j),
                            2, index, money, allOrderResultBean.getPageList().get(j).getOrderGenerateDate()));
                }
                adapter2.setList(list);
                adapter2.notifyDataSetChanged();
            // Set again on each response; the callbacks read the fields, so load-more checks the
            // latest response's total.
            recycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
                @Override
                public void onRefresh() {
                    pages=1;
                    pageNumber = 15;
                    // Rows and order lookups are cleared together so that positions restart at
                    // zero for the first page that comes back.
                    list.clear();
                    adapter2.notifyDataSetChanged();
                    orderPages.clear();
                    orderIndexes.clear();
                    map.clear();
                    map.put("pageSize",pagesSize);
                    map.put("currentPage",pages);
                    map.put("orderStatus","WAIT_PAY");
                    Log.e("AAA","pages="+pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map );
                    mPresenter.requestPendingData("0",""+jsonObject );
                }

                @Override
                public void onLoadMore() {

                    Log.e("AAA","数据="+pageNumber);
                    Log.e("AAA","数据="+allOrderResultBean.getTotalRecords());


                    // Example with 40 records: 15 < 40 loads page 2 (pageNumber becomes 30), 30 <
                    // 40 loads page 3 (45), then 45 >= 40 reports no more.
                    if (pageNumber>=allOrderResultBean.getTotalRecords()){
                        recycler.onNoMore();
                    }else{
                        // Assigning the pre-incremented value leaves pages exactly one higher.
                        pages = ++pages;
                        pageNumber = pageNumber+15;
                        map.put("pageSize",pagesSize);
                        map.put("currentPage",pages);
                        map.put("orderStatus","WAIT_PAY");
                        Log.e("AAA","pages="+pages);
                        jsonObject = (JSONObject) JSONObject.toJSON(map );
                        mPresenter.requestPendingData("0",""+jsonObject );

                    }

                }
            });
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnCancelOrder(CancelOrderBean cancelOrderBean, int groupPosition, int itemPosition) {
            String result = cancelOrderBean.getResult();
            // Rows are removed only when the result equals the success text; any other result
            // leaves the list as it is.
            if ("执行成功".equals(result)){
                ToastUitl.showShort(cancelOrderBean.getResult());
                list.get(itemPosition);
                // itemPosition is taken as the order's footer row. The footer is removed first,
                // then its detail rows going backwards, then the header, so no removal shifts a
                // row still to be removed. With two details and the footer at 5, rows 5, 4, 3 and
                // 2 are removed.
                list.remove(itemPosition);
                // Detail count of the order at groupPosition, taken from the response it came from.
                int size = orderPages.get(groupPosition).getPageList().get(orderIndexes.get(groupPosition)).getOrderDetail().size();
                for (int i = 0; i < size; i++) {
                    list.remove(itemPosition - 1 - i);
                }
                list.remove(itemPosition-size-1);
                Log.e("ALL","size"+size);
                Log.e("ALL","itemposition"+itemPosition);
                adapter2.setList(list);
                adapter2.notifyDataSetChanged();

            }

    }

    @Override
    public void returnAllOrder(AllOrderBean allOrderBean) {

    }

    @Override
    public void returnConfirmOrder(ConfirmOrderBean cancelOrderBean, int groupPosition, int itemPosition) {

    }

    @Override
    public void returnDeleteOrder(DeleteOrderBean cancelOrderBean, int groupPosition, int itemPosition) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated root through the matching ViewBinding
        // class.
        ButterKnife.bind(this, rootView);
        return rootView;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    protected int getLayoutResource() {

        // Layout id given to BaseFragment; it must contain the recycler, image and ll_pay views
        // bound above.
        return R.layout.pending_payment_fragment;
    }
}
