/*
 * Shows the screen for opening or renewing the one-click ordering feature. The user picks either a
 * paid plan or, when the store allows it, a points-exchange plan, and the chosen plan id is sent
 * to open the feature or to hand over to a payment screen. onCreateView builds the view once, and
 * init fires the first requests. Replies come back through the two contract View callbacks:
 * setRequireOpenScore requests the plans, and setGoodsPricePlan then requests the user's points.
 * The selection state (BuyId, index, integralIndex, planListBean, planListBeanS, isIntegral) is
 * shared by the list clicks, the tab listener and the open handlers, while store and user data
 * come from static MainActivity fields and flags from the AppInfo singleton.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.ActivityOneClickBuyBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.activity.OneClickPayActivity;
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

/**
 * 开通一键订货
 */
public class OneClickBuyFragment extends Fragment implements OneClickShopContract.View,OneClickFourContract.View {
    //标题栏
    TopsBinding topsBinding;
    //main
    ActivityOneClickBuyBinding activityOneClickBuyBinding;
    /**
     * Cached root view, so the layout is inflated and wired only on the first onCreateView; later
     * calls return the same view with its adapters and pending requests intact.
     */
    private View view;
    //热销
    private OpenBuyAdapter openHot;
    //您常采
    private OpenBuyAdapter openOften;
    /**
     * Handles open-score, plan, points, purchase-list and open requests; its replies arrive in the
     * OneClickShopContract.View methods of this fragment.
     */
    private OneClickShopPresenter oneClickShopPresenter;
    /**
     * Handles the retail filter, the promotion list and each promotion's commodity request; its
     * replies arrive in setRetailList and setPromotionPost.
     */
    private OneClickFourPresenter oneClickFourPresenter;
    /**
     * Created lazily by setIOSDIalog; once it exists it is shown again every time the fragment is
     * unhidden.
     */
    private BuyDialog iosDialog;
    /**
     * Id of the chosen plan as a string, shared by both plan lists and the tab listener. An empty
     * value means nothing is chosen, and every open path then returns early; only the open button
     * shows a toast.
     */
    private String BuyId = "";
    //选中的计划
    private int index;
    /**
     * Position of the chosen points-exchange plan in IntegralList, or -1 after the user taps the
     * chosen item again to deselect it.
     */
    private int integralIndex;
    //活动
    private final List<RetailBean.ResultListBean> resultListBeans = new ArrayList<>();
    /**
     * Number of promotion commodity replies still awaited; it is set in setRetailList and counted
     * down in setPromotionPost.
     */
    private int time;
    //计划
    private final List<PricePlanBean.PlanListBean> stringList = new ArrayList<>();
    //计划适配器
    private MoneyAdapter moneyAdapter;
    //兑换计划
    private final List<PricePlanBean.PlanListBean> IntegralList = new ArrayList<>();
    /**
     * Adapter for IntegralList, created with type 1 where the paid list uses type 0.
     */
    private MoneyAdapter moneyIntegralAdapter;
    //用户积分
    private String fen;
    //选中的付费计划与兑换计划
    private PricePlanBean.PlanListBean planListBean;
    /**
     * The chosen exchange plan; setBuyProductFree reads it instead of planListBean when the points
     * tab is active.
     */
    private PricePlanBean.PlanListBean planListBeanS;

    /**
     * Position of the selected tab: 0 is points exchange and 1 is quick purchase. It starts at 0
     * to match the first tab added, and setBuyProductFree uses it to decide which plan is
     * forwarded.
     */
    private int isIntegral = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guard so a recreated fragment view does not inflate again or re-send the startup
        // requests.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_one_click_buy, container, false);
            activityOneClickBuyBinding = DataBindingUtil.bind(view);
            // The title bar is an included layout, reached through the main binding.
            topsBinding = activityOneClickBuyBinding.tops;

            topsBinding.ivBack.setVisibility(View.GONE);

            // Order matters: the adapters and plan lists must exist before init, because init
            // starts requests whose replies write into openHot, openOften, moneyAdapter and
            // moneyIntegralAdapter.
            initAdapter();
            bindView();
            initPlan();
            init();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when the fragment is shown again through hide/show; the points dialog reappears
        // only if it had already been built, that is, only after enough points were found once.
        if (view != null && !hidden) {
            if (iosDialog != null) {
                setIOSDIalog();
            }
        }
    }

    private void initAdapter() {
        //热销的
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityOneClickBuyBinding.hotRec.setLayoutManager(layoutManager);
        // Hot-selling list. The second constructor argument (0 here, 1 for the often-bought list)
        // is the only difference between the two adapters.
        openHot = new OpenBuyAdapter(getActivity(), 0);
        openHot.setOnItemClickListener(new OpenBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a goods row does not open the product. It sends the same open request as
                // the open button, but returns silently when no plan is chosen.
                if(BuyId.equals("")){
                    return;
                }
                oneClickShopPresenter.getBuyProductFree("" + MainActivity.storeListBean.getId(),
                        "" + MainActivity.userBeanBean.getSupplierCompanyId(), BuyId);
            }
        });
        activityOneClickBuyBinding.hotRec.setAdapter(openHot);
        //常买的
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        activityOneClickBuyBinding.oftenRec.setLayoutManager(layoutManager1);
        // Often-bought list, wired exactly like the hot list.
        openOften = new OpenBuyAdapter(getActivity(), 1);
        openOften.setOnItemClickListener(new OpenBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(BuyId.equals("")){
                    return;
                }
                oneClickShopPresenter.getBuyProductFree("" + MainActivity.storeListBean.getId(),
                        "" + MainActivity.userBeanBean.getSupplierCompanyId(), BuyId);
            }
        });
        activityOneClickBuyBinding.oftenRec.setAdapter(openOften);
    }

    //初始化付费计划
    private void initPlan() {
        //付费计划
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityOneClickBuyBinding.buyRec.setLayoutManager(layoutManager);
        moneyAdapter = new MoneyAdapter(getActivity(), 0);
        // Tapping toggles selection. If plan 2 is chosen and plan 2 is tapped, index becomes -1,
        // BuyId is cleared and the price shows 0. If plan 3 is tapped instead, plan 2's flag is
        // cleared and plan 3 becomes the choice with its present price.
        moneyAdapter.setOnItemClickListener(new MoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The old flag is cleared first, so at most one plan in the list is flagged.
                if (index != -1) {
                    stringList.get(index).setSelect(false);
                }
                //判断当前的ID是否相同
                if (index == position) {
                    index = -1;
                    BuyId = "";
                    planListBean = null;
                    // Only the tapped row changed, so only that row is refreshed.
                    moneyAdapter.notifyItemChanged(position);
                    activityOneClickBuyBinding.price.setText("0");
                } else {
                    index = position;
                    // This overwrites any id chosen in the points list; the tab listener restores
                    // the right id when tabs switch.
                    BuyId = stringList.get(position).getId() + "";
                    stringList.get(position).setSelect(true);
                    // Both the old and the new rows changed, so the whole list is redrawn.
                    moneyAdapter.notifyDataSetChanged();
                    String money = stringList.get(position).getPresentPrice() + "";
                    activityOneClickBuyBinding.price.setText(money);
                    planListBean = stringList.get(position);
                }
            }
        });
        activityOneClickBuyBinding.buyRec.setAdapter(moneyAdapter);
        //积分兑换
        LinearLayoutManager layoutManagers = new LinearLayoutManager(getActivity());
        layoutManagers.setOrientation(LinearLayoutManager.HORIZONTAL);
        activityOneClickBuyBinding.integralRec.setLayoutManager(layoutManagers);
        moneyIntegralAdapter = new MoneyAdapter(getActivity(), 1);
        // Same toggle logic as the paid list, but on IntegralList with integralIndex and
        // planListBeanS, and the price is shown with the 积分 suffix.
        moneyIntegralAdapter.setOnItemClickListener(new MoneyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (integralIndex != -1) {
                    IntegralList.get(integralIndex).setSelect(false);
                }
                //判断当前的ID是否相同
                if (integralIndex == position) {
                    integralIndex = -1;
                    BuyId = "";
                    planListBeanS = null;

                    moneyIntegralAdapter.notifyItemChanged(position);
                    // After deselecting, the price reads 0积分 to stay in points units while this
                    // list is shown.
                    activityOneClickBuyBinding.price.setText("0积分");
                } else {
                    integralIndex = position;
                    BuyId = IntegralList.get(position).getId() + "";
                    IntegralList.get(position).setSelect(true);

                    moneyIntegralAdapter.notifyDataSetChanged();
                    String integral = IntegralList.get(position).getScore() + "积分";
                    activityOneClickBuyBinding.price.setText(integral);
                    planListBeanS = IntegralList.get(position);
                }


            }
        });
        activityOneClickBuyBinding.integralRec.setAdapter(moneyIntegralAdapter);
    }

    private void init() {
        // A non-zero "buy" extra on the host activity's intent switches the titles to renewal
        // wording; without it, the screen reads as a first opening.
        int buy = getActivity().getIntent().getIntExtra("buy", 0);
        if (buy != 0) {
            topsBinding.tvTitle.setText("续费一键订货");
            activityOneClickBuyBinding.open.setText("立即续费");
        } else {
            topsBinding.tvTitle.setText("开通一键订货");
        }
        activityOneClickBuyBinding.shopName.setText(MainActivity.storeListBean.getStoreName());
        Glide.with(getActivity()).load(MainActivity.storeListBean.getStoreLogo()).fitCenter().error(R.mipmap.people_logo).into(activityOneClickBuyBinding.avatar);

        // Reflects the AppInfo flag, which setBuyProductFree sets to true after a successful free
        // opening.
        if (!AppInfo.getInstance().isOneClick()) {
            activityOneClickBuyBinding.shopContent.setText("您当前未开通一键订购功能");
        } else {
            activityOneClickBuyBinding.shopContent.setText("您已开通一键订购功能");
        }

        //标签
        List<PeopleLabelBean> peopleLabelBeans = new ArrayList<>();
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuih, "活动商品", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuiz, "快速找货", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuio, "专属推荐", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuit, "新品推荐", false));
        peopleLabelBeans.add(new PeopleLabelBean(R.mipmap.tuib, "商品标签", false));
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        activityOneClickBuyBinding.threeRec.setLayoutManager(layoutManager);
        BuyLabelAdapter buyLabelAdapter = new BuyLabelAdapter(getActivity(), peopleLabelBeans);
        activityOneClickBuyBinding.threeRec.setAdapter(buyLabelAdapter);

        // Stored user entry read from shared preferences and turned into a string by
        // concatenation; it is passed as the user id to the purchase-list and retail-filter
        // requests.
        String id = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
        oneClickShopPresenter = new OneClickShopPresenter(getActivity(), this);
        oneClickFourPresenter = new OneClickFourPresenter(getActivity(), this);
        //开通是否需要积分
        oneClickShopPresenter.getRequireOpenScore((long) MainActivity.supplierStoreListBean.getId());
        //热销
        oneClickShopPresenter.getPurchaseOrder(id, "" + MainActivity.supplierStoreListBean.getId(), "1", "2", "[]", "");
        //周期
        oneClickFourPresenter.getQueryRetailFilter("" + MainActivity.supplierStoreListBean.getId(), "", "2", "1", "", id,
                "1", "2", "[]", "[]");
        //活动
        List<String> stringList = new ArrayList<>();
        stringList.add("MIAOSHA");
        stringList.add("TEJIA");
        FitterBean fitterBean = new FitterBean();
        fitterBean.setPromotionTypeList(stringList);
        fitterBean.setPromotionStatus("PROMOTION_EXECUTION");
        // Promotions are filtered to the two listed types in execution status. The filter goes as
        // JSON, and the store id goes as a one-element JSON array string such as [12].
        oneClickFourPresenter.getRetailList("1", "3", GsonUtils.toJson(fitterBean), "["+MainActivity.supplierStoreListBean.getId()+"]");
    }

    private void bindView() {
        // All five clickable views share onViewClicked, which dispatches on the view id.
        topsBinding.ivBack.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.open.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.hotImg.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.oftenImg.setOnClickListener(this::onViewClicked);
        activityOneClickBuyBinding.close.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Ids are compared with if/else rather than a switch on resource ids.
        int id = view.getId();
        if (id == R.id.iv_back) {
            //标题栏返回键
            getActivity().finish();
        } else if (id == R.id.hot_img || id == R.id.often_img) {
            //开通
            if(BuyId.equals("")){
                return;
            }
            oneClickShopPresenter.getBuyProductFree("" + MainActivity.storeListBean.getId(),
                    "" + MainActivity.userBeanBean.getSupplierCompanyId(), BuyId);
        } else if (id == R.id.open) {
            // Only this button tells the user why nothing happened when no plan is chosen.
            if(BuyId.equals("")){
                setShow("请选择价格方案");
                return;
            }
            //开通
            oneClickShopPresenter.getBuyProductFree("" + MainActivity.storeListBean.getId(),
                    "" + MainActivity.userBeanBean.getSupplierCompanyId(), BuyId);
        } else if (id == R.id.close) {
            // Closes the purchase-statistics panel that setRequireGoodsRight opens.
            activityOneClickBuyBinding.tan.setVisibility(View.GONE);
        }
    }

    @Override
    public void setShow(String mes) {
        // Short toast on the host activity, used here for the missing-plan hint and the open
        // result.
        Toast.makeText(getActivity(), mes, Toast.LENGTH_SHORT).show();
    }

    //热销或常买列表信息
    @Override
    public void setRequireGoodsRight(NewSearchDataBean bean, String type) {
        // The result arrives as a JSON string and is parsed with Gson. Type "1" fills the hot list
        // and any other type fills the often-bought list, while the empty branches treat "2" as
        // often-bought and any other type as hot.
        if (bean.getResult() != null) {
            StoreClassificationRightResultBean goodsListBean = new Gson().fromJson(bean.getResult(), StoreClassificationRightResultBean.class);
            if (goodsListBean != null && goodsListBean.getPageList() != null && goodsListBean.getPageList().size() > 0) {
                if (type.equals("1")) {
                    openHot.add(goodsListBean.getPageList());
                } else {
                    openOften.add(goodsListBean.getPageList());
                    // Only the first often-bought product feeds the statistics panel, and its
                    // first unit supplies the weight unit.
                    StoreClassificationRightResultBean.PageListBean product = goodsListBean.getPageList().get(0);
                    String weight = product.getUnitList().get(0).getCommodityWeightUnit();
                    // Counts how many of the four figures are non-zero. For example, if the last
                    // purchase time is missing, count ends at 3 and the panel stays hidden.
                    int count = 0;
                    //购买总量
                    if (product.getLastPurchaseOtNum().doubleValue() != 0) {
                        ++count;
                        // Formatted by MoneyUtil, the same helper used for the average quantity
                        // and the cycle below.
                        String summation = MoneyUtil.MoneyFomatWithTwoPointSS(product.getLastPurchaseOtNum());
                        activityOneClickBuyBinding.nubS.setText(summation);
                        activityOneClickBuyBinding.nuSwe.setText(weight);
                    }
                    //上次购买时间
                    if (product.getLastPurchaseTime() != null && product.getLastPurchaseTime() != 0) {
                        ++count;
                        // The purchase timestamp is turned into a date string by
                        // Strings.stampToDateFF.
                        String time = Strings.stampToDateFF(product.getLastPurchaseTime());
                        activityOneClickBuyBinding.time.setText(time);
                    }
                    //平均采购
                    if (product.getAvgPurchaseOtNum().doubleValue() != 0) {
                        ++count;
                        String pieces = MoneyUtil.MoneyFomatWithTwoPointSS(product.getAvgPurchaseOtNum());
                        activityOneClickBuyBinding.pieces.setText(pieces);
                        // Unit per purchase, so a unit of 箱 is shown as 箱/次.
                        String weight2 = weight + "/" + "次";
                        activityOneClickBuyBinding.piecesweight.setText(weight2);
                    }
                    //平均周期
                    if (product.getPurchaseTimeCycle().doubleValue() != 0) {
                        ++count;
                        String sky = MoneyUtil.MoneyFomatWithTwoPointSS(product.getPurchaseTimeCycle());
                        activityOneClickBuyBinding.sky.setText(sky);
                    }
                    //四项数据都有才显示
                    if (count == 4) {
                        activityOneClickBuyBinding.tan.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (type.equals("2")) {
                    activityOneClickBuyBinding.oftenRec.setVisibility(View.GONE);
                    activityOneClickBuyBinding.oftenImg.setVisibility(View.VISIBLE);
                } else {
                    activityOneClickBuyBinding.hotRec.setVisibility(View.GONE);
                    activityOneClickBuyBinding.hotImg.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (type.equals("2")) {
                activityOneClickBuyBinding.oftenRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.oftenImg.setVisibility(View.VISIBLE);
            } else {
                activityOneClickBuyBinding.hotRec.setVisibility(View.GONE);
                activityOneClickBuyBinding.hotImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean bean, String type) {

    }

    //活动列表ID
    @Override
    public void setRetailList(RetailBean retailBean) {
        if (retailBean != null && retailBean.getResultList() != null) {
            // Promotions are appended to any already held, and the countdown covers the whole
            // list. With an empty result, no commodity request is sent, time stays 0 and the
            // activity list is never built.
            resultListBeans.addAll(retailBean.getResultList());
            time = resultListBeans.size();
            for (RetailBean.ResultListBean bean : retailBean.getResultList()) {
                //获取商品
                oneClickFourPresenter.getPromotionPost(bean.getPromotionId() + "");
            }
        }
    }

    //获取活动商品
    @Override
    public void setPromotionPost(HomePromotionResultBean bean) {
        if (bean != null && bean.getCommodityList() != null) {
            for (int i = 0; i < resultListBeans.size(); i++) {
                // Replies can arrive in any order, so each is matched to its promotion by id and
                // only the first match is filled.
                if (resultListBeans.get(i).getPromotionId() == bean.getPromotionId()) {
                    resultListBeans.get(i).setCommodityListS(bean.getCommodityList());
                    break;
                }
            }
        }
        // Each reply, with or without a commodity list, counts down the promotions still awaited.
        // The activity list is built only when the last one arrives: with 3 promotions, time
        // starts at 3 and the third reply brings it to 0.
        time = time - 1;
        if (time == 0) {
            // The adapter is built once, over every promotion; a promotion whose reply had no
            // commodity list is kept without commodities.
            LinearLayoutManager layoutManagers = new LinearLayoutManager(getActivity());
            layoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
            activityOneClickBuyBinding.actRec.setLayoutManager(layoutManagers);
            ActAdapter actAdapter = new ActAdapter(getActivity(), resultListBeans);
            actAdapter.setOnItemClickListener(new ActAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // Tapping an activity item also runs the open request with the chosen plan,
                    // and does nothing when none is chosen.
                    if(BuyId.equals("")){
                        return;
                    }
                    oneClickShopPresenter.getBuyProductFree("" + MainActivity.storeListBean.getId(),
                            "" + MainActivity.userBeanBean.getSupplierCompanyId(), BuyId);
                }
            });
            activityOneClickBuyBinding.actRec.setAdapter(actAdapter);
        }
    }

    //获取价格
    @Override
    public void setGoodsPricePlan(PricePlanBean planBean) {
        // An empty or missing plan list leaves the screen without plans and skips the points
        // request.
        if (planBean != null && planBean.getPlanList() != null && planBean.getPlanList().size() > 0) {
            int position = 0;
            // A non-zero transScore means the plans can be bought with points; the flag is saved
            // in AppInfo for setBuyProductFree.
            boolean isScore = planBean.getTransScore() != 0;
            AppInfo.getInstance().setTransScore(isScore);
            if (planBean.getPlanList().size() > 0) {
                boolean isBoo = false;
                // The preselected plan is the first one the server already flagged, otherwise the
                // first plan. For flags false, true, false, index becomes 1; with none flagged,
                // plan 0 is flagged and chosen.
                stringList.addAll(planBean.getPlanList());
                for (int i = 0; i < stringList.size(); i++) {
                    if (stringList.get(i).isSelect()) {
                        isBoo = true;
                        position = i;
                        break;
                    }
                }
                if (!isBoo) {
                    stringList.get(0).setSelect(true);
                    index = 0;
                } else {
                    index = position;
                }
                planListBean = planBean.getPlanList().get(index);
                // Paid plan id. In points mode it is replaced below by the id of the exchange
                // plan.
                BuyId = stringList.get(index).getId() + "";
                moneyAdapter.setInfo(stringList);
                // Points mode needs both the store flag from setRequireOpenScore and a non-zero
                // transScore; otherwise only quick purchase is shown.
                if (AppInfo.getInstance().isIntegralTrade()) {
                    if (planBean.getTransScore() != 0) {
                        // addAll copies references, so IntegralList and stringList hold the same
                        // plan objects, and a select flag set in one list is seen in the other.
                        IntegralList.addAll(planBean.getPlanList());
                        if (!isBoo) {
                            IntegralList.get(0).setSelect(true);
                            integralIndex = 0;
                        } else {
                            integralIndex = position;
                        }
                        moneyIntegralAdapter.setInfo(IntegralList);
                        // The points tab is shown first, so the exchange plan's id and score start
                        // as the active choice.
                        BuyId = IntegralList.get(integralIndex).getId() + "";
                        String integral = IntegralList.get(integralIndex).getScore() + "积分";
                        activityOneClickBuyBinding.price.setText(integral);
                        activityOneClickBuyBinding.quickTxt.setVisibility(View.GONE);
                        activityOneClickBuyBinding.integralRec.setVisibility(View.VISIBLE);
                        activityOneClickBuyBinding.buyRec.setVisibility(View.GONE);
                        activityOneClickBuyBinding.priceName.setVisibility(View.GONE);
                        activityOneClickBuyBinding.open.setText("立即兑换");
                        planListBeanS = planBean.getPlanList().get(integralIndex);
                        //标签
                        activityOneClickBuyBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
                        activityOneClickBuyBinding.tabLayout.setTabIndicatorFullWidth(false);
                        activityOneClickBuyBinding.tabLayout.addTab(activityOneClickBuyBinding.tabLayout.newTab().setText("积分兑换"));
                        activityOneClickBuyBinding.tabLayout.addTab(activityOneClickBuyBinding.tabLayout.newTab().setText("快捷购买"));
                        activityOneClickBuyBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // A repeated event for the tab already recorded leaves the
                                // selection untouched.
                                if (isIntegral == tab.getPosition()) {
                                    return;
                                }
                                isIntegral = tab.getPosition();
                                String price;
                                if (isIntegral == 0) {
                                    // Because both lists share the same plan objects, the flags
                                    // are rewritten from this tab's remembered index. For example,
                                    // with integralIndex 2 and index 0, returning to points flags
                                    // only plan 2.
                                    for (int i = 0; i < IntegralList.size(); i++) {
                                        IntegralList.get(i).setSelect(integralIndex == i);
                                    }
                                    // The id and price come from the plan remembered for this tab,
                                    // or empty and 0积分 if it was deselected.
                                    price = planListBeanS != null ? (planListBeanS.getScore() + "积分") : "0积分";
                                    BuyId = planListBeanS != null ? planListBeanS.getId() + "" : "";
                                    activityOneClickBuyBinding.integralRec.setVisibility(View.VISIBLE);
                                    activityOneClickBuyBinding.buyRec.setVisibility(View.GONE);
                                    activityOneClickBuyBinding.priceName.setVisibility(View.GONE);
                                    activityOneClickBuyBinding.open.setText("立即兑换");
                                } else {
                                    for (int i = 0; i < stringList.size(); i++) {
                                        stringList.get(i).setSelect(index == i);
                                    }
                                    // The quick-purchase side is restored the same way from
                                    // planListBean and index.
                                    price = planListBean != null ? (planListBean.getPresentPrice() + "") : "0";
                                    BuyId = planListBean != null ? planListBean.getId() + "" : "";
                                    activityOneClickBuyBinding.integralRec.setVisibility(View.GONE);
                                    activityOneClickBuyBinding.buyRec.setVisibility(View.VISIBLE);
                                    activityOneClickBuyBinding.priceName.setVisibility(View.VISIBLE);
                                    activityOneClickBuyBinding.open.setText("立即开通");
                                }
                                activityOneClickBuyBinding.price.setText(price);
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    } else {
                        //快捷购买
                        activityOneClickBuyBinding.integralRec.setVisibility(View.GONE);
                        activityOneClickBuyBinding.tabLayout.setVisibility(View.GONE);
                        activityOneClickBuyBinding.quickTxt.setVisibility(View.VISIBLE);
                        String money = stringList.get(index).getPresentPrice() + "";
                        activityOneClickBuyBinding.price.setText(money);
                    }
                } else {
                    //快捷购买
                    activityOneClickBuyBinding.integralRec.setVisibility(View.GONE);
                    activityOneClickBuyBinding.tabLayout.setVisibility(View.GONE);
                    activityOneClickBuyBinding.quickTxt.setVisibility(View.VISIBLE);
                    String money = stringList.get(index).getPresentPrice() + "";
                    activityOneClickBuyBinding.price.setText(money);
                }
                //积分
                oneClickShopPresenter.getRequireMyIntegral("" + MainActivity.userBeanBean.getUserId(),
                        "" + MainActivity.userBeanBean.getCompanyId(), "" + MainActivity.storeListBean.getId(),
                        MainActivity.userBeanBean.getCompanyName(), MainActivity.storeListBean.getStoreName(), "1",
                        MainActivity.supplierStoreListBean.getId() + "");
            }
        }
    }

    //开通一键订货
    @Override
    public void setBuyProductFree(ProductFreeBean productFreeBean) {
        // A payType of 0 means the feature opens without payment. On success, the AppInfo flag is
        // set and an ENumBean("1", 2) event is posted on the default EventBus.
        if (productFreeBean != null) {
            //免费开通
            if (productFreeBean.getPayType() == 0) {
                if (productFreeBean.isFlag()) {
                    setShow("开通成功");
                    AppInfo.getInstance().setOneClick(true);
                    EventBus.getDefault().post(new ENumBean("1", 2));
                } else {
                    setShow("开通失败");
                }
            } else {
                Intent intent = new Intent(getActivity(), OneClickPayActivity.class);
                // For paid opening, the payment screen gets the exchange plan when points mode is
                // on and the points tab is selected (type 1); otherwise it gets the paid plan with
                // score 0 (type 0).
                if (AppInfo.getInstance().isIntegralTrade() && AppInfo.getInstance().isTransScore() && isIntegral == 0) {
                    intent.putExtra("score", planListBeanS.getScore() + "");
                    intent.putExtra("oldMoney", planListBeanS.getOriginalPrice() + "");
                    intent.putExtra("money", planListBeanS.getPresentPrice() + "");
                    intent.putExtra("planName", planListBeanS.getPlanName());
                    intent.putExtra("buyId", BuyId);
                    // The plan's num goes out as the time extra, as a string.
                    intent.putExtra("time", planListBeanS.getNum() + "");
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("score", "0");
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
    public void setOpenProductInfo(AlipayLogBean bean) {

    }


    @Override
    public void setBuyOrder(Winx winx) {

    }


    @Override
    public void setGenerateOrder(NewVletShopDataBean listBeans) {

    }

    @Override
    public void setRequireProduct(DeleteAddressBean bean) {

    }

    @Override
    public void setQueryTagList(List<LabelBean> list) {

    }

    //积分
    @Override
    public void setRequireMyIntegral(PeopleIntegralBean myIntegralBean) {
        // Shows the balance. The exchange dialog is offered only while the feature is not yet open
        // and the points are positive and cover the paid plan's score; for example, 120 points
        // against a score of 100 opens it, and 0 points never does.
        if (myIntegralBean.getScore() != null) {
            String integral = "积分：" + myIntegralBean.getScore();
            activityOneClickBuyBinding.integral.setText(integral);
            if (!AppInfo.getInstance().isOneClick()) {
                //积分足够兑换时弹窗提示
                double f = Double.parseDouble(myIntegralBean.getScore());
                if (f > 0 && f >= planListBean.getScore()) {
                    // The balance is kept for the dialog text, which is fixed once the dialog is
                    // created.
                    fen = myIntegralBean.getScore();
                    setIOSDIalog();
                }
            }
        }
    }

    //开通是否需要积分
    @Override
    public void setRequireOpenScore(FreeCheckBean openBean) {
        //需要积分
        AppInfo.getInstance().setIntegralTrade(openBean.isFlag());
        if (AppInfo.getInstance().isIntegralTrade()) {
            activityOneClickBuyBinding.integralHint.setVisibility(View.VISIBLE);
        }
        //获取计划
        oneClickShopPresenter.getGoodsPricePlan("" + MainActivity.storeListBean.getId(), "" + MainActivity.userBeanBean.getSupplierCompanyId(),
                "" + MainActivity.userBeanBean.getCompanyId(), "" + MainActivity.supplierStoreListBean.getId());
    }

    //弹窗
    private void setIOSDIalog() {
        // The dialog is built once with the balance known at that time; later calls show the same
        // dialog and its text does not change.
        if (iosDialog == null) {
            String content = "您有" + fen + "积分" + " \n" + "可限时兑换" + "\n" + "“一键订货”功能";
            iosDialog = new BuyDialog(getActivity(), content, 2);
        }
        iosDialog.show();
    }
}
