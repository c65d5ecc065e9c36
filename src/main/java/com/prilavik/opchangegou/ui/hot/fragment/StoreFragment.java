/*
 * Shows one store's page and decides from a server reply whether it gets a second tab. initView
 * reads the store id from GetUserEntryUtils, hides the back button and, when the network is up,
 * calls requestStoreCardStockBean with "2", the store id and the user id. returnStoreCardStockBean
 * turns the reply into isHaveBuy, and initTab builds the ViewPager pages and ties the TabLayout to
 * them. Clicks toggle the follow labels on screen or open the search and classification screens.
 * type and customStoreId stay empty strings here and are only passed on to child pages and started
 * screens.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newui.activity.SearchActivity;
import com.prilavik.opchangegou.ui.home.bean.ValetStoreBean;
import com.prilavik.opchangegou.ui.home.contract.ValetStoreContract;
import com.prilavik.opchangegou.ui.home.model.ValetStoreModel;
import com.prilavik.opchangegou.ui.home.presenter.ValetStorePresenter;
import com.prilavik.opchangegou.ui.hot.activity.StoreClassificationActivity;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.tabLayoututils.adapter.ContentFragmentAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

/*
 * 门店主页面
 * */
public class StoreFragment extends BaseFragment<ValetStorePresenter, ValetStoreModel> implements ValetStoreContract.View {
    //门店背景
    @BindView(R.id.iv_store_background)
    ImageView ivStoreBackground;
    //返回布局
    @BindView(R.id.iv_back)
    ImageView ivBack;
    //搜索
    @BindView(R.id.tv_search)
    TextView tvSearch;
    //分类布局
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    //搜索
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    //门店图标
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    //门店名称
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    //关注人数
    @BindView(R.id.tv_store_focus)
    TextView tvStoreFocus;
    //未关注
    @BindView(R.id.tv_not_focus)
    TextView tvNotFocus;
    //以关注
    @BindView(R.id.tv_have_focus)
    TextView tvHaveFocus;
    //标题栏
    @BindView(R.id.coll_layout)
    CollapsingToolbarLayout collLayout;
    //TAB
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    //viewPager
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Context context;
    //门店id
    private String storeId;
    //是否开通代采 判断是否显示TAB
    private boolean isHaveBuy=false;
    //Type
    private String type = "";
    //自定义分类id
    private String customStoreId = "";
    /**
     * Stays null unless a stored user entry is found in initView, in which case it holds the user
     * id as a string.
     */
    private String userId;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // Adding "" turns the id into a String, so storeId is non-null even when getId() gives
        // null (it then reads "null").
        storeId = GetUserEntryUtils.getStoreBean().getId()+ "";
        //用于主页面跳转进入门店
        ivBack.setVisibility(View.GONE);
        // Without a network only a toast is shown and no request is sent, so
        // returnStoreCardStockBean never runs and initTab never gives the pager an adapter.
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            // The stored entry is read as a string and tested for emptiness; only then is the user
            // id fetched, otherwise null goes into the request below.
            if(!TextUtils.isEmpty(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "")){
                userId = GetUserEntryUtils.getUserEntry().getUserId() + "";
            }
            //判断代采购商品
            mPresenter.requestStoreCardStockBean("2", storeId, userId);
        }
    }

    //初始化界面
    private void initTab(boolean isHaveBuy){
        if(isHaveBuy){
            String[] titles = {"商品", "劵购买"};
            // Titles are listed in the same order the pages are added, so "商品" labels the home
            // page and "劵购买" the coupons page; both pages get the same store id, type and custom
            // id.
            viewPager.setAdapter(new ContentFragmentAdapter.Holder(getChildFragmentManager(), titles).add(StoreHomeFragment.newInstance(storeId, type, customStoreId))
                    .add(StoreCouponsFragment.newInstance(storeId, type, customStoreId)).set());
        }else{
            String[] titles = {"商品"};
            viewPager.setAdapter(new ContentFragmentAdapter.Holder(getChildFragmentManager(), titles).add(StoreHomeFragment.newInstance(storeId, type, customStoreId)).set());
        }
        //给TabLayout设置绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager runs after setAdapter so the tabs are created from the pages just
        // set; MODE_FIXED spreads them across the full width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * iv_back is registered but has no case below, so its clicks do nothing here.
     */
    @OnClick({R.id.iv_back,R.id.tv_search,R.id.ll_classification,R.id.tv_not_focus,R.id.tv_have_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two follow labels only swap visibility on screen; no request is made.
            case R.id.tv_not_focus:
                tvNotFocus.setVisibility(View.GONE);
                tvHaveFocus.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_have_focus:
                tvNotFocus.setVisibility(View.VISIBLE);
                tvHaveFocus.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                Intent intent1 = new Intent(context, SearchActivity.class);
                intent1.putExtra("type",type);
                startActivity(intent1);
                break;
            case R.id.ll_classification:
                Intent intent = new Intent(context, StoreClassificationActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("type", type);
                intent.putExtra("customStoreId", customStoreId);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }

    /**
     * The loading and error callbacks are empty, so a failed request shows nothing and builds no
     * tabs.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnValetStore(ValetStoreBean bean) {

    }

    /*
     * 代采购商品列表
     * */
    @Override
    public void returnStoreCardStockBean(StoreCardStockBean bean) {
        // isHaveBuy becomes true only when the bean and its return list are non-null and the list
        // has items; for example a list of 3 gives two tabs, while a null bean, null list or empty
        // list gives only the goods tab.
        if(bean!=null){
            if (bean.getReturnList() != null) {
                if(bean.getReturnList().size()!=0){
                    isHaveBuy =true;
                }else {
                    isHaveBuy =false;
                }
            }else {
                isHaveBuy =false;
            }
        }else {
            isHaveBuy =false;
        }
        initTab(isHaveBuy);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_store;
    }

}
