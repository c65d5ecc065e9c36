/*
 * Shows a vertical list of shops in a RecyclerView and closes the screen when the back icon is
 * tapped. After the status bar is set up, initView wires the adapter and fills it with ten entries
 * built in place, with nothing loaded from a presenter or the network. The views come from the
 * matching binding class.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.persion.adapter.CruiseShopAdapter;
import com.prilavik.opchangegou.ui.persion.bean.CruiseShopAdapterBean;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CruiseShopActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_cruise_shop)
    RecyclerView recyclerCruiseShop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cruise_shop;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The status bar is set first, and then the list is built, so the adapter only ever sees
        // views that are already bound.
        SetStatusBarColor();
        initAdapter();
    }

    private void initAdapter() {
        CruiseShopAdapter cruiseShopAdapter = new CruiseShopAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为竖直向下方向
        manager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set before the adapter so the RecyclerView knows how to lay out
        // the rows the adapter supplies.
        recyclerCruiseShop.setLayoutManager(manager);
        recyclerCruiseShop.setAdapter(cruiseShopAdapter);

        cruiseShopAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
            }
        });

        // Builds ten entries, each of type 2 with a name of "商铺" plus the loop index, so i = 3
        // gives "商铺3". The list is handed to the adapter once, with no later refresh.
        List<CruiseShopAdapterBean> Adapterlist = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            Adapterlist.add(new CruiseShopAdapterBean(2,"商铺"+i));
        }
        cruiseShopAdapter.setList(Adapterlist);
    }

    /**
     * Tied to the back icon; its binding calls this handler without passing the view.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
