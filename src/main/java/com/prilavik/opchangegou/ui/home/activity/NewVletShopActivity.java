/*
 * Shows the cart of one purchase user, whose id comes in the intent, and lets the user change
 * quantities, delete rows or submit them as an order. Every cart load goes through ShopPresenter
 * and ends in returnShopDataBean, which parses the JSON result into rows that all start checked
 * and recomputes the count and the total. Quantity edits either send +/- requests straight away or
 * go through NewShopAddDialog. Delete, submit and below-minimum removal share one confirmation
 * dialog that gathers the order purchase ids of the checked rows. The callbacks share the row
 * list, the header check state and the quantity TextView captured by the last adapter callback.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.bean.ShopPreCreateBean;
import com.prilavik.opchangegou.ui.home.bean.ShopRemoveBean;
import com.prilavik.opchangegou.ui.home.contract.ShopContract;
import com.prilavik.opchangegou.ui.home.model.ShopModel;
import com.prilavik.opchangegou.ui.home.presenter.ShopPresenter;
import com.prilavik.opchangegou.ui.shop.adapter.NewShopAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新购物车
 */
public class NewVletShopActivity extends BaseActivity<ShopPresenter, ShopModel> implements ShopContract.View {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    private NewShopAdapter adapter;
    /**
     * Rows shown by the adapter; check flags live here, so totals and selected ids are always
     * computed from this list.
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();
    /**
     * Quantity view of the row touched last; getTvNum reads it, so an adapter callback must set it
     * before a +/- or dialog action.
     */
    private TextView tvAdapterNum;
    private ImageView ivMinus;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_all_wait)
    TextView tvAllWait;
    /**
     * Mirrors whether every row is checked and decides what the header check icon toggles to.
     */
    private boolean isAllCheck = false;
    private String purchaseUserName;
    private String purchaseUserId;
    private String purchaseUserAddress;
    private String purchaseUserPhone;
    private int allCommodityNum = 0;
    /**
     * Single-element list holding purchaseUserId; its JSON form is the argument of every cart
     * reload.
     */
    private List<String> storeIdList;
    private NewShopAddDialog shopAddDialog;
    private IOSDialog iosDialog;
    /**
     * Carton quantity last confirmed in the quantity dialog; setListNum type 3 writes it into the
     * row.
     */
    private int changeNum;
    private int changeItemNum;
    /**
     * Sum for checked rows only, rebuilt from zero on each getAllMoney call.
     */
    private double checkedMoney;
    /**
     * Comma-joined ids of the checked rows, with a trailing comma, for example "11,12,"; forwarded
     * to NewOrderActivity after a successful submit.
     */
    private String orderPurId;
    private String numMoq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_vlet_shop;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initIntent();
        initRefresh();
        initAdapter();
    }

    /**
     * 上个页面传递过来的数据
     */
    private void initIntent() {
        tvTitle.setText("购物车");
        ivBack.setVisibility(View.VISIBLE);
        // The purchaseUserId extra must be present. When it is empty, no cart request is made and
        // storeIdList is not created.
        if (!getIntent().getStringExtra("purchaseUserId").isEmpty()) {
            purchaseUserName = getIntent().getStringExtra("purchaseUserName");
            purchaseUserId = getIntent().getStringExtra("purchaseUserId");
            purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");
            purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
            storeIdList = new ArrayList<>();
            storeIdList.add(purchaseUserId);
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(storeIdList));
        }
        // The header starts unchecked; returnShopDataBean switches it to checked once rows arrive.
        isAllCheck = false;
        ivCheck.setImageResource(R.mipmap.ic_uncheck);
    }

    /**
     * 刷新
     */
    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The whole cart arrives in one request, so pushing up for more only stops both
                // indicators.
                refresh.setLoadMore(false);
                refresh.setRefreshing(false);
            }

            @Override
            public void onPushDistance(int i) {
            }

            @Override
            public void onPushEnable(boolean b) {
            }
        });
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the same user's cart; returnShopDataBean stops the
                // spinner.
                mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(storeIdList));
            }

            @Override
            public void onPullDistance(int i) {

            }

            @Override
            public void onPullEnable(boolean b) {

            }
        });
    }


    private void initAdapter() {
        adapter = new NewShopAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        //选中状态改变
        adapter.setOnCheckListener(new NewShopAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position, boolean isCheck) {
                //获取价格
                int itemNum = list.get(position).getShopResultBean().getOtNum();
                Double price = Double.valueOf(list.get(position).getShopResultBean().getOtPrice());
                // Scans list after the adapter changed the clicked row, so the header icon shows
                // whether every row is now checked. This relies on the new flag being visible in
                // list.
                boolean isBeChangeAll = true;
                for (int i = 0; i < list.size(); i++) {
                    boolean checked = list.get(i).isCheck();
                    if (!checked) {
                        isBeChangeAll = false;
                        break;
                    }
                }
                if (isBeChangeAll) {
                    isAllCheck = true;
                    ivCheck.setImageResource(R.mipmap.ic_checked);
                } else {
                    isAllCheck = false;
                    ivCheck.setImageResource(R.mipmap.ic_uncheck);
                }
                // Both branches recompute the total from all check flags, so the clicked state
                // itself is not needed here.
                if (isCheck) {
                    getAllMoney();
                } else {
                    getAllMoney();
                }
            }
        });
        //输入数量
        adapter.setOnItemListener(new NewShopAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView tvNum) {
                tvAdapterNum = tvNum;
                // Type 2 is the only type for which the dialog's confirm sends a quantity update.
                setDialog(2, position);
            }
        });
        //改变数量：+/-
        adapter.setOnNumChangeListener(new NewShopAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivMinus, int type) {
                tvAdapterNum = tvNum;
                NewVletShopActivity.this.ivMinus = ivMinus;
                NewShopResultBean shopResultBean = list.get(position).getShopResultBean();
                if (type == 1) {
                    //增加
                    if (getTvNum() >= 0) {
                        // The add and subtract requests differ only in the third argument ("1"
                        // here, "0" below). Their responses go to returnShopChangeNumBean.
                        mPresenter.requestShopChangeNumBean(shopResultBean.getCommodityId() + "", "1", "1", shopResultBean.getSkuId() + "", purchaseUserId);
                    }
                } else if (type == 2) {
                    //减少
                    if (getTvNum() >= 0) {
                        // A minimum order (otmoq) above 1 that the shown count already meets or
                        // falls below asks for confirmation instead of decrementing. For example,
                        // with otmoq "5" and 5 shown, tapping minus opens the dialog with useType
                        // 3. A blank otmoq or one of 1 decrements directly.
                        if (!TextUtils.isEmpty(shopResultBean.getOtmoq()) && Double.valueOf(shopResultBean.getOtmoq()) > 1 &&
                                getTvNum() <= Double.valueOf(shopResultBean.getOtmoq())) {
                            setIOSDialog("该商品数量小于起订量是否清除购物车?", 3, shopResultBean, position);
                        } else {
                            mPresenter.requestShopChangeNumBean(shopResultBean.getCommodityId() + "", "1", "0", shopResultBean.getSkuId() + "", purchaseUserId);
                        }
                    }
                }
            }
        });
    }

    /**
     * 手动输入数量
     *
     * @param type
     * @param position
     */
    private void setDialog(int type, int position) {
        NewShopAddDialogBean shopAddDialogBean;
        NewShopResultBean shopResultBean = list.get(position).getShopResultBean();
        // Rows with a skuId pass it into the dialog bean; rows without one use the constructor
        // without a sku.
        if (!TextUtils.isEmpty(shopResultBean.getSkuId())) {
            shopAddDialogBean = new NewShopAddDialogBean(URLDUtils.URLDUtils(shopResultBean.getCommodityName()),
                    shopResultBean.getOmNum(), shopResultBean.getOtNum(),
                    shopResultBean.getOmName(), shopResultBean.getOtName(),
                    shopResultBean.getOmmoq(), shopResultBean.getOtmoq(),
                    shopResultBean.getOmPrice(), shopResultBean.getOtPrice(),
                    shopResultBean.getMultiple() + "", shopResultBean.getSkuId());
        } else {
            shopAddDialogBean = new NewShopAddDialogBean(URLDUtils.URLDUtils(shopResultBean.getCommodityName()),
                    shopResultBean.getOmNum(), shopResultBean.getOtNum(),
                    shopResultBean.getOmName(), shopResultBean.getOtName(),
                    shopResultBean.getOmmoq(), shopResultBean.getOtmoq(),
                    shopResultBean.getOmPrice(), shopResultBean.getOtPrice(),
                    shopResultBean.getMultiple() + "");
        }

        shopAddDialog = new NewShopAddDialog(mContext, shopAddDialogBean);
        shopAddDialog.show();
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                // An empty carton quantity makes the confirm do nothing. Otherwise both strings
                // must parse as integers.
                if (!TextUtils.isEmpty(otNum)) {
                    int tOtNum = Integer.valueOf(otNum);
                    int tOmNum = Integer.valueOf(omNum);
                    changeNum = tOtNum;
                    if (type == 2) {
                        // Builds a body of userEntry plus a one-element cartList describing this
                        // row with the new quantities, the supplier and the purchase user.
                        Map map = new HashMap();
                        map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                        NewShopResultBean shopResultBean = list.get(position).getShopResultBean();
                        List<Map> cartList = new ArrayList<>();
                        Map cartListMap = new HashMap();
                        cartListMap.put("commodityId", shopResultBean.getCommodityId() + "");
                        cartListMap.put("supplierId", shopResultBean.getCommoditySupplierId() + "");
                        cartListMap.put("omNum", omNum);
                        cartListMap.put("otNum", otNum);
                        cartListMap.put("skuId", skuId);
                        cartListMap.put("purchaseUserId", purchaseUserId);
                        cartListMap.put("purchaseUserName", purchaseUserName);
                        cartList.add(cartListMap);
                        map.put("cartList", cartList);
                        // The response goes to returnNewShopNumChangeBean, which reloads the cart
                        // and closes this dialog on success.
                        mPresenter.requestNewShopNumChangeBean(JsonConvertUtils.convertObject2Json(map));
                    }
                }
            }
        });
    }

    private Integer getTvNum() {
        return Integer.valueOf(tvAdapterNum.getText().toString().trim());
    }

    /**
     * A count of zero or less reloads the cart from the server instead of displaying it.
     */
    private void setTvNum(int num) {
        if (num <= 0) {
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(storeIdList));
        } else {
            tvAdapterNum.setText(num + "");
        }
    }

    //全选/全不选
    private void closeAll(boolean isCheck) {
        for (int i = 0; i < list.size(); i++) {
            if (isCheck) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }

    //合计：checked的，有几箱 * OtPrice + 几个  * OmPrice
    private void getAllMoney() {
        checkedMoney = 0;
        for (int i = 0; i < list.size(); i++) {
            double OtMoney, OmMoney;
            OtMoney = list.get(i).getShopResultBean().getOtNum() * Double.valueOf(list.get(i).getShopResultBean().getOtPrice());
            if (!TextUtils.isEmpty(list.get(i).getShopResultBean().getOmName())) {
                OmMoney = list.get(i).getShopResultBean().getOmNum() * Double.valueOf(list.get(i).getShopResultBean().getOmPrice());
            } else {
                OmMoney = 0;
            }
            if (list.get(i).isCheck()) {
                checkedMoney = checkedMoney + OtMoney + OmMoney;
            }
        }
        // Also re-pushes the list so check icons refresh together with the total.
        adapter.setList(list);
        tvMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(checkedMoney));
    }

    /**
     * Counts cartons (otNum) only, without converting omNum the way returnShopDataBean does.
     */
    private String getAllNum() {
        int allNum = 0;
        for (int i = 0; i < list.size(); i++) {
            allNum = allNum + list.get(i).getShopResultBean().getOtNum();
        }
        return allNum + "";
    }

    /**
     * Returns orderPurchaseId of the checked rows in list order. The list is empty when nothing is
     * checked, never null.
     */
    private List<String> getPurId() {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                idList.add(list.get(i).getShopResultBean().getOrderPurchaseId() + "");
            }
        }
        return idList;
    }

    /**
     * useType 1 deletes the checked rows, 2 submits them and 3 decrements shopResultBean's row
     * after a minimum-quantity warning. "No" only dismisses the dialog.
     */
    private void setIOSDialog(String message, final int useType, final NewShopResultBean shopResultBean, final int position) {
        iosDialog = new IOSDialog(this, "", message, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // Delete and submit need at least one checked row; with none, "yes" sends nothing
                // and the dialog stays open. For useType 3 this block still records orderPurId
                // when rows are checked.
                if (getPurId() != null && getPurId().size() > 0) {
                    StringBuilder longId = new StringBuilder();
                    for (int i = 0; i < getPurId().size(); i++) {
                        longId.append(getPurId().get(i)).append(",");
                    }
                    orderPurId = longId.toString();
                    LogUtils.loge("orderPurId=" + orderPurId);
                    //删除
                    if (useType == 1) {
                        LogUtils.loge("getPurId()=" + JsonConvertUtils.convertArray2Json(getPurId()));
                        mPresenter.requestShopRemoveBean(JsonConvertUtils.convertArray2Json(getPurId()));
                    }
                    //提交订单
                    else if (useType == 2) {
                        Map map = new HashMap();
                        // Submits without invoice flags, ordering for the current purchase user;
                        // the checked ids travel as a separate JSON array.
                        map.put("orderInvoiceNecessary", false);
                        map.put("orderInvoiceCompany", false);
                        map.put("orderUserId", purchaseUserId);
                        mPresenter.requestShopPreCreateBean(JsonConvertUtils.convertObject2Json(map), JsonConvertUtils.convertArray2Json(getPurId()));
                    }
                }
                // Sends the same decrement the minus button would, for the row that triggered the
                // warning.
                if (useType == 3 && shopResultBean != null) {
                    mPresenter.requestShopChangeNumBean(shopResultBean.getCommodityId() + "", "1", "0",
                            shopResultBean.getSkuId() + "", purchaseUserId);
                }
            }
        });
    }

    private void setAllNum(int allNum) {
        tvNum.setText("共" + allNum + "件商品");
    }

    /**
     * type 3 applies changeNum, 1 adds a carton and 2 removes one, then the total is recomputed
     * for the edited row.
     */
    private void setListNum(int type, int position) {
        NewShopAdapterBean adapterBean = list.get(position);
        NewShopResultBean shopResultBean = adapterBean.getShopResultBean();
        if (type == 3) {
            shopResultBean.setOtNum(changeNum);
        } else if (type == 1) {
            shopResultBean.setOtNum(shopResultBean.getOtNum() + 1);
        } else if (type == 2) {
            shopResultBean.setOtNum(shopResultBean.getOtNum() - 1);
        }
        list.set(position, adapterBean);
        getAllMoney();
    }

    @OnClick({R.id.iv_back, R.id.iv_check, R.id.tv_all_wait, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_check:
                // Toggles every row to the opposite of the current header state and recomputes the
                // total.
                if (isAllCheck) {
                    ivCheck.setImageResource(R.mipmap.ic_uncheck);
                    isAllCheck = false;
                    closeAll(false);
                    getAllMoney();
                } else {
                    ivCheck.setImageResource(R.mipmap.ic_checked);
                    isAllCheck = true;
                    closeAll(true);
                    getAllMoney();
                }
                break;
            //提交订单
            case R.id.tv_all_wait:
                // Submit and delete act on checked rows, so no row bean or position is passed.
                setIOSDialog("是否提交选中商品?", 2, null, 0);
                break;
            case R.id.tv_delete:
                setIOSDialog("是否删除选中商品?", 1, null, 0);
                break;
        }
    }

    /**
     * Loading and error callbacks are empty, so a failed request leaves the screen unchanged.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void returnShopRemoveBean(ShopRemoveBean bean) {
        // Success is judged by the exact result text "执行成功". It triggers a reload, an ENumBean(0,
        // 0) event on EventBus for the cart badge and closing the dialog. On failure the dialog
        // stays open.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(storeIdList));
            //更新购物车数量（减去删除的）
            EventBus.getDefault().post(new ENumBean(0, 0));
            iosDialog.dismiss();
        }
    }

    @Override
    public void returnShopDataBean(NewVletShopDataBean bean) {
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        // Clears rows before either branch, so stale rows never survive a reload.
        list.clear();
        // The result text "没有找到对应的资源" means an empty cart: it shows the empty image, hides the
        // list, and resets the total, count and header state.
        if (bean.getResult().equals("没有找到对应的资源")) {
            llImage.setVisibility(View.VISIBLE);
            refresh.setVisibility(View.GONE);
            adapter.setList(list);
            tvMoney.setText("￥0.00");
            setAllNum(0);
            allCommodityNum = 0;
            isAllCheck = false;
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
        } else {
            llImage.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            JsonParser parser = new JsonParser();
            // Otherwise result holds a JSON array string, and Gson maps each element to a
            // NewShopResultBean.
            JsonArray jsonArray = parser.parse(bean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> shopResultBeans = new ArrayList<>();
            for (JsonElement element : jsonArray) {
                NewShopResultBean shopResultBean = gson.fromJson(element, NewShopResultBean.class);
                shopResultBeans.add(shopResultBean);
            }
            if (shopResultBeans.size() > 0) {
                int allNum = 0;
                for (int i = 0; i < shopResultBeans.size(); i++) {
                    int nums;
                    // Each row counts omNum converted by multiple plus otNum. For example, omNum
                    // 2, multiple 12 and otNum 3 give 27.
                    int Ot = shopResultBeans.get(i).getOmNum() * shopResultBeans.get(i).getMultiple();//一级数量*转化倍数
                    nums = Ot + shopResultBeans.get(i).getOtNum();
                    allNum = allNum + nums;
                    // Every loaded row starts checked, which is why the header is set to checked
                    // and the total covers all rows.
                    list.add(new NewShopAdapterBean(2, true, shopResultBeans.get(i)));
                }
                setAllNum(allNum);
                allCommodityNum = allNum;
                isAllCheck = true;
                ivCheck.setImageResource(R.mipmap.ic_checked);
                getAllMoney();
            }
            // Also refreshes the adapter when the array is empty; that case keeps the previous
            // count, total and header state.
            adapter.setList(list);
        }
    }

    /**
     * Responses to +/- requests are ignored; nothing here updates rows, count or total after them.
     */
    @Override
    public void returnShopChangeNumBean(NewVletChangeNumBean bean) {

    }

    @Override
    public void returnShopPreCreateBean(ShopPreCreateBean bean) {
        // Code 1 means the pre-order was created. The new screen gets the result, the selected
        // ids, type "2" and the purchase user's details.
        if (bean.getCode() == 1) {
            iosDialog.dismiss();
            Intent intent = new Intent(this, NewOrderActivity.class);
            intent.putExtra("pageDetails", bean.getResult());
            intent.putExtra("orderPurchaseIds", orderPurId);
            intent.putExtra("type", "2");
            intent.putExtra("purchaseUserId", purchaseUserId);
            intent.putExtra("purchaseUserName", purchaseUserName);
            intent.putExtra("purchaseUserAddress", purchaseUserAddress);
            intent.putExtra("purchaseUserPhone", purchaseUserPhone);
            startActivity(intent);
        }
    }

    @Override
    public void returnNewShopNumChangeBean(NewShopNumChangeBean bean) {
        // Reloads the cart and closes the quantity dialog only when the result text is "执行成功";
        // otherwise the dialog stays open.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(storeIdList));
            shopAddDialog.dismiss();
        }
    }
}
