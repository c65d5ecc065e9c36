/*
 * Shows one store's goods as a paged, pull-to-refresh list, lets the user change how many of each
 * item to buy, and keeps a running total in the footer. Each page request goes through
 * OneClickShopPresenter, and the reply comes back in setRequireGoodsRight, which parses the JSON,
 * builds one row per item and marks the rows that are already in the cart snapshot copied from
 * AppInfo. Plus and minus taps, and confirmations in the quantity dialog, change the row's counts
 * in two units, push them to AppInfo through getInfo, and then call getAllMoney, which rebuilds
 * the footer from AppInfo's cart list. Slot 2 of AppInfo's shared update-status array asks this
 * fragment to reload from page 1 when it is shown again; a successful tag change sets slots 0, 1
 * and 3.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.databinding.FragmentOneClickShopTwoBinding;
import com.prilavik.opchangegou.evbean.EvOneClickShopBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.adapter.ToOftenAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.ClientPresenter;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.MoneyUtil;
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

public class OneClickShopTwoFragment extends Fragment implements OneClickShopContract.View, OneClickShopContract.shopView, NewPageContract.clientView {
    /**
     * Created once, inside the view-is-null branch of onCreateView, and used for every widget
     * access afterwards.
     */
    private FragmentOneClickShopTwoBinding oneClickShopTwoBinding;
    /**
     * Cached root view: onCreateView inflates and sets up only while this is null, so a re-created
     * view keeps the list, page number and listeners. onHiddenChanged uses a non-null value as the
     * sign that setup has run.
     */
    private View view;
    private String id;
    private OneClickShopPresenter oneClickShopPresenter;
    /**
     * Holds the single category id from the arguments; it is sent as a JSON array when type is not
     * "1".
     */
    private final List<String> cateId = new ArrayList<>();
    /**
     * Read from the static MainActivity.supplierStoreListBean when the fragment is constructed, so
     * that bean must already be set by then; the empty-string concatenation turns the id into
     * text.
     */
    private final String storeId = MainActivity.supplierStoreListBean.getId() + "";
    /**
     * One-based page number. It is reset to 1 on refresh or forced reload and raised after every
     * list reply, so a load-more always asks for the page after the last one received.
     */
    private int currentPage = 1;
    private final String pageSize = "12";
    private String userEntry;
    private ToOftenAdapter rightAdapter;
    /**
     * Backs the adapter directly; rows are changed in place and then announced with notify calls.
     * It holds either goods rows or, after an empty first page, a single row built from 3.
     */
    private final List<ToGoodsRightAdapterBean> rightList = new ArrayList<>();//右面数据源
    /**
     * Local copy of AppInfo's cart list, taken again on unhide and on pull-to-refresh. It is used
     * only to mark the list rows; the footer total reads AppInfo directly.
     */
    private final List<NewShopAdapterBean> rightListS = new ArrayList<>();
    /**
     * Replaced with a new dialog on every setShopDialog call; the confirm listener dismisses
     * whichever dialog is in this field at that moment.
     */
    private NewShopAddDialogNew newShopAddDialog;
    /**
     * Created lazily by showLabelPopup using the real screen width.
     */
    private LabelPopow labelPopow;
    private ClientPresenter clientPresenter;
    /**
     * Popup position of the tag the user just picked; setClientSign reads it once the request
     * succeeds.
     */
    private int indexLabel;
    /**
     * Row position that the tag popup and setClientSign read and update.
     */
    private int indexRight;
    /**
     * Taken from the "type" argument; "1" makes PurchaseOrder filter by AppInfo's id list instead
     * of cateId.
     */
    private String type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_one_click_shop_two, container, false);
            oneClickShopTwoBinding = DataBindingUtil.bind(view);
            // The order matters: views and listeners are wired first, then initViewPager reads
            // type and userEntry, the presenters are created, and only then does PurchaseOrder
            // run, because it needs all of them.
            bindView();
            initRefresh();
            initViewPager();
            initRightAdapter();
            clientPresenter = new ClientPresenter(getActivity(), this);
            oneClickShopPresenter = new OneClickShopPresenter(getActivity(), this, this);
            // Requests page 1; the reply arrives in setRequireGoodsRight, and a failure message
            // arrives in setShow.
            PurchaseOrder();
            // Fills the footer from AppInfo's cart straight away, without waiting for the list.
            getAllMoney();
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (view != null) {
            rightListS.clear();
            rightListS.addAll(AppInfo.getInstance().getRightListS());
            // Non-zero slot 2 means the list must be fetched again; setRequireGoodsRight sets it
            // back to 0 when a page arrives.
            if (AppInfo.getInstance().getUpdateStatus()[2] != 0) {
                currentPage = 1;
                // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
                oneClickShopTwoBinding.smart.setNoMoreData(false);
                PurchaseOrder();
            } else {
                // With no rows there is nothing to re-mark.
                if (rightList.size() > 0) {
                    upDataRightListS();
                }
            }
            getAllMoney();
        }
    }

    private void bindView() {
        oneClickShopTwoBinding.gobuy.setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gobuy:
                // Posts an EvOneClickShopBean built with 0 on the default EventBus; whichever
                // subscriber listens for that event type handles the purchase step.
                EventBus.getDefault().post(new EvOneClickShopBean(0));
                break;
        }
    }

    private void initViewPager() {
        // The fragment must be created with arguments. "type" must be present, since PurchaseOrder
        // calls type.equals on it. This runs only once because onCreateView guards it, so cateId
        // keeps exactly one entry.
        Bundle arguments = getArguments();
        id = arguments.getString("id");
        userEntry = arguments.getString("user");
        cateId.add(arguments.getString("cateId"));
        type = arguments.getString("type");
    }

    private void PurchaseOrder() {
        // Both branches send the page number and page size as strings plus an empty last argument;
        // only the category filter differs. When type is "1" it is AppInfo's id list as JSON,
        // otherwise the one-element cateId list.
        if (type.equals("1")) {
            oneClickShopPresenter.getPurchaseOrder(userEntry, storeId, currentPage + "", pageSize, GsonUtils.toJson(AppInfo.getInstance().getListIdS()), "");
        } else {
            oneClickShopPresenter.getPurchaseOrder(userEntry, storeId, currentPage + "", pageSize, GsonUtils.toJson(cateId), "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setShow(String show) {
        if (currentPage > 1) {
            oneClickShopTwoBinding.smart.finishLoadMore();
        } else {
            oneClickShopTwoBinding.smart.finishRefresh();
        }
        Toast.makeText(getActivity(), show, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setClientSign(VletAddShopBean vletAddShopBean) {
        if (vletAddShopBean != null && "true".equals(vletAddShopBean.getResult())) {
            labelPopow.update(indexLabel);
            rightList.get(indexRight).getPageListBean().setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            rightList.get(indexRight).getPageListBean().setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            rightAdapter.notifyItemChanged(indexRight);
            // Flags slots 0, 1 and 3 of the shared status array. Slot 2, which this fragment
            // reads, is left alone because its own row is already updated.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            AppInfo.getInstance().getUpdateStatus()[3] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            // Goes through setShow, which also finishes the refresh or load-more spinner before
            // showing the toast.
            setShow("添加失败");
        }
    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean newSearchDataBean, String json) {
        // Page 1 replaces the list and later pages append, so a refresh that returns page 1 drops
        // all the old rows.
        if (currentPage == 1) {
            rightList.clear();
        }
        // The reload request counts as handled once any reply arrives, even an empty one.
        AppInfo.getInstance().getUpdateStatus()[2] = 0;
        if (newSearchDataBean.getResult() != null) {
            // The result field is itself a JSON string and is parsed a second time here with Gson.
            StoreClassificationRightResultBean storeClassificationRightResultBean = new Gson().fromJson(newSearchDataBean.getResult(), StoreClassificationRightResultBean.class);
            if (storeClassificationRightResultBean != null && storeClassificationRightResultBean.getPageList() != null) {
                List<ToGoodsRightAdapterBean> addlist = new ArrayList<>();
                for (int i = 0; i < storeClassificationRightResultBean.getPageList().size(); i++) {
                    // Every row starts unmarked with count "0"; upDataRightList then overwrites
                    // the flag and counts for items found in the cart.
                    addlist.add(new ToGoodsRightAdapterBean(4, false, "0", storeClassificationRightResultBean.getPageList().get(i).getCommodityId(), storeClassificationRightResultBean.getPageList().get(i)));
                }
                // Prints the number of rows in this page to standard output.
                System.out.println("商品2233车数量-------" + addlist.size());
                // A non-null but empty page list also takes this branch: it appends nothing and
                // leaves load-more enabled.
                upDataRightList(addlist);
            } else {
                if (currentPage == 1) {
                    // With a missing result on the first page, the list gets one row built from 3
                    // instead of goods.
                    rightList.add(new ToGoodsRightAdapterBean(3));
                    rightAdapter.notifyDataSetChanged();
                }
                // Load-more stays disabled until a refresh or reload calls setNoMoreData(false).
                oneClickShopTwoBinding.smart.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (currentPage == 1) {
                rightList.add(new ToGoodsRightAdapterBean(3));
                rightAdapter.notifyDataSetChanged();
            }
            oneClickShopTwoBinding.smart.finishLoadMoreWithNoMoreData();
        }
        // Decided from the page number before it is increased, so page 1 ends the refresh spinner
        // and later pages end load-more.
        if (currentPage > 1) {
            oneClickShopTwoBinding.smart.finishLoadMore();
        } else {
            oneClickShopTwoBinding.smart.finishRefresh();
        }
        // Raised even for empty replies. For example, after page 1 arrives currentPage becomes 2,
        // and the next load-more sends "2".
        currentPage = currentPage + 1;
    }

    /**
     * 更新右面的数据
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> addlist) {
        // With an empty cart the new rows keep their starting values and are appended unchanged.
        if (rightListS.size() > 0) {
            for (int j = 0; j < rightListS.size(); j++) {
                NewShopResultBean shopResultBean = rightListS.get(j).getShopResultBean();
                if (addlist.size() > 0) {
                    for (int i = 0; i < addlist.size(); i++) {
                        StoreClassificationRightResultBean.PageListBean pageListBean = addlist.get(i).getPageListBean();
                        if (pageListBean != null) {
                            //存在购物车的数据
                            if (shopResultBean.getCommodityId() == pageListBean.getCommodityId()) {
                                ToGoodsRightAdapterBean adapterBean = addlist.get(i);
                                adapterBean.setG(true);
                                pageListBean.setBuy(true);
                                int otNum = shopResultBean.getOtNum();
                                int omNum = shopResultBean.getOmNum();
                                adapterBean.setOtNum(otNum);
                                adapterBean.setOmNum(omNum);
                                if (otNum > 0 && omNum == 0) {
                                    adapterBean.setNum(otNum + "");
                                } else if (otNum == 0 && omNum > 0) {
                                    adapterBean.setNum(omNum + "");
                                }
                                // Only the inner loop ends here, so each cart entry marks at most
                                // one row.
                                break;
                            }
                        }
                    }
                }
            }
            // The G flag is only a marker for this pass: marked rows have it cleared again, and
            // unmarked rows are reset to zero and not-bought.
            for (int i = 0; i < addlist.size(); i++) {
                ToGoodsRightAdapterBean adapterBean = addlist.get(i);
                if (adapterBean.isG()) {
                    adapterBean.setG(false);
                } else {
                    adapterBean.setOtNum(0);
                    adapterBean.setOmNum(0);
                    adapterBean.setNum("0");
                    adapterBean.getPageListBean().setBuy(false);
                }
            }
        }
        // Only the new page is marked here; rows from earlier pages are re-synced by
        // upDataRightListS.
        rightList.addAll(addlist);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 系统切换另一个界面的右面改变
     */
    private void upDataRightListS() {
        if (rightListS.size() > 0) {
            for (int i = 0; i < rightListS.size(); i++) {
                NewShopResultBean shopResultBean = rightListS.get(i).getShopResultBean();
                if (rightList.size() > 0 && shopResultBean != null) {
                    for (int j = 0; j < rightList.size(); j++) {
                        StoreClassificationRightResultBean.PageListBean pageListBean = rightList.get(j).getPageListBean();
                        if (pageListBean != null && shopResultBean.getCommodityId() == pageListBean.getCommodityId()) {
                            ToGoodsRightAdapterBean adapterBean = rightList.get(j);
                            adapterBean.setG(true);
                            adapterBean.getPageListBean().setBuy(true);
                            int otNum = shopResultBean.getOtNum();
                            int omNum = shopResultBean.getOmNum();
                            adapterBean.setOtNum(otNum);
                            adapterBean.setOmNum(omNum);
                            if (otNum > 0 && omNum == 0) {
                                adapterBean.setNum(otNum + "");
                            } else if (otNum == 0 && omNum > 0) {
                                adapterBean.setNum(omNum + "");
                            }
                            break;
                        }
                    }
                }
            }
            for (int i = 0; i < rightList.size(); i++) {
                ToGoodsRightAdapterBean adapterBean = rightList.get(i);
                if (adapterBean.isG()) {
                    adapterBean.setG(false);
                } else {
                    adapterBean.setOtNum(0);
                    adapterBean.setOmNum(0);
                    adapterBean.setNum("0");
                    if (adapterBean.getPageListBean() != null) {
                        adapterBean.getPageListBean().setBuy(false);
                    }
                }
            }
        } else {
            // Empty cart: every row is reset to zero counts and not-bought, so items removed
            // elsewhere disappear from this list.
            for (int i = 0; i < rightList.size(); i++) {
                ToGoodsRightAdapterBean adapterBean = rightList.get(i);
                adapterBean.setOtNum(0);
                adapterBean.setOmNum(0);
                adapterBean.setNum("0");
                if (adapterBean.getPageListBean() != null) {
                    adapterBean.getPageListBean().setBuy(false);
                }
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void initRightAdapter() {
        //右边
        rightAdapter = new ToOftenAdapter(getActivity(), rightList, 2);
        WrapContentLinearLayoutManager linearLayoutManagerRi = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        oneClickShopTwoBinding.recycler.setLayoutManager(linearLayoutManagerRi);
        oneClickShopTwoBinding.recycler.setAdapter(rightAdapter);
        //解决局部刷新闪动的问题
        DefaultItemAnimator animator = (DefaultItemAnimator) oneClickShopTwoBinding.recycler.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // Long presses do nothing on this screen.
        rightAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View view, int position) {

            }
        });
        //点击Item刷新数量
        rightAdapter.setOnNumChangeListener(new ToOftenAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView textView, ImageView imageView, int type, int addSub) {
                // type 1 is the increase side and anything else is the decrease side. On the
                // increase side, addSub 1 and 2 open the dialog in mode 1, addSub 3 steps the
                // first unit and addSub 4 steps the second unit.
                if (type == 1) {
                    //商品遮罩
                    if (addSub == 1) {
                        setShopDialog(2, position, 1);
                    }
                    //数量
                    if (addSub == 2) {
                        setShopDialog(2, position, 1);
                    }
                    //商品相加
                    if (addSub == 3) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = pageListBean.getUnitList().get(0);
                        // Stock and minimum order come as strings; Double.parseDouble throws on
                        // text that is not numeric.
                        double goodsmax = Double.parseDouble(unitListBean.getCommodityVirtualStore());//总的
                        double goodsmin = Double.parseDouble(unitListBean.getCommodityMoq());//最小起开
                        int min = (int) goodsmin;
                        //受数量遮罩
                        int beforeNum = Integer.parseInt(bean.getNum());
                        // A first tap jumps straight to the minimum when it is above 1, and
                        // otherwise adds one. Examples: count "0" with minimum 5 becomes 5, count
                        // "5" becomes 6, and count "0" with minimum 1 becomes 1.
                        if (beforeNum == 0 && goodsmin > 1) {
                            beforeNum = min;
                        } else {
                            beforeNum = beforeNum + 1;
                        }
                        int finalNumSum = beforeNum;
                        // The stock limit applies only when the unit's inventory-show flag is set;
                        // otherwise any count is accepted.
                        if (unitListBean.isCommodityInventoryShow()) {
                            if (finalNumSum > goodsmax) {
                                ToastUitl.showShort("库存不足");
                                return;
                            }
                        }
                        rightList.get(position).setNum(finalNumSum + "");
                        rightList.get(position).setOtNum(finalNumSum);
                        rightList.get(position).getPageListBean().setBuy(true);
                        //模拟列表刷新
                        rightAdapter.notifyItemChanged(position);
                        // Sends the new first-unit count with mode 1 and second-unit count 0;
                        // getAllMoney then re-reads AppInfo's cart list for the footer.
                        AppInfo.getInstance().getInfo(finalNumSum, 0, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                        getAllMoney();
                    }
                    //按第二个单位相加
                    else if (addSub == 4) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean boxBean = pageListBean.getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean prossBean = pageListBean.getUnitList().get(1);
                        double goodsmax = Double.parseDouble(boxBean.getCommodityVirtualStore());//总的
                        // Stock is expressed in second units by dividing the first unit's stock by
                        // the multiple. Example: stock 100 and multiple 12 give 8.33, so the 9th
                        // box is refused and the 8th is allowed.
                        goodsmax = goodsmax / prossBean.getCommodityMultiple();//总的数量
                        // The minimum here comes from the second unit itself, unlike the
                        // second-unit decrease further down.
                        double goodsmin = Double.parseDouble(prossBean.getCommodityMoq());//最小起开
                        //受数量遮罩
                        int beforeNum = Integer.parseInt(bean.getNum());
                        int finalNumSum = 0;
                        if (beforeNum == 0 && goodsmin > 1) {
                            finalNumSum = (int) goodsmin;
                        } else {
                            finalNumSum = beforeNum + 1;
                        }
                        if (boxBean.isCommodityInventoryShow()) {
                            if (finalNumSum > goodsmax) {
                                ToastUitl.showShort("库存不足");
                                return;
                            }
                        }
                        rightList.get(position).getPageListBean().setBuy(true);
                        rightList.get(position).setNum(finalNumSum + "");
                        // The count text now shows the second-unit count, and mode 2 sends it on
                        // its own.
                        rightList.get(position).setOmNum(finalNumSum);
                        //模拟列表刷新
                        rightAdapter.notifyItemChanged(position);
                        AppInfo.getInstance().getInfo(0, finalNumSum, bean.getPageListBean().getCommodityId(), 2, rightList.get(position));
                        getAllMoney();
                    }
                } else {
                    //减少
                    if (addSub == 3) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        int beforeNum = Integer.parseInt(bean.getNum());
                        double goodsmin = Double.parseDouble(bean.getPageListBean().getUnitList().get(0).getCommodityMoq());//最小起开
                        int finalNumSum;
                        // Going down from exactly the minimum (when it is above 1) clears the item
                        // completely. Example: minimum 5 and count 5 give 0, while count 6 gives
                        // 5. A minimum of 1 just subtracts one.
                        if (beforeNum == goodsmin && goodsmin > 1) {
                            finalNumSum = 0;
                        } else {
                            finalNumSum = beforeNum - 1;
                        }
                        rightList.get(position).setNum(finalNumSum + "");
                        rightList.get(position).setOtNum(finalNumSum);
                        // Only a zero count takes the row out of the bought state.
                        if (finalNumSum == 0) {
                            rightList.get(position).getPageListBean().setBuy(false);
                        }
                        rightAdapter.notifyItemChanged(position);
                        //接口更新
                        AppInfo.getInstance().getInfo(finalNumSum, 0, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                        getAllMoney();
                    }
                    //按第二个单位减少
                    else if (addSub == 4) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean beforeBean = bean.getPageListBean().getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean beforeBean1 = bean.getPageListBean().getUnitList().get(1);
                        int beforeNum = Integer.parseInt(bean.getNum());
                        double goodsmin = Double.parseDouble(beforeBean.getCommodityMoq());//最小起开
                        // Here the second-unit minimum is the first unit's minimum divided by the
                        // multiple. Example: minimum 24 and multiple 12 give 2, so stepping down
                        // from 2 clears the item.
                        goodsmin = goodsmin / beforeBean1.getCommodityMultiple();
                        int finalNumSum;
                        if (beforeNum == goodsmin && goodsmin > 1) {
                            finalNumSum = 0;
                        } else {
                            finalNumSum = beforeNum - 1;
                        }
                        rightList.get(position).setNum(finalNumSum + "");
                        rightList.get(position).setOmNum(finalNumSum);
                        if (finalNumSum == 0) {
                            rightList.get(position).getPageListBean().setBuy(false);
                        }
                        rightAdapter.notifyItemChanged(position);
                        // A zero second-unit count is sent with mode 1 instead of mode 2.
                        if (finalNumSum == 0) {
                            AppInfo.getInstance().getInfo(0, finalNumSum, bean.getPageListBean().getCommodityId(), 1, rightList.get(position));
                        } else {
                            AppInfo.getInstance().getInfo(0, finalNumSum, bean.getPageListBean().getCommodityId(), 2, rightList.get(position));
                        }
                        getAllMoney();
                    }
                }
            }

            @Override
            public void onNumChangeListener(int postion, TextView view, ImageView imageView, int type) {
            }
        });
        //点击Item出现对话框
        rightAdapter.setOnItemListener(new ToOftenAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView view, int isDialog) {
                // Item taps open the dialog, with the adapter's isDialog value deciding how the
                // confirmed amount is added.
                setShopDialog(2, position, isDialog);
            }
        });
    }

    /**
     * @param type       为3时确认后只关闭对话框
     * @param postion    位置
     * @param isShopDia  3按第一个单位累加，4按第二个单位累加
     */
    private void setShopDialog(int type, int postion, int isShopDia) {
        // Callers in this class pass type 2, so confirming in the dialog updates the row rather
        // than only closing it.
        StoreClassificationRightResultBean.PageListBean paList = rightList.get(postion).getPageListBean();
        List<DialogSkuBeanNew.SkuListBean> skuList = null;
        // SKUs are passed only when the list is non-empty; otherwise the dialog gets null.
        if (rightList.get(postion).getPageListBean().getSkuList() != null && rightList.get(postion).getPageListBean().getSkuList().size() > 0) {
            skuList = rightList.get(postion).getPageListBean().getSkuList();
        }
        NewShopAddDialogBeanNew nsadbn;
        // Exactly two units and no SKUs gives a two-unit dialog, using unit 1 for the box fields
        // and unit 0 for the base fields. Any other shape gets a first-unit dialog with empty box
        // fields and a second-unit count of 0.
        if (paList.getUnitList().size() == 2 && (paList.getSkuList() == null || paList.getSkuList().isEmpty())) {
            //判断是否为拆零
            StoreClassificationRightResultBean.PageListBean.UnitListBean boxBean = paList.getUnitList().get(1);
            String boxUnit = boxBean.getCommodityWeightUnit();
            String boxStart = boxBean.getCommodityMoq();
            String boxPrice = boxBean.getCommodityBatchPrice();
            // The multiple (base units per box) is passed as text.
            String num = boxBean.getCommodityMultiple() + "";
            //拆包
            StoreClassificationRightResultBean.PageListBean.UnitListBean proBean = paList.getUnitList().get(0);
            String proUnit = proBean.getCommodityWeightUnit();
            String proStart = proBean.getCommodityMoq();
            String proPrice = proBean.getCommodityBatchPrice();
            // Passes in the row's current second-unit and first-unit counts along with both units'
            // prices, minimums and default flags.
            nsadbn = new NewShopAddDialogBeanNew(proBean.isCommodityInventoryShow(), proBean.getCommodityUnitDefault(), boxBean.getCommodityUnitDefault(), URLDUtils.URLDUtils(paList.getCommodityName()), rightList.get(postion).getOmNum(), rightList.get(postion).getOtNum(), boxUnit, proUnit, boxStart, proStart, boxPrice, proPrice, num, paList.getCommodityMainPic(), proBean.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), nsadbn, skuList);
        } else {
            StoreClassificationRightResultBean.PageListBean.UnitListBean proBean = paList.getUnitList().get(0);
            String proUnit = proBean.getCommodityWeightUnit();
            String proStart = proBean.getCommodityMoq();
            String proPrice = proBean.getCommodityBatchPrice();
            nsadbn = new NewShopAddDialogBeanNew(proBean.isCommodityInventoryShow(), proBean.getCommodityUnitDefault(), 0, URLDUtils.URLDUtils(paList.getCommodityName()), 0, rightList.get(postion).getOtNum(), "", proUnit, "", proStart, "", proPrice, "", paList.getCommodityMainPic(), proBean.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), nsadbn, skuList);
        }
        newShopAddDialog.show();
        // The listener is attached after show; it captures type, postion and isShopDia from this
        // call.
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String omSum, String otSum, String s3) {
                // An empty first-unit amount ignores the confirmation and leaves the dialog open.
                if (!TextUtils.isEmpty(otSum)) {
                    if (type == 3) {
                        newShopAddDialog.dismiss();
                    } else {
                        ToGoodsRightAdapterBean bean = rightList.get(postion);
                        StoreClassificationRightResultBean.PageListBean pageListBean = bean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean proBean = pageListBean.getUnitList().get(0);
                        // Every stock check below compares against unit 0's stock, counted in
                        // first units.
                        double goodsmax = Double.parseDouble(proBean.getCommodityVirtualStore());//总的
                        // The dialog result adds to the row's existing count rather than replacing
                        // it.
                        if (isShopDia == 3) {
                            int beforeNum = bean.getOtNum();
                            // Example: an existing 4 plus 3 from the dialog makes 7, which is
                            // refused only if 7 is above stock and the inventory flag is set. A
                            // refusal returns early, leaving the dialog open and the row
                            // unchanged.
                            beforeNum = beforeNum + Integer.parseInt(otSum);
                            if (beforeNum > goodsmax) {
                                if (proBean.isCommodityInventoryShow()) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            }
                            rightList.get(postion).setOtNum(beforeNum);
                            rightList.get(postion).setNum(beforeNum + "");
                            AppInfo.getInstance().getInfo(beforeNum, 0, pageListBean.getCommodityId(), 1, bean);
                        } else if (isShopDia == 4) {
                            int multiple = (pageListBean.getUnitList().get(1).getCommodityMultiple());
                            // Counts boxes in base units. Example: 2 existing plus 1 new is 3
                            // boxes, times a multiple of 12 is 36, which is refused when stock is
                            // 30.
                            if ((Integer.parseInt(omSum) + bean.getOmNum()) * multiple > goodsmax) {
                                if (proBean.isCommodityInventoryShow()) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            }
                            // Only omSum is parsed in this branch, and Integer.parseInt throws if
                            // it is empty or not a whole number.
                            int omAdd = Integer.parseInt(omSum) + bean.getOmNum();
                            rightList.get(postion).setNum(omAdd + "");
                            rightList.get(postion).setOmNum(omAdd);
                            AppInfo.getInstance().getInfo(0, omAdd, pageListBean.getCommodityId(), 2, bean);
                        } else if (isShopDia == 1) {
                            // Both units are buyable: each count is added to its own, and the
                            // stock check counts the second unit in first units.
                            int otAdd = bean.getOtNum() + Integer.parseInt(otSum);
                            int omAdd = bean.getOmNum() + Integer.parseInt(omSum);
                            if (otAdd + omAdd * pageListBean.getUnitList().get(1).getCommodityMultiple() > goodsmax) {
                                if (proBean.isCommodityInventoryShow()) {
                                    ToastUitl.showShort("库存不足");
                                    return;
                                }
                            }
                            rightList.get(postion).setNum(otAdd + "");
                            rightList.get(postion).setOtNum(otAdd);
                            rightList.get(postion).setOmNum(omAdd);
                            AppInfo.getInstance().getInfo(otAdd, omAdd, pageListBean.getCommodityId(), 3, bean);
                        }
                        // Any other isShopDia value reaches this point with the row unchanged, but
                        // the row is still redrawn, the footer refreshed and the dialog closed.
                        rightAdapter.notifyItemChanged(postion);
                        getAllMoney();
                        newShopAddDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 算钱
     */
    private void getAllMoney() {
        // Sums the price of every AppInfo cart entry. Promotional entries use numeric promotion
        // prices, others parse string prices, and the second unit counts only when it has a name.
        // Example: A on promotion, 3 × 2.5 = 7.5; B with 2 × "4.00" plus 1 × "40" = 48; total
        // 55.5, with 2 kinds and 6 pieces.
        double AllMoney = 0;
        int OtNum = 0;
        int OmNum = 0;
        int otNum;
        int omNum;
        double price;
        double mPrice;
        String name;
        for (int i = 0; i < AppInfo.getInstance().getRightListS().size(); i++) {
            NewShopResultBean bean = AppInfo.getInstance().getRightListS().get(i).getShopResultBean();
            // A single entry without a result bean resets both labels to zero and stops,
            // discarding anything already summed.
            if (bean == null) {
                oneClickShopTwoBinding.price.setText("0");
                oneClickShopTwoBinding.name.setText("共0种商品");
                return;
            }
            if (bean.isCommodityJoinPromotion()) {
                otNum = bean.getOtNum();
                OtNum = OtNum + otNum;
                price = otNum * bean.getOtPromotionPrice();
                if (!TextUtils.isEmpty(bean.getOmName())) {
                    omNum = bean.getOmNum();
                    mPrice = omNum * bean.getOmPromotionPrice();
                    OmNum = OmNum + omNum;
                } else {
                    mPrice = 0;
                }
            } else {
                otNum = bean.getOtNum();
                OtNum = OtNum + otNum;
                // Double.parseDouble throws if a non-promotional price string is not numeric.
                price = otNum * Double.parseDouble(bean.getOtPrice());
                if (!TextUtils.isEmpty(bean.getOmName())) {
                    omNum = bean.getOmNum();
                    mPrice = omNum * Double.parseDouble(bean.getOmPrice());
                    OmNum = OmNum + omNum;
                } else {
                    mPrice = 0;
                }
            }
            AllMoney = AllMoney + price + mPrice;
        }
        String sss = MoneyUtil.MoneyFomatWithTwoPoint(AllMoney);
        oneClickShopTwoBinding.price.setText(sss);
        // Kinds is the size of the cart list; pieces adds both unit counts without converting
        // boxes into base units.
        name = "共" + AppInfo.getInstance().getRightListS().size() + "种商品," + (OtNum + OmNum) + "件";
        oneClickShopTwoBinding.name.setText(name);
    }

    private void initRefresh() {
        oneClickShopTwoBinding.smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        oneClickShopTwoBinding.smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        //下拉刷新
        oneClickShopTwoBinding.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the page, turns load-more back on, copies the cart again
                // and asks for page 1, which setRequireGoodsRight then uses to replace the list.
                currentPage = 1;
                oneClickShopTwoBinding.smart.setNoMoreData(false);
                rightListS.clear();
                rightListS.addAll(AppInfo.getInstance().getRightListS());
                PurchaseOrder();
            }
        });
        //上拉加载更多
        oneClickShopTwoBinding.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPage already points past the last page received, so this asks for the
                // next one.
                PurchaseOrder();
            }
        });
        oneClickShopTwoBinding.smart.setEnableRefresh(true);//启用刷新
        oneClickShopTwoBinding.smart.setEnableLoadMore(true);//加载更多
    }

    //显示标签弹窗
    private void showLabelPopup(View v, int[] location, String goodsId) {
        if (labelPopow == null) {
            Point p = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(p);
            labelPopow = new LabelPopow(getActivity(), p.x);
        }
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view, int pos) {
                int code = rightList.get(indexRight).getPageListBean().getClientCommodityTag();
                int ss = pos + 1;
                if (code == ss) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = pos;
                    clientPresenter.getClientSign(goodsId, storeId, userEntry, ss + "");
                }
            }
        });
        // A popup that is already showing is left as it is.
        if (labelPopow.isShowing()) {

        } else {
            // Preselects the row's current tag before showing.
            labelPopow.updateS(rightList.get(indexRight).getPageListBean().getClientCommodityTag());
            //添加阴影
            addBackground(labelPopow);
            // An anchor in the upper third of the screen height that AppInfo reports opens the
            // popup below it; otherwise the popup is pinned from the bottom so it sits above the
            // anchor. Example: with height 1800, a top of 400 shows at 400 plus the anchor height,
            // and a top of 1200 shows 600 up from the bottom.
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                int y = location[1] + v.getHeight();
                labelPopow.showAtLocation(v, Gravity.TOP, 0, y);
            } else {
                int x = AppInfo.getInstance().getHeight() - location[1];
                labelPopow.showAtLocation(v, Gravity.BOTTOM, 0, x);
            }
        }
    }

    /**
     * Dims the activity window to 0.7 alpha while the popup is open and restores 1 on dismiss. It
     * replaces any dismiss listener the popup had before.
     */
    private void addBackground(PopupWindow popupWindow) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = (float) 0.7;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = (float) 1;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The remaining contract callbacks are empty; on this screen only setShow, setClientSign and
     * setRequireGoodsRight react to presenter results.
     */
    @Override
    public void getShopAdd(OrderWaitingBean orderWaitingBean) {

    }

    @Override
    public void setRequireAdd(VletAddShopBean vletAddShopBean) {

    }

    @Override
    public void setBuyProductFree(ProductFreeBean productFreeBean) {

    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean storeClassificationLeftBean, String json) {

    }

    @Override
    public void setOpenProductInfo(AlipayLogBean alipayLogBean) {

    }

    @Override
    public void setRequireReduce(VletChangeNumBean vletChangeNumBean) {

    }

    @Override
    public void setRequireRemove(NewShopChangeBean newShopChangeBean) {

    }

    @Override
    public void setRequireProduct(DeleteAddressBean deleteAddressBean) {

    }

    @Override
    public void setRequireOpenScore(FreeCheckBean freeBean) {

    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean peopleIntegralBean) {

    }

    @Override
    public void setGenerateOrder(NewVletShopDataBean newVletShopDataBean) {

    }

    @Override
    public void setRequireNum(NewShopNumChangeBean newShopNumChangeBean) {

    }

    @Override
    public void setGoodsPricePlan(PricePlanBean pricePlanBean) {

    }

    @Override
    public void setBuyOrder(Winx winx) {

    }
}
