/*
 * Presents the store user's personal-center screen: initView reads the account role to show or
 * hide the sales-order entries and fills the store name and logo. A single ButterKnife click
 * handler maps each tappable row to an activity. The order rows pass "position" and "type" extras
 * to MyOrderActivity. The presenter, wired in initPresenter, reports results through the
 * PersonalContract.View callbacks. Only returnIndividual acts on its result, by refreshing the
 * displayed name and the fallback portrait.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.home.activity.CustomerChangeActivity;
import com.prilavik.opchangegou.ui.home.bean.NewBannerBean;
import com.prilavik.opchangegou.ui.persion.activity.AfterSaleActivity;
import com.prilavik.opchangegou.ui.persion.activity.AuditSaleOrderActivity;
import com.prilavik.opchangegou.ui.classification.activity.ForgotPasswordActivity;
import com.prilavik.opchangegou.ui.persion.activity.IndividualActivity;
import com.prilavik.opchangegou.ui.persion.activity.MyCardStockActivity;
import com.prilavik.opchangegou.ui.classification.activity.MyOrderActivity;
import com.prilavik.opchangegou.ui.persion.activity.MyStoreActivity;
import com.prilavik.opchangegou.ui.persion.activity.NewLoginActivity;
import com.prilavik.opchangegou.ui.persion.activity.OpenBranchActivity;
import com.prilavik.opchangegou.ui.classification.activity.PersonAddressActivity;
import com.prilavik.opchangegou.ui.persion.bean.IndividualBean;
import com.prilavik.opchangegou.ui.persion.contract.PersonalContract;
import com.prilavik.opchangegou.ui.persion.model.PersonalModel;
import com.prilavik.opchangegou.ui.persion.presenter.PersonalPresenter;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.prilavik.opchangegou.utils.viewUtils.wheelview.BottomDialog;
import com.jaydenxiao.common.base.BaseFragment;

/**
 * Binds views from personal_fragment_two with ButterKnife and acts as the View side of
 * PersonalContract, with PersonalPresenter and PersonalModel supplied as the base fragment's
 * presenter and model types.
 */
public class PersonalFragmentTwo extends BaseFragment<PersonalPresenter, PersonalModel> implements PersonalContract.View {

    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.iv_user_portrait)
    CircleImageView ivUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_change_user)
    LinearLayout llChangeUser;
    @BindView(R.id.tv_user_price)
    TextView tvUserPrice;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_user_coupons)
    TextView tvUserCoupons;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.tv_user_integral)
    TextView tvUserIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    /**
     * Entry to the sales-order audit screen, set visible for account role "1" and gone for role
     * "2" in initView.
     */
    @BindView(R.id.ll_sale_order)
    LinearLayout llSaleOrder;
    @BindView(R.id.iv_payment)
    ImageView ivPayment;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.iv_evaluate)
    ImageView ivEvaluate;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.rl_all_order)
    RelativeLayout rlAllOrder;
    @BindView(R.id.iv_payment_sales)
    ImageView ivPaymentSales;
    @BindView(R.id.rl_payment_sales)
    RelativeLayout rlPaymentSales;
    @BindView(R.id.iv_send_sales)
    ImageView ivSendSales;
    @BindView(R.id.rl_send_sales)
    RelativeLayout rlSendSales;
    @BindView(R.id.iv_goods_sales)
    ImageView ivGoodsSales;
    @BindView(R.id.rl_goods_sales)
    RelativeLayout rlGoodsSales;
    @BindView(R.id.iv_evaluate_sales)
    ImageView ivEvaluateSales;
    @BindView(R.id.rl_evaluate_sales)
    RelativeLayout rlEvaluateSales;
    @BindView(R.id.rl_all_sales_order)
    RelativeLayout rlAllSalesOrder;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Sales-order status row, toggled together with llSaleOrder so both appear or disappear as a
     * pair for a given role.
     */
    @BindView(R.id.rl_my_sales_order)
    RelativeLayout rlMySalesOrder;
    @BindView(R.id.ll_open_branch)
    LinearLayout llOpenBranch;


    /**
     * Captured in initView from getContext() and used as the context for the Glide logo request.
     */
    private Context context;
    private Dialog datePickerDialog;
    private BottomDialog bottomDialog;
    /**
     * Role code read once in initView; only "1" and "2" change visibility, and any other value
     * leaves both sales views at their layout defaults.
     */
    private String accountRole;

    @Override
    protected int getLayoutResource() {
        return R.layout.personal_fragment_two;

    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so it can call back into the contract
        // methods implemented below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // The role is compared with equals on the returned value, so the call must not yield null
        // here.
        accountRole = GetUserEntryUtils.getAccountRole();
        /*我的订单的显示*/
        if (accountRole.equals("1")){
            llSaleOrder.setVisibility(View.VISIBLE);
            rlMySalesOrder.setVisibility(View.VISIBLE);
        }else if (accountRole.equals("2")){
            llSaleOrder.setVisibility(View.GONE);
            rlMySalesOrder.setVisibility(View.GONE);
        }
        // The store bean is fetched again for each use; when it is absent, the name and portrait
        // keep their layout defaults until returnIndividual updates them.
        if (GetUserEntryUtils.getStoreBean()!=null){
            tvUserName.setText(GetUserEntryUtils.getStoreBean().getStoreName());
            // Glide resizes the logo to 500x500, chooses disk caching automatically and shows the
            // store_logo mipmap if the load fails.
            Glide.with(context).load(GetUserEntryUtils.getStoreBean().getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(500, 500).error(R.mipmap.store_logo).into(ivUserPortrait);
        }

    }

    /**
     * Customer row; its id is registered in onViewClicked, but no switch case handles it, so a tap
     * on it has no effect.
     */
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Error, loading and stop-loading callbacks have empty bodies, so presenter errors and
     * progress produce nothing visible on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * The ids for about, integral, collection and opinion are registered like the customer row but
     * likewise match no case, so taps on those views also do nothing.
     */
    @OnClick({R.id.ll_change_password, R.id.ll_back, R.id.ll_address, R.id.ll_sale_order, R.id.ll_wallet, R.id.ll_change_user, R.id.ll_coupons, R.id.ll_about, R.id.ll_integral, R.id.ll_customer, R.id.ll_collection, R.id.ll_store, R.id.ll_opinion, R.id.iv_user_portrait, R.id.ll_open_branch, R.id.rl_send, R.id.rl_payment, R.id.rl_goods, R.id.rl_evaluate,
            R.id.rl_all_order, R.id.rl_send_sales, R.id.rl_payment_sales, R.id.rl_goods_sales, R.id.rl_evaluate_sales, R.id.rl_all_sales_order,
            2131297739, 2131297741, 2131297742, 2131297743})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case either starts an activity by class or builds an Intent when extras must be
        // passed.
        switch (view.getId()) {

            case R.id.iv_user_portrait://个人资料
                startActivity(IndividualActivity.class);
                break;
            case R.id.ll_change_user://更换用户
                // Clears the stored user preferences before opening login, so the next session
                // does not reuse the previous account's saved values.
                SPUtilsUser.clear(MyApplication.getInstance());
                startActivity(NewLoginActivity.class);
                // Finishing the host activity takes the old account's screen off the back stack,
                // so Back from login does not return to it.
                getActivity().finish();
                break;
            case R.id.ll_wallet://钱包  客户资金
                startActivity(CustomerChangeActivity.class);

                break;
            case R.id.ll_coupons://优惠券
                startActivity(MyCardStockActivity.class);
                break;
            case R.id.ll_open_branch://开设分店
                startActivity(OpenBranchActivity.class);
                break;
            case R.id.ll_address://地址管理
                intent = new Intent(getContext(), PersonAddressActivity.class);
                // The "position" extra is read by PersonAddressActivity; the same value "2" is
                // also sent to ForgotPasswordActivity below.
                intent.putExtra("position", "2");
                startActivity(intent);
                break;
            case R.id.ll_back://售后
                startActivity(AfterSaleActivity.class);
                break;
            case R.id.ll_sale_order://审核销售单
                startActivity(AuditSaleOrderActivity.class);
                break;
            case R.id.ll_store://我的店铺
                startActivity(MyStoreActivity.class);
                break;
            case R.id.ll_change_password://更改密码
                intent = new Intent(getContext(), ForgotPasswordActivity.class);
                intent.putExtra("position", "2");
                startActivity(intent);
                break;
            // MyOrderActivity gets two string extras: "position" selects the status tab (0 all, 1
            // awaiting payment, 2 awaiting delivery, 3 awaiting receipt, 4 awaiting review, as the
            // case labels name them), and "type" selects purchase ("1") or sales ("2"). For
            // example, rl_goods sends position "3" with type "1".
            case R.id.rl_all_order://所有订单采购
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "0");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_payment://待支付采购
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "1");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_send://待配送采购
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "2");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_goods://待收货采购
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "3");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rl_evaluate://待评价采购
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "4");
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            // The sales cases mirror the purchase cases with the same positions but type "2", so
            // rl_send_sales sends position "2" with type "2".
            case R.id.rl_all_sales_order://所有订单销售
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "0");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_payment_sales://待支付销售
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "1");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_send_sales://待配送销售
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "2");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_goods_sales://待收货销售
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "3");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_evaluate_sales://待评价销售
                intent = new Intent();
                intent.setClass(getContext(), MyOrderActivity.class);
                intent.putExtra("position", "4");
                intent.putExtra("type", "2");
                startActivity(intent);
                break;

        }
    }


    @Override
    public void returnBannerBean(NewBannerBean mNewBannerBean) {

    }


    /**
     * Presenter callback carrying the user profile; a null bean is ignored, so whatever initView
     * displayed stays on screen.
     */
    @Override
    public void returnIndividual(IndividualBean mIndividualBean) {
        if (mIndividualBean != null) {
            initImage(mIndividualBean);
        }
    }

    /**
     * 初始化名字和头像
     */
    private void initImage(IndividualBean mIndividualBean) {

        // Prefixing "" converts the stored preference object to a String through string
        // concatenation before it is compared.
        String companyName = "" + SPUtilsUser.get(MyApplication.getInstance(), "CompanyName", "");
        // getUserBean() is dereferenced directly, so this path requires the profile to carry a
        // user bean.
        String headImage = mIndividualBean.getUserBean().getHeadImage();
        // Both values are logged at error level under the tag PPP.
        Log.e("PPP", "名字2=" + companyName);
        Log.e("PPP", "头像2=" + headImage);
        // An empty company name clears the name view, replacing any store name initView set; a
        // non-empty one overrides it with the stored company name.
        if ("".equals(companyName)) {
            tvUserName.setText("");
        } else {
            tvUserName.setText(companyName);
        }

        // Only an exactly empty head-image string swaps in the aaa mipmap; any other value leaves
        // the portrait that Glide loaded in initView untouched.
        if ("".equals(headImage)) {
            ivUserPortrait.setImageResource(R.mipmap.aaa);
        }
    }
}
