/*
 * Shows a five-tab order screen and opens it on the tab named by the "position" extra. initView
 * sets up the status bar and reads that extra. It then builds one fragment per tab, all with the
 * same type and status values, and feeds them to a ViewPager. The TabLayout is linked to that
 * pager before the starting page and tab are selected, so the tab strip exists when getTabAt is
 * called. The back icon only finishes the activity.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragment;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentFive;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentFour;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentThree;
import com.prilavik.opchangegou.newui.fragment.ValetAllOrdersFragmentTwo;
import com.prilavik.opchangegou.ui.classification.adapter.TabAdapter;
import com.prilavik.opchangegou.utils.tabLayoututils.adapter.ContentFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.Calendar;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll)
    RelativeLayout ll;
    private TabAdapter adapter;
    private List<Fragment> list;
    private Fragment fragment = new Fragment();
    /**
     * Tab titles, in the same order as the fragments added at 89, so title i labels fragment i.
     */
    private String[] titles = {"全部订单", "待付款", "待发货", "已发货", "待评价"};
    private String changePosition;
    private int mEditTextSlidLen = 0;
    int mYear, mMonth, mDay;
    private String position, name, orderNo, type, statu, orderUserEntry, goodsName;
    private long starTime, endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //根据版本修改状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //设置状态栏字体颜色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //状态栏变色
        this.SetStatusBarColor(Color.WHITE);
        // Must be an integer string from "0" to "4". Integer.parseInt throws on null or
        // non-numeric text, and a larger index makes getTabAt return null before select is called.
        position = getIntent().getStringExtra("position");
        // Today's date is kept in three fields; Calendar.MONTH is zero-based, so January gives 0.
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        type = "1";
        statu = "1";

        // The third argument is the tab index as a string, matching the page position. The fourth
        // is a state filter, and the first tab passes null instead of one.
        Fragment mOne = ValetAllOrdersFragment.newInstance(type, statu, "0", null);
        Fragment mTwo = ValetAllOrdersFragmentTwo.newInstance(type, statu, "1", "WAIT_ACCEPT");
        Fragment mThree = ValetAllOrdersFragmentThree.newInstance(type, statu, "2", "WAIT_SEND");
        Fragment mFour = ValetAllOrdersFragmentFour.newInstance(type, statu, "3", "WAIT_RECEIVE");
        Fragment mFive = ValetAllOrdersFragmentFive.newInstance(type, statu, "4", "ORDER_COMPLETE");

        // Holder collects the fragments in add order and set() builds the adapter from them and
        // the titles; reordering the add calls would put fragments under the wrong titles.
        viewpager.setAdapter(new ContentFragmentAdapter.Holder(getSupportFragmentManager(), titles)
                .add(mOne)
                .add(mTwo)
                .add(mThree)
                .add(mFour)
                .add(mFive).set());
        // With autoRefresh true, TabLayout builds its tabs from the adapter's page titles and
        // rebuilds them if the adapter's data changes.
        tab.setupWithViewPager(viewpager, true);
        // Both the page and the tab are set to the same index, so "2" opens the third page with
        // its tab highlighted.
        viewpager.setCurrentItem(Integer.parseInt(position));
        TabLayout.Tab dd = tab.getTabAt(Integer.parseInt(position));
        dd.select();


    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
