/*
 * Shows a two-column grid of goods for either a store category or a search term, picked by the
 * "type" and "whoPosition" intent extras, and pages through the results with pull-to-refresh and
 * push-to-load-more. initView reads the extras and sends the first request through the presenter.
 * The presenter answers through returnDetailsData or retuenSearchData, which append the page to
 * the shared list and rebind the adapter. The refresh listeners and those callbacks share the page
 * counter and the loadingMore flag: load-more raises page before requesting, and showErrorTip
 * lowers it again when that request fails.
 */
package com.prilavik.opchangegou.ui.hot.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataBean;
import com.prilavik.opchangegou.ui.classification.bean.DetailsDataResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.classification.contract.ClassificationContract;
import com.prilavik.opchangegou.ui.classification.model.ClassificationModel;
import com.prilavik.opchangegou.ui.classification.presenter.ClassificationPresenter;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.hot.adapter.StoreGoodsAdapter;
import com.prilavik.opchangegou.ui.hot.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.hot.utils.popUtils.PopBean;
import com.prilavik.opchangegou.ui.hot.utils.popUtils.PopWindowUtils;
import com.prilavik.opchangegou.ui.hot.utils.tvChangeColorUtils.TvChangeColorUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsActivity extends BaseActivity<ClassificationPresenter, ClassificationModel> implements ClassificationContract.View {
    @BindView(R.id.tv_recommended)
    TextView tvRecommended;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.store_goods_recyclerView)
    RecyclerView storeGoodsRecyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.onFresh)
    SuperSwipeRefreshLayout onFresh;
    /**
     * Option lists for the two popups: popBeanList feeds the recommended tab and popBeanList1 the
     * price tab, and each starts with its first entry selected.
     */
    private List<PopBean> popBeanList, popBeanList1;
    /**
     * 1-based page number sent to the presenter as a string. Load-more raises it, refresh resets
     * it to 1, and showErrorTip lowers it after a failed load-more.
     */
    private int page = 1;
    /**
     * Filled from intent extras in initIntent. whoPosition "1" means a category listing and "2" a
     * search; type "1" or "2" chooses which request the category path makes first.
     */
    private String storeId, categoryId, whoPosition, searchData, customStoreId, type;
    /**
     * Page size for category requests only; search requests pass the literal "30", so changing
     * this alone leaves search paging as it is.
     */
    private String pageSize = "30";
    /**
     * Items of every page loaded so far. Adapter click positions index into this list, so it must
     * match what the adapter shows.
     */
    private List<StoreGoodsAdapterBean> list = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private StoreGoodsAdapter storeGoodsAdapter;
    /**
     * True only while a load-more request is outstanding, so showErrorTip can tell a failed
     * load-more from a failed first load or refresh.
     */
    private boolean loadingMore;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        // Marks the recommended tab as the starting selection, matching the first entry selected
        // in each option list below.
        tvRecommended.setPressed(true);
        // Built here but attached to the RecyclerView only in initAdapter, once the first
        // non-empty page arrives.
        gridLayoutManager = new GridLayoutManager(this, 2);
        // Must run before any refresh listener fires, because those listeners read whoPosition,
        // storeId, categoryId and searchData, which it sets.
        initIntent();
        initRefresh();
        popBeanList = new ArrayList<>();
        popBeanList.add(0, new PopBean(2, "推荐排序", true));
        popBeanList.add(1, new PopBean(2, "新品优先", false));
        popBeanList1 = new ArrayList<>();
        popBeanList1.add(0, new PopBean(2, "从小到大", true));
        popBeanList1.add(1, new PopBean(2, "从大到小", false));
    }

    private void initRefresh() {
        View view = LayoutInflater.from(this).inflate(R.layout.loadview, null, false);
        onFresh.setFooterView(view);
        onFresh.setFooterView(view);
        onFresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request. If the request fails, showErrorTip undoes the
                // step: page 3 fails and drops back to 2, so the next push asks for 3 again.
                page += 1;
                loadingMore = true;
                // For whoPosition "1", load-more always uses requestDetailsData, even when type
                // "2" made the first request through requestValetStore.
                if (whoPosition.equals("1")) {
                    mPresenter.requestDetailsData(storeId, categoryId, pageSize, "" + page);
                } else if (whoPosition.equals("2")) {
                    mPresenter.requestSearchData(searchData, "", "", "30", "" + page);
                }
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
        onFresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and passing it to the adapter empties the grid first, so the
                // page-1 reply rebuilds it instead of adding to old items.
                list.clear();
                if (storeGoodsAdapter != null) {
                    storeGoodsAdapter.setList(list);
                }
                page = 1;
                if (whoPosition.equals("1")) {
                    mPresenter.requestDetailsData(storeId, categoryId, pageSize, "1");
                } else if (whoPosition.equals("2")) {
                    mPresenter.requestSearchData(searchData, "", "", "30", "" + page);
                }
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    private void initIntent() {
        storeId = getIntent().getStringExtra("storeId");
        categoryId = getIntent().getStringExtra("categoryId");
        whoPosition = getIntent().getStringExtra("whoPosition");
        searchData = getIntent().getStringExtra("searchData");
        customStoreId = getIntent().getStringExtra("customStoreId");
        type = getIntent().getStringExtra("type");
        // With no connection no request is sent, so the grid stays empty until the user pulls to
        // refresh.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            LogUtils.loge("HHH", "开始首页请求");
            if (type.equals("1")) {
                if (whoPosition.equals("1")) {//如果进来的页面是分类的
                    // isEmpty on storeId and categoryId assumes both extras are present. Only
                    // searchData is checked with TextUtils.isEmpty, which also accepts null.
                    if (!(storeId.isEmpty()) && !(categoryId.isEmpty())) {
                        mPresenter.requestDetailsData(storeId, categoryId, "30", "" + page);
                    }
                } else if (whoPosition.equals("2")) {//如果进来的是搜索的
                    if (!(TextUtils.isEmpty(searchData))) {
                        mPresenter.requestSearchData(searchData, "", "", "30", "" + page);
                    }
                }
            } else if (type.equals("2")) {
                if (whoPosition.equals("1")) {//如果进来的页面是分类的
                    if (!(storeId.isEmpty()) && !(categoryId.isEmpty())) {
                        // On the type "2" category path the request carries customStoreId, and
                        // storeId is only checked, not sent.
                        mPresenter.requestValetStore("" + page, pageSize, categoryId, "", customStoreId);
                    }
                } else if (whoPosition.equals("2")) {//如果进来的是搜索的
                    if (!(TextUtils.isEmpty(searchData))) {
                        mPresenter.requestSearchData(searchData, "", "", "30", "" + page);
                    }
                }
            }
        }
    }

    /**
     * Runs on every non-empty page reply: it builds a new adapter, reattaches the layout manager
     * and rewires both listeners. The decoration count check adds the 5-unit spacing only once, so
     * gaps do not grow with each page.
     */
    private void initAdapter() {
        storeGoodsAdapter = new StoreGoodsAdapter(this, this);
        storeGoodsRecyclerView.setLayoutManager(gridLayoutManager);
        storeGoodsRecyclerView.setAdapter(storeGoodsAdapter);
        if (storeGoodsRecyclerView.getItemDecorationCount() == 0) {
            storeGoodsRecyclerView.addItemDecoration(new SpaceItemDecoration(5));
        }
        storeGoodsAdapter.setOnItemCheckedListener(new OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
                Intent intent = new Intent(StoreGoodsActivity.this, GoodsInfoActivity.class);
                LogUtils.loge("HHH" + "发送commodityId=" + list.get(position).getPageListBean().getCommodityId());
                intent.putExtra("commodityId", list.get(position).getPageListBean().getCommodityId() + "");
                intent.putExtra("commoditySupplierId", list.get(position).getPageListBean().getCommoditySupplierId() + "");
                // Always passes type "1" to the detail page, whatever this screen's own type is.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        storeGoodsAdapter.setOnMinusListener(new StoreGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(String storeId, String commodityId, String commoditySupplierId, String number) {
                // Sends the quantity change to the presenter. Its reply, returnShoppingAdd, is
                // empty here, so the grid is not reloaded afterwards.
                mPresenter.requestGoodsShopAddBean(storeId, commodityId, commoditySupplierId, number);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_goods;
    }

    @OnClick({R.id.iv_back, R.id.tv_recommended, R.id.tv_sales, R.id.tv_price, R.id.tv_search, R.id.ll_classification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each tab click sets exactly one tab pressed, then TvChangeColorUtils recolours all
            // three from that state. Only the recommended and price tabs open an option popup
            // anchored on llGoods; the sales tab just moves the highlight.
            case R.id.tv_recommended:
                tvRecommended.setPressed(true);
                tvSales.setPressed(false);
                tvPrice.setPressed(false);
                TvChangeColorUtils tvChangeColorUtils1 = new TvChangeColorUtils();
                tvChangeColorUtils1.getTvChangeColor(tvRecommended, tvSales, tvPrice, this);
                PopWindowUtils popWindowUtils = new PopWindowUtils();
                popWindowUtils.PopWindowUtils(this, popBeanList, llGoods);
                break;
            case R.id.tv_sales:
                tvRecommended.setPressed(false);
                tvSales.setPressed(true);
                tvPrice.setPressed(false);
                TvChangeColorUtils tvChangeColorUtils3 = new TvChangeColorUtils();
                tvChangeColorUtils3.getTvChangeColor(tvRecommended, tvSales, tvPrice, this);
                break;
            case R.id.tv_price:
                tvRecommended.setPressed(false);
                tvSales.setPressed(false);
                tvPrice.setPressed(true);
                TvChangeColorUtils tvChangeColorUtils2 = new TvChangeColorUtils();
                tvChangeColorUtils2.getTvChangeColor(tvRecommended, tvSales, tvPrice, this);
                PopWindowUtils popWindowUtils1 = new PopWindowUtils();
                popWindowUtils1.PopWindowUtils(this, popBeanList1, llGoods);
                break;
            // Opens search with this screen's type and finishes this activity, so going back from
            // search does not return here.
            case R.id.tv_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_classification:
                finish();
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }

    @Override
    public void returnClassificationBean(NewClassificationBean bean) {
    }

    @Override
    public void returnDetailsData(DetailsDataBean bean) {
        // Any non-null reply stops both the refresh and load-more indicators, even when the page
        // it carries is empty.
        if (bean != null) {
            loadingMore = false;
            onFresh.setLoadMore(false);
            onFresh.setRefreshing(false);
            Gson gson = new Gson();
            // The reply's result is a JSON string, parsed into DetailsDataResultBean. An empty or
            // missing page list leaves list and adapter as they are, so reaching the end of the
            // data just stops the spinner.
            DetailsDataResultBean result = gson.fromJson(bean.getResult(), DetailsDataResultBean.class);
            if (result != null && result.getPageList() != null && result.getPageList().size() != 0) {
                // Runs before the new page is added, so it targets the last old item. With 10
                // items it scrolls to position 9, and the appended rows follow just below.
                gridLayoutManager.scrollToPosition(list.size() - 1);
                for (int i = 0; i < result.getPageList().size(); i++) {
                    DetailsDataResultBean.PageListBean pageListBean = result.getPageList().get(i);
                    list.add(new StoreGoodsAdapterBean(2, pageListBean));
                }
                initAdapter();
                storeGoodsAdapter.setList(list);
            }
        }
    }

    /**
     * Handled the same way as returnDetailsData. The search reply's result has the same shape and
     * is parsed into DetailsDataResultBean.
     */
    @Override
    public void retuenSearchData(SearchDataBean bean) {
        if (bean != null) {
            loadingMore = false;
            onFresh.setLoadMore(false);
            onFresh.setRefreshing(false);
            Gson gson = new Gson();
            DetailsDataResultBean result = gson.fromJson(bean.getResult(), DetailsDataResultBean.class);
            if (result != null && result.getPageList() != null && result.getPageList().size() != 0) {
                gridLayoutManager.scrollToPosition(list.size() - 1);
                for (int i = 0; i < result.getPageList().size(); i++) {
                    DetailsDataResultBean.PageListBean pageListBean = result.getPageList().get(i);
                    list.add(new StoreGoodsAdapterBean(2, pageListBean));
                }
                initAdapter();
                storeGoodsAdapter.setList(list);
            }
        }
    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean bean) {

    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean bean) {
    }

    @Override
    public void returnValetStore(ValetStoreBean bean) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Error path for requests: stops both indicators, and only when a load-more past page 1
     * failed, steps page back so the same page is asked for again. For example, a failed page 2
     * becomes 1, while a failed refresh leaves page at 1.
     */
    @Override
    public void showErrorTip(String msg) {
        onFresh.setLoadMore(false);
        onFresh.setRefreshing(false);
        if (loadingMore && page > 1) {
            page -= 1;
        }
        loadingMore = false;
        showShortToast(msg);
    }
}
