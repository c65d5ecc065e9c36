/*
 * Shows the user's orders that are waiting to be received in a paged list that can be swiped to
 * refresh, and handles the actions on those orders. initView builds the first page request, and
 * the presenter answers through returnPendingData. That method merges the parsed orders into
 * allOrderResultBean and flattens each order into header, detail and footer rows in list, which
 * backs the adapter. Refresh, load-more and showErrorTip share pages, pageNumber and loadingMore
 * to keep the page counter in step with what is loaded. Confirming receipt goes through the
 * presenter to returnConfirmOrder, which opens the appraisal screen and drops that order's rows.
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
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.ui.persion.activity.AppraiseActivity;
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.persion.activity.OrderDetailsActivityTwo;
import com.prilavik.opchangegou.ui.persion.adapter.Header4Adapter;
import com.prilavik.opchangegou.ui.persion.bean.AllOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.CancelOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.ConfirmOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.DeleteOrderBean;
import com.prilavik.opchangegou.ui.persion.bean.PendingDataBean;
import com.prilavik.opchangegou.ui.persion.contract.PendingData;
import com.prilavik.opchangegou.ui.persion.model.PendingDataModel;
import com.prilavik.opchangegou.ui.persion.presenter.PendingDataPresenter;
import com.prilavik.opchangegou.utils.base.BaseUtil;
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

public class PendingGoodsFragment extends BaseFragment<PendingDataPresenter, PendingDataModel>
        implements PendingData.View {


    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    private Header4Adapter adapter;
    private Context context;
    /**
     * Page number sent as currentPage; it starts at 1 and goes back to 1 on every refresh.
     */
    private int pages = 1;
    /**
     * Fixed page size sent as pageSize in every request, including load-more requests.
     */
    private int pagesSize = 15;
    private JSONObject jsonObject;
    private Gson gson;

    /**
     * Request parameters; they are turned into jsonObject again before each request.
     */
    private Map<String, Object> map;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Counts how many records the loaded pages can hold; onLoadMore compares it with the total
     * record count to decide whether another page exists.
     */
    private int pageNumber = 15;//每次递增15个


    private String result;//返回的result
    private AllOrderResultBean allOrderResultBean;//返回的Bean
    @BindView(R.id.ll_good)
    LinearLayout llGood;


    private LinearLayoutManager linearLayoutManager;
    /**
     * Flattened rows shown by the adapter; the adapter is given this same list, so changes here
     * appear after notifyDataSetChanged.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    /**
     * True while a load-more request is in flight, so showErrorTip knows it must roll the page
     * counters back.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.pengding_goods_fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

        context = getContext();
        // Clears leftover rows and resets paging, so a rebuilt view starts again from page 1.
        list.clear();
        pages = 1;
        pageNumber = 15;
        map = new HashMap<>();
        map.put("pageSize", pagesSize);
        map.put("currentPage", pages);
        map.put("orderStatus", "WAIT_RECEIVE");
        Log.e("AAA", "pages=" + pages);
        // fastjson turns the map into a JSON object, and its string form is the request body.
        jsonObject = (JSONObject) JSONObject.toJSON(map);
        Log.e("AAA", "jsonObject=" + jsonObject);

        // The adapter is set up before the request because the response fills list and notifies
        // the adapter.
        initRecycler();
        mPresenter.requestPendingData("0", jsonObject + "");

    }

    private void initRecycler() {

        adapter = new Header4Adapter(context);
        adapter.setList(list);

        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.getRecyclerView().setLayoutManager(layout);
        recycler.getRecyclerView().setAdapter(adapter);
        recycler.getRecyclerView().addItemDecoration(new RecycleViewDivider());


        adapter.setOnButtonClickListener(new Header4Adapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, int position) {
                // Only orders with delivery info react; the first delivery entry decides the
                // carrier lookup, and delivery ways other than EXPRESS and LOGISTICS do nothing.
                if (allOrderResultBean.getPageList().get(position).getOrderDeliver() != null) {
                    if (allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverWay().equals("EXPRESS")) {
                        Intent intent = new Intent();
                        intent.setClass(context, LogisticsActivity.class);
                        intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                        // Express deliveries map the company code through BaseUtil.CourierPayNo,
                        // while the logistics branch below uses BaseUtil.LogisticsPay.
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

        adapter.setOnButton2ClickListener(new Header4Adapter.OnButton2ClickListener() {

            @Override
            public void onButton2ClickListener(View view, int position, int itemPosition) {
                // position is the order index inside allOrderResultBean, which holds every page
                // loaded since the last reset.
                String orderId = allOrderResultBean.getPageList().get(position).getOrderId() + "";
                // The presenter passes both indexes back to returnConfirmOrder, which uses them to
                // find the order and its rows.
                mPresenter.requestConfirmOrder(orderId, position, itemPosition);
            }

        });

        /**
         * 跳转到订单详情
         */
        adapter.setOnItemClickListener(new Header4Adapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, OrderDetailsActivityTwo.class);
                // The whole loaded result is sent as JSON, with the clicked position as a string,
                // so the details screen picks its order by index.
                intent.putExtra("allOrderResultBean", JsonConvertUtils.convertObject2Json(allOrderResultBean));
                Log.e("OOO", "position传递的=" + position);
                intent.putExtra("position", position + "");
                startActivity(intent);

            }
        });

        recycler.setAdapter(adapter);
    }


    //返回待收货订单
    @Override
    public void returnPendingData(PendingDataBean baseBean) {
        // Ends the refresh or load-more animation before the rows are rebuilt.
        recycler.complete();
        loadingMore = false;
        result = baseBean.getResult();
        gson = new Gson();
        // allOrderResultBean keeps the orders of every page loaded since the last reset, in the
        // same order as the rows in list. The action handlers index into this page list.
        List<AllOrderResultBean.PageListBean> loaded = allOrderResultBean != null && !list.isEmpty() ? allOrderResultBean.getPageList() : null;
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // Rows for orders before offset already exist in list, so the loop below adds rows only
        // for orders from offset on.
        int offset = allOrderResultBean.prependLoaded(loaded);
        // A null page list shows the empty image in place of the list.
        if (allOrderResultBean.getPageList() == null) {
            image.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
            for (int i = offset; i < allOrderResultBean.getPageList().size(); i++) {
                list.add(new AllRecyclerBean(1,
                        allOrderResultBean.getPageList().get(i),
                        allOrderResultBean.getPageList().get(i).getOrderStatus()));
                // price is a running sum of getCommodityOtNum over the order's details: with the
                // values 2 and 3, the detail rows carry 2.0 and 5.0 and the footer carries 5.0.
                float price = 0;
                for (int j = 0; j < allOrderResultBean.getPageList().get(i).getOrderDetail().size(); j++) {
                    price += allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum();
                    list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(i).getOrderDetail().get(j),
                            i, allOrderResultBean.getPageList().get(i).getOrderSupplierId()
                            , allOrderResultBean.getPageList().get(i), allOrderResultBean.getPageList().get(i).getOrderGenerateDate()
                            , price));
                }
                // Footer row for order i, carrying the order total; returnConfirmOrder relies on
                // the header, the detail rows and the footer being adjacent.
                list.add(new AllRecyclerBean(3,
                        allOrderResultBean.getPageList().get(i), 4, i, price
                        , allOrderResultBean.getPageList().get(i).getOrderGenerateDate()));
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();

            // The load listener is set again on each response that has a page list.
            recycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

                @Override
                public void onRefresh() {
                    pages = 1;
                    pageNumber = 15;
                    loadingMore = false;
                    // Rows are cleared here so that the next response finds an empty list and does
                    // not keep earlier pages.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    map.clear();
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    map.put("orderStatus", "WAIT_RECEIVE");
                    Log.e("AAA", "pages=" + pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map);
                    mPresenter.requestPendingData("0", jsonObject + "");

                }

                @Override
                public void onLoadMore() {

                    // pageNumber is the record capacity of the loaded pages: with 40 total
                    // records, pages 2 and 3 are requested (pageNumber 30, then 45), and the next
                    // call stops because 45 >= 40.
                    if (pageNumber >= allOrderResultBean.getTotalRecords()) {
                        recycler.onNoMore();
                    } else {
                        pages++;
                        pageNumber = pageNumber + 15;
                        // Marks the request so that a failure can undo the page increment.
                        loadingMore = true;
                        map.put("pageSize", pagesSize);
                        map.put("currentPage", pages);
                        map.put("orderStatus", "WAIT_RECEIVE");
                        Log.e("AAA", "pages=" + pages);
                        jsonObject = (JSONObject) JSONObject.toJSON(map);
                        mPresenter.requestPendingData("0", jsonObject + "");
                    }

                }
            });

        }

    }


    /**
     * 返回确认收货
     */
    @Override
    public void returnConfirmOrder(ConfirmOrderBean baseBean, int position, int itemPosition) {
        // Only the exact success text from the server starts the follow-up; any other result
        // leaves the list unchanged.
        if ("执行成功".equals(baseBean.getResult())) {
            ToastUitl.showShort(baseBean.getResult());

            // The appraisal screen gets the whole loaded result and the order index, just as the
            // details screen does.
            String jsonobject = JsonConvertUtils.convertObject2Json(allOrderResultBean);
            Intent intent = new Intent();
            intent.setClass(context, AppraiseActivity.class);
            intent.putExtra("allOrderResultBean5", jsonobject);
            intent.putExtra("position5", position + "");
            startActivity(intent);

            // The footer, every detail row and the header are removed, highest index first, so each
            // index is still valid when used.
            // For example, with size 1 and itemPosition 2, rows 2, 1 and 0 are removed.
            AllRecyclerBean allRecyclerBean = list.get(itemPosition);
            list.remove(itemPosition);

            // size counts the order's detail rows; the loop removes those rows and the header
            // above the footer.
            int size = allOrderResultBean.getPageList().get(position).getOrderDetail().size();
            for (int k = itemPosition - 1; k >= itemPosition - size - 1; k--) {
                list.remove(k);
            }

            Log.e("ALL", "size" + size);
            Log.e("ALL", "itemposition" + itemPosition);
            adapter.setList(list);
            adapter.notifyDataSetChanged();

        }

    }


    /**
     * 返回全部订单
     */
    @Override
    public void returnAllOrder(AllOrderBean baseBean) {


    }

    /**
     * 返回取消订单
     */
    @Override
    public void returnCancelOrder(CancelOrderBean baseBean, int position, int itemposition) {


    }

    /**
     * 返回删除订单
     */
    @Override
    public void returnDeleteOrder(DeleteOrderBean baseBean, int position, int itemposition) {


    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Stops the refresh or load-more animation on any error.
        recycler.complete();
        // A failed load-more rolls back its counters, for example pages 3 back to 2 and pageNumber
        // 45 back to 30, so the next attempt asks for the same page again.
        if (loadingMore) {
            loadingMore = false;
            pages--;
            pageNumber = pageNumber - 15;
        }
        ToastUitl.showShort(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view inflated by the base class; those fields are null
        // until this runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
