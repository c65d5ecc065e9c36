/*
 * Shows one product's detail page and lets the user pick a specification, add it to the cart or
 * buy it. A sticky EventBus message carrying the commodity and supply ids starts a presenter
 * request. The presenter answers through returnPagerDetails, which parses the result into
 * goodsInfoResultBean and fills the image banner, title and prices. A second sticky message fills
 * the review ViewFlipper and the comment count. The lower section switches between two child
 * fragments through tabs with an animated cursor, and the SCDData dialog reports the chosen spec
 * and forwards cart and buy actions to the presenter according to the type saved from the first
 * message.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.dialog.SCDialog.SCDData;
import com.prilavik.opchangegou.mbean.EBCommodityMessageBean;
import com.prilavik.opchangegou.mbean.EBHeadLinesBean;
import com.prilavik.opchangegou.mbean.EBHeadLinesDataBean;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.adapter.ItemRecommendAdapter;
import com.prilavik.opchangegou.ui.home.adapter.NetworkImageHolderView;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.bean.RecommendGoodsBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsInfoContract;
import com.prilavik.opchangegou.ui.home.listener.OnSeeEvaluationListener;
import com.prilavik.opchangegou.ui.home.model.GoodsModel;
import com.prilavik.opchangegou.ui.home.presenter.GoodsPresenter;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.shop.listener.OnAddShopListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePay2Listener;
import com.prilavik.opchangegou.ui.shop.listener.OnSCDDResultListener;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.widget.SlideDetailsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through GoodsInfoContract.View, as the click handler for its own
 * widgets and as the slide listener of svSwitch; the bound view fields come from the
 * fragment_goods_info layout.
 */
public class GoodsInfoFragment extends BaseFragment<GoodsPresenter, GoodsModel> implements View.OnClickListener, SlideDetailsLayout.OnSlideDetailsListener, GoodsInfoContract.View {
    @BindView(R.id.vp_item_goods_img)
    ConvenientBanner vpItemGoodsImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.ll_current_goods)
    LinearLayout llCurrentGoods;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.vp_recommend)
    ConvenientBanner vpRecommend;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.fab_up_slide)
    FloatingActionButton fabUpSlide;
    @BindView(R.id.sv_switch)
    SlideDetailsLayout svSwitch;
    @BindView(R.id.ll_pull_up)
    LinearLayout llPullUp;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_goods_config)
    TextView tvGoodsConfig;
    @BindView(R.id.v_tab_cursor)
    View vTabCursor;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_current_goods)
    TextView tvCurrentGoods;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.iv_comment_right)
    ImageView ivCommentRight;
    @BindView(R.id.iv_ensure)
    ImageView ivEnsure;
    @BindView(R.id.ll_empty_comment)
    LinearLayout llEmptyComment;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout llGoodsConfig;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Child fragment currently shown in fl_content; switchFragment compares against it to decide
     * whether a transaction is needed, so callers must update it after every switch.
     */
    private Fragment nowFragment;
    private GoodsConfigFragment goodsConfigFragment;
    private GoodsInfoWebFragment goodsInfoWebFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TextView> tabTextList;
    /**
     * Selected tab index, 0 for the detail tab and 1 for the config tab, matching the order of
     * tabTextList.
     */
    private int nowIndex;
    /**
     * X offset where the last cursor animation ended; scrollCursor starts the next animation from
     * here so the cursor does not jump back to zero first.
     */
    private int fromX;
    //头部竖直方向vf数据
    private List<EBHeadLinesDataBean> headLinesList;
    /**
     * Optional callback to the host; a tap on the good-comment text is ignored while it is null.
     */
    private OnSeeEvaluationListener onSeeEvaluationListener;

    //提供给Activity对外访问的函数，用于设置监听
    public void setOnSeeEvaluationListener(OnSeeEvaluationListener onSeeEvaluationListener) {
        this.onSeeEvaluationListener = onSeeEvaluationListener;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so later presenter requests report back
        // through the GoodsInfoContract.View methods at the bottom of this class.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus keeps a reference to this
        // fragment and keeps delivering events to it after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type value from the last commodity message; the cart and buy-now callbacks call the
     * presenter only when it equals "1".
     */
    private String type;

    //EventBus接收商品id+货源id
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void Event(EBCommodityMessageBean event) {
        LogUtils.loge("GGGcommodityId=" + event.getCommodityId());
        // Because the subscription is sticky, a message posted before initView registers is still
        // delivered at registration. It runs on a background thread, so it only stores the type
        // and starts the request without touching views; a message with an empty commodity id is
        // ignored and leaves type unchanged.
        if (!TextUtils.isEmpty(event.getCommodityId())) {
            type = event.getType();
            mPresenter.requestGoodsInfoBean(event.getCommodityId(), event.getCommoditySupportId());
        }
    }

    //EventBus接收头部List数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void EventHead(EBHeadLinesBean bean) {
        LogUtils.loge("GGGsize=" + bean.getTotalRecords());
        // Runs on the main thread because it writes to views. An empty total count skips the whole
        // update, so the headlines are not rendered either.
        if (!TextUtils.isEmpty(bean.getTotalRecords())) {
            tvCommentCount.setText("(" + bean.getTotalRecords() + ")");
            headLinesList = bean.getHeadLinesList();
            initVF();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_info;
    }

    @Override
    protected void initView() {
        // Registering here also delivers any sticky messages posted earlier; the calls after it
        // set up the pagers, click listeners, tab list and dialog callbacks.
        EventBus.getDefault().register(this);//注册订阅者
        initPager();
        initListener();
        initData();
        initSCDD();
    }

    private void initVF() {
        // Requires headLinesList to be set. Each headline becomes one inflated row appended to vf,
        // and existing children are not removed, so every call adds to what is already shown.
        for (int i = 0; i < headLinesList.size(); i++) {
            LogUtils.loge("GGGuserName=" + headLinesList.get(i).getUserName());
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.vf_ddetails_item, null);
            TextView username = inflate.findViewById(R.id.username);
            ImageView headImg = inflate.findViewById(R.id.head_img);
            RatingBar rc_rate = inflate.findViewById(R.id.rc_rate);
            TextView time = inflate.findViewById(R.id.time);
            TextView desc = inflate.findViewById(R.id.desc);
            username.setText(headLinesList.get(i).getUserName());
            //使用Glide显示头像
            Glide.with(getContext()).load(headLinesList.get(i).getHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.touxiang)
                    .into(headImg);
            rc_rate.setRating(headLinesList.get(i).getRat());
            // The time is formatted with the dateFormatYMDHMS pattern before display.
            time.setText(TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, headLinesList.get(i).getTime()) + "");
            desc.setText(headLinesList.get(i).getContent());
            vf.addView(inflate);
        }
    }

    private void initSCDD() {
        // Cart requests from the spec dialog reach the presenter only when type is "1"; for any
        // other value nothing is sent.
        scdData.setOnAddShopListener(new OnAddShopListener() {
            @Override
            public void onAddShopListenter(String supplierId, String commodityId, String commodityOtNum, String skuId, View view) {
                LogUtils.loge("Fragment添加购物车==" + supplierId + "+" + commodityId + "+" + commodityOtNum + "+" + skuId);
                if (type.equals("1")) {
                    mPresenter.requestGoodsShopAddBean(supplierId, commodityId, commodityOtNum, skuId);
                } else if (type.equals("2")) {

                }
            }
        });
        scdData.setOnPrePayListener(new OnPrePay2Listener() {
            @Override
            public void onPrePayListenter(String supplierId, String commodityId, String commodityOtNum, String skuId, int purchaseNum) {
                // Buy-now packs the four ids into one purchase-ids string with initPurchaseIds and
                // sends it to the presenter when type is "1".
                LogUtils.loge("Fragment立即购买==" + initPurchaseIds(supplierId, commodityId, commodityOtNum, skuId));
                if (type.equals("1")) {
                    mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(supplierId, commodityId, commodityOtNum, skuId));
                } else if (type.equals("2")) {

                }

            }
        });
    }

    private void initPager() {
        // setDetailData places the web detail fragment into fl_content before the banners are
        // configured.
        setDetailData();
        setRecommendGoods();
        // Adds the strike-through flag while keeping the paint's other flags, so the batch price
        // shown as the old price appears struck out.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The back-to-top button starts hidden.
        fabUpSlide.hide();
        vpItemGoodsImg.setPageIndicator(new int[]{R.mipmap.index_white, R.mipmap.index_red});
        vpItemGoodsImg.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        vpRecommend.setPageIndicator(new int[]{R.drawable.shape_item_index_white, R.drawable.shape_item_index_pink});
        vpRecommend.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }

    private void initListener() {
        fabUpSlide.setOnClickListener(this);
        llCurrentGoods.setOnClickListener(this);
        llActivity.setOnClickListener(this);
        llComment.setOnClickListener(this);
        llPullUp.setOnClickListener(this);
        llGoodsDetail.setOnClickListener(this);
        llGoodsConfig.setOnClickListener(this);
        svSwitch.setOnSlideDetailsListener(this);
        tvGoodComment.setOnClickListener(this);
    }

    private void setLoopView() {
        List<String> urlList = new ArrayList<>();
        // When the result has no picture list the banner gets no pages; otherwise each picture
        // path becomes one banner page drawn by NetworkImageHolderView.
        if (goodsInfoResultBean.getPicList() != null) {
            for (int i = 0; i < goodsInfoResultBean.getPicList().size(); i++) {
                urlList.add(goodsInfoResultBean.getPicList().get(i).getCommodityPicPath());
            }
            vpItemGoodsImg.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetworkImageHolderView();
                }
            }, urlList);
        }
    }

    private void setRecommendGoods() {
        List<RecommendGoodsBean> recommendList = new ArrayList<>();
        recommendList.add(new RecommendGoodsBean("Letv/乐视 LETV体感-超级枪王 乐视TV超级电视产品玩具 体感游戏枪 电玩道具 黑色", "http://img4.hqbcdn.com/product/79/f3/79f3ef1b0b2283def1f01e12f21606d4.jpg", new BigDecimal(599), "799"));
        recommendList.add(new RecommendGoodsBean("IPEGA/艾派格 幽灵之子 无线蓝牙游戏枪 游戏体感枪 苹果安卓智能游戏手柄 标配", "http://img2.hqbcdn.com/product/00/76/0076cedb0a7d728ec1c8ec149cff0d16.jpg", new BigDecimal(299), "399"));
        recommendList.add(new RecommendGoodsBean("Letv/乐视 LETV体感-超级枪王 乐视TV超级电视产品玩具 体感游戏枪 电玩道具 黑色", "http://img4.hqbcdn.com/product/79/f3/79f3ef1b0b2283def1f01e12f21606d4.jpg", new BigDecimal(599), "799"));
        recommendList.add(new RecommendGoodsBean("IPEGA/艾派格 幽灵之子 无线蓝牙游戏枪 游戏体感枪 苹果安卓智能游戏手柄 标配", "http://img2.hqbcdn.com/product/00/76/0076cedb0a7d728ec1c8ec149cff0d16.jpg", new BigDecimal(299), "399"));
        // handleRecommendGoods groups the four sample items into two pages of two, so manual
        // paging and looping stay enabled; a single page would turn both off.
        List<List<RecommendGoodsBean>> allCategoryLists = handleRecommendGoods(recommendList);
        //设置是否可以手动滑动
        vpRecommend.setManualPageable(allCategoryLists.size() == 1 ? false : true);
        //设置是否可以循环滑动
        vpRecommend.setCanLoop(allCategoryLists.size() == 1 ? false : true);
        vpRecommend.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ItemRecommendAdapter();
            }
        }, allCategoryLists);
    }

    private void initData() {
        // Replaces the list that setDetailData filled during initPager, so fragmentList is empty
        // once initView finishes.
        fragmentList = new ArrayList<>();
        tabTextList = new ArrayList<>();
        // Order matters: index 0 is the detail tab and index 1 the config tab, which scrollCursor
        // matches against nowIndex.
        tabTextList.add(tvGoodsDetail);
        tabTextList.add(tvGoodsConfig);
    }

    private void setDetailData() {
        goodsConfigFragment = new GoodsConfigFragment();
        goodsInfoWebFragment = new GoodsInfoWebFragment();
        fragmentList.add(goodsConfigFragment);
        fragmentList.add(goodsInfoWebFragment);
        // The web detail fragment is the one first placed into fl_content, so it already counts as
        // added and switchFragment adds the config fragment on its first use.
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();
        // commitAllowingStateLoss lets the commit proceed even after the state has been saved, at
        // the cost of losing it if that state is restored later.
        fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
    }

    private GoodsInfoActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a GoodsInfoActivity; any other context makes this cast throw
        // ClassCastException.
        activity = (GoodsInfoActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-turns the image banner every 4000 ms while the fragment is resumed; onPause stops
        // it again.
        vpItemGoodsImg.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        vpItemGoodsImg.stopTurning();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private NewGoodsInfoResultBean goodsInfoResultBean;
    /**
     * Created with the fragment so initSCDD can attach its cart and buy listeners before any
     * dialog is shown; the same instance is reused for every dialog.
     */
    private SCDData scdData = new SCDData();
    private int SCDD = 3;

    public static boolean isHas;
    /**
     * Static, so the last spec text, sku id and quantity chosen in the dialog outlive this
     * instance and can be read from outside it.
     */
    public static String mainScddResult;
    public static String mainSkuid;
    public static String mainNum;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_up_slide:
                // Scrolls the upper page to its top and closes the details panel, returning the
                // user to the product summary.
                svGoodsInfo.smoothScrollTo(0, 0);
                svSwitch.smoothClose(true);
                break;
            case R.id.ll_current_goods:
                // The spec dialog opens only after returnPagerDetails has stored a result with a
                // sku list; before that the tap does nothing. The result listener writes the
                // chosen text to tvCurrentGoods and copies the choice into the static fields.
                if (goodsInfoResultBean != null && goodsInfoResultBean.getSkuList() != null) {
                        scdData.setDialog(getActivity(), goodsInfoResultBean, SCDD);

                    scdData.setOnSCDDResultListener(new OnSCDDResultListener() {
                        @Override
                        public void onSCDDResultListener(String scddResult, String skuid, String num) {
                            tvCurrentGoods.setText(scddResult);
                            mainScddResult = scddResult;
                            mainSkuid = skuid;
                            mainNum = num;
                        }
                    });
                }
                break;
            case R.id.ll_activity:
                break;
            case R.id.ll_comment:
                break;
            case R.id.ll_pull_up:
                svSwitch.smoothOpen(true);
                break;
            case R.id.ll_goods_detail:
                // Order here: nowIndex is set first so scrollCursor animates to the right slot,
                // switchFragment then compares against the old nowFragment, and only afterwards is
                // nowFragment updated; updating it first would make switchFragment see no change.
                nowIndex = 0;
                scrollCursor();
                switchFragment(nowFragment, goodsInfoWebFragment);
                nowFragment = goodsInfoWebFragment;
                break;
            case R.id.ll_goods_config:
                nowIndex = 1;
                scrollCursor();
                switchFragment(nowFragment, goodsConfigFragment);
                nowFragment = goodsConfigFragment;
                break;
            case R.id.tv_good_comment:
                if (onSeeEvaluationListener != null) {
                    onSeeEvaluationListener.onSeeEvaluation();
                }
                break;
        }
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Nothing happens when the target is already shown. A fragment not yet added is added to
        // fl_content, otherwise it is shown; in both cases the old one is hidden rather than
        // removed, so it keeps its state.
        if (nowFragment != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                fragmentTransaction.hide(from).add(R.id.fl_content, to).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    private void scrollCursor() {
        // Animates from the last end point to nowIndex times the cursor width; with a 200-pixel
        // cursor, choosing config moves it from 0 to 200, and choosing detail afterwards moves it
        // from 200 back to 0.
        TranslateAnimation animation = new TranslateAnimation(
                fromX, nowIndex * vTabCursor.getWidth(), 0, 0);
        // A view animation does not move the view itself, so fillAfter keeps the cursor drawn at
        // its end position after the 50 ms run.
        animation.setFillAfter(true);
        animation.setDuration(50);
        fromX = nowIndex * vTabCursor.getWidth();
        vTabCursor.startAnimation(animation);
        // Paints the selected tab pink and the other tab black.
        for (int i = 0; i < tabTextList.size(); i++) {
            tabTextList.get(i).setTextColor(i == nowIndex ? getResources().getColor(R.color.pink) : getResources().getColor(R.color.black));
        }
    }

    /**
     * Splits the list into carousel pages of two items, the last page holding a single item when
     * the count is odd.
     */
    public static List<List<RecommendGoodsBean>> handleRecommendGoods(List<RecommendGoodsBean> goodsBeanList) {
        List<List<RecommendGoodsBean>> allCategoryList = new ArrayList<>();
        // Rounds the page count up: 4 items give 2 pages, 5 items give 3, and an empty list gives
        // no pages.
        int countListSize = goodsBeanList.size() / 2;
        if (goodsBeanList.size() % 2 != 0) {
            countListSize = goodsBeanList.size() / 2 + 1;
        }
        for (int i = 0; i < countListSize; i++) {
            //创建一个用于存储GoodsBean的集合
            List<RecommendGoodsBean> list = new ArrayList<>();
            //用于判断当一页轮播的商品只有1个时的情况
            int count = 2;
            // Only the last page of an odd-sized list meets this test; with 5 items, page 2 starts
            // at index 4 and 2*2+1 equals 5, so it takes one item and never reads index 5.
            if (i * 2 + 1 == goodsBeanList.size()) {
                count = 1;
            }
            for (int j = 0; j < count; j++) {
                list.add(goodsBeanList.get(i * 2 + j));
            }
            allCategoryList.add(list);
        }
        return allCategoryList;
    }

    private String initPurchaseIds(String supplierId, String commodityId, String commodityOtNum, String skuId) {
        // Builds a one-element list holding a map of the four ids and passes it to
        // JsonConvertUtils.convertArray2Json; that result is what the buy-now path sends to the
        // presenter. HashMap does not fix the order of the keys.
        Map<String, Object> param = new HashMap<>();
        param.put("supplierId", supplierId);
        param.put("commodityId", commodityId);
        param.put("commodityOtNum", commodityOtNum);
        param.put("skuId", skuId);
        List<Map<String, Object>> objectList = new ArrayList<>();
        objectList.add(param);
        return JsonConvertUtils.convertArray2Json(objectList);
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
    public void returnPagerDetails(NewGoodsInfoBean newGoodsInfoBean) {
        // Only code 1 is handled; any other code leaves the page as it was.
        if (newGoodsInfoBean.getCode() == 1) {
            // Gson maps the result onto NewGoodsInfoResultBean, which the spec dialog also reads
            // later; the banner and text are filled only after this step.
            goodsInfoResultBean = new Gson().fromJson(newGoodsInfoBean.getResult(), NewGoodsInfoResultBean.class);
            setLoopView();
            // The commodity name is passed through URLDUtils.URLDUtils before it is shown.
            tvGoodsTitle.setText(URLDUtils.URLDUtils(goodsInfoResultBean.getCommodityName()));
            //显示促销价（无促销价时显示批发价）和原价
            if (!goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice().isEmpty()) {
                tvNewPrice.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityPromotionPrice())));
            } else {
                tvNewPrice.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice())));
            }
            tvOldPrice.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsInfoResultBean.getUnitList().get(0).getCommodityBatchPrice())));
        }
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean bean) {

    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean) {
    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean wholesaleAddShopBean) {

    }

}
