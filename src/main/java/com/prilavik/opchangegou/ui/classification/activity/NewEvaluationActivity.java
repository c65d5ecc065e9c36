/*
 * Shows a product's reviews in pages below a fixed header row. initView reads "commodityId" and
 * requests page 1 when it is non-empty, then builds the list and registers the refresh listeners.
 * The presenter answers through returnGoodsCommentBean, which parses the result string with Gson
 * and appends two rows per review to the shared list. Pull-to-refresh resets the list to the
 * header row and page 1, and load-more requests the next page. The other callbacks of the shared
 * goods contract do nothing here.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.ui.classification.adapter.NewEvaluationAdapter;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.contract.NewGoodsInfoContract;
import com.prilavik.opchangegou.ui.classification.model.NewGoodsInfoModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewGoodsInfoPresenter;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NewEvaluationActivity extends BaseActivity<NewGoodsInfoPresenter, NewGoodsInfoModel> implements NewGoodsInfoContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;

    private NewEvaluationAdapter evaluationAdapter;
    private List<NewEvaluationAdapterBean> evaluationAdapterBeanList;

    /**
     * One-based page number, sent as a string; refresh resets it and load-more increments it
     * before each request.
     */
    private int page = 1;
    private String commodityId;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        commodityId = getIntent().getStringExtra("commodityId");
        if (!TextUtils.isEmpty(commodityId)) {
            // With an empty or missing id no request is sent, and the list shows only the header
            // row.
            mPresenter.requestGoodsCommentBean(commodityId, page + "");
        }
        initAdapter();
        initRefresh();
    }


    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                // Load-more reuses the same commodityId, so all appended pages belong to one
                // product.
                mPresenter.requestGoodsCommentBean(commodityId, page + "");
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });

        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The list is cleared and the header row re-added so it stays first. The adapter
                // is not re-set here, so the screen updates only when the answer calls setList.
                evaluationAdapterBeanList.clear();
                evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(1));
                mPresenter.requestGoodsCommentBean(commodityId, page + "");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    private void initAdapter() {
        evaluationAdapterBeanList = new ArrayList<>();
        // The type 1 header row sits at index 0, and reviews are appended after it.
        evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(1));
        evaluationAdapter = new NewEvaluationAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(evaluationAdapter);
        // Stops the recycler from taking part in nested scrolling with an enclosing scrolling
        // parent.
        recycler.setNestedScrollingEnabled(false);
        evaluationAdapter.setList(evaluationAdapterBeanList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_evaluation;
    }

    @Override
    public void returnGoodsCommentBean(GoodsCommentBean bean) {
        // Both spinners are stopped first, so an empty or unparsable page still ends the
        // animation.
        refresh.setRefreshing(false);
        refresh.setLoadMore(false);
        // getResult is a JSON string, not an object; an empty string skips parsing and leaves the
        // rows as they are.
        if (!TextUtils.isEmpty(bean.getResult())) {
            GoodsCommentResultBean goodsCommentResultBean = new Gson().fromJson(bean.getResult(), GoodsCommentResultBean.class);
            // An empty or missing pageList returns before setList, so a load-more past the last
            // page adds nothing.
            if (goodsCommentResultBean.getPageList() == null || goodsCommentResultBean.getPageList().size() <= 0) {
                return;
            }
            // every comment of the page is shown
            for (int i = 0; i < goodsCommentResultBean.getPageList().size(); i++) {
                // Each comment adds two rows from the same bean, type 2 then type 3. Three
                // comments therefore add six rows.
                GoodsCommentResultBean.PageListBean pageListBean = goodsCommentResultBean.getPageList().get(i);
                evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(2, pageListBean));
                evaluationAdapterBeanList.add(new NewEvaluationAdapterBean(3, pageListBean));
            }
            // setList is called once after all rows of the page are appended, so the adapter sees
            // the whole page at once.
            evaluationAdapter.setList(evaluationAdapterBeanList);
        }

    }

    /**
     * These callbacks of the shared contract have no role on this screen and are left empty.
     */
    @Override
    public void returnPagerDetails(NewGoodsInfoBean bean) {

    }

    @Override
    public void setRequireCart(NewVletShopDataBean bean) {

    }

    @Override
    public void setRequireMoney(QdBean bean) {

    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean bean) {

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean bean) {

    }
}
