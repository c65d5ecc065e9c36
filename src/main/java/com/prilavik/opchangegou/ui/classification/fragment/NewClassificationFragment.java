/*
 * Shows a two-pane category screen: the left list holds the category tree and the right list holds
 * the goods of the selected category. The goods list loads twenty rows per page, with
 * pull-to-refresh and push-to-load-more. On setup the fragment reads the supplier store id and
 * asks the presenter for the category tree; the reply for the first top-level category starts the
 * first goods request. Each goods reply then requests the store's cart, so the quantity on each
 * row can be filled in. Row actions record the clicked row in rightPosition and the action kind in
 * WHOADD before the add request, and returnShoppingAdd reads both to update that row.
 */
package com.prilavik.opchangegou.ui.classification.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.adapter.NewLeftAdapter;
import com.prilavik.opchangegou.ui.classification.adapter.NewRightAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRightAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchDataResultBean;
import com.prilavik.opchangegou.ui.classification.contract.NewClassificationContract;
import com.prilavik.opchangegou.ui.classification.model.NewClassificationModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewClassificationPresenter;
import com.prilavik.opchangegou.ui.home.activity.NewGoodsDetailsActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.HomeAddShopDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View side of NewClassificationContract. The presenter calls back into the return
 * methods below, and each of those rebuilds a backing list and pushes it to its adapter through
 * setList.
 */
public class NewClassificationFragment extends BaseFragment<NewClassificationPresenter, NewClassificationModel> implements NewClassificationContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.left_recycler)
    RecyclerView leftRecycler;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    private Context mContext;
    private NewLeftAdapter leftAdapter;
    private List<NewClassificationLeftAdapterBean> leftBeanList;
    /**
     * Kept as a string because it goes straight into requestSearchData, which takes every paging
     * argument as text.
     */
    private String pageSize = "20";
    /**
     * Current goods page. It goes back to 1 on a category change, pull-refresh, onStart and
     * re-show, and rises by one on each load-more. retuenSearchData compares it with 1 to decide
     * between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Id of the selected category. It stays null until returnClassificationBean picks the first
     * top-level category or the user taps a left row, so the reloads in onStart and
     * onHiddenChanged are skipped until then.
     */
    private String categoryId;
    private NewRightAdapter rightAdapter;
    private List<NewRightAdapterBean> rightAdapterBeanList;
    //出现底部dialog
    private HomeAddShopDialog homeAddShopDialog;
    private NewShopAddDialog shopAddDialog;
    private NewShopNumChangeDialog newShopNumChangeDialog;
    /**
     * Row of the latest add, edit, sku or minus action. The response handlers read it later, so
     * they update whichever row is recorded when the reply arrives.
     */
    private int rightPosition;//右边点击的条目
    private int rightAddType;
    /**
     * Passed as the sku argument of the quantity-edit add request; the shown code leaves it null.
     */
    private String skuid = null;
    private String storeId;//入参字段
    /**
     * JSON array text holding only storeId, built once in initSetData and sent with every cart
     * request.
     */
    private String storeIdList;//入参字段
    /**
     * Counts reload triggers so the first onHiddenChanged call only increments it. Example: with
     * no onStart request made, the first hide or show changes the counter from 0 to 1 and requests
     * nothing.
     */
    private int presenterNum = 0;
    private int rightChangeNum;
    /**
     * Set by each row action just before requestShoppigAdd, and read by returnShoppingAdd to
     * choose between +1, numNum and skuNum.
     */
    private int WHOADD = 0;//1：加入购物车；2：编辑规格数量;3:多规格
    /**
     * Total small-unit quantity computed in the edit dialog's confirm callback, applied to the row
     * only after the add request succeeds.
     */
    private int numNum;//编辑数量
    /**
     * Small-unit total computed in the sku dialog's confirm callback, applied to the row after a
     * successful add.
     */
    private int skuNum;//多规格

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the return methods below are the results
        // of its requests.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The goods list is reloaded from its first page when the fragment is shown again, but
        // only after a store and a category are known.
        if (presenterNum > 0) {
            if (!hidden) {
                if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(categoryId)) {
                    page = 1;
                    mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
                }
            }
        }
        presenterNum++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both ids are needed for a goods request, so nothing is loaded here before the category
        // tree has been received.
        if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(categoryId)) {
            page = 1;
            mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
            // Counting this request lets the next onHiddenChanged reload as well.
            presenterNum++;
        }
    }

    @Override
    protected void initView() {
        // Sets up the adapters before initSetData, because the category and goods replies write
        // into leftBeanList and rightAdapterBeanList.
        tvTitle.setText("分类");
        //前期准备
        mContext = getContext();
        //开始初始化界面
        initLeft();
        initRight();
        initRefresh();
        initSetData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current rows; retuenSearchData appends because page is above
                // 1.
                page = page + 1;
                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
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
                page = 1;
                // Emptied here and again in retuenSearchData, so old rows are gone while the first
                // page loads.
                rightAdapterBeanList.clear();
                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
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
        // The store id comes from the logged-in supplier store and is used as the store argument
        // of every goods request.
        storeId = "" + GetUserEntryUtils.getSupplierStoreBean().getId();
        // The category tree reply arrives in returnClassificationBean, which also starts the first
        // goods request.
        mPresenter.requestClassificationBean("" + GetUserEntryUtils.getSupplierStoreBean().getId());
        //首页查询购物车的数据必要参数-是否有购物车
        List<String> stringList = new ArrayList<>();
        stringList.add(storeId);
        storeIdList = JsonConvertUtils.convertArray2Json(stringList);
    }

    private void initRight() {
        //添加item数据集合
        rightAdapterBeanList = new ArrayList<NewRightAdapterBean>();
        rightAdapter = new NewRightAdapter(mContext,getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rightRecycler.setLayoutManager(mLayoutManager);
        rightRecycler.setAdapter(rightAdapter);
        // The adapter gets the same list object that later changes mutate; each change is followed
        // by another setList call to redraw.
        rightAdapter.setList(rightAdapterBeanList);
        rightAdapter.setOnMinusListener(new NewRightAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position) {
                //记录点击的条目
                rightPosition = position;
                // Only records the row here; returnShopChangeBean later lowers that row's quantity
                // by one when the change succeeds.
                rightAdapterBeanList.get(position).getPageListBean();
            }
        });
        rightAdapter.setOnAddListener(new NewRightAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position) {
                //记录点击的条目
                rightPosition = position;
                NewSearchDataResultBean.PageListBean pageListBean = rightAdapterBeanList.get(position).getPageListBean();
                //直接ADD接口
                WHOADD = 1;
                // Adds one of the first unit with no sku, which matches the +1 that
                // returnShoppingAdd applies when WHOADD is 1.
                mPresenter.requestShoppigAdd("" + pageListBean.getCommodityId(), "" + pageListBean.getCommoditySupplierId(), "1", "0", null);
            }
        });
        rightAdapter.setOnNumListener(new NewRightAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position) {
                //记录点击的条目
                rightPosition = position;
                WHOADD = 2;
                // Opens the quantity editor; the request is sent only from the dialog's confirm
                // callback.
                setNumDialog(position);
            }
        });
        rightAdapter.setOnSkuAddListener(new NewRightAdapter.OnSkuAddListener() {
            @Override
            public void onSkuAddListener(int position) {
                rightPosition = position;
                WHOADD = 3;
                // The first argument 2 is the only mode in which the sku dialog's confirm callback
                // sends a request.
                setDialog(2,position);
            }
        });
        rightAdapter.setOnItemListener(new NewRightAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                //跳转详情界面
                NewSearchDataResultBean.PageListBean pageListBean = rightAdapterBeanList.get(position).getPageListBean();
                Intent intent = new Intent(mContext, NewGoodsDetailsActivity.class);
                // Both ids go as strings so the details screen gets text extras whatever their
                // numeric type.
                intent.putExtra("commodityId","" + pageListBean.getCommodityId());
                intent.putExtra("commoditySupplierId","" + pageListBean.getCommoditySupplierId());
                startActivity(intent);
            }
        });
    }

    //编辑数量弹框
    private void setNumDialog(int position) {
        // Builds the edit dialog from the row's current quantity, which is stored as one total in
        // the small unit.
        NewShopNumChangeDialogBean bean = null;
        //数据
        NewSearchDataResultBean.PageListBean pageListBean = rightAdapterBeanList.get(position).getPageListBean();
        //判断单位
        if (pageListBean.getUnitList().size() > 1) {//多单位
            // With two units, the total is split into whole large units and a remainder using the
            // second unit's multiple. Example: quantity 27 with multiple 12 gives dayu 2 and
            // xiaoyu 3.
            int dayu = Integer.valueOf(rightAdapterBeanList.get(position).getNum()) / Integer.valueOf(pageListBean.getUnitList().get(1).getCommodityMultiple());
            int xiaoyu = Integer.valueOf(rightAdapterBeanList.get(position).getNum()) % Integer.valueOf(pageListBean.getUnitList().get(1).getCommodityMultiple());
            bean = new NewShopNumChangeDialogBean(pageListBean.getCommodityName(), pageListBean.getUnitList().get(0).getCommodityMoq(), pageListBean.getUnitList().get(0).getCommodityWeightUnit(), pageListBean.getUnitList().get(1).getCommodityMoq(), pageListBean.getUnitList().get(1).getCommodityWeightUnit(), "" + xiaoyu, "" + dayu, "", "" + pageListBean.getUnitList().get(1).getCommodityMultiple(), pageListBean.getUnitList().get(0).getCommodityBatchPrice(), pageListBean.getUnitList().get(1).getCommodityBatchPrice());
        } else {//单位
            // With a single unit, the whole quantity goes in one field and the multiple is given
            // as 1.
            bean = new NewShopNumChangeDialogBean(pageListBean.getCommodityName(), pageListBean.getUnitList().get(0).getCommodityMoq(), pageListBean.getUnitList().get(0).getCommodityWeightUnit(), "", "", "" + rightAdapterBeanList.get(position).getNum(), "", "", "1", pageListBean.getUnitList().get(0).getCommodityBatchPrice(), "");
        }
        //显示框
        newShopNumChangeDialog = new NewShopNumChangeDialog(mContext, bean);
        // The confirm listener is attached after show; only a confirmed entry triggers the
        // request.
        newShopNumChangeDialog.show();
        //数量正确调用ADD接口
        newShopNumChangeDialog.setOnConfireListenerr(new NewShopNumChangeDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String dayuNum, String xiaoyuNum) {
                // The total is dayuNum plus multiple times xiaoyuNum. Example: dayuNum 3,
                // xiaoyuNum 2, multiple 12 gives 27. If dayuNum is empty, numNum starts from 0.
                // A zero xiaoyuNum adds nothing.
                numNum = 0;
                if (!TextUtils.isEmpty(dayuNum)) {
                    numNum = Integer.valueOf(dayuNum);
                }
                if (!TextUtils.isEmpty(xiaoyuNum)) {
                    if (Integer.valueOf(xiaoyuNum) == 0) {
                    } else {
                        numNum = pageListBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(xiaoyuNum) + numNum;
                    }
                }
                // The two dialog values go to the server as entered; numNum is only the local
                // total applied to the row once the add succeeds.
                mPresenter.requestShoppigAdd("" + pageListBean.getCommodityId(), "" + pageListBean.getCommoditySupplierId(), dayuNum, xiaoyuNum, skuid);
            }
        });
    }

    //加购弹框
    private void setDialog(int i,int position) {
        // The sku list is passed only when it has entries, so the dialog receives null for goods
        // without skus.
        NewSearchDataResultBean.PageListBean pageListBean = rightAdapterBeanList.get(position).getPageListBean();
        NewShopAddDialogBean bean = null;
        List<DialogSkuBean.SkuListBean> lists = null;
        if (rightAdapterBeanList.get(position).getPageListBean().getSkuList() != null && rightAdapterBeanList.get(position).getPageListBean().getSkuList().size() > 0) {
            lists = rightAdapterBeanList.get(position).getPageListBean().getSkuList();
        }
        // Exactly two units fills both unit slots of the dialog bean; any other count uses the
        // first unit only and leaves the second-unit fields empty.
        if (pageListBean.getUnitList().size() == 2) {
            String commodityWeightUnit = pageListBean.getUnitList().get(1).getCommodityWeightUnit();
            String commodityMoq = pageListBean.getUnitList().get(1).getCommodityMoq();
            String commodityBatchPrice = pageListBean.getUnitList().get(1).getCommodityBatchPrice();
            String commodityMultiple = pageListBean.getUnitList().get(1).getCommodityMultiple() + "";


            String commodityWeightUnit1 = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            String commodityMoq1 = pageListBean.getUnitList().get(0).getCommodityMoq();
            String commodityBatchPrice1 = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            String commodityMultiple1 = pageListBean.getUnitList().get(0).getCommodityMultiple() + "";
            // Index 1 supplies the first set of unit fields and index 0 the second, in the order
            // the dialog bean constructor takes them.
            bean = new NewShopAddDialogBean(pageListBean.getUnitList().get(0).isCommodityInventoryShow(), pageListBean.getUnitList().get(1).isCommodityInventoryShow(), pageListBean.getCommodityMainPic(), pageListBean.getUnitList().get(0).getCommodityUnitDefault(), pageListBean.getUnitList().get(1).getCommodityUnitDefault(), URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0, commodityWeightUnit, commodityWeightUnit1, commodityMoq, commodityMoq1, commodityBatchPrice, commodityBatchPrice1, "" + commodityMultiple, pageListBean.getUnitList().get(0).getCommodityVirtualStore(), pageListBean.getUnitList().get(1).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), bean, lists);
        } else {
            String commodityWeightUnit = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            String commodityMoq = pageListBean.getUnitList().get(0).getCommodityMoq();
            String commodityBatchPrice = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            String commodityMultiple = pageListBean.getUnitList().get(0).getCommodityMultiple() + "";
            bean = new NewShopAddDialogBean(pageListBean.getUnitList().get(0).isCommodityInventoryShow(), pageListBean.getCommodityMainPic(), pageListBean.getUnitList().get(0).getCommodityUnitDefault(), URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0, "", commodityWeightUnit, "", commodityMoq, "", commodityBatchPrice, (String) null + "", pageListBean.getUnitList().get(0).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), bean, lists);
        }
        shopAddDialog.show();
        //底部弹框样式
        Window window = shopAddDialog.getWindow();
        // Anchors the dialog to the bottom of the screen at full width and content height, with
        // the mystyle window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        //回调监听
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String DialogAddxiaoyu, String DialogAdddayu, String skuID) {
                // Nothing is sent when the first quantity is empty or the dialog was opened in a
                // mode other than 2.
                if (!TextUtils.isEmpty(DialogAdddayu) && i == 2) {
                    if (!TextUtils.isEmpty(DialogAdddayu)) {
                        skuNum = Integer.valueOf(DialogAdddayu);
                    }
                    if (!TextUtils.isEmpty(DialogAddxiaoyu)) {
                        if (Integer.valueOf(DialogAddxiaoyu) == 0) {
                        } else {
                            // Example: dayu 5, xiaoyu 2 and multiple 10 give skuNum 25.
                            skuNum = pageListBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(DialogAddxiaoyu) + skuNum;//大单位转化为小单位
                        }
                    }
                    mPresenter.requestShoppigAdd("" + pageListBean.getCommodityId(), "" + pageListBean.getCommoditySupplierId(), DialogAdddayu, DialogAddxiaoyu, skuID);
                }
            }
        });
    }

    private void initLeft() {
        //添加item数据集合
        leftBeanList = new ArrayList<NewClassificationLeftAdapterBean>();
        // The left rows are given to the adapter later through setList in
        // returnClassificationBean.
        leftAdapter = new NewLeftAdapter(mContext);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        leftRecycler.setLayoutManager(mLayoutManager);
        leftRecycler.setAdapter(leftAdapter);
        leftAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // Switching category empties the right list before the new goods request. The
                // page starts again from the first page.
                page = 1;
                rightAdapterBeanList.clear();
                // Top-level and sub-category rows both carry a category id, so a tap on either
                // kind requests that category's goods.
                categoryId = leftBeanList.get(position).getId();
                LogUtils.loge("categoryId=" + categoryId);
                LogUtils.loge("storeId=" + storeId);
                mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_sao, R.id.ll_search})
    public void onViewClicked(View view) {
        // The scan button and the search bar each open their own activity; no other ids are bound
        // to this handler.
        switch (view.getId()) {
            case R.id.iv_sao://扫一扫
                startActivity(NewScanActivity.class);
                break;
            case R.id.ll_search://搜索
                startActivity(NewSearchActivity.class);
                break;
        }
    }

    /**
     * Loading and error callbacks from the presenter do nothing on this screen; only the refresh
     * layout shows progress.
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

    @Override
    public void retuenSearchData(NewSearchDataBean bean) {
        // Both indicators are stopped first, so pull-refresh and load-more end even when the reply
        // holds no rows.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        // A reply for the first page replaces the list; later pages are appended to it.
        if (page == 1) {
            rightAdapterBeanList.clear();
        }
        if (bean.getResult() != null) {
            Gson gson = new Gson();
            // The result is a JSON string that is parsed again into the paged result type.
            NewSearchDataResultBean newSearchDataResultBean = gson.fromJson(bean.getResult(), NewSearchDataResultBean.class);
            if (newSearchDataResultBean.getPageList() != null && newSearchDataResultBean.getPageList().size() > 0) {
                for (int i = 0; i < newSearchDataResultBean.getPageList().size(); i++) {
                    // Each goods item becomes a row whose quantity starts at 0 until the cart
                    // reply fills it.
                    rightAdapterBeanList.add(new NewRightAdapterBean(2, 0, true, newSearchDataResultBean.getPageList().get(i)));
                }
            }
        }
        // Every goods reply asks for the store's cart, so returnShopBean can set the quantities on
        // the rows just added.
        mPresenter.requestShopBean(storeIdList);
        rightAdapter.setList(rightAdapterBeanList);
    }

    @Override
    public void returnClassificationBean(NewClassificationBean classificationBean) {
        // The whole tree is rebuilt, so a repeated reply replaces the rows instead of adding to
        // them.
        leftBeanList.clear();
        if (classificationBean.getResult() != null) {
            Gson gson = new Gson();
            NewClassificationResultBean classificationResultBean = gson.fromJson(classificationBean.getResult(), NewClassificationResultBean.class);
            for (int i = 0; i < classificationResultBean.getChildren().size(); i++) {
                NewClassificationResultBean.ChildrenBeanX childrenBeanX = classificationResultBean.getChildren().get(i);
                //大类
                if (i == 0) {
                    // The first top-level category is added as selected, becomes categoryId, and
                    // its goods are requested at once. This is how the right list first fills.
                    leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBeanX.getCategoryName(), childrenBeanX.getCategoryId() + "", true, 1, i));
                    //集合清空
                    rightAdapterBeanList.clear();
                    categoryId = childrenBeanX.getCategoryId() + "";
                    mPresenter.requestSearchData("", "", categoryId, pageSize, page + "", storeId);
                } else {
                    // The remaining top-level categories are added unselected with type 2 and
                    // level 1.
                    leftBeanList.add(new NewClassificationLeftAdapterBean(2, childrenBeanX.getCategoryName(), childrenBeanX.getCategoryId() + "", false, 1, i));
                }
                if (childrenBeanX.getChildren() != null) {
                    for (int j = 0; j < childrenBeanX.getChildren().size(); j++) {
                        NewClassificationResultBean.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(j);
                        // Sub-categories follow their parent as type 3, level 2 rows, and carry
                        // the parent's index i. Example: a tree of A with children A1 and A2, then
                        // B, gives rows A, A1, A2, B.
                        leftBeanList.add(new NewClassificationLeftAdapterBean(3, childrenBean.getCategoryName(), childrenBean.getCategoryId() + "", false, 2, i));
                    }
                }
            }
        }
        leftAdapter.setList(leftBeanList);
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean bean) {
        if (bean.getResult() != null) {
            // Only the exact success text counts; any other result leaves the rows and the event
            // bus untouched.
            if (bean.getResult().equals("执行成功")) {
                NewRightAdapterBean rightAdapterBean = rightAdapterBeanList.get(rightPosition);
                if (rightAdapterBean.getNum() > 0) {
                    // The count stops at 0, so a success reply for a row already at 0 changes
                    // nothing there.
                    rightAdapterBean.setNum(rightAdapterBean.getNum() - 1);
                    rightAdapter.setList(rightAdapterBeanList);
                }
                // Other screens can listen for this ENumBean to refresh their cart counts.
                EventBus.getDefault().post(new ENumBean(0, 0));
            }
        }
    }

    @Override
    public void returnShoppingAdd(NewShopChangeBean bean) {
        if (bean.getResult() != null) {
            if (bean.getResult().equals("执行成功")) {//添加
                // rightPosition should point at the row the action came from. If a reload has
                // emptied the list in the meantime, no row is updated.
                NewRightAdapterBean rightAdapterBean = rightPosition < rightAdapterBeanList.size() ? rightAdapterBeanList.get(rightPosition) : null;
                if (rightAdapterBean != null) {
                    // The three WHOADD values are set by the add button, the quantity editor and
                    // the sku dialog. Any other value leaves the row as it is but still dismisses
                    // dialogs and shows the toast.
                    if (WHOADD == 1) {//加入购物车
                        rightAdapterBean.setNum(rightAdapterBean.getNum() + 1);
                    } else if (WHOADD == 2) {//编辑数量
                        rightAdapterBean.setNum(numNum);
                    } else if (WHOADD == 3) {//多规格
                        rightAdapterBean.setNum(skuNum);
                    }
                }

                rightAdapter.setList(rightAdapterBeanList);
                // Both dialog fields are dismissed when present, so the dialog that was used
                // closes whichever action sent the request.
                if (shopAddDialog != null) {
                    shopAddDialog.dismiss();
                }
                if (newShopNumChangeDialog != null) {
                    newShopNumChangeDialog.dismiss();
                }
                EventBus.getDefault().post(new ENumBean(0, 0));
                ToastUitl.showShort("添加成功！");
            }
        }
    }

    @Override
    public void returnShopBean(NewShopBean bean) {
        // A null result or the not-found text means the cart has nothing for the store, so every
        // row is set back to 0.
        if (bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            // The result is a JSON array string, and each element is mapped to a NewShopResultBean
            // before matching.
            JsonArray outArray = new JsonParser().parse(bean.getResult()).getAsJsonArray();
            Gson gar = new Gson();
            List<NewShopResultBean> shopResultBeanList = new ArrayList<NewShopResultBean>();
            for (JsonElement bodyBean : outArray) {
                NewShopResultBean bodysBean = gar.fromJson(bodyBean, NewShopResultBean.class);
                shopResultBeanList.add(bodysBean);
            }
            upRightData(shopResultBeanList);
        } else {
            for (int i = 0; i < rightAdapterBeanList.size(); i++) {
                rightAdapterBeanList.get(i).setNum(0);
            }
            rightAdapter.setList(rightAdapterBeanList);
        }
    }

    private void upRightData(List<NewShopResultBean> shopResultBeanList) {
        // Each row is checked against every cart entry. A row with no matching entry keeps its
        // current quantity. When several entries match, the last one wins.
        for (int i = 0; i < rightAdapterBeanList.size(); i++) {
            for (int j = 0; j < shopResultBeanList.size(); j++) {
                if (shopResultBeanList.get(j).getCommodityId() == rightAdapterBeanList.get(i).getPageListBean().getCommodityId()) {
                    if (!TextUtils.isEmpty(shopResultBeanList.get(j).getOmName())) {
                        // When a large-unit name is present, the large quantity is converted into
                        // small units and added to the small quantity. Example: omNum 2, multiple
                        // 12 and otNum 3 give 27.
                        int num = shopResultBeanList.get(j).getOmNum() * shopResultBeanList.get(j).getMultiple() + shopResultBeanList.get(j).getOtNum();
                        rightAdapterBeanList.get(i).setNum(num);
                    } else {
                        // Without a large-unit name, only the small-unit quantity is used.
                        rightAdapterBeanList.get(i).setNum(shopResultBeanList.get(j).getOtNum());
                    }
                }
            }
        }
        rightAdapter.setList(rightAdapterBeanList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResource() {
        // The layout id given to the base class must contain every view id bound above.
        return R.layout.new_classification_fragment;
    }
}
