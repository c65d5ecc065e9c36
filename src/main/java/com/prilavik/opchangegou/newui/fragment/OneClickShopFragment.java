/*
 * Hosts a tab strip and a non-swipeable ViewPagerEx whose pages depend on the "id" argument. "1"
 * adds one OneClickShopThreeFragment and hides the tabs. "2" adds one OneClickShopTwoFragment per
 * category from AppInfo, with a matching tab entry. "3" adds one OneClickFourFragment and hides
 * the tabs. Every child receives the id and the stored user entry. Tab selection, and this
 * fragment's own hidden changes, call onHiddenChanged(true) on the current child, using the shared
 * index.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.ViewPagerEx;
import com.prilavik.opchangegou.newui.util.tab.TabLayoutTwoAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OneClickShopFragment extends Fragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPagerEx viewPager;
    /**
     * Position of the page currently shown; it starts at 0 to match the pager's first page.
     */
    private int index = 0;
    /**
     * Child pages in pager order; in case "2", list2 is filled in the same order, so tab i matches
     * page i.
     */
    private final List< Fragment > list = new ArrayList<>();
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view = inflater.inflate(R.layout.fragment_one_click_shop, container, false);
            ButterKnife.bind(this, view);
            initViewPager();

        }
        return view;
    }

    private void initViewPager() {
        // Arguments must contain "id"; a null id makes the string switch throw, and any value
        // other than "1", "2" or "3" adds no pages.
        String id=getArguments().getString("id");
        TabLayoutTwoAdapter tabLayoutAdapter;

        List< ToGoodsLeftResultBean.ChildrenBeanXX> list2 = new ArrayList<>();
        // Concatenating with "" turns whatever SPUtilsUser returns for "userEntry" into a String.
        String user=""+ SPUtilsUser.get(MyApplication.getInstance(),"userEntry","");
        switch (id){
            case "1":
                OneClickShopThreeFragment fragmentOne = new OneClickShopThreeFragment();
                Bundle bundleOne = new Bundle();
                bundleOne.putString("id", id);
                bundleOne.putString("user", user);
                // This page is given an empty cateId and type "1".
                bundleOne.putString("cateId", "");
                bundleOne.putString("type", "1");
                fragmentOne.setArguments(bundleOne);
                list.add(fragmentOne);
                tab.setVisibility(View.GONE);
                break;
            case "2":
                for (ToGoodsLeftResultBean.ChildrenBeanXX bean:
                        AppInfo.getInstance().getChildrenBeanXXList()) {
                    OneClickShopTwoFragment fragmentTwo = new OneClickShopTwoFragment();
                    Bundle bundleTwo=new Bundle();
                    bundleTwo.putString("id",id);
                    bundleTwo.putString("user",user);
                    bundleTwo.putString("cateId",bean.getCategoryId()+"");
                    // A category named "全部" is given type "1", and every other category type "2";
                    // a null name would throw here.
                    if(bean.getCategoryName().equals("全部")){
                        bundleTwo.putString("type","1");
                    }else{
                        bundleTwo.putString("type","2");
                    }
                    fragmentTwo.setArguments(bundleTwo);
                    list.add(fragmentTwo);
                    // list2 is filled only in case "2", so for "1" and "3" the adapter receives an
                    // empty title list.
                    list2.add(bean);

                }

                break;
            case "3":
                OneClickFourFragment fragmentFour = new OneClickFourFragment();
                Bundle bundleFour=new Bundle();
                bundleFour.putString("id",id);
                bundleFour.putString("user",user);
                fragmentFour.setArguments(bundleFour);
                list.add(fragmentFour);
                tab.setVisibility(View.GONE);
                break;

        }

        tabLayoutAdapter = new TabLayoutTwoAdapter(getChildFragmentManager(), list2, list);
        // With paging off, pages change only through tab taps.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(tabLayoutAdapter);
        // The autoRefresh flag makes the tabs rebuild from the adapter whenever its data changes.
        tab.setupWithViewPager(viewPager, true);
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                // Reselecting the current position does nothing. Otherwise the new child is
                // notified; for example, moving from tab 0 to tab 2 sets index to 2 and calls
                // onHiddenChanged(true) on list.get(2).
                if (index == tabs.getPosition()) {
                    return;
                } else {
                    index = tabs.getPosition();
                    list.get(index).onHiddenChanged(true);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {

            }
        });

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The view is null before initViewPager runs, when the list may be empty; the current
        // child is always passed true, whatever this fragment's own hidden value is.
        if (view!=null){
            list.get(index).onHiddenChanged(true);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
