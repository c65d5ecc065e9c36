/*
 * Shows the search results for a purchase ("求购") search in a two-column grid. Each row has
 * quantity steppers, a quantity dialog and a long-press tag popup, and a badge shows the cart
 * total. onStart asks the presenter for the cart. The first setRequireCart reply starts the page-1
 * search, and later replies copy cart quantities onto the rows already loaded. Search pages pass
 * through upDataRightList, which merges cart counts before handing the list to the adapter. A
 * quantity action records rightNumPosition, dialogs and nubP in fields, and the presenter
 * callbacks setRequireAdd, setRequireReduce and setRequireNum read those fields to patch the badge
 * and the row, so they must still describe the action whose reply arrives.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.adapter.RequireSearchAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.caontract.RequireSearchContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.ClientPresenter;
import com.prilavik.opchangegou.newui.presenter.RequireSearchPresenter;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 求购搜索
 */
public class RequireSearchActivity extends BaseActivitys implements RequireSearchContract.View, NewPageContract.clientView {
    
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call runs.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shopC)
    RelativeLayout shopC;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.sou_smart)
    SmartRefreshLayout souSmart;
    @BindView(R.id.sou)
    RecyclerView sou;
    @BindView(R.id.no)
    ImageView no;
    private RequireSearchPresenter requireSearchPresenter;
    /**
     * Rows backing the adapter; adapter positions index into it. upDataRightList replaces it when
     * where is 0 and appends to it when where is 1.
     */
    private List<ToGoodsRightAdapterBean> list = new ArrayList<>();
    private RequireSearchAdapter requireSearchAdapter;
    private NewShopAddDialogNew newShopAddDialog;
    /**
     * Cart snapshot from the latest setRequireCart reply, used to copy cart quantities onto
     * matching rows.
     */
    private final List<NewShopResultBean> shopList = new ArrayList<>();
    
    /**
     * Row whose tag popup was opened by a long press; setClientSign writes the new tag back to
     * this row.
     */
    private int indexRight;             //第几个分类右侧位置
    /**
     * Sum of omNum and otNum from the last dialog confirm. setRequireAdd adds it to the badge when
     * dialogs is 1, and setRequireNum makes it the row's new count.
     */
    private int nubP;                   //弹窗选择的数量
    private ClientPresenter clientPresenter;
    /**
     * Row of the last quantity action; the add, reduce and set-number callbacks update this row.
     */
    private int rightNumPosition;  //弹窗位置
    
    
    private LabelPopow labelPopow;
    
    /**
     * Popup position picked in the tag popup, read back by setClientSign once the server accepts
     * it.
     */
    private int indexLabel;
    
    private String userEntryBean = "";
    /**
     * Becomes the supplier store id as a string, or null when there is no store bean; it is passed
     * as is to the cart and search requests.
     */
    private String storeId = "";
    private String searchData = "";
    private String pageSize = "20";
    /**
     * Number of the next page to request. It starts at 1 and setRequireSearch increments it on
     * every search reply.
     */
    private int page = 1;
    /**
     * True until the first cart reply, which is what starts the first search.
     */
    private boolean isFirst = true;
    /**
     * Kind of the pending add or reduce: 1 for the dialog add, 3 for a unit-0 step and 4 for a
     * unit-1 step. The reply callbacks branch on it.
     */
    private int dialogs;             //加减类型
    
    
    @Override
    public int getStatusBar() {
        // Status bar colour parsed from a fixed red hex string.
        return Color.parseColor("#CF241C");
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_require_search;
    }
    
    @Override
    public int getTextColor() {
        return 256;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initRefresh and initRightAdapter, which both touch bound views.
        ButterKnife.bind(this);
        clientPresenter = new ClientPresenter(this, this);
        requireSearchPresenter = new RequireSearchPresenter(this, this);
        // Reads the user entry from shared preferences with "" as default; the + "" turns the
        // result into a String.
        userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
        // The getter is called twice. When it returns null, storeId is null and requests go out
        // with a null store.
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            storeId = GetUserEntryUtils.getSupplierStoreBean().getId() + "";
        } else {
            storeId = null;
        }
        initRefresh();
        initRightAdapter();
        // Read here in onCreate, before onStart requests the cart whose reply triggers the first
        // search that sends it.
        searchData = getIntent().getStringExtra("searchData");
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so the badge is refreshed and cart counts are
        // reapplied to the rows already loaded.
        requireSearchPresenter.getRequireCart(userEntryBean, storeId);
    }
    
    
    private void initRightAdapter() {
        requireSearchAdapter = new RequireSearchAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(RequireSearchActivity.this, 2);
        sou.setLayoutManager(gridLayoutManager);
        sou.setAdapter(requireSearchAdapter);
        ((DefaultItemAnimator) sou.getItemAnimator()).setSupportsChangeAnimations(false);
        requireSearchAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View v, int i) {
                int[] location = new int[2];
                // Window coordinates of the pressed item; showLabelPopow uses location[1] to
                // decide whether to open above or below it.
                v.getLocationInWindow(location);
                indexRight = i;
                showLabelPopow(v, location, list.get(i).getPageListBean().getCommodityId() + "");
            }
        });
        requireSearchAdapter.setOnNumChangeListener(new RequireSearchAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView textView, ImageView imageView, int num, int isNum) {
                rightNumPosition = position;
                // num 1 means increase and anything else means decrease. For isNum, 1 and 2 (goods
                // with kinds) open the add dialog, 3 steps unit 0 and 4 steps unit 1.
                if (num == 1) {
                    if (isNum == 1) {
                        dialogs = 1;
                        setShopDialog(2, position, 1);
                    } else if (isNum == 2) {
                        dialogs = 1;
                        setShopDialog(2, position, 1);//修改弹窗
                    } else if (isNum == 3) {
                        //添加1件
                        dialogs = 3;
                        // Unit-0 step up: from a count of "0" with a nonzero minimum order, the
                        // request adds the whole minimum, otherwise one piece while the count is
                        // below stock. For example, minimum "5.00" and count "0" sends "5.00",
                        // which setRequireAdd turns into a row count of 5.
                        StoreClassificationRightResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                        double commodityVirtualStore = Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore());
                        // The count is a String compared with "0", while the minimum is parsed as
                        // a double so "0.00" also counts as zero.
                        if ((list.get(position).getNum().equals("0")) && (Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityMoq()) != 0)) {
                            //从0到起订量
                            requireSearchPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", pageListBean.getUnitList().get(0).getCommodityMoq(), "0", null);
                        } else if (Integer.parseInt(list.get(position).getNum()) < commodityVirtualStore) {
                            //添加一件
                            requireSearchPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", "1", "0", null);
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }
                    } else if (isNum == 4) {
                        dialogs = 4;
                        //添加1件
                        StoreClassificationRightResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                        double commodityVirtualStore = Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore());//库存
                        // For unit 1 the stock limit is stock divided by the multiple. With stock
                        // 100 and multiple 12 the limit is 8.33, so counts 0 to 8 may step up to
                        // 9, and at 9 the stock toast is shown.
                        int commodityMultiple = pageListBean.getUnitList().get(1).getCommodityMultiple();//倍数
                        if ((list.get(position).getNum().equals("0")) && (Double.parseDouble(pageListBean.getUnitList().get(1).getCommodityMoq()) != 0)) {
                            //从0到起订量
                            requireSearchPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", "0", pageListBean.getUnitList().get(1).getCommodityMoq(), null);
                        } else if (Integer.parseInt(list.get(position).getNum()) < commodityVirtualStore / commodityMultiple) {
                            //添加一件
                            requireSearchPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", "0", "1", null);
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }
                    }
                } else {
                    // Step down. Only isNum 3 and 4 send a reduce request; any other isNum does
                    // nothing here.
                    StoreClassificationRightResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
                    if (isNum == 3) {
                        dialogs = 3;
                        // The integer part of the minimum comes from splitting on the dot, so
                        // "5.00" gives 5. A non-numeric minimum throws NumberFormatException.
                        int unit1 = Integer.parseInt(pageListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
                        // At exactly the nonzero minimum, the request removes the whole minimum so
                        // the count falls to 0; otherwise it removes one. For example, minimum 5
                        // and count 5 sends "5.00", while count 7 sends "1".
                        if ((Integer.parseInt(list.get(position).getNum()) == unit1) && (unit1 != 0)) {
                            //=起订量  去0
                            requireSearchPresenter.getRequireReduce(userEntryBean, list.get(position).getPageListBean().getCommodityId() + "", "0", "0",
                                    pageListBean.getUnitList().get(0).getCommodityMoq(), "0", null);
                        } else {
                            //大于起订量    减一件
                            requireSearchPresenter.getRequireReduce(userEntryBean, list.get(position).getPageListBean().getCommodityId() + "", "0", "0", "1", "0", null);
                        }
                    } else if (isNum == 4) {
                        dialogs = 4;
                        // Same rule for unit 1, but the quantity goes in the first quantity slot
                        // of getRequireReduce instead of the third.
                        int unit1 = Integer.parseInt(pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
                        if ((Integer.parseInt(list.get(position).getNum()) == unit1) && (unit1 != 0)) {
                            //=起订量  去0
                            requireSearchPresenter.getRequireReduce(userEntryBean, list.get(position).getPageListBean().getCommodityId() + "",
                                    pageListBean.getUnitList().get(1).getCommodityMoq(), "0", "0", "0", null);
                        } else {
                            //大于起订量    减一件
                            requireSearchPresenter.getRequireReduce(userEntryBean, list.get(position).getPageListBean().getCommodityId() + "",
                                    "1", "0", "0", "0", null);
                        }
                    }
                }
            }
            
            @Override
            public void onNumChangeListener(int position, TextView textView, ImageView imageView, int leftOrRight) {
            }
        });
        
        requireSearchAdapter.setOnItemListener(new RequireSearchAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView textView) {
                // Item taps open the dialog in edit mode (type 3) without changing dialogs; that
                // reply goes to setRequireNum, which does not read dialogs.
                rightNumPosition = position;
                setShopDialog(3, position, 1);
            }
        });
    }
    
    
    //弹窗    type 3为修改数量，其他为添加商品
    private void setShopDialog(int type, int position, int isNub) {
        // Every call in this class passes isNub 1, so pageListBean is taken from the row at
        // position.
        StoreClassificationRightResultBean.PageListBean pageListBean = null;
        List<DialogSkuBeanNew.SkuListBean> skuList = null;
        if (isNub == 1) {
            pageListBean = list.get(position).getPageListBean();
            // The SKU list is passed to the dialog only when it is non-empty; otherwise the dialog
            // gets null.
            if (list.get(position).getPageListBean().getSkuList() != null && list.get(position).getPageListBean().getSkuList().size() > 0) {
                skuList = list.get(position).getPageListBean().getSkuList();
            }
        }
        NewShopAddDialogBeanNew newShopAddDialogBeanNew;
        // With two units, the dialog's "one" fields come from unit index 1 and its "two" fields
        // from unit index 0. The stock value always comes from unit 0.
        if (pageListBean.getUnitList().size() == 2) {
            String commodityUnitOne;
            String commodityUnitTwo;
            String commodityMoqOne;//起订量
            String commodityMoqTwo;//起订量
            String commodityPriceOne;
            String commodityPriceTwo;
            int multip;//比例
            commodityUnitOne = pageListBean.getUnitList().get(1).getCommodityWeightUnit();
            commodityMoqOne = pageListBean.getUnitList().get(1).getCommodityMoq();
            commodityPriceOne = pageListBean.getUnitList().get(1).getCommodityBatchPrice();
            multip = pageListBean.getUnitList().get(1).getCommodityMultiple();
            commodityUnitTwo = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            commodityMoqTwo = pageListBean.getUnitList().get(0).getCommodityMoq();
            commodityPriceTwo = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(
                    pageListBean.getUnitList().get(0).isCommodityInventoryShow(),
                    pageListBean.getUnitList().get(0).getCommodityUnitDefault(),
                    pageListBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    0,
                    0,
                    commodityUnitOne,
                    commodityUnitTwo,
                    commodityMoqOne,
                    commodityMoqTwo,
                    commodityPriceOne,
                    commodityPriceTwo,
                    multip + "",
                    pageListBean.getCommodityMainPic(),
                    pageListBean.getUnitList().get(0).getCommodityVirtualStore());//商品库存
        } else {
            String commodityUnitOne;
            String commodityMoq;//起订量
            String commodityPriceOne;
            int multip;//比例
            commodityUnitOne = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            commodityMoq = pageListBean.getUnitList().get(0).getCommodityMoq();
            commodityPriceOne = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            multip = pageListBean.getUnitList().get(0).getCommodityMultiple();
            // With one unit, the first-unit slots are filled with "" and the second default with
            // 0, and unit 0 supplies the rest.
            newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(
                    pageListBean.getUnitList().get(0).isCommodityInventoryShow(),
                    pageListBean.getUnitList().get(0).getCommodityUnitDefault(),
                    0,
                    URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    0,
                    0,
                    "",
                    commodityUnitOne,
                    "",
                    commodityMoq,
                    "",
                    commodityPriceOne,
                    multip + "",
                    pageListBean.getCommodityMainPic(),
                    pageListBean.getUnitList().get(0).getCommodityVirtualStore());//商品库存
        }
        // A new dialog is built on each call and kept in the field so setRequireAdd and
        // setRequireNum can dismiss it after a successful reply.
        newShopAddDialog = new NewShopAddDialogNew(RequireSearchActivity.this, RequireSearchActivity.this, newShopAddDialogBeanNew, skuList);
        newShopAddDialog.show();
        // Effectively final copy, needed because the anonymous listener below captures it.
        StoreClassificationRightResultBean.PageListBean finalPageListBean = pageListBean;
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                // A confirm with empty otNum is ignored. Otherwise both values are parsed as ints,
                // so omNum 2 and otNum 3 make nubP 5, and non-numeric text throws.
                if (!TextUtils.isEmpty(otNum)) {
                    nubP = Integer.parseInt(omNum) + Integer.parseInt(otNum);
                    // Edit mode sends one JSON body through getRequireNum, with userEntry and a
                    // cartList holding a single entry for this commodity; the purchase user fields
                    // are blank.
                    if (type == 3) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userEntry", userEntryBean);
                        List<Map<String, Object>> mapList = new ArrayList<>();
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("commodityId", finalPageListBean.getCommodityId() + "");
                        map1.put("supplierId", finalPageListBean.getCommoditySupplierId() + "");
                        map1.put("omNum", omNum);
                        map1.put("otNum", otNum);
                        map1.put("skuId", skuId);
                        map1.put("purchaseUserId", "");
                        map1.put("purchaseUserName", "");
                        mapList.add(map1);
                        map.put("cartList", mapList);
                        requireSearchPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(map));
                    } else {
                        // Add mode passes otNum before omNum, the same argument order the stepper
                        // branches use.
                        requireSearchPresenter.getRequireAdd(userEntryBean, finalPageListBean.getCommodityId() + "",
                                finalPageListBean.getCommoditySupplierId() + "",
                                otNum, omNum, skuId);
                    }
                }
            }
        });
    }
    
    private void initRefresh() {
        souSmart.setRefreshHeader(new ClassicsHeader(this));
        souSmart.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is the only paging trigger, since pull-to-refresh is disabled below. It asks
        // for the current value of page, which setRequireSearch has already moved past the last
        // loaded page.
        souSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requireSearchPresenter.getRequireSearch(userEntryBean, storeId, null, pageSize, page + "", searchData);
            }
        });
        souSmart.setEnableRefresh(false);
    }
    
    
    @Override
    public void setShow(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void setClientSign(VletAddShopBean vletAddShopBean) {
        // Success here means a result of exactly "true", not the "执行成功" text the other callbacks
        // check.
        if ((vletAddShopBean != null) && ("true".equals(vletAddShopBean.getResult()))) {
            // Marks the chosen tag in the popup, copies its code and description onto the
            // long-pressed row and redraws that row.
            labelPopow.update(indexLabel);
            list.get(indexRight).getPageListBean().setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            list.get(indexRight).getPageListBean().setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            requireSearchAdapter.notifyItemChanged(indexRight);
            // Sets both entries of the shared update-status array to 1.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }
    }
    
    @Override
    public void setRequireSearch(List<StoreClassificationRightResultBean.PageListBean> pageListBeans) {
        // The page-1 reply comes from the search started in setRequireCart, not from a load-more,
        // so the footer is finished only for later pages.
        if (page > 1) {
            souSmart.finishLoadMore();
        }
        // Incremented before the checks below, so page 2 means page 1 just arrived. That page
        // replaces the list (where 0), and each later page is appended (where 1).
        page++;
        if (pageListBeans != null) {
            List<ToGoodsRightAdapterBean> toGoodsRightAdapterBeans = new ArrayList<>();
            for (int i = 0; i < pageListBeans.size(); i++) {
                // Each result is wrapped as a type-2 row with count "0"; upDataRightList then
                // writes in cart counts.
                ToGoodsRightAdapterBean toGoodsRightAdapterBean = new ToGoodsRightAdapterBean(2, false, "0",
                        pageListBeans.get(i));
                toGoodsRightAdapterBeans.add(toGoodsRightAdapterBean);
            }
            if (page == 2) {
                upDataRightList(toGoodsRightAdapterBeans, 0);
            } else {
                upDataRightList(toGoodsRightAdapterBeans, 1);
            }
        } else {
            //无更多数据
            if (list.size() > 0) {
                no.setVisibility(View.GONE);
            } else {
                no.setVisibility(View.VISIBLE);
            }
            souSmart.finishLoadMoreWithNoMoreData();
        }
    }
    
    //设置无数据
    private void isNoData() {
        // Adds a single type-3 placeholder row when the list is empty.
        if (list.size() == 0) {
            list.add(new ToGoodsRightAdapterBean(3));
        }
    }
    
    @Override
    public void setRequireCart(List<NewShopResultBean> sbl) {
        // Cleared first so items removed from the cart leave no stale counts behind.
        shopList.clear();
        if (sbl != null && sbl.size() > 0) {
            shopList.addAll(sbl);
            // The badge is the sum of otNum plus omNum over all cart entries. For example, entries
            // (ot 2, om 0) and (ot 0, om 3) give 5; the zero checks do not change the sum.
            int num = 0;
            for (int i = 0; i < sbl.size(); i++) {
                NewShopResultBean newShopResultBean = sbl.get(i);
                if (newShopResultBean.getOtNum() != 0) {
                    num += newShopResultBean.getOtNum();
                }
                if (newShopResultBean.getOmNum() != 0) {
                    num += newShopResultBean.getOmNum();
                }
            }
            shopNum.setText(num + "");
            System.out.println("购物车数量-------" + num);
        } else {
            shopNum.setText("0");
        }
        if (isFirst) {
            isFirst = false;
            requireSearchPresenter.getRequireSearch(userEntryBean, storeId, null, pageSize, page + "", searchData);
        } else {
            // Later cart replies re-merge the current list. rightList is list itself here, and
            // where 0 just reassigns it, so nothing is duplicated.
            upDataRightList(list, 0);
        }
    }
    
    
    /**
     * Makes two passes. The first gives each row found in the cart that entry's otNum, or omNum
     * when otNum is 0, and flags it. The second resets every unflagged row to "0" and clears the
     * flags so the next call starts fresh.
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> rightList, int where) {
        //购物车有数量
        if (shopList != null && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                NewShopResultBean shopListI = shopList.get(i);
                if (rightList.size() > 0) {
                    for (int i2 = 0; i2 < rightList.size(); i2++) {
                        StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(i2).getPageListBean();
                        // Rows with a null page bean, such as the placeholder, never match. The
                        // break means each cart entry updates only the first row with its
                        // commodity id.
                        if (pageListBean != null && shopListI.getCommodityId() == pageListBean.getCommodityId()) {
                            if (shopListI.getOtNum() != 0) {
                                rightList.get(i2).setNum(shopListI.getOtNum() + "");
                            } else {
                                rightList.get(i2).setNum(shopListI.getOmNum() + "");
                            }
                            rightList.get(i2).setCleanZero(true);
                            break;
                        }
                    }
                }
            }
        }
        for (int i2 = 0; i2 < rightList.size(); i2++) {
            //设置没数据的为0
            ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(i2);
            //判断是否需要设0
            if (!toGoodsRightAdapterBean.isCleanZero()) {
                //需要就判断之前数量是否为0
                if (!toGoodsRightAdapterBean.getNum().equals("0")) {
                    rightList.get(i2).setNum("0");
                }
            } else {
                rightList.get(i2).setCleanZero(false);
            }
        }
        if (where == 1) {
            list.addAll(rightList);
        } else {
            list = rightList;
        }
        // The adapter gets the list reference itself, not a copy built here.
        requireSearchAdapter.setList(list);
    }
    
    
    @Override
    public void setRequireAdd(VletAddShopBean s) {
        // The result must be the exact text "执行成功". The dialog is closed on success whatever kind
        // of add this was.
        if ((s.getResult() != null) && (s.getResult().equals("执行成功"))) {
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
            final StoreClassificationRightResultBean.PageListBean pageListBean = list.get(rightNumPosition).getPageListBean();
            // For stepper adds, the new count repeats the rule that built the request. With
            // minimum 5, a count of 0 and a badge of 7, the count becomes 5 and the badge 12;
            // above zero it adds 1.
            if ((dialogs == 3) || (dialogs == 4)) {
                int num;//原始数量
                int unit1;//用来添加商品是0变1
                if (dialogs == 3) {
                    unit1 = Integer.parseInt(pageListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
                } else {
                    unit1 = Integer.parseInt(pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
                }
                num = Integer.parseInt(list.get(rightNumPosition).getNum());
                int nowNum;
                if ((num == 0) && (unit1 != 0)) {
                    nowNum = num + unit1;
                } else {
                    nowNum = num + 1;
                }
                int newNum = Integer.parseInt(shopNum.getText().toString());
                int total = newNum + nowNum - num;
                shopNum.setText(total + "");
                list.get(rightNumPosition).setNum(nowNum + "");
                requireSearchAdapter.notifyItemChanged(rightNumPosition);
            } else if (dialogs == 1) {
                // A dialog add raises only the badge, by nubP; the row count is left to the next
                // cart refresh.
                int total = Integer.parseInt(shopNum.getText().toString()) + nubP;
                shopNum.setText(total + "");
            }
        } else {
            // On failure, only the text before "货号" is shown, so a message "A货号B" displays "A".
            if (s.getMsg().contains("货号")) {
                setShow(s.getMsg().split("货号")[0]);
            } else {
                setShow(s.getMsg());
            }
        }
    }
    
    @Override
    public void setRequireReduce(VletChangeNumBean vletChangeNumBean) {
        // Reduce replies only change the row for stepper actions (dialogs 3 or 4).
        if ((vletChangeNumBean.getResult() != null) && (vletChangeNumBean.getResult().equals("执行成功"))) {
            final StoreClassificationRightResultBean.PageListBean pageListBean = list.get(rightNumPosition).getPageListBean();
            if ((dialogs == 3) || (dialogs == 4)) {
                int newNum, num;
                int unit1 = 0;//用来添加商品是0变1
                if (dialogs == 4) {
                    unit1 = Integer.parseInt(pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
                } else if (dialogs == 3) {
                    unit1 = Integer.parseInt(pageListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
                }
                num = Integer.parseInt(list.get(rightNumPosition).getNum());
                // Mirrors the request rule. With minimum 5, a count of 5 and a badge of 12, the
                // count becomes 0 and the badge 7; otherwise both drop by 1.
                if ((num == unit1) && (unit1 != 0)) {
                    newNum = num - unit1;
                } else {
                    newNum = num - 1;
                }
                // Despite its name, this holds the badge text.
                String price = shopNum.getText().toString();
                int numP = Integer.parseInt(price);
                numP = numP + newNum - num;
                shopNum.setText(numP + "");
                list.get(rightNumPosition).setNum(newNum + "");
                requireSearchAdapter.notifyItemChanged(rightNumPosition);
            }
        } else {
            if (vletChangeNumBean.getMsg().contains("货号")) {
                setShow(vletChangeNumBean.getMsg().split("货号")[0]);
            } else {
                setShow(vletChangeNumBean.getMsg());
            }
        }
    }
    
    @Override
    public void setRequireNum(NewShopNumChangeBean s) {
        if ((s.getResult() != null) && (s.getResult().equals("执行成功"))) {
            System.out.println("输出-----" + rightNumPosition);
            // The badge moves by the change in this row: a badge of 10, an old count of 3 and nubP
            // 5 give 12, and the row is set to 5. With nubP 0 nothing changes, but the dialog is
            // still dismissed.
            if (nubP != 0) {
                int numP = Integer.parseInt(shopNum.getText().toString());
                int total = numP + nubP - Integer.parseInt(list.get(rightNumPosition).getNum());
                shopNum.setText(total + "");
                list.get(rightNumPosition).setNum(nubP + "");
                requireSearchAdapter.notifyItemChanged(rightNumPosition);
            }
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
        } else {
            if (s.getMsg().contains("货号")) {
                setShow(s.getMsg().split("货号")[0]);
            } else {
                setShow(s.getMsg());
            }
        }
    }
    
    
    @OnClick({R.id.iv_back, R.id.shopC})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shopC:
                // The cart icon switches the static MainActivity instance to index 4 and then
                // closes this screen, so that instance must already exist.
                MainActivity.mainActivity.updateIndex(4);
                this.finish();
                break;
        }
    }
    
    private void showLabelPopow(View v, int[] location, String commodity) {
        // The popup is created once, sized to the real screen width; the listener is replaced on
        // every call so it captures the current commodity id.
        if (labelPopow == null) {
            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getRealSize(outSize);
            labelPopow = new LabelPopow(this, outSize.x);
        }
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View v, int position) {
                int label = list.get(indexRight).getPageListBean().getClientCommodityTag();
                // Tag codes are 1-based popup positions. Picking the tag the row already has only
                // closes the popup; any other pick sends position + 1 with the store id from
                // MainActivity.
                if (label == position + 1) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = position;
                    clientPresenter.getClientSign(commodity, MainActivity.supplierStoreListBean.getId() + "", userEntryBean, position + 1 + "");
                }
            }
        });
        // When the popup is not already showing, it preselects the row's current tag and dims the
        // window before opening.
        if (!labelPopow.isShowing()) {
            labelPopow.updateS(list.get(indexRight).getPageListBean().getClientCommodityTag());
            addBackground(labelPopow);
            //如果点击位置在屏幕上方三分之一就向下弹出 反之向上弹出
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                labelPopow.showAtLocation(v, Gravity.TOP, 0, v.getHeight() + location[1]);
            } else {
                labelPopow.showAtLocation(v, Gravity.BOTTOM, 0, AppInfo.getInstance().getHeight() - location[1]);
            }
        }
    }
    
    //添加背景
    private void addBackground(PopupWindow popupWindow) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 0.7 alpha while the popup is open; the dismiss listener set
        // here restores 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
    
}
