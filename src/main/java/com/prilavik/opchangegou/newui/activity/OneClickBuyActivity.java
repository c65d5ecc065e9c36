/*
 * Lets a store owner enable or renew one-click ordering by choosing a price plan, paid in cash or,
 * where the server allows it, in points. onCreate builds the lists and then sends the first
 * requests, and each presenter reply arrives through one of the set* callbacks. Plans load through
 * a chain: the points-trade check triggers the plan request, and the plan reply triggers the
 * user's points request. Every purchase entry point sends the shared BuyId to getBuyProductFree,
 * whose reply either finishes the screen or opens OneClickPayActivity. The activity stays
 * registered on EventBus from onCreate to onDestroy, so a type 0 EvOneClickBuyBean closes it.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.ActivityOneClickBuyBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.evbean.EvOneClickBuyBean;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.ActAdapter;
import com.prilavik.opchangegou.newui.adapter.BuyLabelAdapter;
import com.prilavik.opchangegou.newui.adapter.MoneyAdapter;
import com.prilavik.opchangegou.newui.adapter.OpenBuyAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.beans.FitterBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PeopleLabelBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickFourContract;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.dialog.BuyDialog;
import com.prilavik.opchangegou.newui.presenter.OneClickFourPresenter;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both contract views, so both presenters built in init call back into this one
 * instance, and several callbacks are left empty because this screen has no use for them.
 */
public class OneClickBuyActivity extends BaseBindingActivity implements OneClickFourContract.View, OneClickShopContract.View {

    /**
     * Shows the hot goods list, filled when setRequireGoodsRight gets sort "1".
     */
    private OpenBuyAdapter openHot;
    /**
     * Shows the often-bought goods list, filled for any other sort, whose first item also feeds
     * the purchase-stats panel.
     */
    private OpenBuyAdapter openOften;
    /**
     * Position of the chosen cash plan in stringList, or -1 when none is chosen. It stays 0 until
     * plans arrive.
     */
    private int index;
    /**
     * Id of the chosen price plan, and an empty string means none is chosen. Every purchase entry
     * point returns without a request while it is empty. Both plan lists write here, and switching
     * tabs resets it to the plan chosen in the shown tab.
     */
    private String BuyId = "";
    private MoneyAdapter moneyAdapter;
    /**
     * The chosen cash plan, null after it is tapped off. setBuyProductFree reads it on the cash
     * path, and setRequireMyIntegral compares its score against the user's points.
     */
    private PricePlanBean.PlanListBean planListBean;

    /**
     * Number of promotion replies still awaited. setPromotionPost counts it down and builds the
     * activity list only when it reaches zero.
     */
    private int time;
    /**
     * Promotions gathered across setRetailList replies. They are appended and never cleared, so a
     * second reply adds to the earlier ones.
     */
    private final List<RetailBean.ResultListBean> resultListBeans = new ArrayList<>();
    /**
     * Cash plans, appended on each setGoodsPricePlan reply and shown by moneyAdapter.
     */
    private final List<PricePlanBean.PlanListBean> stringList = new ArrayList<>();
    /**
     * Intent extra "type". Only 0 lets setRequireMyIntegral offer the points dialog.
     */
    private int type;
    private BuyDialog iosDialog;
    /**
     * Points string shown in the dialog, set just before setIOSDIalog is called.
     */
    private String fen;

    /**
     * The chosen points plan, null after it is tapped off, and read on the points path of
     * setBuyProductFree.
     */
    private PricePlanBean.PlanListBean planListBeanS;
    /**
     * Gets the same plan objects as stringList from the same reply list, so a selection flag set
     * through either list shows in both.
     */
    private final List<PricePlanBean.PlanListBean> IntegralList = new ArrayList<>();
    /**
     * Position of the chosen points plan in IntegralList, or -1 when none is chosen.
     */
    private int integralIndex;
    private MoneyAdapter moneyIntegralAdapter;

    /**
     * Tab shown in points mode: 0 is the points tab, 1 the quick-buy tab. It starts at 0 to match
     * the tab added first.
     */
    private int isIntegral = 0;

    private ActivityOneClickBuyBinding activityOneClickBuyBinding;
    private TopsBinding topsBinding;

    private OneClickShopPresenter oneClickShopPresenter;
    private OneClickFourPresenter oneClickFourPresenter;
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events are delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before the layout is built, so onOrder can close the screen from the start.
        EventBus.getDefault().register(this);
        
        // 初始化ViewBinding
        activityOneClickBuyBinding = ActivityOneClickBuyBinding.inflate(getLayoutInflater());
        
        View view = activityOneClickBuyBinding.getRoot();
        topsBinding = activityOneClickBuyBinding.tops;
        setContentView(view);

        // Adapters are attached before init sends any request, because replies write straight into
        // them. Presenters are only created in init, but the listeners that use them can fire only
        // after onCreate returns.
        initAdapter();
        initPlan();
        bindView();
        init();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        activityOneClickBuyBinding.hotRec.setLayoutManager(linearLayoutManagers);
        openHot = new OpenBuyAdapter(this, 0);
        openHot.setOnItemClickListener(new OpenBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With no plan chosen a tap does nothing. Otherwise it sends the same enable
                // request as the open button, with the store id, supplier company id and plan id,
                // and the reply comes back in setBuyProductFree.
                if (BuyId.equals("")) {
                    return;
                }
                oneClickShopPresenter.getBuyProductFree(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", BuyId);
            }
        });
        activityOneClickBuyBinding.hotRec.setAdapter(openHot);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityOneClickBuyBinding.oftenRec.setLayoutManager(linearLayoutManager);
        openOften = new OpenBuyAdapter(this, 1);
        openOften.setOnItemClickListener(new OpenBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same rule as the hot list: without a chosen plan the tap is ignored.
                if (BuyId.equals("")) {
                    return;
                }
                oneClickShopPresenter.getBuyProductFree(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", BuyId);
            }
        });
        activityOneClickBuyBinding.oftenRec.setAdapter(openOften);
    }

    private void initPlan() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityOneClickBuyBinding.buyRec.setLayoutManager(linearLayoutManager);
        moneyAdapter = new MoneyAdapter(this, 0);
        moneyAdapter.setOnItemClickListener(new MoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears the old selection first, then toggles. Example: with plan 2 chosen,
                // tapping 2 again sets index to -1, empties BuyId and shows price "0". Tapping 3
                // instead unflags 2, flags 3 and shows plan 3's present price.
                if (index != -1) {
                    stringList.get(index).setSelect(false);
                }
                if (index == position) {
                    index = -1;
                    BuyId = "";
                    planListBean = null;
                    // Only the tapped row changed, because it was the only one flagged, so only it
                    // is redrawn.
                    moneyAdapter.notifyItemChanged(position);
                    activityOneClickBuyBinding.price.setText("0");
                } else {
                    index = position;
                    BuyId = stringList.get(position).getId() + "";
                    stringList.get(position).setSelect(true);
                    // Both the old row and the new row changed, so the whole list is redrawn.
                    moneyAdapter.notifyDataSetChanged();
                    String s = stringList.get(position).getPresentPrice() + "";
                    activityOneClickBuyBinding.price.setText(s);
                    planListBean = stringList.get(position);
                }
            }
        });
        activityOneClickBuyBinding.buyRec.setAdapter(moneyAdapter);

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(this);
        linearLayoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityOneClickBuyBinding.integralRec.setLayoutManager(linearLayoutManagers);
        moneyIntegralAdapter = new MoneyAdapter(this, 1);
        moneyIntegralAdapter.setOnItemClickListener(new MoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same toggle as the cash list, but over IntegralList, and it shows the plan's
                // score with the points unit in place of its price.
                if (integralIndex != -1) {
                    IntegralList.get(integralIndex).setSelect(false);
                }
                if (integralIndex == position) {
                    integralIndex = -1;
                    BuyId = "";
                    planListBeanS = null;
                    moneyIntegralAdapter.notifyItemChanged(position);
                    activityOneClickBuyBinding.price.setText("0积分");
                } else {
                    integralIndex = position;
                    BuyId = IntegralList.get(position).getId() + "";
                    IntegralList.get(position).setSelect(true);
                    moneyIntegralAdapter.notifyDataSetChanged();
                    String s = IntegralList.get(position).getScore() + "积分";
                    activityOneClickBuyBinding.price.setText(s);
                    planListBeanS = IntegralList.get(position);
                }
            }
        });
        activityOneClickBuyBinding.integralRec.setAdapter(moneyIntegralAdapter);
    }

    private void init() {
        // A nonzero "buy" extra means renewal, which changes the title and the button text.
        // Otherwise the enable wording is kept.
        int buy = getIntent().getIntExtra("buy", 0);
        type = getIntent().getIntExtra("type", 0);

        if (buy != 0) {
            topsBinding.tvTitle.setText("续费一键订货");
            
            activityOneClickBuyBinding.open.setText("立即续费");
        } else {
            topsBinding.tvTitle.setText("开通一键订货");
        }
        activityOneClickBuyBinding.shopName.setText(MainActivity.storeListBean.getStoreName());
        Glide.with(this)
                .load(MainActivity.storeListBean.getStoreLogo())
                .fitCenter()
                .error(R.mipmap.people_logo)
                .into(activityOneClickBuyBinding.avatar);
        // The status line follows the one-click flag in AppInfo, which setBuyProductFree sets
        // after a free enable succeeds.
        if (!AppInfo.getInstance().isOneClick()) {
            activityOneClickBuyBinding.shopContent.setText("您当前未开通一键订购功能");
        } else {
            activityOneClickBuyBinding.shopContent.setText("您已开通一键订购功能");
        }

        List<PeopleLabelBean> peopleLabelBeans = new ArrayList<>();
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuih, "活动商品", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuiz, "快速找货", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuio, "专属推荐", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuit, "新品推荐", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuib, "商品标签", false));
        // Five columns, so the five fixed labels sit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        activityOneClickBuyBinding.threeRec.setLayoutManager(gridLayoutManager);
        BuyLabelAdapter buyLabelAdapter = new BuyLabelAdapter(this, peopleLabelBeans);
        activityOneClickBuyBinding.threeRec.setAdapter(buyLabelAdapter);

        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        oneClickShopPresenter = new OneClickShopPresenter(this, this);
        oneClickFourPresenter = new OneClickFourPresenter(this, this);
        // First step of the plan chain: its reply sets the points-trade flag and then requests the
        // price plans.
        oneClickShopPresenter.getRequireOpenScore((long) MainActivity.supplierStoreListBean.getId());
        oneClickShopPresenter.getPurchaseOrder(userEntry, MainActivity.supplierStoreListBean.getId() + "", "1", "2", "[]", "");
        // These two requests load goods lists, which come back through setRequireGoodsRight with
        // the sort that picks the hot or often list.
        oneClickFourPresenter.getQueryRetailFilter(MainActivity.supplierStoreListBean.getId() + "", "", "2", "1", "", "" + userEntry, "1", "2", "[]", "[]");


        List<String> grantType = new ArrayList<>();
        grantType.add("MIAOSHA");
        grantType.add("TEJIA");
        FitterBean fitterBean = new FitterBean();
        fitterBean.setPromotionTypeList(grantType);
        fitterBean.setPromotionStatus("PROMOTION_EXECUTION");
        // Asks for promotions of types MIAOSHA and TEJIA in execution status for this supplier
        // store, with the filter sent as JSON. The reply arrives in setRetailList.
        oneClickFourPresenter.getRetailList("1", "3", GsonUtils.toJson(fitterBean), "[" + MainActivity.supplierStoreListBean.getId() + "]");
    }

    private void bindView() {
        topsBinding.ivBack.setOnClickListener(this::onViewClicked);
        
        activityOneClickBuyBinding.open.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.hotImg.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.oftenImg.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.close.setOnClickListener(this::onViewClicked);
    }

    /**
     * Handles the back, open, close and both placeholder-image clicks, dispatching on the view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.hot_img || id == R.id.often_img) {
            // The placeholder images shown in place of empty goods lists also send the enable
            // request, silently skipping when no plan is chosen.
            if (BuyId.equals("")) {
                return;
            }
            oneClickShopPresenter.getBuyProductFree(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", BuyId);
        } else if (id == R.id.open) {
            // Only the open button tells the user a plan is missing, and the other entry points
            // return quietly.
            if (BuyId.equals("")) {
                setShow("请选择价格方案");
                return;
            }
            oneClickShopPresenter.getBuyProductFree(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", BuyId);
        } else if (id == R.id.close) {
            // Hides the purchase-stats panel that setRequireGoodsRight shows once all four stats
            // are present.
            activityOneClickBuyBinding.tan.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onOrder(EvOneClickBuyBean evOrder) {
        // Events of any other type, and null events, are ignored.
        if (evOrder != null && evOrder.getType() == 0) {
            finish();
        }
    }

    @Override
    public void setShow(String show) {
        Toast.makeText(OneClickBuyActivity.this, show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean beans, String sort) {
        // The result is a JSON string, parsed here with Gson into the page list.
        if (beans.getResult() != null) {
            Gson gson = new Gson();
            StoreClassificationRightResultBean storeClassificationRightResultBean = gson.fromJson(beans.getResult(), StoreClassificationRightResultBean.class);
            if (storeClassificationRightResultBean != null && storeClassificationRightResultBean.getPageList() != null && storeClassificationRightResultBean.getPageList().size() > 0) {
                // Sort "1" only fills the hot list. Any other sort fills the often list and the
                // stats panel from its first item.
                if (sort.equals("1")) {
                    openHot.add(storeClassificationRightResultBean.getPageList());
                } else {
                    int num = 0;
                    openOften.add(storeClassificationRightResultBean.getPageList());
                    StoreClassificationRightResultBean.PageListBean pageListBean = storeClassificationRightResultBean.getPageList().get(0);
                    String unit = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
                    // Each nonzero stat is written and counted. Example: if the average amount is
                    // 0, num ends at 3 and the panel stays hidden, even though the other three
                    // values were written.
                    if (pageListBean.getLastPurchaseOtNum().doubleValue() != 0) {
                        //转了下字符串显示
                        String stringsum = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getLastPurchaseOtNum());
                        activityOneClickBuyBinding.nubS.setText(stringsum);
                        activityOneClickBuyBinding.nuSwe.setText(unit);
                        num++;
                    }
                    if (pageListBean.getLastPurchaseTime() != null && pageListBean.getLastPurchaseTime() != 0) {
                        // The last purchase time is a timestamp, formatted for display by
                        // Strings.stampToDateFF.
                        String StampToDate = Strings.stampToDateFF(pageListBean.getLastPurchaseTime());
                        activityOneClickBuyBinding.time.setText(StampToDate);
                        num++;
                    }
                    if (pageListBean.getAvgPurchaseOtNum().doubleValue() != 0) {
                        String stringsum = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getAvgPurchaseOtNum());
                        activityOneClickBuyBinding.pieces.setText(stringsum);
                        activityOneClickBuyBinding.piecesweight.setText(unit + "/次");
                        num++;
                    }
                    if (pageListBean.getPurchaseTimeCycle().doubleValue() != 0) {
                        String stringsum = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getPurchaseTimeCycle());
                        activityOneClickBuyBinding.sky.setText(stringsum);
                        num++;
                    }
                    if (num == 4) {
                        activityOneClickBuyBinding.tan.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                // A missing or empty page list hides that list and shows its clickable placeholder
                // image in its place.
                if (sort.equals("2")) {
                    activityOneClickBuyBinding.oftenRec.setVisibility(View.GONE);
                    activityOneClickBuyBinding.oftenImg.setVisibility(View.VISIBLE);
                } else {
                    activityOneClickBuyBinding.hotRec.setVisibility(View.GONE);
                    activityOneClickBuyBinding.hotImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (sort.equals("2")) {
                activityOneClickBuyBinding.oftenRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.oftenImg.setVisibility(View.VISIBLE);
            } else {
                activityOneClickBuyBinding.hotRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.hotImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setRetailList(RetailBean bean) {
        if (bean != null && bean.getResultList() != null) {
            // The countdown is set from the accumulated size, not from this reply alone, and one
            // promotion request is sent per item in this reply.
            resultListBeans.addAll(bean.getResultList());
            time = resultListBeans.size();
            for (RetailBean.ResultListBean resultListBean : bean.getResultList()) {
                oneClickFourPresenter.getPromotionPost(resultListBean.getPromotionId() + "");
            }
        }
    }

    @Override
    public void setPromotionPost(HomePromotionResultBean bean) {
        // A reply without a commodity list attaches nothing but still counts down, so the list is
        // built once every reply has come.
        if (bean != null && bean.getCommodityList() != null) {
            for (int i = 0; i < resultListBeans.size(); i++) {
                // Attaches the goods to the first promotion with the same id and stops there.
                if (resultListBeans.get(i).getPromotionId() == bean.getPromotionId()) {
                    resultListBeans.get(i).setCommodityListS(bean.getCommodityList());
                    break;
                }
            }
        }
        time--;
        // Example: three promotions set time to 3, and the list appears after the third reply. If
        // the retail reply is null or has no result list, no requests go out and the list is never
        // built.
        if (time == 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            
            activityOneClickBuyBinding.actRec.setLayoutManager(linearLayoutManager);
            ActAdapter actAdapter = new ActAdapter(this, resultListBeans);
            actAdapter.setOnItemClickListener(new ActAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    if (BuyId.equals("")) {
                        return;
                    }
                    oneClickShopPresenter.getBuyProductFree(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", BuyId);
                }
            });
            activityOneClickBuyBinding.actRec.setAdapter(actAdapter);
        }
    }

    @Override
    public void setGoodsPricePlan(PricePlanBean bean) {
        // Without any plan nothing is selected, BuyId stays empty and the points request is never
        // sent.
        if (bean == null || bean.getPlanList() == null || bean.getPlanList().size() <= 0) {
            return;
        }
        // Stored in AppInfo so that setBuyProductFree can later pick the points path.
        AppInfo.getInstance().setTransScore(bean.getTransScore() != 0);
        if (bean.getPlanList().size() > 0) {
            stringList.addAll(bean.getPlanList());
            int num = 0;
            boolean s = false;
            // A plan the server already flagged as selected wins. Otherwise the first plan is
            // flagged. Example: flags [false, true, false] give index 1, and no flags give index
            // 0.
            for (int i = 0; i < stringList.size(); i++) {
                if (stringList.get(i).isSelect()) {
                    num = i;
                    s = true;
                    break;
                }
            }

            if (!s) {
                stringList.get(0).setSelect(true);
                index = 0;
            } else {
                index = num;
            }
            planListBean = bean.getPlanList().get(index);
            BuyId = stringList.get(index).getId() + "";
            moneyAdapter.setInfo(stringList);


            // Points mode needs both the server's points-trade flag and a nonzero transScore. In
            // that mode BuyId is overwritten with the points plan, because the points tab is shown
            // first.
            if (AppInfo.getInstance().isIntegralTrade() && bean.getTransScore() != 0) {
                IntegralList.addAll(bean.getPlanList());
                if (!s) {
                    IntegralList.get(0).setSelect(true);
                    integralIndex = 0;
                } else {
                    integralIndex = num;
                }
                moneyIntegralAdapter.setInfo(IntegralList);
                BuyId = IntegralList.get(integralIndex).getId() + "";
                String s1 = IntegralList.get(integralIndex).getScore() + "积分";
                activityOneClickBuyBinding.price.setText(s1);

                activityOneClickBuyBinding.quickTxt.setVisibility(View.GONE);
                activityOneClickBuyBinding.integralRec.setVisibility(View.VISIBLE);
                activityOneClickBuyBinding.buyRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.priceName.setVisibility(View.GONE);
                activityOneClickBuyBinding.open.setText("立即兑换");

                planListBeanS = bean.getPlanList().get(integralIndex);
                activityOneClickBuyBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                activityOneClickBuyBinding.tabLayout.setTabIndicatorFullWidth(false);
                // Tab order must match isIntegral: position 0 is points and position 1 is quick
                // buy.
                activityOneClickBuyBinding.tabLayout.addTab(activityOneClickBuyBinding.tabLayout.newTab().setText("积分兑换"));
                activityOneClickBuyBinding.tabLayout.addTab(activityOneClickBuyBinding.tabLayout.newTab().setText("快捷购买"));
                activityOneClickBuyBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Reselecting the current tab changes nothing. Switching tabs sets BuyId
                        // to the plan chosen in the shown tab, or empty if none is chosen.
                        if (isIntegral == tab.getPosition()) {
                            return;
                        }
                        isIntegral = tab.getPosition();
                        String s1;
                        if (isIntegral == 0) {
                            // Flags are set again on tab change because both lists hold the same
                            // plan objects. A pick made in one tab would otherwise show as
                            // selected in the other.
                            for (int i = 0; i < IntegralList.size(); i++) {
                                IntegralList.get(i).setSelect(integralIndex == i);
                            }
                            if (planListBeanS != null) {
                                s1 = planListBeanS.getScore() + "积分";
                                BuyId = planListBeanS.getId() + "";
                            } else {
                                s1 = "0积分";
                                BuyId = "";
                            }
                            activityOneClickBuyBinding.integralRec.setVisibility(View.VISIBLE);
                            activityOneClickBuyBinding.buyRec.setVisibility(View.GONE);
                            activityOneClickBuyBinding.priceName.setVisibility(View.GONE);
                            activityOneClickBuyBinding.open.setText("立即兑换");
                        } else {
                            for (int i = 0; i < stringList.size(); i++) {
                                stringList.get(i).setSelect(index == i);
                            }
                            if (planListBean != null) {
                                s1 = planListBean.getPresentPrice() + "";
                                BuyId = planListBean.getId() + "";
                            } else {
                                s1 = "0";
                                BuyId = "";
                            }
                            activityOneClickBuyBinding.integralRec.setVisibility(View.GONE);
                            activityOneClickBuyBinding.buyRec.setVisibility(View.VISIBLE);
                            activityOneClickBuyBinding.priceName.setVisibility(View.VISIBLE);
                            activityOneClickBuyBinding.open.setText("立即开通");
                        }
                        activityOneClickBuyBinding.price.setText(s1);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
            } else {
                // Cash-only mode hides the tabs and the points list and shows the chosen cash
                // plan's price.
                activityOneClickBuyBinding.integralRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.tabLayout.setVisibility(View.GONE);
                activityOneClickBuyBinding.quickTxt.setVisibility(View.VISIBLE);
                String s1 = stringList.get(index).getPresentPrice() + "";
                activityOneClickBuyBinding.price.setText(s1);
            }


            // Asks for the user's points. The reply goes to setRequireMyIntegral, which runs after
            // planListBean was set above.
            oneClickShopPresenter.getRequireMyIntegral(MainActivity.userBeanBean.getUserId() + "", MainActivity.userBeanBean.getCompanyId() + "", MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getCompanyName(), MainActivity.storeListBean.getStoreName(), "1", MainActivity.supplierStoreListBean.getId() + "");
        }
    }

    @Override
    public void setBuyOrder(Winx bean) {

    }

    @Override
    public void setGenerateOrder(NewVletShopDataBean bean) {

    }

    @Override
    public void setBuyProductFree(ProductFreeBean bean) {
        if (bean != null) {
            //0 免费开通 1在线支付
            if (bean.getPayType() == 0) {
                if (bean.isFlag()) {
                    setShow("开通成功");
                    AppInfo.getInstance().setOneClick(true);
                    finish();
                } else {
                    setShow("开通失败");
                }
            } else {
                Intent intent = new Intent(OneClickBuyActivity.this, OneClickPayActivity.class);
                // The points plan is sent only when points trade is on, transScore was nonzero and
                // the points tab is shown, and it is marked with type 1. Every other case sends
                // the cash plan with type 0.
                if (AppInfo.getInstance().isIntegralTrade() && AppInfo.getInstance().isTransScore() && isIntegral == 0) {
                    intent.putExtra("score", planListBeanS.getScore() + "");
                    intent.putExtra("oldMoney", planListBeanS.getOriginalPrice() + "");
                    intent.putExtra("money", planListBeanS.getPresentPrice() + "");
                    intent.putExtra("planName", planListBeanS.getPlanName());
                    intent.putExtra("buyId", BuyId);
                    intent.putExtra("time", planListBeanS.getNum() + "");
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("score", planListBean.getScore() + "");
                    intent.putExtra("oldMoney", planListBean.getOriginalPrice() + "");
                    intent.putExtra("money", planListBean.getPresentPrice() + "");
                    intent.putExtra("planName", planListBean.getPlanName());
                    intent.putExtra("buyId", BuyId);
                    intent.putExtra("time", planListBean.getNum() + "");
                    intent.putExtra("type", 0);
                }
                startActivity(intent);
            }
        }
    }

    @Override
    public void setOpenProductInfo(AlipayLogBean orderBean) {
    }

    @Override
    public void setQueryTagList(List<LabelBean> list) {

    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean storeClassificationLeftBean, String s) {

    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean bean) {
        // The dialog is offered only for type 0 while one-click is off, and only if the points are
        // positive and at least the chosen cash plan's score. Example: points "120" against a plan
        // score of 100 show the dialog with 120.
        if (bean.getScore() != null) {
            String s = "积分：" + bean.getScore();
            activityOneClickBuyBinding.integral.setText(s);
            if (type == 0 && !AppInfo.getInstance().isOneClick()) {
                // The score arrives as a string, so it is parsed to a number before being
                // compared.
                double allFen = Double.parseDouble(bean.getScore());
                if (allFen > 0 && allFen >= planListBean.getScore()) {
                    fen = bean.getScore();
                    setIOSDIalog();
                }
            }
        }
    }

    @Override
    public void setRequireOpenScore(FreeCheckBean bean) {
        // Stored before the plans are requested, so setGoodsPricePlan can read it when the plans
        // come back.
        AppInfo.getInstance().setIntegralTrade(bean.isFlag());
        if (AppInfo.getInstance().isIntegralTrade()) {
            activityOneClickBuyBinding.integralHint.setVisibility(View.VISIBLE);
        }
        // Second step of the plan chain. The reply arrives in setGoodsPricePlan.
        oneClickShopPresenter.getGoodsPricePlan(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "", MainActivity.userBeanBean.getCompanyId() + "", MainActivity.supplierStoreListBean.getId() + "");
    }

    @Override
    public void setRequireProduct(DeleteAddressBean bean) {

    }

    private void setIOSDIalog() {
        // The dialog is built only once, so its text keeps the first points value even if it is
        // shown again.
        if (iosDialog == null) {
            String text = "您有" + fen + "积分 \n可限时兑换\n“一键订货”功能";
            iosDialog = new BuyDialog(this, text, 2);
        }
        iosDialog.show();
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 256;
    }
}
