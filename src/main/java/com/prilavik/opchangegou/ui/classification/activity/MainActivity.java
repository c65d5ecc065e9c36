/*
 * Runs the main screen after login: a bottom bar of radio buttons swaps tab fragments inside one
 * frame, and a floating go-store entry opens an extra tab. initView loads the saved token and user
 * JSON into public static fields and registers for EventBus events, then init wires the tab
 * listeners and checks the home button, which leads into setTabSelection. setTabSelection hides
 * every tab fragment that exists, creates or shows the chosen one, and re-checks the token for
 * some tabs. An empty token or a failed token check clears the stored login data and opens the
 * login screen, and onDestroy clears the static state.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.caontract.MainNewContract;
import com.prilavik.opchangegou.newui.dialog.BuyDialog;
import com.prilavik.opchangegou.newui.fragment.NewHomePageTwoFragment;
import com.prilavik.opchangegou.newui.fragment.OneClickBuyFragment;
import com.prilavik.opchangegou.newui.fragment.PeopleInforFragment;
import com.prilavik.opchangegou.newui.fragment.RequireGoodsActivity;
import com.prilavik.opchangegou.newui.fragment.RequireShopActivity;
import com.prilavik.opchangegou.newui.fragment.TrendFragment;
import com.prilavik.opchangegou.newui.presenter.MainNewPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.db.SqlCommanOperate;
import com.prilavik.opchangegou.ui.classification.bean.AddAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.contract.MainContract;
import com.prilavik.opchangegou.ui.classification.model.MainModel;
import com.prilavik.opchangegou.ui.classification.presenter.MainPresenter;
import com.prilavik.opchangegou.utils.downApkUtils.DownLoadApkS;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.youth.banner.Banner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: MainPresenter answers through returnShopBean,
 * returnAddressQueryBean, returnToken and returnAddAddressBean, and MainNewPresenter answers
 * through setGoodsPricePlan, setRequireMyIntegral and setShow.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View, MainNewContract.ViewS {

    /**
     * Tab codes passed to setTabSelection; HOT has no bottom button and is reached only through
     * the go-store entry or updateIndex(2).
     */
    private final int HOME = 1;
    private final int HOT = 2;
    private final int GO = 3;
    private final int SHOP = 4;
    private final int PERSION = 5;

    /**
     * Time in milliseconds of the last back press that did not exit; it starts at 0, so the first
     * press always shows the toast.
     */
    private long lastBackPressedTime = 0;
    private FragmentManager fragmentManager;
    private NewHomePageTwoFragment homeFragment;
    /**
     * Second presenter, built by hand in initPresenter rather than injected by BaseActivity like
     * mPresenter.
     */
    private MainNewPresenter mainPresenter;

    @BindView(R.id.main_rl)
    RelativeLayout mainRl;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.main_home_page)
    RadioButton mainHomePage;
    @BindView(R.id.main_classification)
    RadioButton mainClassification;
    @BindView(R.id.main_shopping)
    RadioButton mainShopping;
    @BindView(R.id.main_personal)
    RadioButton mainPersonal;
    @BindView(R.id.main_home_all)
    RadioGroup mainHomeAll;
    @BindView(R.id.main_body_fl)
    FrameLayout mainBodyFl;
    @BindView(R.id.right)
    RelativeLayout right;
    /**
     * Each tab fragment field stays null until its tab is first selected, and hideFragment relies
     * on that null check.
     */
    private RequireGoodsActivity classificationFragment;
    private OneClickBuyFragment oneClickBuyFragment;
    /**
     * Holds a TrendFragment. It shares the HOT tab with oneClickBuyFragment, and
     * AppInfo.isOneClick decides which of the two is shown.
     */
    private TrendFragment oneClickOrderActivity;
    private RequireShopActivity shopFragment;
    private PeopleInforFragment persionFragment;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.main_go_store)
    RelativeLayout mainGoStore;
    /**
     * Read once in initView; getT tests it for emptiness before asking the presenter to check it.
     */
    private String token;
    public static String index;
    /**
     * Filled from stored JSON in initView and set back to null in onDestroy, so they are only
     * valid while this activity exists.
     */
    public static LoginBean.UserBeanBean userBeanBean;
    public static LoginBean.UserBeanBean.SupplierStoreListBean supplierStoreListBean;
    public static LoginBean.UserBeanBean.StoreListBean storeListBean;
    /**
     * Set to the running instance in initView and cleared in onDestroy.
     */
    public static MainActivity mainActivity;
    public static boolean indexStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Binds the BaseActivity presenter to this view and its model; the MainPresenter calls
        // below need this first.
        mPresenter.setVM(this, mModel);
        mainPresenter = new MainNewPresenter(this, this);
    }

    @Override
    public void initView() {
        token = SpUtils.getInstance(MyApplication.getInstance()).getString("token", "");
        // Assumes the "userbean" preference holds a parsed user. The loop and get(0) below
        // dereference it and need at least one entry in the store list.
        userBeanBean = GsonUtils.fromJson(SpUtils.getInstance(MyApplication.getInstance()).getString("userbean", ""), LoginBean.UserBeanBean.class);
        System.out.println("首页数据--" + GsonUtils.toJson(userBeanBean));
        // 取第一个 storeType 为 0 的供应商门店
        for (int i = 0; i < userBeanBean.getSupplierStoreList().size(); i++) {
            if (userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                supplierStoreListBean = userBeanBean.getSupplierStoreList().get(i);
                break;
            }
        }
        storeListBean = userBeanBean.getStoreList().get(0);
        //注意访问数据库的这里
        AppInfo.getInstance().setComPID("100015");
        // Adds a local database row keyed by the user's telephone only when query reports none, so
        // repeated launches do not duplicate it.
        if (!SqlCommanOperate.getInstance().query(userBeanBean.getTelephone())) {
            SqlCommanOperate.getInstance().add("100015", userBeanBean.getTelephone(), "", "", "", "");
        }
        viewAnimUtils.setRelativeLayout(right);
        mainActivity = this;
        // Registering also delivers the latest sticky EBLoginBean to Event at once.
        EventBus.getDefault().register(this);
        // init must run before any tab switch, because setTabSelection uses the fragmentManager it
        // sets.
        init();
        new DownLoadApkS(this).newDownTxt();
    }

    /**
     * Token check run by the HOME, GO and SHOP tabs. A non-empty token goes to the presenter and
     * the result comes back through returnToken; an empty one logs the user out here.
     */
    private void getT() {
        //获取token
        if (!token.equals("")) {
            mPresenter.getToken(userBeanBean.getUserId() + "", "3", userBeanBean.getSupplierCompanyId() + "", token);
        } else {
            Toast.makeText(this, "登陆过期，请从新登陆", Toast.LENGTH_SHORT).show();
            // Clears the same stored keys that returnToken clears, so the login screen starts with
            // no saved session.
            SpUtils.getInstance(MyApplication.getInstance()).saveString("token", "");
            SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");
            SPUtilsUser.clear(MyApplication.getInstance());
            startActivity(NewLoginChangeActivity.class);
            finish();
        }
    }

    private void maths(double a, double b, double c) {
        double b2 = b * b - 4 * a * c;
        if (b2 >= 0) {
            System.out.println("输出结果---" + (-b - Math.sqrt(b2)) / (2 * a));
            System.out.println("输出结果---" + (-b + Math.sqrt(b2)) / (2 * a));

        } else {
            System.out.println("输出结果---000");
        }
    }

    /**
     * Clears stale fragments, attaches tab listeners and selects the home tab.
     */
    private void init() {
        fragmentManager = getSupportFragmentManager();
        // Tab fragments restored from saved state are not held in the fields, so drop them here.
        FragmentTransaction restored = fragmentManager.beginTransaction();
        // Only fragments placed in the body frame are removed; other fragments held by the manager
        // are left alone.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.getId() == R.id.main_body_fl) {
                restored.remove(fragment);
            }
        }
        // commitNow applies the removals at once, before the listeners below add new fragments to
        // the same frame.
        restored.commitNow();

        // Listeners are attached before the setChecked calls, so checking the home button can
        // reach setTabSelection(HOME). The bottom classification button maps to GO, not HOT.
        mainHomePage.setOnCheckedChangeListener(new OnMainTabChangeListener(HOME));
        mainClassification.setOnCheckedChangeListener(new OnMainTabChangeListener(GO));
        mainShopping.setOnCheckedChangeListener(new OnMainTabChangeListener(SHOP));
        mainPersonal.setOnCheckedChangeListener(new OnMainTabChangeListener(PERSION));

        // CompoundButton only notifies on a state change, so the home tab is shown here only if
        // the button was not already checked.
        mainHomePage.setChecked(true);
        mainClassification.setChecked(false);
        mainShopping.setChecked(false);
        mainPersonal.setChecked(false);
        // The "type" preference controls the go-store entry. Empty is treated as "1" and stored,
        // "2" hides it, and any other value leaves its visibility as the layout set it.
        String type = SpUtils.getInstance(this).getString("type", "");
        switch (type) {
            case "":
                mainGoStore.setVisibility(View.VISIBLE);
                SpUtils.getInstance(this).saveString("type", "1");
                break;
            case "1":

                mainGoStore.setVisibility(View.VISIBLE);

                break;
            case "2":

                mainGoStore.setVisibility(View.GONE);

                break;
        }
    }

    /**
     * Builds a default address from the first store and the user's data. It is sent only when
     * returnAddressQueryBean finds no saved address.
     */
    private void initGetData() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", userBeanBean.getCompanyId());
        map.put("storeId", storeListBean.getId());
        map.put("username", userBeanBean.getUserName());
        map.put("telephone", userBeanBean.getTelephone());
        map.put("province", storeListBean.getProvince());
        map.put("city", storeListBean.getCity());
        map.put("area", storeListBean.getArea());
        map.put("address", storeListBean.getStoreAddress());
        map.put("isDefault", 1);
        map.put("loginId", userBeanBean.getCompanyId() + "");
        String s = null;
        try {
            // The map is turned into JSON and URL-encoded as UTF-8 before the presenter sends it.
            // UTF-8 is a charset every Java runtime must support, so the catch is not expected to
            // run.
            s = URLEncoder.encode(JsonConvertUtils.convertObject2Json(map), "utf-8");
            mPresenter.requestAddAddressBean(s);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public entry for other code to switch tabs by code; values outside 1 to 5 only hide the
     * current fragments.
     */
    public void updateIndex(int i) {
        setTabSelection(i);
    }

    /**
     * The go-store entry opens the HOT tab, which unchecks all four bottom buttons.
     */
    @OnClick(R.id.main_go_store)
    public void onClick() {
        setTabSelection(2);
    }

    /**
     * Sticky, so the last EBLoginBean posted before registration still arrives. Codes 1, 2 and 3
     * check home, shopping and classification, and each check leads through the tab listener to
     * setTabSelection. Other codes change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(final EBLoginBean eBLoginBean) {
        LogUtils.loge("MMMgo_shop==" + eBLoginBean.getCode());
        if (eBLoginBean.getCode() == 1) {
            mainHomePage.setChecked(true);
            mainClassification.setChecked(false);
            mainShopping.setChecked(false);
            mainPersonal.setChecked(false);
        } else if (eBLoginBean.getCode() == 2) {
            mainHomePage.setChecked(false);
            mainClassification.setChecked(false);
            mainShopping.setChecked(true);
            mainPersonal.setChecked(false);
        } else if (eBLoginBean.getCode() == 3) {
            mainHomePage.setChecked(false);
            mainClassification.setChecked(true);
            mainShopping.setChecked(false);
            mainPersonal.setChecked(false);
        }
    }

    @Subscribe
    public void onEventMainThread(ENumBean event) {
        // "1" switches to the tab coded by num, and "2" with num 2 or 1 hides or shows the
        // go-store entry. Any other pair is ignored.
        if (event.getSc().equals("1")) {
            setTabSelection(event.getNum());
        } else if (event.getSc().equals("2") && event.getNum() == 2) {
            mainGoStore.setVisibility(View.GONE);
        } else if (event.getSc().equals("2") && event.getNum() == 1) {
            mainGoStore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void returnShopBean(NewShopBean newShopBean) {
        // A null result or the fixed not-found text hides the cart badge; any other result is
        // parsed as a JSON array.
        if (newShopBean.getResult() != null && !newShopBean.getResult().equals("没有找到对应的资源")) {
            tvAdd.setVisibility(View.VISIBLE);
            JsonParser parser = new JsonParser();
            // Each array element becomes a NewShopResultBean through Gson, one bean per element,
            // in array order.
            JsonArray array = parser.parse(newShopBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> likePhysicalBeen = new ArrayList<>();
            for (JsonElement jsonElement : array) {
                NewShopResultBean likatBean = gson.fromJson(jsonElement, NewShopResultBean.class);
                likePhysicalBeen.add(likatBean);
            }
            // The badge shows the total of otNum over all entries; for example entries with 2, 0
            // and 3 show "5", and a total of 0 hides the badge.
            int num = 0;
            for (int i = 0; i < likePhysicalBeen.size(); i++) {
                num = num + likePhysicalBeen.get(i).getOtNum();
            }
            if (num == 0) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setText(String.valueOf(num));
                tvAdd.setVisibility(View.VISIBLE);
            }
        } else {
            tvAdd.setVisibility(View.GONE);
        }


    }

    @Override
    public void returnAddressQueryBean(AddressQueryBean addressQueryBean) {
        // Creates a default address only when the list is present and empty; a null list does
        // nothing.
        if (addressQueryBean.getReturnList() != null && addressQueryBean.getReturnList().size() == 0) {
            initGetData();
        }
    }

    @Override
    public void returnToken(boolean aBoolean) {
        // A false result means the token was rejected. The stored session is cleared and the login
        // screen opens in place of this one.
        if (aBoolean == false) {
            Toast.makeText(this, "你的账号在其他手机登陆，请从新登陆", Toast.LENGTH_SHORT).show();
            SpUtils.getInstance(MyApplication.getInstance()).saveString("token", "");
            SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");
            SPUtilsUser.clear(MyApplication.getInstance());
            startActivity(NewLoginChangeActivity.class);
            finish();
        }
    }

    @Override
    public void returnAddAddressBean(AddAddressBean addAddressBean) {

    }

    @Override
    public void setGoodsPricePlan(PricePlanBean pricePlanBean) {
        // Only the first plan is used; a null or empty plan list skips the request.
        if (pricePlanBean != null && pricePlanBean.getPlanList() != null && pricePlanBean.getPlanList().size() > 0) {
            // The first plan's score is kept in integral before the user's own points are
            // requested below.
            integral = pricePlanBean.getPlanList().get(0).getScore();

            // Also uses supplierStoreListBean, which stays null if initView found no supplier
            // store of type 0.
            mainPresenter.getRequireMyIntegral(userBeanBean.getUserId() + "",
                    userBeanBean.getCompanyId() + "", storeListBean.getId() + "",
                    userBeanBean.getCompanyName(), storeListBean.getStoreName(),
                    "1", supplierStoreListBean.getId() + "");
        }
    }

    private double integral = 0;

    /**
     * The dialog is built once, and its text comes from the first s passed in; later calls show
     * the same dialog, so later values of s are not used.
     */
    private void setIOSDIalog(String s) {
        if (iosDialog == null) {
            String all = "您有" + s + "积分 \n可限时兑换\n“一键订货”功能";
            iosDialog = new BuyDialog(MainActivity.this, all, 1);
        }
        iosDialog.show();
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean) {


    }

    private BuyDialog iosDialog;

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void setShow(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps one bottom button to its tab code. Only a change to checked switches tabs, so
     * unchecking a button from setTabSelection does not recurse.
     */
    class OnMainTabChangeListener implements CompoundButton.OnCheckedChangeListener {

        int position;

        public OnMainTabChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setTabSelection(position);
            }
        }
    }

    /**
     * 选择homeFragment 每一个tab页面
     *
     * @param index 要显示的tab
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，防止有多个Fragment显示在界面上的情况
        hideFragment(transaction);
        // Every branch hides all fragments first, then adds the chosen fragment on its first use
        // or shows it later, and finally syncs the four buttons.
        switch (index) {
            case HOME:
                getT();
                // With no user entry the login screen opens, and the transaction only hides
                // fragments, leaving the body empty while the home button stays checked.
                if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
                    startActivity(NewLoginChangeActivity.class);
                } else {
                    if (homeFragment == null) {
                        // 如果Fragment为空，则创建一个并添加到界面上
                        homeFragment = new NewHomePageTwoFragment();
                        transaction.add(R.id.main_body_fl, homeFragment);
                    } else {
                        // 如果Fragment不为空，则直接将它显示出来
                        transaction.show(homeFragment);
                        // When the first value of AppInfo's update status array is non-zero,
                        // getPresenter is called on the existing home fragment as it is shown
                        // again.
                        if (AppInfo.getInstance().getUpdateStatus()[0] != 0) {
                            homeFragment.getPresenter();
                        }
                    }
                }
                mainHomePage.setChecked(true);
                mainClassification.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case HOT:
                // HOT, SHOP and PERSION read userEntry from SPUtilsUser through String.valueOf. A
                // null value becomes the text "null", which is not empty, so only a stored empty
                // string opens login.
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    // The flag is read on every selection. Both fragments can be added over time,
                    // and hideFragment hides whichever exist.
                    if (AppInfo.getInstance().isOneClick()) {
                        if (oneClickOrderActivity == null) {
                            oneClickOrderActivity = new TrendFragment();
                            transaction.add(R.id.main_body_fl, oneClickOrderActivity);
                        } else {
                            transaction.show(oneClickOrderActivity);
                        }
                    } else {
                        if (oneClickBuyFragment == null) {
                            oneClickBuyFragment = new OneClickBuyFragment();
                            transaction.add(R.id.main_body_fl, oneClickBuyFragment);
                        } else {
                            transaction.show(oneClickBuyFragment);
                        }
                    }

                }
                // No bottom button stands for HOT, so all four are unchecked.
                mainHomePage.setChecked(false);
                mainClassification.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case GO:
                //获取token
                getT();

                // The token check above runs even when there is no user entry and the login screen
                // is opened here.
                if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
                    startActivity(NewLoginChangeActivity.class);
                } else {
                    if (classificationFragment == null) {
                        // 如果Fragment为空，则创建一个并添加到界面上
                        classificationFragment = new RequireGoodsActivity();
                        transaction.add(R.id.main_body_fl, classificationFragment);
                    } else {
                        // 如果Fragment不为空，则直接将它显示出来
                        transaction.show(classificationFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(true);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case SHOP:
                getT();
                // SHOP checks the token and then the stored user entry, like GO but with the
                // SPUtilsUser lookup.
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    if (shopFragment == null) {
                        // 如果Fragment为空，则创建一个并添加到界面上
                        shopFragment = new RequireShopActivity();
                        transaction.add(R.id.main_body_fl, shopFragment);
                    } else {
                        // 如果Fragment不为空，则直接将它显示出来
                        transaction.show(shopFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(false);
                mainShopping.setChecked(true);
                mainPersonal.setChecked(false);
                break;
            case PERSION:
                // The personal tab checks only the stored user entry, with no token check.
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    if (persionFragment == null) {
                        // 如果Fragment为空，则创建一个并添加到界面上
                        persionFragment = new PeopleInforFragment();
                        transaction.add(R.id.main_body_fl, persionFragment);
                    } else {
                        // 如果Fragment不为空，则直接将它显示出来
                        transaction.show(persionFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(true);
                break;
            default:
                break;

        }
        // commitAllowingStateLoss lets a tab switch from an event or callback go through after the
        // activity state has been saved, where commit would throw; such a change may be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides each tab fragment that has been created, so only the one added or shown after this
     * call is visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (oneClickOrderActivity != null) {
            transaction.hide(oneClickOrderActivity);
        }
        if (oneClickBuyFragment != null) {
            transaction.hide(oneClickBuyFragment);
        }
        if (classificationFragment != null) {
            transaction.hide(classificationFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
        if (persionFragment != null) {
            transaction.hide(persionFragment);
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit. For example, presses at 10000 and 11500 give a gap of
        // 1500 and exit, while a second press at 12500 gives 2500 and starts a new window.
        if ((currentTime - lastBackPressedTime) < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressedTime = currentTime;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static references so no one reads this instance's user or store data
        // after it is gone.
        index = null;
        userBeanBean = null;
        supplierStoreListBean = null;
        storeListBean = null;
        mainActivity = null;
        // Pairs with the register call in initView, so this activity gets no more events after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
