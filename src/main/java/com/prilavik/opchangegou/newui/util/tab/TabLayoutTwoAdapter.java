package com.prilavik.opchangegou.newui.util.tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;

import java.util.List;

/**
 * Pages for a TabLayout whose tabs are goods categories: page i is titled with the name of
 * category i. Pages without a category (a single page whose tab strip is hidden) get an empty
 * title.
 */
public class TabLayoutTwoAdapter extends FragmentPagerAdapter {
    private final List<ToGoodsLeftResultBean.ChildrenBeanXX> titles;
    private final List<Fragment> list;

    public TabLayoutTwoAdapter(FragmentManager fm, List<ToGoodsLeftResultBean.ChildrenBeanXX> titles, List<Fragment> list) {
        super(fm);
        this.titles = titles;
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position < titles.size()) {
            return titles.get(position).getCategoryName();
        }
        return "";
    }
}
