/*
 * Shows paged product search results for the current store and lets the user change cart
 * quantities and set a label on an item from the list. Each onStart asks the presenter for the
 * cart, and its reply, setRequireCart, sets the badge and shopList and then requests the page that
 * currentPage names. retuenSearchData turns each page into rows, and upDataRightList copies cart
 * counts onto them. Taps on a row send add or reduce requests directly or through
 * NewShopAddDialogNew. The row and amounts of a request are kept in rightNumPosition, dialogs and
 * the pending counts, so setRequireAdd and setRequireReduce can apply them to the row and the
 * badge when the reply arrives.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.ActivitySearchBinding;
import com.prilavik.opchangegou.databinding.ToplbarBinding;
import com.prilavik.opchangegou.evbean.EvSearchBean;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.adapter.ToGoodsRightAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.caontract.SearchContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.SearchPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseBindingActivity implements SearchContract.View {

    /**
     * View binding for the whole screen. toplbarBinding is its included top bar.
     */
    private ActivitySearchBinding activitySearchBinding;
    private ToplbarBinding toplbarBinding;
    /**
     * Query text from the intent extra "searchData", sent unchanged with every page request.
     */
    private String searchData;
    private SearchPresenter searchPresenter;
    /**
     * One-based number of the next page to request. retuenSearchData clears the list when a reply
     * arrives while this is 1, and increments it after every reply that carries a result.
     */
    private int currentPage = 1;
    /**
     * Kept as a string because the presenter takes every request parameter as text.
     */
    private final String pageSize = "12";
    /**
     * Rows shown by rightAdapter. The adapter is given this same list, so the code changes it in
     * place and then notifies the adapter.
     */
    private final List<ToGoodsRightAdapterBean> rightList = new ArrayList<>();
    /**
     * Cart entries from the last setRequireCart reply. upDataRightList reads them to copy counts
     * onto rows.
     */
    private final List<NewShopResultBean> shopList = new ArrayList<>();
    private ToGoodsRightAdapter rightAdapter;
    private int type;
    /**
     * Store id wrapped in a one-element list and printed, so id 15 becomes "[15]". Only
     * getRequireCart uses this form.
     */
    private String storeIdList;
    /**
     * Read from SPUtilsUser under "userEntry" with "" as the default, then concatenated to a
     * String. Every presenter call sends it.
     */
    private String userEntry;
    private String storeId;
    /**
     * Dialog last built by setShopDialog. setRequireAdd dismisses it if it is still showing.
     */
    private NewShopAddDialogNew newShopAddDialog;
    /**
     * Created on the first long press and reused by every later one.
     */
    private LabelPopow labelPopow;
    /**
     * Row whose label is being changed. setClientSign writes the new tag onto this row.
     */
    private int indexRight;
    /**
     * Popup position chosen by the user. The tag code sent to the server is this value plus 1.
     */
    private int indexLabel;
    /**
     * Row that the next add or reduce reply is applied to.
     */
    private int rightNumPosition;
    /**
     * Kind of the pending cart request. setRequireReduce updates otNum for 3 and omNum for any
     * other value.
     */
    private int dialogs;
    /**
     * Boxes the pending request adds or removes. Reset to 0 after a successful reply and at each
     * new tap.
     */
    private int pendingOmCount;
    /**
     * Single units the pending request adds or removes. Reset in the same places as
     * pendingOmCount.
     */
    private int pendingShopCount;

    //设置状态栏颜色
    @Override
    public int getStatusBar() {
        return Color.parseColor("#CF241C");
    }

    /**
     * Builds the screen in this order: binding, click and refresh listeners, adapter, then store
     * and user ids and finally the presenter. The listeners refer to searchPresenter, but they
     * only run after user input, by which time it is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySearchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        toplbarBinding = activitySearchBinding.top;
        View view = activitySearchBinding.getRoot();
        setContentView(view);
        toplbarBinding.ivBack.setVisibility(View.VISIBLE);
        toplbarBinding.tvTitle.setText("商品搜索");
        type = getIntent().getIntExtra("type", 0);
        searchData = getIntent().getStringExtra("searchData");
        bindView();
        initRefresh();
        initRightAdapter();
        // Depends on MainActivity.supplierStoreListBean already being set. The id is concatenated
        // into a string because the presenter takes text.
        storeId = MainActivity.supplierStoreListBean.getId() + "";
        List<String> strings = new ArrayList<>();
        strings.add(storeId);
        storeIdList = strings.toString();
        userEntry = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
        // Created last. onStart runs after onCreate, so getRequireCart finds the presenter in
        // place.
        searchPresenter = new SearchPresenter(SearchActivity.this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible. The search request is not sent here;
        // setRequireCart sends it after the cart arrives, so each page is merged with fresh cart
        // counts.
        searchPresenter.getRequireCart(userEntry, storeIdList);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Creates the adapter in mode 0 over rightList and wires three listeners: long press for
     * labels, quantity buttons, and the box area that opens the quantity dialog.
     */
    private void initRightAdapter() {
        rightAdapter = new ToGoodsRightAdapter(this, rightList, 0);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activitySearchBinding.searchRec.setLayoutManager(wrapContentLinearLayoutManager);
        // Change animations are turned off on the next line so that notifyItemChanged after a
        // count update redraws the row without the default cross-fade. That line assumes the
        // RecyclerView still has its DefaultItemAnimator.
        activitySearchBinding.searchRec.setAdapter(rightAdapter);
        ((DefaultItemAnimator) activitySearchBinding.searchRec.getItemAnimator()).setSupportsChangeAnimations(false);
        //长按内部点击事件
        rightAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View view, int position) {
                // The row's position in the window goes to showLabelPopup, which uses its y value
                // to place the popup above or below the row.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                indexRight = position;
                showLabelPopup(view, location, rightList.get(position).getPageListBean().getCommodityId() + "");

            }
        });
        //购物车点击事件
        rightAdapter.setOnNumChangeListener(new ToGoodsRightAdapter.OnNumChangeListener() {

            @Override
            public void onNumChangeListener(int position, TextView cutView, ImageView addview, int type, int dialog) {

                rightNumPosition = position;

                // rightNumPosition, dialogs and the pending counts are stored in fields because
                // setRequireAdd and setRequireReduce read them when the reply comes back. A second
                // tap before the reply overwrites them. dialog 3 works on unit 0 (single units,
                // otNum) and dialog 4 on unit 1 (boxes, omNum). Each tap starts both pending counts
                // at 0, so a count left by a refused or failed request is not added again.
                dialogs = dialog;
                pendingShopCount = 0;
                pendingOmCount = 0;

                // Type 1 means add and any other value means reduce. Dialogs 1 and 2 only open the
                // quantity dialog, and dialogs 3 and 4 change the cart with one tap.
                if (type == 1) {
                    if (dialog == 1) {
                        setShopDialog(2, position, 1, dialog);
                    }
                    if (dialog == 2) {
                        setShopDialog(2, position, 1, dialog);
                    }
                    if (dialog == 3) {

                        //加
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                        // Dialog 3 works on unit 0. Its stock and minimum order are strings and
                        // must parse as numbers.
                        StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                        double commodityVirtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                        double commodityMoq1 = Double.parseDouble(unitListBean.getCommodityMoq());

                        //原数量
                        int numberO = Integer.parseInt(toGoodsRightAdapterBean.getNum());
                        // The first tap on an empty row adds the whole minimum order, and later
                        // taps add 1. For example, num "0" with moq 5 sends 5, and num "3" sends 1
                        // to reach 4.
                        int number = 0;
                        //加1原数量 + 1
                        if (numberO != 0 || commodityMoq1 <= 1) {
                            number = numberO + 1;
                            pendingShopCount = 1;
                        } else {
                            number = (int) commodityMoq1;
                            pendingShopCount = (int) commodityMoq1;

                        }
                        // Stock is only checked when unit 0 shows inventory. A refused tap sends
                        // nothing, and pendingShopCount is reset on the next tap.
                        if (unitListBean.isCommodityInventoryShow() && number > commodityVirtualStore) {
                            ToastUitl.showShort("库存不足");
                        } else {
                            //获取商品id
                            String jsonCommodityId = pageListBean.getCommodityId() + "";
                            //获取供应商id
                            String jsonSupplierId = pageListBean.getCommoditySupplierId() + "";
                            //添加到购物车
                            searchPresenter.getRequireAdd(userEntry, jsonCommodityId, jsonSupplierId, pendingShopCount + "", "0", null);
                        }

                    } else if (dialog == 4) {
                        //加
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                        // Dialog 4 needs two units. Stock is read from unit 0, while the box
                        // minimum and multiple come from unit 1.
                        StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = pageListBean.getUnitList().get(1);

                        //当前库存
                        double commodityVirtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());


                        //原数量
                        int numberO = toGoodsRightAdapterBean.getOmNum();
                        // Boxes are checked against single-unit stock. With omNum 2, a multiple of
                        // 6 and stock 15, the new count 3 needs 3 * 6 = 18 units, which is over
                        // 15, so the tap is refused.
                        int number = 0;
                        //箱加1原数量 + 1
                        double commodityMoq1 = Double.parseDouble(unitListBean1.getCommodityMoq());
                        if (numberO != 0 || commodityMoq1 <= 1) {
                            number = numberO + 1;
                            pendingOmCount = 1;
                        } else {
                            number = (int) commodityMoq1;
                            pendingOmCount = (int) commodityMoq1;
                        }

                        //判断库存 原箱数 * 箱倍数 > 库存
                        if (unitListBean.isCommodityInventoryShow() && number * unitListBean1.getCommodityMultiple() > commodityVirtualStore) {
                            ToastUitl.showShort("库存不足");
                        } else {
                            //获取商品id
                            String jsonCommodityId = pageListBean.getCommodityId() + "";
                            //获取供应商id
                            String jsonSupplierId = pageListBean.getCommoditySupplierId() + "";
                            //添加到购物车
                            searchPresenter.getRequireAdd(userEntry, jsonCommodityId, jsonSupplierId, "0", pendingOmCount + "", null);
                        }
                    }
                } else {//减

                    // A reduce is sent without a stock check. The presenter receives single units
                    // in the fifth argument and boxes in the third.
                    ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                    StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();

                    //  数量等于起订量且起订量大于1时，整体减去起订量，否则减1
                    String jsonCommodityId = "";

                    if (dialog == 3) {
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                        double commodityMoq1 = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = Integer.parseInt(toGoodsRightAdapterBean.getNum());
                        // With moq 5, a displayed num of 5 removes all 5 units and a num of 6
                        // removes 1. This keeps a count from falling below the minimum without
                        // going to 0.
                        if (num == commodityMoq1 && commodityMoq1 > 1) {
                            jsonCommodityId = pageListBean.getCommodityId() + "";
                            pendingShopCount = (int) commodityMoq1;
                            searchPresenter.getRequireReduce(userEntry, jsonCommodityId, "0", "0", pendingShopCount + "", "0", null);
                        } else {
                            jsonCommodityId = pageListBean.getCommodityId() + "";
                            pendingShopCount = 1;
                            searchPresenter.getRequireReduce(userEntry, jsonCommodityId, "0", "0", "1", "0", null);
                        }
                    } else if (dialog == 4) {

                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(1);
                        double commodityMoq1 = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = toGoodsRightAdapterBean.getOmNum();
                        // Same rule for boxes, using the box minimum from unit 1 and the row's
                        // omNum.
                        if (num == commodityMoq1 && commodityMoq1 > 1) {
                            jsonCommodityId = pageListBean.getCommodityId() + "";
                            pendingOmCount = (int) commodityMoq1;
                            searchPresenter.getRequireReduce(userEntry, jsonCommodityId, pendingOmCount + "", "0", "0", "0", null);
                        } else {
                            jsonCommodityId = pageListBean.getCommodityId() + "";
                            pendingOmCount = 1;
                            searchPresenter.getRequireReduce(userEntry, jsonCommodityId, "1", "0", "0", "0", null);
                        }

                    }
                }

            }

            @Override
            public void onNumChangeListener(int position, TextView rightNum, ImageView cutIcon, int dialog) {

            }
        });
//        箱子点击事件
        rightAdapter.setOnItemListener(new ToGoodsRightAdapter.OnItemListener() {
            // A tap on the box area always opens the dialog. The dialog's confirm handler sets the
            // pending counts before it sends the add request.
            @Override
            public void onItemListener(int position, TextView textView, int dialog) {
                //弹dialog
                rightNumPosition = position;
                dialogs = dialog;
                setShopDialog(2, position, 1, dialog);
            }
        });

    }

    /**
     * Type 3 only closes the dialog on confirm, and any other type adds to the cart. pageListBean
     * is filled only when dataType is 1, which is what every call here passes.
     */
    private void setShopDialog(int type, int position, int dataType, int dialog) {
        StoreClassificationRightResultBean.PageListBean pageListBean = null;
        List<DialogSkuBeanNew.SkuListBean> skuListBeans = null;
        if (dataType == 1) {
            pageListBean = rightList.get(position).getPageListBean();
            // skuListBeans stays null when the product has no SKUs, and the dialog receives null
            // in that case.
            if (!(rightList.get(position).getPageListBean().getSkuList() == null || rightList.get(position).getPageListBean().getSkuList().size() <= 0)) {
                skuListBeans = rightList.get(position).getPageListBean().getSkuList();
            }
        }
        // A product with exactly two units and no SKUs gets box data from unit 1 and single-unit
        // data from unit 0, with its current omNum and otNum. Any other product, including a
        // two-unit product with SKUs, gets only unit 0 and empty box fields.
        if (pageListBean.getUnitList().size() == 2 && (pageListBean.getSkuList() == null || pageListBean.getSkuList().isEmpty())) {
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(1);
            String commodityWeightUnit = unitListBean.getCommodityWeightUnit();
            String commodityMoq = unitListBean.getCommodityMoq();
            String commodityBatchPrice = unitListBean.getCommodityBatchPrice();
            String commodityMultiple = unitListBean.getCommodityMultiple() + "";
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = pageListBean.getUnitList().get(0);
            String commodityWeightUnit2 = unitListBean1.getCommodityWeightUnit();
            String commodityMoq1 = unitListBean1.getCommodityMoq();
            String commodityBatchPrice1 = unitListBean1.getCommodityBatchPrice();
            NewShopAddDialogBeanNew newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(
                    unitListBean1.isCommodityInventoryShow(), unitListBean1.getCommodityUnitDefault(), unitListBean.getCommodityUnitDefault(), URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    rightList.get(position).getOmNum(), rightList.get(position).getOtNum(), commodityWeightUnit, commodityWeightUnit2,
                    commodityMoq, commodityMoq1, commodityBatchPrice, commodityBatchPrice1, commodityMultiple + "", pageListBean.getCommodityMainPic(), unitListBean1.getCommodityVirtualStore()
            );
            newShopAddDialog = new NewShopAddDialogNew(SearchActivity.this, SearchActivity.this, newShopAddDialogBeanNew, skuListBeans);

        } else {
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
            String commodityWeightUnit = unitListBean.getCommodityWeightUnit();
            String commodityMoq = unitListBean.getCommodityMoq();
            String commodityBatchPrice = unitListBean.getCommodityBatchPrice();
            NewShopAddDialogBeanNew newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(
                    unitListBean.isCommodityInventoryShow(), unitListBean.getCommodityUnitDefault(), 0, URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    0, rightList.get(position).getOtNum(), "", commodityWeightUnit, "",
                    commodityMoq, "", commodityBatchPrice, "", pageListBean.getCommodityMainPic(), unitListBean.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(SearchActivity.this, SearchActivity.this, newShopAddDialogBeanNew, skuListBeans);
        }

        // The dialog is shown before the listener is attached. That is enough, because the
        // listener only fires on a confirm tap.
        newShopAddDialog.show();
        // Copied into an effectively final local so the anonymous listener can read it.
        StoreClassificationRightResultBean.PageListBean finalPageListBean = pageListBean;
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omText, String shopText, String skuId) {
                // An empty single-unit field ends the confirm without a request and without
                // closing the dialog.
                if (TextUtils.isEmpty(shopText)) {
                    return;
                }
                // The type compared here is the setShopDialog parameter, not the field.
                if (type == 3) {
                    newShopAddDialog.dismiss();
                } else {//添加购物车

                    //库存判断
                    if (dialog == 3 || dialog == 4) {

                        //加
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
                        double commodityVirtualStore = 0;
                        //库存是否展示
                        boolean flagb = pageListBean.getUnitList().get(0).isCommodityInventoryShow();
                        // The check covers existing plus requested amounts and only runs when unit
                        // 0 shows inventory.
                        if (flagb) {
                            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                            commodityVirtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                            int commodityMultiple = 0;
                            if (pageListBean.getUnitList().size() == 2) {
                                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = pageListBean.getUnitList().get(1);
                                // Example: otNum 2, 3 units requested, omNum 1, 1 box requested,
                                // multiple 6 and stock 12. The total is 2 + 3 + (1 + 1) * 6 = 17,
                                // which is over 12, so the request is refused.
                                commodityMultiple = unitListBean1.getCommodityMultiple();
                                //箱倍数
                                int number = (Integer.parseInt(omText) + toGoodsRightAdapterBean.getOmNum()) * commodityMultiple;
                                //判断库存 原箱数 * 箱倍数 > 库存
                                if ((toGoodsRightAdapterBean.getOtNum() + Integer.parseInt(shopText) + number) > commodityVirtualStore) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            } else {
                                if ((toGoodsRightAdapterBean.getOtNum() + Integer.parseInt(shopText)) > commodityVirtualStore) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            }
                        }
                    }

                    // These counts are what setRequireAdd adds to the row and the badge on
                    // success. An empty omText adds no boxes.
                    pendingShopCount = Integer.parseInt(shopText);
                    pendingOmCount = TextUtils.isEmpty(omText) ? 0 : Integer.parseInt(omText);
                    // Sends the dialog's text unchanged together with its skuId. The dialog closes
                    // at once, so setRequireAdd's dismiss only acts if it has been shown again.
                    searchPresenter.getRequireAdd(userEntry, finalPageListBean.getCommodityId() + "", finalPageListBean.getCommoditySupplierId() + "", shopText, omText, skuId);
                    newShopAddDialog.dismiss();
                }

            }
        });
    }

    private void initRefresh() {
        activitySearchBinding.smart.setRefreshHeader(new ClassicsHeader(this));
        activitySearchBinding.smart.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh would restart at page 1 and clear the no-more flag, but it is disabled
        // below. That leaves load-more as the only way to request more pages.
        activitySearchBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //当前页
                currentPage = 1;
                activitySearchBinding.smart.setNoMoreData(false);
                searchPresenter.requestSearchData(userEntry, searchData, pageSize, currentPage + "", storeId);
            }
        });
        activitySearchBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests currentPage as it stands. retuenSearchData advances it once the reply
                // has a result.
                searchPresenter.requestSearchData(userEntry, searchData, pageSize, currentPage + "", storeId);
            }
        });
        //禁用下拉刷新
        activitySearchBinding.smart.setEnableRefresh(false);
        //激活上拉加载
        activitySearchBinding.smart.setEnableLoadMore(true);
    }

    /**
     * Copies cart counts onto rows. A dialog value of 0 appends the rows as a new page, and 1
     * updates rightList in place. When the cart is empty, no row is changed, and new rows keep
     * their initial "0".
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> list, int dialog) {
        if (shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                NewShopResultBean newShopResultBean = shopList.get(i);
                if (list.size() > 0) {
                    if (newShopResultBean != null) {
                        for (int j = 0; j < list.size(); j++) {
                            StoreClassificationRightResultBean.PageListBean pageListBean = list.get(j).getPageListBean();
                            if (pageListBean != null) {
                                // Only the first row matching a cart entry is updated, because the
                                // loop breaks after a match. The g flag marks the row for the next
                                // pass.
                                if (newShopResultBean.getCommodityId() == pageListBean.getCommodityId()) {
                                    //修改数量
                                    ToGoodsRightAdapterBean toGoodsRightAdapterBean = list.get(j);
                                    toGoodsRightAdapterBean.setG(true);
                                    toGoodsRightAdapterBean.setOtNum(newShopResultBean.getOtNum());
                                    toGoodsRightAdapterBean.setOmNum(newShopResultBean.getOmNum());
                                    // The displayed num prefers single units. For example, a cart
                                    // entry with otNum 0 and omNum 2 shows "2".
                                    if (newShopResultBean.getOtNum() != 0) {
                                        toGoodsRightAdapterBean.setNum(newShopResultBean.getOtNum() + "");
                                    } else {
                                        toGoodsRightAdapterBean.setNum(newShopResultBean.getOmNum() + "");
                                    }
                                    System.out.println(j + "商品车数量-------" + newShopResultBean.getOtNum() + "");
                                    break;
                                }
                            }
                        }
                    }

                }
            }
            //不在购物车中的商品数量修改为0
            for (int i = 0; i < list.size(); i++) {
                // The g flag is only a marker for this method, so it is cleared again. Rows that
                // matched no cart entry are set to zero in every count.
                ToGoodsRightAdapterBean toGoodsRightAdapterBean = list.get(i);
                if (toGoodsRightAdapterBean.isG()) {
                    toGoodsRightAdapterBean.setG(false);
                } else {
                    toGoodsRightAdapterBean.setOtNum(0);
                    toGoodsRightAdapterBean.setOmNum(0);
                    toGoodsRightAdapterBean.setNum("0");
                }
            }
        }

        if (dialog == 0) {
            rightList.addAll(list);
        }

        // Refreshes all rows, because both an append and an in-place update can change any
        // position.
        rightAdapter.notifyDataSetChanged();
    }

    private void bindView() {
        toplbarBinding.ivBack.setOnClickListener(this::onClick);
        activitySearchBinding.shopC.setOnClickListener(this::onClick);
    }

    /**
     * The cart button posts EvSearchBean(0), asks MainActivity.mainActivity to switch to index 4
     * and closes this screen. It relies on that static instance being set.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shopC://购物车
                EventBus.getDefault().post(new EvSearchBean(0));
                MainActivity.mainActivity.updateIndex(4);
                finish();
                break;
        }
    }


    @Override
    public int getTextColor() {
        return 256;
    }

    @Override
    public void retuenSearchData(NewSearchDataBean newSearchDataBean) {
        // The first page replaces the list, and later pages append to it.
        if (currentPage == 1) {
            rightList.clear();
        }
        // A missing result or the "no resource" text ends paging. Only on the first page is a
        // type-3 row added as the empty state.
        if (newSearchDataBean.getResult() == null || newSearchDataBean.getResult().equals("没有找到对应的资源")) {

            if (currentPage == 1) {
                rightList.add(new ToGoodsRightAdapterBean(3));
                rightAdapter.notifyDataSetChanged();
            }
            activitySearchBinding.smart.finishLoadMoreWithNoMoreData();
        } else {
            // The result is a JSON string that is parsed into pages of products. A parse that
            // yields no pageList is treated like an empty result.
            StoreClassificationRightResultBean json = new Gson().fromJson(newSearchDataBean.getResult(), StoreClassificationRightResultBean.class);
            if (json == null || json.getPageList() == null) {
                if (currentPage == 1) {
                    rightList.add(new ToGoodsRightAdapterBean(3));
                    rightAdapter.notifyDataSetChanged();
                }
                activitySearchBinding.smart.finishLoadMoreWithNoMoreData();
            } else {
                List<ToGoodsRightAdapterBean> list = new ArrayList<>();
                for (int i = 0; i < json.getPageList().size(); i++) {
                    // Each product becomes a type-2 row with num "0" and no cart counts until
                    // upDataRightList fills them.
                    ToGoodsRightAdapterBean toGoodsRightAdapterBean = new ToGoodsRightAdapterBean(2, false, "0", json.getPageList().get(i).getCommodityId(), json.getPageList().get(i));
                    list.add(toGoodsRightAdapterBean);
                }
                System.out.println("商品2233车数量-------" + list.size());
                upDataRightList(list, 0);
            }
            // Advances for any reply that carries a result, even one without products.
            currentPage++;
        }
        // After a page with a result currentPage is above 1, so load-more is finished. Only a
        // first page with no result finishes the refresh instead.
        if (currentPage > 1) {
            activitySearchBinding.smart.finishLoadMore();
        } else {
            activitySearchBinding.smart.finishRefresh();
        }

    }

    @Override
    public void setShow(String result) {
        // Stops whichever loading indicator is active, using the same rule as retuenSearchData, so
        // a failed request does not leave it spinning.
        if (currentPage > 1) {
            activitySearchBinding.smart.finishLoadMore();
        } else {
            activitySearchBinding.smart.finishRefresh();
        }
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireReduce(VletChangeNumBean newReduceBean) {
        // Only the exact success text changes anything. Other replies are ignored without a
        // message.
        if (newReduceBean.getResult() != null && newReduceBean.getResult().equals("执行成功")) {
            int number = 0;
            if (dialogs == 3) {
                // Unlike an add, num here shows whichever field was changed.
                number = rightList.get(rightNumPosition).getOtNum() - pendingShopCount;
                rightList.get(rightNumPosition).setOtNum(number);
            } else {
                number = rightList.get(rightNumPosition).getOmNum() - pendingOmCount;
                rightList.get(rightNumPosition).setOmNum(number);
            }

            rightList.get(rightNumPosition).setNum(number + "");
            // The badge is read back from its own text, which must be an integer. Only one pending
            // count is non-zero, because each tap resets both: for example, badge 10 with
            // pendingShopCount 5 becomes 5.
            int totalNum = Integer.parseInt(activitySearchBinding.shopNum.getText().toString()) - (pendingShopCount + pendingOmCount);
            activitySearchBinding.shopNum.setText(totalNum + "");
            pendingShopCount = 0;
            pendingOmCount = 0;
            rightAdapter.notifyItemChanged(rightNumPosition);
        }


    }

    @Override
    public void setRequireCart(NewVletShopDataBean newVletShopDataBean) {
        // A null reply skips the cart update, but the search request at the end is still sent.
        if (newVletShopDataBean != null && newVletShopDataBean.getResult() != null) {
            // When the cart is empty, the badge goes to 0 and num is cleared on product rows.
            // otNum and omNum keep their values. The adapter gets the list again only if some row
            // changed.
            if (newVletShopDataBean.getResult().equals("没有找到对应的资源")) {
                System.out.println("走到没有资源");
                activitySearchBinding.shopNum.setText("0");
                shopList.clear();
                if (rightList.size() > 0) {
                    boolean b = false;
                    for (int i = 0; i < rightList.size(); i++) {
                        if (rightList.get(i).getPageListBean() != null) {
                            if (!rightList.get(i).getNum().equals("0")) {
                                rightList.get(i).setNum("0");
                                b = true;
                            }

                        }
                    }
                    if (b) {
                        rightAdapter.setList(rightList);
                    }
                }
            } else {
                Gson gson = new Gson();
                List<NewShopResultBean> list = gson.fromJson(newVletShopDataBean.getResult(), new TypeToken<List<NewShopResultBean>>() {
                }.getType());
                //插入购物车
                shopList.clear();
                shopList.addAll(list);
                //提取数量修改
                int number = 0;
                // The badge sums units and boxes over all entries. For example, entries (2, 0) and
                // (0, 3) give 5.
                for (int i = 0; i < list.size(); i++) {

                    NewShopResultBean newShopResultBean = list.get(i);
                    //商品数量
                    if (newShopResultBean.getOtNum() != 0) {
                        number += newShopResultBean.getOtNum();
                    }
                    if (newShopResultBean.getOmNum() != 0) {
                        number += newShopResultBean.getOmNum();
                    }
                }
                activitySearchBinding.shopNum.setText(number + "");
                System.out.println("购物车数量-------" + shopList.size() + "");
                // Passing rightList with 1 updates rows already shown without appending them a
                // second time.
                upDataRightList(rightList, 1);
            }
        }
        // Every cart reply is followed by a request for currentPage. After each onStart this loads
        // the next page, not page 1.
        searchPresenter.requestSearchData(userEntry, searchData, pageSize, currentPage + "", storeId);
    }

    @Override
    public void setRequireAdd(VletAddShopBean requireAddBean) {
        // A null result does nothing. Any other text that is not the success text is shown as a
        // toast by setShow.
        if (requireAddBean.getResult() != null) {
            if (requireAddBean.getResult().equals("执行成功")) {
                if (newShopAddDialog != null) {
                    if (newShopAddDialog.isShowing()) {
                        newShopAddDialog.dismiss();
                    }
                }
                int number = 0;
                // Single units go onto otNum and boxes onto omNum. As in upDataRightList, num then
                // shows the single units when there are any, otherwise the boxes.
                rightList.get(rightNumPosition).setOtNum(rightList.get(rightNumPosition).getOtNum() + pendingShopCount);
                rightList.get(rightNumPosition).setOmNum(rightList.get(rightNumPosition).getOmNum() + pendingOmCount);
                if (rightList.get(rightNumPosition).getOtNum() != 0) {
                    //加
                    number = rightList.get(rightNumPosition).getOtNum();
                } else {
                    number = rightList.get(rightNumPosition).getOmNum();
                }
                rightList.get(rightNumPosition).setNum(number + "");
                int totalNum = Integer.parseInt(activitySearchBinding.shopNum.getText().toString()) + (pendingShopCount + pendingOmCount);
                activitySearchBinding.shopNum.setText(totalNum + "");
                // Cleared so that a late or repeated reply cannot apply the same amounts a second
                // time.
                pendingShopCount = 0;
                pendingOmCount = 0;
                rightAdapter.notifyItemChanged(rightNumPosition);
            } else {
                //弹出错误消息
                setShow(requireAddBean.getMsg());
            }
        }
    }

    @Override
    public void setClientSign(VletAddShopBean clientSignBean) {
        // Success is the text "true". The popup is always set by then, because getClientSign is
        // only called from its listener.
        if (clientSignBean != null && "true".equals(clientSignBean.getResult())) {
            labelPopow.update(indexLabel);
            // The tag code and text come from the popup entry the user chose, so the row shows the
            // new label without a reload.
            rightList.get(indexRight).getPageListBean().setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            rightList.get(indexRight).getPageListBean().setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            rightAdapter.notifyItemChanged(indexRight);
            // Sets the first two shared update flags to 1 for other screens that read AppInfo.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }


    }

    private void showLabelPopup(View itemView, int[] location, String rightId) {
        // Created once, sized to the full real screen width.
        if (labelPopow == null) {
            Point point = new Point();
            Display display = getWindowManager().getDefaultDisplay();
            display.getRealSize(point);
            labelPopow = new LabelPopow(SearchActivity.this, point.x);
        }
        // The listener is attached again on each long press so that it holds this press's rightId.
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View visibility, int position) {
                int i = rightList.get(indexRight).getPageListBean().getClientCommodityTag();
                // Tag codes are popup positions plus 1. Choosing the current tag only closes the
                // popup and sends no request.
                if (i == position + 1) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = position;
                    searchPresenter.getClientSign(rightId, storeId, userEntry, (position + 1) + "");
                }
            }
        });
        // A long press while the popup is open changes nothing but the listener. Otherwise the
        // current tag is marked and the window is dimmed first.
        if (!labelPopow.isShowing()) {
            labelPopow.updateS(rightList.get(indexRight).getPageListBean().getClientCommodityTag());
            addBackground(labelPopow);

            //点击的位置在屏幕上部三分之一内，popup在其下方显示
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                // Example: with a height of 1800 and a row at y 400, which is under 600, the
                // popup's top sits at the row's bottom. Otherwise the bottom-gravity offset height
                // minus y puts the popup's bottom at the row's top.
                labelPopow.showAtLocation(itemView, Gravity.TOP, 0, location[1] + itemView.getHeight());
            } else {
                //否则popup在其上方显示
                labelPopow.showAtLocation(itemView, Gravity.BOTTOM, 0, AppInfo.getInstance().getHeight() - location[1]);
            }
        }

    }

    /**
     * 让popupWindow之外的区域背景变暗一点
     *
     * @param popupWindow
     */
    private void addBackground(PopupWindow popupWindow) {
        // 设置背景透明
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Window alpha applies to this whole window, content included. Each call replaces the
        // popup's dismiss listener, so only one listener restores it.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //设置窗口消失监听，恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Restores full opacity however the popup is dismissed, whether by a choice, a
                // success reply or a tap outside.
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

}
