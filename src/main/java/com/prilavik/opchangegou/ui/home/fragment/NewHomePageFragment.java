/*
 * Builds the home screen: a banner pager with an optional coupon image, up to ten category
 * shortcuts, promotion sections and a two-column grid of recommended goods with cart buttons. A
 * refresh, which initRefresh also starts automatically, runs initData, which sends the presenter
 * requests. The return* callbacks receive the results, most of them parsing a JSON string with
 * Gson and refilling an adapter list in place. Once recommended goods arrive, the cart is
 * requested and its quantities are copied onto the goods slots by commodity id; the cart is
 * requested again in onStart and when the fragment is shown. A cart edit stores the slot in
 * rightPosition and the edit kind in WHOADD before its request, so returnShoppingAdd knows which
 * slot to change and how.
 */
package com.prilavik.opchangegou.ui.home.fragment;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationBean;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationResultBean;
import com.prilavik.opchangegou.ui.home.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.home.activity.NewSearchDetailsActivity;
import com.prilavik.opchangegou.ui.home.adapter.NewGoodsAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewHomePromotionAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NewRecommendedAdapter;
import com.prilavik.opchangegou.ui.home.bean.NewActivityBean;
import com.prilavik.opchangegou.ui.home.bean.NewActivityResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementBean;
import com.prilavik.opchangegou.ui.home.bean.NewAnnouncementResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewHomePromotionAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.home.bean.NewSortVpCardBean;
import com.prilavik.opchangegou.ui.home.contract.NewHomeFragmentContract;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.model.NewHomeFragmentModel;
import com.prilavik.opchangegou.ui.home.presenter.NewHomeFragmentPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the contract's view: each return* override takes a response bean whose result is
 * either a JSON payload, the server's not-found text or the success text compared below.
 */
public class NewHomePageFragment extends BaseFragment<NewHomeFragmentPresenter, NewHomeFragmentModel> implements NewHomeFragmentContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_coupons)
    ImageView ivCoupons;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.recommended_recycler)
    RecyclerView recommendedRecycler;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.tv_goods_activity_name)
    TextView tvGoodsActivityName;
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.activity_recycler)
    RecyclerView activityRecycler;
    @BindView(R.id.tv_good_condition)
    TextView tvGoodCondition;
    @BindView(R.id.goods_recycler)
    RecyclerView goodsRecycler;
    @BindView(R.id.home_refresh)
    RefreshLayout homeRefresh;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Set in initView and used as the context for adapters, layout managers, dialogs and Glide.
     */
    private Context mContext;
    //活动
    private NewHomePromotionAdapter newHomePromotionAdapter;
    /**
     * Rows for activityRecycler, rebuilt by returnActivityBean as a header row followed by a
     * content row for each promotion type found.
     */
    private List<NewHomePromotionAdapterBean> newHomePromotionAdapterBeanList;
    //商品槽状态
    private List<NewGoodsAdapterBean> goodsAdapterBeanList;
    /**
     * The adapter shares goodsAdapterBeanList, whose index is the position the item listeners
     * report and the index rightPosition stores; each slot pairs a recommended good with its cart
     * count (otNum).
     */
    private NewGoodsAdapter newGoodsAdapter;

    /**
     * Passed as the sku id when the number dialog confirms.
     */
    private String skuid = null;
    //推荐分类
    private NewRecommendedAdapter newRecommendedAdapter;
    /**
     * Category shortcuts, filled by returnClassificationBean with at most ten entries.
     */
    private List<NewRecommendedAdapterBean> recommendedAdapterBeanList;

    /**
     * The contract's loading and error hooks do nothing; the refresh spinner is ended instead by
     * refreshComplete in the data callbacks.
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
    public void initPresenter() {
        // Hands this view and the model to the presenter that every request below goes through.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Kind of the pending cart add: 1 for the plus button, 2 for the number dialog, 3 for the sku
     * dialog; returnShoppingAdd reads it to choose the new count, and 0 matches none of its
     * branches.
     */
    private int WHOADD = 0;
    /**
     * Counts onStart calls that sent a cart request plus every hidden-state change; a change to
     * shown only requests the cart once the count is above 1.
     */
    private int presenterNum = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //显示时调用接口
        if (presenterNum > 1 && !hidden) {
            // Refreshes the cart counts on the goods slots when the fragment reappears, but only
            // if initData has put a store id in storeIdList.
            if (storeIdList != null && storeIdList.size() > 0) {
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
            }
        }
        // Incremented on every call, shown or hidden: after one counted onStart (1), the first
        // change sees 1 and skips, raising it to 2, and the next change to shown sends the
        // request.
        presenterNum = presenterNum + 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the cart request when the id list converts to an empty string; otherwise the
        // request is counted in presenterNum.
        if (!TextUtils.isEmpty(JsonConvertUtils.convertArray2Json(storeIdList))) {
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
            presenterNum = presenterNum + 1;
        }

    }

    @Override
    protected void initView() {
        tvTitle.setText("常购");
        // mContext must be set before initRefresh and initAdapter, which build the refresh header,
        // adapters and layout managers from it.
        mContext = getContext();
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        //推荐商品
        goodsAdapterBeanList = new ArrayList<>();
        newGoodsAdapter = new NewGoodsAdapter(mContext);

        // Goods grid: two columns, vertical, with 8 passed to SpaceItemDecoration as the spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        goodsRecycler.setLayoutManager(layoutManager);
        goodsRecycler.setAdapter(newGoodsAdapter);
        // Nested scrolling is turned off for the three lists here, so they do not take part in
        // nested scrolling with the enclosing layout.
        goodsRecycler.setNestedScrollingEnabled(false);
        /***
         * 设置间距
         */
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(8);
        goodsRecycler.addItemDecoration(spaceItemDecoration);
        // 关闭刷新的动画
        ((SimpleItemAnimator) goodsRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are off so the single-item refreshes from setItemList after each cart
        // change redraw without the item fade; the adapter gets the same list object that later
        // callbacks clear and refill.
        newGoodsAdapter.setList(goodsAdapterBeanList);
        //加
        newGoodsAdapter.setOnAddListener(new NewGoodsAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position, ImageView ivAdd, int sale, int supplier) {
                //点击位置id
                viewAnimUtils.endView();
                viewAnimUtils.startView(ivAdd);
                viewAnimUtils.startAnim(mContext, goodsAdapterBeanList.get(position).getNewRecommendResultBean().getCommodityMainPic());
                // The slot and WHOADD 1 are stored before the request so returnShoppingAdd adds
                // exactly one to this slot on success.
                rightPosition = position;
                WHOADD = 1;
                NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                // A plus tap asks to add one small unit and zero large units with no sku, in the
                // same small-then-large argument order the dialogs use.
                mPresenter.requestShoppigAdd("" + newRecommendResultBean.getCommodityId(), "" + newRecommendResultBean.getCommoditySupplierId(), "" + "1", "" + "0", null);
            }
        });

        newGoodsAdapter.setOnMinusListener(new NewGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position, int sale, int supplier) {
                rightPosition = position;
                NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
            }
        });
        newGoodsAdapter.setOnNumListener(new NewGoodsAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position, int sale, int supplier) {
                //弹窗更改数量
                rightPosition = position;
                // WHOADD 2 makes returnShoppingAdd set the slot to the total numNum computed when
                // the dialog confirms.
                WHOADD = 2;
                setNumDialog(position);
            }
        });
        newGoodsAdapter.setOnSkuAddListener(new NewGoodsAdapter.OnSkuAddListener() {
            @Override
            public void onSkuAddListener(int position) {
                rightPosition = position;
                // WHOADD 3 makes returnShoppingAdd set the slot to skuNum; setDialog is opened
                // with type 2, the only type its confirm listener acts on.
                WHOADD = 3;
                setDialog(2, position);
            }
        });

        //发现好物
        recommendedAdapterBeanList = new ArrayList<>();
        newRecommendedAdapter = new NewRecommendedAdapter(mContext);
        // Five shortcuts per row; with at most ten entries the grid has no more than two rows.
        GridLayoutManager layoutManager3 = new GridLayoutManager(mContext, 5);
        recommendedRecycler.setLayoutManager(layoutManager3);
        recommendedRecycler.setAdapter(newRecommendedAdapter);
        recommendedRecycler.setNestedScrollingEnabled(false);
        newRecommendedAdapter.setList(recommendedAdapterBeanList);
        newRecommendedAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // A shortcut opens NewSearchDetailsActivity with that category's name as title and
                // its id as a string extra.
                Intent intent = new Intent(mContext, NewSearchDetailsActivity.class);
                intent.putExtra("title", recommendedAdapterBeanList.get(position).getChildrenBeanX().getCategoryName());
                intent.putExtra("categoryId", "" + recommendedAdapterBeanList.get(position).getChildrenBeanX().getCategoryId());
                startActivity(intent);
            }
        });
        //活动
        newHomePromotionAdapterBeanList = new ArrayList<>();
        // Its rows are assigned later through setList in returnActivityBean, the only place that
        // fills newHomePromotionAdapterBeanList.
        newHomePromotionAdapter = new NewHomePromotionAdapter(mContext);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        activityRecycler.setLayoutManager(layoutManager4);
        activityRecycler.setNestedScrollingEnabled(false);
        activityRecycler.setAdapter(newHomePromotionAdapter);
    }


    /**
     * 数量设置弹窗
     *
     * @param position
     */
    private void setNumDialog(int position) {
        // Opens the quantity dialog for one slot, prefilled from its current cart count, and on
        // confirm sends the chosen amounts to the cart. Unit 0 is treated as the small unit and
        // unit 1 as the large one, whose commodityMultiple gives how many small units it holds.
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        NewShopNumChangeDialogBean newShopNumChangeDialogBean;
        if (newRecommendResultBean.getUnitList().size() > 1) {
            // With two units the current count is split into whole large units and a remainder: a
            // count of 27 with a multiple of 12 gives num1 = 2 and num0 = 3.
            int num1 = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) / Integer.valueOf(newRecommendResultBean.getUnitList().get(1).getCommodityMultiple());
            int num0 = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) % Integer.valueOf(newRecommendResultBean.getUnitList().get(1).getCommodityMultiple());

            // The small-unit values go first, then the large-unit ones, and the remainder num0
            // precedes the large count num1.
            newShopNumChangeDialogBean = new NewShopNumChangeDialogBean(newRecommendResultBean.getCommodityName(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityMoq(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityMoq(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit(),
                    num0 + "", num1 + "", "", newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() + "",
                    newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice());
        } else {
            // With one unit the whole count is shown as small units, the large-unit fields stay
            // empty and the multiple is 1.
            newShopNumChangeDialogBean = new NewShopNumChangeDialogBean(newRecommendResultBean.getCommodityName(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityMoq(), newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "", "", goodsAdapterBeanList.get(position).getOtNum() + "", "", "", "1",
                    newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    "");
        }
        // Kept in a field so a successful returnShoppingAdd can dismiss it.
        newShopNumChangeDialog = new NewShopNumChangeDialog(mContext, newShopNumChangeDialogBean);
        newShopNumChangeDialog.show();
        newShopNumChangeDialog.setOnConfireListenerr(new NewShopNumChangeDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String num, String num2) {
                //小单位数量+大单位数量*倍数
                numNum = 0;
                if (!TextUtils.isEmpty(num)) {
                    // numNum must be set before the request, because returnShoppingAdd writes it
                    // into the slot when WHOADD is 2. For example, num "3", num2 "2" and a
                    // multiple of 12 give 3 + 12*2 = 27. If num is empty, numNum starts from 0.
                    numNum = Integer.valueOf(num);
                }
                // A large count of 0 adds nothing, so the total stays the small count.
                if (!TextUtils.isEmpty(num2)) {
                    if (Integer.valueOf(num2) != 0) {
                        numNum = numNum + newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(num2);
                    }
                }

                // The request carries the raw small and large strings; the merged numNum is
                // applied to the slot only after success.
                mPresenter.requestShoppigAdd("" + newRecommendResultBean.getCommodityId(), "" + newRecommendResultBean.getCommoditySupplierId(), num, num2, skuid);
            }
        });
    }

    /**
     * sku弹窗
     */
    private NewShopAddDialog shopAddDialog;
    /**
     * Both dialogs stay in fields after use, so returnShoppingAdd dismisses whichever exists once
     * an add succeeds; each opening replaces the previous instance.
     */
    private NewShopNumChangeDialog newShopNumChangeDialog;

    /**
     * Opens the add dialog with sku choices and unit data for one slot's good, docked at the
     * bottom and full width, and on confirm sends the chosen amounts to the cart.
     */
    private void setDialog(int type, int position) {
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        List<DialogSkuBean.SkuListBean> skuListBeanList;
        // An empty sku list is passed on as null, the same as a missing one.
        if (newRecommendResultBean.getSkuList() != null && newRecommendResultBean.getSkuList().size() > 0) {
            skuListBeanList = newRecommendResultBean.getSkuList();
        } else {
            skuListBeanList = null;
        }
        NewShopAddDialogBean newShopAddDialogBean;
        // Exactly two units gives the two-unit dialog; any other count uses only unit 0.
        if (newRecommendResultBean.getUnitList().size() == 2) {

            // In this branch the large unit (index 1) fills the first name, quantity and price
            // slots and the small unit (index 0) the second, the multiple comes from the large
            // unit, and the inventory and default flags follow index order 0 then 1.
            String unitName1 = newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit();
            String unitName2 = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();
            //数量
            String num1 = newRecommendResultBean.getUnitList().get(1).getCommodityMoq();
            String num2 = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();
            String batchPrice1 = newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice();
            String batchPrice2 = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();
            String mult1 = "" + newRecommendResultBean.getUnitList().get(1).getCommodityMultiple();
            String mult2 = "" + newRecommendResultBean.getUnitList().get(0).getCommodityMultiple();

            newShopAddDialogBean = new NewShopAddDialogBean(newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(), newRecommendResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(), newRecommendResultBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()), 0, 0, unitName1, unitName2, num1, num2, batchPrice1, batchPrice2, mult1 + "", newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore(), newRecommendResultBean.getUnitList().get(1).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), newShopAddDialogBean, skuListBeanList);

        } else {
            // With a single unit the first name, quantity and price slots stay empty and unit 0
            // fills the second ones.
            String unitName1 = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();
            String num = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();
            String batchPrice = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();
            newShopAddDialogBean = new NewShopAddDialogBean(newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()), 0, 0, "", unitName1, "", num, "", batchPrice, null + "", newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), newShopAddDialogBean, skuListBeanList);
        }
        shopAddDialog.show();
        // The window is adjusted after show(): docked at the bottom, full screen width, as tall as
        // its content and animated with the mystyle style.
        Window window = shopAddDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(lp);
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String bigNum, String smallNum, String skuId) {
                // Only type 2 is handled, and only when a small count is given; otherwise nothing
                // is sent.
                if (!TextUtils.isEmpty(smallNum) && type == 2) {
                    //小单位数量+大单位数量*倍数
                    if (!TextUtils.isEmpty(smallNum)) {
                        // skuNum is small + large × multiple of unit 1: small 1 and large 2 with a
                        // multiple of 6 give 13.
                        skuNum = Integer.valueOf(smallNum);
                    }
                    if (!TextUtils.isEmpty(bigNum)) {
                        if (Integer.valueOf(bigNum) != 0) {
                            skuNum = skuNum + newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(bigNum);
                        }
                    }

                    // The sku id chosen in the dialog goes with the request, and skuNum becomes
                    // the slot count only after success, since WHOADD is 3.
                    mPresenter.requestShoppigAdd("" + newRecommendResultBean.getCommodityId(), "" + newRecommendResultBean.getCommoditySupplierId(), smallNum, bigNum, skuId);

                }
            }
        });
    }

    /**
     * 接口数据请求
     */
    private List<String> storeIdList;

    /**
     * Sends every home request; as the refresh listener's action, each refresh refetches all
     * sections and rebuilds storeIdList.
     */
    private void initData() {
        // Without a supplier store bean, storeId stays 0: the shortcut request gets "0" and the
        // recommended request an empty id list.
        int storeId = 0;
        //轮播图
        mPresenter.requestBannerBean("1,3");
        //商品
        storeIdList = new ArrayList<>();
        // The banner request above asks for groups 1 and 3; returnBannerBean sends group 1 to the
        // pager and group 3 to the coupon image.
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            storeId = GetUserEntryUtils.getSupplierStoreBean().getId();
            storeIdList.add(storeId + "");
        }

        // The cart request that fills slot counts is sent from returnRecommendedBean, after the
        // slots exist, with the same storeIdList.
        mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
        //快捷分类
        mPresenter.requestClassificationBean(storeId + "");
        //活动
        List<String> promotionTypeLists = new ArrayList<>();
        // returnActivityBean builds sections for MIAOSHA, TUANGOU and TEJIA; entries of the other
        // types are not shown.
        promotionTypeLists.add("MIAOSHA");
        promotionTypeLists.add("TUANGOU");
        promotionTypeLists.add("TEJIA");
        promotionTypeLists.add("QUDUAN");
        promotionTypeLists.add("NYH");

        // Sent as a JSON object holding one promotionTypeList array.
        HashMap<String, List<String>> maps = new HashMap<>();
        maps.put("promotionTypeList", promotionTypeLists);

        mPresenter.requestActivityBean(JsonConvertUtils.convertObject2Json(maps));
        //公告
        mPresenter.requestAnnouncementBean("10");
    }

    private void initRefresh() {
        // Each refresh, manual or automatic, reruns initData; the banner, announcement, shortcut
        // and recommended callbacks call refreshComplete to end it.
        homeRefresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // autoRefresh at the end starts a refresh through this listener, which is how the first
        // initData happens.
        QQRefreshHeader header = new QQRefreshHeader(mContext);
        homeRefresh.setRefreshHeader(header);
        //自动刷新
        homeRefresh.autoRefresh();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.new_home_page_fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view produced by the base
        // class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({2131296948, 2131296789, 2131296842, 2131296735, 2131297025})
    public void onViewClicked(View view) {
        // Search and scan open their activities; more posts an EBLoginBean with 3 on the default
        // EventBus.
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(NewSearchActivity.class);
                break;
            case R.id.iv_sao:
                startActivity(NewScanActivity.class);
                break;
            case R.id.more:
                EventBus.getDefault().post(new EBLoginBean(3));
                break;

        }
    }


    /**
     * Splits banners by group: group 1 images feed the pager in server order, and group 3 controls
     * the coupon image.
     */
    @Override
    public void returnBannerBean(NewBannerBean newBannerBean) {
        //刷新完成
        homeRefresh.refreshComplete();
        // With a non-null but empty list the pager is still created with no images and the coupon
        // image is hidden.
        if (newBannerBean.getBannerList() != null && newBannerBean.getBannerList().size() >= 0) {
            List<String> listimg1 = new ArrayList<>();
            boolean yes = false;
            // listimg1 holds the image urls of group-1 banners only, in their order.
            for (int i = 0; i < newBannerBean.getBannerList().size(); i++) {
                if (newBannerBean.getBannerList().get(i).getGroupId()==1){
                    listimg1.add(newBannerBean.getBannerList().get(i).getImageUrl());
                }

                // Every group-3 banner loads into the same ivCoupons, so with several the last
                // request's image is the one shown.
                if (newBannerBean.getBannerList().get(i).getGroupId() == 3) {
                    Glide.with(mContext).load(newBannerBean.getBannerList().get(i).getImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(ivCoupons);
                    yes = true;
                }
            }
            // A new AdViewpagerUtil is built on each response, given vp, llHome and the group-1
            // urls as an array.
            new AdViewpagerUtil(mContext, vp, llHome, listimg1.toArray(new String[0]));
            // The coupon image is visible only if at least one group-3 banner came back.
            if (yes) {
                ivCoupons.setVisibility(View.VISIBLE);
            }else {
                ivCoupons.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Parses the announcement JSON array into beans, gathers their content titles into listimg1
     * and marks each bean with type 2.
     */
    @Override
    public void returnAnnouncementBean(NewAnnouncementBean newAnnouncementBean) {
        //刷新完成
        homeRefresh.refreshComplete();
        String[] listimg1;
        // A null result or the not-found text skips parsing; otherwise the result must be a JSON
        // array, or getAsJsonArray throws.
        if (newAnnouncementBean.getResult() != null && !newAnnouncementBean.getResult().equals("没有找到对应的资源")) {
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(newAnnouncementBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewAnnouncementResultBean> productsBeanList = new ArrayList<>();
            for (JsonElement productBean : jsonArray) {
                NewAnnouncementResultBean productsBean = gson.fromJson(productBean, NewAnnouncementResultBean.class);
                productsBeanList.add(productsBean);
            }
            listimg1 = new String[productsBeanList.size()];
            for (int i = 0; i < productsBeanList.size(); i++) {
                listimg1[i] = productsBeanList.get(i).getContentTitle();
                productsBeanList.get(i).setType(2);
            }
        }

    }

    /**
     * Rebuilds the shortcut list from the category tree's children, keeping at most the first ten.
     */
    @Override
    public void returnClassificationBean(NewClassificationBean newClassificationBean) {
        //刷新完成
        homeRefresh.refreshComplete();
        // Cleared before the check, so a null or not-found result leaves the shortcut grid empty.
        recommendedAdapterBeanList.clear();
        if (newClassificationBean.getResult() != null && !newClassificationBean.getResult().equals("没有找到对应的资源")) {
            NewClassificationResultBean newClassificationResultBean = new Gson().fromJson(newClassificationBean.getResult(), NewClassificationResultBean.class);
            System.out.println("数据长度-----" + newClassificationResultBean.getChildren().size());
            for (int i = 0; i < newClassificationResultBean.getChildren().size(); i++) {
                recommendedAdapterBeanList.add(new NewRecommendedAdapterBean(2, newClassificationResultBean.getChildren().get(i)));
                // The break after index 9 caps the list: 14 children give entries 0 to 9.
                if (i == 9) {
                    break;
                }
            }
        }
        //只取前十条数据
        newRecommendedAdapter.setList(recommendedAdapterBeanList);
    }

    /**
     * Groups the promotions from every page by type and turns each present type into a header row
     * and a content row.
     */
    @Override
    public void returnActivityBean(NewActivityBean newActivityBean) {

        if (newActivityBean.getResult() != null) {
            NewActivityResultBean newActivityResultBean = new Gson().fromJson(newActivityBean.getResult(), NewActivityResultBean.class);
            if (newActivityResultBean.getPageList() != null) {
                boolean haveSeckill = false;
                boolean haveGroupBuy = false;
                boolean haveSpecialPrice = false;
                List<NewSortVpCardBean> vpseckillBeanList = new ArrayList<>();
                List<NewSortVpCardBean> vpGroupBuyBeanList = new ArrayList<>();
                List<NewSortVpCardBean> vpSpecialPriceBeanList = new ArrayList<>();
                for (int i = 0; i < newActivityResultBean.getPageList().size(); i++) {
                    NewActivityResultBean.PageListBean pageListBean = newActivityResultBean.getPageList().get(i);
                    // A promotion whose type is none of the three compared here is skipped.
                    for (int j = 0; j < pageListBean.getRetailPromotionList().size(); j++) {
                        NewActivityResultBean.PageListBean.RetailPromotionListBean retailPromotionListBean = pageListBean.getRetailPromotionList().get(j);
                        if (retailPromotionListBean.getPromotionType().equals("MIAOSHA")) {
                            vpseckillBeanList.add(new NewSortVpCardBean(2, retailPromotionListBean.getPromotionName(), retailPromotionListBean.getPromotionType(),
                                    retailPromotionListBean, pageListBean));
                            haveSeckill = true;
                        } else if (retailPromotionListBean.getPromotionType().equals("TUANGOU")) {
                            vpGroupBuyBeanList.add(new NewSortVpCardBean(2, retailPromotionListBean.getPromotionName(), retailPromotionListBean.getPromotionType(),
                                    retailPromotionListBean, pageListBean));
                            haveGroupBuy = true;
                        } else if (retailPromotionListBean.getPromotionType().equals("TEJIA")) {
                            vpSpecialPriceBeanList.add(new NewSortVpCardBean(2, retailPromotionListBean.getPromotionName(), retailPromotionListBean.getPromotionType(),
                                    retailPromotionListBean, pageListBean));
                            haveSpecialPrice = true;
                        }

                    }
                }

                // Cleared only once a non-null pageList is seen; with a null result or pageList
                // the previous rows are set again unchanged.
                newHomePromotionAdapterBeanList.clear();

                //秒杀
                if (haveSeckill == true) {
                    // Section order is fixed as seckill, group buy, special price, whatever the
                    // server order: pages holding MIAOSHA and TEJIA give four rows, header 秒杀专场,
                    // its cards, header 超值特价, its cards.
                    seckillId = vpseckillBeanList.get(0).getRetailPromotionListBean().getPromotionId() + "";
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(1, "秒杀专场", vpseckillBeanList));
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(2, vpseckillBeanList));
                }
                //团购
                if (haveGroupBuy == true) {
                    promotionId = vpGroupBuyBeanList.get(0).getRetailPromotionListBean().getPromotionId() + "";
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(1, "限时拼团", vpGroupBuyBeanList));
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(2, vpGroupBuyBeanList));
                }
                //特价
                if (haveSpecialPrice == true) {
                    specialOfferId = vpSpecialPriceBeanList.get(0).getRetailPromotionListBean().getPromotionId() + "";
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(1, "超值特价", vpSpecialPriceBeanList));
                    newHomePromotionAdapterBeanList.add(new NewHomePromotionAdapterBean(2, vpSpecialPriceBeanList));
                }
            }
        }
        newHomePromotionAdapter.setList(newHomePromotionAdapterBeanList);
    }

    /**
     * Replaces all goods slots with the parsed recommended list, each starting at count 0, then
     * asks for the cart so returnShopBean can fill in the counts.
     */
    @Override
    public void returnRecommendedBean(NewRecommendedBean newRecommendedBean) {
        //刷新完成
        homeRefresh.refreshComplete();
        // Cleared first, so a null or not-found result leaves an empty grid, and the cart request
        // still follows.
        goodsAdapterBeanList.clear();
        if (newRecommendedBean.getResult() != null && !newRecommendedBean.getResult().equals("没有找到对应的资源")) {
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonArray = jsonParser.parse(newRecommendedBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewRecommendResultBean> newRecommendResultBeanList = new ArrayList<>();
            for (JsonElement productBean : jsonArray) {
                NewRecommendResultBean newRecommendResultBean = gson.fromJson(productBean, NewRecommendResultBean.class);
                newRecommendResultBeanList.add(newRecommendResultBean);
            }
            for (int i = 0; i < newRecommendResultBeanList.size(); i++) {
                // Slot order follows the JSON array order, which is the position the adapter
                // reports back.
                goodsAdapterBeanList.add(new NewGoodsAdapterBean(2,0, newRecommendResultBeanList.get(i)));
            }
        }
        newGoodsAdapter.setList(goodsAdapterBeanList);
        // Sent after setList so the slots exist when the cart response is matched to them by
        // commodity id.
        mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
    }

    /**
     * Total count from the sku dialog, in small units; returnShoppingAdd writes it to the slot
     * when WHOADD is 3.
     */
    private int skuNum;
    /**
     * Total count from the number dialog, in small units, used when WHOADD is 2.
     */
    private int numNum;
    /**
     * seckillId, promotionId and specialOfferId hold, as strings, the first promotion id of each
     * type found by returnActivityBean; they keep their last values when a type is absent.
     */
    private String seckillId;
    private String promotionId;
    private String specialOfferId;

    /**
     * On a success result, lowers the count of the slot at rightPosition by one, never below 0,
     * and posts an ENumBean on EventBus.
     */
    @Override
    public void returnShopChangeBean(NewShopChangeBean newShopChangeBean) {
        if (newShopChangeBean.getResult() != null && newShopChangeBean.getResult().equals("执行成功")) {
            // 减一件
            NewGoodsAdapterBean newGoodsAdapterBean = goodsAdapterBeanList.get(rightPosition);
            if (newGoodsAdapterBean.getOtNum() > 0) {
                newGoodsAdapterBean.setOtNum(newGoodsAdapterBean.getOtNum() - 1);
                // Only the one slot is refreshed.
                newGoodsAdapter.setItemList(goodsAdapterBeanList, rightPosition);
            }
            // The event is posted even when the count was already 0.
            EventBus.getDefault().post(new ENumBean(0, 0));
        }
    }

    /**
     * Index into goodsAdapterBeanList of the last slot acted on; each listener sets it before
     * sending its request, and the cart callbacks read it.
     */
    private int rightPosition;

    /**
     * On success, sets the slot's new count according to WHOADD, closes whichever dialogs exist,
     * posts the count event and shows a toast.
     */
    @Override
    public void returnShoppingAdd(NewShopChangeBean newShopChangeBean) {
        if (newShopChangeBean.getResult() != null && newShopChangeBean.getResult().equals("执行成功")) {
            // 加数量
            NewGoodsAdapterBean newGoodsAdapterBean = goodsAdapterBeanList.get(rightPosition);
            // Plus taps add 1 to the stored count; the dialogs replace it with their totals, so a
            // number-dialog total of 27 sets the slot to 27 whatever it held.
            if (WHOADD == 1) {
                newGoodsAdapterBean.setOtNum(newGoodsAdapterBean.getOtNum() + 1);
            } else if (WHOADD == 2) {
                newGoodsAdapterBean.setOtNum(numNum);
            } else if (WHOADD == 3) {
                newGoodsAdapterBean.setOtNum(skuNum);
            }
            newGoodsAdapter.setItemList(goodsAdapterBeanList, rightPosition);
            // Both dialogs are dismissed whichever path made the add, as each field keeps its
            // dialog until replaced.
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

    /**
     * Handles the cart contents for the current store ids, copying each good's cart count onto its
     * slot.
     */
    @Override
    public void returnShopBean(NewShopBean newShopBean) {
        //商品
        if (newShopBean.getResult() != null && !newShopBean.getResult().equals("没有找到对应的资源")) {
            JsonParser jsonParser = new JsonParser();
            // The result must parse as a JSON array of cart entries.
            JsonArray jsonArray = jsonParser.parse(newShopBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> shopResultBeanList = new ArrayList<>();
            for (JsonElement productBean : jsonArray) {
                NewShopResultBean shopResultBean = gson.fromJson(productBean, NewShopResultBean.class);
                shopResultBeanList.add(shopResultBean);
            }
            upRightData(shopResultBeanList);
        } else {
            // A null or not-found cart resets every slot to 0 and redraws the whole grid.
            for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
                goodsAdapterBeanList.get(i).setOtNum(0);
            }
            // 刷新商品槽
            newGoodsAdapter.setList(goodsAdapterBeanList);
        }
    }

    /**
     * 更新购物车信息
     *
     * @param shopResultBeanList
     */
    private void upRightData(List<NewShopResultBean> shopResultBeanList) {
        // Slots are matched to cart entries by commodity id, and the last matching entry wins. A
        // slot whose good is not in the cart is set to 0.
        for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
            // Each slot scans the whole cart list, so the work grows as slots × cart entries.
            goodsAdapterBeanList.get(i).setOtNum(0);
            for (int j = 0; j < shopResultBeanList.size(); j++) {
                if (shopResultBeanList.get(j).getCommodityId() == goodsAdapterBeanList.get(i).getNewRecommendResultBean().getCommodityId()) {
                    goodsAdapterBeanList.get(i).setOtNum(shopResultBeanList.get(j).getOtNum());
                }
            }
        }
        //刷新商品槽
        newGoodsAdapter.setList(goodsAdapterBeanList);
    }

    /**
     * On success only posts the count event; no slot is changed here.
     */
    @Override
    public void returnNewShopNumChangeBean(NewShopNumChangeBean newShopNumChangeBean) {
        if (newShopNumChangeBean.getResult() != null && newShopNumChangeBean.getResult().equals("执行成功")) {
            EventBus.getDefault().post(new ENumBean(0, 0));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
