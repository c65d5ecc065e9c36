/*
 * Searches a store's goods by typed text or a scanned code, pages the results into a list, and
 * lets the user set cart quantities and client tags per item. Every new search resets currentPage
 * to 1, copies the current cart from AppInfo into rightListS and calls requestSearchData;
 * retuenSearchData parses each page, merges cart quantities in upDataRightList, appends rows to
 * rightList and advances the page. Quantity changes from row buttons or the add dialog update the
 * row and report the new counts to AppInfo.getInfo, and onStop saves AppInfo's cart list as JSON.
 * A long press opens a tag popup whose choice is sent through ClientPresenter and applied in
 * setClientSign. Scanning first goes through a camera-permission flow built on two result
 * launchers registered in initView.
 */
package com.prilavik.opchangegou.newui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.SpUtils;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.adapter.ToGoodsRightAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.ClientPresenter;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.contract.NewSearchDetailsContract;
import com.prilavik.opchangegou.ui.classification.model.NewSearchDetailsModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewSearchDetailsPresenter;
import com.prilavik.opchangegou.utils.dialog.IOSDialog;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 一键搜索商品
 */
public class OneClickSouActivity extends BaseActivity<NewSearchDetailsPresenter, NewSearchDetailsModel> implements NewSearchDetailsContract.View, NewPageContract.clientView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.one_search)
    TextView oneSearch;
    @BindView(R.id.sou)
    ImageView sou;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Page number of the next request; a new search sets it to 1 and every response adds one, so a
     * value of 1 tells retuenSearchData to replace the list rather than append.
     */
    private int currentPage = 1;
    /**
     * Sent to the presenter as a string, so each page asks for 12 items.
     */
    private final String pageSize = "12";
    /**
     * Read from the launching intent's "type" extra (0 when absent); only the value 2 changes
     * behaviour here, by not focusing the search box.
     */
    private int type;
    /**
     * Rows shown by rightAdapter; positions reported by adapter callbacks index into this list.
     */
    private final List<ToGoodsRightAdapterBean> rightList=new ArrayList<>();
    /**
     * Cart snapshot taken from AppInfo at the start of each first-page search, used by
     * upDataRightList to prefill quantities on matching rows.
     */
    private final List<NewShopAdapterBean> rightListS=new ArrayList<>();
    private ToGoodsRightAdapter rightAdapter;
    private String searchText;
    private LabelPopow labelPopow;
    /**
     * Row of the last long press; the tag popup and setClientSign both read and write this row.
     */
    private int indexRight;
    /**
     * Zero-based index of the tag waiting for server confirmation; it is sent as index + 1.
     */
    private int indexLabel;
    private ClientPresenter clientPresenter;
    private String userEntry;
    private String storeId;
    private NewShopAddDialogNew newShopAddDialog;
    /**
     * Binds this view and the model to the presenter, which must happen before any
     * requestSearchData call.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("一键订购商品搜索");
        // The extra is read before anything else here so that the focus decision at the end of
        // initView can use it.
        type = getIntent().getIntExtra("type", 0);
        initRefresh();
        initRightAdapter();
        // Reads the static store bean on MainActivity, so that bean must already be set when this
        // screen opens; the id goes with every search and tag request.
        storeId=""+ MainActivity.supplierStoreListBean.getId();
        userEntry="" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        clientPresenter = new ClientPresenter(this, this);
        // Lets the keyboard's Enter key start the same search as the search button.
        edSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event triggers, so one key press sends one request and not
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String content = edSearch.getText().toString();
                    // Empty text does nothing, and returning false lets the EditText still handle
                    // the key.
                    if (content.equals("")) {
                        return false;
                    }
                    // 回车搜索时收起软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus is expected to be the search box here, since the key event
                    // came from it.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The cart snapshot is refreshed before the request, so quantities changed on
                    // earlier pages or other screens show up in the new results.
                    rightListS.clear();
                    rightListS.addAll(AppInfo.getInstance().getRightListS());
                    searchText = content;
                    // Clears the no-more-data state left by a previous search so that load-more
                    // works again for the new query.
                    smart.setNoMoreData(false);
                    currentPage = 1;
                    mPresenter.requestSearchData(searchText, "", "", pageSize, "" + currentPage, storeId);
                }

                // Always returns false so the key event is never consumed here.
                return false;
            }
        });
        // Both launchers must be registered while the activity is being created, before it is
        // started, which is why they are set up in initView.
        result();
        resultTwo();
        // If the camera permission is already granted this opens the scanner straight away;
        // otherwise it shows the permission dialog.
        requestPermission();
        if (type != 2) {
            edSearch.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the cart kept in AppInfo as JSON under "oneClickShop" each time the screen stops,
        // so quantities set here survive leaving it.
        SpUtils.getInstance(MyApplication.getInstance()).saveString("oneClickShop", GsonUtils.toJson(AppInfo.getInstance().getRightListS()));
    }

    private void initRightAdapter() {
        // The adapter keeps a reference to rightList, so later changes to the list followed by
        // notify calls are what refresh the view.
        rightAdapter = new ToGoodsRightAdapter(this, rightList,1);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(rightAdapter);
        ((DefaultItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        rightAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View view, int postion) {
                // Window coordinates of the pressed row; showLabelPopup uses the y value to choose
                // whether the popup opens above or below it.
                int[] location = new int[2];
                view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                indexRight = postion;
                showLabelPopup(view, location, "" + rightList.get(postion).getPageListBean().getCommodityId());
            }
        });
        // Only the five-argument callback does any work; type 1 raises the count and any other
        // type lowers it, while moshi picks the action (1 or 2 opens the dialog, 3 the main unit,
        // 4 the second unit).
        rightAdapter.setOnNumChangeListener(new ToGoodsRightAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivAdd, int type) {

            }

            @Override
            public void onNumChangeListener(int position, TextView tvNum, ImageView ivAdd, int type, int moshi) {
                if (type == 1) {
                    if (moshi == 1) {
                        setShopDialog(2, position, 1);
                    }
                    if (moshi == 2) {
                        setShopDialog(2, position, 1);
                    }

                    if (moshi == 3) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageListBean();
                        // Stock and minimum order come from the first unit; the count can only
                        // rise while it is below stock.
                        double storeNum = Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore());
                        double moq = Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityMoq());
                        int num = Integer.parseInt(bean.getNum());
                        if (storeNum > num) {
                            // The first tap from zero jumps straight to the minimum order quantity
                            // when it is above 1; for example stock 10, moq 5, count 0 gives 5,
                            // while stock 3 with the same moq gives 5 > 3 and shows the low-stock
                            // toast.
                            if (num == 0) {
                                if (moq > 1) {
                                    num = (int) moq;
                                } else {
                                    num = num + 1;
                                }
                            } else {
                                num = num + 1;
                            }
                            if (num > storeNum) {
                                ToastUitl.showShort("库存不足");
                            } else {
                                rightList.get(position).setNum("" + num);
                                rightList.get(position).setOtNum(num);
                                rightList.get(position).getPageListBean().setBuy(true);
                                rightAdapter.notifyItemChanged(position);
                                // Reports the new main-unit count with mode 1 so AppInfo updates
                                // this commodity in the cart.
                                AppInfo.getInstance().getInfo(num, 0, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                            }
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }

                    } else if (moshi == 4) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageListBean();
                        // Stock is expressed in second-unit terms by dividing first-unit stock by
                        // the second unit's multiple; for example 100 pieces with multiple 12
                        // gives 8.33, so counts up to 8 are allowed.
                        double storeNum = Double.parseDouble(pageListBean.getUnitList().get(0).getCommodityVirtualStore()) / pageListBean.getUnitList().get(1).getCommodityMultiple();
                        double moq = Double.parseDouble(pageListBean.getUnitList().get(1).getCommodityMoq());
                        int num = Integer.parseInt(bean.getNum());
                        if (storeNum > num) {
                            if (num == 0) {
                                if (moq > 1) {
                                    num = (int) moq;
                                } else {
                                    num = num + 1;
                                }
                            } else {
                                num = num + 1;
                            }
                            if (num > storeNum) {
                                ToastUitl.showShort("库存不足");
                            } else {
                                rightList.get(position).setNum("" + num);
                                rightList.get(position).setOmNum(num);
                                rightList.get(position).getPageListBean().setBuy(true);
                                rightAdapter.notifyItemChanged(position);
                                // Mode 2 reports the count as a second-unit quantity.
                                AppInfo.getInstance().getInfo(0, num, bean.getPageListBean().getCommodityId(), 2, rightList.get(position));
                            }
                        } else {
                            ToastUitl.showShort("购买数不能大于库存");
                        }

                    }
                } else if (moshi == 3) {//主单位
                    ToGoodsRightAdapterBean bean = rightList.get(position);
                    int num = Integer.parseInt(bean.getNum());
                    double moq = Double.parseDouble(bean.getPageListBean().getUnitList().get(0).getCommodityMoq());
                    if (num == moq && moq > 1) {
                        num = 0;
                    } else {
                        num = num - 1;
                    }
                    rightList.get(position).setNum("" + num);
                    rightList.get(position).setOtNum(num);
                    // A row that reaches 0 is unmarked as bought so the adapter can show it as not
                    // in the cart.
                    if (num == 0) {
                        rightList.get(position).getPageListBean().setBuy(false);
                    }
                    rightAdapter.notifyItemChanged(position);
                    AppInfo.getInstance().getInfo(num, 0, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                } else if (moshi == 4) {//附单位
                    ToGoodsRightAdapterBean bean = rightList.get(position);
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unit0 = bean.getPageListBean().getUnitList().get(0);
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unit1 = bean.getPageListBean().getUnitList().get(1);
                    int num = Integer.parseInt(bean.getNum());
                    // The minimum order in second-unit terms is the first unit's moq divided by
                    // the multiple; for example moq 24 with multiple 12 gives 2, so count 2 drops
                    // to 0.
                    double moq = Double.parseDouble(unit0.getCommodityMoq()) / unit1.getCommodityMultiple();
                    if (num == moq && moq > 1) {
                        num = 0;
                    } else {
                        num = num - 1;
                    }
                    rightList.get(position).setNum("" + num);
                    rightList.get(position).setOmNum(num);
                    if (num == 0) {
                        rightList.get(position).getPageListBean().setBuy(false);
                    }
                    rightAdapter.notifyItemChanged(position);
                    // A second-unit count of 0 is reported as mode 1 with both counts zero,
                    // otherwise as mode 2 with the new count.
                    if (num == 0) {
                        AppInfo.getInstance().getInfo(0, 0, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                    } else {
                        AppInfo.getInstance().getInfo(0, num, bean.getPageListBean().getCommodityId(), 2, rightList.get(position));
                    }

                }
            }
        });
        // Tapping a row opens the add dialog for that row, as moshi 1 and 2 do.
        rightAdapter.setOnItemListener(new ToGoodsRightAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView tv, int type) {
                setShopDialog(2, position, 1);
            }
        });
    }
    /**
     * Builds and shows the add-to-cart dialog from the row's units; moshi 1 is the case that loads
     * the row's item, and each call here passes 1, with type 2.
     */
    private void setShopDialog(int type, int position, int moshi) {
        StoreClassificationRightResultBean.PageListBean.UnitListBean unit0 = null, unit1 = null;
        StoreClassificationRightResultBean.PageListBean pageListBean = null;
        List<DialogSkuBeanNew.SkuListBean> skuList = null;
        if (moshi == 1) {
            pageListBean = rightList.get(position).getPageListBean();
            // An empty SKU list is passed on as null, so the dialog gets either null or at least
            // one SKU.
            if (rightList.get(position).getPageListBean().getSkuList() != null) {
                if (rightList.get(position).getPageListBean().getSkuList().size() > 0) {
                    skuList = rightList.get(position).getPageListBean().getSkuList();
                }
            }
        }
        // Items with exactly two units and no SKUs get a two-unit dialog; in it the second unit
        // fills the first weight, moq and price fields and the first unit the second ones, while
        // stock and inventory visibility always come from the first unit.
        if (pageListBean.getUnitList().size() == 2 && (pageListBean.getSkuList() == null || pageListBean.getSkuList().isEmpty())) {
            unit1 = pageListBean.getUnitList().get(1);
            String zhujiLiang = unit1.getCommodityWeightUnit();
            String zhujiMoq = unit1.getCommodityMoq();
            String zhijiPrice = unit1.getCommodityBatchPrice();
            String multiple = unit1.getCommodityMultiple() + "";
            unit0 = pageListBean.getUnitList().get(0);
            String fujiLiang = unit0.getCommodityWeightUnit();
            String fujiMoq = unit0.getCommodityMoq();
            String fujiPrice = unit0.getCommodityBatchPrice();
            NewShopAddDialogBeanNew newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(unit0.isCommodityInventoryShow(),
                    unit0.getCommodityUnitDefault(), unit1.getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    rightList.get(position).getOmNum(),
                    rightList.get(position).getOtNum(),
                    zhujiLiang, fujiLiang, zhujiMoq, fujiMoq, zhijiPrice, fujiPrice, multiple+"",
                    pageListBean.getCommodityMainPic(), unit0.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(this, this, newShopAddDialogBeanNew, skuList);
        } else {
            unit0 = pageListBean.getUnitList().get(0);
            String zhujiLiang = unit0.getCommodityWeightUnit();
            String zhujiMoq = unit0.getCommodityMoq();
            String zhijiPrice = unit0.getCommodityBatchPrice();
            NewShopAddDialogBeanNew newShopAddDialogBeanNew = new NewShopAddDialogBeanNew(unit0.isCommodityInventoryShow(),
                    unit0.getCommodityUnitDefault(), 0,
                    URLDUtils.URLDUtils(pageListBean.getCommodityName()),
                    0,
                    rightList.get(position).getOtNum(),
                    "", zhujiLiang, "", zhujiMoq, "", zhijiPrice, "",
                    pageListBean.getCommodityMainPic(), unit0.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(this, this, newShopAddDialogBeanNew, skuList);
        }
        newShopAddDialog.show();
        // The listener is set after show, and the dialog object is kept in a field so the callback
        // can dismiss it.
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String Om, String Ot, String multiple) {
                // When the first count comes back empty nothing happens and the dialog stays open.
                if (!TextUtils.isEmpty(Ot)) {
                    // This branch depends on the method's own type argument, not the field; with
                    // type 3 the dialog just closes without touching the row.
                    if (type == 3) {//直接购买
                        newShopAddDialog.dismiss();
                    } else {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        // Dialog counts are added to the row's existing counts rather than
                        // replacing them; for example a first count of 2 plus "3" gives 5, and Om
                        // must also be a number for parseInt.
                        int num = bean.getOtNum() + Integer.parseInt(Ot);
                        rightList.get(position).setNum("" + num);
                        rightList.get(position).setOtNum(num);
                        int onum = bean.getOmNum() + Integer.parseInt(Om);
                        rightList.get(position).setOmNum(onum);
                        rightList.get(position).getPageListBean().setBuy(true);
                        rightAdapter.notifyItemChanged(position);
                        // Mode 3 reports both counts at once.
                        AppInfo.getInstance().getInfo(num, onum, bean.getPageListBean().getCommodityId(), 3, rightList.get(position));
                        ToastUitl.showShort("添加成功！");
                        newShopAddDialog.dismiss();
                    }

                }
            }
        });
    }
    private void initRefresh() {
        //设置 Header 为 经典样式
        smart.setRefreshHeader(new ClassicsHeader(this));
        //设置 Footer 为 经典样式
        smart.setRefreshFooter(new ClassicsFooter(this));
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the current searchText from page 1 with a fresh cart
                // snapshot.
                currentPage = 1;
                smart.setNoMoreData(false);

                rightListS.clear();
                rightListS.addAll(AppInfo.getInstance().getRightListS());
                mPresenter.requestSearchData(searchText, "", "", pageSize, "" + currentPage, storeId);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends currentPage as it stands, which the last response already
                // advanced to the next page.
                mPresenter.requestSearchData(searchText, "", "", pageSize, "" + currentPage, storeId);
            }
        });
        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
    }
    /**
     * Copies cart counts onto the new rows before they are appended: each cart item marks the
     * first row with the same commodity id, using the G flag, and copies its two counts onto it.
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> netList) {
        if (rightListS.size() > 0) {
            for (int i = 0; i < rightListS.size(); i++) {
                NewShopResultBean shopResultBean = rightListS.get(i).getShopResultBean();


                // The inner loop breaks at the first matching row, so one cart item fills at most
                // one row.
                if (netList.size() > 0) {
                    for (int j = 0; j < netList.size(); j++) {
                        StoreClassificationRightResultBean.PageListBean pageListBean = netList.get(j).getPageListBean();
                        if (pageListBean != null) {

                            if (shopResultBean != null) {
                                if (shopResultBean.getCommodityId() == pageListBean.getCommodityId()) {
                                    netList.get(j).setG(true);

                                    int ot = shopResultBean.getOtNum();
                                    int om = shopResultBean.getOmNum();

                                    netList.get(j).setOtNum(ot);
                                    netList.get(j).setOmNum(om);
                                    // The shown count is set only when exactly one of the two
                                    // counts is positive, e.g. cart counts 0 and 3 give "3"; when
                                    // both are positive the row's num is left as it was.
                                    if (ot > 0 && om == 0) {
                                        String num = "" + ot;
                                        netList.get(j).setNum(num);

                                        System.out.println(j + "商品111车数量-------" + ot);

                                    } else if (ot == 0 && om > 0) {
                                        String num = "" + om;
                                        netList.get(j).setNum(num);
                                        System.out.println(j + "商品111车数量-------" + om);

                                    }
                                    break;
                                }
                            }
                        }


                    }
                }

            }
            // A second pass clears the G flag on matched rows so it does not carry over, and
            // zeroes every unmatched row; this pass runs only when the cart snapshot is not empty.
            for (int i = 0; i < netList.size(); i++) {
                if (netList.get(i).isG()) {
                    netList.get(i).setG(false);
                } else {
                    netList.get(i).setOtNum(0);
                    netList.get(i).setOmNum(0);
                    netList.get(i).setNum("0");
                }
            }

        }

        // Rows are appended here; clearing for a first page is done earlier in retuenSearchData.
        rightList.addAll(netList);

        rightAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back,R.id.one_search,
            R.id.sou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Same search as the Enter key: empty text is ignored, otherwise it restarts from page
            // 1 with a fresh cart snapshot.
            case R.id.one_search:
                String content = edSearch.getText().toString();
                if (content.equals("")) {
                    return ;
                }
                searchText = content;
                smart.setNoMoreData(false);

                rightListS.clear();
                rightListS.addAll(AppInfo.getInstance().getRightListS());
                currentPage = 1;
                mPresenter.requestSearchData(searchText, "", "", pageSize, "" + currentPage, storeId);
                break;
            // permissionsId is 0 until the camera permission is found granted, so the icon checks
            // the permission again before opening the scanner.
            case R.id.sou:
                if (permissionsId == 0) {
                    requestPermission();
                } else {
                    intent();
                }
                break;

        }
    }
    private void intent() {
        // Opens the scanner with "info" set to 1 through Launcher, whose callback in resultTwo
        // turns the scan into a search.
        Intent intent = new Intent(this, NewScanActivity.class);
        intent.putExtra("info", 1);
        Launcher.launch(intent);
    }
    /**
     * Asks whether to grant camera access: the left button ("否") only shows a toast, and the right
     * button ("是") starts the system permission request.
     */
    private void setIOSDialog(String showS, int i) {
        IOSDialog iosDialog = new IOSDialog(this,
                "", showS, "否", "是", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(OneClickSouActivity.this, "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                someActivityResultLauncher.launch(permissions);
                iosDialog.dismiss();
            }
        });
    }
    //相机识别
    private ActivityResultLauncher<String[]> someActivityResultLauncher;
    private ActivityResultLauncher<Intent> Launcher;
    /**
     * Holds only the camera permission, so requestPermission and the result callback both check a
     * single entry.
     */
    private final String[] permissions={Manifest.permission.CAMERA };
    /**
     * Set to 1 once the camera permission is known to be granted, after which the scan icon opens
     * the scanner directly.
     */
    private int permissionsId=0;
    /**
     * The first permission found not granted shows the dialog and stops; only when every
     * permission is granted does it set the flag and open the scanner.
     */
    private void requestPermission() {
        for (String permission:permissions){
            int cameraPermission = ContextCompat.checkSelfPermission(this, permission);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                setIOSDialog("扫描二维码需要相机权限，是否进行扫描？", 1);
                return;
            }
        }
        permissionsId=1;
        intent();
    }
    /**
     * After the system request, any denied permission shows a toast and stops; if all were granted
     * the flag is set and the scanner opens at once.
     */
    private void result() {
        someActivityResultLauncher = registerForActivityResult(new
                ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {

            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                for (Boolean per : result.values()) {
                    if (!per) {
                        Toast.makeText(OneClickSouActivity.this, "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                permissionsId=1;
                intent();
            }
        });
    }
    private void resultTwo() {
        Launcher = registerForActivityResult(new
                ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                // The result code is printed but not checked; only the returned intent and its
                // "agentInfo" extra decide what happens.
                System.out.println("数据" + result.getResultCode());
                Intent data = result.getData();
                // 扫描页未返回数据（如直接返回）时不处理
                if (data == null) {
                    return;
                }
                // The scanned value becomes searchText and is searched as a new first page, so a
                // later refresh or load-more continues the scanned query.
                String agentInfo = data.getStringExtra("agentInfo");
                System.out.println("数据" + agentInfo);
                if (TextUtils.isEmpty(agentInfo)) {
                    return;
                }
                // Resets paging and the cart snapshot the same way a typed search does, before
                // replacing searchText.
                currentPage = 1;
                smart.setNoMoreData(false);

                rightListS.clear();
                rightListS.addAll(AppInfo.getInstance().getRightListS());
                searchText = agentInfo;
                mPresenter.requestSearchData(searchText, "", "", pageSize, "" + currentPage, storeId);
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_sou;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Handles one page of search results; on page 1 the old rows are removed first, so a new query
     * never mixes with earlier results.
     */
    @Override
    public void retuenSearchData(NewSearchDataBean beans) {
        if (currentPage==1){
            rightList.clear();
        }
        // A null result, the not-found text, or JSON with no page list all end the same way: page
        // 1 shows a single placeholder row of type 3 and load-more is marked as having no more
        // data.
        if (beans.getResult() != null) {
            if (!beans.getResult().equals("没有找到对应的资源")) {
                Gson gson = new Gson();
                StoreClassificationRightResultBean resultBean = gson.
                        fromJson(beans.getResult(), StoreClassificationRightResultBean.class);
                if (resultBean==null||resultBean.getPageList()==null) {
                    if (currentPage==1){
                        rightList.add(new ToGoodsRightAdapterBean(3));
                        rightAdapter.notifyDataSetChanged();
                    }
                    smart.finishLoadMoreWithNoMoreData();
                } else {
                    // Each item becomes a type 2 row that starts unbought with count "0", before
                    // cart counts are merged in.
                    List<ToGoodsRightAdapterBean> rBeans = new ArrayList<>();
                    for (int i = 0; i < resultBean.getPageList().size(); i++) {
                        ToGoodsRightAdapterBean rBean = new ToGoodsRightAdapterBean(2, false
                                , "0",
                                resultBean.getPageList().get(i).getCommodityId(),
                                resultBean.getPageList().get(i));
                        rBeans.add(rBean);
                    }
                    System.out.println("商品2233车数量-------" + rBeans.size());
                    upDataRightList(rBeans);
                }
            } else {
                if (currentPage==1){
                    rightList.add(new ToGoodsRightAdapterBean(3));
                    rightAdapter.notifyDataSetChanged();
                }
                smart.finishLoadMoreWithNoMoreData();
            }
        }
        else {
            if (currentPage==1){
                rightList.add(new ToGoodsRightAdapterBean(3));
                rightAdapter.notifyDataSetChanged();
            }
            smart.finishLoadMoreWithNoMoreData();
        }
        // Stops whichever indicator matches the request, load-more for later pages and refresh for
        // page 1; for example the first search ends the refresh, and currentPage becomes 2.
        if (currentPage > 1) {
            smart.finishLoadMore();
        } else {
            smart.finishRefresh();
        }
        // The page advances even after an empty response, but load-more is already marked as
        // having no more data in that case.
        currentPage++;
    }

    /**
     * Used as the failure path: it ends the refresh or load-more indicator that matches the
     * current page, then shows the message.
     */
    @Override
    public void showLoading(String msg) {
        if (currentPage>1){
            smart.finishLoadMore();
        }else {
            smart.finishRefresh();
        }
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void returnShopBean(NewShopBean shopBean) {

    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean changeBean) {

    }

    @Override
    public void returnShoppingAdd(NewShopChangeBean shopBean) {

    }

    /**
     * Shows the presenter's message, and also the failure text from setClientSign.
     */
    @Override
    public void setShow(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies the tag chosen in the popup only when the server returns the string "true";
     * otherwise shows a failure toast and the popup stays open.
     */
    @Override
    public void setClientSign(VletAddShopBean bean) {
        if (bean != null && "true".equals(bean.getResult())) {
            // Moves the popup's selection to the confirmed tag, then copies its code and
            // description onto the long-pressed row.
            labelPopow.update(indexLabel);
            //修改对应的数据
            rightList.get(indexRight).getPageListBean().setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            rightList.get(indexRight).getPageListBean().setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            //更新标签
            rightAdapter.notifyItemChanged(indexRight);
            // Sets all four update flags in AppInfo to 1 after a tag change.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            AppInfo.getInstance().getUpdateStatus()[2] = 1;
            AppInfo.getInstance().getUpdateStatus()[3] = 1;

            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }
    }
    /**
     * Creates the tag popup once, sized to the full real screen width, and reuses it for later
     * long presses.
     */
    private void showLabelPopup(View view, int[] location, String commdity) {
        if (labelPopow == null) {
            Point outSize = new Point();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            defaultDisplay.getRealSize(outSize);
            labelPopow = new LabelPopow(this, outSize.x);
        }
        // The click listener is replaced on every long press, so the commodity id it sends belongs
        // to the row just pressed.
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view, int index) {
                // Row tags are stored one-based while popup indexes start at 0; choosing the tag
                // the row already has just closes the popup without a request.
                int position = rightList.get(indexRight).getPageListBean().getClientCommodityTag();
                if (position ==index +1) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = index;
                    clientPresenter.getClientSign(commdity, storeId,
                            userEntry, "" + (indexLabel + 1));
                }
            }
        });
        if (!labelPopow.isShowing()) {
            // Marks the row's current tag in the popup before it is shown.
            labelPopow.updateS(rightList.get(indexRight).getPageListBean().getClientCommodityTag());
            addBackground(labelPopow);
            // Rows in the top third of the screen get the popup just below them; others get it
            // anchored from the bottom so it ends at the row's top, e.g. height 1800 and row y
            // 1200 gives a bottom offset of 600.
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                int yPxo = location[1] + view.getHeight();
                labelPopow.showAtLocation(view, Gravity.TOP, 0, yPxo);
            } else {
                int yPxo = AppInfo.getInstance().getHeight() - location[1];
                labelPopow.showAtLocation(view, Gravity.BOTTOM, 0, yPxo);
            }
        }
    }

    /**
     * Dims the window to 70% while the popup is shown, and the dismiss listener restores full
     * opacity however the popup closes.
     */
    private void addBackground(PopupWindow popupWindow) {
        //后台变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
