package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.adapter.MessageAdapter;
import com.prilavik.opchangegou.newui.beans.MessageBean;
import com.prilavik.opchangegou.newui.caontract.MessageContract;
import com.prilavik.opchangegou.newui.presenter.MessagePresenter;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserEntryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's notices in a vertical list that grows as the user swipes up. onCreate binds the
 * fields with ButterKnife and configures the refresh layout. It then creates the presenter and
 * adapter, reads the user from GetUserEntryUtils and requests page 1 in batches of 20. Each swipe
 * up increments page and requests again. getNotice appends every non-empty batch to the
 * accumulated list and hands the whole list to the adapter. Errors arrive in setShow, which only
 * ends the loading footer.
 */
public class MessageActivity extends BaseActivitys implements MessageContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.notice_smart)
    SmartRefreshLayout noticeSmart;
    @BindView(R.id.notice_recycler)
    RecyclerView noticeRecycler;
    @BindView(R.id.l_img)
    LinearLayout lImg;
    @BindView(R.id.name)
    TextView name;
    private MessageAdapter messageAdapter;
    private MessagePresenter messagePresenter;
    /**
     * Incremented in onLoadMore before each request, whatever the reply, and never reset.
     */
    private int page = 1;
    private UserEntryBean userEntryBean;
    /**
     * Holds every batch loaded so far; getNotice passes this same list to the adapter each time.
     */
    private List<MessageBean.ReturnListBean> returnListBeanLists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any field is used, since back, noticeSmart, noticeRecycler and lImg are
        // null until bound.
        ButterKnife.bind(this);
        // Runs before messagePresenter is assigned; this works because the listener reads the
        // presenter only when a swipe fires it.
        initRefresh();
        messagePresenter = new MessagePresenter(this, this);
        messageAdapter = new MessageAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noticeRecycler.setLayoutManager(linearLayoutManager);
        noticeRecycler.setAdapter(messageAdapter);
        userEntryBean = GetUserEntryUtils.getUserEntry();
        // The empty image shows until the first non-empty batch hides it.
        lImg.setVisibility(View.VISIBLE);
        messagePresenter.setNotice(userEntryBean.getUserId() + "", userEntryBean.getCompanyId() + "", page + "", "20");
    }

    private void initRefresh() {
        noticeSmart.setRefreshHeader(new ClassicsHeader(this));
        noticeSmart.setRefreshFooter(new ClassicsFooter(this));
        noticeSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load page is 1, so the first swipe sends page 2.
                page = page + 1;
                messagePresenter.setNotice(userEntryBean.getUserId() + "", userEntryBean.getCompanyId() + "", page + "", "20");
            }
        });
        // Refresh starts disabled; load-more is enabled so onLoadMore runs when the user swipes up.
        noticeSmart.setEnableLoadMore(true);
        noticeSmart.setEnableRefresh(false);
    }

    @Override
    public void setShow(String error, String title) {
        // Both arguments are ignored; the footer stops spinning so the user can swipe again.
        noticeSmart.finishLoadMore();
    }

    @Override
    public void getNotice(List<MessageBean.ReturnListBean> returnListBeans) {
        // A null or empty batch both mark the list as having no more data, which stops further
        // load-more calls.
        if (returnListBeans != null) {
            if (returnListBeans.size() > 0) {
                lImg.setVisibility(View.GONE);
                returnListBeanLists.addAll(returnListBeans);
                // The adapter shows every batch loaded so far.
                messageAdapter.setList(returnListBeanLists);
                noticeSmart.finishLoadMore();
            } else {
                noticeSmart.finishLoadMoreWithNoMoreData();
            }
        } else {
            noticeSmart.finishLoadMoreWithNoMoreData();
        }
        // Checked against the accumulated list, so the image reappears only if nothing has ever
        // loaded.
        if (returnListBeanLists.size() == 0) {
            lImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    /**
     * ButterKnife attaches this to the back view; it closes the screen whichever view is passed.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }
}
