/*
 * Despite its name, this is a fragment that shows the user's orders in five tabs. A TabLayout is
 * bound to a ViewPager whose adapter holds five order-list fragments. Every fragment gets the same
 * type and statu values plus its tab index, and the last four also get an order status code.
 * initView sets the default filters and opens the tab stored in position. When a store picker
 * returns, onActivityResult parses the chosen stores into storelist, keeps the first store's id,
 * and calls initSelectStore to turn the current user and those stores into the JSON string
 * orderUserEntry.
 */
package com.prilavik.opchangegou.newui.activity;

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

public class ValetAllOrderActivity extends BaseFragment {
    public static final int DATE_DIALOG = 1;
    /**
     * Tab titles, listed in the same order as the five fragments added in initView, so title i
     * labels fragment i.
     */
    private final String[] titles = {"全部订单", "待付款", "待发货", "已发货", "待评价"};
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.draw)
    DrawerLayout draw;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    //订单搜索刷选 条件
    private String orderUserEntry, type, statu, goodsName, name, orderNo;
    /**
     * Tab index kept as a string and parsed with Integer.parseInt in initView. It must be "0" to
     * "4" because getTabAt returns null outside the five tabs.
     */
    private String position;

    //选择订单
    private List<OrderSelectStoreBean> storelist;
    /**
     * Store id from the most recent picker result, stored as a string.
     */
    private String orderSendOrderId;

    private long starTime;
    private long endTime;
    /**
     * Set to today's date in initView. mMonth comes from Calendar.MONTH, which counts from 0, so
     * March is stored as 2.
     */
    int mYear, mMonth, mDay, dialogType;
    /**
     * Backed by an ArrayList, so registering the same listener twice stores it twice, and
     * unregistering removes only one copy.
     */
    private final ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();

    public interface FragmentTouchListener {
        public boolean onTouchEvent(MotionEvent event);
    }

    /**
     * Adds a listener to mFragmentTouchListeners. Pair each call with
     * unRegisterFragmentTouchListener so the list does not keep the listener after it is gone.
     */
    public void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    public void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        Calendar cal = Calendar.getInstance();
        mYear = cal.get(Calendar.YEAR);
        mMonth = cal.get(Calendar.MONTH);
        mDay = cal.get(Calendar.DAY_OF_MONTH);
        // Defaults: position "0" opens the first tab, and type and statu "1" are passed unchanged
        // to all five fragments.
        position = "0";
        type = "1";
        statu = "1";
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("我的订单");
        tvSearch.setVisibility(View.GONE);
        // Each newInstance call receives type, statu, its own tab index as a string, and a status
        // code. The first fragment gets null where the others get WAIT_ACCEPT, WAIT_SEND,
        // WAIT_RECEIVE or WAIT_EVALUATE.
        viewpager.setAdapter(new ContentFragmentAdapter.Holder(getChildFragmentManager(), titles)
                .add(ValetAllOrdersFragment.newInstance(type, statu, "0",null))
                .add(ValetAllOrdersFragmentTwo.newInstance(type, statu, "1", "WAIT_ACCEPT"))
                .add(ValetAllOrdersFragmentThree.newInstance(type, statu, "2", "WAIT_SEND"))
                .add(ValetAllOrdersFragmentFour.newInstance(type, statu, "3", "WAIT_RECEIVE"))
                .add(ValetAllOrdersFragmentFive.newInstance(type, statu, "4", "WAIT_EVALUATE"))
                .set());
        // Passing true for autoRefresh makes the tabs rebuild from the adapter's page titles
        // whenever the adapter changes.
        tab.setupWithViewPager(viewpager, true);
        // The ViewPager page and the selected tab are both set from position so they start in
        // step.
        viewpager.setCurrentItem(Integer.parseInt(position));
        tab.getTabAt(Integer.parseInt(position)).select();
    }

    //初始化拨货门店
    private void initSelectStore() {
        // A missing or empty store list leaves orderUserEntry as it was.
        if (storelist == null || storelist.size() <= 0) {
            return;
        }
        Map<String, Object> paramsware = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // User fields are read from GetUserEntryUtils on every call, and the user id is widened to
        // long before it is stored.
        params.put("userId", (long) GetUserEntryUtils.getUserEntry().getUserId());
        params.put("userRole", GetUserEntryUtils.getUserEntry().getUserRole());
        params.put("companyId", GetUserEntryUtils.getUserEntry().getCompanyId());
        params.put("companyName", GetUserEntryUtils.getUserEntry().getCompanyName());
        // The operate-store fields are added only when exactly one store was chosen. With several
        // stores, only storeList describes them.
        if (storelist.size() == 1) {
            params.put("operateStoreId", storelist.get(0).getStoreId());
            params.put("operateStoreName", storelist.get(0).getStoreName());
            // Store role and type codes go through Integer.valueOf and are then mapped to enum
            // values by getEnumByCode.
            params.put("operatorStoreRole", CurrentUserEntry.StoreRoleEnum.getEnumByCode(Integer.valueOf(storelist.get(0).getStoreRole())));
            params.put("operatorStoreType", CurrentUserEntry.StoreTypeEnum.getEnumByCode(Integer.valueOf(storelist.get(0).getStoreType())));
        }
        List<Map<String, String>> list = new ArrayList<>();
        // Each store becomes a map of strings. The "" prefix turns the store id into text, so
        // store 12 is stored as "12".
        for (int i = 0; i < storelist.size(); i++) {
            Map<String, String> paramsaa = new HashMap<>();
            paramsaa.put("storeId", "" + storelist.get(i).getStoreId());
            paramsaa.put("storeName",storelist.get(i).getStoreName());
            paramsaa.put("storeRole", CurrentUserEntry.StoreRoleEnum.getEnumByCode(Integer.valueOf(storelist.get(i).getStoreRole())));
            paramsaa.put("storeType", CurrentUserEntry.StoreTypeEnum.getEnumByCode(Integer.valueOf(storelist.get(i).getStoreType())));
            list.add(paramsaa);
        }
        params.put("storeList", list);
        // The whole params map, including the nested storeList, is serialized into one JSON
        // string.
        orderUserEntry = JsonConvertUtils.convertObject2Json(params);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 is handled. That result is expected to carry a
        // JSON array under the "orderStoreList" extra.
        if (resultCode == 2 && requestCode == 1) {
            String result = data.getStringExtra("orderStoreList");
            LogUtils.loge("数据2=" + result);
            // A new list replaces the old one on each result, so stores from earlier picks are not
            // kept.
            storelist = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonArray jsonElements = parser.parse(result).getAsJsonArray();
            Gson gson = new Gson();

            List<OrderSelectStoreBean> taskList = new ArrayList<>();
            for (JsonElement cartSettlementInfoBean : jsonElements) {
                //使用GSON，直接转成Bean对象
                OrderSelectStoreBean professionSetBean = gson.fromJson(cartSettlementInfoBean, OrderSelectStoreBean.class);
                storelist.add(professionSetBean);
            }
            // Takes the first chosen store's id. An empty JSON array leaves the previous id
            // in place.
            if (!storelist.isEmpty()) {
                orderSendOrderId = "" + storelist.get(0).getStoreId();
            }
            // Called after storelist is filled so that orderUserEntry reflects the new selection.
            initSelectStore();
        }
    }


}
