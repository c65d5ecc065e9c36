/*
 * Shows a buyer's shopping cart as an expandable list grouped by supplier, and hands checkout off
 * to the order screen. initView reads the purchasing user's details from the launching Intent.
 * When a network is present it sets up pull-to-refresh, whose listener asks the presenter for that
 * user's cart, and it wires the adapter's callbacks to presenter requests. returnShopDataBean
 * parses the JSON result into shopCardAllResultBeanArrayList, classification regroups it into
 * mListGoods, and updateListView pushes that to the adapter with every group expanded. A
 * successful pre-create response starts OrderActivity with the order data and the purchase ids of
 * every loaded cart row.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.OrderActivity;
import com.prilavik.opchangegou.ui.home.bean.NewVletChangeNumBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.bean.ShopPreCreateBean;
import com.prilavik.opchangegou.ui.home.bean.ShopRemoveBean;
import com.prilavik.opchangegou.ui.home.contract.ShopContract;
import com.prilavik.opchangegou.ui.home.model.ShopModel;
import com.prilavik.opchangegou.ui.home.presenter.ShopPresenter;
import com.prilavik.opchangegou.ui.shop.adapter.ShopExpandableListAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.ui.shop.bean.ShoppingCartBean;
import com.prilavik.opchangegou.ui.shop.biz.ShoppingCartBiz;
import com.prilavik.opchangegou.ui.shop.listener.OnGoToGoodsListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopChangeListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopDeleteListenter;
import com.prilavik.opchangegou.ui.shop.listener.OnShopPrePayListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShoppingCartChangeListener;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.v.refreshLayout.QQRefreshHeader;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ShopActivity extends BaseActivity<ShopPresenter, ShopModel> implements ShopContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.shop_refresh)
    RefreshLayout shopRefresh;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.btnSettle)
    Button btnSettle;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    private ShopExpandableListAdapter adapter;
    /**
     * Supplier groups rebuilt by classification; the adapter is given this same list, and
     * expandAllGroup iterates over its size.
     */
    private List<ShoppingCartBean> mListGoods = new ArrayList<>();
    /**
     * Raw cart rows from the last successful load; null until then, which onDataChange treats as
     * an empty cart. returnShopPreCreateBean reads it to build the purchase id string.
     */
    private ArrayList<ShopCardAllResultBean> shopCardAllResultBeanArrayList;
    private List<String> mListPurchaseIds = new ArrayList<>();
    private boolean isCreat;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        isCreat = true;
        SetStatusBarColor();
        ivBack.setVisibility(View.VISIBLE);
        // The four buyer extras are read only when a non-empty purchaseUserId was passed;
        // otherwise these fields stay null.
        if (!getIntent().getStringExtra("purchaseUserId").isEmpty()) {
            purchaseUserName = getIntent().getStringExtra("purchaseUserName");
            purchaseUserId = getIntent().getStringExtra("purchaseUserId");
            purchaseUserPhone = getIntent().getStringExtra("purchaseUserPhone");
            purchaseUserAddress = getIntent().getStringExtra("purchaseUserAddress");
        }
        //判断网络是否连接
        if (!NetWorkUtils.isNetConnected(this)) {
            showShortToast("网络连接异常");
        } else {
            initRefresh();
        }
        initAdapter();

    }

    /**
     * Buyer details from the launching Intent. The id goes into the cart and quantity-change
     * requests, and all four are forwarded to OrderActivity.
     */
    private String purchaseUserName;
    private String purchaseUserId;
    private String purchaseUserPhone;
    private String purchaseUserAddress;

    //初始化下拉刷新
    private void initRefresh() {
        if (shopRefresh != null) {
            shopRefresh.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The request body is a one-element list holding only purchaseUserId,
                    // converted to JSON.
                    List listId = new ArrayList();
                    listId.add(purchaseUserId);
                    mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(listId));
                }
            });
        }
        //设置下拉头
        QQRefreshHeader header = new QQRefreshHeader(this);
        // shopRefresh is used here outside the null check above, so this method relies on the view
        // being bound.
        shopRefresh.setRefreshHeader(header);
        shopRefresh.autoRefresh();
    }

    private void initAdapter() {
        adapter = new ShopExpandableListAdapter(this);
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null); // 设置分组项的点击监听事件
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group clicks, so a group cannot be collapsed by tapping
                // and stays open after expandAllGroup.
                return true;
            }
        });
        adapter.setOnShopPrePayListener(new OnShopPrePayListener() {
            @Override
            public void onShopPryPayListener(String purchaseIds) {
                LogUtils.loge("购物车Ids 集合=" + purchaseIds);
                // Both invoice options are sent as false, together with the purchase id string
                // supplied by the adapter.
                Map<String, Object> map = new HashMap<>();
                Boolean value = false;
                map.put("orderInvoiceNecessary", value);
                map.put("orderInvoiceCompany", value);
                mPresenter.requestShopPreCreateBean(JsonConvertUtils.convertObject2Json(map), purchaseIds);
            }
        });

        adapter.setOnGoToGoodsListener(new OnGoToGoodsListener() {
            @Override
            public void onGoToGoodsListener(int position1, int position2) {
            }
        });
        adapter.setOnShopDeteleListener(new OnShopDeleteListenter() {
            @Override
            public void onDetele(int position1, String parentData, String data) {
                // A value of 0 is taken as no item and skips the request; any other value is sent
                // to the remove request as a decimal string.
                if (position1 != 0) {
                    LogUtils.loge("commodityId=" + position1);
                    mPresenter.requestShopRemoveBean("" + position1);
                }
            }
        });
        adapter.setOnShopChangeListener(new OnShopChangeListener() {
            @Override
            public void onNumChange(String data, int position1, String skuId) {
                if (position1 != 0) {
                    // Sends the position value, a fixed "1", the new data from the adapter, the
                    // SKU id and the buyer id. As with delete, a value of 0 sends nothing.
                    mPresenter.requestShopChangeNumBean(""+position1,"1",data,skuId,purchaseUserId);
                }
            }
        });
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(String goodCount1, String allMoney1) {
                // Visibility is decided from the raw rows, not from the counts passed in, so a
                // cart that is empty or never loaded shows the empty layout.
                if (shopCardAllResultBeanArrayList != null && shopCardAllResultBeanArrayList.size() != 0) {
                    showEmpty(false);
                } else {
                    showEmpty(true);
                }
                String allMoney = String.format(getResources().getString(R.string.count_money), allMoney1);
                String goodCount = String.format(getResources().getString(R.string.count_goods), goodCount1);
                String shopTitle = String.format(getResources().getString(R.string.shop_title), "");

                // The displayed total parses allMoney1 as a double, so a non-numeric string throws
                // NumberFormatException here.
                tvCountMoney.setText("合计：￥"+ MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(allMoney1)));
                btnSettle.setText(goodCount);
                tvTitle.setText(shopTitle);
            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
                // Hands the adapter's overall selection state to ShoppingCartBiz, which updates
                // the select-all icon.
                ShoppingCartBiz.checkItem(isSelectedAll, ivSelectAll);

            }
        });
        //全选和结算按钮的点击交给适配器处理
        if (adapter.getAdapterListener() != null) {
            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
            btnSettle.setOnClickListener(adapter.getAdapterListener());
        }

    }

    /**
     * Switches between two opposite states: the list plus bottom bar, or the empty-cart layout
     * alone.
     */
    public void showEmpty(boolean empty) {
        if (empty) {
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
     * Must run after classification so the adapter sees the regrouped list. Groups are then
     * expanded because group clicks are blocked.
     */
    private void updateListView() {
        adapter.setList(mListGoods);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    private void expandAllGroup() {
        // Calls expandGroup once per supplier group, for indexes 0 to size-1, in the same order as
        // the adapter's list.
        for (int i = 0; i < mListGoods.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * 分类
     */
    private void classification() {
        // TreeMap keyed by the supplier id as a string, so groups come out in string order (for
        // example "10" before "9"), while rows keep their arrival order within a group.
        Map<String, ArrayList<ShopCardAllResultBean>> columnMap = new TreeMap<String, ArrayList<ShopCardAllResultBean>>();
        for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
            ShopCardAllResultBean shopCardAllResultBean = shopCardAllResultBeanArrayList.get(i);
            String itemData = "" + shopCardAllResultBean.getCommoditySupplierId();
            if (columnMap.containsKey(itemData)) {
                columnMap.get(itemData).add(shopCardAllResultBean);
            } else {
                ArrayList<ShopCardAllResultBean> columnList = new ArrayList<ShopCardAllResultBean>();
                columnList.add(shopCardAllResultBean);
                columnMap.put(itemData, columnList);
            }
        }
        ArrayList<ArrayList<ShopCardAllResultBean>> classData = new ArrayList<ArrayList<ShopCardAllResultBean>>();
        for (String key : columnMap.keySet()) {
            classData.add(columnMap.get(key));
        }
        mListGoods.clear();
        for (int i = 0; i < classData.size(); i++) {
            List<ShoppingCartBean.Goods> goods1 = new ArrayList<>();
            int mainId = 0;
            String sellerName = null;
            for (int j = 0; j < classData.get(i).size(); j++) {
                ShopCardAllResultBean resultBean = classData.get(i).get(j);
                String skuTypeNames = null;
                // SKU pairs are joined as name:value with no separator, so color:red and size:L
                // give "color:redsize:L". Without a SKU list the text stays null.
                if (resultBean.getSkuUnitList() != null) {
                    StringBuilder names = new StringBuilder();
                    for (int y = 0; y < resultBean.getSkuUnitList().size(); y++) {
                        names.append(resultBean.getSkuUnitList().get(y).getSkuName() + ":" + resultBean.getSkuUnitList().get(y).getSkuValue());
                    }
                    skuTypeNames = names.toString();
                }

                int skuId = 0;
                String skuIds = null;
                // A SKU id of 0 means the row has no SKU, and skuIds stays null.
                if (resultBean.getSkuId() != 0) {
                    skuId = resultBean.getSkuId();
                    skuIds = "" + skuId;
                }
                ShoppingCartBean.Goods goods = new ShoppingCartBean.Goods(
                        resultBean.getOtNum() + "",
                        resultBean.getCommodityName(), resultBean.getOtPrice(),
                        resultBean.getCommodityPic(), resultBean.getCommodityId(),
                        skuTypeNames, skuIds,
                        resultBean.getOrderPurchaseId() + "",
                        resultBean.getCommoditySupplierId());
                goods1.add(goods);
                Log.e("SF", "店铺ID=" + resultBean.getCommoditySupplierId());
                // The supplier id and name are overwritten by each row. Every row in a group
                // shares the id, so the name comes from the group's last row.
                mainId = resultBean.getCommoditySupplierId();
                sellerName = resultBean.getCommoditySupplierName();
            }
            // Each group becomes one ShoppingCartBean. No group is empty, because a group list is
            // only created when a row is added to it.
            mListGoods.add(new ShoppingCartBean(mainId, sellerName, goods1));
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnShopDataBean(NewVletShopDataBean object) {
        // Ends the refresh animation before checking the code, so a failed response still stops
        // it; only code 1 changes the list.
        shopRefresh.refreshComplete();
        if (object.getCode() == 1) {
            // The fixed not-found message means an empty cart. Any other result is parsed as a
            // JSON array of cart rows, and getAsJsonArray throws if the text is not an array.
            if (object.getResult().equals("没有找到对应的资源")) {
                showEmpty(true);
            } else {
                // A fresh list replaces the old one, so rows from an earlier load are dropped
                // before regrouping.
                shopCardAllResultBeanArrayList = new ArrayList<ShopCardAllResultBean>();
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(object.getResult()).getAsJsonArray();
                Gson gson = new Gson();
                for (JsonElement user : jsonArray) {
                    ShopCardAllResultBean bean = gson.fromJson(user, ShopCardAllResultBean.class);
                    shopCardAllResultBeanArrayList.add(bean);
                }
                classification();
                updateListView();
            }
        }
    }

    @Override
    public void returnNewShopNumChangeBean(NewShopNumChangeBean object) {

    }

    @Override
    public void returnShopChangeNumBean(NewVletChangeNumBean object) {

    }

    @Override
    public void returnShopRemoveBean(ShopRemoveBean object) {

    }

    @Override
    public void returnShopPreCreateBean(ShopPreCreateBean object) {
        if (object.getCode() == 1) {
            mListPurchaseIds.clear();
            // Every loaded row's purchase id is followed by a comma; for example, rows with ids 3
            // and 5 give "3,5,".
            StringBuilder orderPurchaseIds = new StringBuilder();
            for (int i = 0; i < shopCardAllResultBeanArrayList.size(); i++) {
                orderPurchaseIds.append(shopCardAllResultBeanArrayList.get(i).getOrderPurchaseId());
                orderPurchaseIds.append(",");
            }
            Intent intent = new Intent(ShopActivity.this, OrderActivity.class);
            intent.putExtra("pageDetails", object.getResult());
            intent.putExtra("orderPurchaseIds", orderPurchaseIds.toString());
            intent.putExtra("type", "2");
            intent.putExtra("purchaseUserId",purchaseUserId);
            intent.putExtra("purchaseUserName", purchaseUserName);
            intent.putExtra("purchaseUserAddress", purchaseUserAddress);
            intent.putExtra("purchaseUserPhone", purchaseUserPhone);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
