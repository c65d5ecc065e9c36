/*
 * Shows a screen titled with a back button and four tabs over a view pager, each tab backed by its
 * own FreeDetailFragment. onCreate inflates the layout, wires the back button, sets the title and
 * then builds the pager. The titles array and the fragment list are matched by position, because
 * both are handed to TabLayoutAdapter together.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavik.opchangegou.databinding.FragmentFreeBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.fragment.FreeDetailFragment;
import com.prilavik.opchangegou.newui.util.TabLayoutAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeDetailActivity extends BaseBindingActivity {
    private Context context;
    /**
     * Tab labels, one per fragment, in the same order as the four fragments built in
     * initViewPager.
     */
    private final String[] titles = {"全部", "可使用", "已使用","已过期"};
    private FragmentFreeBinding fragmentFreeBinding;
    private TopsBinding topsBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentFreeBinding = FragmentFreeBinding.inflate(getLayoutInflater());
        View root = fragmentFreeBinding.getRoot();
        topsBinding = fragmentFreeBinding.includeTops;
        setContentView(root);
        bindView();
        topsBinding.tvTitle .setText("我的优惠卷");
        topsBinding.tvTitle.setTextSize(18);
        initViewPager();

    }

    /**
     * Builds four fragments that differ only in the int argument "data" (0 to 3), so each fragment
     * can tell which tab it serves; for example, the second tab's fragment gets data=1.
     */
    private void initViewPager() {
        //切换
        List<Fragment> list = new ArrayList<>();
        FreeDetailFragment fragment1;
        for (int a=0;a<4;a++){
            fragment1 = new FreeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data",a);
            fragment1.setArguments(bundle);
            list.add(fragment1);
        }
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, list);
        fragmentFreeBinding.viewPager.setAdapter(tabLayoutAdapter);
        // Links tabs and pager so tab labels come from the adapter and choosing a tab moves the
        // pager; the true flag keeps the tabs in step with later adapter changes.
        fragmentFreeBinding.tab.setupWithViewPager(fragmentFreeBinding.viewPager, true);
        // Fixed mode spreads all four tabs across the width instead of letting them scroll.
        fragmentFreeBinding.tab.setTabMode(TabLayout.MODE_FIXED);

    }
    private void onViewClicked() {
        finish();
    }

    private void bindView() {
        topsBinding. ivBack.setOnClickListener(view -> onViewClicked());
    }
    /**
     * getTextColor returns a system UI visibility flag, not a color value.
     */
    @Override
    public int getStatusBar() { return Color.BLACK; }
    @Override
    public int getTextColor() { return View.SYSTEM_UI_FLAG_LAYOUT_STABLE; }
}
