package com.prilavik.opchangegou.ui.persion.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the order details screen: one fragment per tab, titled by the entry of titles at the
 * same index.
 */
public class DetailsAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> list;

    public DetailsAdapter(FragmentManager fm, String[] titles, List<Fragment> list) {
        super(fm);
        this.titles = titles;
        this.list = list;
    }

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
        return titles[position];
    }
}
