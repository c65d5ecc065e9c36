/*
 * Shows a paged list of comments for one commodity inside a GoodsInfoActivity. The commodity id
 * arrives through a sticky EventBus event, which resets page to 1 and asks the presenter for page
 * 1. Pull-to-refresh does the same, while push-to-load-more raises page and asks for the next
 * page. Each reply lands in returnGoodsCommentBean, which parses the JSON result with Gson,
 * appends rows to beanList, rebuilds the adapter and posts that page's comments with the total.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBCommodityMessageBean;
import com.prilavik.opchangegou.mbean.EBHeadLinesBean;
import com.prilavik.opchangegou.mbean.EBHeadLinesDataBean;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.home.adapter.CommentAdapter;
import com.prilavik.opchangegou.ui.home.bean.Bean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentBean;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentResultBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsCommentContract;
import com.prilavik.opchangegou.ui.home.model.GoodsCommentModel;
import com.prilavik.opchangegou.ui.home.presenter.GoodsCommentPresenter;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsCommentFragment extends BaseFragment<GoodsCommentPresenter, GoodsCommentModel> implements GoodsCommentContract.View {

    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
    @BindView(R.id.iv_comment_right)
    ImageView ivCommentRight;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.commentRecycler)
    RecyclerView commentRecycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    /**
     * Set in onAttach by a cast, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    public GoodsInfoActivity activity;
    private String headImg="http://images.example/avatar/default_640.jpg";
    /**
     * Rows shown by the adapter across all loaded pages; cleared on pull-to-refresh and when a
     * page-1 reply succeeds.
     */
    private List<Bean> beanList;
    private CommentAdapter adapter;
    private String commodityId;
    private String type;
    private GoodsCommentResultBean goodsCommentResultBean;
    /**
     * One-based page of the last request, shared by all three load paths. Load-more raises it
     * before asking, and a reply with a code other than 1 lowers it again, e.g. 3 goes to 4 on
     * load-more and back to 3 on failure.
     */
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GoodsInfoActivity) context;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_comment;
    }

    @Override
    protected void initView() {
        // Because the subscriber is sticky, registering here delivers the last posted
        // EBCommodityMessageBean at once, which starts the first load.
        EventBus.getDefault().register(this);
        beanList = new ArrayList<>();
        initRefresh();
    }

    private void initRefresh() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.loadview, null, false);
        refresh.setFooterView(view);
        refresh.setFooterView(view);
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request so the next page is asked for;
                // returnGoodsCommentBean undoes this if the reply fails.
                page = page + 1;
                mPresenter.requestGoodsCommentBean(commodityId, "" + page);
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
                beanList.clear();
                page = 1;
                mPresenter.requestGoodsCommentBean(commodityId, "1");
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    /**
     * BACKGROUND mode runs this off the main thread when the event is posted from it, otherwise on
     * the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void Event(EBCommodityMessageBean ebCommodityMessageBean) {
        LogUtils.loge("GGGcommodityId=" + ebCommodityMessageBean.getCommodityId());
        // An empty id is ignored, leaving the previous commodity and page in place.
        if (!TextUtils.isEmpty(ebCommodityMessageBean.getCommodityId())) {
            commodityId = ebCommodityMessageBean.getCommodityId();
            type = ebCommodityMessageBean.getType();
            page = 1;
            mPresenter.requestGoodsCommentBean(ebCommodityMessageBean.getCommodityId(), "1");
        }
    }



    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnGoodsCommentBean(GoodsCommentBean entity) {
        // Only code 1 fills the list. Any other code stops the indicators and steps page back.
        if (entity.getCode() != 1) {
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            if (page > 1) page = page - 1;
        }
        if (entity.getCode() == 1) {
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
            // Covers the event path, which resets page without clearing the list, so a page-1
            // reply never appends to stale rows.
            if (page == 1) beanList.clear();
            goodsCommentResultBean = new Gson().fromJson(entity.getResult(), GoodsCommentResultBean.class);
            // Shows the server total, e.g. 42 records gives "(42)", whether or not this page has
            // rows.
            tvCommentCount.setText("(" + goodsCommentResultBean.getTotalRecords() + ")");
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

            // With a null page list nothing is added, the adapter is not rebuilt and no headline
            // event is posted.
            if (goodsCommentResultBean.getPageList() != null) {
                layoutManager.scrollToPosition(beanList.size() - 1);
                List<GoodsCommentResultBean.PageListBean> pageList = goodsCommentResultBean.getPageList();
                List<EBHeadLinesDataBean> ml = new ArrayList<>();
                for (int i = 0; i < goodsCommentResultBean.getPageList().size(); i++) {
                    // Each comment becomes a row of type 1 with the shared avatar, a formatted
                    // time, its attachments and the score as a float.
                    beanList.add(new Bean(1, headImg, pageList.get(i).getEvaluateUserName(), pageList.get(i).getEvaluateContent(), TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, pageList.get(i).getEvaluateTime()), "", initImags(i), (float) (pageList.get(i).getEvaluateScore() * 1.0)));

                    ml.add(new EBHeadLinesDataBean(headImg,pageList.get(i).getEvaluateUserName(),pageList.get(i).getEvaluateContent(),(float) (pageList.get(i).getEvaluateScore() * 1.0),pageList.get(i).getEvaluateTime()));
                }
                // A new adapter is built over the whole beanList on each reply, so earlier pages
                // stay visible after a load-more.
                adapter = new CommentAdapter(beanList, getContext());
                commentRecycler.setLayoutManager(layoutManager);
                commentRecycler.setAdapter(adapter);
                // Carries only this page's comments, not all of beanList, together with the total
                // as a String.
                EventBus.getDefault().post(new EBHeadLinesBean(goodsCommentResultBean.getTotalRecords()+"",ml));
            }
        }
    }

    /**
     * i indexes the current reply's page list, not beanList. A null attachment list gives a
     * one-element array holding an empty string rather than an empty array.
     */
    private String[] initImags(int i) {
        if (goodsCommentResultBean.getPageList().get(i).getEvaluateAttach() != null) {
            return goodsCommentResultBean.getPageList().get(i).getEvaluateAttach().toArray(new String[goodsCommentResultBean.getPageList().get(i).getEvaluateAttach().size()]);
        } else {
            return new String[]{""};
        }
    }
}
