/*
 * Shows the orders waiting for shipment as a paged list with pull-to-refresh and load-more.
 * initView builds a request map for page 1 with status WAIT_SEND and sends it through the
 * presenter. returnPendingData parses each response with Gson and appends each order, from the
 * returned offset on, to list as a header row, one row per order detail and a footer row, which
 * the adapter displays. Refresh and load-more resend the same map with a new currentPage. A row
 * tap opens OrderDetailsActivityTwo with the parsed bean as JSON, and a successful cancel removes
 * one order's rows from list.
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
import com.prilavik.opchangegou.ui.persion.activity.OrderDetailsActivityTwo;
import com.prilavik.opchangegou.ui.persion.adapter.Header3Adapter;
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

public class PendingShipmentFragment extends BaseFragment<PendingDataPresenter,PendingDataModel> implements PendingData.View {

    /**
     * ButterKnife fills these fields in onCreateView, and it needs them to stay non-private and
     * non-static so it can assign them.
     */
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_shi)
    LinearLayout llShi;
    private Context context;
    private LinearLayoutManager linearLayoutManager;
    private Header3Adapter adapter;
    /**
     * pages is the page number sent as currentPage; the first page is 1, and initView and refresh
     * set it back to 1.
     */
    private int pages = 1;
    /**
     * pagesSize is sent as pageSize on every request; load-more adds a fixed 15 to pageNumber, so
     * that step assumes this value stays 15.
     */
    private int pagesSize = 15;
    /**
     * pageNumber counts the records covered by the pages requested so far (pages times 15), and
     * load-more stops once it reaches totalRecords.
     */
    private int pageNumber = 15;
    private JSONObject jsonObject;
    private Map<String,Object> map;
    /**
     * The flattened rows the adapter shows; list is cleared and appended in place and passed to
     * adapter.setList again after each change.
     */
    private List<AllRecyclerBean> list = new ArrayList<>();
    private Gson gson;
    /**
     * Latest parsed response; the row click handler serializes it, and the cancel handler reads
     * its page list by groupPosition.
     */
    private AllOrderResultBean allOrderResultBean;
    private String result;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //在这里绑定上
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Fills the @BindView fields from the inflated view through the generated
        // PendingShipmentFragment_ViewBinding.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.pengding_shipment_fragment;
    }

    @Override
    protected void initView() {
        context = getContext();
        // Paging state is reset here, so a recreated view starts again from page 1 with an empty
        // list.
        list.clear();
        pages = 1;
        pageNumber = 15;
        map = new HashMap<>();
        map.put("pageSize", pagesSize);
        map.put("currentPage", pages);
        map.put("orderStatus", "WAIT_SEND");
        Log.e("AAA","pages="+pages);
        // fastjson turns the map into a JSONObject; appending an empty string to it below sends
        // its JSON text to the presenter.
        jsonObject = (JSONObject)JSONObject.toJSON(map);
        Log.e("AAA", "jsonObject=" + jsonObject);
        // The adapter is created before the first request, so returnPendingData has an adapter to
        // update.
        initRecycler();
        mPresenter.requestPendingData("0",jsonObject+"");
    }

    private void initRecycler() {
        adapter = new Header3Adapter(context);
        adapter.setList(list);
        linearLayoutManager = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.getRecyclerView().setLayoutManager(linearLayoutManager);
        recycler.getRecyclerView().setAdapter(adapter);
        recycler.getRecyclerView().addItemDecoration(new RecycleViewDivider());

        adapter.setOnButton2ClickListener(new Header3Adapter.OnButton2ClickListener() {
            @Override
            public void onButton2ClickListener(View v, int groupPosition, int itemPosition) {
            }
        });
        adapter.setOnItemClickListener(new Header3Adapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                Intent intent = new Intent();
                intent.setClass(context,OrderDetailsActivityTwo.class);
                // This passes the bean with the orders of every page loaded, along with the
                // tapped order's index in it as a string.
                intent.putExtra("allOrderResultBean", JsonConvertUtils.convertObject2Json(allOrderResultBean));
                Log.e("OOO","position传递的="+position);
                intent.putExtra("position", position+"");
                startActivity(intent);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void returnAllOrder(AllOrderBean allOrderBean) {

    }

    @Override
    public void returnPendingData(PendingDataBean pendingDataBean) {
        recycler.complete();
        result = pendingDataBean.getResult();
        gson = new Gson();
        // allOrderResultBean keeps the orders of every page loaded since the last reset, in the
        // same order as the rows in list. The action handlers index into this page list.
        List<AllOrderResultBean.PageListBean> loaded = allOrderResultBean != null && !list.isEmpty() ? allOrderResultBean.getPageList() : null;
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);
        // The loop below starts at the returned offset, so page-list entries before it get no new
        // rows in list.
        int offset = allOrderResultBean.prependLoaded(loaded);
        // A response with no page list hides the recycler and shows the image instead, and no load
        // listener is set in that case.
        if (allOrderResultBean.getPageList()==null){
            recycler.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        }else {
            recycler.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            // Each order gives a type 1 header, one type 2 row per detail, then a type 3 footer,
            // all carrying i. The count sum is running: details with counts 2 and 3 give detail
            // rows carrying 2 and 5, and the footer carries 5.
            for (int i = offset; i<  allOrderResultBean.getPageList().size();i++){
                list.add(new AllRecyclerBean(1,allOrderResultBean.getPageList().get(i),allOrderResultBean.getPageList().get(i).getOrderStatus()));
                float commodityOtNumSum = 0;//总商品数量
                for (int j = 0 ; j < allOrderResultBean.getPageList().get(i).getOrderDetail().size();j++){
                    commodityOtNumSum += allOrderResultBean.getPageList().get(i).getOrderDetail().get(j).getCommodityOtNum();//总商品数量
                    list.add(new AllRecyclerBean(2, allOrderResultBean.getPageList().get(i).getOrderDetail().get(j),i,allOrderResultBean.getPageList().get(i).getOrderSupplierId(),allOrderResultBean.getPageList().get(i),allOrderResultBean.getPageList().get(i).getOrderGenerateDate(),commodityOtNumSum));
                }
                list.add(new AllRecyclerBean(3, allOrderResultBean.getPageList().get(i), 3,i,commodityOtNumSum,allOrderResultBean.getPageList().get(i).getOrderGenerateDate()));
            }
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            // A new listener is passed after every non-empty response; it reads the fields when it
            // runs, so it sees the latest allOrderResultBean.
            recycler.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
                @Override
                public void onRefresh() {
                    pages = 1;
                    pageNumber = 15;
                    // Clearing list before the request makes loaded null for the next response, so
                    // the page list starts over from page 1.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    map.clear();
                    map.put("pageSize", pagesSize);
                    map.put("currentPage", pages);
                    map.put("orderStatus", "WAIT_SEND");
                    Log.e("AAA", "pages=" + pages);
                    jsonObject = (JSONObject) JSONObject.toJSON(map);
                    mPresenter.requestPendingData("0", jsonObject + "");
                }

                @Override
                public void onLoadMore() {
                    // With totalRecords 40, pageNumber 15 asks for page 2 and becomes 30, then
                    // asks for page 3 and becomes 45. At 45 no request is sent and onNoMore is
                    // called.
                    if (pageNumber < allOrderResultBean.getTotalRecords()) {
                        pages = pages + 1;
                        pageNumber = pageNumber + 15;

                        // The same map is reused; put overwrites the keys, and currentPage is the
                        // only value that changes.
                        map.put("pageSize", pagesSize);
                        map.put("currentPage", pages);
                        map.put("orderStatus", "WAIT_SEND");
                        Log.e("AAA", "pages=" + pages);
                        jsonObject = (JSONObject) JSONObject.toJSON(map);
                        mPresenter.requestPendingData("0", jsonObject + "");
                    } else {
                        recycler.onNoMore();
                    }
                }
            });
        }
    }

    @Override
    public void returnConfirmOrder(ConfirmOrderBean confirmOrderBean,int groupPosition,int itemPosition) {

    }

    @Override
    public void returnCancelOrder(CancelOrderBean cancelOrderBean,int groupPosition,int itemPosition) {
        // Rows are removed only when the result text equals this literal, and the same text is
        // shown as a toast.
        if ("执行成功".equals(cancelOrderBean.getResult())){
            ToastUitl.showShort(cancelOrderBean.getResult());
            AllRecyclerBean allRecyclerBeanSum = list.get(itemPosition);
            // With size 2 and itemPosition 7, row 7 goes here and the loop then removes 6, 5 and
            // 4. Going downward keeps the lower indices valid while rows above them are removed.
            list.remove(itemPosition);//删除对象
            // size comes from the page list at groupPosition, so that order must be the one whose
            // rows end at itemPosition.
            int size = allOrderResultBean.getPageList().get(groupPosition).getOrderDetail().size();
            // The footer, every detail row and the header go, highest index first.
            for (int k = itemPosition - 1; k >= itemPosition - size - 1; k--) {
                list.remove(k);//删除对象
            }
            Log.e("ALL","size"+size);
            Log.e("ALL", "itemposition" + itemPosition);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnDeleteOrder(DeleteOrderBean deleteOrderBean,int groupPosition,int itemPosition) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
