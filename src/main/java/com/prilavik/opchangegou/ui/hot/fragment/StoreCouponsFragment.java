/*
 * Lists a store's coupon cards and lets the user buy one. initView binds the adapter, then
 * initIntent reads storeId, type and customStoreId from the arguments and, when online, loads the
 * stored company id and name and requests the card list. returnStoreCardStockBean rebuilds the
 * shared list as a header row plus one row per card. Tapping a row opens its details. Tapping use
 * sends a check request; a true flag on the check sends a buy request, and a true flag on the buy
 * opens payment. The cardId field carries the chosen card between the two requests.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.classification.activity.OrderPayActivity;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.adapter.StoreCouponsAdapter;
import com.prilavik.opchangegou.ui.hot.bean.BuyCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.CheckCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCardStockBean;
import com.prilavik.opchangegou.ui.hot.bean.StoreCouponsAdapterBean;
import com.prilavik.opchangegou.ui.hot.contract.StoreCouponsContract;
import com.prilavik.opchangegou.ui.hot.model.StoreCouponsModel;
import com.prilavik.opchangegou.ui.hot.presenter.StoreCouponsPresenter;
import com.prilavik.opchangegou.ui.persion.activity.CardStockDetailsActivity;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponsFragment extends BaseFragment<StoreCouponsPresenter, StoreCouponsModel> implements StoreCouponsContract.View {

    @BindView(R.id.coupons_recycler)
    RecyclerView couponsRecycler;
    private Context context;

    private String storeId;
    private String type;

    private StoreCouponsAdapter storeCouponsAdapter;
    /**
     * Given to the adapter through setList and indexed by click position, so positions count the
     * header row at index 0.
     */
    private List<StoreCouponsAdapterBean> list = new ArrayList<>();

    /**
     * The arguments go into a Bundle so they survive fragment re-creation; initIntent reads them
     * back under the same keys.
     */
    public static StoreCouponsFragment newInstance(String storeId, String type, String customStoreId) {

        StoreCouponsFragment storeCouponsFragment = new StoreCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", storeId);
        bundle.putString("type", type);
        bundle.putString("customStoreId", customStoreId);
        storeCouponsFragment.setArguments(bundle);
        return storeCouponsFragment;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // initAdapter must run first so storeCouponsAdapter exists when the card-list response
        // calls setList.
        initAdapter();
        initIntent();
    }

    private String customStoreId;
    private String userId;
    private String userName;

    private void initIntent() {
        storeId = getArguments().getString("storeId");
        type = getArguments().getString("type");
        customStoreId = getArguments().getString("customStoreId");
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        }else {
            String companyJson = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
            // A non-empty stored userEntry counts as logged in. Otherwise userId and userName stay
            // null, and userId takes the company id, not a personal id.
            if (!TextUtils.isEmpty(companyJson)) {
                //取出用户id
                userId = "" + GetUserEntryUtils.getUserEntry().getCompanyId();
                userName = GetUserEntryUtils.getUserEntry().getCompanyName();
            }
            // Sent whether or not a user entry was found, so userId may be null here.
            mPresenter.requestStoreCardStockBean("2",storeId,userId);
        }
    }

    private void initAdapter() {
        storeCouponsAdapter = new StoreCouponsAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        couponsRecycler.setLayoutManager(linearLayoutManager);
        couponsRecycler.setAdapter(storeCouponsAdapter);

        storeCouponsAdapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(context, CardStockDetailsActivity.class);
                intent.putExtra("position","2");
                // The id is read from list, the object the adapter shows, so position matches the
                // tapped row.
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
        storeCouponsAdapter.setOnUseListener(new StoreCouponsAdapter.OnUseListener() {
            @Override
            public void onUseListener(int position) {
                // An empty userId means no stored user entry, so the user is sent to login and no
                // card check is made.
                if(!TextUtils.isEmpty(userId)){
                    // Saved in the field because returnCheckCardStockBean needs it to send the buy
                    // request.
                    cardId = list.get(position).getId();
                    mPresenter.requestCheckCardStockBean(cardId);
                }else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        storeCouponsAdapter.setList(list);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.store_coupons_fragment;
    }

    private String cardId;
    @Override
    public void returnCheckCardStockBean(CheckCardStockBean bean) {
        // A null bean or a false flag ends the flow with no message.
        if (bean != null) {
            if (bean.isFlag()) {
                mPresenter.requestBuyCardStockBean(cardId,storeId,userId,userName);
            }
        }
    }

    @Override
    public void returnStoreCardStockBean(StoreCardStockBean bean) {
        if (bean != null && bean.getReturnList() !=null) {

            // Clearing first keeps repeated loads from duplicating rows. Index 0 is always a
            // type-1 header, followed by one type-2 row per returned card.
            list.clear();
            list.add(new StoreCouponsAdapterBean(1));
            for (int i = 0; i <bean.getReturnList().size() ; i++) {

                // Each card's values are joined with "" so the adapter bean gets strings in this
                // fixed argument order.
                list.add(new StoreCouponsAdapterBean(2
                    , ""+bean.getReturnList().get(i).getDiscountAmount()//抵扣金额
                    , ""+bean.getReturnList().get(i).getFullAmount()//满额
                    , bean.getReturnList().get(i).getStoreName()//店铺名称
                    , bean.getReturnList().get(i).getCardStartTime()//卡开始时间
                    , bean.getReturnList().get(i).getCardEndTime()//卡结束时间
                    , ""+bean.getReturnList().get(i).getBuyMoney()//需要花费
                    , ""+bean.getReturnList().get(i).getId()//卡Id
                    , ""+bean.getReturnList().get(i).getStoreId()//店铺Id
                    , ""+bean.getReturnList().get(i).getCardType()//卡种类
            ));

            }

            // Gives the rebuilt list back to the adapter.
            storeCouponsAdapter.setList(list);

        }
    }

    @Override
    public void returnBuyCardStockBean(BuyCardStockBean bean) {
        if (bean != null) {
            if (bean.isFlag()) {
                // Only a true flag opens OrderPayActivity, and no card data goes with it.
                startActivity(OrderPayActivity.class);
            }
        }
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
