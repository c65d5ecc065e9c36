/*
 * Inflates fragment_one_click_shop_four once and binds it; init is empty, so the page shows only
 * its static layout.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.FragmentOneClickShopFourBinding;

public class OneClickFourTestFragment extends Fragment {
    private FragmentOneClickShopFourBinding fragmentFourBinding;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view prevents re-inflating and rebinding when the fragment's view is
        // recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_one_click_shop_four, container, false);
            fragmentFourBinding = DataBindingUtil.bind(view);
            init();

        }
        return view;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Nothing is loaded or wired here.
     */
    private void init() {


    }

}
