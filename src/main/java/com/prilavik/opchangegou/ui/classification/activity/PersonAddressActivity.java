/*
 * Shows the signed-in user's delivery addresses in a vertical list and lets the user add, edit or
 * pick one. Each time the screen starts with a network connection, onStart asks the presenter for
 * addresses using the company id and the first store id from the stored user entry, and
 * returnAddressQueryBean fills the adapter with the reply. Adding or editing posts a sticky
 * EBAddressDetailsBean and opens AddDeliveryAddress, because a sticky event still reaches a
 * subscriber that registers later. Picking a row returns its fields to the caller with result code
 * 2.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBAddressDetailsBean;
import com.prilavik.opchangegou.ui.classification.adapter.AddressAdapter;
import com.prilavik.opchangegou.ui.classification.bean.AddressAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.AddressQueryBean;
import com.prilavik.opchangegou.ui.classification.contract.AddressQueryContract;
import com.prilavik.opchangegou.ui.classification.listener.OnEditorListener;
import com.prilavik.opchangegou.ui.classification.model.AddressQueryModel;
import com.prilavik.opchangegou.ui.classification.presenter.AddressQueryPresenter;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.getUserEntry.UserEntryBean;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//我的 地址
public class PersonAddressActivity extends BaseActivity<AddressQueryPresenter, AddressQueryModel> implements AddressQueryContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.address_recycler)
    RecyclerView addressRecycler;

    private String storeId;
    private String companyId;
    private AddressAdapter adapter;
    /**
     * Selects whether tapping a row returns that address; initAdapter reads it, so it must be set
     * before initAdapter runs.
     */
    private String position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_address;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); it gives dark status-bar
        // text that stays readable on the light #FAFAFA bar set next.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //设置状态栏文字颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        SetStatusBarColor(Color.parseColor("#FAFAFA"));

        tvTitle.setText("我的收货地址");
        tvEditAll.setText("添加新地址");
        tvEditAll.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.VISIBLE);

        //提交页进来
        position = "1";
        initAdapter();


    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request runs in onStart rather than initView, so the list is fetched again whenever
        // the screen becomes visible, such as on return from AddDeliveryAddress.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            // Concatenating with "" turns the ids into strings; the store id always comes from the
            // first entry of the store list.
            companyId = "" + GetUserEntryUtils.getUserEntry().getCompanyId();
            storeId = "" + GetUserEntryUtils.getUserEntry().getStoreList().get(0).getStoreId();
            mPresenter.requestAddressQueryBean(storeId, "", companyId);
        }
    }

    private void initAdapter() {
        adapter = new AddressAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecycler.setLayoutManager(layoutManager);
        addressRecycler.setAdapter(adapter);

        adapter.setOnEditorListener(new OnEditorListener() {
            @Override
            public void onEditorListener(String userName, String userPhone, String userProvince, String userCity, String userArea, String userAddress, int isDefault, int addressId) {
                // Mode 2 carries the row's existing fields and address id into AddDeliveryAddress.
                EventBus.getDefault().postSticky(new EBAddressDetailsBean(2, userName, userPhone, userProvince, userCity, userArea, userAddress, isDefault, addressId));
                startActivity(AddDeliveryAddress.class);
            }
        });

        if (position.equals("1")) { //提交
            // The caller receives these six strings under the extras keys below, with result code
            // 2, in onActivityResult.
            adapter.setOnItemListener(new AddressAdapter.OnItemListener() {
                @Override
                public void onItemListener(String userName, String userPhone, String userProvince, String userCity, String userArea, String userAddress) {
                    Intent intent = new Intent();
                    intent.putExtra("userName", userName);
                    intent.putExtra("userPhone", userPhone);
                    intent.putExtra("userProvince", userProvince);
                    intent.putExtra("userCity", userCity);
                    intent.putExtra("userArea", userArea);
                    intent.putExtra("userAddress", userAddress);
                    setResult(2, intent);
                    finish();
                }
            });
        }
    }

    /**
     * A null reply leaves the adapter's current rows unchanged; otherwise each ReturnListBean
     * becomes one AddressAdapterBean of type 2, in server order.
     */
    @Override
    public void returnAddressQueryBean(AddressQueryBean addressQueryBean) {
        if (addressQueryBean != null) {
            List<AddressAdapterBean> list = new ArrayList<>();
            for (int i = 0; i < addressQueryBean.getReturnList().size(); i++) {
                AddressQueryBean.ReturnListBean returnListBean = addressQueryBean.getReturnList().get(i);
                list.add(new AddressAdapterBean(2, returnListBean.getUsername(), returnListBean.getUsername(),
                        returnListBean.getIsdefault(), returnListBean.getTelephone(), returnListBean.getId(),
                        returnListBean.getProvince(), returnListBean.getArea(), returnListBean.getCity(),
                        returnListBean.getAddress()));
            }
            // Replaces the adapter's whole list, so addresses that no longer exist disappear.
            adapter.setList(list);
        }
    }


    @OnClick({R.id.iv_back, R.id.tvEditAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvEditAll: //添加新地址
                // Mode 1 opens the form empty: all text fields are null, and isDefault and
                // addressId are 0.
                EventBus.getDefault().postSticky(new EBAddressDetailsBean(1, null, null, null, null, null, null, 0, 0));
                startActivity(AddDeliveryAddress.class);
                break;

        }
    }


    /**
     * Errors and loading states are not shown on this screen.
     */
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
