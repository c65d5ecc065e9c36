/*
 * A three-tab screen, with tabs for purchased goods, common goods and hot bundles, backed by a
 * pager of three OneClickShopFragment instances whose "id" arguments are "1", "2" and "3".
 * onCreate loads the user's cached JSON from the local database into the AppInfo singleton, builds
 * the pager, and picks the starting tab from AppInfo's nub. A tab click calls get() to restyle the
 * old tab as unselected, then sets index, then calls update() to highlight the new tab and show
 * its page. onStop writes AppInfo's list back to the database. An EventBus event of type 0 jumps
 * to the first tab, and touch events go to registered fragment listeners before normal dispatch.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.evbean.EvOneClickShopBean;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.MyFragmentAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.fragment.OneClickShopFragment;
import com.prilavik.opchangegou.newui.inter.FragmentDispatchTouchEventListener;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.ViewPagerEx;
import com.prilavik.opchangegou.newui.util.db.SqlCommanOperate;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneClickShopActivity extends BaseActivitys implements OneClickShopContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edit_speak)
    EditText editSpeak;
    @BindView(R.id.view_pager)
    ViewPagerEx viewPager;
    @BindView(R.id.rel_all)
    LinearLayout relAll;
    @BindView(R.id.image_already)
    ImageView imageAlready;
    @BindView(R.id.already_buy)
    TextView alreadyBuy;
    @BindView(R.id.already_buy_rel)
    RelativeLayout alreadyBuyRel;
    @BindView(R.id.image_no_buy)
    ImageView imageNoBuy;
    @BindView(R.id.no_buy)
    TextView noBuy;
    @BindView(R.id.no_buy_rel)
    RelativeLayout noBuyRel;
    @BindView(R.id.image_hot_shop)
    ImageView imageHotShop;
    @BindView(R.id.hot_shop)
    TextView hotShop;
    @BindView(R.id.no_hot_shop)
    RelativeLayout noHotShop;
    @BindView(R.id.rel_sou)
    RelativeLayout relSou;
    @BindView(R.id.souou)
    ImageView souou;
    private MyFragmentAdapter adapter;
    private OneClickShopFragment homeGoodsFragmentA;
    private OneClickShopFragment homeGoodsFragmentB;
    private OneClickShopFragment homeGoodsFragmentC;
    private OneClickShopPresenter oneClickShopPresenter;
    /**
     * Values 0, 1 and 2 map to pager page 0, 1, 2 and to fragment A, B, C. Java's default of 0
     * holds until initViewPager or a click changes it.
     */
    private int index; //当前选中的标签页
    /**
     * 触屏事件回调
     */
    private final ArrayList<FragmentDispatchTouchEventListener> mFragmentTouchListeners = new ArrayList<>();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer delivers events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // An empty list, or one whose first entry has type 3, is saved as "", which init treats as
        // "no cache" and skips parsing. Any other list is saved as JSON under "oneclickshop",
        // keyed by the user's telephone.
        if (AppInfo.getInstance().getRightListS().size() == 0 || AppInfo.getInstance().getRightListS().get(0).getType() == 3) {
            SqlCommanOperate.getInstance().update(MainActivity.userBeanBean.getTelephone(), "oneclickshop", "");
        } else {
            SqlCommanOperate.getInstance().update(MainActivity.userBeanBean.getTelephone(), "oneclickshop", GsonUtils.toJson(AppInfo.getInstance().getRightListS()));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user comes back to this screen, the fragment for the current tab gets
        // onHiddenChanged(true) again, the same call update() makes on a tab switch.
        if (index == 0) {
            homeGoodsFragmentA.onHiddenChanged(true);
        } else if (index == 1) {
            homeGoodsFragmentB.onHiddenChanged(true);
        } else if (index == 2) {
            homeGoodsFragmentC.onHiddenChanged(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init and initViewPager touch them. init must run first
        // because initViewPager reads the list and money that init puts into AppInfo.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("一键订购");
        init();
        initViewPager();
        oneClickShopPresenter = new OneClickShopPresenter(this, this);
    }

    private void init() {
        //读取本地缓存的数据
        String listIdJson = SqlCommanOperate.getInstance().query("listid", MainActivity.userBeanBean.getTelephone());
        String classJson = SqlCommanOperate.getInstance().query("oneclickclass", MainActivity.userBeanBean.getTelephone());
        String shopJson = SqlCommanOperate.getInstance().query("oneclickshop", MainActivity.userBeanBean.getTelephone());
        // Clears the singleton before refilling, since the addAll calls below would otherwise
        // append to data left from an earlier visit.
        AppInfo.getInstance().clear();
        AppInfo.getInstance().setMoney(SqlCommanOperate.getInstance().query("money", MainActivity.userBeanBean.getTelephone()));
        if (!shopJson.equals("")) {
            Type typeR = new TypeToken<List<NewShopAdapterBean>>() {
            }.getType();
            List<NewShopAdapterBean> rightListBeanBeans = new Gson().fromJson(shopJson, typeR);
            AppInfo.getInstance().getRightListS().addAll(rightListBeanBeans);
        }

        Type typeB = new TypeToken<List<ToGoodsLeftResultBean.ChildrenBeanXX>>() {
        }.getType();
        // Gson returns null when classJson is null or empty, so the null check below skips missing
        // cache instead of calling addAll(null).
        List<ToGoodsLeftResultBean.ChildrenBeanXX> childrenBeanXXList = new Gson().fromJson(classJson, typeB);
        if (childrenBeanXXList != null) {
            AppInfo.getInstance().getChildrenBeanXXList().addAll(childrenBeanXXList);
        }

        Type typeA = new TypeToken<List<String>>() {
        }.getType();
        List<String> listId = new Gson().fromJson(listIdJson, typeA);
        if (listId != null) {
            AppInfo.getInstance().getListIdS().addAll(listId);
        }
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets an "id" argument naming its tab, so one fragment class serves all
        // three tabs.
        homeGoodsFragmentA = new OneClickShopFragment();
        Bundle bundleA = new Bundle();
        bundleA.putString("id", "1");
        homeGoodsFragmentA.setArguments(bundleA);
        fragments.add(homeGoodsFragmentA);
        homeGoodsFragmentB = new OneClickShopFragment();
        Bundle bundleB = new Bundle();
        bundleB.putString("id", "2");
        homeGoodsFragmentB.setArguments(bundleB);
        fragments.add(homeGoodsFragmentB);
        homeGoodsFragmentC = new OneClickShopFragment();
        Bundle bundleC = new Bundle();
        bundleC.putString("id", "3");
        homeGoodsFragmentC.setArguments(bundleC);
        fragments.add(homeGoodsFragmentC);
        // A limit of 2 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2); //设置预先加载的页数
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        // Swiping is off, so pages change only through setCurrentItem from the tab handlers.
        viewPager.setPagingEnabled(false); //设置不可滑动
        viewPager.setAdapter(adapter);

        // nub picks the first tab. With 0, the screen stays on tab 0 unless the list is empty and
        // money is "" or "0"; with 1 or 2 it opens that tab. Other values stay on tab 0. index is
        // still 0 here, so get() unstyles tab 0. For example, nub 0 with an empty list and money
        // "0" gives: tab 0 reset, index 1, tab 1 highlighted, page 1 shown.
        int nub = AppInfo.getInstance().getNub();
        //控制跳转页面
        if (nub == 0) {
            String money = AppInfo.getInstance().getMoney();
            if (AppInfo.getInstance().getRightListS().size() == 0 && (money.equals("") ||
                 money.equals("0"))) {
                get();
                index = 1;
                noBuyRel.setBackgroundResource(R.color.white);
                imageNoBuy.setImageResource(R.mipmap.oftenbuy);
                noBuy.setTextColor(getResources().getColor(R.color.ff));
                viewPager.setCurrentItem(1, false);
                homeGoodsFragmentB.onHiddenChanged(true);
            }
        } else if (nub == 1) {
            get();
            index = 1;
            noBuyRel.setBackgroundResource(R.color.white);
            imageNoBuy.setImageResource(R.mipmap.oftenbuy);
            noBuy.setTextColor(getResources().getColor(R.color.ff));
            viewPager.setCurrentItem(1, false);
            homeGoodsFragmentB.onHiddenChanged(true);
        } else if (nub == 2) {
            get();
            index = 2;
            noHotShop.setBackgroundResource(R.color.white);
            hotShop.setTextColor(getResources().getColor(R.color.ff));
            viewPager.setCurrentItem(2, false);
            homeGoodsFragmentC.onHiddenChanged(true);
        }
    }

    /**
     * Each tab case returns early when its tab is already selected. Otherwise get() would unstyle
     * the current tab and update() would reload it for nothing.
     */
    @OnClick({R.id.iv_back, R.id.rel_sou, R.id.souou, R.id.already_buy_rel, R.id.no_buy_rel,
            R.id.no_hot_shop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_sou:
            case R.id.souou:
                //搜索框
                Intent intent = new Intent(this, OneClickSouActivity.class);
                startActivity(intent);
                break;
            case R.id.already_buy_rel:
                if(index == 0){
                    return;
                }
                //已购进商品
                get();
                index = 0;
                update();
                break;
            case R.id.no_buy_rel:
                if(index == 1){
                    return;
                }
                //常用商品
                get();
                index = 1;
                update();
                break;
            case R.id.no_hot_shop:
                if(index == 2){
                    return;
                }
                //热门套餐
                get();
                index = 2;
                update();
                break;
        }
    }

    /**
     * Resets the tab named by the current index to its unselected look, so it must run before
     * index changes. For index 1 it also moves to page 1, but the update() that follows sets the
     * final page.
     */
    private void get() {
        if (index == 1) {
            noBuyRel.setBackgroundResource(R.color.backcolor);
            imageNoBuy.setImageResource(R.mipmap.unoftenbuy);
            noBuy.setTextColor(getResources().getColor(R.color.bc));
            viewPager.setCurrentItem(1, false);
        } else if (index == 2) {
            noHotShop.setBackgroundResource(R.color.backcolor);
            hotShop.setTextColor(getResources().getColor(R.color.bc));
        } else {
            alreadyBuyRel.setBackgroundResource(R.color.backcolor);
            imageAlready.setImageResource(R.mipmap.unreadybuy);
            alreadyBuy.setTextColor(getResources().getColor(R.color.bc));
        }

    }

    /**
     * Highlights the tab for the new index, switches pages without animation, and calls
     * onHiddenChanged(true) on that tab's fragment.
     */
    private void update() {
        if (index == 0) {
            alreadyBuyRel.setBackgroundResource(R.color.white);
            imageAlready.setImageResource(R.mipmap.readybuy);
            alreadyBuy.setTextColor(getResources().getColor(R.color.ff));
            viewPager.setCurrentItem(0, false);
            homeGoodsFragmentA.onHiddenChanged(true);
        } else if (index == 1) {
            noBuyRel.setBackgroundResource(R.color.white);
            imageNoBuy.setImageResource(R.mipmap.oftenbuy);
            noBuy.setTextColor(getResources().getColor(R.color.ff));
            viewPager.setCurrentItem(1, false);
            homeGoodsFragmentB.onHiddenChanged(true);
        } else if (index == 2) {
            noHotShop.setBackgroundResource(R.color.white);
            hotShop.setTextColor(getResources().getColor(R.color.ff));
            viewPager.setCurrentItem(2, false);
            homeGoodsFragmentC.onHiddenChanged(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_shop;
    }

    @Override
    public void setShow(String show) {
        Toast.makeText(this, show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    /**
     * An event of type 0 forces tab 0. Unlike the click handler, it does not check whether tab 0
     * is already shown, so fragment A is notified again even then.
     */
    @Subscribe
    public void onOrder(EvOneClickShopBean evClick) {
        if (evClick != null) {
            if (evClick.getType() == 0) {
                get();
                index = 0;
                update();
            }
        }
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean bean, String code) {
    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean resultBean, String allSortId) {
    }

    @Override
    public void setOpenProductInfo(AlipayLogBean bean) {
    }

    @Override
    public void setRequireProduct(DeleteAddressBean bean) {
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean bean) {
    }

    @Override
    public void setRequireOpenScore(FreeCheckBean bean) {
    }

    @Override
    public void setGenerateOrder(NewVletShopDataBean bean) {
    }

    @Override
    public void setGoodsPricePlan(PricePlanBean bean) {
    }

    @Override
    public void setBuyOrder(Winx bean) {
    }

    @Override
    public void setBuyProductFree(ProductFreeBean bean) {
    }

    /**
     * 注册内容分发器，用于在Activity中进行当前Fragment中的事件分发
     *
     * @param listener 分发器实例
     */
    public void registerFragmentTouchListener(FragmentDispatchTouchEventListener listener) {
        // The same listener can be added twice and would then receive each event twice, because
        // ArrayList allows duplicates.
        mFragmentTouchListeners.add(listener);
    }

    /**
     * 反注册，取消事件分发功能
     *
     * @param listener 分发
     */
    public void unRegisterFragmentTouchListener(FragmentDispatchTouchEventListener listener) {
        // Removes one occurrence; a listener that was never registered is ignored.
        mFragmentTouchListeners.remove(listener);
    }

    /**
     * Every listener sees the event first, but their results are ignored. Only super's return
     * value decides whether the event was consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (FragmentDispatchTouchEventListener listener : mFragmentTouchListeners) {
            listener.onFragmentDispatchTouchEvent(ev); //事件向下一层传递
        }
        return super.dispatchTouchEvent(ev);
    }
}
