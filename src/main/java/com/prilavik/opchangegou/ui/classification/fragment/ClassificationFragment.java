/*
 * Shows a two-pane category screen: a vertical category list on the left, a vertical list on the
 * right, and a search entry that opens SearchActivity. The @BindView fields are filled by
 * ClassificationFragment_ViewBinding, and initView builds both lists from the cached context. No
 * presenter is attached, so the screen fetches no data of its own.
 */
package com.prilavik.opchangegou.ui.classification.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.classification.adapter.NewLeftAdapter;
import com.prilavik.opchangegou.ui.classification.adapter.NewRightAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment {
    @BindView(R.id.re_left)
    RecyclerView reLeft;
    @BindView(R.id.re_right)
    RecyclerView reRight;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Cached from getContext() in initView and used to build both adapters and both layout
     * managers; it is null before initView runs.
     */
    private Context context;
    @Override
    protected int getLayoutResource() {
        return R.layout.classification_fragment;
    }
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        this.context=getContext();

        initAdapter();

    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot serve
     * two RecyclerViews.
     */
    private void initAdapter() {
        NewLeftAdapter leftAdapter=new NewLeftAdapter(context);
        LinearLayoutManager leftM=new LinearLayoutManager(context);//垂直排列接口
        leftM.setOrientation(RecyclerView.VERTICAL);
        reLeft.setLayoutManager(leftM);
        reLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int i) {

            }
        });


        // The right adapter also receives the hosting activity from getActivity(), along with the
        // context.
        NewRightAdapter rightAdapter=new NewRightAdapter(context, getActivity());
        LinearLayoutManager rightM=new LinearLayoutManager(context);
        rightM.setOrientation(RecyclerView.VERTICAL);
        reRight.setLayoutManager(rightM);
        reRight.setAdapter(rightAdapter);

        List<NewClassificationLeftAdapterBean> list=new ArrayList<>();
        for (int i=0;i<10;i++){

        }
        // setList receives the list built just above, which is still empty, so the left pane has
        // no rows once initAdapter finishes.
        leftAdapter.setList(list);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Wired to tv_search through the binding class, which wraps it in a DebouncingOnClickListener
     * so that a quick second tap is ignored.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {

        startActivity(SearchActivity.class);
    }
}
