/*
 * Hosts a single ItemListView inside a GoodsInfoActivity and does no presenter work. onCreateView
 * lets the base class build the view and then binds the annotated list field against it. initView
 * turns off the list's focusability.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.utils.widget.ItemListView;
import com.jaydenxiao.common.base.BaseFragment;

public class GoodsConfigFragment extends BaseFragment{

    @BindView(R.id.lv_config)
    ItemListView lvConfig;

    public GoodsInfoActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to a GoodsInfoActivity host; any other host throws
        // ClassCastException.
        activity = (GoodsInfoActivity) context;
    }

    @Override
    public void initPresenter() {

    }



    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_item_config;
    }

    @Override
    protected void initView() {
        lvConfig.setFocusable(false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
