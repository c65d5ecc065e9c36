/*
 * FragmentPagerAdapter over a fragment list and a title array passed in together. The list sets
 * the page count, and each position indexes both.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages: fragment i is shown under titles[i].
 */
public class TabAdapter extends FragmentPagerAdapter {
    /**
     * Arguments come as fragments then titles; titles needs at least as many entries as list, or
     * getPageTitle throws ArrayIndexOutOfBoundsException for the later pages.
     */
    private final List<Fragment> list;
    private final String[] titles;

    public TabAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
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
