/*
 * Shows the store's name and logo on the personal page and routes taps on its rows to other
 * screens. initView fills the name and logo from the store bean when there is one. The ButterKnife
 * @OnClick method switches on the clicked view's id and starts the matching activity. Some targets
 * get a position extra passed as a string. Logging out clears the saved user preferences before
 * the login screen opens.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.activity.AfterSaleActivity;
import com.prilavik.opchangegou.ui.classification.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.classification.activity.ModifyDataActivity;
import com.prilavik.opchangegou.ui.persion.activity.MyCardStockActivity;
import com.prilavik.opchangegou.ui.classification.activity.MyOrderActivity;
import com.prilavik.opchangegou.ui.persion.activity.MyStoreActivity;
import com.prilavik.opchangegou.ui.persion.activity.NewLoginActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.contract.PersonalContract;
import com.prilavik.opchangegou.ui.persion.model.PersonalModel;
import com.prilavik.opchangegou.ui.persion.presenter.PersonalPresenter;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.jaydenxiao.common.base.BaseFragment;

public class PersonalFragment extends BaseFragment<PersonalPresenter, PersonalModel> implements PersonalContract.View {

    @BindView(R.id.iv_user_portrait)
    CircleImageView ivUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.all_order)
    TextView allOrder;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.iv_icon2_1)
    ImageView ivIcon21;
    @BindView(R.id.rl_2_1)
    RelativeLayout rl21;
    @BindView(R.id.iv_icon2_2)
    ImageView ivIcon22;
    @BindView(R.id.rl_2_2)
    RelativeLayout rl22;
    @BindView(R.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * Taken from getContext in initView and used as the Glide context.
     */
    private Context context;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //在这里绑定上
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding also wires the listed views to the @OnClick handler below.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.personal_fragment;
    }

    @Override
    protected void initView() {
        context = getContext();
        // Without a store bean, the name and portrait are left untouched; getStoreBean is called
        // again for each value instead of being kept in a local.
        if (GetUserEntryUtils.getStoreBean()!=null) {
            tvUserName.setText(GetUserEntryUtils.getStoreBean().getStoreName());
            // Glide loads the logo resized to 500 by 500 pixels with automatic disk caching and
            // shows the store_logo drawable if the load fails.
            Glide.with(context).load(GetUserEntryUtils.getStoreBean().getStoreLogo())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(500, 500)
                    .error(R.mipmap.store_logo)
                    .into(ivUserPortrait);
        }
    }


    /**
     * ButterKnife routes a click on each id listed here to this method, so a new target needs its
     * id both in this list and as a case below.
     */
    @OnClick({R.id.iv_user_portrait, R.id.all_order, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.rl_2_1, R.id.rl_2_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_portrait:
                // startActivity(Class) is an inherited helper, used where no extras are passed;
                // Fragment itself has only the Intent form.
                startActivity(ModifyDataActivity.class);
                break;
            case R.id.all_order://点击全部订单后跳转到订单界面
                Intent intentAllOrder = new Intent();
                intentAllOrder.setClass(getContext(), MyOrderActivity.class);
                // The position extra is a String here, not an int, so it has to be read as a
                // string extra.
                intentAllOrder.putExtra("position", "0");
                startActivity(intentAllOrder);
                break;
            case R.id.rl_1:
                startActivity(MyStoreActivity.class);
                break;
            case R.id.rl_2_1:
                startActivity(AfterSaleActivity.class);
                break;
            case R.id.rl_2_2:
                startActivity(MyCardStockActivity.class);
                break;
            case R.id.rl_3:
                //修改密码
                Intent intentModifyPwd = new Intent(getContext(), ForgotPasswordActivity.class);
                // The same activity is opened with position "2" as a string extra.
                intentModifyPwd.putExtra("position","2");
                startActivity(intentModifyPwd);
                break;
            case R.id.rl_4:
                // The saved user preferences are cleared before the login screen opens; this
                // fragment and its activity are not finished here.
                SPUtilsUser.clear(MyApplication.getInstance());
                startActivity(NewLoginActivity.class);
                break;
            case R.id.rl_5:
                startActivity(PersonAddressActivity.class);
                break;
            default:
        }
    }

    @Override
    public void returnIndividual(IndividualBean individualBean) {

    }

    @Override
    public void returnBannerBean(NewBannerBean newBannerBean) {

    }

    private void initImage(IndividualBean individualBean) {
        String name = "" + SPUtilsUser.get(MyApplication.getInstance(), "CompanyName", "");
        String imgurl = individualBean.getUserBean().getHeadImage();
        if ("".equals(name)) {
            tvUserName.setText("");
        } else {
            tvUserName.setText(name);
        }
        if ("".equals(imgurl)) {
            ivUserPortrait.setImageResource(R.mipmap.aaa);
        }
    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
