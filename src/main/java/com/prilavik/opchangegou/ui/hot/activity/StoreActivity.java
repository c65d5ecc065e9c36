/*
 * Shows a store page whose tabs depend on whether the user has a purchase record at this store.
 * initView reads storeId, type and customStoreId from the launching Intent. If the network is up,
 * it asks the ValetStorePresenter for the store card stock list. returnStoreCardStockBean turns
 * that answer into isHaveBuy and only then calls initTab to fill the ViewPager. Header clicks go
 * through onViewClicked: back closes the screen, search and classification start other screens
 * with the stored extras, and the two focus labels swap visibility.
 */
package com.prilavik.opchangegou.ui.hot.activity;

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
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.fragment.StoreCouponsFragment;
import com.prilavik.opchangegou.ui.hot.fragment.StoreGoodsFragment;
import com.prilavik.opchangegou.ui.hot.fragment.StoreHomeFragment;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.tabLayoututils.adapter.ContentFragmentAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

/**
 * 门店
 */

public class StoreActivity extends BaseActivity<ValetStorePresenter, ValetStoreModel> implements ValetStoreContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_classification)
    LinearLayout llClassification;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_focus)
    TextView tvStoreFocus;
    @BindView(R.id.tv_not_focus)
    TextView tvNotFocus;
    @BindView(R.id.tv_have_focus)
    TextView tvHaveFocus;
    @BindView(R.id.coll_layout)
    CollapsingToolbarLayout collLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_store_background)
    ImageView ivStoreBackground;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Stays null unless a non-empty user entry is stored, and is sent as it is with the stock
     * request.
     */
    private String userId;
    /**
     * Extras from the launching Intent; each one is passed on to the tab fragments, and all three
     * go to StoreClassificationActivity.
     */
    private String storeId;
    private String type;
    private String customStoreId;
    //是否有已购买记录
    private boolean isHaveBuy=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public void initPresenter() {
        // Hands this activity and mModel to the presenter, so its answers come back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        initIntent();
    }

    private void initIntent() {
        storeId = getIntent().getStringExtra("storeId");
        type = getIntent().getStringExtra("type");
        customStoreId = getIntent().getStringExtra("customStoreId");
        if(TextUtils.isEmpty(type)){

        }else {
            if(type.equals("2")){

            }else if(type.equals("1")){

            }
        }
        // With no connection only a toast is shown and no request is sent, so the tabs are not
        // built on this path.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            // The stored value is turned into a string; only a non-empty entry leads to
            // GetUserEntryUtils being asked for the user id.
            String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
            if (!TextUtils.isEmpty(userEntry)) {
                userId = "" + GetUserEntryUtils.getUserEntry().getUserId();
            }
            //联网获取该门店用户是否购买集合
            mPresenter.requestStoreCardStockBean("2",storeId,userId);
        }
    }

    /**
     * With a purchase record the titles are home, goods and coupon purchase, with a
     * StoreCouponsFragment as the third page; otherwise only the first two pages are built. Every
     * fragment gets the same storeId, type and customStoreId.
     */
    private void initTab(boolean isHaveBuy) {
        if(isHaveBuy){
            String[] stringsTwo = {"home", "商品", "劵购买"};
            ContentFragmentAdapter.Holder adapterTwo = new ContentFragmentAdapter.Holder(getSupportFragmentManager(), stringsTwo);
            adapterTwo.add(StoreHomeFragment.newInstance(storeId, type, customStoreId));
            adapterTwo.add(StoreGoodsFragment.newInstance(storeId, type, customStoreId));
            adapterTwo.add(StoreCouponsFragment.newInstance(storeId, type, customStoreId));
            viewPager.setAdapter(adapterTwo.set());
        }else {
            String[] stringsTwo = {"home", "商品"};
            ContentFragmentAdapter.Holder adapterTwo = new ContentFragmentAdapter.Holder(getSupportFragmentManager(), stringsTwo);
            adapterTwo.add(StoreHomeFragment.newInstance(storeId, type, customStoreId));
            adapterTwo.add(StoreGoodsFragment.newInstance(storeId, type, customStoreId));
            viewPager.setAdapter(adapterTwo.set());
        }
        //让tabLayout和viewpager产生关联
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager takes its tabs and titles from the pager's adapter, so it has to
        // follow setAdapter. MODE_FIXED spreads the two or three tabs across the width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.ll_classification, R.id.tv_not_focus, R.id.tv_have_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Only type is passed on to the search screen; the store ids are not.
                Intent intentSearch=new Intent(this,SearchActivity.class);
                intentSearch.putExtra("type",type);
                startActivity(intentSearch);
                break;
            case R.id.ll_classification:
                // The classification screen reads storeId, type and customStoreId back out of
                // these extras.
                Intent intent = new Intent(this, StoreClassificationActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("type", type);
                intent.putExtra("customStoreId", customStoreId);
                startActivity(intent);
                //Activity 切屏动画
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            // Focus only swaps which of the two labels is visible; no request is sent here.
            case R.id.tv_not_focus:
                tvHaveFocus.setVisibility(View.VISIBLE);
                tvNotFocus.setVisibility(View.GONE);
                break;
            case R.id.tv_have_focus:
                tvHaveFocus.setVisibility(View.GONE);
                tvNotFocus.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void returnValetStore(ValetStoreBean result) {

    }

    @Override
    public void returnStoreCardStockBean(StoreCardStockBean result) {
        // isHaveBuy becomes true only when the result and its return list are both non-null and
        // the list has at least one entry. A null result, a null list or an empty list all give
        // the two-tab layout. For example, a list of 1 item gives three tabs and a list of 0 gives
        // two.
        if(result!=null){
            if(result.getReturnList()!=null){
                if(result.getReturnList().size()!=0){
                    isHaveBuy=true;
                }else {
                    isHaveBuy=false;
                }
            }else {
                isHaveBuy=false;
            }
        }else {
            isHaveBuy=false;
        }
        initTab(isHaveBuy);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
