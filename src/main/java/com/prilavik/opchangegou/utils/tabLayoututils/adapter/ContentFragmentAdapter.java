/*
 * Backs a tab pager with fragments gathered through the nested Holder. The adapter keeps the
 * Holder's own list and titles array rather than copies, so they share one page list. The page
 * count comes from that list alone, so titles must have at least as many entries as there are
 * pages.
 */
package com.prilavik.opchangegou.utils.tabLayoututils.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab pages built through Holder: each add() appends a page, and page i is titled titles[i].
 */
public class ContentFragmentAdapter extends FragmentPagerAdapter {
    /**
     * This is the same list object the Holder appends to, so an add() on that Holder after set()
     * also adds a page to the built adapter.
     */
    private final List<Fragment> fragmentList;
    private final String[] titles;

    private ContentFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list sets the count. With three fragments but two titles,
        // getPageTitle(2) throws ArrayIndexOutOfBoundsException.
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Collects the pages in order and builds the adapter with set().
     */
    public static class Holder {
        private final FragmentManager fragmentManager;
        private final String[] titles;
        private final List<Fragment> fragmentList = new ArrayList<>();

        public Holder(FragmentManager fragmentManager, String[] titles) {
            this.fragmentManager = fragmentManager;
            this.titles = titles;
        }

        public Holder add(Fragment fragment) {
            fragmentList.add(fragment);
            return this;
        }

        /**
         * Each call builds a new adapter over the same list and titles, with no copy taken.
         */
        public ContentFragmentAdapter set() {
            return new ContentFragmentAdapter(fragmentManager, fragmentList, titles);
        }
    }
}
