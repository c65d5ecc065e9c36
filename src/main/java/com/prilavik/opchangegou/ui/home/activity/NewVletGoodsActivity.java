/*
 * A goods-picking screen for one purchasing customer, whose id, name, phone and address come from
 * the launching Intent. Categories from the presenter's classification response fill the left
 * list. Tapping a category, pulling down or pushing up changes the page and asks for search
 * results, which are appended to the right list. The cart is queried for the customer after every
 * search page, every successful cart change and every onStart. That cart response sets the badge
 * total and overwrites row quantities. Quantity edits keep their details in fields until the
 * server replies to the change request.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.adapter.NewLeftAdapter;
import com.prilavik.opchangegou.ui.classification.adapter.NewRightAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRightAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchDataResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewVletGoodsContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.NewVletGoodsModel;
import com.prilavik.opchangegou.ui.home.presenter.NewVletGoodsPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.HomeAddShopDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.ShowDialogUtils;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vlet商城商品页面
 */
public class NewVletGoodsActivity extends BaseActivity<NewVletGoodsPresenter, NewVletGoodsModel> implements NewVletGoodsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    private NewLeftAdapter leftAdapter;
    /**
     * Flattened category tree handed to leftAdapter: type 2 rows at level 1 are top categories,
     * and type 3 rows at level 2 are their children, each carrying its parent's index.
     */
    private List<NewClassificationLeftAdapterBean> leftBeanList;
    /**
     * Category whose goods fill the right list. Every search request reuses it, so load-more and
     * refresh stay in the selected category.
     */
    private String categoryId;
    private NewRightAdapter rightAdapter;
    /**
     * One list instance is shared with rightAdapter through setList and changed in place. It is
     * cleared on refresh or category change, and each search page appends to it.
     */
    private List<NewRightAdapterBean> rightAdapterBeanList;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;

    /**
     * Tells returnShopChangeNumBean how to apply a confirmed change: 1 subtracts one, 2 and 3 set
     * rightChangeNum, and 3 also dismisses homeAddShopDialog.
     */
    private int rightAddType;
    private int rightChangeNum;
    /**
     * Row index when the request is sent; returnShopChangeNumBean recomputes it from
     * rightChangeBean.
     */
    private int rightPosition;
    private NewRightAdapterBean rightChangeBean;
    /**
     * The request methods take string arguments, so the page size is kept as text. page is
     * 1-based, load-more increments it, and refresh or a category tap resets it.
     */
    private String pageSize = "20";
    private int page = 1;
    //门店id
    private String storeId;
    /**
     * Sent as the sku argument of quantity change requests.
     */
    private String skuid = null;
    /**
     * Built anew by setDialog and kept so retuenCustomerAddShopBean can dismiss it after a
     * successful add.
     */
    private NewShopAddDialog shopAddDialog;
    private HomeAddShopDialog homeAddShopDialog;

    /**
     * The customer id scopes every search and cart request, and it is forwarded with the other
     * three fields to the search and cart screens.
     */
    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;
    private String purchaseUserAddress;

    @BindView(R.id.rl_shop_add)
    RelativeLayout rlShopAdd;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * JSON array holding only purchaseUserId, built in initSetData, and sent with every cart
     * query.
     */
    private String storeIdList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_vlet_goods;
    }

    @Override
    public void initPresenter() {
        // Binds this view and the model to the presenter; every mPresenter request depends on this
        // binding.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // iniIntent runs first because initSetData needs purchaseUserId. The lists and adapters
        // are created before initSetData starts requests whose responses write into them.
        iniIntent();
        initLeft();
        initRight();
        initRefresh();
        initSetData();
    }

    private void iniIntent() {
        // Missing extras come back as null and are then sent as null in requests.
        purchaseUserName = getIntent().getStringExtra("purchaseUserName");
        purchaseUserId = getIntent().getStringExtra("purchaseUserId");
        purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");
        purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
        tvTitle.setText("商品选择");
        ivBack.setVisibility(View.VISIBLE);
    }

    private void initRefresh() {
        //上拉加载更多
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", purchaseUserId);
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        //下拉刷新
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                rightAdapterBeanList.clear();

                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", purchaseUserId);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    private void initSetData() {
        // Store id of the logged-in store; this class uses it only in the log output on category
        // taps.
        storeId = GetUserEntryUtils.getStoreBean().getId() + "";
        // The response arrives in returnClassificationBean, which selects the first category and
        // requests its first page.
        mPresenter.requestClassificationBean(GetUserEntryUtils.getStoreBean().getId() + "");
        List<String> list = new ArrayList<>();
        list.add(purchaseUserId);
        // Wraps the customer id in a one-element JSON array so cart queries return only that
        // customer's cart.
        storeIdList = JsonConvertUtils.convertArray2Json(list);

    }

    @Override
    protected void onStart() {
        // Asks for the cart again each time the screen becomes visible, so quantities changed on
        // the search or cart screens appear on return.
        super.onStart();
        //刷新购物车数据
        mPresenter.requestShopDataBean(storeIdList);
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

    private void initRight() {
        // The list is created once here, and later setList calls pass the same instance back to
        // the adapter.
        rightAdapterBeanList = new ArrayList<>();
        rightAdapter = new NewRightAdapter(this,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rightRecycler.setLayoutManager(manager);
        rightRecycler.setAdapter(rightAdapter);
        rightAdapter.setList(rightAdapterBeanList);
        //数量 列表 点击
        rightAdapter.setOnNumListener(new NewRightAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position) {
                //显示数量输入框
                ShowDialogUtils showDialogUtils = new ShowDialogUtils();
                showDialogUtils.setNumDialog(position, NewVletGoodsActivity.this);
                showDialogUtils.setOnConfireListenerr(new ShowDialogUtils.OnConfireListener() {
                    @Override
                    public void onConfireListener(int position, String strUnit, String editText) {
                        Integer editNum = Integer.valueOf(editText);
                        // These fields are saved because returnShopChangeNumBean reads them
                        // when the response arrives to decide which row to update and how.
                        rightAddType = 2;
                        rightChangeNum = editNum;
                        rightPosition = position;
                        rightChangeBean = rightAdapterBeanList.get(position);
                        //输入值大于当前数量时不处理，小于时扣减差值
                        NewRightAdapterBean rightAdapterBean = rightAdapterBeanList.get(position);
                        // Example: the row shows 5. Entering 3 sends a decrease of 2; entering 7
                        // or 5 sends nothing.
                        if (editNum > rightAdapterBeanList.get(position).getNum()) {
                            int differenceNum = editNum - rightAdapterBeanList.get(position).getNum();
                        } else if (editNum < rightAdapterBeanList.get(position).getNum()) {
                            int differenceNum = rightAdapterBeanList.get(position).getNum() - editNum;
                            // The difference and the commodity id are sent as strings, with the
                            // customer id, so the server lowers that customer's cart line.
                            mPresenter.requestShopChangeNumBean(rightAdapterBean.getPageListBean().getCommodityId() + "", differenceNum + "", "0", skuid, purchaseUserId);
                        }

                    }
                });
            }
        });
    }


    /**
     * Builds and shows NewShopAddDialog for the row at position. Only type 2 turns the dialog's
     * confirm into an add-to-cart request.
     */
    private void setDialog(int type, int position) {

        NewSearchDataResultBean.PageListBean pageListBean = rightAdapterBeanList.get(position).getPageListBean();
        List<DialogSkuBean.SkuListBean> skuBeanListLyq;
        // The sku list is passed only when it is non-empty; otherwise the dialog gets null.
        if (rightAdapterBeanList.get(position).getPageListBean().getSkuList() != null && rightAdapterBeanList.get(position).getPageListBean().getSkuList().size() > 0) {
            skuBeanListLyq = rightAdapterBeanList.get(position).getPageListBean().getSkuList();
        } else {
            skuBeanListLyq = null;
        }
        //两个单位
        if (pageListBean.getUnitList().size() == 2) {
            NewSearchDataResultBean.PageListBean.UnitListBean cartonUnit = pageListBean.getUnitList().get(1);
            String cartonUnitName = cartonUnit.getCommodityWeightUnit();
            String cartonCommodityMoq = cartonUnit.getCommodityMoq();
            String cartonUnitPrice = cartonUnit.getCommodityBatchPrice();
            String cartonSize = cartonUnit.getCommodityMultiple() + "";

            NewSearchDataResultBean.PageListBean.UnitListBean confirmUnitBeanan = pageListBean.getUnitList().get(0);
            String orderUnitName = confirmUnitBeanan.getCommodityWeightUnit();
            String commodityMoq = confirmUnitBeanan.getCommodityMoq();
            String commodityBatchPrice = confirmUnitBeanan.getCommodityBatchPrice();

            // The commodity name goes through URLDUtils.URLDUtils before it is given to the dialog
            // bean. Both quantity slots start at 0.
            NewShopAddDialogBean shopDialogBeanLyq = new NewShopAddDialogBean(confirmUnitBeanan.isCommodityInventoryShow(), cartonUnit.isCommodityInventoryShow(), pageListBean.getCommodityMainPic(),
                    confirmUnitBeanan.getCommodityUnitDefault(), cartonUnit.getCommodityUnitDefault(),URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0,
                    cartonUnitName, orderUnitName, cartonCommodityMoq, commodityMoq, cartonUnitPrice,
                    commodityBatchPrice, cartonSize + "", confirmUnitBeanan.getCommodityVirtualStore(), cartonUnit.getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(this,this, shopDialogBeanLyq, skuBeanListLyq);

        } else {
            //单个单位
            NewSearchDataResultBean.PageListBean.UnitListBean unitListBean1 = pageListBean.getUnitList().get(0);
            String orderUnitName = unitListBean1.getCommodityWeightUnit();

            String commodityMoq = unitListBean1.getCommodityMoq();
            String commodityBatchPrice = unitListBean1.getCommodityBatchPrice();
            // Concatenating the null cartonSize with "" gives the text "null" in the single-unit
            // bean.
            String cartonSize = null;

            NewShopAddDialogBean shopDialogBeanLyq = new NewShopAddDialogBean(unitListBean1.isCommodityInventoryShow(), pageListBean.getCommodityMainPic(),
                    unitListBean1.getCommodityUnitDefault(), URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0,
                    "", orderUnitName, "", commodityMoq, "", commodityBatchPrice,
                    cartonSize + "", unitListBean1.getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(this,this, shopDialogBeanLyq, skuBeanListLyq);
        }
        shopAddDialog.show();

        // Confirming with an empty unit does nothing. The dialog stays open after an add request
        // until retuenCustomerAddShopBean sees success.
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String skuid, String unit, String num) {
                if (TextUtils.isEmpty(unit)) {

                } else {
                    if (type == 2) {

                        mPresenter.requestCustomerAddShopBean(pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", unit, skuid, num, purchaseUserId, purchaseUserName);

                    }
                }
            }
        });
    }

    private void initLeft() {
        leftBeanList = new ArrayList<>();
        leftAdapter = new NewLeftAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecycler.setLayoutManager(manager);
        leftRecycler.setAdapter(leftAdapter);
        // A tap on either a top or a child category row clears the right list, resets to page 1
        // and searches that row's id.
        leftAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                rightAdapterBeanList.clear();
                page = 1;
                categoryId = leftBeanList.get(position).getId();
                LogUtils.loge("categoryId=" + categoryId);
                LogUtils.loge("storeId=" + storeId);
                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", purchaseUserId);
            }
        });
    }

    /**
     * Back closes the screen and the scan icon opens the scanner. Search and cart open with the
     * customer details; search also gets intentType "Vlet".
     */
    @OnClick({R.id.iv_back, R.id.iv_sao, R.id.ll_search, R.id.rl_shop_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sao:
                startActivity(NewScanActivity.class);
                break;
            case R.id.ll_search:
                Intent intent = new Intent(this, NewSearchActivity.class);
                intent.putExtra("intentType", "Vlet");
                intent.putExtra("purchaseUserId", purchaseUserId);
                intent.putExtra("purchaseUserName", purchaseUserName);
                intent.putExtra("purchaseUserPhone", purchaseUserPhone);
                intent.putExtra("purchaseUserAddress", purchaseUserAddress);
                startActivity(intent);
                break;
            case R.id.rl_shop_add:
                Intent intent2 = new Intent(this, NewVletShopActivity.class);
                intent2.putExtra("purchaseUserId", purchaseUserId);
                intent2.putExtra("purchaseUserName", purchaseUserName);
                intent2.putExtra("purchaseUserPhone", purchaseUserPhone);
                intent2.putExtra("purchaseUserAddress", purchaseUserAddress);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void retuenSearchData(NewSearchDataBean data) {
        // Both the load-more and the refresh indicators stop whatever the response holds.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        // Each item in the parsed page becomes a row of type 2 with quantity 0, unselected. Its
        // real quantity comes later from the cart response.
        if (data.getResult()!=null){
            NewSearchDataResultBean newSearchDataResultBean = new Gson().fromJson(data.getResult(), NewSearchDataResultBean.class);
            for (int i = 0; i < newSearchDataResultBean.getPageList().size(); i++) {
                rightAdapterBeanList.add(new NewRightAdapterBean(2, 0, false,newSearchDataResultBean.getPageList().get(i)));
            }
        }

        //刷新购物车数据
        mPresenter.requestShopDataBean(storeIdList);
        // setList is given the same list; the cart request above later fills in quantities through
        // upRightData.
        rightAdapter.setList(rightAdapterBeanList);
    }

    @Override
    public void returnClassificationBean(NewClassificationBean data) {
        // Example: top A with children a1 and a2, then top B. The rows become A(2, level 1, parent
        // 0), a1(3, 2, 0), a2(3, 2, 0), B(2, 1, 1).
        leftBeanList.clear();
        if (data.getResult() != null) {
            NewClassificationResultBean newClassificationResultBean = new Gson().fromJson(data.getResult(), NewClassificationResultBean.class);

            for (int i = 0; i < newClassificationResultBean.getChildren().size(); i++) {
                NewClassificationResultBean.ChildrenBeanX childrenBeanX = newClassificationResultBean.getChildren().get(i);

                // The first top category is marked selected and becomes categoryId. Its goods are
                // requested with the current page, which is 1 at startup.
                if (i == 0) {
                    leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBeanX.getCategoryName(), childrenBeanX.getCategoryId() + "", true, 1, i));
                    rightAdapterBeanList.clear();
                    categoryId = childrenBeanX.getCategoryId() + "";
                    mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", purchaseUserId);
                } else {
                    leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBeanX.getCategoryName(), childrenBeanX.getCategoryId() + "", false, 1, i));
                }

                if (childrenBeanX.getChildren() != null) {
                    for (int j = 0; j < childrenBeanX.getChildren().size(); j++) {
                        NewClassificationResultBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(j);
                        leftBeanList.add(new NewClassificationLeftAdapterBean(3, childrenBean.getCategoryName(), childrenBean.getCategoryId() + "", false, 2, i));
                    }
                }
            }
        }

        leftAdapter.setList(leftBeanList);
    }

    @Override
    public void retuenCustomerAddShopBean(NewVletAddShopBean data) {
        // Only a result equal to the fixed success text counts. Then the dialog closes and the
        // cart is queried again; otherwise the dialog stays open.
        if (data.getResult() != null && data.getResult().equals("执行成功")) {
            shopAddDialog.dismiss();
            mPresenter.requestShopDataBean(storeIdList);
        }
    }

    @Override
    public void returnShopChangeNumBean(NewVletChangeNumBean data) {
        // The same fixed-text check applies; any other result leaves the rows and the cart badge
        // as they are.
        if (data.getResult() != null && data.getResult().equals("执行成功")) {
            //刷新购物车数量
            mPresenter.requestShopDataBean(storeIdList);
            // The row is found again from the product saved when the request was sent, because
            // rightAdapterBeanList may have been refreshed or switched since then.
            rightPosition = rightAdapterBeanList.indexOf(rightChangeBean);
            // If the saved product is no longer listed, for example after a category switch, the
            // row update is skipped. The cart query above still updates the rows that do match.
            if (rightPosition < 0) {
                return;
            }
            NewRightAdapterBean newRightAdapterBean = rightAdapterBeanList.get(rightPosition);
            // A row at 0 or below is set to 0 whatever the type. Example with type 2: a row
            // showing 5 that was changed to 3 is set to 3.
            if (newRightAdapterBean.getNum() > 0) {
                if (rightAddType == 1) {
                    newRightAdapterBean.setNum(newRightAdapterBean.getNum() - 1);
                } else if (rightAddType == 2) {
                    rightAdapterBeanList.get(rightPosition).setNum(rightChangeNum);
                } else if (rightAddType == 3) {
                    rightAdapterBeanList.get(rightPosition).setNum(rightChangeNum);
                    homeAddShopDialog.dismiss();
                }
            } else {
                newRightAdapterBean.setNum(0);
            }
            rightAdapter.setList(rightAdapterBeanList);
        }
    }

    @Override
    public void returnShopDataBean(NewVletShopDataBean data) {
        // A null result or the fixed not-found text hides the badge. Anything else is parsed as a
        // JSON array, one NewShopResultBean per element.
        if (data.getResult() != null && !data.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            JsonArray asJsonArray = parser.parse(data.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            ArrayList<NewShopResultBean> userlist = new ArrayList<>();
            for (JsonElement singleuser : asJsonArray) {
                userlist.add(gson.fromJson(singleuser, NewShopResultBean.class));
            }
            int num = 0;
            for (int i = 0; i < userlist.size(); i++) {
                // Each cart line adds omNum times multiple plus otNum. Example: omNum 2, multiple
                // 12 and otNum 3 add 27 to the total.
                num += (userlist.get(i).getOmNum() * userlist.get(i).getMultiple()) + userlist.get(i).getOtNum();
            }
            // A total of 0 or less hides the badge rather than showing zero.
            if (num > 0) {
                tvShopNum.setText(num + "");
                tvShopNum.setVisibility(View.VISIBLE);
            } else {
                tvShopNum.setVisibility(View.GONE);
            }
            //更新右边的数据列表
            upRightData(userlist);
        } else {
            tvShopNum.setVisibility(View.GONE);
        }
    }
    //按购物车数据更新右边列表的数量
    private void upRightData(ArrayList<NewShopResultBean> userlist) {
        // Every row is checked against every cart line. A matching line's otNum overwrites the row
        // quantity, so the row shows 3 where that line adds 27 to the badge. When several lines
        // share a commodity id, the last one wins, and rows without a match keep their quantity.
        for (int i = 0; i < rightAdapterBeanList.size(); i++) {
            for (int j = 0; j < userlist.size(); j++) {
                if (userlist.get(j).getCommodityId() == rightAdapterBeanList.get(i).getPageListBean().getCommodityId()) {
                    rightAdapterBeanList.get(i).setNum(userlist.get(j).getOtNum());
                }
            }
        }
        rightAdapter.setList(rightAdapterBeanList);
    }
}
