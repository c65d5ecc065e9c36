/*
 * Shopping-cart screen hosted as a Fragment: it asks the presenter for the minimum order amount,
 * and only after that arrives does it load the cart rows for the current supplier store. Row taps,
 * count buttons, swipe delete, batch delete and checkout each record which row and which kind of
 * change is pending in shared fields (index, type, types, newOtNum, newOmNum) and then send a
 * request. The presenter's replies come back through the RequireShopContract.View callbacks, which
 * read those fields to patch the local list. getAllMoney then recomputes the checked total, the
 * select-all icon and the checkout button after every change.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.adapter.ShopAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletShopPreCreateBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.caontract.RequireShopContract;
import com.prilavik.opchangegou.newui.presenter.RequireShopPresenter;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.newui.util.SlideRecyclerView;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车页面
 */
public class RequireShopActivity extends Fragment implements RequireShopContract.View {
    /**
     * Inflated root kept across view recreation, so onCreateView builds the layout, presenter,
     * bindings and listeners only the first time.
     */
    private View view;
    private RequireShopPresenter requireShopPresenter;
    /**
     * Row model for the adapter, handed over with setList; the reply callbacks add, remove and
     * update rows in it by position.
     */
    private final List<NewShopAdapterBean> list = new ArrayList<>();
    private ShopAdapter adapter;
    private String userEntryBean;
    private TextView tvAdapterNum;
    private NewShopAddDialogNew newShopAddDialog;
    private IOSDialog iosDialog;
    /**
     * Counts onHiddenChanged calls, so the first one is skipped and later reveals reload the
     * minimum amount.
     */
    private int presenterNum = 0;
    /**
     * type chooses the delete mode in setRequireRemove (0 removes every checked row, 1 removes
     * only the row at index); types chooses which counts setRequireNum writes back (0 dialog, 1 ot
     * only, 2 om only); newOtNum and newOmNum hold the counts that are applied once the server
     * confirms.
     */
    private int type = 0, index = 0, types = 0, newOtNum = 0, newOmNum = 0;
    private List<String> storeIdList;
    /**
     * Filled by getAllMoney; 0 means every row is checked, which drives the select-all icon and
     * the toggle on iv_check.
     */
    private int uncheckedCount = 0;
    /**
     * Minimum order amount from setRequireMoney; -1 means not loaded yet, which makes
     * pull-to-refresh fetch it first and blocks checkout.
     */
    private double money = -1;
    /**
     * Sum of checked rows computed in getAllMoney; it is also shown in tvMoney and later parsed
     * back from that text at checkout.
     */
    private double checkedMoney;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.recycler)
    SlideRecyclerView recycler;
    @BindView(R.id.tvTitles)
    TextView tvTitles;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_wait)
    TextView tvAllWait;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.activity_shop_new, container, false);
            requireShopPresenter = new RequireShopPresenter(getActivity(), this);
            ButterKnife.bind(this, view);
            // Appending "" turns the stored preference value into a String; it is sent as the user
            // key with every cart request.
            userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
            initIntent();
            initRefresh();
            initAdapter();
        }
        return view;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again after the first hide/show change, so the
        // amount, and through it the cart, is reloaded.
        if (presenterNum > 0 && !hidden) {
            if (requireShopPresenter != null) {
                requireShopPresenter.getRequireMoney(Long.parseLong("15"));
            }
        }
        presenterNum++;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Starts the load chain on every start: the reply in setRequireMoney triggers the cart
        // request.
        requireShopPresenter.getRequireMoney(Long.parseLong("15"));
    }

    private void initIntent() {
        tvTitle.setText("购物车");
        tvSearch.setText("删除");
        tvTitles.setVisibility(View.VISIBLE);
        // Holds at most one id, the current supplier store; when it stays empty, setRequireMoney
        // shows an error instead of loading the cart.
        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            storeIdList.add(GetUserEntryUtils.getSupplierStoreBean().getId() + "");
        }
    }

    private void initAdapter() {
        adapter = new ShopAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(adapter);
        adapter.setOnCheckListener(new ShopAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position, boolean check) {
                // Flips the stored state itself instead of using the check argument, then
                // recomputes totals.
                list.get(position).setCheck(!list.get(position).isCheck());
                adapter.notifyItemChanged(position);
                getAllMoney();
            }
        });
        adapter.setOnItemListener(new ShopAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView tvAdapterNum) {
                // Keeps the tapped row's count label so getTvNum can read it later.
                RequireShopActivity.this.tvAdapterNum = tvAdapterNum;
                types = 0;
                index = position;
                setNewDialog(position);
            }
        });
        adapter.setOnNumChangeListener(new ShopAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView tvAdapterNum, ImageView iv, int type) {
                RequireShopActivity.this.tvAdapterNum = tvAdapterNum;
            }
        });
        adapter.setOnDeleteLister(new ShopAdapter.OnDeleteLister() {
            @Override
            public void OnDeleteLister(int position) {
                List<String> list = new ArrayList<>();
                // A one-element id list sent as a JSON array; type = 1 makes setRequireRemove drop
                // only the row at index.
                list.add(RequireShopActivity.this.list.get(position).getShopResultBean().getOrderPurchaseId() + "");

                type = 1;
                index = position;
                requireShopPresenter.getRequireRemove(userEntryBean, GsonUtils.toJson(list));
            }
        });
        adapter.setOnOtAddLister(new ShopAdapter.OnOtAddLister() {
            @Override
            public void OnOtAddLister(int position) {
                types = 1;
                index = position;

                // The other unit is sent as "0" with the row's own skuId. Only the ot count changes here,
                // and it is written locally in setRequireNum after success.
                int otNum = list.get(position).getShopResultBean().getOtNum() + 1;
                // Stored so setRequireNum can write the new ot count once the server confirms it.
                newOtNum = otNum;

                initMap("0", otNum + "", position);
            }
        });
        adapter.setOnOtMinusLister(new ShopAdapter.OnOtMinusLister() {
            @Override
            public void OnOtMinusLister(int position) {
                types = 1;
                index = position;
                // The decrement is refused when the count is 0 or 1, or when it equals the row's
                // minimum order quantity; for example count 6 with moq "5" sends 5, while count 5
                // only shows a toast.
                int otNum = list.get(position).getShopResultBean().getOtNum();

                double otMoq = Double.parseDouble(list.get(position).getShopResultBean().getOtmoq());
                if (otNum > 0 && otNum != 1) {
                    if (otNum != otMoq) {
                        otNum = otNum - 1;
                        newOtNum = otNum;
                        initMap("0", otNum + "", position);
                    } else {
                        ToastUitl.showShort("数量不能小于起订量！");
                    }
                } else {
                    ToastUitl.showShort("数量不能为0！");
                }
            }
        });
        adapter.setOnOmAddLister(new ShopAdapter.OnOmAddLister() {
            @Override
            public void OnOmAddLister(int position) {
                types = 2;
                index = position;

                int omNum = list.get(position).getShopResultBean().getOmNum() + 1;
                newOmNum = omNum;

                // Mirror of the ot add: the new om count is sent with "0" for ot, and types = 2
                // makes only the om count be written back.
                initMap(omNum + "", "0", position);
            }
        });
        adapter.setOnOmMinusLister(new ShopAdapter.OnOmMinusLister() {
            @Override
            public void onOmMinusLister(int position) {
                types = 2;
                index = position;
                int omNum = list.get(position).getShopResultBean().getOmNum();
                double omMoq = Double.parseDouble(list.get(position).getShopResultBean().getOmmoq());
                // Same rule as the ot minus button, applied to the om count and om minimum order
                // quantity.
                if (omNum > 0 && omNum != 1) {
                    if (omNum != omMoq) {
                        omNum = omNum - 1;
                        newOmNum = omNum;
                        initMap(omNum + "", "0", position);
                    } else {
                        ToastUitl.showShort("数量不能小于起订量！");
                    }
                } else {
                    ToastUitl.showShort("数量不能为0！");
                }
            }
        });
    }

    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // There is no paging; pushing to load more only stops both indicators.
                refresh.setLoadMore(false);
                refresh.setRefreshing(false);
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // With the amount already known only the cart is reloaded; otherwise the amount is
                // fetched first and its reply loads the cart.
                if (money != -1) {
                    requireShopPresenter.getRequireCart(userEntryBean, GsonUtils.toJson(storeIdList), false);
                } else {
                    requireShopPresenter.getRequireMoney(Long.parseLong("15"));
                }
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    private void setNewDialog(int position) {
        NewShopResultBean bean = list.get(position).getShopResultBean();

        // Fills the edit dialog from the row's current counts, unit names, minimum quantities,
        // prices and multiple; the commodity name is passed through URLDUtils first.
        NewShopAddDialogBeanNew newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(
                URLDUtils.URLDUtils(bean.getCommodityName()),
                bean.getOmNum(),
                bean.getOtNum(),
                bean.getOmName(),
                bean.getOtName(),
                bean.getOmmoq(),
                bean.getOtmoq(),
                bean.getOmPrice(),
                bean.getOtPrice(),
                bean.getMultiple() + "",
                bean.getCommodityPic());

        newShopAddDialog = new NewShopAddDialogNew(getActivity(), newShopAddDialogBeanNew, 1);
        newShopAddDialog.show();
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                // The confirm is ignored when otNum is empty; an empty omNum counts as 0, and
                // because types is 0 setRequireNum then skips writing any count that is 0.
                if (!TextUtils.isEmpty(otNum)) {
                    newOmNum = TextUtils.isEmpty(omNum) ? 0 : Integer.parseInt(omNum);
                    newOtNum = Integer.parseInt(otNum);

                    initMap(omNum, otNum, position);
                }
            }
        });
    }

    /**
     * Builds the count-change request: userEntry plus a cartList holding one item with the row's
     * commodity, supplier and sku ids, the two counts as strings, and purchaseUserId set to the
     * comma-joined ids of all checked rows.
     */
    private void initMap(String omNum, String otNum, int position) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userEntry", userEntryBean);
        NewShopResultBean newShopResultBean = list.get(position).getShopResultBean();

        List<Map<String, Object>> listMap = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", newShopResultBean.getCommodityId() + "");
        map.put("supplierId", newShopResultBean.getCommoditySupplierId() + "");
        map.put("omNum", omNum);
        map.put("otNum", otNum);
        map.put("skuId", newShopResultBean.getSkuId());
        map.put("purchaseUserId", getPurIds());
        map.put("purchaseUserName", "");
        listMap.add(map);
        stringObjectMap.put("cartList", listMap);
        requireShopPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(stringObjectMap));
    }

    private Integer getTvNum() {
        // Throws NumberFormatException if the label holds anything but an integer, and fails if no
        // row label has been stored yet.
        return Integer.valueOf(tvAdapterNum.getText().toString().trim());
    }

    /**
     * Sets every row checked when isAll is true, else unchecked, then pushes the whole list to the
     * adapter.
     */
    private void closeAll(boolean isAll) {
        for (int i = 0; i < list.size(); i++) {
            if (isAll) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }

    /**
     * For each row, line amount = otNum × ot price + omNum × om price, using promotion prices for
     * promotion rows; for example ot 3 at "2.50" plus om 1 at "30" gives 37.5, added only when the
     * row is checked and counted as unchecked otherwise.
     */
    private void getAllMoney() {
        checkedMoney = 0;
        uncheckedCount = 0;
        for (int i = 0; i < list.size(); i++) {
            NewShopResultBean bean = list.get(i).getShopResultBean();
            // A row without a result bean ends the method at once, so the icon, button and total
            // labels are left as they were.
            if (bean == null) return;
            double otMoney, omMoney;
            //不活动商品时批发价取值
            if (!bean.isCommodityJoinPromotion()) {
                otMoney = bean.getOtNum() * Double.parseDouble(bean.getOtPrice());
                // Rows with an empty om unit name contribute nothing for om, even if omNum is set.
                if (!TextUtils.isEmpty(bean.getOmName())) {
                    omMoney = bean.getOmNum() * Double.parseDouble(bean.getOmPrice());
                } else {
                    omMoney = 0;
                }
            } else {
                //活动商品时活动价格取值
                otMoney = bean.getOtNum() * bean.getOtPromotionPrice();
                if (!TextUtils.isEmpty(bean.getOmName())) {
                    omMoney = bean.getOmNum() * bean.getOmPromotionPrice();
                } else {
                    omMoney = 0;
                }
            }
            if (list.get(i).isCheck()) {
                checkedMoney = checkedMoney + otMoney + omMoney;
            } else {
                uncheckedCount += 1;
            }
        }
        if (uncheckedCount == 0) {
            ivCheck.setImageResource(R.mipmap.ic_checked);
        } else {
            // The select-all icon shows checked only when no row is unchecked; an empty list also
            // shows checked.
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }
        String time = SpUtils.getInstance(MyApplication.getInstance()).getString("time", "");
        //当前结算按钮的文本
        String ts = tvAllWait.getText().toString();
        // When a "time" value is stored and Strings.timeCompareS of today against it returns 1,
        // the button becomes 结算 whatever the total is.
        if (!time.equals("") && Strings.timeCompareS(Strings.getTodayS(), time) == 1) {
            // Background and text are rewritten only on a change of state, so repeated calls don't
            // reset them.
            if (!ts.equals("结算")) {
                tvAllWait.setBackgroundResource(R.drawable.bule_solid);
                tvAllWait.setText("结算");
            }
        } else if (checkedMoney >= money) {
            //达到起送价
            if (!ts.equals("结算")) {
                tvAllWait.setBackgroundResource(R.drawable.bule_solid);
                tvAllWait.setText("结算");
            }
        } else {
            //小于起送价
            String money = "还差" + MoneyUtil.MoneyFomatWithTwoPoint(this.money - checkedMoney);
            // The dark background is set only when entering the shortfall state; the text is
            // updated on every call.
            if (!ts.contains("还差")) {
                tvAllWait.setBackgroundResource(R.drawable.black_solid);
            }
            tvAllWait.setText(money);
        }
        String total = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(checkedMoney);
        tvMoney.setText(total);
    }

    /**
     * Purchase ids of checked rows, in list order; sent as a JSON array for removal and ordering.
     */
    private List<String> getPurId() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).isCheck()) {
                list.add(this.list.get(i).getShopResultBean().getOrderPurchaseId() + "");
            }
        }
        return list;
    }

    /**
     * The same ids joined with commas, for example ids 11 and 12 give "11,12"; with nothing
     * checked it returns "".
     */
    private String getPurIds() {
        StringBuilder purIds = new StringBuilder();
        boolean isFrist = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                if (!isFrist) {
                    isFrist = true;
                    purIds.append(list.get(i).getShopResultBean().getOrderPurchaseId());
                } else {
                    purIds.append(",");
                    purIds.append(list.get(i).getShopResultBean().getOrderPurchaseId());
                }
            }
        }
        return purIds.toString();
    }

    private void setIOSDialog() {
        // The dialog is built once and reused, but its listener is set again on every show.
        if (iosDialog == null) {
            iosDialog = new IOSDialog(getActivity(), "", "是否删除选中商品?", "否", "是");
        }
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                if (iosDialog != null && iosDialog.isShowing()) {
                    iosDialog.dismiss();
                }
            }

            @Override
            public void doRight() {
                List<String> listId = getPurId();
                // With nothing checked no request is sent and the dialog stays open.
                if (listId.size() > 0) {
                    LogUtils.loge("getPurId=" + GsonUtils.toJson(listId));
                    requireShopPresenter.getRequireRemove(userEntryBean, GsonUtils.toJson(listId));
                }
            }
        });
    }

    @OnClick({R.id.tvTitles, R.id.tv_search, R.id.iv_check, R.id.tv_all_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitles:
                EventBus.getDefault().post(new EBLoginBean(3));
                break;
            case R.id.tv_search:
                // type = 0 so a successful reply removes every checked row.
                type = 0;
                setIOSDialog();
                break;
            case R.id.iv_check:
                // Checks everything if any row is unchecked, otherwise unchecks everything; totals
                // are recomputed right after.
                closeAll(uncheckedCount != 0);
                getAllMoney();
                break;
            //结算
            case R.id.tv_all_wait:
                // Checkout needs the button to read 结算 and the minimum amount to be loaded.
                if (tvAllWait.getText().toString().equals("结算") && money != -1) {
                    String time = SpUtils.getInstance(MyApplication.getInstance()).getString("time", "");
                    // tvMoney holds "￥" followed by the formatted total, so index 1 of the split
                    // is the number compared against the minimum amount.
                    String[] getD = tvMoney.getText().toString().split("￥");
                    if (!time.equals("") && Strings.timeCompareS(Strings.getTodayS(), time) == 1) {
                        pay();
                    } else {
                        double totalPrice = Double.parseDouble(getD[1]);
                        if (totalPrice >= money) {
                            pay();
                        } else {
                            ToastUitl.showShort("总价不能低于" + money + "！");
                        }
                    }
                }
                break;
        }
    }

    private void pay() {
        // Sends the checked purchase ids as a JSON array to the presenter's order request.
        requireShopPresenter.getRequireOrder(userEntryBean, GsonUtils.toJson(getPurId()));
    }

    /**
     * 显示提示
     */
    @Override
    public void setShow(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置获取购物车数据
     */
    @Override
    public void setRequireCart(NewVletShopDataBean bean) {
        // Both indicators are stopped first, so the refresh spinner ends whatever the result.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        list.clear();
        // This result text is treated as an empty cart: the list is cleared, the total reset and
        // the bottom bar hidden.
        if (bean.getResult().equals("没有找到对应的资源")) {
            adapter.setList(list);
            tvMoney.setText("￥0.00");
            ivCheck.setImageResource(R.mipmap.unselecte);
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            java.lang.reflect.Type listType = new TypeToken<List<NewShopResultBean>>() {
            }.getType();
            // Otherwise the result is a JSON array of cart rows; each one is wrapped as an item of
            // type 2 and starts checked.
            List<NewShopResultBean> list = new Gson().fromJson(bean.getResult(), listType);
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    this.list.add(new NewShopAdapterBean(2, true, list.get(i)));
                }
                uncheckedCount = 0;
                ivCheck.setImageResource(R.mipmap.select_red);
            }
        }
        if (this.list.size() == 0) {
            // A row of type 3 is added when nothing was loaded, so the adapter never receives an
            // empty list.
            this.list.add(new NewShopAdapterBean(3));
        }
        adapter.setList(this.list);
        getAllMoney();
    }

    /**
     * 设置修改商品数量
     */
    @Override
    public void setRequireNum(NewShopNumChangeBean bean) {
        // On success, non-promotion rows are patched locally at index using types and the stored
        // counts; promotion rows instead reload the whole cart with the flag set to true.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            if (!list.get(index).getShopResultBean().isCommodityJoinPromotion()) {
                switch (types) {
                    case 0:
                        // From the dialog, a count of 0 is not written, so the row keeps its old
                        // value for that unit.
                        if (newOtNum != 0) {
                            list.get(index).getShopResultBean().setOtNum(newOtNum);
                        }
                        if (newOmNum != 0) {
                            list.get(index).getShopResultBean().setOmNum(newOmNum);
                        }

                        break;
                    case 1:
                        list.get(index).getShopResultBean().setOtNum(newOtNum);
                        break;
                    case 2:
                        list.get(index).getShopResultBean().setOmNum(newOmNum);
                }
                adapter.notifyItemChanged(index);
                getAllMoney();
            } else {
                //是活动商品的时候直接刷新购物车页面
                requireShopPresenter.getRequireCart(userEntryBean, GsonUtils.toJson(storeIdList), true);
            }
            // The edit dialog closes only on success, so after a failure the user can retry with
            // the values still entered.
            if (newShopAddDialog != null && newShopAddDialog.isShowing()) {
                newShopAddDialog.dismiss();
            }
        } else {
            if (bean.getMsg().contains("货号")) {
                // Only the text before "货号" is shown; for example "库存不足货号A1" shows "库存不足".
                setShow(bean.getMsg().split("货号")[0]);
            } else {
                setShow(bean.getMsg());
            }
        }
    }

    /**
     * 设置删除购物车数据
     */
    @Override
    public void setRequireRemove(NewShopChangeBean bean) {
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            // Batch delete walks the list and steps i back after each removal, because the later
            // rows shift down one place.
            if (type == 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        list.remove(i);
                        i--;
                    }
                }
                adapter.notifyDataSetChanged();
                if (iosDialog != null && iosDialog.isShowing()) {
                    iosDialog.dismiss();
                }
            } else {
                // The open swipe menu is closed before the row goes, and the range notification
                // rebinds the rows that moved up.
                recycler.closeMenu();
                list.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, list.size() - index);
            }
            getAllMoney();
        } else {
            setShow(bean.getMsg());
        }
    }

    /**
     * 设置选中的购物车结算
     */
    @Override
    public void setRequireGenerate(VletShopPreCreateBean bean) {
        // A non-empty result opens the order page with that result, the comma-joined checked ids
        // and type "1"; otherwise the message is shown, cut before "货号" as in setRequireNum.
        if (bean.getResult() != null && !bean.getResult().equals("")) {
            Intent intent = new Intent(getActivity(), NewOrderActivity.class);
            intent.putExtra("pageDetails", bean.getResult());
            intent.putExtra("orderPurchaseIds", getPurIds());
            intent.putExtra("type", "1");
            startActivity(intent);
        } else {
            if (bean.getMsg().contains("货号")) {
                setShow(bean.getMsg().split("货号")[0]);
            } else {
                setShow(bean.getMsg());
            }
        }
    }

    @Override
    public void setRequireMoney(QdBean bean) {
        if (bean != null && bean.getOrderMoneyBean() != null && bean.getOrderMoneyBean().getOrderMoney() != null) {
            // Parses the minimum amount from text; the cart is requested only after this succeeds
            // and only when a store id is known.
            money = Double.parseDouble(bean.getOrderMoneyBean().getOrderMoney());
            if (!storeIdList.isEmpty()) {
                requireShopPresenter.getRequireCart(userEntryBean, GsonUtils.toJson(storeIdList), false);
            } else {
                setShow("服务器出错");
            }
        } else {
            setShow("服务器出错");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Open dialogs are dismissed so they don't outlive the view they were shown from.
        if (iosDialog != null && iosDialog.isShowing()) {
            iosDialog.dismiss();
        }
        if (newShopAddDialog != null && newShopAddDialog.isShowing()) {
            newShopAddDialog.dismiss();
        }
    }
}
