/*
 * Shows one order on two tabbed pages, status and details, for an order picked from a list passed
 * in by the caller. initView reads the list as JSON together with a position string and takes that
 * entry's order id and number. Both go to the two fragments shown in a ViewPager, which is linked
 * to the TabLayout.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.AllOrderResultBean;
import com.prilavik.opchangegou.ui.persion.adapter.DetailsAdapter;
import com.prilavik.opchangegou.ui.persion.fragment.OrderDetailsFragment;
import com.prilavik.opchangegou.ui.persion.fragment.OrderStatusFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页
 */

public class OrderDetailsActivityTwo extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.ll)
    RelativeLayout ll;

    private Context context;
    private DetailsAdapter adapter;
    private Intent intent;
    /**
     * Tab titles by index; their order must match the fragments added to list (0 status, 1
     * details).
     */
    private String[] titles = {"订单状态", "订单详情"};
    private List<Fragment> list;
    private AllOrderResultBean allOrderResultBean;
    private String result;
    private Fragment fragment = new Fragment();
    private int mEditTextSlidLen = 0;
    private Gson gson;
    private String number;
    private Integer position;
    private int orderId;
    private String orderNo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details_two;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //设状态栏颜色
        SetStatusBarColor();
        //获取上一个页面的数据
        initIntent();

    }

    /**
     * 获取上一个页面的数据
     */
    private void initIntent() {
        intent = getIntent();
        result = intent.getStringExtra("allOrderResultBean");
        number = intent.getStringExtra("position");
        // "position" must be a decimal string: a missing or non-numeric value throws
        // NumberFormatException, and the parsed index must lie inside the page list.
        position = Integer.valueOf(number);
        Log.e("DDD", "result详情=" + result);
        gson = new Gson();
        allOrderResultBean = gson.fromJson(result, AllOrderResultBean.class);

        // The order id and order number are both read from the same list entry.
        orderId = allOrderResultBean.getPageList().get(position).getOrderId();
        orderNo = allOrderResultBean.getPageList().get(position).getOrderNo();
        //设置界面
        list = new ArrayList<>();
        // The id is passed as text, e.g. 1057 becomes "1057".
        list.add(OrderStatusFragment.newInstance(orderId + "", orderNo));
        list.add(OrderDetailsFragment.newInstance(orderId + "", orderNo));
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(2);//横向预加载2个

        adapter = new DetailsAdapter(getSupportFragmentManager(), titles, list);
        viewpager.setAdapter(adapter);
        // Passing true lets the tabs refresh if the adapter's content changes.
        tab.setupWithViewPager(viewpager, true);
        tab.setTabsFromPagerAdapter(adapter);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
