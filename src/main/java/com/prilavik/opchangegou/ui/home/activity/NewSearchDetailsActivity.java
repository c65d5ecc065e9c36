/*
 * Shows a two-column grid of goods found by a search text or category, pages through results with
 * pull-to-refresh and push-to-load-more, and keeps each row's cart quantity and the cart badge
 * matched to the server. Each search response (retuenSearchData or retuenSearchVletData) appends
 * rows and then requests the cart. The cart response (returnShopBean or returnShopDataBean) writes
 * quantities into the rows through upRightData. Row buttons record rightPosition, index and
 * WHOADD, then either send an add or change request at once or open a quantity dialog. A
 * successful add or change fetches the cart again. An intentType of "Vlet" switches search and
 * cart fetches to calls keyed by purchaseUserId instead of storeId.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchDataResultBean;
import com.prilavik.opchangegou.ui.home.adapter.NewGoodsAdapter;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewVletAddShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.home.contract.NewSearchDetailsContract;
import com.prilavik.opchangegou.ui.home.model.NewSearchDetailsModel;
import com.prilavik.opchangegou.ui.home.presenter.NewSearchDetailsPresenter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索的详情界面
 * **/

public class NewSearchDetailsActivity  extends BaseActivity<NewSearchDetailsPresenter, NewSearchDetailsModel> implements NewSearchDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rows behind the grid. Search pages append to it, pull-to-refresh clears it, and upRightData
     * rewrites each row's otNum. The adapter is given this same list instance, so it is handed
     * back through setList after each change.
     */
    private List<NewGoodsAdapterBean> goodsAdapterBeanList;
    private NewGoodsAdapter newGoodsAdapter;
    /**
     * Sent as the string "30" with every search request. page starts at 1, is reset to 1 by
     * pull-to-refresh and is raised by one before each load-more.
     */
    private String pageSize = "30";
    private int page = 1;
    /**
     * categoryId and searchData are set once from the intent in initView. Refresh and load-more
     * reuse them unchanged, so every page repeats the same query.
     */
    private String categoryId = "";
    private String searchData = "";
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    private String skuId = null;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.rl_shop_add)
    RelativeLayout rlShopAdd;
    /**
     * Built by each search response as a one-element list holding storeId. Later cart
     * refreshes after an add or a change reuse it, so they depend on a search response having
     * arrived first.
     */
    private List<String> storeIdList;
    /**
     * Unit slot chosen by the last row action: 1 for the first entry of unitList, 2 for the
     * second, 0 when both units are involved.
     */
    private int index = 0;
    /**
     * The supplier store id as a string, or null when there is no supplier store. It is sent with
     * non-Vlet searches and wrapped into storeIdList for cart fetches.
     */
    private String storeId;
    private boolean first = true;
    /**
     * Position of the row last touched by any of the adapter's row listeners.
     */
    private int rightPosition;
    /**
     * Both dialog fields keep the last dialog built, so returnShoppingAdd can dismiss whichever
     * one is open after a successful add.
     */
    private NewShopAddDialog shopAddDialog;
    private NewShopNumChangeDialog newShopNumChangeDialog;
    /**
     * The purchaser fields are read from the intent only when the intentType extra is non-empty,
     * and otherwise stay null. purchaseUserId keys the Vlet search and cart, and all four are
     * forwarded to NewVletShopActivity.
     */
    private String purchaseUserId;
    private String purchaseUserName;
    private String purchaseUserPhone;
    private String purchaseUserAddress;
    /**
     * Defaults to "" so that every intentType.equals("Vlet") check runs on a non-null value when
     * the extra is absent.
     */
    private String intentType="";
    private String skuid;
    /**
     * 1 for a single-unit add, 2 when both units go through the dialog, 3 for a SKU add.
     */
    private int WHOADD;
    /**
     * Cart total shown on the badge, recomputed from each cart response.
     */
    private int allNum;
    /**
     * Compared with allNum when leaving through back or the cart button, and an ENumBean is posted
     * when they differ. Each cart response adds its total to it without a reset, so two responses
     * totalling 5 each leave it at 10 while allNum is 5.
     */
    private int oldAllNum;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);                       //绑定Model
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
     * Reads the title, the optional search text and category, and in Vlet mode the purchaser
     * details from the intent. It then sends at most one first-page search before wiring refresh
     * and the grid. With neither search text nor category, no request goes out and the grid stays
     * empty until pull-to-refresh.
     */
    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(getIntent().getStringExtra("title"));
        String searchDataExtra = getIntent().getStringExtra("searchData");
        String categoryIdExtra = getIntent().getStringExtra("categoryId");
        LogUtils.loge("title="+getIntent().getStringExtra("title"));
        LogUtils.loge("categoryId="+categoryIdExtra);
        // Only an intent carrying intentType also supplies the purchaser fields. Without it,
        // intentType stays "" and the normal store mode is used throughout.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intentType"))){
            intentType=getIntent().getStringExtra("intentType");
            LogUtils.loge("intentType2="+intentType);
            purchaseUserId=getIntent().getStringExtra("purchaseUserId");
            purchaseUserName=getIntent().getStringExtra("purchaseUserName");
            purchaseUserPhone=getIntent().getStringExtra("purchaseUserPhone");
            purchaseUserAddress=getIntent().getStringExtra("purchaseUserAddress");
        }

        // Appending "" turns the store id into the string form that the search request and
        // storeIdList expect.
        if (GetUserEntryUtils.getSupplierStoreBean()!=null){
            storeId=GetUserEntryUtils.getSupplierStoreBean().getId()+"";
        }else {
            storeId=null;
        }
        LogUtils.loge("storeId="+storeId);
        // searchData is still empty at this point. When both extras are present, only the request
        // below with both values goes out.
        if (!TextUtils.isEmpty(categoryIdExtra)) {
            categoryId = categoryIdExtra;
        }
        if (!TextUtils.isEmpty(categoryIdExtra) && TextUtils.isEmpty(searchDataExtra)) {
            // For example, a categoryId of "12" with no search text sends keyword "" with category
            // "12", page "1" and size "30".
            if (intentType.equals("Vlet")){
                LogUtils.loge("1");
                mPresenter.requestSearchVletData(searchData, "", categoryId, pageSize, page + "",purchaseUserId);
            }else {
                LogUtils.loge("2");
                mPresenter.requestSearchData(searchData, "", categoryId, pageSize, page + "",storeId);
            }

        }
        // With search text present, the category is sent along with it if one was given. The first
        // branch above requires empty search text, so the two requests never both go out.
        if (!TextUtils.isEmpty(searchDataExtra)) {
            LogUtils.loge("searchData="+searchDataExtra);
            searchData = searchDataExtra;
            if (intentType.equals("Vlet")){
                LogUtils.loge("3");
                mPresenter.requestSearchVletData(searchData, "", categoryId, pageSize, page + "",purchaseUserId);
            }else {
                LogUtils.loge("4");
                mPresenter.requestSearchData(searchData, "", categoryId, pageSize, page + "",storeId);
            }

        }

        // The refresh listeners clear goodsAdapterBeanList, which initAdapter creates. They only
        // fire on later gestures, after initAdapter has run.
        initRefresh();
        initAdapter();
    }

    /**
     * Builds the backing list and a two-column vertical grid. Change animations are turned off so
     * that rows updated in place through setList redraw without the default cross-fade.
     */
    private void initAdapter() {
        goodsAdapterBeanList = new ArrayList<>();
        newGoodsAdapter = new NewGoodsAdapter(mContext);
        newGoodsAdapter.setHasStableIds(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(newGoodsAdapter);
        recycler.setNestedScrollingEnabled(false);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recycler.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);

        newGoodsAdapter.setList(goodsAdapterBeanList);
        // flag1 refers to the first unit and flag2 to the second. (1,0) adds in the first unit,
        // (0,1) adds in the second, and (1,1) opens the two-unit dialog. Any other combination
        // does nothing.
        newGoodsAdapter.setOnAddListener(new NewGoodsAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position,ImageView ivShopCartAdd, int flag1, int flag2) {
                rightPosition = position;
                // The MOQ check compares against the exact string "0.00". For example, a row with
                // otNum 0 and a first-unit MOQ of "5.00" sends "5.00" in the first slot and "0" in
                // the second, while a row already in the cart sends "1".
                if (flag1 == 1 && flag2 == 0) {
                    WHOADD = 1;
                    index = 1;
                    NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                     //首次加入购物车（如果最小起订量不是0）
                    if (goodsAdapterBeanList.get(position).getOtNum() == 0 && !newRecommendResultBean.getUnitList().get(0).getCommodityMoq().equals("0.00")) {
                        //使用最小起订量
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId()+"", newRecommendResultBean.getCommoditySupplierId()+"", newRecommendResultBean.getUnitList().get(0).getCommodityMoq(), "0",null);
                    } else {
                        //首次加入购物车(最小起订量为0)或者之后加入购物车
                        //使用1为默认值
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId()+"", newRecommendResultBean.getCommoditySupplierId()+"", "1", "0",null);
                    }
                } else if (flag1 == 0 && flag2 == 1) {
                    WHOADD = 1;
                    index = 2;
                    // Mirrors the first-unit branch with the quantity in the second slot, taken
                    // from unitList index 1.
                    NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                    //首次加入购物车（如果最小起订量不是0）
                    if (goodsAdapterBeanList.get(position).getOtNum() == 0 && !newRecommendResultBean.getUnitList().get(1).getCommodityMoq().equals("0.00")) {
                        //使用最小起订量
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId()+ "", newRecommendResultBean.getCommoditySupplierId() + "", "0", newRecommendResultBean.getUnitList().get(1).getCommodityMoq(),null);
                    } else {
                        //首次加入购物车(最小起订量为0)或者之后加入购物车
                        //使用1为默认值
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId()+ "", "0", "1",null);
                    }
                } else if (flag1 == 1 && flag2 == 1) {
                    // index 0 marks both-unit mode. t = 2 is the value the dialog's confirm
                    // handler needs before it sends anything.
                    index = 0;
                    WHOADD = 2;
                    //箱、件的SKU
                    setDialog(2, position);
                }
            }
        });
        //分别减箱、件
        newGoodsAdapter.setOnMinusListener(new NewGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position, int flag1, int flag2) {
                rightPosition = position;
                NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                // A MOQ such as "3.00" is split on the dot, so s[0] becomes "3" and can be parsed
                // and compared as an int.
                String[] s = new String[0];
                if (flag1 == 1) {
                    index = 1;
                    s = newRecommendResultBean.getUnitList().get(0).getCommodityMoq().split("\\.");
                } else if (flag2 == 1) {
                    index = 2;
                    s = newRecommendResultBean.getUnitList().get(1).getCommodityMoq().split("\\.");
                }
                //等于最小起订量时不可再减少
                if (goodsAdapterBeanList.get(position).getOtNum() == Integer.parseInt(s[0]) && !s[0].equals("0")) {
                    if (index == 1) {
                        mPresenter.requestShopChangeBean("0", newRecommendResultBean.getCommodityId()+ "",null, newRecommendResultBean.getUnitList().get(0).getCommodityMoq(), "0",0);
                    } else if (index == 2) {
                        mPresenter.requestShopChangeBean("0", newRecommendResultBean.getCommodityId()+ "",null, "0", newRecommendResultBean.getUnitList().get(1).getCommodityMoq(),0);
                    }
                } else {
                    //可减少
                    if (index == 1) {
                        mPresenter.requestShopChangeBean("0", newRecommendResultBean.getCommodityId()+ "",null, "1", "0",0);
                    } else if (index == 2) {
                        mPresenter.requestShopChangeBean("0", newRecommendResultBean.getCommodityId()+ "",null, "0", "1",0);
                    }
                }
            }
        });
        // Tapping a row's quantity sets WHOADD and index the same way the add button does. It then
        // opens the add dialog (setDialog) for every flag combination.
        newGoodsAdapter.setOnNumListener(new NewGoodsAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position, int flag1, int flag2) {
                rightPosition = position;
                if (flag1 == 1 && flag2 == 0) {
                    WHOADD = 1;
                    index = 1;
                } else if (flag1 == 0 && flag2 == 1) {
                    WHOADD = 1;
                    index = 2;
                } else {
                    WHOADD = 2;
                    index = 0;
                }
                setDialog(2, position);
            }
        });

        // SKU rows open the same add dialog. That dialog receives the row's skuList when it is
        // non-empty.
        newGoodsAdapter.setOnSkuAddListener(new NewGoodsAdapter.OnSkuAddListener() {
            @Override
            public void onSkuAddListener(int position) {
                rightPosition = position;
                WHOADD = 3;
                setDialog(2, position);

            }
        });


    }

    //数量修改弹窗
    private void setNumDialog(int position) {
        // Splits the row's otNum into whole multiples of the second unit plus a remainder. For
        // example, otNum 25 with a multiple of 12 gives 2 and 1. The remainder goes in the
        // first-unit slot of the dialog bean and the quotient in the second. Single-unit rows pass
        // the full otNum with a multiple of "1".
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        NewShopNumChangeDialogBean changeDialog = null;
        if (newRecommendResultBean.getUnitList().size() > 1) {
            int multiplanuumUnit = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) / Integer.valueOf(newRecommendResultBean.getUnitList().get(1).getCommodityMultiple());
            int commodityUnit = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) % Integer.valueOf(newRecommendResultBean.getUnitList().get(1).getCommodityMultiple());
            changeDialog = new NewShopNumChangeDialogBean(
                    newRecommendResultBean.getCommodityName(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityMoq(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityMoq(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit(),
                    commodityUnit + "",
                    multiplanuumUnit + "",
                    "",
                    newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() + "",
                    newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice()
            );

        } else {
            changeDialog = new NewShopNumChangeDialogBean(
                    newRecommendResultBean.getCommodityName(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityMoq(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "",
                    "",
                    goodsAdapterBeanList.get(position).getOtNum() + "",
                    "",
                    "",
                    "1",
                    newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    ""
            );

        }
        newShopNumChangeDialog = new NewShopNumChangeDialog(mContext, changeDialog);
        newShopNumChangeDialog.show();
        newShopNumChangeDialog.setOnConfireListenerr(new NewShopNumChangeDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String s1, String s2) {
                // numNum becomes s1 plus the second unit's multiple times s2. For example, "3" and
                // "2" with a multiple of 12 give 27. The add request still carries s1 and s2 as
                // typed, with the skuid field.
                if (!TextUtils.isEmpty(s1)) {
                    numNum = (Integer.valueOf(s1) + 0);
                }
                if (!TextUtils.isEmpty(s2)) {
                    if (Integer.valueOf(s2) != 0) {
                        numNum = numNum + (newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(s2));
                    }
                }
                mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", s1, s2,skuid);
            }
        });
    }
    private int numNum;
    private int skuNum;
    private void setDialog(int t, int position) {
        // The SKU list is passed to the dialog only when it is non-empty, and otherwise as null.
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        List<DialogSkuBean.SkuListBean> skuList = null;
        if (newRecommendResultBean.getSkuList() != null) {
            if (newRecommendResultBean.getSkuList().size() > 0) {
                skuList = newRecommendResultBean.getSkuList();
            }
        }
        NewShopAddDialogBean bean = null;
        // Exactly two units fills both halves of the dialog, with unitList index 1 as the lowest
        // unit and index 0 as the large unit. Any other size, including more than two, takes the
        // single-unit branch and uses index 0 only.
        if (newRecommendResultBean.getUnitList().size() == 2) {
            String lowestUnitSpecifications = newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit();//最低单位规格
            String lowUnitInventory = newRecommendResultBean.getUnitList().get(1).getCommodityMoq();//最低单位起订量
            String aLbaththePrice = newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice();//最低单位起售价
            String aLbaththePriceUnit = newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() + "";

            String aUintypecase = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();//大单位规格
            String bHevisaFloor = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();//大单位起订量
            String bHevisaPrice = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();//大单位起售价
            String bHevisaPriceUnit = newRecommendResultBean.getUnitList().get(0).getCommodityMultiple() + "";
            bean = new NewShopAddDialogBean(newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newRecommendResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityUnitDefault(), URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()), 0, 0,
                    lowestUnitSpecifications, aUintypecase, lowUnitInventory,
                    bHevisaFloor, aLbaththePrice, bHevisaPrice, aLbaththePriceUnit+"",
                    newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore(),newRecommendResultBean.getUnitList().get(1).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, this, bean, skuList);
        } else {
            String lowestUnitSpecifications = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();//最低单位规格
            String lowUnitInventory = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();//最低单位起订量
            String aLbaththePrice = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();//最低单位起售价
            String aLbaththePriceUnit = null;

            bean = new NewShopAddDialogBean(newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(), URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()),
                    0, 0, "",
                    lowestUnitSpecifications, "",
                    lowUnitInventory,
                    "", aLbaththePrice,
                    aLbaththePriceUnit + "",
                    newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, this, bean, skuList);
        }
        // Shows the dialog and places its window at the bottom, full width and wrapping its
        // content, with the mystyle window animation.
        shopAddDialog.show();
        Window dialogWindow = shopAddDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = (int) ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String s2, String s1, String skuid) {
                if (!TextUtils.isEmpty(s1) && t == 2) {
                    if (!TextUtils.isEmpty(s1)) {
                        skuNum = (Integer.valueOf(s1) + 0);
                    }
                    if (!TextUtils.isEmpty(s2)) {
                        if (Integer.valueOf(s2) != 0) {
                            skuNum = skuNum + (newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(s2));
                        }
                    }
                    mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", s1, s2,skuid);
                }
            }
        });
    }

    /**
     * Pull-down restarts at page 1 on an empty list. Push-up appends the next page. Both repeat
     * the query from initView, and the search response stops the indicators.
     */
    private void initRefresh() {
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                goodsAdapterBeanList.clear();
                if (intentType.equals("Vlet")){
                    mPresenter.requestSearchVletData(searchData, "", categoryId, pageSize, page + "",purchaseUserId);
                }else {
                    mPresenter.requestSearchData(searchData, "", categoryId, pageSize, page + "",storeId);
                }

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        //设置上拉加载监听
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, whatever the previous response held, so
                // repeated pushes keep asking for higher pages.
                page++;
                if (intentType.equals("Vlet")){
                    mPresenter.requestSearchVletData(searchData, "", categoryId, pageSize, page + "",purchaseUserId);
                }else {
                    mPresenter.requestSearchData(searchData, "", categoryId, pageSize, page + "",storeId);
                }

            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search_details;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Stops both indicators, then decodes the result string. Its pageList is serialised again and
     * each element parsed into a NewRecommendResultBean, which is appended as a row. A null result
     * or the no-data marker appends nothing. The cart is requested in every case so the new rows
     * get their quantities.
     */
    @Override
    public void retuenSearchData(NewSearchDataBean bean) {
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        if (bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            Gson gson1 = new Gson();
            NewSearchDataResultBean newSearchDataResultBean = gson1.fromJson(bean.getResult(), NewSearchDataResultBean.class);
            if (newSearchDataResultBean.getPageList() != null) {
                JsonParser parser = new JsonParser();
                JsonArray jsonArray = parser.parse(JsonConvertUtils.convertArray2Json(newSearchDataResultBean.getPageList())).getAsJsonArray();
                Gson gson = new Gson();
                ArrayList<NewRecommendResultBean> resultBeanList = new ArrayList<>();

                for (JsonElement user : jsonArray) {
                    NewRecommendResultBean userBean = gson.fromJson(user, NewRecommendResultBean.class);
                    resultBeanList.add(userBean);
                }
                for (int i = 0; i < resultBeanList.size(); i++) {
                    // New rows start with otNum 0 until the cart response fills them in.
                    goodsAdapterBeanList.add(new NewGoodsAdapterBean(2, 0, resultBeanList.get(i)));
                }
            } else {
                Toast.makeText(this, "未搜索到你输入的商品", Toast.LENGTH_SHORT).show();
            }
        }
        newGoodsAdapter.setList(goodsAdapterBeanList);
        // Rebuilt on every search response. It holds a single null when there is no supplier
        // store.
        storeIdList = new ArrayList<>();
        storeIdList.add(storeId);
        LogUtils.loge("购物车返回数据");
        mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean bean) {
        // Only the exact success string triggers a cart refetch. Any other result leaves the shown
        // quantities as they were.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
        }

    }

    @Override
    public void returnShoppingAdd(NewShopChangeBean bean) {
        // After a successful add, the open dialog is closed and the cart is fetched again, which
        // updates the badge and the row counts.
        if (bean.getResult() != null && bean.getResult().equals("执行成功")) {
            if (shopAddDialog != null) {
                shopAddDialog.dismiss();
            }
            if (newShopNumChangeDialog != null) {
                newShopNumChangeDialog.dismiss();
            }
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList));
        }
    }

    @Override
    public void returnShopBean(NewShopBean bean) {
        // The result is a JSON array of cart entries. The total sums otNum and omNum over all
        // entries: entries (2,0) and (0,3) give 5, and the badge shows "5". The badge is hidden
        // when the total is 0.
        if (bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(bean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> newShopResultBeans = new ArrayList<>();
            for (JsonElement user : jsonArray) {
                NewShopResultBean use = gson.fromJson(user, NewShopResultBean.class);
                newShopResultBeans.add(use);
                System.out.println("输出------" + GsonUtils.toJson(use));
            }
            allNum = 0;
            for (int i = 0; i < newShopResultBeans.size(); i++) {
                NewShopResultBean newShopResultBean = newShopResultBeans.get(i);
                allNum = allNum + newShopResultBean.getOtNum() + newShopResultBean.getOmNum();
                oldAllNum = oldAllNum + newShopResultBean.getOtNum() + newShopResultBean.getOmNum();
            }
            tvShopNum.setText(allNum + "");
            if (allNum > 0) {
                tvShopNum.setVisibility(View.VISIBLE);
            } else {
                tvShopNum.setVisibility(View.GONE);
            }
            upRightData(newShopResultBeans);
        } else {
            // No-data (an empty cart) clears the badge and the row counts but leaves allNum as it
            // was.
            tvShopNum.setText("0");
            tvShopNum.setVisibility(View.GONE);
            upRightData(new ArrayList<NewShopResultBean>());
        }
    }

    /**
     * Parses search pages the same way as store mode but shows no toast for an empty page. The
     * cart is fetched by purchaser id, while storeIdList is still rebuilt for the add and change
     * refetches, which go through requestShopBean.
     */
    @Override
    public void retuenSearchVletData(NewSearchDataBean bean) {
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        // A page with no list adds no rows, as in the normal mode.
        if (bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            Gson gson1 = new Gson();
            NewSearchDataResultBean newSearchDataResultBean = gson1.fromJson(bean.getResult(), NewSearchDataResultBean.class);

            JsonParser parser = new JsonParser();
            // A null pageList becomes an empty array, so the loops below add nothing.
            JsonArray jsonArray = newSearchDataResultBean.getPageList() == null ? new JsonArray()
                    : parser.parse(JsonConvertUtils.convertArray2Json(newSearchDataResultBean.getPageList())).getAsJsonArray();
            Gson gson = new Gson();
            ArrayList<NewRecommendResultBean> resultBeanList = new ArrayList<>();

            for (JsonElement user : jsonArray) {
                NewRecommendResultBean userBean = gson.fromJson(user, NewRecommendResultBean.class);
                resultBeanList.add(userBean);
            }
            for (int i = 0; i < resultBeanList.size(); i++) {
                goodsAdapterBeanList.add(new NewGoodsAdapterBean(2, 0, resultBeanList.get(i)));
            }
        }
        newGoodsAdapter.setList(goodsAdapterBeanList);
        storeIdList = new ArrayList<>();
        storeIdList.add(storeId);
        List<String> victList = new ArrayList<>();
        victList.add(purchaseUserId);
        LogUtils.loge("代客下单购物车返回数据");
        mPresenter.requestShopDataBean(JsonConvertUtils.convertArray2Json(victList));
    }

    /**
     * On success, closes the add dialog and shows a toast. No cart refetch follows here.
     */
    @Override
    public void retuenCustomerAddShopBean(NewVletAddShopBean bean) {
        if (bean.getResult()!=null && bean.getResult().equals("执行成功")){
            shopAddDialog.dismiss();
            ToastUitl.showShort("添加成功！");
        }
    }

    @Override
    public void returnShopDataBean(NewVletShopDataBean bean) {
        // A no-data result (an empty cart) leaves the badge unchanged and clears the row counts.
        if (bean.getResult() != null && !bean.getResult().equals("没有找到对应的资源")) {
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(bean.getResult()).getAsJsonArray();
            Gson gson = new Gson();
            List<NewShopResultBean> newShopResultBeans = new ArrayList<>();
            for (JsonElement user : jsonArray) {
                NewShopResultBean use = gson.fromJson(user, NewShopResultBean.class);
                newShopResultBeans.add(use);
            }
            // Sums otNum and omNum over the purchaser's cart the same way returnShopBean does for
            // the store cart.
            allNum = 0;
            for (int i = 0; i < newShopResultBeans.size(); i++) {
                NewShopResultBean newShopResultBean = newShopResultBeans.get(i);
                allNum = allNum + newShopResultBean.getOtNum() + newShopResultBean.getOmNum();
                oldAllNum =oldAllNum+ newShopResultBean.getOtNum() + newShopResultBean.getOmNum();

            }
            tvShopNum.setText(allNum + "");
            if (allNum > 0) {
                tvShopNum.setVisibility(View.VISIBLE);
            } else {
                tvShopNum.setVisibility(View.GONE);
            }
            upRightData(newShopResultBeans);
        } else {
            upRightData(new ArrayList<NewShopResultBean>());
        }
    }

    private void upRightData(List<NewShopResultBean> newShopResultBeans) {
        // Nested scan over rows times cart entries, matched by commodityId. A row with otNum
        // shows otNum, with only omNum shows omNum, and with neither shows 0. Rows not found in
        // the cart show 0.
        for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
            // Each row is reset before the inner scan, so a product that left the cart drops back
            // to 0. When several cart entries share a commodityId, the last matching entry sets
            // the count.
            goodsAdapterBeanList.get(i).setOtNum(0);
            for (int j = 0; j < newShopResultBeans.size(); j++) {
                if (newShopResultBeans.get(j).getCommodityId() == goodsAdapterBeanList.get(i).getNewRecommendResultBean().getCommodityId()) {
                    if (newShopResultBeans.get(j).getOtNum() != 0) {
                        goodsAdapterBeanList.get(i).setOtNum(newShopResultBeans.get(j).getOtNum());
                    } else if (newShopResultBeans.get(j).getOtNum() == 0 && newShopResultBeans.get(j).getOmNum() != 0) {
                        goodsAdapterBeanList.get(i).setOtNum(newShopResultBeans.get(j).getOmNum());
                    } else {
                        goodsAdapterBeanList.get(i).setOtNum(0);
                    }
                }
            }
        }
        // Hands the same list back so the grid redraws with the new counts.
        newGoodsAdapter.setList(goodsAdapterBeanList);
    }

    //0减，1加
    private void setTvShopAdd(int num, int who) {
        if (who == 0) {
            allNum = allNum - num;
        } else if (who == 1) {
            allNum = allNum + num;
        }
        if (allNum > 0) {
            tvShopNum.setVisibility(View.VISIBLE);
        } else {
            tvShopNum.setVisibility(View.GONE);
        }
        tvShopNum.setText(allNum + "");
    }

    /**
     * Both back and the cart button post ENumBean(0,0) when allNum differs from oldAllNum, then
     * finish. In Vlet mode the cart button opens NewVletShopActivity with the purchaser details.
     * Otherwise it posts EBLoginBean(2) and opens MainActivity.
     */
    @OnClick({R.id.iv_back, R.id.rl_shop_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (allNum != oldAllNum){
                    EventBus.getDefault().post(new ENumBean(0,0));
                }
                finish();
                break;
            case R.id.rl_shop_add:
                if (allNum != oldAllNum){
                    EventBus.getDefault().post(new ENumBean(0,0));
                }
                LogUtils.loge("intentType4="+intentType);
                if (intentType.equals("Vlet")){
                    LogUtils.loge("跳转代客下单购物车");
                    Intent intent = new Intent(this, NewVletShopActivity.class);
                    intent.putExtra("purchaseUserId",purchaseUserId);
                    intent.putExtra("purchaseUserName",purchaseUserName);
                    intent.putExtra("purchaseUserPhone",purchaseUserPhone);
                    intent.putExtra("purchaseUserAddress",purchaseUserAddress);
                    startActivity(intent);
                }else {
                    EventBus.getDefault().post(new EBLoginBean(2));                       //发送
                    startActivity(MainActivity.class);
                }
                finish();
                break;
        }
    }
}
