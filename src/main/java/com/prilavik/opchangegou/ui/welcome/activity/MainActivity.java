/*
 * Hosts the app's main screen: five radio-button tabs that swap fragments inside one FrameLayout,
 * plus a badge count in tvAdd. initView restores the saved user into static fields, wires each tab
 * button to setTabSelection, checks the home tab and registers with EventBus. setTabSelection
 * hides every fragment already created, then adds the chosen one on first use or shows it again
 * later. Users without a stored user entry are sent to the login screen instead. EventBus events
 * switch tabs or trigger a presenter request whose reply, returnShopBean, sums item counts into
 * the badge. onBackPressed needs two presses within two seconds to finish.
 */
package com.prilavik.opchangegou.ui.welcome.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.PeopleInforFragment;
import com.prilavik.opchangegou.newui.RequireGoodsActivity;
import com.prilavik.opchangegou.newui.RequireShopActivity;
import com.prilavik.opchangegou.newui.ValetAllOrderActivity;
import com.prilavik.opchangegou.newui.fragment.NewHomePageFragment;
import com.prilavik.opchangegou.ui.persion.activity.NewLoginChangeActivity;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.ui.welcome.contract.MainContract;
import com.prilavik.opchangegou.ui.welcome.model.MainModel;
import com.prilavik.opchangegou.ui.welcome.presenter.MainPresenter;
import com.prilavik.opchangegou.ui.welcome.utils.CreateFragment;
import com.prilavik.opchangegou.utils.downApkUtils.DownLoadApk;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View {

    /**
     * Set to this in initView, so the most recently created instance can be reached statically.
     */
    public static MainActivity mainActivity;
    /**
     * Filled in initView with the first supplier store whose storeType is 0; if none matches, it
     * keeps its previous value.
     */
    public static LoginBean.UserBeanBean.SupplierStoreListBean supplierStoreListBean;
    public static LoginBean.UserBeanBean.StoreListBean storeListBean;
    public static LoginBean.UserBeanBean userBeanBean;
    /**
     * Static, so it outlives the activity; onDestroy resets it to false so a new instance does not
     * start already waiting for the second press.
     */
    private static Boolean isQuit = false;
    /**
     * Tab codes used by OnMainTabChangeListener, setTabSelection and updateIndex: 1 is the home
     * page button, 2 the go-store button (goStoreFragment), 3 the classification button
     * (classificationFragment), 4 the shopping button (shopFragment) and 5 the personal button.
     */
    private final int HOME = 1;
    private final int HOT = 2;
    private final int GO = 3;
    private final int SHOP = 4;
    private final int PERSION = 5;
    @BindView(R.id.main_home_page)
    RadioButton mainHomePage;
    @BindView(R.id.main_go_store)
    RadioButton mainGoStore;
    @BindView(R.id.main_rl)
    RelativeLayout mainRl;
    @BindView(R.id.main_classification)
    RadioButton mainClassification;
    @BindView(R.id.main_shopping)
    RadioButton mainShopping;
    @BindView(R.id.main_personal)
    RadioButton mainPersonal;
    @BindView(R.id.main_home_all)
    RadioGroup mainHomeAll;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.main_body_fl)
    FrameLayout mainBodyFl;
    /**
     * Each fragment field stays null until its tab is first selected by a user with a stored
     * entry. hideFragment and setTabSelection rely on null meaning the fragment has not yet been
     * added to main_body_fl.
     */
    private ValetAllOrderActivity goStoreFragment;
    /**
     * 首页界面
     */
    private NewHomePageFragment homeFragment;
    /**
     * 需要求购界面
     */
    private RequireGoodsActivity classificationFragment;

    /**
     * 商品采购界面
     */
    private RequireShopActivity shopFragment;
    /**
     * 个人中心
     */
    private PeopleInforFragment persionFragment;

    private boolean isDrawer = false;
    private FragmentManager fragmentManager;
    private int allEnum = 0;
    /**
     * Holds at most one id, the supplier store id from GetUserEntryUtils as text, and is sent as a
     * JSON array whenever an ENumBean arrives.
     */
    private List<String> storeIdList;
    private CreateFragment createFragment;
    public static int index;
    public static boolean indexStatus;
    public static TextView CAR;
    private List<ShopCardAllResultBean> shopCardAllResultBeanArrayList;
    private int shopAllNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // This restores the user saved under "userbean". Its store lists are read only when it
        // was restored.
        userBeanBean = GsonUtils.fromJson(SpUtils.getInstance(MyApplication.getInstance()).getString("userbean", ""), LoginBean.UserBeanBean.class);

        // The null check in the loop condition skips the scan when no user was restored; break
        // keeps the first match with storeType 0.
        for (int i = 0; userBeanBean != null && i < userBeanBean.getSupplierStoreList().size(); i++) {
            if (userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                supplierStoreListBean = userBeanBean.getSupplierStoreList().get(i);
                break;
            }
        }
        // storeListBean is null when no user was restored or the stored store list is empty.
        storeListBean = (userBeanBean != null && !userBeanBean.getStoreList().isEmpty()) ? userBeanBean.getStoreList().get(0) : null;
        System.out.println("输出-----" + GsonUtils.toJson(userBeanBean));
        viewAnimUtils.setEndView(tvAdd);
        viewAnimUtils.setRelativeLayout(right);

        mainActivity = this;
        //初始化创建fragment管理类
        createFragment = new CreateFragment();
        //权限检查  安装必须的权限
        checkpermiss();
        // fragmentManager must be set before the first setChecked below, because checking a tab
        // runs setTabSelection, which begins a transaction on it.
        fragmentManager = getSupportFragmentManager();
        mainHomePage.setOnCheckedChangeListener(new OnMainTabChangeListener(HOME));
        mainGoStore.setOnCheckedChangeListener(new OnMainTabChangeListener(HOT));
        mainClassification.setOnCheckedChangeListener(new OnMainTabChangeListener(GO));
        mainShopping.setOnCheckedChangeListener(new OnMainTabChangeListener(SHOP));
        mainPersonal.setOnCheckedChangeListener(new OnMainTabChangeListener(PERSION));
        // If the home button was not already checked, this fires its listener and shows the home
        // tab, or opens the login screen when no user entry exists. The unchecks that follow pass
        // false and are ignored by the listener.
        mainHomePage.setChecked(true);
        mainGoStore.setChecked(false);
        mainClassification.setChecked(false);
        mainShopping.setChecked(false);
        mainPersonal.setChecked(false);
        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            // Concatenating with an empty string stores the id as text; with no supplier store the
            // list stays empty.
            storeIdList.add(GetUserEntryUtils.getSupplierStoreBean().getId() + "");
        }
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * 权限检查  安装必须的权限
     */
    private void checkpermiss() {
        // Runtime permission requests start at API 23; below it the method returns without
        // starting the download.
        if (Build.VERSION.SDK_INT >= 23) {
            //申请文件读写权限
            checkPermission(new CheckPermListener() {
                @Override
                public void superPermission() {
                    //下载apk
                    DownLoadApk loadApk = new DownLoadApk(MainActivity.this);
                    loadApk.startDownload();
                }
            }, R.string.storage, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 该方法用于调用修改首页的Tabhost ；
     */
    public void updateIndex(int i) {
        // Accepts the same codes 1 to 5 as the tabs; any other value still hides all fragments and
        // commits a transaction with nothing shown.
        setTabSelection(i);
    }

    /**
     * Because the subscription is sticky, the last posted EBLoginBean reaches this activity when
     * it registers, even if it was posted earlier. It runs on the main thread, which the view
     * calls need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(EBLoginBean ebLoginBean) {
        LogUtils.loge("MMMgo_shop==" + ebLoginBean.getCode());
        // Code 1 checks home, 2 the shopping tab and 3 the classification tab; any other code
        // leaves the tabs alone. Checking a button fires its listener, which calls
        // setTabSelection.
        if (ebLoginBean.getCode() == 1) {
            mainHomePage.setChecked(true);
            mainGoStore.setChecked(false);
            mainClassification.setChecked(false);
            mainShopping.setChecked(false);
            mainPersonal.setChecked(false);
        } else if (ebLoginBean.getCode() == 2) {
            mainHomePage.setChecked(false);
            mainGoStore.setChecked(false);
            mainClassification.setChecked(false);
            mainShopping.setChecked(true);
            mainPersonal.setChecked(false);
        } else if (ebLoginBean.getCode() == 3) {
            mainHomePage.setChecked(false);
            mainGoStore.setChecked(false);
            mainClassification.setChecked(true);
            mainShopping.setChecked(false);
            mainPersonal.setChecked(false);
        }
    }

    /**
     * No thread mode is given, so EventBus uses its default and calls this on the thread that
     * posted the ENumBean.
     */
    @Subscribe
    public void onEventMainThread(ENumBean eNumBean) {
        // The count request is sent only when a user entry is stored; its reply arrives in
        // returnShopBean.
        if (!TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry()))
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // cancel discards any pending reset task and ends the timer's thread. isQuit is static, so
        // it is cleared here for the next instance.
        timer.cancel();
        isQuit = false;
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.loge("MainOnStart");
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void returnShopBean(NewShopBean shopBean) {
        // A null result or the server's not-found message means there is nothing to count, so the
        // badge is hidden.
        if (shopBean.getResult() == null || shopBean.getResult().equals("没有找到对应的资源")) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
            // result holds a JSON array as a string, and each element becomes a NewShopResultBean.
            // A malformed or non-array string makes this parse throw.
            JsonArray jsonArray = new JsonParser().parse(shopBean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> crashLists = new ArrayList<>();

            //加强for循环遍历JsonArray
            for (JsonElement user : jsonArray) {
                //使用GSON，直接转成Bean对象
                NewShopResultBean resultBean = gson.fromJson(user, NewShopResultBean.class);
                crashLists.add(resultBean);
            }
            // Sums getOtNum over all entries. For two entries with otNum 2 and 3 the badge reads
            // 5, while a total of 0 hides the badge again even though it was made visible above.
            int num = 0;
            for (int i = 0; i < crashLists.size(); i++) {
                num += crashLists.get(i).getOtNum();
            }
            if (num == 0) {
                tvAdd.setVisibility(View.GONE);
            } else {
                tvAdd.setText(String.valueOf(num));
            }
        }
    }


    /**
     * Keeps its tab code and acts only when isChecked is true, so the unchecks caused by switching
     * tabs do not start a second selection.
     */
    class OnMainTabChangeListener implements CompoundButton.OnCheckedChangeListener {
        int position;

        public OnMainTabChangeListener(int item) {
            this.position = item;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                setTabSelection(position);
            }
        }

    }

    private void setTabSelection(int position) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding everything first leaves only the fragment shown or added in the switch visible.
        // When the login screen is opened instead, the body shows nothing.
        hideFragment(transaction);
        switch (position) {
            case HOME:
                // Home and the classification tab test GetUserEntryUtils.getStrUserEntry, while
                // the other three read "userEntry" through SPUtilsUser and String.valueOf.
                if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
                    startActivity(NewLoginChangeActivity.class);
                } else {
                    if (homeFragment == null) {
                        // 如果homeFragment为空，则创建一个并添加到界面上
                        homeFragment = new NewHomePageFragment();
                        transaction.add(R.id.main_body_fl, homeFragment);
                    } else {
                        // 如果homeFragment不为空，则直接将它显示出来
                        transaction.show(homeFragment);
                    }
                }
                // The tab buttons are set to match even when login was opened, so the selected tab
                // changes either way.
                mainHomePage.setChecked(true);
                mainClassification.setChecked(false);
                mainGoStore.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case HOT:
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MainActivity.this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    if (goStoreFragment == null) {
                        // 如果goStoreFragment为空，则创建一个并添加到界面上
                        goStoreFragment = new ValetAllOrderActivity();
                        transaction.add(R.id.main_body_fl, goStoreFragment);
                    } else {
                        // 如果goStoreFragment不为空，则直接将它显示出来
                        transaction.show(goStoreFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(false);
                mainGoStore.setChecked(true);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case GO:
                if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
                    startActivity(NewLoginChangeActivity.class);
                } else {
                    if (classificationFragment == null) {
                        // 如果classificationFragment为空，则创建一个并添加到界面上
                        classificationFragment = new RequireGoodsActivity();
                        transaction.add(R.id.main_body_fl, classificationFragment);
                    } else {
                        // 如果classificationFragment不为空，则直接将它显示出来
                        transaction.show(classificationFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(true);
                mainGoStore.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(false);
                break;
            case SHOP:
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MainActivity.this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    if (shopFragment == null) {
                        // 如果shopFragment为空，则创建一个并添加到界面上
                        shopFragment = new RequireShopActivity();
                        transaction.add(R.id.main_body_fl, shopFragment);
                    } else {
                        // 如果shopFragment不为空，则直接将它显示出来
                        transaction.show(shopFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainGoStore.setChecked(false);
                mainClassification.setChecked(false);
                mainShopping.setChecked(true);
                mainPersonal.setChecked(false);
                break;
            case PERSION:
                if (TextUtils.isEmpty(String.valueOf(SPUtilsUser.get(MainActivity.this, "userEntry", "")))) {
                    startActivity(new Intent(MainActivity.this, NewLoginChangeActivity.class));
                } else {
                    if (persionFragment == null) {
                        // 如果persionFragment为空，则创建一个并添加到界面上
                        persionFragment = new PeopleInforFragment();
                        transaction.add(R.id.main_body_fl, persionFragment);
                    } else {
                        // 如果persionFragment不为空，则直接将它显示出来
                        transaction.show(persionFragment);
                    }
                }
                mainHomePage.setChecked(false);
                mainClassification.setChecked(false);
                mainGoStore.setChecked(false);
                mainShopping.setChecked(false);
                mainPersonal.setChecked(true);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the change can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments never created are skipped, since they were never added to the container.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (goStoreFragment != null) {
            transaction.hide(goStoreFragment);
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


    /**
     * 再按一次返回键退出...
     */

    @Override
    public void onBackPressed() {
        // The first press arms isQuit and shows the toast; a second press before the scheduled
        // task clears it finishes the activity.
        if (!isQuit) {
            isQuit = true;
            Toast.makeText(getBaseContext(), "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    isQuit = false;
                }
            };
            // The task runs on the Timer's background thread after 2000 ms and resets isQuit,
            // giving a two-second window for the second press.
            timer.schedule(task, 2000);
        } else {
            finish();
        }
    }

    /**
     * The field initializer runs before any method, so onBackPressed and onDestroy always find the
     * timer set.
     */
    private Timer timer = new Timer();
}
