/*
 * Runs a store's ordering screen as a fragment: an expandable category tree on the left, a paged
 * goods list on the right with cart quantity controls, a label popup on long press, and entry
 * points to scanning and search. A cart request starts each cycle. The first cart response asks
 * the presenter for categories, setRequireLeft picks a category and requests page 1, and
 * setRequireGoodsRight filters the page and merges cart counts through upDataRightList. A category
 * click reloads the cart and then requests goods. Before each cart change, the fragment stores
 * dialogs, rightNumPosition, nubS and nubOm, which the success callbacks read to update one row.
 * Static MainActivity fields and AppInfo flags decide which category to reopen when the fragment
 * becomes visible again.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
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
import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.caontract.RequireGoodsContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.RequireGoodsPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract's view side: the presenter answers each request by calling one of the
 * set* methods below on this fragment.
 */
public class RequireGoodsActivity extends Fragment implements RequireGoodsContract.View {
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.draw)
    DrawerLayout draw;
    private ToGoodsLeftAdapter leftAdapter;
    private ToGoodsRightAdapter rightAdapter;
    /**
     * Category tree shared with leftAdapter. Each parent holds its child list, and the
     * selected/checked flags on parents and children drive the left list's highlighting.
     */
    private final List<ToGoodsLeftBean> list = new ArrayList<>();
    /**
     * Id of the selected parent or child category. It is sent with every goods page request, and
     * setRequireLeft resets it to an empty string before choosing a start category.
     */
    private String categoryId;
    /**
     * Page size sent as text with every goods request. upDataRightList also parses it, and treats
     * a raw page with fewer than 12 items as the last page.
     */
    private final String pageSize = "12";
    /**
     * Number of the next page to request. setPage resets it to 1, and setRequireGoodsRight
     * increments it on each response, so page equals 2 right after the first page arrives.
     */
    private int page = 1;
    private RequireGoodsPresenter requireGoodsPresenter;
    private String storeId;
    /**
     * Rows shown by rightAdapter. upDataRightList may replace this reference with a fresh page
     * list or append to it.
     */
    private List<ToGoodsRightAdapterBean> rightList = new ArrayList<>();
    /**
     * Goods from the loaded pages whose first unit is not shown as in stock with a positive
     * virtual store. They stay here until the last page, then go to the end of the list. A
     * category change or page reset clears the list.
     */
    private final List<ToGoodsRightAdapterBean> OldList = new ArrayList<>();
    private View view;
    /**
     * User entry string read from shared preferences and passed to every presenter request.
     */
    private String userEntryBean;
    /**
     * Serialized list holding the single store id, used as the store argument of cart requests.
     */
    private String storeIdList;

    /**
     * Raw item count of the last non-empty goods page, counted before filtering, so out-of-stock
     * items still count toward a full page.
     */
    private int reallyNub;
    /**
     * Counts onHiddenChanged calls. The first call only clears MainActivity.indexStatus, and later
     * calls handle the return to the screen.
     */
    private int presenterNum = 0;
    /**
     * Cart contents from the latest cart response. upDataRightList copies their quantities into
     * matching goods rows.
     */
    private final List<NewShopResultBean> shopList = new ArrayList<>();

    private NewShopAddDialogNew newShopAddDialog;
    /**
     * Set by onPause while the fragment is hidden. The next onResume clears it and skips its
     * reload once.
     */
    private boolean isTrue = false;
    /**
     * True until the first cart response. That response then requests the category tree and clears
     * this flag.
     */
    private boolean isLeftTrue = true;
    /**
     * Base-unit amount sent in the pending add or reduce request. setRequireAdd, setRequireReduce
     * and setRequireNum apply it to the row at rightNumPosition.
     */
    private int nubS;
    /**
     * Second-unit amount sent in the pending add or reduce request, applied to the row's om count
     * by the same callbacks.
     */
    private int nubOm;
    /**
     * Last value passed to onHiddenChanged, read by onPause.
     */
    private boolean hiddenS = false;
    /**
     * Set by a category click so the next list refresh scrolls back to the top once.
     */
    private boolean scroll = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in the field, so a later onCreateView returns it unchanged and
        // skips all setup. The views must be bound before the init methods touch them. result()
        // registers the permission launcher that setIOSDialog later uses, and requestPermissionTwo
        // records whether the camera permission is already granted.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_vlet_goods, container, false);
            requireGoodsPresenter = new RequireGoodsPresenter(getActivity(), this);
            ButterKnife.bind(this, view);
            // The stored value comes back as an object. Appending an empty string turns it into
            // text, with an empty default when nothing is stored.
            userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") + "";
            initRefresh();
            initAdapter();
            initRightAdapter();
            initSetData();
            result();
            requestPermissionTwo();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hiddenS = hidden;
        if (presenterNum > 0) {
            if (!hidden) {
                // Only the group is expanded here. No goods are requested. Because indexStatus is
                // still true when the cart response arrives, setRequireCart calls getInitS to load
                // page 1 of this category.
                if (MainActivity.indexStatus) {
                    page = 1;
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getFatherId().equals(MainActivity.index)) {
                                leftIndex = i;
                                categoryId = list.get(i).getFatherId();
                                expandableListView.expandGroup(leftIndex);
                                break;
                            }
                        }
                    }

                } else {
                    if (AppInfo.getInstance().isClass()) {
                        update();
                    } else {
                        if (list.size() != 0) {
                            // Slot 1 of the update status is nonzero while the goods list needs
                            // reloading. Raising indexStatus makes the following cart response
                            // reload page 1.
                            if (AppInfo.getInstance().getUpdateStatus()[1] != 0) {
                                MainActivity.indexStatus = true;
                            }
                        }
                    }

                }
                if (requireGoodsPresenter != null) {
                    requireGoodsPresenter.getRequireCart(userEntryBean, storeIdList);
                }
            }
        } else {
            if (MainActivity.indexStatus) {
                MainActivity.indexStatus = false;
            }
        }
        presenterNum++;
    }

    /**
     * Selects the category whose id equals AppInfo's class id, compared as text (id 15 matches
     * "15"). A parent match expands that group and returns at once. A child match expands the
     * parent, checks the child and ends that group's inner loop, while the outer loop moves on to
     * the remaining groups. The page is reset to 1, but the goods request comes from the caller's
     * cart or category callback.
     */
    private void update() {
        page = 1;
        if (list.size() > 0) {
            int isClassId = AppInfo.getInstance().getIsClassId();
            for (int i = 0; i < list.size(); i++) {
                ToGoodsLeftBean toGoodsLeftBean = list.get(i);
                if (toGoodsLeftBean.getFatherId().equals(isClassId + "")) {
                    leftIndex = i;
                    categoryId = toGoodsLeftBean.getFatherId();
                    expandableListView.expandGroup(leftIndex);
                    return;
                } else {
                    for (int i1 = 0; i1 < toGoodsLeftBean.getToGoodsLeftChildBeanList().size(); i1++) {
                        ToGoodsLeftChildBean toGoodsLeftChildBean = toGoodsLeftBean.getToGoodsLeftChildBeanList().get(i1);
                        if (toGoodsLeftChildBean.getChildId().equals(isClassId + "")) {
                            leftIndex = i;
                            categoryId = toGoodsLeftChildBean.getChildId();
                            expandableListView.expandGroup(i);
                            toGoodsLeftChildBean.setChecked(true);
                            break;
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTrue) {
            isTrue = false;
            return;
        }
        if (list.size() != 0) {
            if (AppInfo.getInstance().getUpdateStatus()[1] != 0) {
                getInitS();
            } else {
                requireGoodsPresenter.getRequireCart(userEntryBean, storeIdList);
            }
        } else {
            requireGoodsPresenter.getRequireCart(userEntryBean, storeIdList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a pause taken while hidden sets the skip flag. A pause while visible leaves
        // onResume to reload as usual.
        if (hiddenS) {
            isTrue = true;
        }
    }

    private void initSetData() {
        // Builds the store id from the supplier store bean, then wraps it in a one-element list
        // for the cart requests that expect a store list.
        storeId = GetUserEntryUtils.getSupplierStoreBean().getId() + "";
        List<String> stringList = new ArrayList<>();
        stringList.add(storeId);
        storeIdList = GsonUtils.toJson(stringList);
    }

    private void initRightAdapter() {
        rightAdapter = new ToGoodsRightAdapter(getActivity());
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(rightAdapter);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // A long press records the row in indexRight and its window position, which showLabelPopup
        // uses to place the label popup above or below the row.
        rightAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View view, int position) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                indexRight = position;
                showLabelPopup(view, location, rightList.get(position).getPageListBean().getCommodityId() + "");
            }
        });
        // A plain item tap opens the quantity dialog with shopStatus 2, so confirming adds to the
        // cart. The adapter's shopDialog value becomes dialogs and decides which count the success
        // callback updates.
        rightAdapter.setOnItemListener(new ToGoodsRightAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView textView, int shopDialog) {
                rightNumPosition = position;
                dialogs = shopDialog;
                setShopDialog(2, position, shopDialog);
            }
        });
        rightAdapter.setOnNumChangeListener(new ToGoodsRightAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView textView, ImageView imageView, int shopDialog) {

            }

            @Override
            public void onNumChangeListener(int position, TextView textView, ImageView imageView, int shopDialog, int isAdd) {
                rightNumPosition = position;
                if (shopDialog == 1) {
                    //走加法 判断是什么下单方式 然后执行加法 监听返回
                    if (isAdd == 1) {
                        dialogs = 1;
                        setShopDialog(2, position, 1);
                    } else if (isAdd == 2) {
                        dialogs = 1;
                        setShopDialog(2, position, 1);
                    } else if (isAdd == 3) {
                        dialogs = 3;
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean finalPageListBean = toGoodsRightAdapterBean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = finalPageListBean.getUnitList().get(0);
                        // The first tap on an empty row adds the whole MOQ, and every later tap
                        // adds 1. For example, MOQ 5 with count 0 sends 5, and count 5 sends 1.
                        // When stock is shown, a new total above the virtual store (count 9, store
                        // 9, new total 10) shows a short stock warning and sends nothing.
                        double commodityVirtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                        double commodityMoq = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = Integer.parseInt(toGoodsRightAdapterBean.getNum());
                        if (num == 0 && commodityMoq > 1) {
                            nubS = (int) commodityMoq;
                            num = nubS;
                        } else {
                            num = num + 1;
                            nubS = 1;
                        }
                        if (unitListBean.isCommodityInventoryShow()) {
                            if (num > commodityVirtualStore) {
                                ToastUitl.showShort("库存不足");
                                return;
                            }
                        }
                        // The base amount goes in the fourth argument and "0" in the fifth, the
                        // second-unit slot, with no SKU.
                        requireGoodsPresenter.getRequireAdd(userEntryBean, finalPageListBean.getCommodityId() + "", finalPageListBean.getCommoditySupplierId() + "", nubS + "", "0", null);
                    } else if (isAdd == 4) {
                        dialogs = 4;
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean finalPageListBean = toGoodsRightAdapterBean.getPageListBean();
                        // Second-unit goods use unit 1 for MOQ and multiple, but the stock figure
                        // and its show flag come from base unit 0. For example, om count 2 with
                        // multiple 6 and store 15 becomes 3, and 3 × 6 = 18 is above 15, so the
                        // add is blocked.
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean2 = finalPageListBean.getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = finalPageListBean.getUnitList().get(1);
                        double commodityVirtualStore = Double.parseDouble(unitListBean2.getCommodityVirtualStore());
                        double commodityMoq = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = toGoodsRightAdapterBean.getOmNum();
                        int zuiqian = unitListBean.getCommodityMultiple();
                        if (num == 0 && commodityMoq > 1) {
                            nubOm = (int) commodityMoq;
                            num = nubOm;
                        } else {
                            nubOm = 1;
                            num = num + 1;
                        }
                        if (unitListBean2.isCommodityInventoryShow()) {
                            if (num * zuiqian > commodityVirtualStore) {
                                ToastUitl.showShort("库存不足");
                                return;
                            }
                        }
                        // The order here mirrors the base-unit add: "0" for the base amount and
                        // nubOm for the second unit.
                        requireGoodsPresenter.getRequireAdd(userEntryBean, finalPageListBean.getCommodityId() + "", finalPageListBean.getCommoditySupplierId() + "", "0", nubOm + "", null);
                    }
                } else {
                    //减法走修改购物车 然后改变UI和监听返回
                    ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
                    StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
                    if (isAdd == 3) {
                        dialogs = 3;
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean1 = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                        double commodityMoq = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = Integer.parseInt(toGoodsRightAdapterBean1.getNum());
                        // A count equal to an MOQ above 1 is removed as a whole block. For
                        // example, count 5 with MOQ 5 sends 5 and leaves 0. Any other count is
                        // reduced by 1. The double MOQ is compared with the int count after
                        // widening.
                        if (num == commodityMoq && commodityMoq > 1) {
                            nubS = (int) commodityMoq;
                            requireGoodsPresenter.getRequireReduce(userEntryBean, pageListBean.getCommodityId() + "", "0", "0", nubS + "", "0", null);
                        } else {
                            nubS = 1;
                            requireGoodsPresenter.getRequireReduce(userEntryBean, pageListBean.getCommodityId() + "", "0", "0", "1", "0", null);
                        }
                    } else if (isAdd == 4) {
                        dialogs = 4;
                        //拿到对应的减法
                        ToGoodsRightAdapterBean toGoodsRightAdapterBean1 = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(1);
                        double commodityMoq = Double.parseDouble(unitListBean.getCommodityMoq());
                        int num = toGoodsRightAdapterBean1.getOmNum();
                        // Same block rule for the second unit, based on the row's om count and
                        // unit 1's MOQ.
                        if (num == commodityMoq && commodityMoq > 1) {
                            nubOm = (int) commodityMoq;
                            requireGoodsPresenter.getRequireReduce(userEntryBean, pageListBean.getCommodityId() + "", nubOm + "", "0", "0", "0", null);
                        } else {
                            nubOm = 1;
                            requireGoodsPresenter.getRequireReduce(userEntryBean, pageListBean.getCommodityId() + "", "1", "0", "0", "0", null);
                        }
                    }

                }
            }
        });
    }

    /**
     * Builds the quantity dialog for one goods row. With two units, unit 1 fills the second-unit
     * (om) fields and unit 0 the base (ot) fields. With one unit, the om fields are zero or empty.
     * The SKU list is passed only when it is non-empty, otherwise null. On confirm, shopStatus 3
     * sends the quantities through getRequireNum, and any other status adds through getRequireAdd.
     */
    private void setShopDialog(int shopStatus, int position, int isAdd) {
        ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(position);
        StoreClassificationRightResultBean.PageListBean finalPageListBean = toGoodsRightAdapterBean.getPageListBean();
        List<DialogSkuBeanNew.SkuListBean> skuListBeanList = null;
        if (rightList.get(position).getPageListBean().getSkuList() != null && rightList.get(position).getPageListBean().getSkuList().size() > 0) {
            skuListBeanList = rightList.get(position).getPageListBean().getSkuList();
        }
        if (finalPageListBean.getUnitList().size() == 2) {
            //2则是归属于都有的商品
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = finalPageListBean.getUnitList().get(1);
            String om_zl_unit = unitListBean1.getCommodityWeightUnit();
            String om_moq = unitListBean1.getCommodityMoq();
            String om_price = unitListBean1.getCommodityBatchPrice();
            String percent = unitListBean1.getCommodityMultiple() + "";
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean2 = finalPageListBean.getUnitList().get(0);
            String ot_zl_unit = unitListBean2.getCommodityWeightUnit();
            String ot_Moq = unitListBean2.getCommodityMoq();
            String ot_price = unitListBean2.getCommodityBatchPrice();
            NewShopAddDialogBeanNew newShopAddDialogBean = new NewShopAddDialogBeanNew(
                    unitListBean2.isCommodityInventoryShow(),
                    unitListBean2.getCommodityUnitDefault(),
                    unitListBean1.getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(finalPageListBean.getCommodityName()),
                    rightList.get(position).getOmNum(), rightList.get(position).getOtNum(),
                    om_zl_unit, ot_zl_unit,
                    om_moq, ot_Moq, om_price, ot_price,
                    percent + "", finalPageListBean.getCommodityMainPic(), unitListBean2.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), newShopAddDialogBean, skuListBeanList);
        } else {
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean2 = finalPageListBean.getUnitList().get(0);
            String ot_zl_unit = unitListBean2.getCommodityWeightUnit();
            String ot_Moq = unitListBean2.getCommodityMoq();
            String ot_price = unitListBean2.getCommodityBatchPrice();
            String percent = unitListBean2.getCommodityMultiple() + "";
            NewShopAddDialogBeanNew newShopAddDialogBean = new NewShopAddDialogBeanNew(
                    unitListBean2.isCommodityInventoryShow(),
                    unitListBean2.getCommodityUnitDefault(),
                    0,
                    URLDUtils.URLDUtils(finalPageListBean.getCommodityName()),
                    0, rightList.get(position).getOtNum(),
                    "", ot_zl_unit,
                    "", ot_Moq, "", ot_price,
                    percent + "", finalPageListBean.getCommodityMainPic(), unitListBean2.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), newShopAddDialogBean, skuListBeanList);
        }
        // The listener is set after show, so it applies to this dialog only. newShopAddDialog
        // keeps the latest instance for the success callbacks to dismiss.
        newShopAddDialog.show();
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                // An empty base amount from the dialog is ignored: nothing is sent and the dialog
                // stays open.
                if (!TextUtils.isEmpty(otNum)) {
                    // Builds the request body as a map with the user entry and a one-item cart
                    // list, then converts it to JSON for the presenter.
                    if (shopStatus == 3) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("userEntry", userEntryBean);
                        List<Map<String, String>> objectList = new ArrayList<>();
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("commodityId", finalPageListBean.getCommodityId() + "");
                        map2.put("supplierId", finalPageListBean.getCommoditySupplierId() + "");
                        map2.put("omNum", omNum);
                        map2.put("otNum", otNum);
                        map2.put("skuId", skuId);
                        map2.put("purchaseUserId", "");
                        map2.put("purchaseUserName", "");
                        objectList.add(map2);
                        map.put("cartList", objectList);
                        requireGoodsPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(map));
                    } else {
                        // The stock pre-check runs only for isAdd 3 and 4, and blocks only when
                        // the first unit shows stock. The base check is current ot plus entered ot
                        // against the virtual store. The second-unit check is (entered om +
                        // current om) × multiple. For example, (2 + 1) × 6 = 18 against a store of
                        // 15 is blocked.
                        if (isAdd == 3 || isAdd == 4) {
                            ToGoodsRightAdapterBean toGoodsRightAdapterBean1 = rightList.get(position);
                            StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean1.getPageListBean();
                            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                            double commodityVirtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                            if (isAdd == 3) {
                                int num = toGoodsRightAdapterBean1.getOtNum();
                                if (num + Integer.parseInt(otNum) > commodityVirtualStore) {
                                    if (unitListBean.isCommodityInventoryShow()) {
                                        ToastUitl.showShort("库存不足");
                                        return;
                                    }
                                }
                            } else {
                                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean2 = pageListBean.getUnitList().get(1);
                                int zuiqian = unitListBean2.getCommodityMultiple();
                                if ((Integer.parseInt(omNum) + toGoodsRightAdapterBean1.getOmNum()) * zuiqian > commodityVirtualStore) {
                                    if (unitListBean.isCommodityInventoryShow()) {
                                        ToastUitl.showShort("库存不足");
                                        return;
                                    }

                                }
                            }
                        }
                        // The entered amounts are kept for the success callbacks. omNum may be
                        // empty for single-unit goods, in which case nubOm keeps its earlier value.
                        nubS = Integer.parseInt(otNum);
                        if (!TextUtils.isEmpty(omNum)) {
                            nubOm = Integer.parseInt(omNum);
                        }
                        // The order is the base amount, then the second-unit amount, then the
                        // chosen SKU id, exactly as entered in the dialog.
                        requireGoodsPresenter.getRequireAdd(userEntryBean, finalPageListBean.getCommodityId() + "", finalPageListBean.getCommoditySupplierId() + "", otNum, omNum, skuId);
                    }
                }
            }
        });
    }

    /**
     * Pull-to-refresh is off, and only load-more is active. Each load-more asks for the current
     * value of page, which the previous response has already advanced to the next page.
     */
    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requireGoodsPresenter.getRequireGoodsRight(storeId, categoryId + "", pageSize, page + "", "", userEntryBean);
            }
        });
        refresh.setEnableRefresh(false);
    }

    private void initAdapter() {
        leftAdapter = new ToGoodsLeftAdapter(getActivity(), list);
        expandableListView.setAdapter(leftAdapter);
        // Clicking a collapsed group makes its parent the category, clears the leftover list and
        // the no-more-data state, resets page 1 and reloads the cart. setRequireTwoCart then
        // requests the goods. Clicking an expanded group only unchecks its children before the
        // list collapses it. Returning false keeps the ExpandableListView's own expand and
        // collapse.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (!parent.isGroupExpanded(groupPosition)) {
                    scroll = true;
                    OldList.clear();
                    refresh.finishLoadMore();
                    refresh.setNoMoreData(false);
                    leftIndex = groupPosition;
                    categoryId = list.get(groupPosition).getFatherId();
                    setPage();
                    requireGoodsPresenter.getRequireTwoCart(userEntryBean, storeIdList);
                } else {
                    for (int i = 0; i < list.get(groupPosition).getToGoodsLeftChildBeanList().size(); i++) {
                        list.get(groupPosition).getToGoodsLeftChildBeanList().get(i).setChecked(false);
                    }
                    leftAdapter.flashData(list);
                }
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Stopping the fling first keeps the goods list from scrolling while its rows are
                // about to be replaced.
                recycler.stopScroll();
                //如果选中的根不是展开的根节点，那就关闭其他后面的展开节点
                for (int i = 0; i < expandableListView.getExpandableListAdapter().getGroupCount(); i++) {
                    if (groupPosition != i) {
                        if (list.get(i).isSelected()) {//一般是只有1个展开的
                            expandableListView.collapseGroup(i);
                            list.get(i).setSelected(false);
                        }
                    } else {
                        list.get(i).setSelected(true);
                    }
                }
                leftAdapter.flashData(list);
            }
        });
        // Makes the tapped child the category. Only that child stays checked, and every parent's
        // checked flag is cleared. Its group is expanded, page is reset to 1 and the cart is
        // reloaded, and setRequireTwoCart then requests the goods.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                scroll = true;
                recycler.stopScroll();
                refresh.finishLoadMore();
                refresh.setNoMoreData(false);
                OldList.clear();
                categoryId = list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition).getChildId();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                    for (int i1 = 0; i1 < list.get(i).getToGoodsLeftChildBeanList().size(); i1++) {
                        if (i == groupPosition) {
                            if (i1 == childPosition) {
                                list.get(i).getToGoodsLeftChildBeanList().get(i1).setChecked(true);
                            } else {
                                list.get(i).getToGoodsLeftChildBeanList().get(i1).setChecked(false);
                            }
                        } else {
                            list.get(i).getToGoodsLeftChildBeanList().get(i1).setChecked(false);
                        }
                    }
                }
                expandableListView.expandGroup(groupPosition);
                setPage();
                requireGoodsPresenter.getRequireTwoCart(userEntryBean, storeIdList);
                return false;
            }
        });
    }

    private void setPage() {
        page = 1;
    }

    @OnClick({R.id.iv_sao, R.id.ll_search})
    public void onViewClicked(View view) {
        // The scan button first checks permissionsId. While it is 0, requestPermission checks
        // again and may ask for the camera. Once it is 1, the scanner opens directly. The search
        // row always opens the search screen.
        switch (view.getId()) {
            case R.id.iv_sao:
                if (permissionsId == 0) {
                    requestPermission();
                } else {
                    Intent it = new Intent(getActivity(), NewScanActivity.class);
                    startActivity(it);
                }
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the camera permission is requested, for the scanner.
     */
    private final String[] permissions = {Manifest.permission.CAMERA};  //申请权限
    private ActivityResultLauncher<String[]> someActivityResultLauncher;
    /**
     * 1 once the camera permission is known to be granted, either at creation or after the system
     * request. 0 otherwise.
     */
    private int permissionsId = 0;

    /**
     * Only records the current grant state at creation and never prompts. The 0 it compares
     * against is PackageManager.PERMISSION_GRANTED.
     */
    private void requestPermissionTwo() {
        boolean isBoolean = true;
        for (int i = 0; i < permissions.length; i++) {
            int caremerPermission = ContextCompat.checkSelfPermission(getActivity(), permissions[i]);
            if (caremerPermission != 0) {
                isBoolean = false;
            }
        }
        if (isBoolean) {
            permissionsId = 1;
        }
    }

    /**
     * Shows a yes/no explanation dialog. The right button launches the system permission request
     * through the registered launcher, and the left button shows a toast asking for the
     * permission. Both buttons close the dialog.
     */
    private void setIOSDialog(String string, int i) {
        IOSDialog iosDialog = new IOSDialog(getActivity(), "", string, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(getActivity(), "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                someActivityResultLauncher.launch(permissions);
                iosDialog.dismiss();
            }
        });
    }

    /**
     * Stops at the first permission not granted and shows the explanation dialog. When all are
     * granted, the scanner opens at once.
     */
    private void requestPermission() {
        boolean isBoolean = true;
        for (int i = 0; i < permissions.length; i++) {
            int caremerPermission = ContextCompat.checkSelfPermission(getActivity(), permissions[i]);
            if (caremerPermission != PackageManager.PERMISSION_GRANTED) {
                isBoolean = false;
                setIOSDialog("扫描二维码需要相机权限，是否进行扫描？", 1);
                break;
            }
        }
        if (isBoolean) {
            Intent it = new Intent(getActivity(), NewScanActivity.class);
            startActivity(it);
        }
    }

    private void result() {
        // Handles the system permission answer. Any denied entry shows a toast. If every entry is
        // granted, the grant is remembered and the scanner opens.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        boolean isBoolean = true;
                        Iterator<Boolean> iterator = result.values().iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next()) {
                                isBoolean = false;
                                Toast.makeText(getActivity(), "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                        if (isBoolean) {
                            permissionsId = 1;
                            Intent it = new Intent(getActivity(), NewScanActivity.class);
                            startActivity(it);
                        }
                    }
                });
    }

    //以上为处理权限问题

    /**
     * 显示提示信息
     */
    @Override
    public void setShow(String string) {
        // Also finishes load-more, so the footer stops spinning after an error message.
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
        refresh.finishLoadMore();
    }


    @Override
    public void setRequireGoodsRight(NewSearchDataBean newSearchDataBean, String pageSize) {
        // Only load-more responses need the footer finished, since page 1 comes from code rather
        // than the footer.
        if (page > 1) {
            refresh.finishLoadMore();
        }
        // Clears the stale flag so the next onResume or show does not reload this page again.
        AppInfo.getInstance().getUpdateStatus()[1] = 0;
        page++;
        if (newSearchDataBean.getResult() != null) {
            StoreClassificationRightResultBean bean = new Gson().fromJson(newSearchDataBean.getResult(), StoreClassificationRightResultBean.class);
            // Rows whose first unit shows stock with a positive virtual store go into this page's
            // list. Other rows with units go to OldList, and rows without units are dropped.
            // reallyNub counts all raw items. For example, 12 items with 3 out of stock give 9
            // rows and reallyNub 12, so more pages may follow.
            if (bean.getPageList() != null && bean.getPageList().size() > 0) {
                reallyNub = bean.getPageList().size();
                List<ToGoodsRightAdapterBean> adapterList = new ArrayList<>();

                for (int i = 0; i < bean.getPageList().size(); i++) {
                    StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageList().get(i);
                    List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitListBeanList = pageListBean.getUnitList();
                    if (unitListBeanList != null && unitListBeanList.size() > 0) {
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitListBeanList.get(0);
                        if (unitListBean.isCommodityInventoryShow()
                                && Double.parseDouble(unitListBean.getCommodityVirtualStore()) > 0) {
                            adapterList.add(new ToGoodsRightAdapterBean(2, false, "0", pageListBean));
                        } else {
                            OldList.add(new ToGoodsRightAdapterBean(2, false, "0", pageListBean));
                        }
                    }
                }
                // page 2 means this was the first page, so the new rows replace the list. Later
                // pages are appended.
                if (page == 2) {
                    upDataRightList(adapterList, 0);
                } else {
                    upDataRightList(adapterList, 1);
                }
            } else {
                // An empty page ends paging. On the first page the list is cleared and a
                // placeholder row is added. On later pages the leftover goods are appended at the
                // end before the adapter is refreshed.
                reallyNub = 0;
                if (page == 2) {
                    rightList.clear();
                    isNoData();
                } else {
                    if (OldList.size() > 0) {
                        rightList.addAll(OldList);
                    }
                }
                rightAdapter.setList(rightList);
                refresh.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Adds the type-3 empty-state row only when no rows remain, so repeated calls add it once.
     */
    private void isNoData() {
        if (rightList.size() == 0) {
            rightList.add(new ToGoodsRightAdapterBean(3));
        }
    }

    /**
     * Index of the group last chosen, either by a click or by matching a stored category id.
     */
    private int leftIndex;

    @Override
    public void setRequireLeft(StoreClassificationLeftBean storeClassificationLeftBean, String pageSize) {
        if (storeClassificationLeftBean.getResult() != null) {
            ToGoodsLeftResultBean dataRight = new Gson().fromJson(storeClassificationLeftBean.getResult(), ToGoodsLeftResultBean.class);
            for (int i = 0; i < dataRight.getChildren().size(); i++) {
                ToGoodsLeftResultBean.ChildrenBeanXX childrenBean = dataRight.getChildren().get(i);
                List<ToGoodsLeftChildBean> toGoodsLeftChildBeanList = new ArrayList<>();
                if (childrenBean.getChildren() != null && childrenBean.getChildren().size() > 0) {
                    for (int i1 = 0; i1 < childrenBean.getChildren().size(); i1++) {
                        ToGoodsLeftResultBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX = childrenBean.getChildren().get(i1);
                        toGoodsLeftChildBeanList.add(new ToGoodsLeftChildBean(childrenBeanX.getCategoryId() + "", childrenBeanX.getCategoryName(), false));
                    }
                }
                list.add(new ToGoodsLeftBean(childrenBean.getCategoryId() + "", childrenBean.getCategoryName(), false, false, toGoodsLeftChildBeanList));
            }
            setPage();
            LogUtils.loge("categoryId====================" + categoryId);
            categoryId = "";
            if (!AppInfo.getInstance().isClass()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFatherId().equals(MainActivity.index)) {
                        leftIndex = i;
                        categoryId = list.get(i).getFatherId();
                        expandableListView.expandGroup(leftIndex);
                        break;
                    }
                }
                if (list.size() > 0) {
                    list.get(0).setSelected(true);
                }
            } else {
                update();
                AppInfo.getInstance().setClass(false);
            }
            requireGoodsPresenter.getRequireGoodsRight(storeId, categoryId + "", this.pageSize, page + "", "", userEntryBean);
            leftAdapter.flashData(list);
        }
    }

    /**
     * Which count the pending cart change touches: 3 for the base unit, 4 for the second unit.
     * Other values leave the rows unchanged in the success callbacks.
     */
    private int dialogs;
    /**
     * Row index of the pending cart change. The success callbacks read it to know which row to
     * update.
     */
    private int rightNumPosition;

    @Override
    public void setRequireAdd(VletAddShopBean bean) {
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
            if (dialogs == 3 || dialogs == 4) {
                int nub;
                if (dialogs == 3) {
                    nub = nubS + rightList.get(rightNumPosition).getOtNum();
                    rightList.get(rightNumPosition).setOtNum(nub);
                } else {
                    nub = nubOm + rightList.get(rightNumPosition).getOmNum();
                    rightList.get(rightNumPosition).setOmNum(nub);
                    if (rightList.get(rightNumPosition).getOtNum() != 0) {
                        nub = rightList.get(rightNumPosition).getOtNum();
                    }
                }
                rightList.get(rightNumPosition).setNum(nub + "");
                nubS = 0;
                nubOm = 0;
                rightAdapter.notifyItemChanged(rightNumPosition);
            }
        } else {
            // When the message contains the item-number marker, only the text before its first
            // occurrence is shown.
            if ((bean.getMsg()).contains("货号")) {
                String str = (bean.getMsg()).split("货号")[0];
                setShow(str);
            } else {
                setShow(bean.getMsg());
            }
        }
    }

    @Override
    public void setRequireOrder(VletShopPreCreateBean bean) {
    }

    @Override
    public void setRequireReduce(VletChangeNumBean vletChangeNumBean) {
        if (vletChangeNumBean.getResult() != null && vletChangeNumBean.getResult().equals(
                "执行成功")) {
            ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(rightNumPosition);
            StoreClassificationRightResultBean.PageListBean pageListBean = toGoodsRightAdapterBean.getPageListBean();
            if (dialogs == 3 || dialogs == 4) {
                int nub;
                if (dialogs == 4) {
                    // Subtracts the amount sent in the reduce request. For example, a count of 5
                    // minus nubOm 5 leaves 0.
                    nub = rightList.get(rightNumPosition).getOmNum() - nubOm;
                    rightList.get(rightNumPosition).setOmNum(nub);
                    if (rightList.get(rightNumPosition).getOtNum() != 0) {
                        nub = rightList.get(rightNumPosition).getOtNum();
                    }
                } else {
                    nub = Integer.parseInt(rightList.get(rightNumPosition).getNum()) - nubS;
                    rightList.get(rightNumPosition).setOtNum(nub);
                }
                rightList.get(rightNumPosition).setNum(nub + "");
                rightAdapter.notifyItemChanged(rightNumPosition);
            }
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
        } else {
            if ((vletChangeNumBean.getMsg()).contains("货号")) {
                String str = (vletChangeNumBean.getMsg()).split("货号")[0];
                setShow(str);
            } else {
                setShow(vletChangeNumBean.getMsg());
            }
        }
    }

    @Override
    public void setRequireNum(NewShopNumChangeBean newShopNumChangeBean) {
        if (newShopNumChangeBean.getResult() != null && newShopNumChangeBean.getResult().equals("执行成功")) {
            if (dialogs == 3 || dialogs == 4) {
                int nub = 0;
                if (dialogs == 4) {
                    nub = nubOm + rightList.get(rightNumPosition).getOmNum();
                    rightList.get(rightNumPosition).setOmNum(nub);
                    if (rightList.get(rightNumPosition).getOtNum() != 0) {
                        nub = rightList.get(rightNumPosition).getOtNum();
                    }
                } else {
                    nub = nubS + rightList.get(rightNumPosition).getOtNum();
                    rightList.get(rightNumPosition).setOtNum(nub);
                }
                rightList.get(rightNumPosition).setNum(nub + "");
                rightAdapter.notifyItemChanged(rightNumPosition);
            }
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
        } else {
            if ((newShopNumChangeBean.getMsg()).contains("货号")) {
                String str = (newShopNumChangeBean.getMsg()).split("货号")[0];
                setShow(str);
            } else {
                setShow(newShopNumChangeBean.getMsg());
            }
        }
    }

    @Override
    public void setRequireCart(NewVletShopDataBean newVletShopDataBean) {
        if (newVletShopDataBean != null) {
            if (newVletShopDataBean.getResult() != null) {
                if (newVletShopDataBean.getResult().equals("没有找到对应的资源")) {
                    System.out.println("走到没有资源");
                    shopList.clear();
                    //初始化
                    if (!isLeftTrue) {
                        if (MainActivity.indexStatus) {
                            getInitS();
                        } else {
                            if (AppInfo.getInstance().isClass()) {
                                getInitS();
                            } else {
                                // The reset runs only once at least one page is loaded (page above
                                // 1). Only goods rows are touched, and the placeholder row is
                                // skipped.
                                if (rightList.size() > 0) {
                                    if (page > 1) {
                                        boolean isPoint = false;
                                        for (int i = 0; i < rightList.size(); i++) {
                                            ToGoodsRightAdapterBean classificationRightResultBean = rightList.get(i);
                                            if (classificationRightResultBean.getPageListBean() != null) {
                                                if (!classificationRightResultBean.getNum().equals("0")) {
                                                    classificationRightResultBean.setNum("0");
                                                    isPoint = true;
                                                }
                                            }
                                        }
                                        if (isPoint) {
                                            rightAdapter.setList(rightList);
                                        }
                                    }
                                }

                            }
                        }
                    }
                } else {
                    List<NewShopResultBean> dataListBeanList = new Gson().fromJson(newVletShopDataBean.getResult(), new TypeToken<List<NewShopResultBean>>() {
                    }.getType());
                    shopList.clear();
                    shopList.addAll(dataListBeanList);
                    System.out.println("购物车数量-------" + shopList.size());
                    //初始化
                    if (!isLeftTrue) {
                        if (MainActivity.indexStatus) {
                            getInitS();
                        } else {
                            if (AppInfo.getInstance().isClass()) {
                                getInitS();
                            } else {
                                // Passes rightList itself with status 0, so the counts are merged
                                // in place and the reference stays the same.
                                upDataRightList(rightList, 0);
                            }
                        }
                    }

                }
            }
        }
        // The one-time index request has now been used, whichever branch ran above.
        MainActivity.indexStatus = false;
        // The class flag is cleared only once categories exist. With an empty tree, categories are
        // requested again and the flag is left for setRequireLeft.
        if (!isLeftTrue) {
            if (list.size() != 0) {
                AppInfo.getInstance().setClass(false);
            } else {
                isLeftTrue = false;
                requireGoodsPresenter.getRequireLeft(storeId + "");
            }
        } else {
            isLeftTrue = false;
            requireGoodsPresenter.getRequireLeft(storeId + "");
        }
    }

    @Override
    public void setRequireTwoCart(NewVletShopDataBean newVletShopDataBean) {
        if (newVletShopDataBean != null) {
            if (newVletShopDataBean.getResult() != null) {
                if (newVletShopDataBean.getResult().equals("没有找到对应的资源")) {
                    shopList.clear();
                } else {
                    List<NewShopResultBean> dataListBeanList = new Gson().fromJson(newVletShopDataBean.getResult(), new TypeToken<List<NewShopResultBean>>() {
                    }.getType());
                    shopList.clear();
                    shopList.addAll(dataListBeanList);
                }
                requireGoodsPresenter.getRequireGoodsRight(storeId, categoryId + "", pageSize, page + "", "", userEntryBean);
            }
        }
    }

    /**
     * Restarts the current category at page 1: clears the leftover goods, stops the footer, allows
     * more data again, then requests the page.
     */
    private void getInitS() {
        OldList.clear();
        refresh.finishLoadMore();
        refresh.setNoMoreData(false);
        setPage();
        requireGoodsPresenter.getRequireGoodsRight(storeId, categoryId + "", pageSize, page + "", "", userEntryBean);
    }

    /**
     * 购物车 0是初次  次次都要初始化右侧 不管是加减还是什么 1是分页
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> adapterListNew, int status) {
        // Each cart entry is matched with the first row that has the same commodity id. The row
        // shows the ot count, or om when ot is 0, and is marked with cleanZero.
        if (shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                NewShopResultBean commodityShopBean = shopList.get(i);
                if (adapterListNew.size() > 0) {
                    for (int i1 = 0; i1 < adapterListNew.size(); i1++) {
                        StoreClassificationRightResultBean.PageListBean resultBean = adapterListNew.get(i1).getPageListBean();
                        if (resultBean != null) {
                            if (commodityShopBean.getCommodityId() == resultBean.getCommodityId()) {
                                ToGoodsRightAdapterBean styleTwoAdapterBean = adapterListNew.get(i1);
                                if (commodityShopBean.getOtNum() != 0) {
                                    styleTwoAdapterBean.setNum(commodityShopBean.getOtNum() + "");
                                } else {
                                    styleTwoAdapterBean.setNum(commodityShopBean.getOmNum() + "");
                                }
                                styleTwoAdapterBean.setOtNum(commodityShopBean.getOtNum());
                                styleTwoAdapterBean.setOmNum(commodityShopBean.getOmNum());
                                styleTwoAdapterBean.setCleanZero(true);
                                System.out.println(i1 + "商品车数量-------" + styleTwoAdapterBean.getNum());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Goods rows not matched in this pass have their shown number reset to "0". Matched rows
        // lose the mark, so the next merge starts clean.
        for (int i = 0; i < adapterListNew.size(); i++) {
            ToGoodsRightAdapterBean styleTwoAdapterBean = adapterListNew.get(i);
            if (styleTwoAdapterBean.getType() == 2) {//判断是商品才行
                if (!styleTwoAdapterBean.isCleanZero()) {//没有点中的商品初始化
                    if (!styleTwoAdapterBean.getNum().equals("0")) {
                        styleTwoAdapterBean.setNum("0");
                    }
                } else {
                    styleTwoAdapterBean.setCleanZero(false);
                }
            }
        }

        if (status == 1) {
            rightList.addAll(adapterListNew);
        } else {
            rightList = adapterListNew;
        }
        // A raw page below the page size is the last one, for example 7 items against 12. The
        // leftover goods are removed and added again, so repeated merges over the same list keep
        // one copy at the end, and paging stops.
        if (reallyNub < Integer.parseInt(pageSize)) {//不够数 给补货
            rightList.removeAll(OldList);
            rightList.addAll(OldList);
            refresh.finishLoadMoreWithNoMoreData();
        }
        rightAdapter.setList(rightList);
        // Jumps to the top only after a category change, then clears the flag so later page loads
        // keep the scroll position.
        if (rightList.size() > 0 && scroll) {
            recycler.scrollToPosition(0);
            scroll = false;
        }
    }

    @Override
    public void setClientSign(VletAddShopBean bean) {
        if (bean != null && "true".equals(bean.getResult())) {
            labelPopow.update(indexLabel);
            LabelBean dataBean = labelPopow.getDemo(indexLabel);
            rightList.get(indexRight).getPageListBean().setClientCommodityTag(dataBean.getTagCode());
            rightList.get(indexRight).getPageListBean().setClientCommodityTagDesc(dataBean.getTagDesc());
            rightAdapter.notifyItemChanged(indexRight);
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }

    }

    /**
     * Row whose label popup is open, set by the long-press listener.
     */
    private int indexRight;
    private LabelPopow labelPopow;
    /**
     * Popup position last chosen, held until setClientSign confirms it.
     */
    private int indexLabel;

    /**
     * Creates the popup once, sized to the real screen width. The click listener is set on every
     * call, so it carries the current commodity id. Tag codes are the popup position plus 1, and
     * choosing the row's current tag only closes the popup.
     */
    private void showLabelPopup(View view, int[] ints, String commdity) {
        if (labelPopow == null) {
            Point point = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            labelPopow = new LabelPopow(getActivity(), point.x);
        }
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view1, int position) {
                int tags = rightList.get(indexRight).getPageListBean().getClientCommodityTag();
                int positions = position + 1;
                if (tags == positions) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = position;
                    requireGoodsPresenter.getClientSign(commdity, storeId, userEntryBean, positions + "");
                }
            }
        });
        // Marks the row's current tag and dims the window before showing. A row in the top third
        // of AppInfo's height gets the popup below it, otherwise above it. For example, with
        // height 1800, a row at y 400 shows from the top at 400 plus the row height. A row at y
        // 1200 shows from the bottom at offset 600, so the popup ends at the row's top.
        if (!labelPopow.isShowing()) {
            labelPopow.updateS(rightList.get(indexRight).getPageListBean().getClientCommodityTag());
            addBackground(labelPopow);
            if (ints[1] < AppInfo.getInstance().getHeight() / 3) {
                int locationY = ints[1] + view.getHeight();
                labelPopow.showAtLocation(view, Gravity.TOP, 0, locationY);
            } else {
                int locationY = AppInfo.getInstance().getHeight() - ints[1];
                labelPopow.showAtLocation(view, Gravity.BOTTOM, 0, locationY);
            }
        }
    }

    /**
     * Dims the activity window to 0.7 alpha while the popup is open, and restores full alpha when
     * it closes. Setting this dismiss listener replaces any listener set earlier on the same
     * popup.
     */
    private void addBackground(PopupWindow popupWindow) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getActivity().getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getActivity().getWindow().setAttributes(layoutParams);
            }
        });
    }

}
