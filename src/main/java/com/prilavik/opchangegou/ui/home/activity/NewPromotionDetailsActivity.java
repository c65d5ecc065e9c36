/*
 * Shows one promotion, loaded by the id passed in the launching Intent, through an MVP presenter
 * whose results come back through the return* callbacks. returnHomePromotionBean fills the header,
 * starts a once-a-second countdown to the end time, sets up a collapsible text block and the
 * product rows, then asks for the cart. returnShopBean matches cart entries to rows to set each
 * row's count and the cart badge total. Add and change requests leave the tapped row in
 * changePosition and the quantity in changeNum, and the add and change callbacks read both to
 * update that row and the badge. Group-buy and order pre-population results open BulkDialog or
 * OrderActivity.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.OrderActivity;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.home.adapter.PromotionAdapter;
import com.prilavik.opchangegou.ui.home.bean.BulkResultBean;
import com.prilavik.opchangegou.ui.home.bean.BulkResultTwoBean;
import com.prilavik.opchangegou.ui.home.bean.CommodityIdListBean;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.PromotionAdapterBean;
import com.prilavik.opchangegou.ui.classification.contract.NewPromotionContract;
import com.prilavik.opchangegou.ui.classification.model.NewPromotionModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewPromotionPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.dialog.BulkDialog;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.ShowDialogUtils;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.wayUtils.PromotionTypeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动详情：
 */

public class NewPromotionDetailsActivity extends BaseActivity<NewPromotionPresenter, NewPromotionModel> implements NewPromotionContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;//商品图片
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;//商品名
    @BindView(R.id.tv_commodity_data)
    TextView tvCommodityData;//限购数量
    @BindView(R.id.ll_purchasing)
    LinearLayout llPurchasing;

    @BindView(R.id.tv_commodity_type)
    TextView tvCommodityType;//拼团 or 秒杀
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;//开始时间
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;//结束时间
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;//天
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;//天text字段
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;//小时
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;//小时text字段
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;//分钟
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;//分钟text字段
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;//秒
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;//秒text字段

    @BindView(R.id.tvEditAll)
    TextView tvEditAll;//专享价
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_shop_add)
    RelativeLayout rlShopAdd;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_toggle)
    TextView tvToggle;
    /**
     * Layout params of tvData, kept so toggle can animate its height. It stays null until
     * initToggle runs, and toggle does nothing while it is null.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    private NewShopAddDialog shopAddDialog;
    /**
     * Real line count of tvData, read after layout in initToggle and used by getLongHeight.
     */
    private int maxLine;
    private int mShortHeight;
    private int mLongHeight;
    /**
     * True while tvData is expanded. toggle flips it before its animation starts.
     */
    private boolean isOpen = false;
    /**
     * Number of lines shown while collapsed. getShortHeight measures with it, and getLongHeight
     * divides by it.
     */
    private int mMaxlines = 2;
    /**
     * Seconds left in the countdown. It holds 400 until returnHomePromotionBean replaces it with
     * the real seconds until the end time. The runnable lowers it by one each tick and never below
     * 0.
     */
    private long time = 400;
    /**
     * JSON-encoded and sent with the cart request. It holds the current store id, or nothing when
     * no store is set.
     */
    private List<String> storeIdList;
    private HomePromotionResultBean homePromotionResultBean;
    /**
     * Rows shown by the adapter: one type-2 row per promotion commodity, then one type-3 row.
     * Callbacks index it with changePosition.
     */
    private List<PromotionAdapterBean> list = new ArrayList<>();
    /**
     * Text shown in the collapsible tvData block by initToggle.
     */
    private String data = "网上流行一种丧心病狂情侣游戏，规则是这样的：女生告诉男生，用我，牛，吃，草来造句，让他先回答。最后告诉他正确答案是牛吃草。听到回答男生会问：那我呢？？ 然后女生就说你在我心里呀…然而现实却是这样的";
    /**
     * 1 when the promotion type is "TUANGOU", otherwise 2. setDialog branches on it to choose
     * between pre-populating an order and adding to the cart.
     */
    private int promotionType;
    private PromotionAdapter adapter;
    private String type;
    /**
     * Row index of the last add or change action. The add and change callbacks use it to update
     * that row once the server answers.
     */
    private int changePosition;
    private String skuid = null;
    /**
     * Quantity of the last from-1 add or change request. The callbacks add it to, or subtract it
     * from, the row count and the badge total.
     */
    private int changeNum;
    private List<NewShopResultBean> newShopResultBeanList;
    /**
     * Cart badge total: ot counts plus om counts times their multiple, summed over all cart
     * entries. setTvShopAdd adjusts it after each add or change.
     */
    private int allNum;
    /**
     * Cart entries that match a displayed row. initGrop reads only the first one.
     */
    private List<CommodityIdListBean> commodityIdList = new ArrayList<>();
    /**
     * Groups from the last bulk result. initGrop looks up a group's userId in it by position.
     */
    private List<BulkResultBean> promotionGroupBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Sets the title and starts loading. All other setup waits until returnHomePromotionBean
     * delivers the promotion.
     */
    @Override
    public void initView() {
        SetStatusBarColor();
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("活动详情");
        initIntent();
    }

    private void initIntent() {
        // Without a non-empty promotionId no request is made, so the page keeps only its title and
        // back button.
        String promotionId = getIntent().getStringExtra("promotionId");
        type = getIntent().getStringExtra("type");

        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getStoreBean() != null) {
            storeIdList.add(GetUserEntryUtils.getStoreBean().getId() + "");
        }
        if (!TextUtils.isEmpty(promotionId)){
            mPresenter.requestHomePromotionBean(promotionId);
        }
    }

    /**
     * Creates the adapter and its two listeners. It must run before requestShopBean, because
     * returnShopBean calls adapter.setList.
     */
    private void initAdapter() {
        adapter = new PromotionAdapter(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);

        //添加dialog
        adapter.setOnChangeNumListener(new PromotionAdapter.OnChangeNumListener() {
            @Override
            public void onChangeNumListener(int fromType, String name, String data, String price, String spec, View view, int position) {
                Integer.valueOf(price);
                changePosition = position;
                setDialog(promotionType, position);
            }
        });


        adapter.setOnNumListener(new PromotionAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position) {
                ShowDialogUtils showDialogUtils = new ShowDialogUtils();
                showDialogUtils.setNumDialog(position, NewPromotionDetailsActivity.this);
                showDialogUtils.setOnConfireListenerr(new ShowDialogUtils.OnConfireListener() {
                    @Override
                    public void onConfireListener(int position, String unit, String data) {
                        Integer dataNum = Integer.valueOf(data);
                        NewRecommendResultBean associatedListBean = list.get(position).gethRecommdedResultBeanList();
                        changePosition = position;

                        if (dataNum > list.get(position).getNum()) {
                            changeNum = dataNum - list.get(position).getNum();
                            // skuid is only set at its declaration, so these requests pass a null
                            // sku. The final 1 makes the result callback step by changeNum instead
                            // of by one.
                            mPresenter.requestShoppigAdd(associatedListBean.getCommodityId() + "", associatedListBean.getCommoditySupplierId() + ""
                                    , changeNum + "", "", skuid, 1);
                        } else if (dataNum < list.get(position).getNum()) {
                            changeNum = list.get(position).getNum() - dataNum;
                            mPresenter.requestShopChangeBean("0", associatedListBean.getCommodityId() + "", skuid, changeNum + "", 1, "", "");
                        }

                    }
                });
            }
        });
    }


    /**
     * Builds the add dialog from the row's unit list, which must hold at least one unit, or get(0)
     * throws. With two units, index 1 fills the b slots and index 0 the a slots. With one unit, a
     * shorter constructor is used and that unit's values go into the second slot of each pair,
     * with empty strings in the first. skuList stays null when the row has no skus.
     */
    private void setDialog(int promotionType, int position) {
        NewRecommendResultBean newRecommendResultBean = list.get(position).gethRecommdedResultBeanList();
        //规格二级选择
        List<DialogSkuBean.SkuListBean> skuList = null;
        if (list.get(position).gethRecommdedResultBeanList().getSkuList() != null && list.get(position).gethRecommdedResultBeanList().getSkuList().size() > 0) {
            skuList = list.get(position).gethRecommdedResultBeanList().getSkuList();
        }

        List<NewRecommendResultBean.UnitListBean> unitList = newRecommendResultBean.getUnitList();
        NewShopAddDialogBean eventBean;
        if (unitList.size() == 2) {
            NewRecommendResultBean.UnitListBean bBean = unitList.get(1);
            String bWeightUnit = bBean.getCommodityWeightUnit();
            String bMoq = bBean.getCommodityMoq();
            String bPrice = bBean.getCommodityBatchPrice();
            String bMultiple = "" + bBean.getCommodityMultiple();

            NewRecommendResultBean.UnitListBean aBean = unitList.get(0);
            String aWeightUnit = aBean.getCommodityWeightUnit();
            String aMoq = aBean.getCommodityMoq();
            String aPrice = aBean.getCommodityBatchPrice();
            aBean.getCommodityMultiple();

            eventBean = new NewShopAddDialogBean(aBean.isCommodityInventoryShow(), bBean.isCommodityInventoryShow()
                    , newRecommendResultBean.getCommodityMainPic(), aBean.getCommodityUnitDefault(), bBean.getCommodityUnitDefault()
                    , URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()), 0, 0
                    , bWeightUnit, aWeightUnit
                    , bMoq, aMoq
                    , bPrice, aPrice
                    , bMultiple + "", aBean.getCommodityVirtualStore(), bBean.getCommodityVirtualStore());
        } else {

            NewRecommendResultBean.UnitListBean aBean = unitList.get(0);
            String bWeightUnit = aBean.getCommodityWeightUnit();
            String bMoq = aBean.getCommodityMoq();
            String bPrice = aBean.getCommodityBatchPrice();
            aBean.getCommodityMultiple();
            String bMultiple = null;

            eventBean = new NewShopAddDialogBean(aBean.isCommodityInventoryShow()
                    , newRecommendResultBean.getCommodityMainPic(), aBean.getCommodityUnitDefault()
                    , URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()), 0, 0
                    , "", bWeightUnit
                    , "", bMoq
                    , "", bPrice
                    , bMultiple + "", aBean.getCommodityVirtualStore());
        }


        shopAddDialog = new NewShopAddDialog(this, this, eventBean, skuList);
        shopAddDialog.show();
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String type, String data, String skuId) {
                // An empty dialog value sends nothing. The dialog's data is sent as the ot count
                // and its type string as the om count.
                if (!TextUtils.isEmpty(data)) {
                    // Type 1 goes to order pre-population with joinPromotion true (code 3). Type 2
                    // adds to the cart with from 1. Type 3 pre-populates with joinPromotion false.
                    if (promotionType == 1) {
                        mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newRecommendResultBean.getCommodityId() + ""
                                , newRecommendResultBean.getCommoditySupplierId() + "", data, type, skuId, 3));
                    }

                    if (promotionType == 2) {
                        changeNum = Integer.valueOf(data);
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", data, type, null, 1);
                    }

                    if (promotionType == 3) {
                        mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(newRecommendResultBean.getCommodityId() + ""
                                , newRecommendResultBean.getCommoditySupplierId() + "", data, type, skuId, 2));
                    }
                }

            }
        });
    }


    /**
     * Builds a one-element JSON array holding a single purchase map. omNum and skuId are added
     * only when non-empty. joinPromotion is true only when type is 3, so 2 or any other value
     * gives false.
     */
    private String initPurchaseIds(String commodityId, String supplierId, String otNum, String omNum, String skuId, int type) {
        Map<String, Object> params = new HashMap();


        params.put("supplierId", supplierId);
        params.put("commodityId", commodityId);
        params.put("commodityOtNum", otNum);
        if (!TextUtils.isEmpty(omNum)) {
            params.put("commodityOmNum", omNum);
        }
        if (!TextUtils.isEmpty(skuId)) {
            params.put("skuId", skuId);
        }

        if (type == 3) {
            params.put("joinPromotion", true);
        } else {
            params.put("joinPromotion", false);
        }

        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(list));
        return JsonConvertUtils.convertArray2Json(list);
    }

    /**
     * The first tick runs one second after the call, not at once.
     */
    private void initTime() {
        handler.postDelayed(runnable,1000);
    }
    Handler handler = new Handler();
    /**
     * Each tick turns time into day：hour：minute：second and fills the four countdown views. It
     * posts itself again only while time is above 0. A promotion that has already ended gets
     * negative time, which the first tick clamps to 0, so it shows 0 0 0 0 and stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每1s会执行的代码
            time = Math.max(0, time - 1);

            String time1 = formatLongToTimeStr(time);
            // Splits on the full-width colon that formatLongToTimeStr puts between fields. An
            // ASCII colon would not split this text.
            String[] xxx = time1.split("：");
            for (int i = 0; i < xxx.length; i++) {
                if (i == 0){
                    tvTimeCountdownDay.setText(xxx[0]);
                }

                if (i == 1){
                    tvTimeCountdownHour.setText(xxx[1]);
                }

                if (i == 2){
                    tvTimeCountdownMinute.setText(xxx[2]);
                }

                if (i == 3){
                    tvTimeCountdownSec.setText(xxx[3]);
                }



            }

            if (time > 0){

                handler.postDelayed(this, 1 * 1000);
            }
        }
    };

    /**
     * mShortHeight is measured at once, so the view starts collapsed. Line count and long height
     * are read inside post(), which runs after tvData has been laid out with the text, because
     * getLineCount is only meaningful after layout.
     */
    private void initToggle(String data) {

        mShortHeight = getShortHeight(data);

        tvData.post(new Runnable() {
            @Override
            public void run() {
                maxLine = tvData.getLineCount();
                mLongHeight = getLongHeight();

                LogUtils.loge("长的" + mLongHeight + ",短的=" + mShortHeight);
            }
        });

        //获取布局参数
        mLayoutParams = (LinearLayout.LayoutParams) tvData.getLayoutParams();
        //将控件设置为短的高度
        mLayoutParams.height = mShortHeight;
        //重新设置
        tvData.setLayoutParams(mLayoutParams);
        //设置文本
        tvData.setText(data);
    }

    /**
     * Animates tvData's height between the short and long values over 500 ms and writes each frame
     * into the shared layout params. The toggle label changes only when the animation ends.
     */
    private void toggle() {
        final ValueAnimator animator;
        if (mLayoutParams == null) {
            return;
        }
        //如果为展开状态
        if (isOpen) {
            //设置动画从长的高度～～短的高度转换
            animator = ValueAnimator.ofInt(mLongHeight, mShortHeight);
            //设置当前状态为关闭状态
            isOpen = false;
        } else {
            //设置动画是从短到长
            animator = ValueAnimator.ofInt(mShortHeight, mLongHeight);
            //设置当前状态为展开状态
            isOpen = true;
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //设置textView的高度
                Integer animatedValue = (Integer) animator.getAnimatedValue();
                mLayoutParams.height = animatedValue;
                tvData.setLayoutParams(mLayoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //判断当前状态，如果是展开，设置文字为关闭，反之为展开
                if (isOpen) {
                    tvToggle.setText("关闭全部  ︽");
                } else {
                    tvToggle.setText("展开全部  ︾");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //设置动画时长
        animator.setDuration(500);
        animator.start();
    }

    /**
     * 获取文本在默认显示行数时所占的高度
     *
     * @param str the str
     * @return the int
     */
    private int getShortHeight(String str) {
        //这里的TextView属性，最好和我们使用的TextView一模一样
        int width = tvData.getMeasuredWidth();

        TextView textView = new TextView(this);
        textView.setText(str);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setMaxLines(mMaxlines);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(1920,
                View.MeasureSpec.AT_MOST);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * 计算textView总行数所占的高度
     *
     * @return the int
     */
    private int getLongHeight() {
        // Per-line height times the real line count, in integer math. Example: short height 64
        // over 2 lines is 32 per line, so 5 lines give 160. The division truncates before the
        // multiply.
        return mShortHeight / mMaxlines * maxLine;
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds, each carried only when it
     * overflows. Example: 90061 gives 1501 minutes and 1 second, then 25 hours and 1 minute, then
     * 1 day and 1 hour, which is "1：1：1：1". The Long is narrowed to int first.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        int day = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        if (hour >= 24){
            day = hour / 24;
            hour = hour % 24;
        }
        String strtime = day+"：" + hour + "："+minute+"："+second;
        return strtime;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the runnable does not keep posting after the views are gone.
        handler.removeCallbacks(runnable);
    }

    @OnClick({R.id.iv_back, R.id.rl_shop_add, R.id.tv_toggle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Stops the countdown and posts ENumBean(0,0) on the default EventBus before
                // closing.
                handler.removeCallbacks(runnable);
                EventBus.getDefault().post(new ENumBean(0,0));
                finish();
                break;

            //购物车
            case R.id.rl_shop_add:
                // Posts EBLoginBean(2) and ENumBean(0,0) on the default EventBus, then closes this
                // screen.
                EventBus.getDefault().post(new EBLoginBean(2));
                EventBus.getDefault().post(new ENumBean(0,0));
                finish();
                break;

            //展开收起
            case R.id.tv_toggle:
                toggle();
                break;
        }
    }

    @Override
    public void returnHomePromotionBean(NewHomePromotionBean bean) {
        if (bean.getResult() != null) {
            Gson gson = new Gson();
            homePromotionResultBean = gson.fromJson(bean.getResult(), HomePromotionResultBean.class);

            if (homePromotionResultBean != null) {

                Glide.with(this).load(homePromotionResultBean.getPromotionPic())
                        .error(R.mipmap.classify_banner)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//多次使用同一个url，减少加载
                        .into(image);

                tvCommodityName.setText(homePromotionResultBean.getPromotionName());

                // getEnumByCode must know the code, or getDesc is called on its result and may
                // throw.
                tvCommodityType.setText(PromotionTypeEnum.getEnumByCode(homePromotionResultBean.getPromotionType()).getDesc());
                if (homePromotionResultBean.getPromotionType().equals("TUANGOU")) {
                    promotionType = 1;
                } else {
                    promotionType = 2;
                }

                // The limit line is shown only when the limit count is present.
                if (homePromotionResultBean.getPromotionLimitOtNum() != null) {
                    llPurchasing.setVisibility(View.VISIBLE);
                    tvCommodityData.setText("【限购 " + homePromotionResultBean.getPromotionLimitOtNum() + " 个】");

                } else {
                    llPurchasing.setVisibility(View.GONE);
                }

                String formatData = TimeUtil.formatData("yyyy-MM-dd", homePromotionResultBean.getPromotionStartDate());
                String formatData1 = TimeUtil.formatData("yyyy-MM-dd", homePromotionResultBean.getPromotionEndDate());

                tvTimeStart.setText("开始：" + formatData + "  " + homePromotionResultBean.getPromotionStartTime());
                tvTimeEnd.setText("结束：" + formatData1 + "  " + homePromotionResultBean.getPromotionEndTime());

                TimeUtil.date2TimeStamp(formatData + " " + homePromotionResultBean.getPromotionStartTime(), "yyyy-MM-dd HH:mm");
                // The end date and time are parsed as yyyy-MM-dd HH:mm into a millisecond string.
                // Example: an end 90 061 000 ms from now gives time 90061. An end in the past
                // gives a negative value.
                String data1 = TimeUtil.date2TimeStamp(formatData1 + " " + homePromotionResultBean.getPromotionEndTime(), "yyyy-MM-dd HH:mm");
                long currentTimeMillis = System.currentTimeMillis();
                time =(Long.valueOf(data1) - currentTimeMillis)/1000;

                for (int i = 0; i < homePromotionResultBean.getCommodityList().size(); i++) {
                    // Each commodity is turned into JSON and back, converting it into a
                    // NewRecommendResultBean. It is added as a type-2 row with count 0.
                    String commodityListBeanListStr = JsonConvertUtils.convertObject2Json(homePromotionResultBean.getCommodityList().get(i));
                    NewRecommendResultBean hRecommdedResultBean = gson.fromJson(commodityListBeanListStr, NewRecommendResultBean.class);
                    list.add(new PromotionAdapterBean(2, hRecommdedResultBean, 0));
                }
                list.add(new PromotionAdapterBean(3));

                initToggle(data);
                initTime();
                initAdapter();
                // Sent only after initAdapter, because returnShopBean ends by calling
                // adapter.setList.
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
            }

        }
    }

    @Override
    public void returnBulkBean(NewBulkBean newBulkBean) {
        if (newBulkBean != null && newBulkBean.getCode() == 1) {
            promotionGroupBeanList = new ArrayList<>();
            Gson gson = new Gson();
            BulkResultTwoBean bulkResultBean = gson.fromJson(newBulkBean.getResult(), BulkResultTwoBean.class);
            if (bulkResultBean.getThird() != null) {
                for (int i = 0; i < bulkResultBean.getThird().size(); i++) {
                    promotionGroupBeanList.add(bulkResultBean.getThird().get(i));
                }
            }

            if (promotionGroupBeanList != null) {
                BulkDialog bulkDialog = new BulkDialog(this, promotionGroupBeanList, time);
                Window window = bulkDialog.getWindow();
                window.setGravity(Gravity.CENTER);

                bulkDialog.show();

                bulkDialog.setOnGoBulk2Listener(new BulkDialog.GoBulk2Listener() {
                    @Override
                    public void onGoBulkListener(int position, int num) {
                        // A chosen group goes to initGrop with from 2, which adds that group's
                        // userId.
                        initGrop(position, 2);
                    }
                });

                bulkDialog.setOnGropListener(new BulkDialog.OnGropListener() {
                    @Override
                    public void onGropListener(int num) {
                        // The other dialog action uses from 1, which sets joinPromotion with no
                        // group user.
                        initGrop(num, 1);
                    }
                });
            }
        }
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean newGoodsPrePopulatedBean) {
        if (newGoodsPrePopulatedBean != null) {
            if (newGoodsPrePopulatedBean.getCode() != 0) {
                Intent intent = new Intent();
                intent.setClass(this, OrderActivity.class);
                intent.putExtra("pageDetails", newGoodsPrePopulatedBean.getResult());
                intent.putExtra("type", "1");
                startActivity(intent);
            } else {
                ToastUitl.showShort("订单生产失败");
            }
        }

    }

    @Override
    public void returnShopBean(NewShopBean newShopBean, int from) {
        if (newShopBean.getResult() != null && !newShopBean.getResult().equals("没有找到对应的资源")) {

            newShopResultBeanList = new ArrayList<>();
            JsonArray as = new JsonParser().parse(newShopBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            for (JsonElement jsonElement : as) {
                NewShopResultBean newShopResultBean = gson.fromJson(jsonElement, NewShopResultBean.class);
                newShopResultBeanList.add(newShopResultBean);
            }

            // Both are rebuilt from scratch, so a repeated cart response does not pile up entries.
            commodityIdList.clear();
            allNum = 0;
            for (int j = 0; j < newShopResultBeanList.size(); j++) {
                NewShopResultBean newShopResultBean = newShopResultBeanList.get(j);
                // Example: entries with ot 2, om 1, multiple 12 and with ot 3, om 0 give allNum 2
                // + 12 + 3 = 17.
                int omTotal = newShopResultBeanList.get(j).getOmNum() * newShopResultBeanList.get(j).getMultiple();
                allNum = allNum + newShopResultBeanList.get(j).getOtNum() + omTotal;


                for (int i = 0; i < list.size(); i++) {
                    PromotionAdapterBean dataListBean = list.get(i);
                    if (dataListBean.gethRecommdedResultBeanList() != null) {


                        // A cart entry updates every row whose supplier id and commodity id both
                        // match it, and is kept in commodityIdList for a group purchase.
                        if (dataListBean.gethRecommdedResultBeanList().getCommoditySupplierId() == newShopResultBean.getCommoditySupplierId()
                                && dataListBean.gethRecommdedResultBeanList().getCommodityId() == newShopResultBean.getCommodityId()) {
                            // The row count takes only the ot number, while the badge also counts
                            // om times multiple.
                            list.get(i).setNum(newShopResultBean.getOtNum());
                            CommodityIdListBean commodityIdListBean = new CommodityIdListBean();
                            commodityIdListBean.setSupplierId(newShopResultBean.getCommoditySupplierId());
                            commodityIdListBean.setCommodityId(newShopResultBean.getCommodityId());
                            commodityIdListBean.setOtNum(newShopResultBean.getOtNum());
                            commodityIdList.add(commodityIdListBean);
                        }
                    }
                }

            }

            // The badge hides only when the cart list is empty, even if the counted total is 0.
            if (newShopResultBeanList.size() > 0) {
                tvShopNum.setVisibility(View.VISIBLE);
                tvShopNum.setText(allNum + "");
            } else {
                tvShopNum.setVisibility(View.GONE);
            }
        }

        adapter.setList(list);
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean newShopChangeBean, int from) {
        if (newShopChangeBean.getResult() != null && newShopChangeBean.getResult().equals("执行成功")) {
            if (list.get(changePosition).getNum() > 0) {
                if (from == 0) {
                    list.get(changePosition).setNum(list.get(changePosition).getNum() - 1);
                    setTvShopAdd(1, 0);
                } else if (from == 1) {
                    setTvShopAdd(changeNum, 0);
                    list.get(changePosition).setNum(list.get(changePosition).getNum() - changeNum);
                }
            }
            adapter.setItemList(changePosition);


        }
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean, int from) {
        if (newShopChangeBean.getResult() != null && newShopChangeBean.getResult().equals("执行成功")) {
            ToastUitl.showShort("添加成功！");
            if (shopAddDialog != null) {
                shopAddDialog.dismiss();
            }

            if (from == 0) {
                list.get(changePosition).setNum(list.get(changePosition).getNum() + 1);
                setTvShopAdd(1, 1);
            } else if (from == 1) {
                list.get(changePosition).setNum(list.get(changePosition).getNum() + changeNum);
                setTvShopAdd(changeNum, 1);
            }
            adapter.setItemList(changePosition);


        }
    }

    /**
     * Builds a one-item pre-population from the first matching cart entry, so commodityIdList must
     * not be empty. joinPromotion starts false and becomes true for from 1 or 2. From 2 also sends
     * the userId of the group at position. Example: from 2 at position 0 sends the first group's
     * userId.
     */
    private void initGrop(int position, int from) {
        Map<String, Object> params = new HashMap();

        params.put("supplierId", commodityIdList.get(0).getSupplierId());
        params.put("commodityId", commodityIdList.get(0).getCommodityId());
        params.put("commodityOtNum", commodityIdList.get(0).getOtNum());
        params.put("joinPromotion", false);
        if (from == 2){
            params.put("groupBuyUserId", promotionGroupBeanList.get(position).getUserId());
            params.put("joinPromotion", true);
        }

        if (from == 1){
            params.put("joinPromotion", true);
        }

        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);

        mPresenter.requestGoodsPrePopulatedBean(JsonConvertUtils.convertArray2Json(list));
    }


    /**
     * From 0 subtracts and from 1 adds, and any other value leaves the total. Example: total 5
     * minus 5 is 0, which hides the badge, though its text is still set to "0".
     */
    private void setTvShopAdd(int data, int from) {
        if (from == 0) {
            allNum -= data;
        } else if (from == 1) {
            allNum += data;
        }


        if (allNum > 0) {
            tvShopNum.setVisibility(View.VISIBLE);
        } else {
            tvShopNum.setVisibility(View.GONE);
        }

        tvShopNum.setText(allNum + "");
    }

    /**
     * Errors and loading states from the presenter change nothing on this screen.
     */
    @Override
    public void showErrorTip(String errorMsg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
