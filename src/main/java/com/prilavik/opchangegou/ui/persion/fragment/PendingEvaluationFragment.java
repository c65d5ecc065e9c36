/*
 * Lists the user's orders that are waiting for evaluation, loaded page by page through the
 * presenter and flattened into header, item and footer rows for Header5Adapter. initView builds
 * the first request and the adapter. Each returnPendingData reply adds rows and re-registers the
 * refresh and load-more handlers, which rebuild the shared request map and ask for the next page.
 * The row list and allOrderResultBean must stay in step, because the button handlers use the
 * position they receive to index allOrderResultBean's orders. Delete requests go through the
 * presenter and come back in returnDeleteOrder.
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
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.home.bean.AllRecyclerBean;
import com.prilavik.opchangegou.ui.persion.activity.AppraiseActivity;
import com.prilavik.opchangegou.ui.persion.activity.ExchangeSubmitActivity;
import com.prilavik.opchangegou.ui.classification.activity.LogisticsActivity;
import com.prilavik.opchangegou.ui.persion.activity.OrderDetailsActivityTwo;
import com.prilavik.opchangegou.ui.persion.adapter.Header5Adapter;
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

public class PendingEvaluationFragment extends BaseFragment<PendingDataPresenter, PendingDataModel> implements PendingData.View {
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    private String result;
    private Header5Adapter adapter;
    /**
     * One-based number of the page most recently requested; returnPendingData checks it to decide
     * between rebuilding and appending rows.
     */
    private int pages = 1;
    private int pagesSize = 15;
    /**
     * Number of records covered by the pages requested so far, 15 per page; onLoadMore compares it
     * with totalRecords to stop paging.
     */
    private int pageNumber = 15;
    /**
     * Request parameters reused for every page request; they are serialized into jsonObject before
     * each call.
     */
    private Map<String, Object> map;
    /**
     * JSON of the latest request; it is also passed to ExchangeSubmitActivity.
     */
    private JSONObject jsonObject;
    private ArrayList<String> listOrder;
    private AllOrderResultBean allOrderResultBean;
    private Gson gson;
    private Context context;
    @BindView(R.id.ll_eval)
    LinearLayout llEval;
    /**
     * Flat adapter rows: type 4 is the top header, then for each order one type 1 row, one type 2
     * row per order detail and one type 3 footer.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter, so it must run before any mPresenter
        // request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // Resets paging so a re-created view starts again from page 1 with an empty row list.
        list.clear();
        pages = 1;
        pageNumber = 15;
        //获取待评价的订单
        map = new HashMap<>();
        map.put("pageSize", pagesSize);
        map.put("currentPage", pages);
        map.put("orderStatus", "WAIT_EVALUATE");
        Log.e("AAA", "pages=" + pages);
        // For the first load the JSON holds pageSize 15, currentPage 1 and orderStatus
        // WAIT_EVALUATE; its string form is the request body.
        jsonObject = (JSONObject) JSONObject.toJSON(map);
        Log.e("AAA", "jsonObject=" + jsonObject);

        // Shows the header row before any data arrives; a page-1 reply clears the list and adds it
        // again.
        list.add(new AllRecyclerBean(4));
        initRecycler();
        mPresenter.requestPendingData("0", jsonObject + "");
    }

    private void initRecycler() {
        adapter = new Header5Adapter(context);

        adapter.setList(list);

        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置列表
        recycler.getRecyclerView().setLayoutManager(linearLayoutManager);
        recycler.getRecyclerView().setAdapter(adapter);
        recycler.getRecyclerView().addItemDecoration(new RecycleViewDivider());

        //再次购买
        adapter.setOnButtonClickListener(new Header5Adapter.OnButtonClickListener() {
            @Override
            public void onButtonClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, GoodsInfoActivity.class);
                // The row's id goes out as commodityId and its order detail's commodity id as
                // commoditySupplierId, both as strings.
                intent.putExtra("commodityId", list.get(position).getId() + "");
                intent.putExtra("commoditySupplierId", list.get(position).getOrderDetailBean().getCommodityId() + "");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        //待兑换
        adapter.setOnButton2ClickListener(new Header5Adapter.OnButton2ClickListener() {
            @Override
            public void onButton2ClickListener(View view, int position) {

                Intent intent = new Intent();
                intent.setClass(context, ExchangeSubmitActivity.class);
                Log.e("EEE", "postion=" + position);
                Log.e("EEE", "jsonString=" + jsonObject);
                // Hands over the current query JSON and the clicked position, so the receiving
                // screen works from the same request.
                intent.putExtra("jsonString", jsonObject + "");
                intent.putExtra("number", position + "");
                startActivity(intent);
            }
        });

        //去评价
        adapter.setOnButton3ClickListener(new Header5Adapter.OnButton3ClickListener() {
            @Override
            public void onButton3ClickListener(View view, int position) {
                // Serializes the whole loaded result rather than a single order; the position
                // extra tells AppraiseActivity which order to use.
                String s5 = JsonConvertUtils.convertObject2Json(allOrderResultBean);
                Intent intent = new Intent();
                intent.setClass(context, AppraiseActivity.class);
                intent.putExtra("allOrderResultBean5", s5);
                intent.putExtra("position5", position + "");
                startActivity(intent);
            }
        });

        //点击跳转
        adapter.setOnItemClickListener(new Header5Adapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(context, OrderDetailsActivityTwo.class);
                // Like the evaluate button, sends every loaded order plus the clicked position
                // instead of one order.
                intent.putExtra("allOrderResultBean", JsonConvertUtils.convertObject2Json(allOrderResultBean));
                Log.e("OOO", "position传递的=" + position);
                intent.putExtra("position", position + "");
                startActivity(intent);
            }
        });

       //删除订单
        adapter.setOnButton4ClickListener(new Header5Adapter.OnButton4ClickListener() {
            @Override
            public void onButton4ClickListener(View view, int postion, int subPosition) {
                // postion indexes allOrderResultBean's orders, which hold every page loaded since
                // the last reset.
                int orderId = allOrderResultBean.getPageList().get(postion).getOrderId();
                // The order id goes into a one-element list that is serialized as a JSON array;
                // position and subPosition travel through the presenter back to returnDeleteOrder.
                listOrder = new ArrayList<>();
                listOrder.add(orderId + "");
                Log.e("OOO", "orderId商品=" + JsonConvertUtils.convertArray2Json(listOrder));
                mPresenter.requestDeleteOrder(JsonConvertUtils.convertArray2Json(listOrder), postion, subPosition);
            }
        });

        //待评价物流详情点击
        adapter.setOnButton8ClickListener(new Header5Adapter.OnButton8ClickListener() {
            @Override
            public void onButton8ClickListener(View view, int position) {
                // Only the first delivery entry is read; a way other than EXPRESS or LOGISTICS
                // opens nothing, and a null delivery list ignores the click.
                if (allOrderResultBean.getPageList().get(position).getOrderDeliver() != null) {
                    if (allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverWay().equals("EXPRESS")) {
                        Intent intent = new Intent();
                        intent.setClass(context, LogisticsActivity.class);
                        //物流编号
                        intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                        //物流公司
                        intent.putExtra("logisticsName", BaseUtil.CourierPayNo(allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverCompanyCode()));

                        startActivity(intent);
                    }
                    if (allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverWay().equals("LOGISTICS")) {
                        Intent intent = new Intent();
                        intent.setClass(context, LogisticsActivity.class);
                        //物流编号
                        intent.putExtra("logisticsNo", allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getLogisticNo());
                        //物流公司
                        intent.putExtra("logisticsName", BaseUtil.LogisticsPay(allOrderResultBean.getPageList().get(position).getOrderDeliver().get(0).getDeliverCompanyCode()));

                        startActivity(intent);
                    }
                }
            }
        });

        recycler.setAdapter(adapter);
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
    public void returnPendingData(PendingDataBean mPendingDataBean) {
        // The first page rebuilds all rows from scratch; later pages are appended.
        if (pages == 1) {
            list.clear();
        }
        //完成刷新
        recycler.complete();
        result = mPendingDataBean.getResult();
        gson = new Gson();
        // allOrderResultBean keeps the orders of every page loaded since the last reset, in the
        // same order as the rows in list. The action handlers index into this page list.
        List<AllOrderResultBean.PageListBean> loaded = pages > 1 && allOrderResultBean != null ? allOrderResultBean.getPageList() : null;
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // The returned offset is the index of the first order from this reply; orders before it
        // already have rows.
        int offset = allOrderResultBean.prependLoaded(loaded);

        // A null page list shows the two empty-state images and hides the list; no load listener
        // is set in that case.
        if (allOrderResultBean.getPageList() == null) {
            image.setVisibility(View.VISIBLE);
            image2.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);

        } else {
            image.setVisibility(View.GONE);
            image2.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);

            // The header row is added only for page 1, so later pages append below the existing
            // rows.
            if (pages == 1) {
                list.add(new AllRecyclerBean(4));
            }
            // Starting at offset keeps earlier pages' orders from being turned into rows a second
            // time.
            for (int postion = offset; postion < allOrderResultBean.getPageList().size(); postion++) {
                list.add(new AllRecyclerBean(1, allOrderResultBean.getPageList().get(postion), allOrderResultBean.getPageList().get(postion).getOrderStatus()));
                // b is a running total: an order with details of 2 and 3 units gives type 2 rows
                // carrying 2 and then 5, and its footer carries 5.
                float b = 0; // b就是commodityOtNum总数量
                for (int i = 0; i < allOrderResultBean.getPageList().get(postion).getOrderDetail().size(); i++) {
                    b += allOrderResultBean.getPageList().get(postion).getOrderDetail().get(i).getCommodityOtNum();
                    list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(postion).getOrderDetail().get(i), postion, allOrderResultBean.getPageList().get(postion).getOrderSupplierId(), allOrderResultBean.getPageList().get(postion), allOrderResultBean.getPageList().get(postion).getOrderGenerateDate(), b, allOrderResultBean.getPageList().get(postion).getOrderRejectedStatus())); // b就是commodityOtNum总数量
                    Log.e("PEF", "商品状态=" + allOrderResultBean.getPageList().get(postion).getOrderDetail().get(i).getCommodityPurchaseStatus());
                }
                // The footer row gets the order's final total b and its order index.
                list.add(new AllRecyclerBean(3, allOrderResultBean.getPageList().get(postion), 5, postion, b, allOrderResultBean.getPageList().get(postion).getOrderGenerateDate()));   //5的是待评价
                Log.e("PEF", "订单状态=" + allOrderResultBean.getPageList().get(postion).getOrderRejectedStatus());
                Log.e("PEF", "销售状态=" + allOrderResultBean.getPageList().get(postion).getOrderRejectedStatus());
            }

            adapter.setList(list);
            adapter.notifyDataSetChanged();

            // The listener is replaced on each non-empty reply, so it always reads the newest
            // allOrderResultBean.
            recycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
                ///刷新
                @Override
                public void onRefresh() {
                    pages = 1;
                    pageNumber = 15;
                    // The adapter is told at once that the rows are gone, before the new page
                    // arrives.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    map.clear();
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    map.put("orderStatus", "WAIT_EVALUATE");

                    jsonObject = (JSONObject) JSONObject.toJSON(map);

                    mPresenter.requestPendingData("0", jsonObject + "");
                }

                //加载下一页
                @Override
                public void onLoadMore() {
                    // With 40 records: 15 < 40 loads page 2 and sets 30, 30 < 40 loads page 3 and
                    // sets 45, and the next call reports no more.
                    if (pageNumber >= allOrderResultBean.getTotalRecords()) {
                        recycler.onNoMore();
                        return;
                    }
                    pages = pages + 1;
                    pageNumber = pageNumber + 15;
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    map.put("orderStatus", "WAIT_EVALUATE");
                    Log.e("AAA", "pages=" + pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map);

                    mPresenter.requestPendingData("0", jsonObject + "");
                }
            });
        }
    }

    @Override
    public void returnAllOrder(AllOrderBean mAllOrderBean) {

    }

    @Override
    public void returnConfirmOrder(ConfirmOrderBean mConfirmOrderBean, int position, int subPosition) {

    }

    @Override
    public void returnDeleteOrder(DeleteOrderBean mDeleteOrderBean, int position, int subPosition) {
        // A toast appears only when the result text matches the success string exactly; other
        // results are ignored.
        if ("执行成功".equals(mDeleteOrderBean.getResult())) {
            ToastUitl.showShort(mDeleteOrderBean.getResult());

        }
    }

    @Override
    public void returnCancelOrder(CancelOrderBean mCancelOrderBean, int position, int subPosition) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.pending_evaluation_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view inflated by BaseFragment, so they are usable when
        // initView runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
