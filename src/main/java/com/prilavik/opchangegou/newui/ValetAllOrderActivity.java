/*
 * Shows orders as five tabs in a ViewPager, each tab hosting its own fragment built with a status
 * filter. Whenever paging comes to rest, it posts a sticky EventBus event carrying the current tab
 * number and the filter values held in its fields. A store picker returns its choice through
 * onActivityResult, which parses the JSON store list and keeps the first store id. It then calls
 * initSelectStore, which merges the stores with the current user into the JSON string sent with
 * later events.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.OrderSelectStoreBean;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragment;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentFive;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentFour;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentThree;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentTwo;
import com.prilavik.opchangegou.utils.JinShuUtils.CurrentUserEntry;
import com.prilavik.opchangegou.utils.evBean.EVOrderBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.tabLayoututils.adapter.ContentFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @function: 我的订单页面
 */
public class ValetAllOrderActivity extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.draw)
    DrawerLayout draw;
    /**
     * Labels in page order; the adapter below adds exactly five fragments, so entry i labels page
     * i.
     */
    private String[] titles = {"全部订单", "待付款", "待发货", "已发货", "待评价"};
    /*时间*/
    public static final int DATE_DIALOG = 1;
    /**
     * Index of the first page shown; it is kept as text and parsed with Integer.valueOf, so it
     * must hold digits such as "0".
     */
    private String position;
    private String type;
    private String statu;

    private List<OrderSelectStoreBean> storelist;

    private String name;
    private long starTime;
    private long endTime;
    private String goodsName;
    private String orderNo;
    private String orderSendOrderId;
    /**
     * JSON built by initSelectStore; it stays null until a non-empty store list arrives, and it
     * rides along with every sticky event.
     */
    private String orderUserEntry;
    int mYear, mMonth, mDay;
    private int dialogType;

    /**
     * Listeners are kept in registration order; adding one twice keeps two entries, and
     * unregistering removes only the first of them.
     */
    private ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();

    public static interface FragmentTouchListener {
        public boolean onTouchEvent(MotionEvent event);
    }

    public void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    public void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }

    //初始化视图
    @Override
    public void initView() {
        /*获取当前时间*/
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so in March mMonth is 2, while mDay is the plain day of
        // the month.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        position = "0";
        type = "1";
        statu = "1";
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("我的订单");

        tvSearch.setVisibility(View.GONE);

        // Only the opened callback acts: a clickable drawer consumes taps itself, so they don't
        // fall through to the order list behind it.
        draw.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Each fragment gets the same type and statu, its page index as text, and a status filter;
        // the first tab passes null, so it is not limited to one status.
        ContentFragmentAdapter adapter = new ContentFragmentAdapter.Holder(getChildFragmentManager(), titles)
                .add(ValetAllOrdersFragment.newInstance(type, statu, "0", null))
                .add(ValetAllOrdersFragmentTwo.newInstance(type, statu, "1", "WAIT_ACCEPT"))
                .add(ValetAllOrdersFragmentThree.newInstance(type, statu, "2", "WAIT_SEND"))
                .add(ValetAllOrdersFragmentFour.newInstance(type, statu, "3", "WAIT_RECEIVE"))
                .add(ValetAllOrdersFragmentFive.newInstance(type, statu, "4", "WAIT_EVALUATE"))
                .set();

        viewpager.setAdapter(adapter);
        // A limit of 4 pages on each side of the current one keeps all five pages alive, so
        // swiping never rebuilds one.
        viewpager.setOffscreenPageLimit(4);
        tab.setupWithViewPager(viewpager, true);
        viewpager.setCurrentItem(Integer.valueOf(position));     //viewpager初始化时显示的图号
        // Selecting the tab keeps the strip in step with the page set above; getTabAt returns null
        // past the last tab, so position must stay below 5.
        tab.getTabAt(Integer.valueOf(position)).select();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is idle, so the event goes out once a swipe or tab jump settles, not on
                // every scroll step. Pages count from 1 in the event: resting on index 2 sends 3.
                // Because the event is sticky, a subscriber that registers later still gets the
                // last one.
                if (state == 0) {
                    EventBus.getDefault().postSticky(
                            new EVOrderBean((viewpager.getCurrentItem() + 1), starTime, endTime, name, goodsName, orderNo, orderUserEntry, 2));
                }
            }
        });

    }
    //选择供应商数据转化
    private void initSelectStore() {
        //-------------把获得的订单选择的供应商数据和用户信息进行选择---------
        if(storelist != null && storelist.size() > 0){
            Map<String, Object> stringObjectHashMap = new HashMap<>();
            Map<String, Object> map = new HashMap<>();
            map.put("userId",(long) GetUserEntryUtils.getUserEntry().getUserId());
            map.put("userRole",GetUserEntryUtils.getUserEntry().getUserRole());
            map.put("companyId",GetUserEntryUtils.getUserEntry().getCompanyId());
            map.put("companyName",GetUserEntryUtils.getUserEntry().getCompanyName());
            // Operating-store keys are added only for a single pick; with two stores, the map
            // holds just the user keys and storeList.
            if(storelist.size() ==1){
                map.put("operateStoreId",storelist.get(0).getStoreId());
                map.put("operateStoreName",storelist.get(0).getStoreName());
                map.put("operatorStoreRole", CurrentUserEntry.StoreRoleEnum.getEnumByCode(Integer.valueOf(storelist.get(0).getStoreRole())));
                map.put("operatorStoreType", CurrentUserEntry.StoreTypeEnum.getEnumByCode(Integer.valueOf(storelist.get(0).getStoreType())));
            }

            List<Map<String, Object>> mstore = new ArrayList<>();
            for (int i = 0; i < storelist.size(); i++) {
                Map<String, Object> map2 = new HashMap<>();
                // The id becomes a string, while the role and type codes are mapped to their enum
                // values.
                map2.put("storeId", storelist.get(i).getStoreId()+"");
                map2.put("storeName", storelist.get(i).getStoreName());
                map2.put("storeRole",  CurrentUserEntry.StoreRoleEnum.getEnumByCode(Integer.valueOf(storelist.get(i).getStoreRole())));
                map2.put("storeType", CurrentUserEntry.StoreTypeEnum.getEnumByCode(Integer.valueOf(storelist.get(i).getStoreType())));
                mstore.add(map2);
            }
            map.put("storeList", mstore);
            // A null or empty store list skips this block, so the previous orderUserEntry stays as
            // it was.
            orderUserEntry = JsonConvertUtils.convertObject2Json(map);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //这里是回调代码
        //选择供应商
        if (resultCode == 2) {
            // Only request 1 with result 2 is treated as the store picker's answer; any other
            // result is ignored.
            if (requestCode == 1) {
                // The extra must hold a JSON array; getAsJsonArray throws if the top level is an
                // object or a plain value.
                String orders = data.getStringExtra("orderStoreList");//供应商选择的结果集合
                LogUtils.loge("数据2="+orders);
                // The old selection is discarded before parsing, so the new result replaces it
                // rather than adding to it.
                storelist = new ArrayList<>();
                JsonArray jArray = new JsonParser().parse(orders).getAsJsonArray();
                Gson gson=new Gson();
                List<OrderSelectStoreBean> m=new ArrayList<>();
                for (JsonElement obj : jArray) {
                    OrderSelectStoreBean demo = gson.fromJson(obj, OrderSelectStoreBean.class);
                    storelist.add(demo);
                }
                // An empty array leaves the previous id in place.
                if (!storelist.isEmpty()) {
                    orderSendOrderId = storelist.get(0).getStoreId()+"";
                }
                // The rebuilt orderUserEntry reaches the fragments only with the next idle-page
                // event.
                initSelectStore();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter() {

    }
}
