/*
 * Shows a two-column grid of recommended goods that comes from a JSON list passed in the intent,
 * and lets the user change each item's cart quantity. onCreate filters that list by the intent's
 * status and wires the adapter's plus, minus, arrow and item-tap callbacks. Each callback records
 * the touched position and the kind of button in fields, then calls ClassMorePresenter, whose
 * answers come back through the ClassMoreContract.View methods. setRequireAdd, setRequireReduce
 * and setRequireNum adjust the stored count of that single item. setRequireCart, triggered from
 * onStart, re-syncs every count from the server cart. The answer callbacks depend on
 * rightNumPosition, dialogs and pendingNum still holding what the preceding request set.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.LayoutClassmoreBinding;
import com.prilavik.opchangegou.databinding.TopsBinding;
import com.prilavik.opchangegou.newnet.BaseBindingActivity;
import com.prilavik.opchangegou.newui.adapter.RequireClassAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.newui.caontract.ClassMoreContract;
import com.prilavik.opchangegou.newui.presenter.ClassMorePresenter;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassTuiMoreActivity extends BaseBindingActivity implements ClassMoreContract.View {

    private RequireClassAdapter requireClassAdapter;
    /**
     * Index in goodsTemplateListBeensA of the item last touched. The presenter callbacks read it
     * to know which row to update, so it must be set before each request.
     */
    private int rightNumPosition;
    /**
     * Records which control started the current request: 1 for the arrow buttons, 3 for the
     * first-unit plus or minus, 4 for the second-unit plus or minus. setRequireAdd and
     * setRequireReduce change the local count only for 3 and 4, and use it to pick the unit whose
     * minimum order applies.
     */
    private int dialogs;
    private LayoutClassmoreBinding layoutClassmoreBinding;
    private TopsBinding topsBinding;
    /**
     * Goods shown in the grid. The adapter is built on this same list, and each item's nub is its
     * displayed cart quantity.
     */
    private List<TuiJBean> goodsTemplateListBeensA = new ArrayList<>();
    private ClassMorePresenter requireGoodsPresenter;
    /**
     * Latest cart lines from the server; setRequireCart clears and refills it each time.
     */
    private final List<NewShopResultBean> shopList = new ArrayList<>();
    /**
     * Stays -1 until the filter loop in onCreate meets an item whose status equals the requested
     * one. Items are collected only after that point.
     */
    private int matchedIndex = -1;
    /**
     * Raw JSON array of TuiJBean taken from the intent extra "list".
     */
    private String list;
    private NewShopAddDialogNew newShopAddDialog;//加购物车的弹窗
    /**
     * Quantity to display after a successful set-quantity request from the item dialog. Empty
     * means the displayed count is left unchanged.
     */
    private String pendingNum = "";
    private String userEntryBean = "";

    /**
     * Supplier store id sent with the cart query. It is set to null when no supplier store bean is
     * available.
     */
    private String storeId="";

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        layoutClassmoreBinding = LayoutClassmoreBinding.inflate(getLayoutInflater());
        View view = layoutClassmoreBinding.getRoot();
        topsBinding = layoutClassmoreBinding.includeTops;
        setContentView(view);
        bindView();

        topsBinding.tvTitle.setText("商品列表");
        topsBinding.tvTitle.setTextSize(18);

        // status is parsed as an int for every item in the filter loop, so the intent has to carry
        // a numeric string here.
        String status = getIntent().getStringExtra("status");
        list = getIntent().getStringExtra("list");

        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            storeId = GetUserEntryUtils.getSupplierStoreBean().getId()+"";
        }
        else{
            storeId=null;
        }
        // Concatenating with an empty string turns whatever SPUtilsUser returns into text. This
        // text is sent with every presenter request.
        userEntryBean = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")+"";
        requireGoodsPresenter = new ClassMorePresenter(ClassTuiMoreActivity.this, this);

        if (requireClassAdapter == null) {
            Gson gson = new Gson();
            List<TuiJBean> favorites = gson.fromJson(list, new TypeToken<List<TuiJBean>>() {
            }.getType());
            // Keeps items whose status is below the requested one, but only those that come after
            // the first item with exactly that status, and stops at the first item with a higher
            // status. Example: statuses 2, 1, 3, 1 with status "2": the 2 sets matchedIndex, the
            // first 1 is added, and the 3 ends the loop, so one item is shown.
            for (int i = 0; i < favorites.size(); i++) {
                TuiJBean tuiJBean = favorites.get(i);
                if (tuiJBean.getStatus() == Integer.parseInt(status)) {
                    matchedIndex = 0;
                } else if (tuiJBean.getStatus() > Integer.parseInt(status)) {
                    break;
                } else {
                    if (matchedIndex != -1) {
                        goodsTemplateListBeensA.add(tuiJBean);
                    } else {
                        continue;
                    }
                }
            }

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            layoutClassmoreBinding.recyclerViewitem.setLayoutManager(gridLayoutManager);
            layoutClassmoreBinding.recyclerViewitem.setHasFixedSize(true);
            // set动画
            ((DefaultItemAnimator) layoutClassmoreBinding.recyclerViewitem.getItemAnimator()).setSupportsChangeAnimations(false);
            // The adapter gets the same list object that the callbacks index into, so adapter
            // positions and list indexes match.
            requireClassAdapter = new RequireClassAdapter(ClassTuiMoreActivity.this, goodsTemplateListBeensA);
            requireClassAdapter.setOnNumChangeListener(new RequireClassAdapter.OnNumChangeListener() {
                @Override
                public void onNumChangeListener(int position, TextView tv_num, ImageView shop_add, int changeType, int tagType) {
                    // Recorded before any request so that the presenter answer updates this row.
                    rightNumPosition = position;
                    TuiJBean goodsTemplateListBean = goodsTemplateListBeensA.get(position);
                    if (changeType == 1) {
                        // Both arrow buttons open the quantity dialog in add mode (type 2).
                        if (tagType == 1) {//左侧列表箭头点击事件
                            dialogs = 1;
                            setShopDialog(2, position, 1);
                        } else if (tagType == 2) {//中侧列表箭头点击事件
                            dialogs = 1;
                            setShopDialog(2, position, 1);
                        } else if (tagType == 3) {//右侧列表加号1
                            dialogs = 3;
                            TuiJBean.UnitListBean unitListBean = goodsTemplateListBean.getUnitList().get(0);
                            double stock = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                            // On an empty item, the first press adds the first unit's minimum
                            // order quantity as the fourth argument. Later presses add 1 while the
                            // count is below stock. Example: moq "5", stock 20: nub 0 sends 5, nub
                            // 19 sends 1, and nub 20 shows the stock toast.
                            if (goodsTemplateListBean.getNub() == 0 && Double.parseDouble(unitListBean.getCommodityMoq()) != 0.0) {
                                requireGoodsPresenter.getRequireAdd(userEntryBean, goodsTemplateListBean.getCommodityId() + "", goodsTemplateListBean.getCommoditySupplierId() + "", unitListBean.getCommodityMoq(), "0", null);
                            } else if (goodsTemplateListBean.getNub() < stock) {
                                requireGoodsPresenter.getRequireAdd(userEntryBean, goodsTemplateListBean.getCommodityId() + "", goodsTemplateListBean.getCommoditySupplierId() + "", "1", "0", null);
                            } else {
                                ToastUitl.showShort("购买数不能大于库存");
                            }
                        } else if (tagType == 4) {//右侧列表加号2
                            dialogs = 4;
                            TuiJBean.UnitListBean unitListBean = goodsTemplateListBean.getUnitList().get(0);
                            TuiJBean.UnitListBean unitListBean1 = goodsTemplateListBean.getUnitList().get(1);
                            double stock = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                            // Stock is counted in first units, so dividing by the second unit's
                            // multiple gives the limit in second units. Example: stock 100 and
                            // multiple 12 give 8.33, so presses go through while nub is 8 or less
                            // and are refused at 9.
                            int commodityMultiple = unitListBean1.getCommodityMultiple();
                            if (goodsTemplateListBeensA.get(position).getNub() == 0 && Double.parseDouble(unitListBean1.getCommodityMoq()) != 0.0) {
                                // For the second unit, the quantity goes in the fifth argument and
                                // the fourth argument is "0".
                                requireGoodsPresenter.getRequireAdd(userEntryBean, goodsTemplateListBean.getCommodityId() + "", goodsTemplateListBean.getCommoditySupplierId() + "", "0", unitListBean1.getCommodityMoq(), null);
                            } else if (goodsTemplateListBean.getNub() < stock / commodityMultiple) {
                                requireGoodsPresenter.getRequireAdd(userEntryBean, goodsTemplateListBean.getCommodityId() + "", goodsTemplateListBean.getCommoditySupplierId() + "", "0", "1", null);
                            } else {
                                ToastUitl.showShort("购买数不能大于库存");
                            }
                        }
                    } else {
                        if (tagType == 3) {//右侧列表减号1
                            TuiJBean.UnitListBean unitListBean = goodsTemplateListBean.getUnitList().get(0);
                            dialogs = 3;
                            // The minimum-order string is cut at the decimal point, so "5.00"
                            // gives 5.
                            int moq = Integer.parseInt(unitListBean.getCommodityMoq().split("\\.")[0]);
                            // When the count sits exactly at a nonzero minimum, the whole minimum
                            // is removed so the item drops to zero instead of going below the
                            // minimum. Otherwise one is removed. The first unit's quantity goes in
                            // the fifth argument.
                            if (goodsTemplateListBean.getNub() == moq && moq != 0) {
                                requireGoodsPresenter.getRequireReduce(userEntryBean, goodsTemplateListBean.getCommodityId() + "", "0", "0", unitListBean.getCommodityMoq(), "0", null);
                            } else {
                                requireGoodsPresenter.getRequireReduce(userEntryBean, goodsTemplateListBean.getCommodityId() + "", "0", "0", "1", "0", null);
                            }
                        } else if (tagType == 4) {//右侧列表减号2
                            TuiJBean.UnitListBean unitListBean1 = goodsTemplateListBean.getUnitList().get(1);
                            dialogs = 4;
                            int moq = Integer.parseInt(unitListBean1.getCommodityMoq().split("\\.")[0]);
                            // Same rule for the second unit, but its quantity goes in the third
                            // argument.
                            if (goodsTemplateListBean.getNub() == moq && moq != 0) {
                                requireGoodsPresenter.getRequireReduce(userEntryBean, goodsTemplateListBean.getCommodityId() + "", unitListBean1.getCommodityMoq(), "0", "0", "0", null);
                            } else {
                                requireGoodsPresenter.getRequireReduce(userEntryBean, goodsTemplateListBean.getCommodityId() + "", "1", "0", "0", "0", null);
                            }
                        }
                    }
                }

                @Override
                public void onNumChangeListener(int position, TextView tv_num, ImageView shop_add, int changeType) {

                }
            });
            requireClassAdapter.setOnItemListener(new RequireClassAdapter.OnItemListener() {
                @Override
                public void onItemListener(int position, TextView tv_num) {
                    // Tapping an item opens the dialog in set-quantity mode (type 3). Confirming
                    // then replaces the cart quantity through getRequireNum instead of adding to
                    // it.
                    rightNumPosition = position;
                    setShopDialog(3, position, 1);
                }
            });

            layoutClassmoreBinding.recyclerViewitem.setAdapter(requireClassAdapter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the displayed counts re-sync with the server cart when the user
        // returns to this screen. The answer arrives in setRequireCart.
        requireGoodsPresenter.getRequireCart(userEntryBean, storeId);
    }

    /**
     * Builds the quantity dialog for one item. type 3 replaces the cart quantities and any other
     * type adds them. Only tagType 1 picks the item out of goodsTemplateListBeensA.
     */
    private void setShopDialog(int type, int position, int tagType) {
        TuiJBean goodsTemplateListBean = null;
        if (tagType == 1) {
            goodsTemplateListBean = goodsTemplateListBeensA.get(position);
        }

        NewShopAddDialogBeanNew addDialogBean = null;
        //商品信息
        if (goodsTemplateListBean.getUnitList().size() == 2) {
            TuiJBean.UnitListBean unitListBean = goodsTemplateListBean.getUnitList().get(1);
            String commodityWeightUnit = unitListBean.getCommodityWeightUnit();
            String commodityMoq = unitListBean.getCommodityMoq();
            String commodityBasePrice = unitListBean.getCommodityBatchPrice() + "";
            int commodityInventoryShowStatus1 = unitListBean.getCommodityMultiple();

            TuiJBean.UnitListBean unitListBean2 = goodsTemplateListBean.getUnitList().get(0);
            String commodityWeightUnit2 = unitListBean2.getCommodityWeightUnit();
            String commodityMoq2 = unitListBean2.getCommodityMoq();
            String commodityBasePrice2 = unitListBean2.getCommodityBatchPrice() + "";

            addDialogBean = new NewShopAddDialogBeanNew(unitListBean2.isCommodityInventoryShow(),
                    unitListBean2.getCommodityUnitDefault(),
                    unitListBean.getCommodityUnitDefault(),//拿到单位默认值
                    URLDUtils.URLDUtils(goodsTemplateListBean.getCommodityName()), 0, 0,
                    commodityWeightUnit, commodityWeightUnit2, commodityMoq, commodityMoq2,commodityBasePrice,commodityBasePrice2, commodityInventoryShowStatus1 + "", goodsTemplateListBean.getCommodityMainPic(),unitListBean2.getCommodityVirtualStore()
            );
            newShopAddDialog = new NewShopAddDialogNew(ClassTuiMoreActivity.this, ClassTuiMoreActivity.this, addDialogBean, null);
        } else {
            TuiJBean.UnitListBean unitListBean = goodsTemplateListBean.getUnitList().get(0);
            String commodityWeightUnit = unitListBean.getCommodityWeightUnit();
            String commodityMoq = unitListBean.getCommodityMoq();
            String commodityBasePrice = unitListBean.getCommodityBatchPrice() + "";
            int commodityInventoryShowStatus1 = unitListBean.getCommodityMultiple();


            addDialogBean = new NewShopAddDialogBeanNew(unitListBean.isCommodityInventoryShow(),
                    unitListBean.getCommodityUnitDefault(),
                    0,//拿到单位默认值
                    URLDUtils.URLDUtils(goodsTemplateListBean.getCommodityName()), 0, 0,
                    "", commodityWeightUnit, "", commodityMoq,"",commodityBasePrice,commodityInventoryShowStatus1 + "", goodsTemplateListBean.getCommodityMainPic(),unitListBean.getCommodityVirtualStore()
            );
            newShopAddDialog = new NewShopAddDialogNew(ClassTuiMoreActivity.this, ClassTuiMoreActivity.this, addDialogBean, null);
        }
        // The confirm listener is attached after show(); it only acts when the user confirms.
        newShopAddDialog.show();

        // Effectively final copy so the anonymous listener can capture the item.
        TuiJBean finalPageListBean = goodsTemplateListBean;
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omNum, String otNum, String skuId) {
                // Nothing is sent when otNum is empty.
                if (!TextUtils.isEmpty(otNum)) {//购物车相关
                    if (type == 3) {
                        // Builds the set-quantity payload: a JSON object holding userEntry and a
                        // one-entry cartList with this item's ids, both unit quantities and skuId,
                        // serialized by JsonConvertUtils.
                        Map<Object, Object> map = new HashMap<Object, Object>();
                        map.put("userEntry", userEntryBean);
                        List<Map<String, Object>> list = new ArrayList<>();
                        Map<String, Object> listMap = new HashMap<String, Object>();
                        listMap.put("commodityId", finalPageListBean.getCommodityId() + "");
                        listMap.put("supplierId", finalPageListBean.getCommoditySupplierId() + "");
                        listMap.put("omNum", omNum);
                        listMap.put("otNum", otNum);
                        listMap.put("skuId", skuId);
                        listMap.put("purchaseUserId", "");
                        listMap.put("purchaseUserName", "");
                        list.add(listMap);
                        map.put("cartList", list);
                        // The local count can mirror only one unit, so it is updated only when
                        // exactly one of the two quantities is nonzero. Example: omNum "3" with
                        // otNum "0" gives 3, while "2" with "1" leaves pendingNum empty.
                        if (!omNum.equals("0") && otNum.equals("0")) {
                            pendingNum = omNum;
                        } else if (omNum.equals("0") && !otNum.equals("0")) {
                            pendingNum = otNum;
                        } else {
                            pendingNum = "";
                        }
                        requireGoodsPresenter.getRequireNum(JsonConvertUtils.convertObject2Json(map));
                    } else {
                        // Adding through the dialog clears pendingNum. The argument order is otNum
                        // then omNum, which matches the plus-button calls.
                        pendingNum = "";
                        requireGoodsPresenter.getRequireAdd(userEntryBean, finalPageListBean.getCommodityId() + "", finalPageListBean.getCommoditySupplierId() + "", otNum, omNum, skuId);
                    }
                }
            }
        });
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {//返回
            finish();
        }
    }

    @Override
    public void setShow(String pageListResult) {
        // Also used to show the server's error messages.
        Toast.makeText(ClassTuiMoreActivity.this, pageListResult, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireGoodsRight(List<GoodsTemplateListBean> goodsTemplateListBeen, String totalPages) {

    }

    @Override
    public void setRequireCart(List<NewShopResultBean> shopResultBeanList) {
        shopList.clear();
        // A null or empty result leaves shopList empty, and upDataRightList then resets every
        // count to 0.
        if (shopResultBeanList != null && shopResultBeanList.size() > 0) {
            shopList.addAll(shopResultBeanList);
            System.out.println("购物车数量-------" + shopList.size());
        }

        // Passes the field itself, so the reassignment inside upDataRightList keeps the list the
        // adapter was built on.
        upDataRightList(goodsTemplateListBeensA, 0);
    }

    //刷新右侧的列表
    private void upDataRightList(List<TuiJBean> goodsTemplateListBeensA, int viewType) {
        // Copies server cart quantities onto the goods by commodityId, using otNum when it is
        // nonzero and omNum otherwise, and marks each match with cleanZero. The first match ends
        // the inner search.
        if (shopList != null && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                NewShopResultBean shopResultBean = shopList.get(i);
                if (goodsTemplateListBeensA.size() > 0) {
                    for (int i1 = 0; i1 < goodsTemplateListBeensA.size(); i1++) {
                        TuiJBean goodsTemplateListBean = goodsTemplateListBeensA.get(i1);
                        if (goodsTemplateListBean != null) {
                            if (shopResultBean.getCommodityId() == (goodsTemplateListBean.getCommodityId())) {
                                if (shopResultBean.getOtNum() != 0) {
                                    goodsTemplateListBeensA.get(i1).setNub(shopResultBean.getOtNum());
                                } else {
                                    goodsTemplateListBeensA.get(i1).setNub(shopResultBean.getOmNum());
                                }
                                goodsTemplateListBeensA.get(i1).setCleanZero(true);
                                System.out.println(i1 + "商品车数量-------" + goodsTemplateListBeensA.get(i1).getNub());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Second pass: goods without a cart line get 0, and the marks are cleared so the next
        // refresh starts unmarked. Example: if the cart holds only item A with otNum 0 and omNum
        // 4, A shows 4 and every other item shows 0.
        for (int i = 0; i < goodsTemplateListBeensA.size(); i++) {
            TuiJBean goodsTemplateListBean = goodsTemplateListBeensA.get(i);
            if (!goodsTemplateListBean.isCleanZero()) {
                if (goodsTemplateListBean.getNub() != 0) {
                    goodsTemplateListBeensA.get(i).setNub(0);
                }
            } else {
                goodsTemplateListBeensA.get(i).setCleanZero(false);
            }
        }
        // viewType 1 appends the given goods to the field. Any other value makes the field refer
        // to the given list.
        if (viewType == 1) {
            this.goodsTemplateListBeensA.addAll(goodsTemplateListBeensA);
        } else {
            this.goodsTemplateListBeensA = goodsTemplateListBeensA;
        }
        requireClassAdapter.setList(this.goodsTemplateListBeensA);


    }

    @Override
    public void setRequireAdd(VletAddShopBean pageListResult) {
        // Success is detected by comparing the result text with the server's success string.
        if (pageListResult.getResult() != null && pageListResult.getResult().equals("执行成功")) {
            if (newShopAddDialog != null) {
                // Closes the dialog whichever path sent the add.
                newShopAddDialog.dismiss();
            }
            TuiJBean goodsTemplateListBean = goodsTemplateListBeensA.get(rightNumPosition);

            int moq = 0;
            // The local count mirrors what the plus button sent: a count of 0 with a nonzero
            // minimum becomes the minimum, and otherwise one is added. Example: with moq 5, 0
            // becomes 5 and 5 becomes 6. When dialogs is 1, the count is left as it is.
            if (dialogs == 3) {//如果加号弹窗
                moq = Integer.parseInt(goodsTemplateListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
            } else if (dialogs == 4) {
                moq = Integer.parseInt(goodsTemplateListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
            }
            if (dialogs == 3 || dialogs == 4) {
                int nub = goodsTemplateListBean.getNub();
                if (nub == 0 && moq != 0) {
                    nub = nub + moq;
                } else {
                    nub++;
                }
                goodsTemplateListBeensA.get(rightNumPosition).setNub(nub);
                // Redraws only this cell.
                requireClassAdapter.notifyItemChanged(rightNumPosition);
            }
        } else {
            // The error text is cut at the first 货号, and only the part before it is shown.
            if (pageListResult.getMsg().contains("货号")) {
                setShow(pageListResult.getMsg().split("货号")[0]);
            } else {
                setShow(pageListResult.getMsg());
            }
        }
    }

    @Override
    public void setRequireReduce(VletChangeNumBean pageListResult) {

        if (pageListResult.getResult() != null && pageListResult.getResult().equals("执行成功")) {
            TuiJBean goodsTemplateListBean = goodsTemplateListBeensA.get(rightNumPosition);
            int moq = 0;
            if (dialogs == 4) {
                moq = Integer.parseInt(goodsTemplateListBean.getUnitList().get(1).getCommodityMoq().split("\\.")[0]);
            } else if (dialogs == 3) {
                moq = Integer.parseInt(goodsTemplateListBean.getUnitList().get(0).getCommodityMoq().split("\\.")[0]);
            }
            // Mirror of the minus rule: a count equal to a nonzero minimum goes to 0, and
            // otherwise it goes down by one. Example: with moq 5, 5 becomes 0 and 7 becomes 6.
            if (dialogs == 3 || dialogs == 4) {
                int nub = goodsTemplateListBean.getNub();
                if (nub == moq && moq != 0) {
                    nub = 0;
                } else {
                    nub--;
                }
                goodsTemplateListBeensA.get(rightNumPosition).setNub(nub);
                requireClassAdapter.notifyItemChanged(rightNumPosition);
            }

        } else {
            if (pageListResult.getMsg().contains("货号")) {
                setShow(pageListResult.getMsg().split("货号")[0]);
            } else {
                setShow(pageListResult.getMsg());
            }
        }
    }

    @Override
    public void setRequireNum(NewShopNumChangeBean pageListResult) {
        if (pageListResult.getResult() != null && pageListResult.getResult().equals("执行成功")) {
            // An empty pendingNum (both quantities nonzero, or both zero) leaves the displayed
            // count as it was.
            if (!pendingNum.equals("")) {
                goodsTemplateListBeensA.get(rightNumPosition).setNub(Integer.parseInt(pendingNum));
                requireClassAdapter.notifyItemChanged(rightNumPosition);
            }
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
        } else {
            if (pageListResult.getMsg().contains("货号")) {
                setShow(pageListResult.getMsg().split("货号")[0]);
            } else {
                setShow(pageListResult.getMsg());
            }
        }
    }

    @Override
    public int getStatusBar() {
        return Color.BLACK;
    }

    /**
     * Supplies View.SYSTEM_UI_FLAG_LAYOUT_STABLE to the base activity's getTextColor hook.
     */
    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    private void bindView() {
        topsBinding.ivBack.setOnClickListener((v) -> {
            onViewClicked(v);
        });
    }
}
