/*
 * Shows a two-column grid of recommended goods built entirely from JSON strings passed in the
 * starting Intent, with no network request. onCreate parses the goods list and the category id
 * list with Gson, keeps only the entries selected by the status extra, and hands them to
 * RecommendAdapter. The statusMatchIndex field carries the selection state across loop iterations.
 * Refresh and load-more gestures only stop their indicators, and tapping a cell opens
 * NewGoodsDetailsTwoActivity with that entry's commodity and supplier ids.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.adapter.GoodAdapter;
import com.prilavik.opchangegou.newui.adapter.RecommendAdapter;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.caontract.ClassMoreContract;
import com.prilavik.opchangegou.newui.presenter.ClassMorePresenter;
import com.prilavik.opchangegou.newui.testbean.CategoryIdListBean;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.ui.home.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ClassTuiMoreActivity extends BaseActivitys implements ClassMoreContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerViewitem)
    RecyclerView recyclerViewitem;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    private ClassMorePresenter requireGoodsPresenter;
    private GoodAdapter goodAdapter;
    /**
     * Replaced in onCreate by the list parsed from the list extra; holds every entry before
     * filtering.
     */
    private List<TuiJBean> goodsTemplateListBeens = new ArrayList<>();
    /**
     * Filtered entries; both the adapter and the click handler read this list, so positions line
     * up.
     */
    private List<TuiJBean> goodsTemplateListBeensA = new ArrayList<>();
    private List<CategoryIdListBean> categoryIdListBeanList = new ArrayList<>();

    private String status;
    private String list;
    private String listb;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        tvTitle.setText("商品列表");
        tvTitle.setTextSize(18);

        // status must hold an integer: it is parsed with Integer.parseInt for each entry compared
        // in the loop.
        status = getIntent().getStringExtra("status");
        list = getIntent().getStringExtra("list");
        listb = getIntent().getStringExtra("CategoryIdList");

        requireGoodsPresenter = new ClassMorePresenter(this, this);

        if (goodAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ClassTuiMoreActivity.this, 2);
            recyclerViewitem.setLayoutManager(gridLayoutManager);
            recyclerViewitem.setHasFixedSize(true);

            //tab的列表
            goodsTemplateListBeens = new Gson().fromJson(list,
                    new TypeToken<List<TuiJBean>>() {
                    }.getType());
            // Category ids are parsed only to be passed to RecommendAdapter alongside the goods.
            categoryIdListBeanList = new Gson().fromJson(listb,
                    new TypeToken<List<CategoryIdListBean>>() {
                    }.getType());

            // Entries are read in order. One whose status equals the extra sets statusMatchIndex
            // to 0 but is not kept itself; the first one with a greater status ends the loop; any
            // other is kept only after a match. Example with status "2" and statuses 1, 2, 1, 3:
            // the first 1 is skipped, the 2 marks the match, the next 1 is kept, and 3 stops the
            // loop, leaving one entry. statusMatchIndex starts at -1 from its field initializer,
            // which runs before onCreate.
            for (int i = 0, size = goodsTemplateListBeens.size(); i < size; i++) {

                TuiJBean tuiJBean = goodsTemplateListBeens.get(i);
                if (tuiJBean.getStatus() == Integer.parseInt(status)) {
                    statusMatchIndex = 0;
                } else if (tuiJBean.getStatus() > Integer.parseInt(status)) {
                    break;
                } else if (statusMatchIndex != -1) {
                    goodsTemplateListBeensA.add(tuiJBean);
                }
            }

            RecommendAdapter recommendAdapter = new RecommendAdapter(ClassTuiMoreActivity.this, 2, goodsTemplateListBeensA, categoryIdListBeanList);

            recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int id) {

                    Intent intent = new Intent(ClassTuiMoreActivity.this, NewGoodsDetailsTwoActivity.class);
                    //供应商的id：commoditySupplierId
                    intent.putExtra("commodityId", goodsTemplateListBeensA.get(position).getCommodityId() + "");
                    // Supplier id comes from the entry itself, so each item can point at a
                    // different supplier.
                    intent.putExtra("commoditySupplierId", goodsTemplateListBeensA.get(position).getCommoditySupplierId() + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);

                }
            });
            recyclerViewitem.setAdapter(recommendAdapter);
        }
        // Listeners are attached after the grid is filled and do not reload it.
        initRefresh();
    }

    /**
     * 找到与status相同的条目之前为-1
     */
    private int statusMatchIndex = -1;

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initRefresh() {
        //刷新监听
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {


            @Override
            public void onRefresh() {
                // Nothing is refetched, since the data came from the Intent; the indicator is
                // simply stopped.
                refresh.setRefreshing(false);
            }


            @Override
            public void onPullDistance(int distance) {
            }


            @Override
            public void onPullEnable(boolean enable) {
            }
        });
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {


            @Override
            public void onLoadMore() {
                // Same for load-more: there are no further pages to fetch.
                refresh.setLoadMore(false);
            }


            @Override
            public void onPushDistance(int distance) {

            }


            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_classmore;
    }

    /**
     * No request is sent through the presenter in this class, so these callbacks have nothing to
     * handle.
     */
    @Override
    public void setRequireGoodsRight(List<GoodsTemplateListBean> goodsTemplateListBeen, String totalPages) {

    }

    @Override
    public void setShow(String result) {

    }
}
