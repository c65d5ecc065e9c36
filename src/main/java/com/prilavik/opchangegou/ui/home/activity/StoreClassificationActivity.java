/*
 * Shows the current store's goods for one purchasing user, with a category list on the left, a
 * paged goods list on the right and a cart-count badge. Category data is requested at start and
 * again each time the screen returns. The category callback fills leftBeanList and may request the
 * first category's goods. Every goods or search response then requests that user's cart. The cart
 * callback copies cart quantities onto matching goods rows and only then hands storeList to the
 * adapter, so page, leftId, storeList and shopNumber are shared across these asynchronous
 * callbacks.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.adapter.NewLeftAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.SearchDataBean;
import com.prilavik.opchangegou.ui.home.adapter.StoreGoodsAdapter;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationLeftResultBean;
import com.prilavik.opchangegou.ui.home.bean.StoreClassificationRightBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.ui.home.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.home.contract.StoreClassificationContract;
import com.prilavik.opchangegou.ui.home.listener.OnAddShopTwoListener;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.StoreClassificationModel;
import com.prilavik.opchangegou.ui.home.presenter.StoreClassificationPresenter;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreClassificationActivity extends BaseActivity<StoreClassificationPresenter, StoreClassificationModel> implements StoreClassificationContract.View {

    /**
     * ButterKnife fills these fields from the layout ids when binding runs; they are null before
     * that, so the constructor must not touch them.
     */
    @BindView(R.id.iv_flicking)
    ImageView ivFlicking;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_shop)
    CircleImageView ivShop;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.coll_layout)
    CollapsingToolbarLayout collLayout;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.iv_store_background)
    ImageView ivStoreBackground;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_focus)
    TextView tvStoreFocus;
    @BindView(R.id.tv_have_focus)
    TextView tvHaveFocus;
    @BindView(R.id.tv_not_focus)
    TextView tvNotFocus;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.store_goods_recyclerView)
    RecyclerView storeGoodsRecyclerView;

    /**
     * Rows for the category list; the click and search handlers check whether row 0 is named 搜索内容,
     * and a category click removes that row.
     */
    private List<NewClassificationLeftAdapterBean> leftBeanList;
    /**
     * Goods rows for the right-hand list: cleared for page 1 and for each search, appended for
     * later pages, and pushed to the adapter only in returnShopDataBean.
     */
    private List<StoreGoodsAdapterBean> storeList;

    /**
     * One-based page number, sent as a string; category clicks, pull-refresh and searches reset it
     * to 1, and load-more adds 1.
     */
    private int page;
    private String pageSize;
    private String storeId;
    private StoreGoodsAdapter storeGoodsAdapter;
    private NewLeftAdapter leftAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Category id reused by load-more and pull-refresh; it is set when the first category loads
     * automatically and on every category click.
     */
    private String leftId;
    /**
     * Stays false until the first category response arrives, so the onStart that follows creation
     * does not send a second category request on top of the one from initIntent.
     */
    private boolean isCreate;
    /**
     * Cart total shown in tvAdd: changed locally on each plus or minus tap, recomputed from the
     * server cart in returnShopDataBean, and zeroed when the cart screen is opened.
     */
    private int shopNumber = 0;
    private String eNum;
    private String userId;
    private boolean isHaveBuy = false;//没有购买
    private String type;
    private String purchaseUserName;
    private String purchaseUserId;
    private String purchaseUserPhone;
    private String purchaseUserAddress;
    private String customStoreId;
    /**
     * True only when initIntent found a network connection; it makes each category response also
     * request page 1 of the first category.
     */
    private boolean isFirst;
    private List<ShopCardAllResultBean> shopCardAllResultBeanArrayList;

    /**
     * Only non-view defaults are set here: page 1 and 20 goods per request.
     */
    public StoreClassificationActivity() {
        page = 1;
        pageSize = "20";
        leftBeanList = new ArrayList<>();
        storeList = new ArrayList<>();
        isFirst = false;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_classification;
    }

    @Override
    public void initView() {
        // linearLayoutManager must exist before initAdapter, which attaches it to the goods list.
        SetStatusBarColor();
        initIntent();
        initRefresh();
        linearLayoutManager = new LinearLayoutManager(this);
        storeGoodsRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        initAdapter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the screen, for example from the cart, clears both lists and reloads the
        // categories, and with isFirst still set this also reloads page 1 of the first category
        // and the cart. The badge and row quantities therefore pick up changes made elsewhere.
        if (isCreate) {
            leftBeanList.clear();
            storeList.clear();

            mPresenter.requestStoreClassificationLeftBean(storeId);

        }
    }

    /**
     * Wires both lists and their tap listeners; every cart change goes through the presenter, and
     * the badge text is written only by the presenter callbacks.
     */
    private void initAdapter() {
        storeGoodsAdapter = new StoreGoodsAdapter(this, this);
        storeGoodsRecyclerView.setLayoutManager(linearLayoutManager);
        storeGoodsRecyclerView.setAdapter(storeGoodsAdapter);
        storeGoodsAdapter.setOnItemCheckedListener(new StoreGoodsAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position) {
            }
        });
        storeGoodsAdapter.setOnMinusListener(new StoreGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(String id, String supplierId, String subtractNum, String unitId, String num, int position) {
                // The delta is parsed with Integer.valueOf, so non-numeric text throws
                // NumberFormatException, and a zero delta is ignored. The delta is added to both
                // the badge total and the row quantity: num "5" with subtractNum "2" sets the row
                // to 7 and raises shopNumber by 2. The same delta is then sent as an add-to-cart
                // request for the purchasing user.
                if (Integer.valueOf(subtractNum) != 0) {
                    shopNumber = shopNumber + Integer.valueOf(subtractNum);
                    storeList.get(position).setNum(Integer.valueOf(num) + Integer.valueOf(subtractNum));
                    storeGoodsAdapter.notifyDataSetChanged();
                    mPresenter.requestCustomerAddShopBean(id, supplierId, subtractNum, unitId, purchaseUserId, purchaseUserName);
                }
            }
        });

        storeGoodsAdapter.setOnAddShopListener(new OnAddShopTwoListener() {
            @Override
            public void onAddShopListenter(String id, String supplierId, String addNum, String unitId, View view, String type) {
                // Type "1" adds one unit through the add request and type "0" removes one through
                // the change-number request with quantity "1". Any other type does nothing.
                // shopNumber changes before the server answers.
                if (type.equals("1")) {
                    shopNumber = shopNumber + 1;
                    mPresenter.requestCustomerAddShopBean(id, supplierId, "1", unitId, purchaseUserId, purchaseUserName);
                } else if (type.equals("0")) {
                    shopNumber = shopNumber - 1;
                    mPresenter.requestShopChangeNumBean("" + id, "1", type, unitId, purchaseUserId);
                }
            }
        });
        leftAdapter = new NewLeftAdapter(this);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecycler.setLayoutManager(ms);
        leftRecycler.setAdapter(leftAdapter);
        // A category tap drops the current goods and asks for page 1 of the tapped category.
        leftAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                storeList.clear();
                page = 1;
                leftId = leftBeanList.get(position).getId();
                mPresenter.requestStoreClassificationRightBean(storeId, leftBeanList.get(position).getId(), pageSize, page + "");
                // The search row is removed only after position has been used, so the id sent in
                // the request matches the row the user tapped.
                if (leftBeanList.get(0).getName().equals("搜索内容")) {
                    leftBeanList.remove(0);
                    leftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The store id comes from the saved user entry. The purchasing user's extras are forwarded to
     * the cart screen, and the user id and name go with every add request.
     */
    private void initIntent() {
        storeId = GetUserEntryUtils.getStoreBean().getId() + "";
        purchaseUserName = getIntent().getStringExtra("purchaseUserName");
        purchaseUserId = getIntent().getStringExtra("purchaseUserId");
        purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");
        purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
        // When offline, only a toast is shown: isFirst and isCreate both stay false, so nothing
        // loads until the activity is recreated.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            isFirst = true;
            mPresenter.requestStoreClassificationLeftBean(storeId);
        }
    }

    @OnClick({R.id.iv_shop, R.id.iv_flicking, R.id.tv_not_focus, R.id.tv_have_focus, R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop:
                // The badge total is zeroed before the cart opens; on return, onStart reloads and
                // the cart response recomputes it.
                shopNumber = 0;
                Intent intent = new Intent(StoreClassificationActivity.this, ShopActivity.class);
                intent.putExtra("purchaseUserId", purchaseUserId);
                intent.putExtra("purchaseUserName", purchaseUserName);
                intent.putExtra("purchaseUserPhone", purchaseUserPhone);
                intent.putExtra("purchaseUserAddress", purchaseUserAddress);
                startActivity(intent);
                break;
            case R.id.iv_flicking:
                // Request code 1; the scanned text comes back through onActivityResult.
                startActivityForResult(new Intent(this, NewScanActivity.class), 1);
                break;
            // The two focus labels only swap visibility, and no request is sent.
            case R.id.tv_not_focus:
                tvHaveFocus.setVisibility(View.VISIBLE);
                tvNotFocus.setVisibility(View.GONE);
                break;
            case R.id.tv_have_focus:
                tvHaveFocus.setVisibility(View.GONE);
                tvNotFocus.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                storeList.clear();
                // If row 0 is not the search row, the current category list is handed to the
                // adapter again.
                if (!leftBeanList.get(0).getName().equals("搜索内容")){
                    leftAdapter.setList(leftBeanList);
                }
                page = 1;
                // A keyword search sends the trimmed text, two empty filters and page 1; results
                // arrive in retuenSearchData, which replaces storeList.
                mPresenter.requestSearchData(etSearch.getText().toString().trim(), "", "", pageSize, page + "");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is checked; the scanned text is put in the search box without starting
        // a search.
        if (resultCode == 1) {
            String result = data.getStringExtra("SCAN_RESULT");
            etSearch.setText(result);
        }
    }

    private void initRefresh() {
        // Responses to both listeners come back through returnStoreClassificationRightBean, which
        // stops both the load-more and the refresh indicators.
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page += 1;
                // Load-more and pull-refresh both ask for the selected category, leftId. Pages
                // after the first are appended to storeList.
                mPresenter.requestStoreClassificationRightBean(storeId, leftId, pageSize, page + "");
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes the response clear storeList before adding, so a refresh replaces
                // the list rather than extending it.
                page = 1;
                mPresenter.requestStoreClassificationRightBean(storeId, leftId, pageSize, page + "");
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    /**
     * These contract hooks for loading and error display do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    private void initTab(boolean isShow) {
    }

    /**
     * Rows are appended without clearing, so callers clear leftBeanList first, as onStart does.
     * Each row gets the category name, the id as a string, its index, and a selected flag set only
     * for index 0.
     */
    @Override
    public void returnStoreClassificationLeftBean(StoreClassificationLeftBean bean) {
        if (bean != null) {
            // Each category becomes a row of leftBeanList, the first one picked.
            StoreClassificationLeftResultBean moduleBean = new Gson().fromJson(bean.getResult(), StoreClassificationLeftResultBean.class);
            List<StoreClassificationLeftResultBean.ChildrenBean> list1 = moduleBean.getChildren();
            for (int i = 0; i < list1.size(); i++) {
                StoreClassificationLeftResultBean.ChildrenBean childrenBean = list1.get(i);
                leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBean.getCategoryName(), childrenBean.getCategoryId() + "", i == 0, 1, i));
            }
            leftAdapter.setList(leftBeanList);
            // From now on onStart reloads the categories on each return to the screen.
            isCreate = true;
            if (isFirst) {
                page = 1;
                leftId = leftBeanList.get(0).getId();
                mPresenter.requestStoreClassificationRightBean(storeId, leftBeanList.get(0).getId(), pageSize, page + "");
            }

        }
    }

    /**
     * Stops both refresh indicators, then builds one goods row per item of the page.
     */
    @Override
    public void returnStoreClassificationRightBean(StoreClassificationRightBean bean) {
        if (bean != null) {
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            // Page 1 starts a fresh list; for any later page the rows are appended to the current
            // storeList.
            if (page == 1) {
                storeList.clear();
            }
            StoreClassificationRightResultBean moduleBean = new Gson().fromJson(bean.getResult(), StoreClassificationRightResultBean.class);
            if (moduleBean.getPageList() != null) {
                List<StoreClassificationRightResultBean.PageListBean> storePageList = moduleBean.getPageList();
                for (int i = 0; i < storePageList.size(); i++) {
                    StoreClassificationRightResultBean.PageListBean pageListBean = storePageList.get(i);
                    String price = "";
                    // The first unit's promotion price is used unless it is the string "0", in
                    // which case the batch price is used: promotion "0" with batch "12.5" gives
                    // "12.5".
                    if (!pageListBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                        price = pageListBean.getUnitList().get(0).getCommodityPromotionPrice();

                    } else {
                        price = pageListBean.getUnitList().get(0).getCommodityBatchPrice();

                    }
                    // Rows start with quantity 0; the cart response fills in the real quantities.
                    StoreGoodsAdapterBean adapterBean = new StoreGoodsAdapterBean(2, pageListBean.getCommodityMainPic(), URLDUtils.URLDUtils(pageListBean.getCommodityName())
                            , "", "" + price,
                            0L, "", 0, pageListBean.getCommodityId(), pageListBean.getCommoditySupplierId(), pageListBean);
                    storeList.add(adapterBean);
                }
            }
            // The cart is fetched for a JSON array holding only purchaseUserId; storeList reaches
            // the screen only when that cart response arrives.
            List<String> list = new ArrayList<>();
            list.add(purchaseUserId);
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(list));
        }
    }

    /**
     * Search results always replace storeList and never page or append. The rows and prices are
     * built as in returnStoreClassificationRightBean, and the cart is then fetched the same way.
     */
    @Override
    public void retuenSearchData(SearchDataBean bean) {
        if (bean != null) {
            storeList.clear();
            StoreClassificationRightResultBean moduleBean = new Gson().fromJson(bean.getResult(), StoreClassificationRightResultBean.class);
            if (moduleBean.getPageList() != null) {
                List<StoreClassificationRightResultBean.PageListBean> storePageList = moduleBean.getPageList();
                for (int i = 0; i < storePageList.size(); i++) {
                    StoreClassificationRightResultBean.PageListBean pageListBean = storePageList.get(i);
                    String price = "";
                    if (!pageListBean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                        price = pageListBean.getUnitList().get(0).getCommodityPromotionPrice();

                    } else {
                        price = pageListBean.getUnitList().get(0).getCommodityBatchPrice();

                    }
                    StoreGoodsAdapterBean adapterBean = new StoreGoodsAdapterBean(2, pageListBean.getCommodityMainPic(), URLDUtils.URLDUtils(pageListBean.getCommodityName())
                            , "", "" + price,
                            0L, "", 0, pageListBean.getCommodityId(), pageListBean.getCommoditySupplierId(), pageListBean);
                    storeList.add(adapterBean);
                }
            }
            List<String> list = new ArrayList<>();
            list.add(purchaseUserId);
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(list));
        }
    }

    @Override
    public void retuenCustomerAddShopBean(NewVletAddShopBean bean) {
        if (bean != null) {
            // The badge text changes only when the result equals the success message; the badge is
            // made visible either way, so after a failure it keeps its old number while shopNumber
            // has already changed.
            if (bean.getResult().equals("执行成功")) {
                tvAdd.setText("" + shopNumber);
            }
            tvAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reply to a one-unit removal, handled like the add reply: the text is set only on the success
     * message, and the badge is shown either way.
     */
    @Override
    public void returnShopChangeNumBean(NewVletChangeNumBean bean) {
        if (bean != null) {
            if (bean.getResult().equals("执行成功")) {
                tvAdd.setText("" + shopNumber);
            }
            tvAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnShopDataBean(NewVletShopDataBean bean) {
        // Only code 1 reaches setList; for any other code the freshly loaded goods are not handed
        // to the adapter.
        if (bean.getCode() == 1) {
            // For the not-found result, shopNumber, row quantities and the badge are left as they
            // are, but storeList is still shown.
            if (!bean.getResult().equals("没有找到对应的资源")){
                shopNumber = 0;
                shopCardAllResultBeanArrayList = new ArrayList<>();
                JsonParser parser = new JsonParser();
                // The result string is parsed as a JSON array, one cart entry per element.
                JsonArray Jarray = parser.parse(bean.getResult()).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement obj : Jarray) {
                    ShopCardAllResultBean cse = gson.fromJson(obj, ShopCardAllResultBean.class);
                    shopCardAllResultBeanArrayList.add(cse);
                }
                // The badge total is the sum of every cart entry's otNum: entries of 2 and 3 give
                // 5. An empty array leaves isHave false and hides the badge.
                boolean isHave = false;
                for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
                    isHave = true;
                    ShopCardAllResultBean shopCardAllResultBean = shopCardAllResultBeanArrayList.get(i);
                    int num = shopCardAllResultBean.getOtNum();
                    shopNumber += num;
                    for (int j = 0; j < storeList.size(); j++) {
                        StoreGoodsAdapterBean storeBean = storeList.get(j);
                        LogUtils.loge("分类商品ID=" + shopCardAllResultBean.getCommodityId());
                        // A cart quantity is copied only onto rows whose supplier id and commodity
                        // id both match the entry, and rows with no match keep quantity 0.
                        if (storeBean.getSupId() == shopCardAllResultBean.getCommoditySupplierId() && storeBean.getId() == shopCardAllResultBean.getCommodityId()) {
                            LogUtils.loge("相同传的数量=" + shopCardAllResultBean.getOtNum());
                            storeBean.setNum(shopCardAllResultBean.getOtNum());
                        }
                    }
                }
                if (isHave) {
                    tvAdd.setText("" + shopNumber);
                    tvAdd.setVisibility(View.VISIBLE);
                } else {
                    tvAdd.setVisibility(View.GONE);
                }
            }
            storeGoodsAdapter.setList(storeList);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing both flags means a new instance starts with no automatic reload until its own
        // requests succeed.
        super.onDestroy();
        isFirst = false;
        isCreate = false;
    }
}
