/*
 * Shows two tabs, a web detail page and a config list, as child fragments in one container, with a
 * sliding cursor under the tab labels. setData puts the web fragment in first. After that each tap
 * hides the shown fragment and adds or shows the chosen one, so both keep their state once
 * created. nowFragment, nowIndex and fromX hold the shown fragment, the selected tab and the
 * cursor's last offset.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.ll_goods_detail)
    LinearLayout llGoodsDetail;
    @BindView(R.id.tv_goods_config)
    TextView tvGoodsConfig;
    @BindView(R.id.ll_goods_config)
    LinearLayout llGoodsConfig;
    @BindView(R.id.v_tab_cursor)
    View vTabCursor;

    private List<TextView> tabTextList;
    private GoodsDetailWebFragment goodsDetailWebFragment;
    private GoodsConfigFragment goodsConfigFragment;
    private FragmentManager fragmentManager;
    private Fragment nowFragment;
    private FragmentTransaction fragmentTransaction;
    private View rootView;
    /**
     * Set by a cast in onAttach, so a host other than GoodsInfoActivity throws ClassCastException.
     */
    private GoodsInfoActivity activity;
    private int nowIndex;
    /**
     * Cursor offset where the last animation ended, used as the start of the next one.
     */
    private float fromX;


    @Override
    protected void initView() {
        initPager();
        initListener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (GoodsInfoActivity) context;
    }

    @Override
    public void initPresenter() {

    }

    private void initListener() {
        llGoodsDetail.setOnClickListener(this);
        llGoodsConfig.setOnClickListener(this);
    }


    private void initPager() {
        tabTextList = new ArrayList<>();
        tabTextList.add(tvGoodsDetail);
        tabTextList.add(tvGoodsConfig);
        setData();
    }

    public void setData() {
        goodsConfigFragment = new GoodsConfigFragment();
        goodsDetailWebFragment = new GoodsDetailWebFragment();
        // nowFragment is set before the commit so the first tap compares against the web fragment
        // already in the container.
        nowFragment = goodsDetailWebFragment;
        fragmentManager = getChildFragmentManager();
        // replace adds the web fragment, so switching back to it later takes the show branch.
        // commitAllowingStateLoss avoids an exception if state is already saved, at the risk of
        // the change being lost on restore.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, nowFragment)
                .commitAllowingStateLoss();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                // switchFragment reads the old nowFragment, so nowFragment must be updated only
                // after the call; tapping the tab already shown then skips the transaction.
                switchFragment(nowFragment, goodsDetailWebFragment);
                nowIndex = 0;
                nowFragment = goodsDetailWebFragment;
                scrollCursor();
                break;
            case R.id.ll_goods_config:
                switchFragment(nowFragment, goodsConfigFragment);
                nowIndex = 1;
                nowFragment = goodsConfigFragment;
                scrollCursor();
                break;
        }
    }

    //底部游标的动画平移
    private void scrollCursor() {
        // Moves the cursor from fromX to index times its width. For example, with a 180 px cursor,
        // tab 1 goes from 0 to 180 and tab 0 goes back from 180 to 0. The view's layout position
        // never changes, so each target is measured from its original place.
        TranslateAnimation animation = new TranslateAnimation(fromX, nowIndex
                * vTabCursor.getWidth(), 0, 0);
        animation.setFillAfter(true);// True:停在动画结束位置
        animation.setDuration(50);
        fromX = nowIndex * vTabCursor.getWidth();
        vTabCursor.startAnimation(animation);
        for (int i = 0; i < tabTextList.size(); i++) {
            tabTextList.get(i).setTextColor(getResources()
                    .getColor(i == nowIndex ? R.color.pink : R.color.black));
        }
    }


    //切换Fragment
    private void switchFragment(Fragment from, Fragment to) {
        if (nowFragment != to) {
            fragmentTransaction = fragmentManager.beginTransaction();
            // The config fragment is added here on its first tap; later taps only show it.
            if (!to.isAdded()) { // 先判断是否被add过
                fragmentTransaction.hide(from)
                        .add(R.id.fl_content, to) //隐藏当前的fragment ，add下一个
                        .commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(from)
                        .show(to) //隐藏当前的fragment ，显示下一个
                        .commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
