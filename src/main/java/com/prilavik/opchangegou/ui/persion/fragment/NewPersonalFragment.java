/*
 * Runs a personal-center screen that shows the signed-in user's store name and logo, the app
 * version and an optional coupon image, and sends taps on its rows to order, after-sale, address,
 * password and profile screens. initView sets the title, asks the presenter for banner group "3"
 * and reads the version name. returnBannerBean takes the banner result and decides whether the
 * coupon image shows. onStart refreshes the name and logo each time the fragment starts, reading
 * the static MainActivity.userBeanBean. Logging out through the confirmation dialog clears the
 * stored user data and opens the login screen.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.activity.AfterSaleActivity;
import com.prilavik.opchangegou.ui.classification.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.classification.activity.ModifyDataActivity;
import com.prilavik.opchangegou.ui.classification.activity.MyOrderActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewLoginChangeActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.contract.PersonalContract;
import com.prilavik.opchangegou.ui.persion.model.PersonalModel;
import com.prilavik.opchangegou.ui.persion.presenter.PersonalPresenter;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

public class NewPersonalFragment extends BaseFragment<PersonalPresenter, PersonalModel> implements PersonalContract.View {

    @BindView(R.id.iv_head)
    CircleImageView ivHead; //头像
    @BindView(R.id.tv_user_name)
    TextView tvUserName; //用户名称：

    @BindView(R.id.ll_user_order)
    LinearLayout llUserOrder; //查看全部订单；
    @BindView(R.id.ll_order_no_pay)
    LinearLayout llOrderNoPay;//待支付
    @BindView(R.id.ll_order_no_send)
    LinearLayout llOrderNoSend;//待发货
    @BindView(R.id.ll_order_is_send)
    LinearLayout llOrderIsSend;//待收货
    @BindView(R.id.ll_order_sales)
    LinearLayout llOrderSales;//售后
    @BindView(R.id.iv_coupons)
    ImageView ivCoupons;// 优惠券
    @BindView(R.id.ll_user_address)
    LinearLayout llUserAddress;    // 收货地址管理
    @BindView(R.id.ll_user_change_passw)
    LinearLayout llUserChangePassw; // 修改登录密码
    @BindView(R.id.ll_user_switch)
    LinearLayout llUserSwitch;    // 切换账户
    @BindView(R.id.ll_user_service)
    LinearLayout llUserService;
    @BindView(R.id.iv_set_up)
    ImageView ivSetUp; //设置
    @BindView(R.id.tv_user_details)
    TextView tvUserDetails; //个人资料》
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_order_no_evaluation)
    LinearLayout llOrderNoEvaluation;//待评价
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.iv_line)
    ImageView ivLine;

    /**
     * Set in initView and then used by Glide, the intents and the dialog, so it is null until
     * initView has run.
     */
    private Context mContext;


    /**
     * The loading, error and user-info callbacks from the contract are empty, so these events
     * change nothing on this screen.
     */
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
    public void returnIndividual(IndividualBean userInfoBean) {

    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the requestBannerBean call in initView
        // depends on this link being in place.
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.new_personal_fragment;
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人中心");
        mContext = getContext();
        // Group "3" matches the group id that returnBannerBean filters on.
        mPresenter.requestBannerBean("3");

        // Reads the version name of this app's own package; a NameNotFoundException is only
        // logged, leaving the version text as the layout set it.
        try {
            PackageInfo packageInfo = getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0);
            tvVersion.setText("版本号：" + packageInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only getStoreBean() is null-checked, but the name and logo come from the first store
        // entry of MainActivity.userBeanBean, so that list needs at least one entry whenever the
        // store bean is non-null.
        if (GetUserEntryUtils.getStoreBean() != null) {
            tvUserName.setText(MainActivity.userBeanBean.getStoreList().get(0).getStoreName());
            // The logo is decoded at 500x500, and people_logo is shown if the load fails.
            Glide.with(mContext).load(MainActivity.userBeanBean.getStoreList().get(0).getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(500, 500).error(R.mipmap.people_logo).into(ivHead);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_head, R.id.ll_user_order, R.id.ll_order_no_pay, R.id.ll_order_no_send, R.id.ll_order_is_send,
            R.id.ll_order_no_evaluation, R.id.ll_order_sales, R.id.iv_coupons, R.id.ll_user_address,
            R.id.ll_user_change_passw, R.id.ll_user_switch, R.id.ll_user_service, R.id.iv_set_up,
            R.id.tv_user_details})
    public void onViewClicked(View view) {
        // The head image, coupon image, service row and set-up icon reach this handler but do
        // nothing: iv_head has no case, and the other three only break.
        switch (view.getId()) {
            // The five order rows map to tab positions 0 to 4 (all, pending payment, pending
            // shipment, pending receipt, pending evaluation), which startIntent passes on.
            case R.id.ll_user_order:
                //全部订单
                startIntent(0);

                break;
            case R.id.ll_order_no_pay:
                //待付款
                startIntent(1);

                break;
            case R.id.ll_order_no_send:
                //待发货
                startIntent(2);

                break;
            case R.id.ll_order_is_send:
                //待收货
                startIntent(3);

                break;
            case R.id.ll_order_no_evaluation:
                //待评价
                startIntent(4);

                break;
            case R.id.ll_order_sales:
                startActivity(AfterSaleActivity.class);
                break;
            case R.id.iv_coupons:
                break;
            case R.id.ll_user_address:
                //地址管理
                startActivity(PersonAddressActivity.class);
                break;
            case R.id.ll_user_change_passw:
                // Opens ForgotPasswordActivity with a "position" extra of the string "2".
                Intent mIntent = new Intent(mContext, ForgotPasswordActivity.class);
                mIntent.putExtra("position", "2");
                startActivity(mIntent);

                break;
            case R.id.ll_user_switch:
                setIOSDIalog();
                break;
            case R.id.ll_user_service:
                break;
            case R.id.iv_set_up:
                break;
            case R.id.tv_user_details:
                startActivity(ModifyDataActivity.class);
                break;

        }
    }



    /**
     * Builds a two-button confirmation: the left button ("取消") only dismisses, and the right
     * button ("确认") logs out.
     */
    private void setIOSDIalog() {
        final IOSDialog iosDialog = new IOSDialog(mContext, "提示", "提示\n\n亲，确认退出登录吗?", "取消", "确认");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                /**
                 * 如果用户主动退出切换账号
                 * 则删除sp中保存的账号信息
                 * 否则sp中默认会有上次登录的用户信息
                 */
                SpUtils.getInstance(MyApplication.getInstance()).saveString("userbean", "");
                // Clears both the "userbean" string and everything SPUtilsUser stores. The login
                // screen is started before finish(), so the host activity is gone and Back cannot
                // return to this screen.
                SPUtilsUser.clear(MyApplication.getInstance());
                startActivity(NewLoginChangeActivity.class);
                getActivity().finish();
            }
        });
    }

    /**
     * Both extras are strings. For example, tapping the pending-shipment row sends type "1" and
     * position "2".
     */
    private void startIntent(int position) {
        Intent mIntent = new Intent(mContext, MyOrderActivity.class);
        mIntent.putExtra("type", "1");
        mIntent.putExtra("position", position + "");
        startActivity(mIntent);
    }

    @Override
    public void returnBannerBean(NewBannerBean bean) {
        // isShow becomes true only if at least one banner has group id 3. The size() >= 0 test
        // always holds, so only the null check guards this block, and a null list leaves the
        // coupon visibility unchanged.
        boolean isShow = false;
        if (bean.getBannerList() != null && bean.getBannerList().size() >= 0) {
            for (int i = 0; i < bean.getBannerList().size(); i++) {
                if (3 == bean.getBannerList().get(i).getGroupId()) {
                    isShow = true;
                    // If several group-3 banners exist, each load targets the same ImageView, so
                    // the last one in the list is the one left showing.
                    Glide.with(mContext).load(bean.getBannerList().get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivCoupons);
                }
            }
            // For example, group ids [1, 3] make the coupon image visible, while [1, 2] or an
            // empty list hide it with GONE, which also frees its layout space.
            if (isShow) {
                ivCoupons.setVisibility(View.VISIBLE);
            } else {
                ivCoupons.setVisibility(View.GONE);
            }

        }
    }
}
