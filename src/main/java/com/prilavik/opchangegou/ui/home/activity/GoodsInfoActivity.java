/*
 * Product detail screen. Three fragments (goods, details, reviews) sit in a tabbed pager above a
 * bottom bar for add-to-cart, buy now, go to cart and back. initView posts a sticky event with the
 * product id, supplier id and type, then asks the presenter for the product. returnPagerDetails
 * stores the parsed product, and the add-to-cart and dialog buy paths need it. Dialog callbacks
 * from scdData either open login or, when type is "1", ask the presenter to add to the cart or
 * prefill an order. returnShopPrePay then opens OrderActivity. When offline at start, only a toast
 * is shown.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.OrderActivity;
import com.prilavik.opchangegou.dialog.SCDialog.SCDData;
import com.prilavik.opchangegou.mbean.EBCommodityMessageBean;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.ui.home.adapter.ItemTitlePagerAdapter;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsInfoContract;
import com.prilavik.opchangegou.ui.home.fragment.GoodsCommentFragment;
import com.prilavik.opchangegou.ui.home.fragment.GoodsDetailFragment;
import com.prilavik.opchangegou.ui.home.fragment.GoodsInfoFragment;
import com.prilavik.opchangegou.ui.home.listener.OnSeeEvaluationListener;
import com.prilavik.opchangegou.ui.home.model.GoodsModel;
import com.prilavik.opchangegou.ui.home.presenter.GoodsPresenter;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.ui.persion.activity.LoginActivity;
import com.prilavik.opchangegou.ui.shop.listener.OnAddShopListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePay2Listener;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.widget.NoScrollViewPager;
import com.google.gson.Gson;
import com.gxz.PagerSlidingTabStrip;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsInfoActivity extends BaseActivity<GoodsPresenter, GoodsModel> implements GoodsInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.psts_tabs)
    PagerSlidingTabStrip pstsTabs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title_root)
    LinearLayout llTitleRoot;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    @BindView(R.id.customer)
    RadioButton customer;
    @BindView(R.id.go_shop)
    RadioButton goShop;
    @BindView(R.id.go_shopping)
    RadioButton goShopping;
    @BindView(R.id.add_shop)
    RadioButton addShop;
    @BindView(R.id.main_home_all)
    RadioGroup mainHomeAll;
    /**
     * The order here matches the tab titles, so index 2 is the review tab that onSeeEvaluation
     * selects.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private GoodsInfoFragment goodsInfoFragment;
    private GoodsDetailFragment goodsDetailFragment;
    private GoodsCommentFragment goodsCommentFragment;
    private String type;
    //弹出窗提交订单数据
    public int ADDSHOP = 1;//添加购物车
    public int PAY = 2;     //立即购买
    public int SCDD = 3;    //生成订单
    /**
     * Stays null until returnPagerDetails receives code 1. While it is null, add_shop and the
     * dialog branch of go_shopping do nothing.
     */
    private NewGoodsInfoResultBean goodsInfoResultBean;
    /**
     * Created with the activity. Its two callbacks are attached in initSCDD, which runs only when
     * online.
     */
    private SCDData scdData = new SCDData();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        // Offline, no fragments, pager adapter or dialog callbacks are set up, and type stays
        // null.
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            //状态栏颜色
            SetStatusBarColor();
            String commodityId = getIntent().getStringExtra("commodityId");
            String commoditySupplierId = getIntent().getStringExtra("commoditySupplierId");
            type = getIntent().getStringExtra("type");
            goodsInfoFragment = new GoodsInfoFragment();
            goodsDetailFragment = new GoodsDetailFragment();
            goodsCommentFragment = new GoodsCommentFragment();
            fragmentList.add(goodsInfoFragment);
            fragmentList.add(goodsDetailFragment);
            fragmentList.add(goodsCommentFragment);
            vpContent.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new
                    String[]{"商品", "详情", "评价"}));
            // With three pages and a limit of 3, every fragment is kept alive as the tabs change.
            vpContent.setOffscreenPageLimit(3);
            pstsTabs.setViewPager(vpContent);
            // postSticky keeps the event, so a subscriber that registers after this call still
            // receives it.
            EventBus.getDefault().postSticky(new EBCommodityMessageBean(commodityId, commoditySupplierId, type));

            // With an empty id no request is sent, and goodsInfoResultBean stays null.
            if (!TextUtils.isEmpty(commodityId)) {
                mPresenter.requestGoodsInfoBean(commodityId, commoditySupplierId);
            }
            initSCDD();
        }
        // offline the fragments are never created
        if (goodsInfoFragment != null) {
            goodsInfoFragment.setOnSeeEvaluationListener(new OnSeeEvaluationListener() {
                @Override
                public void onSeeEvaluation() {
                    // Jumps the pager to the review tab, index 2 in fragmentList.
                    vpContent.setCurrentItem(2);
                }
            });
        }
    }

    /**
     * 生成订单点击
     */
    private void initSCDD() {
        // Called from the order dialog when the user confirms a purchase. It receives the chosen
        // quantity and sku.
        scdData.setOnPrePayListener(new OnPrePay2Listener() {
            @Override
            public void onPrePayListenter(String commodityId, String supplierId, String num, String skuId, int
                    position) {
                //生成订单
                LogUtils.loge("Activity立即购买==" + initPurchaseIds(commodityId, supplierId, num, skuId));
                // When IsUserEntry returns true, the login screen opens and no request is sent.
                if (GetUserEntryUtils.IsUserEntry(GoodsInfoActivity.this)) {
                    //立即登录               LoginActivity
                    startActivity(LoginActivity.class);
                } else {
                    // Only type "1" sends a request. For "2" or any other value nothing happens.
                    if (type.equals("1")) {
                        // The result comes back through returnShopPrePay.
                        mPresenter.requestGoodsPrePopulatedBean(initPurchaseIds(commodityId, supplierId, num, skuId));
                    } else if (type.equals("2")) {

                    }
                }
            }
        });
        // Called from the dialog when the user confirms adding to the cart. The view argument is
        // not used.
        scdData.setOnAddShopListener(new OnAddShopListener() {
            @Override
            public void onAddShopListenter(String commodityId, String supplierId, String num, String skuId, View
                    view) {
                //添加购物车
                LogUtils.loge("Activity添加购物车==" + commodityId + "+" + supplierId + "+" + num + "+" + skuId);
                if (GetUserEntryUtils.IsUserEntry(GoodsInfoActivity.this)) {
                    //立即登录               LoginActivity
                    startActivity(LoginActivity.class);
                } else {
                    if (type.equals("1")) {
                        // The result comes back through returnShoppingAdd.
                        mPresenter.requestGoodsShopAddBean(commodityId, supplierId, num, skuId);
                    } else if (type.equals("2")) {

                    }
                }
            }
        });
    }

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
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.add_shop, R.id.go_shop, R.id.go_shopping, R.id.iv_back, R.id.customer})
    public void onViewClicked(View view) {
        // The customer button is bound to this method but matches no case, so its clicks do
        // nothing.
        switch (view.getId()) {
            case R.id.add_shop:
                //添加购物车
                if (null != goodsInfoResultBean) {
                    // Opens the dialog in add-to-cart mode. Its confirm button then reaches the
                    // listener set in initSCDD.
                    scdData.setDialog(this, goodsInfoResultBean, ADDSHOP);
                }
                break;
            case R.id.go_shop:
                // Posts an EBLoginBean built from 2 to any subscribers, then closes this screen.
                EventBus.getDefault().post(new EBLoginBean(2));
                finish();
                break;
            case R.id.go_shopping:
                //立即购买  生成订单
                if (!TextUtils.isEmpty(GoodsInfoFragment.mainScddResult)) {
                    // The empty-string prefix turns the two ids into strings for initPurchaseIds.
                    String shopPrePayBean = initPurchaseIds("" + goodsInfoResultBean.getCommodityId(), "" +
                            goodsInfoResultBean
                                    .getCommoditySupplierId(), GoodsInfoFragment.mainNum, GoodsInfoFragment.mainSkuid);
                    mPresenter.requestGoodsPrePopulatedBean(shopPrePayBean);
                } else if (null != goodsInfoResultBean) {
                    scdData.setDialog(this, goodsInfoResultBean, PAY);
                }
                break;
            case R.id.iv_back:
                //返回键
                finish();
                break;
        }
    }

    /**
     * 生成订单属性
     */
    private String initPurchaseIds(String commodityId, String supplierId, String num, String skuId) {
        // Builds a one-element JSON array. For example, ids "12" and "7" with num "3" and no sku
        // give one object with supplierId 7, commodityId 12, commodityOtNum 3 and joinPromotion
        // false.
        Map<String, Object> orderItemListBean = new HashMap<>();
        orderItemListBean.put("supplierId", supplierId);
        orderItemListBean.put("commodityId", commodityId);
        orderItemListBean.put("commodityOtNum", num);
        orderItemListBean.put("joinPromotion", false);//默认为false,
        // The skuId key is left out entirely when the sku is null or empty.
        if (!TextUtils.isEmpty(skuId)) {
            orderItemListBean.put("skuId", skuId);
        }
        List<Object> orderItemList = new ArrayList<>();
        orderItemList.add(orderItemListBean);
        return JsonConvertUtils.convertArray2Json(orderItemList);
    }

    /**
     * 购物车添加状态
     *
     * @param goodsShopAddBean
     */
    @Override
    public void returnShoppingAdd(GoodsShopAddBean goodsShopAddBean) {
        // Only code 1 shows the success toast. Other codes and a null bean are silent.
        if (null != goodsShopAddBean && goodsShopAddBean.getCode() == 1) {
            ToastUitl.showShort("添加成功");
        }
    }

    /**
     * 商品详情页
     */
    @Override
    public void returnPagerDetails(NewGoodsInfoBean goodsInfoBean) {
        // On code 1, the result is parsed with Gson into the bean used by the bottom buttons. Any
        // other code keeps the previous value.
        if (goodsInfoBean.getCode() == 1) {
            goodsInfoResultBean = new Gson().fromJson(goodsInfoBean.getResult(), NewGoodsInfoResultBean.class);
        }
    }

    /**
     * 立即购买  生成订单
     *
     * @param goodsPrePopulatedBean
     */
    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean goodsPrePopulatedBean) {
        // On code 1, the prefilled result is passed as "pageDetails", along with type, to
        // OrderActivity.
        if (null != goodsPrePopulatedBean && goodsPrePopulatedBean.getCode() == 1) {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("pageDetails", goodsPrePopulatedBean.getResult());
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean wholesaleAddShopBean) {
    }
}
