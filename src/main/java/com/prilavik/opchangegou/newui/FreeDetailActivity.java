/*
 * Shows a coupon list split into four tabs, each a FreeDetailFragment in a ViewPager linked to a
 * TabLayout. onCreate binds the views, sets the title and builds the pager; the back button
 * finishes the screen.
 */
package com.prilavik.opchangegou.newui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.fragment.FreeDetailFragment;
import com.prilavik.opchangegou.newui.util.TabLayoutAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeDetailActivity extends BaseActivitys {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private TabLayoutAdapter adapter;
    /**
     * Tab titles, in the same order as the fragments built in initViewPager.
     */
    private String[] titles = {"全部", "可使用", "已使用", "已过期"};
    private List<Fragment> list;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("我的优惠卷");
        tvTitle.setTextSize(18);
        initViewPager();
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    private void initViewPager() {
        list = new ArrayList<>();
        // Loop count must match titles.length; each fragment gets its index under "data", so the
        // fragment on tab 2 receives 2.
        for (int i = 0; i < 4; i++) {
            FreeDetailFragment freeDetailFragment = new FreeDetailFragment();

            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            freeDetailFragment.setArguments(bundle);

            list.add(freeDetailFragment);
        }
        adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, list);
        viewPager.setAdapter(adapter);
        // Passing true makes the tabs rebuild when the pager's adapter data changes; MODE_FIXED
        // then shows all four tabs at equal width without scrolling.
        tab.setupWithViewPager(viewPager, true);
        tab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
