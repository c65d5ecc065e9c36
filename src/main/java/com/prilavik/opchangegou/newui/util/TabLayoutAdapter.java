package com.prilavik.opchangegou.newui.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages for a TabLayout: fragment i is shown under titles[i], so a TabLayout set up with the
 * pager takes its tab labels from the titles.
 */
public class TabLayoutAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> list;

    public TabLayoutAdapter(FragmentManager fm, String[] titles, List<Fragment> list) {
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
        return titles[position];
    }
}
