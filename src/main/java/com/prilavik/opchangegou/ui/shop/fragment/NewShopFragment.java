/*
 * Shows the current store's shopping cart above a two-column grid of recommended goods, and sends
 * every cart change through the presenter. Loading starts with the recommendation list. Its
 * response always asks for the cart, and the cart response copies cart quantities onto matching
 * recommended items, so a reload goes recommendations first, then cart. The cart rows live in list
 * and the recommended items in goodsAdapterBeanList, and each is shared with its adapter.
 * rightPosition and WHOADD are set by a grid callback before its request, and the add or change
 * response reads them to update that one item. The bottom button opens a confirm dialog that
 * deletes or pre-pays the checked rows by their purchase IDs.
 */
package com.prilavik.opchangegou.ui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.ui.classification.activity.NewOrderActivity;
import com.prilavik.opchangegou.ui.home.adapter.NewGoodsAdapter;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedBean;
import com.prilavik.opchangegou.ui.shop.adapter.NewShopAdapter;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.ui.shop.bean.NewShopPrePayBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.ShopCardAllResultBean;
import com.prilavik.opchangegou.ui.shop.contract.NewShopContract;
import com.prilavik.opchangegou.ui.shop.model.NewShopModel;
import com.prilavik.opchangegou.ui.shop.presenter.NewShopPresent;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialogBean;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialogBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jaydenxiao.common.base.BaseFragment;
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
 * Implements the contract's View, so each presenter response arrives in one of the return*
 * callbacks below.
 */
public class NewShopFragment extends BaseFragment<NewShopPresent, NewShopModel> implements NewShopContract.View {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.shop_recycler)
    RecyclerView shopRecycler;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_wait)
    TextView tvAllWait;
    @BindView(R.id.recommended_recycler)
    RecyclerView recommendedRecycler;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.recommended_recycler_copy)
    RecyclerView recommendedRecyclerCopy;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll_image)
    LinearLayout llImage;

    /**
     * Set in initIntent before initAdapter runs, so every adapter and dialog here is built with
     * this context.
     */
    private Context mContext;

    /**
     * --总选中item总价
     */
    private double checkedMoney;
    /**
     * --选项开shopAdapter
     */
    private NewShopAdapter adapter;

    /**
     * --选项开adapter中所有商品对象
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();

    /**
     * --加减TV数值
     */
    private int changeNum;

    /**
     * -- 加减ItemPosition
     */
    private int changeItemNum;

    /**
     * --全选
     */
    private boolean isAllCheck = false;

    /**
     * --商品订单总数
     */
    private int allCommodityNum = 0;

    /**
     * 第一次进页面
     */
    private int presenterNum = 0;

    /**
     * Grid adapter for recommended goods. It is given the same list instance as
     * goodsAdapterBeanList, so in-place edits show up after setList or setItemList.
     */
    private NewGoodsAdapter newGoodsAdapter;
    /**
     * One entry per recommended product, each holding the cart quantity in its smallest unit. The
     * list is rebuilt by returnRecommendedBean and its counts are synced by upRightData.
     */
    private List<NewGoodsAdapterBean> goodsAdapterBeanList;
    /**
     * --是否是编辑形式
     */
    private boolean isEditor = false;

    /**
     * Comma-joined purchase IDs of the checked rows, with a trailing comma, built when a confirm
     * dialog is accepted. It is passed to the order screen with the pre-pay result.
     */
    private String orderPurId;

    /**
     * The most recent confirm dialog. The delete and pre-pay responses dismiss it, so setIOSDialog
     * must have created it before those requests go out.
     */
    private IOSDialog iosDialog;

    /**
     * The most recent quantity dialog, opened either from a cart row or from a recommended item.
     */
    private NewShopNumChangeDialog newShopNumChangeDialog;

    /**
     * The most recent add-to-cart dialog with unit and sku choices, dismissed when an add
     * succeeds.
     */
    private NewShopAddDialog shopAddDialog;
    /**
     * --规格ID
     */
    private String skuid = null;
    /**
     * --数量弹窗选择的总数
     */
    private int numNum;

    /**
     * Holds the current store's ID as a string, or is empty when no store bean exists. It is
     * serialized to a JSON array for every cart and recommendation request.
     */
    private List<String> storeIdList;

    private String numMoq;

    /**
     * Tells returnShoppigAdd how to update the tapped recommended item. 1 means the plus button
     * (add one), 2 the quantity dialog (use numNum), and 3 the sku dialog (use skuNum).
     */
    private int WHOADD;

    /**
     * Total quantity in the smallest unit chosen in the sku dialog, applied to the item once the
     * add succeeds.
     */
    private int skuNum;
    /**
     * --选择item里TV
     */
    private TextView tvAdapterNum;
    /**
     * ---推荐列表操作的position
     */
    private int rightPosition;

    /**
     * ---减号按钮
     */
    private ImageView ivMinus;

    /**
     * Connects this view and the model to the presenter, so responses come back to the return*
     * methods.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * initIntent runs first because it fills storeIdList, which the refresh listener and every
     * later request serialize.
     */
    @Override
    protected void initView() {
        initIntent();
        initRefresh();
        initAdapter();
    }

    /**
     * presenterNum counts the cart loads done by onStart plus each hide or show change, and a
     * reload on show happens only once the count is above one. Trace: onStart with a store makes
     * it 1, the first hidden change sees 1 and only raises it to 2, and each later show then
     * reloads the cart.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (presenterNum > 1) {
            if (!hidden) {
                if (storeIdList != null && storeIdList.size() > 0) {
                    mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
                }
            }
        }
        presenterNum++;
    }

    /**
     * Reloads the cart each time the fragment starts, as long as the serialized store list is not
     * empty, and counts the load in presenterNum.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(JsonConvertUtils.convertArray2Json(storeIdList))) {
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
            presenterNum++;
        }
    }

    /**
     * 初始化Intent
     */
    private void initIntent() {
        tvTitle.setText("购物车");
        mContext = getContext();
        storeIdList = new ArrayList<>();
        if (GetUserEntryUtils.getStoreBean() != null) {
            // The store ID is turned into a string so the list serializes as a JSON array of
            // strings.
            storeIdList.add(GetUserEntryUtils.getStoreBean().getId() + "");
        }
        // A fresh view starts with select-all off, until the first cart response turns it on.
        isAllCheck = false;
        ivCheck.setImageResource(R.mipmap.ic_uncheck);
        // Only recommendations are requested here; their response then asks for the cart.
        mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
    }

    /**
     * 初始化刷新
     * 使用第三方SuperSwipeRefreshLayout 的下拉刷新
     */
    private void initRefresh() {
        // Load-more has no paging and only ends the footer and header indicators at once.
        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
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
                // Pull-to-refresh reloads recommendations, and returnRecommendedBean then reloads
                // the cart, so both lists refresh.
                mPresenter.requestRecommendedBean(JsonConvertUtils.convertArray2Json(storeIdList));
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        //初始化选项卡
        adapter = new NewShopAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopRecycler.setLayoutManager(layoutManager);
        shopRecycler.setAdapter(adapter);
        // With nested scrolling off, this list does not handle nested scroll events itself.
        shopRecycler.setNestedScrollingEnabled(false);

        //商品选择Adapter监听
        adapter.setOnCheckListener(new NewShopAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position, boolean isCheck) {
                int newNum = list.get(position).getShopResultBean().getOtNum();
                double newPrice = Double.valueOf(list.get(position).getShopResultBean().getOtPrice());

                int selectedType = 0;

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        selectedType = 1;
                    } else {
                        selectedType = 0;
                        break;
                    }
                }

                if (selectedType != 0) {
                    isAllCheck = true;
                    ivCheck.setImageResource(R.mipmap.ic_checked);
                } else {
                    isAllCheck = false;
                    ivCheck.setImageResource(R.mipmap.ic_uncheck);
                }

                if (isCheck) {
                    getAllMoney();
                } else {
                    getAllMoney();
                }
            }
        });

        adapter.setOnItemListener(new NewShopAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView mTvNum) {
                tvAdapterNum = mTvNum;
                setDialog(2, position);
            }
        });

        //商品数量监听
        adapter.setOnNumChangeListener(new NewShopAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView mTvNum, ImageView minus, int whoDo) {
                tvAdapterNum = mTvNum;
                ivMinus = minus;
                NewShopResultBean shopResultBean = list.get(position).getShopResultBean();
                //加号
                if (whoDo == 1) {
                    getTvNum();
                    //减号
                } else if (whoDo == 2) {
                    if (getTvNum() >= 0) {
                        if (!TextUtils.isEmpty(shopResultBean.getOtmoq())) {
                            if (Double.valueOf(shopResultBean.getOtmoq()) > 1) {
                                if (getTvNum() <= Double.valueOf(shopResultBean.getOtmoq())) {
                                    setIOSDialog("该商品数量小于起订量是否清除购物车?", 3, shopResultBean.getCommodityId(), position);
                                }
                            }
                        }
                    }
                }
            }
        });

        goodsAdapterBeanList = new ArrayList<>();
        newGoodsAdapter = new NewGoodsAdapter(mContext, 1);
        // Recommended goods show two per row, with SpaceItemDecoration(8) between the cells.
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 2);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recommendedRecycler.setLayoutManager(layoutManager2);
        recommendedRecycler.setAdapter(newGoodsAdapter);
        recommendedRecycler.setNestedScrollingEnabled(false);
        recommendedRecycler.addItemDecoration(new SpaceItemDecoration(8));
        ((DefaultItemAnimator) recommendedRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        newGoodsAdapter.setList(goodsAdapterBeanList);

        //商品选择Adapter监听 数量添加
        newGoodsAdapter.setOnAddListener(new NewGoodsAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position, ImageView ivAdd, int spacePosition, int spanPosition) {
                rightPosition = position;
                WHOADD = 1;
                NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", "1", "0", null, 0, 0);
            }
        });

        //商品选择Adapter监听 数量减少
        newGoodsAdapter.setOnMinusListener(new NewGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position, int spacePosition, int spanPosition) {
                rightPosition = position;
                NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
                mPresenter.requestShopChangeBean("0", newRecommendResultBean.getCommodityId() + "", null, "1", 0, 0, "0", "0");
            }
        });

        //商品选择Adapter监听 数量弹窗
        newGoodsAdapter.setOnNumListener(new NewGoodsAdapter.OnNumListener() {
            @Override
            public void onNumListener(int position, int spacePosition, int spanPosition) {
                rightPosition = position;
                WHOADD = 2;
                setNumDialog(position);
            }
        });

        newGoodsAdapter.setOnSkuAddListener(new NewGoodsAdapter.OnSkuAddListener() {
            @Override
            public void onSkuAddListener(int position) {
                rightPosition = position;
                WHOADD = 3;
                setSkuDialog(2, position);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnShopBean(NewShopBean newShopBean, int change) {
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);
        list.clear();
        if (newShopBean.getResult().equals("没有找到对应的资源")) {
            llImage.setVisibility(View.VISIBLE);
            llCopy.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.GONE);
            adapter.setList(list);
            tvMoney.setText("￥0.00");
            isAllCheck = false;
            ivCheck.setImageResource(R.mipmap.ic_uncheck);
            // Zeroes each recommended count in place. These counts reach the grid at the next
            // setList or setItemList.
            for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
                goodsAdapterBeanList.get(i).setOtNum(0);
            }
        } else {
            llImage.setVisibility(View.GONE);
            llCopy.setVisibility(View.GONE);
            refresh.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            // The result string is itself JSON array text, and parsing fails if it is not an
            // array.
            JsonArray asJsonArray = new JsonParser().parse(newShopBean.getResult()).getAsJsonArray();                    //拿到data数组，元素是NewShopResultBean对象
            Gson gson = new Gson();
            List<NewShopResultBean> list2 = new ArrayList<>();
            //循环遍历结果集，拿到每个json元素
            for (JsonElement user : asJsonArray) {
                //解析得到NewShopResultBean对象
                NewShopResultBean babyBean = gson.fromJson(user, NewShopResultBean.class);
                //逐个保存到list集合中
                list2.add(babyBean);
            }

            // Syncs the recommended counts before the rows are added, using the freshly parsed
            // cart.
            upRightData(list2);

            if (list2.size() > 0) {
                int num = 0;
                for (int i = 0; i < list2.size(); i++) {
                    // A row's quantity in the small unit is otNum + omNum × multiple. For example,
                    // otNum 3 with omNum 2 and multiple 12 gives 3 + 24 = 27, summed over all
                    // rows.
                    int numAll = list2.get(i).getOmNum() * list2.get(i).getMultiple();
                    num += list2.get(i).getOtNum() + numAll;
                    NewShopResultBean bean = list2.get(i);
                    // Each row starts checked, so a fresh load selects everything, matching the
                    // select-all state set below.
                    NewShopAdapterBean newShopAdapterBean = new NewShopAdapterBean(2, true, bean);
                    list.add(newShopAdapterBean);
                }
                setAllNum(num);
                allCommodityNum = num;
                isAllCheck = true;
                ivCheck.setImageResource(R.mipmap.ic_checked);
                getAllMoney();
            }
            adapter.setList(list);
        }
    }

    /**
     * For each recommended item, copies otNum from every cart row with the same commodity ID. When
     * several rows match, such as different skus, the last one wins. Items with no match keep
     * their current count, which is 0 after returnRecommendedBean rebuilds the list.
     */
    private void upRightData(List<NewShopResultBean> newShopResultBeans) {
        for (int i = 0; i < goodsAdapterBeanList.size(); i++) {
            for (int j = 0; j < newShopResultBeans.size(); j++) {
                if (newShopResultBeans.get(j).getCommodityId() == goodsAdapterBeanList.get(i).getNewRecommendResultBean().getCommodityId()) {
                    goodsAdapterBeanList.get(i).setOtNum(newShopResultBeans.get(j).getOtNum());
                }
            }
        }
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean newShopChangeBean, int type, int position) {
        if (newShopChangeBean.getResult() != null) {
            if (newShopChangeBean.getResult().equals("执行成功")) {
                NewGoodsAdapterBean newGoodsAdapterBean = goodsAdapterBeanList.get(rightPosition);
                if (newGoodsAdapterBean.getOtNum() > 0) {
                    newGoodsAdapterBean.setOtNum(newGoodsAdapterBean.getOtNum() - 1);
                    newGoodsAdapter.setItemList(goodsAdapterBeanList, rightPosition);
                }
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
            }
        }
    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean, int i, int position) {
        if (newShopChangeBean.getResult() != null) {
            if (newShopChangeBean.getResult().equals("执行成功")) {
                NewGoodsAdapterBean newGoodsAdapterBean = goodsAdapterBeanList.get(rightPosition);
                if (WHOADD == 1) {
                    newGoodsAdapterBean.setOtNum(newGoodsAdapterBean.getOtNum() + 1);
                } else if (WHOADD == 2) {
                    newGoodsAdapterBean.setOtNum(numNum);
                } else if (WHOADD == 3) {
                    newGoodsAdapterBean.setOtNum(skuNum);
                }
                newGoodsAdapter.setItemList(goodsAdapterBeanList, rightPosition);
                if (shopAddDialog != null) {
                    shopAddDialog.dismiss();
                }
                if (newShopNumChangeDialog != null) {
                    newShopNumChangeDialog.dismiss();
                }
                ToastUitl.showShort("添加成功！");
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
            }
        }
    }

    @Override
    public void returnShopPrePayBean(NewShopPrePayBean newShopPrePayBean) {
        if (newShopPrePayBean.getResult() != null) {
            iosDialog.dismiss();
            Intent intent = new Intent(mContext, NewOrderActivity.class);
            intent.putExtra("pageDetails", newShopPrePayBean.getResult());
            intent.putExtra("orderPurchaseIds", orderPurId);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    @Override
    public void returnShopDeleteBean(NewShopChangeBean newShopChangeBean) {
        if (newShopChangeBean.getResult() != null) {
            if (newShopChangeBean.getResult().equals("执行成功")) {
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
                EventBus.getDefault().post(new ENumBean(0, 0));
                iosDialog.dismiss();
            }
        }
    }

    @Override
    public void returnNewShopNumChangeBean(NewShopNumChangeBean newShopNumChangeBean) {
        if (newShopNumChangeBean.getResult() != null) {
            if (newShopNumChangeBean.getResult().equals("执行成功")) {
                mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
                newShopNumChangeDialog.dismiss();
            }
        }
    }

    @Override
    public void returnRecommendedBean(NewRecommendedBean newRecommendedBean) {
        refresh.setLoadMore(false);
        refresh.setRefreshing(false);

        goodsAdapterBeanList.clear();

        if (newRecommendedBean.getResult() != null) {
            if (!newRecommendedBean.getResult().equals("没有找到对应的资源")) {
                JsonArray asJsonArray = new JsonParser().parse(newRecommendedBean.getResult()).getAsJsonArray();                    //拿到data数组，元素是NewRecommendResultBean对象
                Gson gson = new Gson();
                List<NewRecommendResultBean> list = new ArrayList<>();
                //循环遍历结果集，拿到每个json元素
                for (JsonElement user : asJsonArray) {
                    //解析得到NewRecommendResultBean对象
                    NewRecommendResultBean babyBean = gson.fromJson(user, NewRecommendResultBean.class);
                    //逐个保存到list集合中
                    list.add(babyBean);
                }
                for (int i = 0; i < list.size(); i++) {
                    goodsAdapterBeanList.add(new NewGoodsAdapterBean(2, 0, list.get(i), false));
                }
            }
        }
        newGoodsAdapter.setList(goodsAdapterBeanList);
        mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
    }

    /**
     * Builds the quantity dialog for a cart row. The sku text joins name:value pairs with no
     * separator, so color:red and size:L become "color:redsize:L". The dialog gets both units'
     * minimum orders, names, prices, the current counts and the multiple. Each skuUnitList entry
     * must be a ShopCardAllResultBean.SkuUnitListBean or the cast fails.
     */
    private void setDialog(int where, int position) {
        NewShopResultBean newShopResultBean = list.get(position).getShopResultBean();
        StringBuilder s = new StringBuilder();
        if (newShopResultBean.getSkuUnitList() != null) {
            if (newShopResultBean.getSkuUnitList().size() > 0) {
                for (int i = 0; i < newShopResultBean.getSkuUnitList().size(); i++) {
                    s.append(((ShopCardAllResultBean.SkuUnitListBean) newShopResultBean.getSkuUnitList().get(i)).getSkuName() + ":" + ((ShopCardAllResultBean.SkuUnitListBean) newShopResultBean.getSkuUnitList().get(i)).getSkuValue());
                }
            }
        }

        NewShopNumChangeDialogBean newShopNumChangeDialogBean = new NewShopNumChangeDialogBean(
                newShopResultBean.getCommodityName(), newShopResultBean.getOtmoq(), newShopResultBean.getOtName(),
                newShopResultBean.getOmmoq(), newShopResultBean.getOmName(), newShopResultBean.getOtNum() + "",
                newShopResultBean.getOmNum() + "", s.toString(), newShopResultBean.getMultiple() + "",
                newShopResultBean.getOtPrice(), newShopResultBean.getOmPrice());
        newShopNumChangeDialog = new NewShopNumChangeDialog(mContext, newShopNumChangeDialogBean);
        newShopNumChangeDialog.show();

        newShopNumChangeDialog.setOnConfireListenerr(new NewShopNumChangeDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String otNum, String omNum) {
                // Only mode 2 sends a request, and it is the only mode this class passes in. The
                // body carries userEntry and a one-entry cartList with the row's commodity,
                // supplier, sku and the two counts as strings.
                if (where == 2) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
                    NewShopResultBean newShopResultBean = list.get(position).getShopResultBean();
                    List<Map<String, String>> list2 = new ArrayList<>();
                    Map<String, String> map2 = new HashMap<>();
                    map2.put("commodityId", newShopResultBean.getCommodityId() + "");
                    map2.put("supplierId", newShopResultBean.getCommoditySupplierId() + "");
                    map2.put("omNum", omNum);
                    map2.put("otNum", otNum);
                    map2.put("skuId", newShopResultBean.getSkuId());
                    list2.add(map2);
                    map.put("cartList", list2);
                    mPresenter.requestNewShopNumChangeBean(JsonConvertUtils.convertObject2Json(map));
                }
            }
        });
    }

    /**
     * Builds the quantity dialog for a recommended item. With two or more units, the current count
     * in the small unit is split into large units and a remainder using unit 1's multiple. For
     * example, 27 with multiple 12 gives omNum 2 and otNum 3. A single-unit product leaves the
     * large-unit fields empty and uses a multiple of "1". Unit 1's multiple must not be zero, or
     * the division throws.
     */
    private void setNumDialog(int position) {
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        NewShopNumChangeDialogBean newShopNumChangeDialogBean = null;
        if (newRecommendResultBean.getUnitList().size() > 1) {
            int omNum = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) / Integer.valueOf((newRecommendResultBean.getUnitList().get(1).getCommodityMultiple()));
            int otNum = Integer.valueOf(goodsAdapterBeanList.get(position).getOtNum()) % Integer.valueOf((newRecommendResultBean.getUnitList().get(1).getCommodityMultiple()));
            newShopNumChangeDialogBean = new NewShopNumChangeDialogBean(
                    newRecommendResultBean.getCommodityName(), newRecommendResultBean.getUnitList().get(0).getCommodityMoq(), newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityMoq(), newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit(), otNum + "",
                    omNum + "", "", newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() + "", newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice());
        } else {
            newShopNumChangeDialogBean = new NewShopNumChangeDialogBean(
                    newRecommendResultBean.getCommodityName(), newRecommendResultBean.getUnitList().get(0).getCommodityMoq(), newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit(),
                    "", "", goodsAdapterBeanList.get(position).getOtNum() + "",
                    "", "", 1 + "", newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice(),
                    "");
        }
        newShopNumChangeDialog = new NewShopNumChangeDialog(mContext, newShopNumChangeDialogBean);
        newShopNumChangeDialog.show();
        newShopNumChangeDialog.setOnConfireListenerr(new NewShopNumChangeDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum) {
                if (!TextUtils.isEmpty(omNum)) {
                    numNum = Integer.valueOf(omNum);
                }
                if (!TextUtils.isEmpty(otNum)) {
                    if (Integer.valueOf(otNum) != 0) {
                        numNum += newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(otNum);
                    }
                }
                mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", omNum, otNum, skuid, 0, 0);
            }
        });
    }

    /**
     * Builds the add dialog for a product chosen by sku. The sku list is passed only when it is
     * non-empty, and null otherwise. With exactly two units, unit 1's values go in the first slots
     * and unit 0's in the second slots. Any other count uses unit 0 alone, with empty strings for
     * the second unit.
     */
    private void setSkuDialog(int where, int position) {
        NewRecommendResultBean newRecommendResultBean = goodsAdapterBeanList.get(position).getNewRecommendResultBean();
        List<DialogSkuBean.SkuListBean> skuListBeans = null;
        if (newRecommendResultBean.getSkuList() != null) {
            if (newRecommendResultBean.getSkuList().size() > 0) {
                skuListBeans = newRecommendResultBean.getSkuList();
            }
        }

        NewShopAddDialogBean commodity = null;
        if (newRecommendResultBean.getUnitList().size() == 2) {
            String weight = newRecommendResultBean.getUnitList().get(1).getCommodityWeightUnit();
            String moq = newRecommendResultBean.getUnitList().get(1).getCommodityMoq();
            String price = newRecommendResultBean.getUnitList().get(1).getCommodityBatchPrice();
            String multiple = newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() + "";
            String weight2 = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();
            String moq2 = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();
            String price2 = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();
            String multiple2 = newRecommendResultBean.getUnitList().get(0).getCommodityMultiple() + "";

            commodity = new NewShopAddDialogBean(
                    newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newRecommendResultBean.getUnitList().get(1).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()),
                    0,
                    0,
                    weight,
                    weight2,
                    moq,
                    moq2,
                    price,
                    price2,
                    multiple + "",
                    newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore(),
                    newRecommendResultBean.getUnitList().get(1).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), commodity, skuListBeans);

        } else {
            String weight = newRecommendResultBean.getUnitList().get(0).getCommodityWeightUnit();
            String moq = newRecommendResultBean.getUnitList().get(0).getCommodityMoq();
            String price = newRecommendResultBean.getUnitList().get(0).getCommodityBatchPrice();
            String multiple = newRecommendResultBean.getUnitList().get(0).getCommodityMultiple() + "";

            commodity = new NewShopAddDialogBean(
                    newRecommendResultBean.getUnitList().get(0).isCommodityInventoryShow(),
                    newRecommendResultBean.getCommodityMainPic(),
                    newRecommendResultBean.getUnitList().get(0).getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(newRecommendResultBean.getCommodityName()),
                    0,
                    0,
                    "",
                    weight,
                    "",
                    moq,
                    "",
                    price,
                    null + "",
                    newRecommendResultBean.getUnitList().get(0).getCommodityVirtualStore());
            shopAddDialog = new NewShopAddDialog(mContext, getActivity(), commodity, skuListBeans);
        }
        // The window is set after show(). It is pinned to the bottom edge, uses the mystyle
        // animation, and is full width with content height.
        shopAddDialog.show();
        Window window = shopAddDialog.getWindow();
        //设置显示位置为底部
        window.setGravity(Gravity.BOTTOM);
        //设置窗口显示动画
        window.setWindowAnimations(R.style.mystyle);
        //设置窗口宽度为充满全屏
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度设置为内容的宽度
        window.setAttributes(lp);

        shopAddDialog.setOnConfireListenerr(new NewShopAddDialog.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                if (!TextUtils.isEmpty(otNum)) {
                    if (where == 2) {
                        if (!TextUtils.isEmpty(otNum)) {
                            skuNum = Integer.valueOf(otNum);
                        }
                        if (!TextUtils.isEmpty(omNum)) {
                            if (Integer.valueOf(omNum) != 0) {
                                skuNum += newRecommendResultBean.getUnitList().get(1).getCommodityMultiple() * Integer.valueOf(omNum);
                            }
                        }
                        mPresenter.requestShoppigAdd(newRecommendResultBean.getCommodityId() + "", newRecommendResultBean.getCommoditySupplierId() + "", otNum, omNum, skuId, 0, 0);
                    }
                }
            }
        });
    }

    /**
     * 获取TvNum
     */
    private Integer getTvNum() {
        // Reads the count TextView of the cart row last tapped. It must have been set by a
        // listener first, and its trimmed text must parse as an integer.
        return Integer.valueOf(tvAdapterNum.getText().toString().trim());
    }

    /**
     * 设置TvNum
     */
    private void setTvNum(int type) {
        // A count of zero or below reloads the cart instead of showing that number.
        if (type <= 0) {
            mPresenter.requestShopBean(JsonConvertUtils.convertArray2Json(storeIdList), 0);
        } else {
            tvAdapterNum.setText(type + "");
        }
    }

    /**
     * 全部选中  或者  全部都不选中
     * closeAll = true  选中
     * closeAll = false   全部不选中
     */
    private void closeAll(boolean closeAll) {
        // Sets every row's check flag the same way, then hands the list back to the adapter so the
        // rows redraw.
        for (int i = 0; i < list.size(); i++) {
            if (closeAll) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        adapter.setList(list);
    }

    /**
     * --获取所有对象价格
     */
    private void getAllMoney() {
        // Totals only the checked rows. Each row's total is otNum × otPrice, plus omNum × omPrice
        // when omName is non-empty. For example, 3 at "2.50" and 2 at "30" give 67.5. The prices
        // are parsed for every row, checked or not, so each price must be numeric.
        checkedMoney = 0;
        for (int i = 0; i < list.size(); i++) {
            double otBack = list.get(i).getShopResultBean().getOtNum() * Double.valueOf(list.get(i).getShopResultBean().getOtPrice());
            double omBack = 0.0;
            if (!TextUtils.isEmpty(list.get(i).getShopResultBean().getOmName())) {
                omBack = Double.valueOf(list.get(i).getShopResultBean().getOmNum() * Double.valueOf(list.get(i).getShopResultBean().getOmPrice()));
            }
            if (list.get(i).isCheck()) {
                checkedMoney = checkedMoney + otBack + omBack;
            }
        }
        adapter.setList(list);
        tvMoney.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(checkedMoney));
    }

    /**
     * Sums only otNum across all rows, so counts in the large unit are left out, and returns the
     * sum as text.
     */
    private String getAllNum() {
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            num += list.get(i).getShopResultBean().getOtNum();
        }
        return num + "";
    }

    /**
     * 获取所有OrderPurchaseId
     */
    private List<String> getPurId() {
        // Collects orderPurchaseId of each checked row as a string, in list order.
        List<String> purIdList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                purIdList.add(list.get(i).getShopResultBean().getOrderPurchaseId() + "");
            }
        }
        return purIdList;
    }

    private void setAllNum(int allNum) {
    }

    private void setIOSDialog(String desTxt, final int type, int commodityId, int position) {
        // Left button "否" only closes the dialog. Right button "是" acts only when at least one row
        // is checked. It joins their purchase IDs with a trailing comma (IDs 11 and 12 give
        // "11,12,"), then sends them as a JSON array to delete for type 1 or to pre-pay for type
        // 2. With nothing checked, no request is sent and the dialog stays open.
        iosDialog = new IOSDialog(mContext, "", desTxt, "否", "是");
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                if (getPurId() != null) {
                    if (getPurId().size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < getPurId().size(); i++) {
                            stringBuilder.append(getPurId().get(i));
                            stringBuilder.append(",");
                        }
                        orderPurId = stringBuilder.toString();
                        LogUtils.loge("orderPurId=" + orderPurId);
                        if (type == 1) {
                            mPresenter.requestShopDeleteBean(JsonConvertUtils.convertArray2Json(getPurId()));
                        } else if (type == 2) {
                            mPresenter.requestShopPrePayBean(JsonConvertUtils.convertArray2Json(getPurId()));
                        }
                    }
                }
            }
        });
    }

    /**
     * 加减加减后总数量
     */
    private void setListNum(int type, int changeItemNum) {
        // Type 3 sets the row's otNum to changeNum, 1 adds one and 2 subtracts one. The bean is
        // put back at the same index and the total is recalculated.
        NewShopAdapterBean newShopAdapterBean = list.get(changeItemNum);
        NewShopResultBean newShopResultBean = newShopAdapterBean.getShopResultBean();
        if (type == 3) {
            newShopResultBean.setOtNum(changeNum);
        } else if (type == 1) {
            newShopResultBean.setOtNum(newShopResultBean.getOtNum() + 1);
        } else if (type == 2) {
            newShopResultBean.setOtNum(newShopResultBean.getOtNum() - 1);
        }
        list.set(changeItemNum, newShopAdapterBean);
        getAllMoney();
    }

    @OnClick({R.id.iv_check, R.id.tv_all_wait, R.id.tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //编辑
            case R.id.tv_editor:
                if (isEditor) {
                    isEditor = false;
                    tvEditor.setText("编辑");
                    tvAllWait.setText("结算");
                } else {
                    isEditor = true;
                    tvEditor.setText("完成");
                    tvAllWait.setText("删除选中");
                }
                break;
            case R.id.iv_check:
                if (isAllCheck) {
                    ivCheck.setImageResource(R.mipmap.ic_uncheck);
                    isAllCheck = false;
                    closeAll(false);
                    getAllMoney();
                } else {
                    ivCheck.setImageResource(R.mipmap.ic_checked);
                    isAllCheck = true;
                    closeAll(true);
                    getAllMoney();
                }
                break;
            case R.id.tv_all_wait:
                if (isEditor) {
                    setIOSDialog("是否删除选中商品?", 1, 0, 0);
                } else {
                    setIOSDialog("是否提交选中商品?", 2, 0, 0);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        // The cart screen's layout, which holds the views bound at the top of the class.
        return R.layout.new_shop_fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view returned by the base
        // class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Presenter errors and loading states show no UI here; the refresh indicators are stopped only
     * by the data callbacks.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
