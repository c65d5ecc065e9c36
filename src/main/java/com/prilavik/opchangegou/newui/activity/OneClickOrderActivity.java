/*
 * Lets the user tick product categories and enter a text for one-click ordering, or sends them to
 * the purchase screen when the feature is not open. onCreate asks the presenter for the store's
 * category tree; setRequireLeft fills childrenBeanXXList with a synthetic "全部" entry at index 0
 * followed by the server's children, and init renders every entry after index 0 as a toggleable
 * tag. Every onStart refreshes the open-score and open-product status, and setOpenProductInfo
 * writes tvName's label, which the tv_login handler reads to choose its path. State is also shared
 * through the AppInfo singleton (the one-click and integral-trade flags) and through
 * SqlCommanOperate rows keyed by the user's telephone.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.jzvideo.OrderStd;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.dialog.OrderDialog;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.db.SqlCommanOperate;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.pxUtils.PxUtils;
import com.prilavik.opchangegou.utils.viewUtils.FlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OneClickOrderActivity extends BaseActivitys implements OneClickShopContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.video)
    OrderStd video;
    @BindView(R.id.up)
    ImageView up;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.fl_hot_search)
    FlowLayout flHotSearch;
    @BindView(R.id.end_time)
    AppCompatTextView endTime;
    @BindView(R.id.to_xu)
    TextView toX;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.kong)
    TextView kong;
    @BindView(R.id.edit_speak)
    AppCompatEditText editSpeak;

    @BindView(R.id.tv_login)
    LinearLayoutCompat tvLogin;


    private OneClickShopPresenter oneClickShopPresenter;
    private View view;
    /**
     * Index 0 holds the placeholder. For the other entries, status 1 means the tag is selected and
     * 0 means it is not; init's listeners and the tv_login handler both read and write these
     * statuses.
     */
    private final List<ToGoodsLeftResultBean.ChildrenBeanXX> childrenBeanXXList = new ArrayList<>();
    /**
     * Created lazily on first use, then reused by later calls to setIOSDIalog.
     */
    private OrderDialog orderDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("商品标签");
        oneClickShopPresenter = new OneClickShopPresenter(this, this);
        oneClickShopPresenter.getRequireLeft(MainActivity.supplierStoreListBean.getId() + "");
        initS();
        // This reads the one-click flag AppInfo already holds, because this activity's own update
        // only happens later in setOpenProductInfo. The dialog appears only if that flag is true
        // and the stored "oneclickshop" value for this telephone is non-empty.
        if (AppInfo.getInstance().isOneClick())
            if (!SqlCommanOperate.getInstance().query("oneclickshop", MainActivity.userBeanBean.getTelephone()).equals("")) {
                setIOSDIalog();
            }
    }

    private void initS() {
        // The nub counter in AppInfo is reset to 0 each time the activity is created.
        AppInfo.getInstance().setNub(0);
        video.setUp("https://media.example/gsf/img/video/dbb_yjdh_vedio.mp4",
                "", 0, JZMediaSystem.class);

        Glide.with(this).load("https://media.example/gsf/img/video/dbb_yjdh_vedio_poster.jpg").into(video.posterImageView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because these requests run in onStart, the open status and remaining days are refreshed
        // whenever the user comes back, for example from OneClickBuyActivity.
        oneClickShopPresenter.getRequireOpenScore((long) MainActivity.supplierStoreListBean.getId());
        oneClickShopPresenter.getOpenProductInfo(MainActivity.storeListBean.getId() + "", MainActivity.userBeanBean.getSupplierCompanyId() + "");
    }

    @OnClick({R.id.iv_back, R.id.to_xu, R.id.clear, R.id.more, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.to_xu:
                Intent intent = new Intent(this, OneClickBuyActivity.class);
                // The "buy" extra of 1 marks this entry point; the tv_login path starts the same
                // activity without it.
                intent.putExtra("buy", 1);
                startActivity(intent);
                break;
            case R.id.more:
                // Expanding shows the tag list, switches the arrow to the fold icon and hides
                // kong; collapsing reverses all three.
                if (flHotSearch.getVisibility() == View.GONE) {
                    flHotSearch.setVisibility(View.VISIBLE);
                    up.setImageResource(R.mipmap.upfold);
                    kong.setVisibility(View.GONE);
                } else {
                    flHotSearch.setVisibility(View.GONE);
                    up.setImageResource(R.mipmap.unfold);
                    kong.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_login:
                // The text is read here because the else branch clears editSpeak before it is
                // saved.
                String content = editSpeak.getText().toString();
                String name = tvName.getText().toString();
                // An empty label means setOpenProductInfo has not yet set tvName, for example
                // because the response was null.
                if (name.equals("")) {
                    setShow("当前信息有误，请联系服务商");
                    return;
                }
                // The label text is this handler's only signal of whether one-click ordering is
                // open.
                if (name.equals("开通一键订货")) {
                    startActivity(new Intent(this, OneClickBuyActivity.class));
                } else {
                    editSpeak.setText("");
                    List<String> listid = new ArrayList<>();
                    for (ToGoodsLeftResultBean.ChildrenBeanXX childrenBeanXX : childrenBeanXXList) {
                        // Only selected, non-placeholder categories are collected. For example,
                        // [全部 status 0, id 12 status 1, id 15 status 0] yields ["12"].
                        if (childrenBeanXX.getStatus() == 1 && !childrenBeanXX.getCategoryName().equals("全部")) {
                            listid.add(childrenBeanXX.getCategoryId() + "");
                        }
                    }
                    // The entered text is stored under "money" and the selected IDs under "listid"
                    // as a JSON array, in the row keyed by the user's telephone.
                    SqlCommanOperate.getInstance().updateTwo("money", content, "listid", GsonUtils.toJson(listid), MainActivity.userBeanBean.getTelephone());
                    // The whole list, statuses included, is saved under "oneclickclass", and
                    // "oneclickshop" is set to an empty string. That empty value is what makes the
                    // onCreate check skip the dialog later.
                    SqlCommanOperate.getInstance().updateTwo("oneclickclass", GsonUtils.toJson(childrenBeanXXList), "oneclickshop", "", MainActivity.userBeanBean.getTelephone());
                    // Posting through editSpeak's handler starts OneClickShopActivity 200 ms after
                    // the saves above have been issued.
                    editSpeak.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent1 = new Intent(OneClickOrderActivity.this, OneClickShopActivity.class);
                            startActivity(intent1);
                        }
                    }, 200);
                }
                break;
            case R.id.clear:
                editSpeak.setText("");
                break;


        }

    }

    /**
     * The left button only dismisses the dialog; the right button dismisses it and opens
     * OneClickShopActivity. The isShowing checks guard against dismissing a dialog that is already
     * closed.
     */
    private void setIOSDIalog() {
        if (orderDialog == null) {
            orderDialog = new OrderDialog(OneClickOrderActivity.this, 0);

            orderDialog.setClicklistener(new OrderDialog.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    if (orderDialog != null && orderDialog.isShowing()) {
                        orderDialog.dismiss();
                    }
                }

                @Override
                public void doRight() {
                    if (orderDialog != null && orderDialog.isShowing()) {
                        orderDialog.dismiss();
                    }
                    Intent intent1 = new Intent(OneClickOrderActivity.this, OneClickShopActivity.class);
                    startActivity(intent1);
                }
            });
        }
        // Skips show() when the same dialog instance is already visible.
        if (!orderDialog.isShowing()) {
            orderDialog.show();
        }
    }

    @Override
    public void setShow(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean result, String s) {
        // The placeholder is appended before any server children, so it always sits at index 0,
        // the index that init and the selection loop skip.
        ToGoodsLeftResultBean.ChildrenBeanXX childrenBeanXX = new ToGoodsLeftResultBean.ChildrenBeanXX();
        childrenBeanXX.setCategoryName("全部");
        childrenBeanXX.setCategoryId(0);
        childrenBeanXX.setStatus(0);
        childrenBeanXXList.add(childrenBeanXX);
        // A null result, or a result with no children, leaves only the placeholder, so init draws
        // no tags because its loop starts at 1.
        if (result.getResult() != null) {
            ToGoodsLeftResultBean toGoodsLeftResultBean = new Gson().fromJson(result.getResult(), ToGoodsLeftResultBean.class);
            if (toGoodsLeftResultBean.getChildren() != null) {
                childrenBeanXXList.addAll(toGoodsLeftResultBean.getChildren());
            }
        }
        init();


    }

    private void init() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置TextView之间的间隔
        params.setMargins(PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5), PxUtils.dip2px(this, 5));
        // Existing tags are removed before redrawing, so each call rebuilds the FlowLayout from
        // the list.
        if (null != flHotSearch) flHotSearch.removeAllViews();
        for (int i = 1; i < childrenBeanXXList.size(); i++) {
            TextView tv = new TextView(this);
            // Padding is given in raw pixels, while the shared margins above are converted from 5
            // dp.
            tv.setPadding(36, 18, 36, 18);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setText(childrenBeanXXList.get(i).getCategoryName());
            tv.setSingleLine();
            tv.setBackgroundResource(R.drawable.one_click_order_one);

            tv.setLayoutParams(params);
            // finalI lets the listener change the matching list entry. Each tap flips its status
            // between 0 and 1 and switches the text colour and background to match. New tags are
            // always drawn in the unselected style.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (childrenBeanXXList.get(finalI).getStatus() == 0) {
                        childrenBeanXXList.get(finalI).setStatus(1);
                        tv.setTextColor(getResources().getColor(R.color.ff));
                        tv.setBackgroundResource(R.drawable.one_click_order_two);
                    } else {
                        childrenBeanXXList.get(finalI).setStatus(0);
                        tv.setTextColor(getResources().getColor(R.color.black));
                        tv.setBackgroundResource(R.drawable.one_click_order_one);

                    }
                }
            });
            flHotSearch.addView(tv, params);
        }

    }

    @Override
    public void setOpenProductInfo(AlipayLogBean alipayLogBean) {
        // A null response leaves tvName unchanged and does not touch the AppInfo flag.
        if (alipayLogBean != null) {
            if (alipayLogBean.isFlag()) {
                tvName.setText("一键订货");
                // surplusDay sets both the renewal link and the wording. With 5 days the link is
                // shown and the text is "仅剩余5天到期"; with 10 days the link is hidden and the text
                // keeps the "仅" prefix; with 20 days the text is "剩余20天到期".
                if (alipayLogBean.getSurplusDay() <= 7) {
                    toX.setVisibility(View.VISIBLE);
                } else {
                    toX.setVisibility(View.GONE);
                }
                String string;
                if (alipayLogBean.getSurplusDay() <= 15) {
                    string = "仅剩余" + alipayLogBean.getSurplusDay() + "天到期";
                } else {
                    string = "剩余" + alipayLogBean.getSurplusDay() + "天到期";
                }
                endTime.setText(string);
            } else {
                // This exact text is what the tv_login handler compares against to send the user
                // to OneClickBuyActivity.
                tvName.setText("开通一键订货");
            }
            // The flag is stored in AppInfo, where onCreate reads it the next time this activity
            // is created.
            AppInfo.getInstance().setOneClick(alipayLogBean.isFlag());

        }


    }

    /**
     * This callback and the other empty ones are required by OneClickShopContract.View but do
     * nothing on this screen.
     */
    @Override
    public void setBuyProductFree(ProductFreeBean productFreeBean) {

    }


    @Override
    public void setRequireOpenScore(FreeCheckBean freeCheckBean) {
        // Only records whether integral trade is allowed in AppInfo; nothing on this screen
        // changes.
        AppInfo.getInstance().setIntegralTrade(freeCheckBean.isFlag());
    }

    @Override
    public void setGoodsPricePlan(PricePlanBean goodsPricePlan) {

    }

    @Override
    public void setBuyOrder(Winx Winx) {

    }


    @Override
    public void setGenerateOrder(NewVletShopDataBean newVletShopDataBean) {
    }

    @Override
    public void onPause() {
        // 5: the video is currently playing
        if (video != null && video.state == 5) {
            video.clickStart();
        }
        // Jzvd's static hook is called before super.onPause() so the player handles the pause
        // while the activity is still active.
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // All JZ video players are released before super.onDestroy(), so no player outlives this
        // activity.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_order;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean myIntegralTrade) {

    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean backMessageBean, String befoe) {

    }

    @Override
    public void setRequireProduct(DeleteAddressBean right) {

    }
}
