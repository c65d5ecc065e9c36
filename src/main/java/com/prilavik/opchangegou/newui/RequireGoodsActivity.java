/*
 * A Fragment that shows the supplier store's goods in two panes. The left pane is an
 * ExpandableListView of categories and their subcategories. The right pane is a paged RecyclerView
 * of goods rows with cart-count buttons. Categories load first; their callback requests goods for
 * the chosen category, and each goods page then triggers a cart query whose items set the count on
 * matching rows before the list reaches the adapter. A tap records the row in rightNumPosition and
 * the unit kind in dialogs, and the presenter's add and reduce callbacks read both to adjust that
 * row's count.
 */
package com.prilavik.opchangegou.newui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newui.adapter.ToGoodsLeftAdapter;
import com.prilavik.opchangegou.newui.adapter.ToGoodsRightAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftChildBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.bean.VletShopPreCreateBean;
import com.prilavik.opchangegou.newui.caontract.RequireGoodsContract;
import com.prilavik.opchangegou.newui.presenter.RequireGoodsPresenter;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.home.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.welcome.activity.MainActivity;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of RequireGoodsContract: it calls RequireGoodsPresenter, and the presenter
 * answers through the set* methods below.
 */
public class RequireGoodsActivity extends Fragment implements RequireGoodsContract.View {
    private View view;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.search_refresh)
    SuperSwipeRefreshLayout searchRefresh;
    @BindView(R.id.draw)
    DrawerLayout draw;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;

    private RequireGoodsPresenter requireGoodsPresenter;
    private ToGoodsLeftAdapter leftAdapter;
    /**
     * Category groups. The same instance is given to leftAdapter, so changes made here show up
     * after leftAdapter.flashData(list).
     */
    private List<ToGoodsLeftBean> list = new ArrayList<>();
    private String storeId;
    /**
     * Category whose goods the right pane shows. Group clicks, child clicks, setRequireLeft and
     * onHiddenChanged set it, and every goods request sends it as a string.
     */
    private String categoryId;
    private String pageSize = "20";
    /**
     * One-based page number. setPage resets it to 1 and load-more increments it, while pageSize
     * stays "20".
     */
    private int page = 1;
    private int searchPage = 1;
    private ToGoodsRightAdapter rightAdapter;
    private ToGoodsRightAdapter searchAdapter;
    /**
     * Stored "userEntry" preference, turned into a String by concatenation and passed to every
     * presenter request.
     */
    private String userEntryBean;
    /**
     * Goods rows gathered across pages. Only setPage clears it, so later pages append. Each row's
     * num holds its cart count as a decimal string.
     */
    private List<ToGoodsRightAdapterBean> rightList = new ArrayList<>();
    /**
     * Set true once categories have loaded and reset in onDestroyView.
     */
    private boolean isRightFirst = false;
    private boolean isSearchFirst = false;
    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;
    private String purchaseUserAddress;
    /**
     * Cart items parsed by setRequireCart. getPurIds reads them.
     */
    private List<NewShopResultBean> shopList;
    /**
     * Most recently created quantity dialog, which the success callbacks dismiss.
     */
    private NewShopAddDialogNew newShopAddDialog;
    private TextView tvNum;
    private TextView tvSearchNum;
    private ImageView ivMinus;
    private ImageView ivSearchMinus;
    private String numMoq;
    private int showType;
    private String skuid;
    private int statu = 1002485;
    /**
     * Row index of the last count tap. setRequireAdd and setRequireReduce update this row, so it
     * must still point at the same row when the response arrives.
     */
    private int rightNumPosition;
    private int searchNumPosition;
    /**
     * Update type (1–4) of the last tap. The add and reduce callbacks change the local count only
     * for 3 (first unit) and 4 (second unit).
     */
    private int dialogs;
    /**
     * String form of a one-element list holding storeId, for example "[42]", sent with each cart
     * query.
     */
    private String storeIdList;
    private boolean isAdd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a recreated view hierarchy reuses it and skips
        // setup and the first data load. Adapters and listeners are installed before initSetData
        // because its category callback uses both adapters.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_vlet_goods, container, false);
            requireGoodsPresenter = new RequireGoodsPresenter(getActivity(), this);
            ButterKnife.bind(this, view);
            // The preference getter returns an Object, and the empty-string concatenation converts
            // it to a String.
            userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
            initRefresh();
            initAdapter();
            initRightAdapter();
            initSetData();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Only the load flags are reset here. The cached view field survives, so the next
        // onCreateView returns it unchanged.
        super.onDestroyView();
        isRightFirst = false;
        isSearchFirst = false;
    }

    /**
     * Counts onHiddenChanged calls, so the first call can be handled differently from later ones.
     */
    private int presenterNum = 0;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On the first visibility change it only clears MainActivity.indexStatus. After that, each
        // time the fragment is shown it reloads goods and, if indexStatus is set, switches to the
        // category group at MainActivity.index.
        if (presenterNum > 0) {
            if (!hidden) {
                if (MainActivity.indexStatus) {
                    MainActivity.indexStatus = false;
                    categoryId = list.get(MainActivity.index).getFatherId();
                    // Expanding the group fires the expand listener, which collapses the other
                    // groups and marks only this one selected.
                    expandableListView.expandGroup(MainActivity.index);
                }
                // setPage runs before the request so the response replaces the old rows instead of
                // appending to them.
                if (!TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(categoryId)) {
                    setPage();
                    requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
                }
            }
        } else {
            if (MainActivity.indexStatus) {
                MainActivity.indexStatus = false;
            }
        }
        presenterNum++;
    }

    private void initSetData() {
        // The supplier store id is stored, and the category request's callback (setRequireLeft)
        // starts the goods load.
        storeId = GetUserEntryUtils.getSupplierStoreBean().getId() + "";
        requireGoodsPresenter.getRequireLeft(GetUserEntryUtils.getSupplierStoreBean().getId() + "");
        List<String> list = new ArrayList<>();
        list.add(storeId);
        // ArrayList.toString gives a bracketed form, for example "[42]" for store id 42.
        storeIdList = list.toString();
    }

    private void initRightAdapter() {
        rightAdapter = new ToGoodsRightAdapter(getActivity());
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(rightAdapter);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only the five-argument callback carries logic. changeType 1 means add and any other
        // value means reduce. updateType 1 and 2 open the add dialog, 3 works on the first unit
        // and 4 on the second.
        rightAdapter.setOnNumChangeListener(new ToGoodsRightAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivNum, int changeType) {

            }

            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivNum, int changeType, int updateType) {
                // Saved so the presenter callbacks know which row to update.
                rightNumPosition = position;
                if (changeType == 1) {
                    isAdd = true;
                    // Types 1 and 2 differ only in the recorded dialogs value. setRequireAdd then
                    // dismisses the dialog but leaves the row count unchanged for these types.
                    if (updateType == 1) {
                        dialogs = 1;
                        setShopDialog(2, position, 1);

                    } else if (updateType == 2) {
                        dialogs = 2;
                        setShopDialog(2, position, 1);
                    } else if (updateType == 3) {
                        dialogs = 3;
                        StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(position).getPageListBean();
                        //判断库存
                        int comNum = (int) Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore());
                        // The first add on an empty row sends the whole minimum order quantity and
                        // makes the count views visible. Later adds send 1 while the count is
                        // below stock, and otherwise a toast refuses. Example: MOQ "5.00", stock
                        // 12, count "0" sends 5; at count 5 it sends 1; at count 12 it shows the
                        // toast.
                        if (rightList.get(position).getNum().equals("0") && Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityMoq()) != 0) {
                            ivNum.setVisibility(View.VISIBLE);
                            tvNum.setVisibility(View.VISIBLE);
                            // The first quantity argument carries the first-unit amount and the
                            // second carries the second-unit amount, matching otNum and omNum in
                            // the dialog path.
                            requireGoodsPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "",
                                    pageListBean.getUnitList().get(0).getCommodityMoq(), "0", null);
                        } else if (Integer.parseInt(rightList.get(position).getNum()) < comNum) {
                            requireGoodsPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "",
                                    "1", "0", null);
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }
                    } else if (updateType == 4) {
                        dialogs = 4;
                        StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(position).getPageListBean();
                        //判断库存
                        int comNum = (int) Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore());
                        // Stock is stored in first-unit terms, so integer division by the second
                        // unit's multiple gives the stock in second units. Example: stock 25 and
                        // multiple 12 allow 2.
                        int comNum2 = pageListBean.getUnitList().get(1).getCommodityMultiple();
                        if (rightList.get(position).getNum().equals("0") && Double.parseDouble(pageListBean.getUnitList().get(1).getCommodityMoq()) != 0) {
                            ivNum.setVisibility(View.VISIBLE);
                            tvNum.setVisibility(View.VISIBLE);
                            requireGoodsPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "",
                                    "0", pageListBean.getUnitList().get(1).getCommodityMoq(), null);
                        } else if (Integer.parseInt(rightList.get(position).getNum()) < comNum / comNum2) {
                            requireGoodsPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "",
                                    "0", "1", null);
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }

                    }
                } else {
                    isAdd = false;
                    StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(position).getPageListBean();
                    if (updateType == 3) {
                        dialogs = 3;
                        // Keeps only the integer part of the minimum order quantity, so "5.00"
                        // becomes 5.
                        int comNum = Integer.parseInt(pageListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
                        // When the count equals a nonzero MOQ, one more decrement would drop below
                        // the minimum, so the whole MOQ is removed and the count views are hidden.
                        // Otherwise 1 is removed. Example: MOQ 5 and count 5 remove 5; count 6
                        // removes 1.
                        if (Integer.parseInt(rightList.get(position).getNum()) == comNum && comNum != 0) {
                            ivNum.setVisibility(View.INVISIBLE);
                            tvNum.setVisibility(View.INVISIBLE);
                            requireGoodsPresenter.getRequireReduce(userEntryBean, rightList.get(position).getPageListBean().getCommodityId() + "", "0", "0",
                                    pageListBean.getUnitList().get(0).getCommodityMoq(), "0", null);
                        } else {
                            requireGoodsPresenter.getRequireReduce(userEntryBean, rightList.get(position).getPageListBean().getCommodityId() + "", "0", "0",
                                    "1", "0", null);
                        }
                    } else if (updateType == 4) {
                        dialogs = 4;
                        // Same rule as the first-unit branch, but with the second unit's MOQ and
                        // with the amount passed as the first quantity argument of
                        // getRequireReduce.
                        int comNum = Integer.parseInt(pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
                        if (Integer.parseInt(rightList.get(position).getNum()) == comNum && comNum != 0) {

                            ivNum.setVisibility(View.INVISIBLE);
                            tvNum.setVisibility(View.INVISIBLE);
                            requireGoodsPresenter.getRequireReduce(userEntryBean, rightList.get(position).getPageListBean().getCommodityId() + "", pageListBean.getUnitList().get(1).getCommodityMoq(), "0",
                                    "0", "0", null);
                        } else {
                            requireGoodsPresenter.getRequireReduce(userEntryBean, rightList.get(position).getPageListBean().getCommodityId() + "", "1", "0",
                                    "0", "0", null);
                        }
                    }
                }
            }
        });
        // Tapping a row body opens the dialog in mode 3. On confirm, that mode sends a cart-list
        // JSON through getRequireNum.
        rightAdapter.setOnItemListener(new ToGoodsRightAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView skuTextView) {
                setShopDialog(3, position, 1);
            }
        });
    }

    /**
     * type picks the confirm path: 3 sends a JSON cart list, and any other value calls
     * getRequireAdd. stuts 1 reads the goods at position from rightList. The SKU list goes to the
     * dialog only when it is non-empty; otherwise null is passed.
     */
    private void setShopDialog(final int type, final int position, int stuts) {
        List<StoreClassificationRightResultBean.PageListBean.SkuListBean> skuList = null;
        final StoreClassificationRightResultBean.PageListBean pageListBean;
        if (stuts == 1) {
            pageListBean = rightList.get(position).getPageListBean();
            if (rightList.get(position).getPageListBean().getSkuList() != null && rightList.get(position).getPageListBean().getSkuList().size() > 0) {
                skuList = rightList.get(position).getPageListBean().getSkuList();
            }
        } else {
            pageListBean = null;
        }

        // Goods with two units get a dialog bean holding both units' inventory flags, default
        // units, weight units, MOQs, prices and stock, with second-unit values placed before
        // first-unit ones in each pair.
        if (pageListBean.getUnitList().size() == 2) {
            NewShopAddDialogBeanNew shopAddBean;
            String commodityWeightUnit2 = pageListBean.getUnitList().get(1).getCommodityWeightUnit();
            String commodityMoq2 = pageListBean.getUnitList().get(1).getCommodityMoq();
            String commodityBatchPrice2 = pageListBean.getUnitList().get(1).getCommodityBatchPrice();
            int commodityMultiple2 = pageListBean.getUnitList().get(1).getCommodityMultiple();

            String commodityWeightUnit1 = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            String commodityMoq1 = pageListBean.getUnitList().get(0).getCommodityMoq();
            String commodityBatchPrice1 = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            int commodityMultiple1 = pageListBean.getUnitList().get(0).getCommodityMultiple();
            shopAddBean = new NewShopAddDialogBeanNew(pageListBean.getUnitList().get(0).isCommodityInventoryShow(), pageListBean.getUnitList().get(1).isCommodityInventoryShow(), pageListBean.getCommodityMainPic(),
                    pageListBean.getUnitList().get(0).getCommodityUnitDefault(), pageListBean.getUnitList().get(1).getCommodityUnitDefault(), URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0,
                    commodityWeightUnit2, commodityWeightUnit1, commodityMoq2, commodityMoq1, commodityBatchPrice2, commodityBatchPrice1, commodityMultiple2 + "",
                    pageListBean.getCommodityMainPic(), pageListBean.getUnitList().get(0).getCommodityVirtualStore(), pageListBean.getUnitList().get(1).getCommodityVirtualStore());
            // A new dialog replaces the field on each call, so the success callbacks dismiss the
            // latest one.
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), shopAddBean, skuList);


        } else {
            NewShopAddDialogBeanNew shopAddBean;
            String commodityWeightUnit1 = pageListBean.getUnitList().get(0).getCommodityWeightUnit();
            String commodityMoq1 = pageListBean.getUnitList().get(0).getCommodityMoq();
            String commodityBatchPrice1 = pageListBean.getUnitList().get(0).getCommodityBatchPrice();
            int commodityMultiple1 = pageListBean.getUnitList().get(0).getCommodityMultiple();
            // Single-unit goods use the shorter constructor, with empty strings in the second-unit
            // slots.
            shopAddBean = new NewShopAddDialogBeanNew(pageListBean.getUnitList().get(0).isCommodityInventoryShow(), pageListBean.getUnitList().get(0).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(pageListBean.getCommodityName()), 0, 0, "",
                    commodityWeightUnit1, "", commodityMoq1, "", commodityBatchPrice1, commodityMultiple1 + "",
                    pageListBean.getCommodityMainPic(), pageListBean.getUnitList().get(0).getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), shopAddBean, skuList);
        }
        newShopAddDialog.show();

        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                //购物车增加
                if (!TextUtils.isEmpty(otNum)) {
                    if (type == 3) {
                        // Builds {"userEntry": ..., "cartList": [{commodityId, supplierId, omNum,
                        // otNum, skuId, purchaseUserId, purchaseUserName}]}, serialises it to
                        // JSON, and posts it. setRequireNum then re-reads the cart to refresh the
                        // counts.
                        Map<String, Object> map = new HashMap<>();
                        map.put("userEntry", userEntryBean);
                        List<Map<String, Object>> cartList = new ArrayList<>();
                        Map<String, Object> children = new HashMap<>();
                        children.put("commodityId", pageListBean.getCommodityId() + "");
                        children.put("supplierId", pageListBean.getCommoditySupplierId() + "");
                        children.put("omNum", omNum);
                        children.put("otNum", otNum);
                        children.put("skuId", skuId);
                        children.put("purchaseUserId", purchaseUserId);
                        children.put("purchaseUserName", purchaseUserName);
                        cartList.add(children);
                        map.put("cartList", cartList);
                        requireGoodsPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(map));
                    } else {
                        // In add mode the dialog's amounts and chosen SKU go straight to the add
                        // request.
                        requireGoodsPresenter.getRequireAdd(userEntryBean, pageListBean.getCommodityId() + "", pageListBean.getCommoditySupplierId() + "", otNum, omNum, skuId);
                    }

                }
            }
        });
    }

    private void initRefresh() {
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }

            // A pull-refresh reloads page 1 of the current category after clearing the rows. With
            // no category it only stops both indicators.
            @Override
            public void onRefresh() {
                if (!TextUtils.isEmpty(categoryId)) {
                    setPage();
                    requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
                } else {
                    refresh.setLoadMore(false);
                    refresh.setRefreshing(false);
                }
            }
        });
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }

            @Override
            public void onLoadMore() {
                // Load-more does not clear rightList, so the next page is appended. With pageSize
                // 20, moving from page 1 to 2 adds the rows after the first twenty.
                page++;
                requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
            }
        });

    }


    private void initAdapter() {
        // The adapter shares list, so groups added later show after flashData.
        leftAdapter = new ToGoodsLeftAdapter(getActivity(), list);
        expandableListView.setAdapter(leftAdapter);
        expandableListView.expandGroup(MainActivity.index);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A click on a collapsed group makes its category current and loads page 1. A
                // click on an expanded group reloads nothing.
                if (!parent.isGroupExpanded(groupPosition)) {
                    //点击了父分类，应该展开子分类
                    MainActivity.index = groupPosition;
                    categoryId = list.get(groupPosition).getFatherId();
                    //刷新商品
                    setPage();
                    requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
                }
                // Returning false keeps the default expand or collapse, which fires the expand
                // listener below.
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //当分类展开 关闭其他分类
                int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    ToGoodsLeftBean toGoodsBean = list.get(i);
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                        toGoodsBean.setSelected(false);
                    } else {
                        toGoodsBean.setSelected(true);
                    }
                }
                //刷新
                leftAdapter.flashData(list);
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                statu = groupPosition;
                // The clicked subcategory's id becomes the category for the goods request.
                categoryId = list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition).getChildId();
                //判断是不是选中的二级分类
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                    for (int i1 = 0; i1 < list.get(i).getToGoodsLeftChildBeanList().size(); i1++) {
                        if (i == groupPosition && i1 == childPosition) {
                            list.get(i).getToGoodsLeftChildBeanList().get(i1).setChecked(true);
                        } else {
                            list.get(i).getToGoodsLeftChildBeanList().get(i1).setChecked(false);
                        }
                    }
                }
                // Collapsing and re-expanding the group redraws its child rows with the new check
                // marks.
                expandableListView.collapseGroup(groupPosition);
                expandableListView.expandGroup(groupPosition);
                //刷新商品
                setPage();
                requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
                return false;
            }
        });

    }

    /**
     * Must run before loading a different category or page 1. Without it, new rows would be
     * appended after the old ones and paging would continue from the old page.
     */
    private void setPage() {
        page = 1;
        rightList.clear();
    }


    /**
     * Opens the scan screen or the search screen.
     */
    @OnClick({R.id.iv_sao, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sao: //点击扫一扫
                startActivity(new Intent(getActivity(), NewScanActivity.class));
                break;
            case R.id.ll_search: //点击搜索框
                startActivity(new Intent(getActivity(), NewSearchActivity.class));
                break;
        }
    }


    @Override
    public void setRequireGoodsRight(NewSearchDataBean bean, String status) {
        // Stops the loading indicators of both refresh layouts, whatever the response.
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        searchRefresh.setLoadMore(false);
        searchRefresh.setRefreshing(false);

        if (bean.getResult() != null) {
            LogUtils.loge("有数据");
            // The result is a JSON string. Each goods item becomes a row of kind 2 with count "0",
            // and the cart query later fills in the real counts.
            StoreClassificationRightResultBean mResult = new Gson().fromJson(bean.getResult(),
                    StoreClassificationRightResultBean.class);
            if (mResult.getPageList() != null) {
                Log.d("-购物车222222数据长度--------", mResult.getPageList().size() + "");
                LogUtils.loge("size=" + mResult.getPageList().size());
                for (int i = 0; i < mResult.getPageList().size(); i++) {
                    rightList.add(new ToGoodsRightAdapterBean(2, false, "0", mResult.getPageList().get(i)));
                }
            } else {
                // With no page list, a placeholder row is added if nothing is loaded and the list
                // is pushed to the adapter right away.
                isNoData();
                rightAdapter.setList(rightList);

            }
        }
        // Always follows with a cart query. setRequireCart is what normally hands the rows to the
        // adapter, so goods appear only after that response.
        requireGoodsPresenter.getRequireCart(userEntryBean, storeIdList);
    }

    private void isNoData() {
        // Adds the placeholder only to an empty list, so a later empty page does not put it after
        // real rows.
        if (rightList.size() == 0) {
            rightList.add(new ToGoodsRightAdapterBean(3));
        }
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean bean, String status) {

        if (bean.getResult() != null) {
            // Each top-level child of the parsed result becomes a group holding unchecked
            // subcategory entries. Both branches on i build identical beans, and groups are
            // appended to list.
            ToGoodsLeftResultBean mResult = new Gson().fromJson(bean.getResult(), ToGoodsLeftResultBean.class);
            for (int i = 0; i < mResult.getChildren().size(); i++) {
                ToGoodsLeftResultBean.ChildrenBeanXX childrenBeanXX = mResult.getChildren().get(i);
                List<ToGoodsLeftChildBean> children = new ArrayList<>();
                if (childrenBeanXX.getChildren() != null && childrenBeanXX.getChildren().size() > 0) {
                    for (int j = 0; j < childrenBeanXX.getChildren().size(); j++) {
                        ToGoodsLeftResultBean.ChildrenBeanXX.ChildrenBeanX childData = childrenBeanXX.getChildren().get(j);
                        if (i == 0 && j == 0) {
                            children.add(new ToGoodsLeftChildBean(childData.getCategoryId() + "", childData.getCategoryName(), false));
                        } else {
                            children.add(new ToGoodsLeftChildBean(childData.getCategoryId() + "", childData.getCategoryName(), false));
                        }
                    }
                }
                if (i == 0) {
                    // Group 0's id is stored first, but it is overwritten after the loop by the
                    // group at MainActivity.index.
                    categoryId = childrenBeanXX.getCategoryId() + "";
                    list.add(new ToGoodsLeftBean(childrenBeanXX.getCategoryId() + "", childrenBeanXX.getCategoryName(), false, false, children));
                } else {
                    list.add(new ToGoodsLeftBean(childrenBeanXX.getCategoryId() + "", childrenBeanXX.getCategoryName(), false, false, children));
                }

            }
            // Clears rows and resets the page before the first goods request for the chosen group.
            setPage();
            isRightFirst = true;
            LogUtils.loge("categoryId====================" + categoryId);

            //取首页传递的index对应的分类
            categoryId = list.get(MainActivity.index).getFatherId();
            System.out.println(categoryId + "输44出-------" + MainActivity.index);
            requireGoodsPresenter.getRequireGoodsRight(storeId, "" + categoryId, pageSize, "" + page, "", userEntryBean);
            leftAdapter.flashData(list);
        }
    }

    @Override
    public void setRequireOrder(VletShopPreCreateBean bean) {

    }

    @Override
    public void setShow(String status) {

    }

    @Override
    public void setRequireAdd(VletAddShopBean bean) {
        // Success is detected by an exact match on the server's message string.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
            //购物车数量 按钮-框的设置
            StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(rightNumPosition).getPageListBean();
            if (dialogs == 3 || dialogs == 4) {
                int minNum;
                // Takes the integer part of the MOQ for the tapped unit (first unit for dialogs 3,
                // second for 4) and mirrors the amount the tap handler sent. If the count was 0
                // and the MOQ is nonzero, the new count is the MOQ; otherwise it is count + 1.
                // Example: MOQ "3.0" and count 0 give 3; count 3 gives 4.
                int num = Integer.parseInt((dialogs == 3 ? pageListBean.getUnitList().get(0).getCommodityMoq().split("\\.") : pageListBean.getUnitList().get(1).getCommodityMoq().split("\\."))[0]);
                int num1 = Integer.parseInt(rightList.get(rightNumPosition).getNum());
                minNum = (num1 == 0 && num != 0) ? (num + num1) : (num1 + 1);
                rightList.get(rightNumPosition).setNum(minNum + "");
                rightAdapter.notifyItemChanged(rightNumPosition);
            }
        }
    }

    @Override
    public void setRequireReduce(VletChangeNumBean bean) {
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(rightNumPosition).getPageListBean();
            int minNum;
            if (dialogs == 3) {
                // The dialogs == 4 test inside this branch is false, so the first unit's MOQ is
                // used. The branch below uses the second unit's MOQ.
                int num = Integer.parseInt((dialogs == 4 ? pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.") : pageListBean.getUnitList().get(0).getCommodityMoq().split("\\."))[0]);
                int num1 = Integer.parseInt(rightList.get(rightNumPosition).getNum());
                // Mirrors the reduce rule. A count equal to a nonzero MOQ drops to 0; otherwise it
                // drops by 1. Example: MOQ 2 and count 2 give 0; count 5 gives 4.
                minNum = (num1 == num && num != 0) ? (num1 - num) : (num1 - 1);
                rightList.get(rightNumPosition).setNum(minNum + "");
                rightAdapter.notifyItemChanged(rightNumPosition);

            } else if (dialogs == 4) {
                int num = Integer.parseInt((dialogs == 4 ? pageListBean.getUnitList().get(1).getCommodityMoq().split("\\.") : pageListBean.getUnitList().get(0).getCommodityMoq().split("\\."))[0]);
                int num1 = Integer.parseInt(rightList.get(rightNumPosition).getNum());
                minNum = (num1 == num && num != 0) ? (num1 - num) : (num1 - 1);
                rightList.get(rightNumPosition).setNum(minNum + "");
                rightAdapter.notifyItemChanged(rightNumPosition);

            }
        }
    }

    @Override
    public void setRequireNum(NewShopNumChangeBean bean) {
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            //查询购物车
            requireGoodsPresenter.getRequireCart(userEntryBean, storeIdList);
            //关闭弹框
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
        }
    }

    @Override
    public void setRequireRemove(NewShopChangeBean bean) {
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            // After a removal, the tapped row's count is set to zero.
            rightList.get(rightNumPosition).setNum("0");
            rightAdapter.notifyItemChanged(rightNumPosition);
        }
    }

    @Override
    public void setRequireCart(NewVletShopDataBean bean) {
        // A null bean, a null result or the server's not-found message pushes the rows unchanged,
        // so each row keeps the count it already holds.
        if (bean == null) {
            rightAdapter.setList(rightList);
        } else {
            if (bean.getResult() != null) {
                if (bean.getResult().equals("没有找到对应的资源")) {
                    System.out.println("走到没有资源");
                    rightAdapter.setList(rightList);
                } else {
                    shopList = new ArrayList<>();
                    // The cart result is parsed as a JSON array, and each element becomes a
                    // NewShopResultBean.
                    JsonArray asJsonArray = new JsonParser().parse(bean.getResult()).getAsJsonArray();
                    Gson gson = new Gson();
                    for (JsonElement jsonElement : asJsonArray) { //遍历购物车数组
                        NewShopResultBean shopBean = gson.fromJson(jsonElement, NewShopResultBean.class); //将JsonObject 转化为Bean类
                        shopList.add(shopBean);
                    }
                    System.out.println("购物车数量-------" + shopList.size());
                    upDataRightList(shopList);
                }
            } else {
                rightAdapter.setList(rightList);
            }
        }
    }

    private void upDataRightList(List<NewShopResultBean> shopResultBeanList) {
        // Compares every cart item with every row by commodity id. Rows with one unit take the
        // cart's otNum and rows with two units take omNum. Placeholder rows have no goods bean and
        // are skipped, and rows without a cart match keep their count.
        if (shopResultBeanList != null && shopResultBeanList.size() > 0) {
            for (int i = 0; i < shopResultBeanList.size(); i++) {
                NewShopResultBean newShopResultBean = shopResultBeanList.get(i);
                if (rightList.size() > 0) {
                    for (int j = 0; j < rightList.size(); j++) {
                        StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(j).getPageListBean();
                        if (rightList.get(j).getPageListBean() != null && rightList.get(j).getPageListBean().getUnitList().size() == 1) {
                            if (newShopResultBean.getCommodityId() == rightList.get(j).getPageListBean().getCommodityId()) {
                                rightList.get(j).setNum(newShopResultBean.getOtNum() + "");
                            }
                        } else if (pageListBean != null && pageListBean.getUnitList().size() == 2) {
                            if (newShopResultBean.getCommodityId() == pageListBean.getCommodityId()) {
                                rightList.get(j).setNum(newShopResultBean.getOmNum() + "");
                            }
                        }
                    }
                }
            }

        }
        // The rows are handed to the adapter whether or not any cart items matched.
        rightAdapter.setList(rightList);
    }

    /**
     * Joins each cart item's purchase id with a trailing comma, so ids 7 and 9 give "7,9,". It
     * reads shopList, which setRequireCart fills.
     */
    private String getPurIds() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < shopList.size(); i++) {
            stringBuffer.append(shopList.get(i).getOrderPurchaseId() + "");
            stringBuffer.append(",");
        }
        return stringBuffer.toString();
    }
}
