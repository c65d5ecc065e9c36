/*
 * Shows the current store's cart through RequireShopPresenter as a swipeable list and keeps a
 * running total of checked rows. Row callbacks store the target row and count in shared fields
 * (index, types, nubz, nubom), send a one-line cart update, and setRequireNum reads those same
 * fields to patch the row when the server reports success. Deletion works the same way, with type
 * choosing between removing all checked rows or one swiped row. Checkout enforces a 200 minimum
 * unless a stored date equals today, then creates an order and opens NewOrderActivity.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prilavik.opchangegou.newui.caontract.RequireShopContract;
import com.prilavik.opchangegou.newui.presenter.RequireShopPresenter;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.newui.util.SlideRecyclerView;
import com.prilavik.opchangegou.ui.home.activity.NewOrderActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A Fragment acting as the cart view; the presenter calls back setRequireCart, setRequireNum,
 * setRequireRemove and setRequireGenerate with server replies.
 */
public class RequireShopActivity extends Fragment implements RequireShopContract.View {


    /**
     * Recomputed from zero on every getAllMoney call as the sum over checked rows of otNum*otPrice
     * plus omNum*omPrice.
     */
    private double checkedMoney;//总价

    //购物车
    @BindView(R.id.tvTitles)
    TextView tvTitles;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler)
    SlideRecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_wait)
    TextView tvAllWait;
    @BindView(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Kept in a field so setRequireRemove can dismiss it after a bulk delete succeeds.
     */
    private IOSDialog iosDialog;
    /**
     * Number view of the last row whose item or count callback fired; it stays null until one has
     * fired.
     */
    private TextView tvAdapterNum;
    private ImageView ivMinus;
    private View view;
    private RequireShopPresenter requireShopPresenter;
    private ShopAdapter adapter;
    private NewShopAddDialog shopAddDialog;
    /**
     * Adapter model: cart rows of view type 2, or a single type 3 placeholder when the cart is
     * empty.
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();
    /**
     * Total pieces in the cart, where boxes count as omNum*multiple; e.g. otNum 3, omNum 2,
     * multiple 12 gives 3+24 = 27.
     */
    private int allCommodityNum = 0;

    private String userEntryBean;
    private List<String> storeIdList;
    /**
     * Drives both the select-all icon and what a tap on iv_check does.
     */
    private int zz = 0;//未选中的数量，0表示全部选中
    /**
     * Counts onHiddenChanged calls so that the first call is skipped.
     */
    private int presenterNum = 0;
    /**
     * Read by setRequireRemove: 0 removes every checked row, 1 removes only the row at index.
     */
    private int type = 0;
    /**
     * Row position of the pending count change or single delete.
     */
    private int index = 0;
    /**
     * Which count the pending update changes: 0 from the dialog (both), 1 otNum only, 2 omNum
     * only.
     */
    private int types = 0;
    private int nubz = 0;//改变后的件数
    private int nubom = 0;//改变后的箱数
    private NewShopAddDialogNew newShopAddDialog;
    private int changeItemNum;
    private int changeNum;//弹窗确认后的件数
    private String numMoq;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a re-created view reuses it and presenter, binding and
        // adapter setup run once; bind must come before initIntent, which writes to bound views.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_shop_new, container, false);
            requireShopPresenter = new RequireShopPresenter(getActivity(), this);
            ButterKnife.bind(this, view);
            // The stored user entry is turned into a String and sent with every presenter request.
            userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
            initIntent();
            //初始化刷新框
            initRefresh();
            //初始化适配器
            initAdapter();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // From the second call on, each time the fragment becomes visible and a store is known,
        // the cart is reloaded.
        if (presenterNum > 0) {
            System.out.println("正确值：--" + hidden);
            if (hidden == false && !storeIdList.isEmpty()) {
                // ArrayList.toString formats the ids, so store id 15 is sent as "[15]".
                requireShopPresenter.getRequireCart(userEntryBean, storeIdList.toString());
            }
        }
        presenterNum++;
    }

    @Override
    public void onStart() {
        super.onStart();
        // storeIdList is filled in onCreateView, which runs before onStart, so it is never null
        // here.
        if (!storeIdList.isEmpty()) {
            requireShopPresenter.getRequireCart(userEntryBean, storeIdList.toString());
        }
    }

    private void initIntent() {

        tvTitle.setText("购物车");
        tvSearch.setText("删除");
        tvTitles.setVisibility(View.VISIBLE);
        // Holds at most the current store's id; with no store it stays empty and onStart skips
        // loading.
        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getStoreBean() != null) {
            storeIdList.add(GetUserEntryUtils.getStoreBean().getId() + "");//传入门店id
        }
    }

    private void initAdapter() {
        adapter = new ShopAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(adapter);
        adapter.setOnCheckListener(new ShopAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position, boolean isCheckKQ) {
                // The state is flipped from the model, not from isCheckKQ; getAllMoney then
                // recomputes total, zz and the icon.
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);//-----》false
                } else {
                    list.get(position).setCheck(true);//-----》true
                }
                getAllMoney();
            }
        });
        adapter.setOnItemListener(new ShopAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView tvNum) {
                // Remembers the row and opens the edit dialog with flag 2; types 0 makes
                // setRequireNum apply both counts.
                tvAdapterNum = tvNum;
                types = 0;
                index = position;
                setNewDialog(2,position);
            }
        });
        adapter.setOnNumChangeListener(new ShopAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivMinus, int SelectNum) {
                // Only keeps the views; no request is sent here.
                tvAdapterNum = tvNum;
                RequireShopActivity.this.ivMinus = ivMinus;
            }
        });
        adapter.setOnDeleteLister(new ShopAdapter.OnDeleteLister() {
            @Override
            public void OnDeleteLister(int position) {
                // Sends a one-element JSON array holding this row's orderPurchaseId; type 1 and
                // index make setRequireRemove drop just this row.
                List<String> string = new ArrayList<>();
                string.add(list.get(position).getShopResultBean().getOrderPurchaseId() + "");
                type = 1;
                index = position;
                requireShopPresenter.getRequireRemove(userEntryBean, GsonUtils.toJson(string));
            }
        });
        adapter.setOnOtAddLister(new ShopAdapter.OnOtAddLister() {
            @Override
            public void OnOtAddLister(int position) {
                types = 1;
                index = position;
                // The new count is kept in nubz for setRequireNum and sent with omNum "0"; e.g.
                // otNum 4 sends otNum "5".
                int num = list.get(position).getShopResultBean().getOtNum();
                num = num + 1;
                nubz = num;
                initMap("0", num + "",null,position);
            }
        });
        adapter.setOnOtMinusLister(new ShopAdapter.OnOtMinusLister() {
            @Override
            public void OnOtMinusLister(int position) {
                types = 1;
                index = position;
                int num = list.get(position).getShopResultBean().getOtNum();
                double moqz = Double.parseDouble(list.get(position).getShopResultBean().getOtmoq());
                // Stops at 1 and at the minimum order; e.g. otmoq "6" with otNum 6 shows a toast
                // and sends nothing, while otNum 7 sends 6.
                if (num <= 0 || num == 1) {
                    ToastUitl.showShort("数量不能为0！");
                    return;
                }
                if (num == moqz) {
                    ToastUitl.showShort("数量不能小于起订量！");
                    return;
                }
                num = num - 1;
                nubz = num;
                initMap("0", num + "",null,position);
            }
        });
        adapter.setOnOmAddLister(new ShopAdapter.OnOmAddLister() {
            @Override
            public void OnOmAddLister(int position) {
                types = 2;
                index = position;
                // Same as the piece button but for boxes, with the count kept in nubom and otNum
                // sent as "0".
                int num = list.get(position).getShopResultBean().getOmNum();
                num = num + 1;
                nubom = num;
                initMap(num + "", "0",null,position);
            }
        });
        adapter.setOnOmMinusLister(new ShopAdapter.OnOmMinusLister() {
            @Override
            public void onOmMinusLister(int position) {
                types = 2;
                index = position;
                int num = list.get(position).getShopResultBean().getOmNum();
                double moqx = Double.parseDouble(list.get(position).getShopResultBean().getOmmoq());
                // Same guards as for pieces, against ommoq: no request at 1 or at the box minimum.
                if (num <= 0 || num == 1) {
                    ToastUitl.showShort("数量不能为0！");
                    return;
                }
                if (num == moqx) {
                    ToastUitl.showShort("数量不能小于起订量！");
                    return;
                }
                num = num - 1;
                nubom = num;
                initMap(num + "", "0",null,position);
            }
        });
    }

    private void initRefresh() {
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cart loads in one request, so load-more only stops both indicators.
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
                // A pull reloads the cart; setRequireCart stops the spinner when the reply
                // arrives.
                requireShopPresenter.getRequireCart(userEntryBean, storeIdList.toString());
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }
    //设置新加dialog
    private void setNewDialog(int flag,int p) {
        // The dialog is filled from the row's current counts, unit names, minimums, prices,
        // multiple and picture, with the name passed through URLDUtils.
        NewShopResultBean data = list.get(p).getShopResultBean();
        NewShopAddDialogBeanNew data1 = new NewShopAddDialogBeanNew(
                URLDUtils.URLDUtils(data.getCommodityName()),
                data.getOmNum(),
                data.getOtNum(),
                data.getOmName(),
                data.getOtName(),
                data.getOmmoq(),
                data.getOtmoq(),
                data.getOmPrice(),
                data.getOtPrice(),
                data.getMultiple()+"",
                data.getCommodityPic());
        newShopAddDialog = new NewShopAddDialogNew(getActivity(), data1, 1);
        newShopAddDialog.show();
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String tvCSNum, String tvGNNum, String skuId) {
                // Acts only when the piece text is non-empty; with flag 2 both texts are parsed
                // into nubom and nubz, and Integer.parseInt throws NumberFormatException on
                // non-numeric text.
                if (!TextUtils.isEmpty(tvGNNum)){
                    Integer inum = Integer.valueOf(tvGNNum);
                    changeNum = inum;
                    if (flag == 2) {
                        nubom = Integer.parseInt(tvCSNum);
                        nubz = Integer.parseInt(tvGNNum);
                        initMap(tvCSNum, tvGNNum,skuId,p);
                    }
                }
            }
        });
    }
    //加减按钮原型
    private void initMap(String omNum, String otNume,String skuId,int p) {
        // Builds {userEntry, cartList:[one item]} for getRequireNum; the row is read before the
        // local named list is declared, so list.get(p) here still means the field.
        Map<String, Object> _cart = new HashMap<>();
        _cart.put("userEntry", userEntryBean);
        NewShopResultBean data = list.get(p).getShopResultBean();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> _Submitcart = new HashMap<>();
        //成功添加到购物车后返回数据----商品id
        _Submitcart.put("commodityId", data.getCommodityId() + "");
        //成功添加到购物车后返回数据----供应商id
        _Submitcart.put("supplierId", data.getCommoditySupplierId() + "");
        //箱数
        _Submitcart.put("omNum", omNum);
        //件数
        _Submitcart.put("otNum", otNume);
        //sku
        _Submitcart.put("skuId", skuId);
        // Holds every checked row's orderPurchaseId as a JSON array, not only the id of the row
        // being changed.
        _Submitcart.put("purchaseUserId", JsonConvertUtils.convertArray2Json(getPurId()));
        //用户名
        _Submitcart.put("purchaseUserName", "");
        list.add(_Submitcart);
        _cart.put("cartList", list);
        requireShopPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(_cart));
    }
//获取当前显示的数量
    private Integer getTvNum() {
        // Integer.valueOf throws NumberFormatException if the shown text is not an integer.
        return Integer.valueOf(tvAdapterNum.getText().toString().trim());
    }
    //设置全部选中或全部取消
    private void closeAll( boolean x) {
        // Sets every row to x and pushes the list; the caller then runs getAllMoney to update the
        // total and icon.
        for (int i = 0; i < list.size(); i++) {
            if (x){
                list.get(i).setCheck(true);
            }else {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }
    //计算选中商品总价并更新全选状态
    private void getAllMoney() {
        checkedMoney = 0;
        zz = 0;
        for (int p = 0; p < list.size(); p++) {

            // E.g. otNum 3 at "2.50" and omNum 1 at "30" add 7.5+30 = 37.5 when checked; an
            // unchecked row adds 1 to zz instead.
            double oTMoney = list.get(p).getShopResultBean().getOtNum() * Double.valueOf(list.get(p).getShopResultBean().getOtPrice());

            double oMMoney;
            // The box part counts only when the row has a box unit name.
            if (!TextUtils.isEmpty(list.get(p).getShopResultBean().getOmName())) {

                oMMoney = list.get(p).getShopResultBean().getOmNum() * Double.valueOf(list.get(p).getShopResultBean().getOmPrice());

            }else {

                oMMoney = 0;
            }

            if (list.get(p).isCheck()) {

                checkedMoney = checkedMoney + oTMoney + oMMoney;
            }else {

                zz = 1 + zz;
            }
        }
        if (zz == 0) {

            ivCheck.setImageResource(R.mipmap.ic_checked);
        }else {

            ivCheck.setImageResource(R.mipmap.ic_uncheck);
        }

        adapter.setList(list);

        // Two decimals after a ￥ sign; the checkout click later parses this text back by splitting
        // on ￥.
        tvMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(checkedMoney));
    }
    //获得id
    private List<String> getPurId() {
        // Collects the orderPurchaseId of each checked row in list order; used for delete,
        // checkout and purchaseUserId.
        List<String> integers = new ArrayList<>();
        StringBuffer builder = new StringBuffer();
        for (int p = 0; p < list.size(); p++) {
            if (list.get(p).isCheck()) {
                integers.add(list.get(p).getShopResultBean().getOrderPurchaseId() + "");
            }
        }
        return integers;
    }

    private String getPurIds() {
        // Same ids joined with a trailing comma, e.g. "11,12,", passed to NewOrderActivity.
        StringBuffer builder = new StringBuffer();
        for (int p = 0; p < list.size(); p++) {
            if (list.get(p).isCheck()) {
                builder.append(list.get(p).getShopResultBean().getOrderPurchaseId() + "").append(",");
            }
        }
        return builder.toString();
    }

    private void setIOSDialog(String message, int types) {
        // Left button "否" only dismisses; right button "是" asks to delete the checked rows.
        iosDialog = new IOSDialog(getActivity(), "", message, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {

                iosDialog.dismiss();
            }

            @Override
            public void doRight() {

                getPurId();
                // When no row is checked nothing is sent and the dialog stays open;
                // setRequireRemove dismisses it after a successful bulk delete.
                if (getPurId().size() > 0) {

                    LogUtils.loge("getPurId=" + getPurId());

                    if (types == 1) {

                        requireShopPresenter.getRequireRemove(userEntryBean, JsonConvertUtils.convertArray2Json(getPurId()));
                    }
                }
            }
        });
    }

    @OnClick({R.id.tvTitles, R.id.iv_check,R.id.tv_all_wait, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvTitles:
                // Posts EBLoginBean(3) on the default EventBus for whichever subscriber handles
                // it.
                EventBus.getDefault().post(new EBLoginBean(3));
                break;
            case R.id.iv_check://全选/取消全选
                // If all rows are checked (zz 0) everything is unchecked, otherwise everything is
                // checked.
                if (zz == 0) {

                    closeAll(false);
                }else {

                    closeAll(true);
                }
                getAllMoney();
                break;
            case R.id.tv_search://删除

                // Marks the delete as a bulk removal of checked rows for setRequireRemove.
                type = 0;
                setIOSDialog("是否删除选中商品?", 1);
                break;
            case R.id.tv_all_wait://结算
                //判断最低消费
                String time = SpUtils.getInstance(MyApplication.getInstance()).getString("time", "");
                String money = tvMoney.getText().toString();
                String[] split = money.split("￥");
                if (!time.equals("")  && compare_date(getToday() , time) == 0){

                    pay();
                }else {
                    if (Double.parseDouble(split[1]) >= 200) {
                        pay();
                    }else {

                        ToastUitl.showShort("总价不能低于200！");
                    }
                }
                break;
        }
    }
//结算创建订单
    private void pay() {
        Map<String, Object> _pre_order = new HashMap<>();
        _pre_order.put("orderInvoiceNecessary", false);
        _pre_order.put("orderInvoiceCompany", false);

        // The checked ids go to getRequireOrder as a JSON array; the reply comes back through
        // setRequireGenerate.
        _pre_order.put("orderUserId", JsonConvertUtils.convertArray2Json(getPurId()));
        requireShopPresenter.getRequireOrder(userEntryBean, JsonConvertUtils.convertArray2Json(getPurId()));

    }
    //时间比较
    public int compare_date(String DATE1, String DATE2) {
        // Both strings are parsed as yyyy-MM-dd; returns 1 if the first is later, -1 if earlier,
        // and 0 if the days are the same.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
    private String getToday() {

        String time = null;

        // Today's date as yyyy-MM-dd in the device's default time zone, in the same form
        // compare_date parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date currentTime = new Date(System.currentTimeMillis());

        time = format.format(currentTime);

        return time;

    }


    private String getTime(int day){

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();

        // Shifts now by day days, so -1 gives yesterday in yyyy-MM-dd.
        calendar.add(Calendar.DATE, day);

        return format.format(calendar.getTime());

    }
    @Override
    public void setShow(String s) {

    }


    @Override
    public void setRequireCart(NewVletShopDataBean bean) {

        // Stops both indicators and clears the list so that each load replaces all rows.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        list.clear();
        // This exact result text means an empty cart: empty list, zero total, and the bottom bar
        // hidden.
        if (bean.getResult().equals("没有找到对应的资源")) {
            adapter.setList(list);
            tvMoney.setText("￥" + "0.00");
            ivCheck.setImageResource(R.mipmap.unselecte);
            llButton.setVisibility(View.GONE);
        } else {
            llButton.setVisibility(View.VISIBLE);
            JsonParser parser = new JsonParser();
            // Otherwise the result is JSON array text, and each element becomes a
            // NewShopResultBean.
            JsonArray array = parser.parse(bean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            ArrayList<NewShopResultBean> addrBean = new ArrayList<>();
            for (JsonElement json : array) {
                //transforms json to addrBean data collection
                NewShopResultBean studentBean = gson.fromJson(json, NewShopResultBean.class);
                addrBean.add(studentBean);
            }
            if (addrBean.size() > 0) {
                int CommodityNum = 0;
                for (int position = 0; position < addrBean.size(); position++) {

                    int OmNum = 0;
                    // Boxes count as omNum*multiple pieces; each row is added checked, as type 2.
                    if (addrBean.get(position).getOmNum() > 0) {
                        OmNum = addrBean.get(position).getOmNum() * addrBean.get(position).getMultiple();
                    }
                    CommodityNum = CommodityNum + addrBean.get(position).getOtNum() + OmNum;
                    list.add(new NewShopAdapterBean(2,true, addrBean.get(position)));
                }
                allCommodityNum = CommodityNum;
                // Every row starts checked, so zz is reset before getAllMoney recomputes the
                // total.
                zz = 0;
                ivCheck.setImageResource(R.mipmap.select_red);
                getAllMoney();
            }
        }
        if (list.size() == 0) {
            // The type 3 placeholder appears when the reply held no rows.
            list.add(new NewShopAdapterBean(3));

        }
        adapter.setList(list);
    }

    @Override
    public void setRequireNum(NewShopNumChangeBean bean) {


        // The pending change is applied only on "执行成功", using the types, index, nubz and nubom
        // stored when the request was sent; on failure the row and dialog stay as they were.
        if (bean.getResult() != null) {

            if (bean.getResult().equals("执行成功")) {
                switch (types) {

                    case 0:

                        // In the dialog case a count of 0 is not written, so the row keeps its
                        // earlier value for that unit.
                        if (nubz != 0) {

                            list.get(index).getShopResultBean().setOtNum(nubz);
                        }

                        if (nubom != 0) {

                            list.get(index).getShopResultBean().setOmNum(nubom);
                        }
                        adapter.notifyItemChanged(index);
                        break;
                    case 1:

                        list.get(index).getShopResultBean().setOtNum(nubz);
                        adapter.notifyItemChanged(index);
                        break;
                    case 2:

                        list.get(index).getShopResultBean().setOmNum(nubom);
                        adapter.notifyItemChanged(index);
                        break;
                }
                getAllMoney();

                // The dialog closes only after the server accepts the change.
                if (newShopAddDialog != null && newShopAddDialog.isShowing()) {
                    newShopAddDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setRequireRemove(NewShopChangeBean bean) {

        if (bean.getResult() != null) {

            if (bean.getResult().equals("执行成功")) {

                if (type == 0) {
                    // After a removal, i is stepped back so the row that shifts into slot i is
                    // checked too; e.g. with A and B checked, A goes at 0, then B, now at 0, goes
                    // next.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isCheck()) {
                            list.remove(i);
                            i--;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    iosDialog.dismiss();
                } else {
                    // The swipe menu is closed before the row at index is removed and the adapter
                    // told about that position.
                    recycler.closeMenu();
                    list.remove(index);
                    adapter.setItemList(index);
                }
                getAllMoney();
            }
        }
    }

    @Override
    public void setRequireGenerate(VletShopPreCreateBean bean) {

        // getPurIds is read when the reply arrives, so the ids passed are whichever rows are
        // checked at that moment.
        if (!bean.getResult().equals("")){

            System.out.println("数据-----"+ GsonUtils.toJson(bean.getResult()));

            Intent intent = new Intent(getActivity(), NewOrderActivity.class);
            intent.putExtra("pageDetails",bean.getResult());
            intent.putExtra("orderPurchaseIds",getPurIds());
            intent.putExtra("type","1");

            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
