/*
 * Shows the shopping cart: it asks the presenter for the cart entries, parses the JSON array in
 * the reply into ShopCardAllResultBean items, groups them by supplier into ShoppingCartBean groups
 * and gives them to an expandable list adapter with every group expanded. The adapter reports user
 * actions through listeners, and this fragment turns them into presenter requests for removal,
 * quantity change and pre-payment, or into a jump to the goods detail screen. Replies come back
 * through the ShopContract.View callbacks: a successful removal or quantity change posts an
 * ENumBean on the EventBus, and a successful pre-payment opens OrderActivity. The isCreat flag is
 * set when a pull-to-refresh fires and cleared when the view is destroyed, and it gates the
 * reloads from onStart and from visibility changes.
 */
package com.prilavik.opchangegou.ui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.home.activity.GoodsInfoActivity;
import com.prilavik.opchangegou.ui.classification.activity.OrderActivity;
import com.prilavik.opchangegou.ui.shop.adapter.ShopExpandableListTwoAdapter;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardAllBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.ShopCardRemoveBean;
import com.prilavik.opchangegou.ui.shop.bean.ShoppingCartBean;
import com.prilavik.opchangegou.ui.shop.biz.ShoppingCartBiz;
import com.prilavik.opchangegou.ui.shop.contract.ShopContract;
import com.prilavik.opchangegou.ui.shop.listener.OnGoToGoodsListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopChangeListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopDeleteListenter;
import com.prilavik.opchangegou.ui.shop.listener.OnShopPrePayListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShoppingCartChangeListener;
import com.prilavik.opchangegou.ui.shop.model.ShopModel;
import com.prilavik.opchangegou.ui.shop.presenter.ShopPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class ShopFragment extends BaseFragment<ShopPresenter, ShopModel> implements ShopContract.View {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.btnSettle)
    Button btnSettle;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;

    @BindView(R.id.shop_refresh)
    RefreshLayout shopRefresh;

    private ShopExpandableListTwoAdapter adapter;

    /**
     * Supplier groups rebuilt by classification(); group index i here is group i of the expandable
     * list.
     */
    private List<ShoppingCartBean> mListGoods = new ArrayList<>();
    private List<String> mListPurchaseIds = new ArrayList<>();
    /**
     * Item count of the entry being deleted, kept as a string until the removal reply arrives and
     * then parsed for the ENumBean.
     */
    private String eNum = "0";

/**
 * The isdelete flag of the last quantity change; the change reply reads it to choose which
 * ENumBean to post.
 */
private String type;

    /**
     * Raw entries of the last successful load, null before the first one; the empty check and the
     * pre-pay id list both read it.
     */
    private ArrayList<ShopCardAllResultBean> shopCardAllResultBeanArrayList;

    /**
     * True once a refresh has fired for the current view; the later reload paths only run while it
     * is set.
     */
    private boolean isCreat = false;

    private Context context;
    @Override
    protected int getLayoutResource() {
        return R.layout.shop_fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        context = getContext();
        // With no connection the refresh listener and auto refresh are never set up, so isCreat
        // stays false and neither onStart nor visibility changes reload; the adapter is still
        // built.
        if (!NetWorkUtils.isNetConnected(context)) {
            showShortToast("网络连接异常");
        } else {
            initRefresh();
        }
        initAdapter();

    }


    private void initRefresh() {
        if (shopRefresh != null) {
            shopRefresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The request goes out before the flag is set; the flag only enables later
                    // reloads.
                    mPresenter.RequestShopCardAllBean();
                    isCreat = true;


                }
            });

        }
        QQRefreshHeader header = new QQRefreshHeader(context);
        shopRefresh.setRefreshHeader(header);
        // Starts a refresh right away, using the header attached just above.
        shopRefresh.autoRefresh();
    }


    private void initAdapter() {
        adapter = new ShopExpandableListTwoAdapter(context);
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Consuming every group click stops groups from collapsing, so they stay as
                // expandAllGroup left them.
                return true;
            }
        });

        adapter.setOnShopPrePayListener(new OnShopPrePayListener() {
            @Override
            public void onShopPryPayListener(String purchaseIds) {

                LogUtils.loge("购物车Ids 集合=" + purchaseIds);
                mPresenter.requestShopPrePay(purchaseIds);
            }
        });

        //跳转到商品详情
        adapter.setOnGoToGoodsListener(new OnGoToGoodsListener() {
            @Override
            public void onGoToGoodsListener(int suppllierId, int commodityId) { //跳转详情
                // A commodityId of 0 means there is no product to open, so nothing happens; the
                // ids are passed as strings.
                if (commodityId != 0) {

                    Intent intent = new Intent(context, GoodsInfoActivity.class);
                    intent.putExtra("commodityId", commodityId + "");
                    intent.putExtra("commoditySupplierId", suppllierId + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }

            }
        });
        //删除购物车商品
        adapter.setOnShopDeteleListener(new OnShopDeleteListenter() {
            @Override
            public void onDetele(int id, String idPurchase, String num) {
                if (id != 0) {
                    LogUtils.loge("num" + num);
                    // Saved before the request so the reply can use it; a second delete before the
                    // first reply overwrites it.
                    eNum = num;
                    mPresenter.RequestShopCardRemoveBean(id + "", idPurchase);
                }
            }
        });

        //改变数量
        adapter.setOnShopChangeListener(new OnShopChangeListener() {
            @Override
            public void onNumChange(String isdelete, int count, String id) {

                // A count of 0 sends no request and leaves type unchanged.
                if (count != 0) {
                type=isdelete;
                    mPresenter.RequestShopCardChangeBean(isdelete, count + "", id);
                }
            }
        });


        //监听购物车数据变化
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String goodsCount, String goodsAllPrice) {

                // Empty state follows the last loaded entry list, not the counts passed in; before
                // the first load the list is null, so the empty view shows.
                if (shopCardAllResultBeanArrayList != null && shopCardAllResultBeanArrayList.size() != 0) {

                    showEmpty(false);
                } else {
                    showEmpty(true);
                }

                String countMoney = getResources().getString(R.string.count_money);
                countMoney = String.format(countMoney, goodsAllPrice);
                String countGoods = getResources().getString(R.string.count_goods);
                countGoods = String.format(countGoods, goodsCount);

                String shop_title = getResources().getString(R.string.shop_title);
                shop_title = String.format(shop_title, "");

                // goodsAllPrice is parsed with Double.valueOf, so a non-numeric string throws
                // NumberFormatException here.
                tvCountMoney.setText("合计：￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(goodsAllPrice)));
                btnSettle.setText(countGoods);
                tvTitle.setText(shop_title);
            }


            @Override
            public void onSelectItem(boolean isSelectItem) {
                // Lets ShoppingCartBiz set the select-all icon from the adapter's selection state.
                ShoppingCartBiz.checkItem(isSelectItem, ivSelectAll);
            }

        });

        // Select-all and settle clicks are handled by the adapter's own listener; if it returns
        // null, these two views get no click handler.
        if (adapter.getAdapterListener() != null) {
            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
            btnSettle.setOnClickListener(adapter.getAdapterListener());
        }


    }

    /**
     * 显示空视图
     */
    public void showEmpty(boolean isShowEmpty) {
        // The list and bottom bar are always shown or hidden together, and the placeholder always
        // takes the opposite state.
        if (isShowEmpty) {
            expandableListView.setVisibility(View.GONE);
            rlShoppingCartEmpty.setVisibility(View.VISIBLE);
            rlBottomBar.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            rlShoppingCartEmpty.setVisibility(View.GONE);
            rlBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新列表
     */
    private void updateListView() {

        // Needs classification() to have filled mListGoods first; expanding after the notify makes
        // sure the groups exist.
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    /**
     * 扩展所有组
     */
    private void expandAllGroup() {
        // One expandGroup call per supplier group, indexed the same as mListGoods.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Groups entries by supplier id used as a String key in a TreeMap, so groups come out in
     * string order and entries keep their load order inside a group. Example: supplier ids 9, 10,
     * 9 give keys "10" then "9", so the first group holds the single 10 entry and the second holds
     * both 9 entries.
     */
    private void classification() {
        TreeMap<String, ArrayList<ShopCardAllResultBean>> THash =
                new TreeMap<String, ArrayList<ShopCardAllResultBean>>();
        for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
            ShopCardAllResultBean shopCardAllResultBean = shopCardAllResultBeanArrayList.get(i);
            if (THash.containsKey("" + shopCardAllResultBean.getCommoditySupplierId())) {
                THash.get("" + shopCardAllResultBean.getCommoditySupplierId()).add(shopCardAllResultBean);
            } else {
                ArrayList<ShopCardAllResultBean> shopCardAllResultBeans = new ArrayList<ShopCardAllResultBean>();
                shopCardAllResultBeans.add(shopCardAllResultBean);
                THash.put("" + shopCardAllResultBean.getCommoditySupplierId(), shopCardAllResultBeans);
            }
        }


        List<ArrayList<ShopCardAllResultBean>> messageList = new ArrayList<ArrayList<ShopCardAllResultBean>>();
        for (String key : THash.keySet()) {
            messageList.add(THash.get(key));
        }

        mListGoods.clear();
        for (int i = 0; i < messageList.size(); i++) {
            // Id and name are taken from the last entry of the group; every entry in a group
            // shares the same supplier id.
            String name = null;
            int id = 0;
            ArrayList<ShoppingCartBean.Goods> listGoods = new ArrayList<>();
            for (int l = 0; l < messageList.get(i).size(); l++) {
                ShopCardAllResultBean c = messageList.get(i).get(l);

                String otSKU = null;
                String skuId = null;
                // SKU pairs are joined with no separator, e.g. Color:Red and Size:L become
                // "Color:RedSize:L"; a null list leaves otSKU null and an empty list gives "".
                if (c.getSkuUnitList() != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int m = 0; m < c.getSkuUnitList().size(); m++) {
                        builder.append(c
                                .getSkuUnitList().get(m).getSkuName() + ":" + c.getSkuUnitList().get(m).getSkuValue());
                    }

                    otSKU = builder.toString();
                }


                // A skuId of 0 is passed on as null.
                if (c.getSkuId() != 0) {

                    skuId = c.getSkuId() + "";
                }


                listGoods.add(new ShoppingCartBean.Goods(c.getOtNum() + "",
                        c.getCommodityName(), c.getOtPrice(), c.getCommodityPic(),
                        c.getCommodityId(), otSKU, skuId, c.getOrderPurchaseId() + "", c.getCommoditySupplierId()));
                Log.e("SF","店铺ID=" + c.getCommoditySupplierId() );                id = c.getCommoditySupplierId();
                name = c.getCommoditySupplierName();
            }
            mListGoods.add(new ShoppingCartBean(id, name, listGoods));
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

    /**
     * Reloads each time the page becomes visible, but only after a refresh has set isCreat; before
     * that, visibility changes send nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.loge("发送请求isVisibleToUser=" + isVisibleToUser);
        LogUtils.loge("发送请求isCreat=" + isCreat);
        if (isCreat && isVisibleToUser) {


            LogUtils.loge("发送请求");

            mPresenter.RequestShopCardAllBean();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads when the fragment restarts, under the same isCreat rule.
        if (isCreat) {

            mPresenter.RequestShopCardAllBean();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.loge("发送请求onResume");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a recreated view waits for its own refresh before the other reload paths fire.
        isCreat = false;
    }

    @Override
    public void returnShopCardAllBean(ShopCardAllBean shopCardAllBean) {
        // The refresh spinner is stopped before the code check, so it stops for failed replies
        // too.
        shopRefresh.refreshComplete();
        // Replies whose code is not 1 leave the list as it was.
        if (shopCardAllBean.getCode() == 1) {

            // This message in result means the cart is empty; only the views change, and the old
            // entry list and adapter data stay.
            if (shopCardAllBean.getResult().equals("没有找到对应的资源")) {
                showEmpty(true);
            } else {

                // A new list each load replaces the previous entries instead of adding to them.
                shopCardAllResultBeanArrayList = new ArrayList<>();

                // Other than the empty message, result must be a JSON array string; each element
                // is mapped to ShopCardAllResultBean by Gson.
                JsonArray asJsonArray = new JsonParser().parse(shopCardAllBean.getResult()).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement prodt : asJsonArray) {
                    ShopCardAllResultBean resultBean = gson.fromJson(prodt, ShopCardAllResultBean.class);
                    shopCardAllResultBeanArrayList.add(resultBean);
                }

                classification();
                updateListView();


            }

        }
    }

    @Override
    public void returnShopCardRemoveBean(ShopCardRemoveBean shopCardRemoveBean) {
        if (shopCardRemoveBean != null) {
            if (shopCardRemoveBean.getCode() == 1) {
                // eNum holds the count saved when the delete was requested.
                EventBus.getDefault().post(new ENumBean(Integer.valueOf(eNum), 2));

            }
        }
    }

    @Override
    public void returnShopCardChangeBean(ShopCardChangeBean shopCardChangeBean) {
        if (shopCardChangeBean != null) {
            if (shopCardChangeBean.getCode() == 1) {

                // Only "0" and "1" post an event; "0" posts (1, 2) and "1" posts (1, 1).
                if(type.equals("0")){

                    EventBus.getDefault().post(new ENumBean( 1, 2));

                }else if(type.equals("1")){
                    EventBus.getDefault().post(new ENumBean(1, 1));

                }



            }
        }

    }

    @Override
    public void returnShopPrePay(NewShopPrePayBean shopPrePayBean) {
        //从当前fragment跳转到orderactivitiy
        if (shopPrePayBean.getCode() == 1) {

            mListPurchaseIds.clear();

            StringBuilder sb = new StringBuilder();
            // Joins the purchase ids of every loaded entry with a trailing comma, e.g. ids 5 and 7
            // give "5,7,", whatever ids were sent in the pre-pay request.
            for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
                sb.append(shopCardAllResultBeanArrayList.get(i).getOrderPurchaseId()).append(",");

            }


            Intent intent = new Intent(getActivity(), OrderActivity.class);
            // The pre-pay result string goes to OrderActivity unchanged.
            intent.putExtra("pageDetails", shopPrePayBean.getResult());
            intent.putExtra("orderPurchaseIds", sb.toString());
            intent.putExtra("type", "1");
            startActivity(intent);


        }
    }



}
