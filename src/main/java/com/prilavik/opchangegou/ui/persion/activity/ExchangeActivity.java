/*
 * Loads the user's orders page by page through the presenter and keeps only orders and items that
 * can still be returned. It then shows them as rows of three types in a swipe list and opens
 * ExchangeSubmitActivity when a row's button is tapped. Each request sends the page size and
 * current page as a JSON string built from a shared map, and the answer comes back through
 * returnAllOrder, which parses it with Gson and adds rows to a list that grows across pages. A
 * pull-to-refresh resets the page state and clears that list. Load-more compares the number of
 * records requested so far with the server's total before asking for the next page.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.ui.persion.adapter.Header6Adapter;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.RefundPriceBean;
import com.prilavik.opchangegou.ui.persion.contract.AllOrder;
import com.prilavik.opchangegou.ui.persion.model.AllOrderModel;
import com.prilavik.opchangegou.ui.persion.presenter.AllOrderPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.v.recyclerview.RecycleViewDivider;
import com.jaydenxiao.common.v.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeActivity extends BaseActivity <AllOrderPresenter,AllOrderModel> implements AllOrder.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.image)
    LinearLayout image;
    //默认页码设置
    private int pages=1;
    //默认分页数据设置
    private int pagesSize=15;
    private JSONObject jsonObject;
    private Map<String, Object> map;
    /**
     * Grows across pages and is cleared only when the list is refreshed; every response hands the
     * whole list to the adapter.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    private Gson gson;
    /**
     * The latest parsed response; load-more reads its total record count to decide whether another
     * page exists.
     */
    private AllOrderResultBean allOrderResultBean;
    private LinearLayoutManager linearLayoutManager;
    private Header6Adapter adapter;
    private int number;
    /**
     * The number of records requested so far, which is the page count times 15, and load-more
     * compares it with the total.
     */
    private int pageNumber = 15;
    private String result;
    /**
     * True once the order being processed has at least one returnable item row, and used to decide
     * whether that order's header row stays.
     */
    private boolean isNull = false;
    private Context context;
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // Starts from an empty list so the first response builds the rows from page 1.
        list.clear();
        map = new HashMap<>();
        map.put("pageSize", pagesSize);
        map.put("currentPage", pages);
        Log.e("AAA", "" + "pages=" + pages);
        // fastjson turns the map into a JSONObject, and its string form becomes the request body
        // passed to the presenter.
        jsonObject = (JSONObject) JSONObject.toJSON(map);
        Log.e("AAA", "" + "jsonObject=" + jsonObject);
        recycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1 and resets the request count, so load-more's
                // limit check also starts over.
                pages = 1;
                pageNumber = 15;
                list.clear();
                map.clear();
                map.put("pageSize", pagesSize);
                map.put("currentPage", pages);
                Log.e("AAA", "" + "pages=" + pages);
                jsonObject = (JSONObject) JSONObject.toJSON(map);
                list.clear();
                // The list is already empty, so the response rebuilds the rows from scratch.
                mPresenter.reuqestAllOrder("0", "" + String.valueOf(jsonObject));
            }

            @Override
            public void onLoadMore() {

                Log.e("AAA", "" + "数据=" + pageNumber);
                Log.e("AAA", "" + "数据=" + allOrderResultBean.getTotalRecords());
                // With 40 total records, the first load-more finds 15 < 40 and asks for page 2
                // (count 30), the next finds 30 < 40 and asks for page 3 (count 45), and the one
                // after that finds 45 ≥ 40 and stops with onNoMore.
                if (pageNumber >= allOrderResultBean.getTotalRecords()) {
                    recycler.onNoMore();
                } else {
                    pages++;
                    pageNumber = pageNumber + 15;
                    // The shared map is overwritten in place, so only the current page number
                    // changes between requests.
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    Log.e("AAA", "" + "pages=" + pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map);
                    mPresenter.reuqestAllOrder("0", "" + String.valueOf(jsonObject));
                }
            }
        });
        mPresenter.reuqestAllOrder("0", "" + jsonObject);
    }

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
    public void returnAllOrder(AllOrderBean bean) {
        recycler.complete();
        result = bean.getResult();
        gson = new Gson();
        // The response carries its payload as a JSON string, which is parsed here into the page
        // list and the total record count.
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // A missing page list shows the empty-state image in place of the list.
        if (allOrderResultBean.getPageList() == null) {
            image.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            Log.e("EXA", "有" + allOrderResultBean.getPageList().size() + "商品");
            for(int i=0;i<allOrderResultBean.getPageList().size();i++){
                // Only orders with status 7 or 8 are considered for return.
                if (allOrderResultBean.getPageList().get(i).getOrderStatus()==7||allOrderResultBean.getPageList().get(i).getOrderStatus()==8){
                    Log.e("EXA", "有" + i + "可退商品");
                    // Among those, an order qualifies only if its settlement status is 0 and its
                    // rejected status is 0 or 5.
                    if (allOrderResultBean.getPageList().get(i).getOrderSettlementStatus() == 0 &&
                            (allOrderResultBean.getPageList().get(i).getOrderRejectedStatus() == 0 ||
                                    allOrderResultBean.getPageList().get(i).getOrderRejectedStatus() == 5)) {
                        // A type-1 header row is added before its items are checked, and isNull is
                        // reset so this order's check starts fresh.
                        list.add(new AllRecyclerBean(1, allOrderResultBean.getPageList().get(i)));
                        isNull = false;
                        for (int j = 0; j < allOrderResultBean.getPageList().get(i).getOrderDetail().size(); j++) {

                            Log.e("EAT", "状态=" + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityPurchaseStatus());
                            Log.e("EAT", "个数3=" + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityRejectedOtNum());
                            Log.e("EAT", "个数4=" + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum());
                            // An item gets a type-2 row only if its purchase status is 1 or 5 and
                            // its rejected count differs from its count. For example, an item with
                            // count 3 and rejected count 1 is listed, while one with 2 and 2 is
                            // not.
                            if (allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityPurchaseStatus() == 1 ||
                                    allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityPurchaseStatus() == 5) {

                                Log.e("EAT", "个数1=" + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityRejectedOtNum());
                                Log.e("EAT", "个数2=" + allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum());
                                if (allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityRejectedOtNum() != allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum()) {
                                    isNull = true;
                                    list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(i).getOrderDetail().get(j), i));
                                    Log.e("EAT", "商品退货状态=" + allOrderResultBean.getPageList().get(i).getOrderRejectedStatus());
                                }
                            }
                        }
                        Log.e("EAT", "isNull=" + isNull);
                        // If no item qualified, the header row just added is the last element and
                        // is removed, so the order leaves no rows behind.
                        if (!isNull) {
                            Log.e("EAT", "list长度" + isNull);
                            list.remove(list.size() - 1);
                        } else {
                            // An order with listed items is closed with a type-3 row that carries
                            // the order, its index in the page and its rejected status and
                            // creation date.
                            list.add(new AllRecyclerBean(3, allOrderResultBean.getPageList().get(i), 6, i, allOrderResultBean.getPageList().get(i).getOrderRejectedStatus(), "哈哈", allOrderResultBean.getPageList().get(i).getOrderGenerateDate()));
                            Log.e("EAT", "退货状态=" + allOrderResultBean.getPageList().get(i).getOrderRejectedStatus());
                        }
                    }
                }

            }

            // Later pages go to the adapter already shown, so the rows above and the scroll stay.
            if (adapter != null) {
                adapter.setList(list);
                return;
            }
            // Only the first response reaches here, so the layout manager, divider and listeners
            // are set up once and the divider is not stacked on each later page.
            adapter = new Header6Adapter(this);
            adapter.setList(list);
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.getRecyclerView().setLayoutManager(linearLayoutManager);
            recycler.getRecyclerView().setAdapter(adapter);
            recycler.getRecyclerView().addItemDecoration(new RecycleViewDivider());
            adapter.setOnButtonClickListener(new Header6Adapter.OnButtonClickListener() {
                @Override
                public void onButtonClickListener(View view, int postion) {
                    Intent intent = new Intent();
                    intent.setClass(ExchangeActivity.this,ExchangeSubmitActivity.class);
                    Log.e("EEE","postion="+postion);
                    Log.e("EEE","jsonString="+String.valueOf(jsonObject));
                    intent.putExtra("jsonString",""+String.valueOf(jsonObject));
                    intent.putExtra("number",""+postion);
                    startActivity(intent);
                }
            });

            adapter.setOnButton2ClickListener(new Header6Adapter.OnButton2ClickListener() {
                @Override
                public void onButton2ClickListener(View view, int postion) {

                }
            });

            recycler.getRecyclerView().setAdapter(adapter);
        }
    }

    @Override
    public void returnCancelOrder(CancelOrderBean bean, int orderId, int Position) {

    }

    @Override
    public void returnConfirmOrder(ConfirmOrderBean bean, int orderId, int Position) {

    }

    @Override
    public void returnDeleteOrder(DeleteOrderBean bean, int orderId, int Position) {

    }

    @Override
    public void returnRefundPriceBean(RefundPriceBean bean) {

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
