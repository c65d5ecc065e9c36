/*
 * Shows a store's goods in a two-column grid with pull-to-refresh and push-to-load-more paging.
 * newInstance stores storeId, type and customStoreId as arguments; initView reads them and
 * requests page 1, using requestDetailsData when type is "1" and requestValetStore when it is "2".
 * The load-more listener raises page and sets isLoadingMore, the refresh listener clears list and
 * resets page, and returnDetailsData appends each reply's items to list and rebuilds the adapter
 * over it. showErrorTip stops the indicators and rolls page back after a failed load-more.
 * returnValetStore is empty, so type "2" replies add no items here.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataResultBean;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.hot.adapter.StoreGoodsAdapter;
import com.prilavik.opchangegou.ui.hot.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreGoodsContract;
import com.prilavik.opchangegou.ui.hot.model.StoreGoodsModel;
import com.prilavik.opchangegou.ui.hot.presenter.StoreGoodsPresenter;
import com.prilavik.opchangegou.ui.hot.utils.popUtils.PopBean;
import com.prilavik.opchangegou.ui.hot.utils.popUtils.PopWindowUtils;
import com.prilavik.opchangegou.ui.hot.utils.tvChangeColorUtils.TvChangeColorUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

//门店商品列表
public class StoreGoodsFragment extends BaseFragment<StoreGoodsPresenter, StoreGoodsModel> implements StoreGoodsContract.View {
    //商品列表
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.store_goods_recyclerView)
    RecyclerView storeGoodsRecyclerView;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_recommended)
    TextView tvRecommended;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;


    private Context context;
    /**
     * Sent as the page-size argument of every request.
     */
    private String pageSize = "30";
    /**
     * One-based page number; load-more raises it before requesting, refresh resets it to 1 and
     * showErrorTip lowers it after a failed load-more.
     */
    private int page = 1;
    private StoreGoodsAdapter storeGoodsAdapter;
    /**
     * Holds the items of every loaded page in order; the click listener in initAdapter looks up an
     * item by its adapter position in this list.
     */
    private List<StoreGoodsAdapterBean> list = new ArrayList<>();
    //网格管理器
    private GridLayoutManager gridLayoutManager;
    private String storeId;
    //先后顺序
    private List<PopBean> popBeanList;
    private List<PopBean> popBeanList1;
    private boolean isChecked;
    //是否正在加载更多
    private boolean isLoadingMore;
    //进入方式
    private String type;
    //    分类id
    private String categoryId;
    //自定义分类id
    private String customStoreId;

    /**
     * Values go into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment; initView reads them back under the same keys.
     */
    public static StoreGoodsFragment newInstance(String storeId, String type, String customStoreId) {
        StoreGoodsFragment fragment = new StoreGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("type", type);
        bundle.putString("customStoreId", customStoreId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        storeId = getArguments().getString("storeId");
        type = getArguments().getString("type");
        customStoreId = getArguments().getString("customStoreId");
        // Two columns; the manager is only attached to the RecyclerView in initAdapter.
        gridLayoutManager = new GridLayoutManager(context, 2);
        //创建Item间隔
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);
        // Added once here, not in initAdapter, so rebuilding the adapter does not stack spacing.
        storeGoodsRecyclerView.addItemDecoration(spaceItemDecoration);
        // Starts with the recommended tab pressed.
        tvRecommended.setPressed(true);
        tvRecommended.setClickable(true);
        //推荐排序
        popBeanList = new ArrayList<>();
        // In each list only the first entry is built with true.
        popBeanList.add(0, new PopBean(2, "推荐排序", true));
        popBeanList.add(1, new PopBean(2, "新品优先", false));
        //价格排序
        popBeanList1 = new ArrayList<>();
        popBeanList1.add(0, new PopBean(2, "从小到大", true));
        popBeanList1.add(1, new PopBean(2, "从大到小", false));
        // Without a network only a toast appears, but initRefresh still runs below, so pulling
        // down later sends the first request.
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            // Any type other than "1" or "2" sends no request, here and in both listeners.
            if (type.equals("1")) {
                //获取采购商品列表
                mPresenter.requestDetailsData(storeId, "", pageSize, page + "");
            } else if (type.equals("2")) {
                //获取品列表
                mPresenter.requestValetStore(page + "", pageSize, "", "", customStoreId);
            }
        }
        initRefresh();
    }

    private void initRefresh() {
        // 设置上拉加载底部
        View view = LayoutInflater.from(context).inflate(R.layout.loadview, null, false);
        refresh.setFooterView(view);
        refresh.setFooterView(view);
        // 设置上拉加载监听器
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }

            @Override
            public void onLoadMore() {
                // Raised before the request: with page 1 loaded, pushing up asks for page 2; if
                // that fails showErrorTip sets it back to 1.
                page += 1;
                isLoadingMore = true;
                if (type.equals("1")) {
                    //获取采购商品列表
                    mPresenter.requestDetailsData(storeId, "", pageSize, page + "");
                } else if (type.equals("2")) {
                    //获取品列表
                    mPresenter.requestValetStore(page + "", pageSize, "", "", customStoreId);
                }
            }
        });
        //下拉刷新
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }

            @Override
            public void onRefresh() {
                // list is emptied and page reset first, so the page-1 reply is appended to an
                // empty list instead of after the old items.
                list.clear();
                page = 1;
                // Cleared so that if this refresh fails, showErrorTip does not lower page.
                isLoadingMore = false;
                if (type.equals("1")) {
                    //获取采购商品列表
                    mPresenter.requestDetailsData(storeId, "", pageSize, page + "");
                } else if (type.equals("2")) {
                    //获取品列表
                    mPresenter.requestValetStore(page + "", pageSize, "", "", customStoreId);
                }
            }
        });
    }

    private void initAdapter() {
        // Runs on every non-empty reply, creating a new adapter and reattaching the layout manager
        // each time.
        storeGoodsAdapter = new StoreGoodsAdapter(context, getActivity());
        storeGoodsRecyclerView.setLayoutManager(gridLayoutManager);
        storeGoodsRecyclerView.setAdapter(storeGoodsAdapter);
        storeGoodsAdapter.setOnItemCheckedListener(new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                // The tapped position is used as an index into list; both ids are sent as strings
                // together with type.
                LogUtils.loge("HHH发送commodityId=" + list.get(position).getPageListBean().getCommodityId());
                intent.putExtra("commodityId", list.get(position).getPageListBean().getCommodityId() + "");
                intent.putExtra("commoditySupplierId", list.get(position).getPageListBean().getCommoditySupplierId() + "");
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        storeGoodsAdapter.setOnMinusListener(new StoreGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(String id, String commoditySupplierId, String commodityType, String commodityCount) {
                // Only type "1" sends the add-to-cart request; for type "2" the callback does
                // nothing.
                if (type.equals("1")) {
                    //加入购物车
                    mPresenter.requestGoodsShopAddBean(id, commoditySupplierId, commodityType, commodityCount);
                } else if (type.equals("2")) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each case marks one sort tab pressed and the other two unpressed before recoloring;
     * recommended and price also open a new popup anchored to llGoods with their options, while
     * sales opens none. No case sends a new request.
     */
    @OnClick({R.id.tv_recommended, R.id.tv_sales, R.id.tv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommended:
                tvRecommended.setPressed(true);
                tvSales.setPressed(false);
                tvPrice.setPressed(false);
                new TvChangeColorUtils().getTvChangeColor(tvRecommended, tvSales, tvPrice, getActivity());
                new PopWindowUtils().PopWindowUtils(getActivity(), popBeanList, llGoods);
                break;
            case R.id.tv_sales:
                tvRecommended.setPressed(false);
                tvSales.setPressed(true);
                tvPrice.setPressed(false);
                new TvChangeColorUtils().getTvChangeColor(tvRecommended, tvSales, tvPrice, getActivity());

                break;
            case R.id.tv_price:
                tvRecommended.setPressed(false);
                tvSales.setPressed(false);
                tvPrice.setPressed(true);
                new TvChangeColorUtils().getTvChangeColor(tvRecommended, tvSales, tvPrice, getActivity());
                new PopWindowUtils().PopWindowUtils(getActivity(), popBeanList1, llGoods);
                break;
        }
    }

    @Override
    public void returnValetStore(ValetStoreBean bean) {

    }

    /**
     * 加入购物车返回的值
     */
    @Override
    public void returnShoppingAdd(GoodsShopAddBean bean) {

    }

    /*
     * 采购商品列表
     * */
    @Override
    public void returnDetailsData(DetailsDataBean bean) {
        // A null bean is ignored, so the indicators keep running until showErrorTip or a later
        // reply stops them.
        if (bean != null) {
            // The load-more and refresh indicators stop when a bean arrives, or in showErrorTip.
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            isLoadingMore = false;
            // The result is parsed with Gson into the page object; a null parse or a null or empty
            // page list adds nothing and leaves the adapter as it was.
            DetailsDataResultBean storeGoodsDetailsBean = new Gson().fromJson(bean.getResult(), DetailsDataResultBean.class);
            if (storeGoodsDetailsBean != null) {
                if (storeGoodsDetailsBean.getPageList() != null) {
                    if (storeGoodsDetailsBean.getPageList().size() != 0) {
                        // Scrolls to the last item already in list before appending; for example
                        // with 30 items loaded it targets index 29.
                        gridLayoutManager.scrollToPosition(list.size() - 1);
                        for (int i = 0; i < storeGoodsDetailsBean.getPageList().size(); i++) {
                            DetailsDataResultBean.PageListBean pageListBean = storeGoodsDetailsBean.getPageList().get(i);
                            // Each item is wrapped with 2 as the first argument and appended, so
                            // list grows by the number of items returned.
                            list.add(new StoreGoodsAdapterBean(2, pageListBean));
                        }
                        initAdapter();
                        storeGoodsAdapter.setList(list);
                    }
                }
            }
        }
    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean bean) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // refresh is checked because the bound views may already be cleared when an error arrives.
        if (refresh != null) {
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
        }
        // Only a failed load-more is rolled back, and never below 1: if page 3 fails, page returns
        // to 2 and the next push asks for 3 again.
        if (isLoadingMore && page > 1) {
            page -= 1;
        }
        isLoadingMore = false;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.store_goods_fragment;
    }

}
