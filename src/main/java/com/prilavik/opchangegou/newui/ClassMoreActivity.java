/*
 * Shows a paged two-column grid of goods for the id, type and storeId passed in the starting
 * Intent. onCreate reads the extras, wires the pull-to-refresh and push-to-load-more listeners,
 * then asks ClassMorePresenter for page 1, and the presenter answers through setRequireGoodsRight.
 * The page field is the state shared by the listeners and that callback: refresh resets it to 1,
 * load-more advances it, and the callback reads it to decide whether to replace or append rows.
 * Tapping a grid cell opens NewGoodsDetailsTwoActivity for that item.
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
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.ClassMoreContract;
import com.prilavik.opchangegou.newui.presenter.ClassMorePresenter;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassMoreActivity extends BaseActivitys implements ClassMoreContract.View {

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
     * Page number sent with each request, starting at 1; the callback reads it only when the
     * response arrives, so it must be set before the request is made.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Backing list given to GoodAdapter on the first response and changed in place afterwards; the
     * item click handler indexes into it, so list positions and adapter positions stay the same.
     */
    private List<GoodsTemplateListBean> goodsTemplateListBeens = new ArrayList<>();
    private String id;
    private String type;

    private String storeId;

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

        // Extras are read once; a missing extra comes back as null and is forwarded to the
        // presenter unchanged.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        storeId = getIntent().getStringExtra("storeId");
        System.out.println("1输出-----" + id);
        System.out.println("2输出-----" + type);
        initRefresh();

        requireGoodsPresenter = new ClassMorePresenter(this, this);
        requireGoodsPresenter.getRequireGoodsRight(id, type, "2", page + "", pageSize + "", storeId);
    }

    private void initRefresh() {
        //刷新监听
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {


            @Override
            public void onRefresh() {
                // Back to the first page; when its response arrives, page == 1 makes
                // setRequireGoodsRight clear the list instead of appending.
                page = 1;
                requireGoodsPresenter.getRequireGoodsRight(id, type, "2", page + "", pageSize + "", storeId);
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
                // Advance before asking: after two load-mores page is 3, and that response is
                // appended because page > 1.
                page++;
                requireGoodsPresenter.getRequireGoodsRight(id, type, "2", page + "", pageSize + "", storeId);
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void setRequireGoodsRight(List<GoodsTemplateListBean> goodsTemplateListBeen, String totalPages) {
        // Both indicators are stopped first, whichever branch below runs.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        // First response of this screen: the adapter, the span-2 grid and the click listener are
        // created once and bound to goodsTemplateListBeens.
        if (goodAdapter == null) {
            goodsTemplateListBeens.addAll(goodsTemplateListBeen);
            goodAdapter = new GoodAdapter(ClassMoreActivity.this, 2, goodsTemplateListBeens);
            goodAdapter.setHasStableIds(true);//有复用列表
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ClassMoreActivity.this, 2);
            recyclerViewitem.setLayoutManager(gridLayoutManager);
            recyclerViewitem.setHasFixedSize(true);
            goodAdapter.setOnItemClickListener(new GoodAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int id) {

                    Intent intent = new Intent(ClassMoreActivity.this, NewGoodsDetailsTwoActivity.class);
                    // position comes from the adapter and indexes the same shared list, so it
                    // picks the tapped item.
                    intent.putExtra("commodityId", goodsTemplateListBeens.get(position).getCommodityId() + "");
                    //供应商的id：commoditySupplierId
                    intent.putExtra("commoditySupplierId", storeId);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            });
            recyclerViewitem.setAdapter(goodAdapter);
        } else if (page > 1) {

            // Later pages are appended, and notifyDataSetChanged redraws the whole grid.
            goodsTemplateListBeens.addAll(goodsTemplateListBeen);
            goodAdapter.notifyDataSetChanged();
        } else if (page == 1) {
            // A refreshed first page replaces the old rows instead of adding to them.
            goodsTemplateListBeens.clear();

            goodsTemplateListBeens.addAll(goodsTemplateListBeen);
            goodAdapter.notifyDataSetChanged();
        }
    }


    /**
     * The remaining contract callbacks do nothing on this screen, so results delivered through
     * them are dropped.
     */
    @Override
    public void setShow(String result) {

    }

    @Override
    public void setRequireCart(List<NewShopResultBean> newShopResultBean) {

    }

    @Override
    public void setRequireReduce(VletChangeNumBean vletChangeNumBean) {

    }

    @Override
    public void setRequireAdd(VletAddShopBean vletAddShopBean) {

    }

    @Override
    public void setRequireNum(NewShopNumChangeBean newShopNumChangeBean) {

    }
}
