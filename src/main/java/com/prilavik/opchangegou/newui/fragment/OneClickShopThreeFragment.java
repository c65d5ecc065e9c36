/*
 * Builds and edits a one-click purchase list for the current store, then submits the checked rows
 * as a cart. When the fragment is first created, it reuses the rows cached in the shared AppInfo
 * right list. If that list is empty, it asks the presenter to generate an order from the saved
 * money limit and the enabled categories, and the reply arrives in setGenerateOrder. Adapter
 * callbacks change per-row ot/om counts or checked state. Each change recalculates the footer
 * through getAllMoney and usually reports the new counts to AppInfo.getInfo. Tapping go_buy posts
 * the checked rows, and getShopAdd handles the result.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.adapter.ShopThreeAdapter;
import com.prilavik.opchangegou.newui.bean.NewShopNumChangeBean;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.bean.VletChangeNumBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.OrderWaitingBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.dialog.OrderDialog;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.newui.util.SlideRecyclerView;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both presenter views, but only setGenerateOrder, getShopAdd and setShow do anything; all
 * other callbacks are empty.
 */
public class OneClickShopThreeFragment extends Fragment implements OneClickShopContract.View, OneClickShopContract.shopView {
    @BindView(R.id.recycler)
    SlideRecyclerView recycler;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.go_buy)
    AppCompatImageView goBuy;
    @BindView(R.id.check_icon)
    AppCompatImageView checkIcon;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.select_lin)
    LinearLayoutCompat selectLin;

    /**
     * Read once when the fragment is constructed, so MainActivity.supplierStoreListBean must
     * already be set by then; the empty-string concatenation turns the id into text.
     */
    private final String storeId = MainActivity.supplierStoreListBean.getId() + "";
    private View view;
    private OneClickShopPresenter oneClickShopPresenter;
    private String userEntry;
    /**
     * Rows shown by the adapter. A row built with type 3 and no shop bean is the empty-list
     * placeholder, and it is added only when no real rows remain.
     */
    private final List<NewShopAdapterBean> list = new ArrayList<>();
    private ShopThreeAdapter adapter;
    private OrderDialog orderDialog;
    /**
     * Holds the last ot count written by the add or dialog callbacks; each use sets it before
     * reading it.
     */
    private int otCount = 0;
    private double checkedMoney;   //选中的金额
    private int nubom = 0;
    /**
     * Position of the row awaiting delete confirmation, read later by the shared OrderDialog
     * right-button listener.
     */
    private int index = 0;
    /**
     * Number of unchecked rows as computed by getAllMoney; select_lin reads it to decide between
     * checking all and unchecking all.
     */
    private int uncheckedCount = 0;
    private NewShopAddDialogNew newShopAddDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so binding, adapter setup and the first data load
        // run only once, even if onCreateView is called again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_one_click_shop_three, container, false);
            ButterKnife.bind(this, view);
            initRefresh();
            initViewPager();
            initAdapter();
            // Created before the data load below, because getInfo sends its request through this
            // presenter.
            oneClickShopPresenter = new OneClickShopPresenter(getActivity(), this, this);
            // A non-empty shared list means rows were already generated or edited earlier, so no
            // new request is made.
            if (AppInfo.getInstance().getRightListS().size() > 0) {
                list.clear();
                list.addAll(AppInfo.getInstance().getRightListS());
                adapter.setList(list);
                getAllMoney();
            } else {
                getInfo();
            }
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can arrive before the view exists; the adapter and bound views are only
        // usable once view is set.
        if (view != null) {
            list.clear();
            list.addAll(AppInfo.getInstance().getRightListS());
            System.out.println("长度-----" + list.size());
            if (list.size() > 0) {
                // When rows exist, the list is only redrawn; setList is called only when the
                // placeholder row is inserted.
                adapter.notifyDataSetChanged();
            } else {
                list.add(new NewShopAdapterBean(3));
                adapter.setList(list);
            }
            getAllMoney();
        }
    }

    private void initViewPager() {
        Bundle arguments = getArguments();
        // Requires arguments containing "user"; if the fragment has no arguments, getArguments
        // returns null and this line throws.
        userEntry = arguments.getString("user");
    }

    /**
     * 按金额和分类生成采购清单
     */
    private void getInfo() {
        Map<String, Object> aMap = new HashMap<>();
        String money = AppInfo.getInstance().getMoney();
        // An empty or "0" money value is sent as "0.001", so the request always carries a positive
        // amount.
        if (money.equals("") || money.equals("0")) {
            money = "0.001";
        }

        // Begin and end are the same value, so the limit is one exact amount rather than a range.
        aMap.put("limitMoneyBegin", money);
        aMap.put("limitMoneyEnd", money);
        List<String> s = new ArrayList<>();
        // Only categories with status 1 are sent, and the aggregate "全部" (all) entry is skipped
        // even when enabled.
        for (ToGoodsLeftResultBean.ChildrenBeanXX xx : AppInfo.getInstance().getChildrenBeanXXList()) {
            if (xx.getStatus() == 1) {
                if (!xx.getCategoryName().equals("全部")) {
                    s.add(xx.getCategoryId() + "");
                }
            }
        }
        aMap.put("categoryIdList", s);
        // The response comes back asynchronously through setGenerateOrder.
        oneClickShopPresenter.getGenerateOrder(userEntry, storeId, GsonUtils.toJson(aMap));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The quantity dialog is dismissed here so it does not stay on screen after the fragment's
        // view is gone.
        if (newShopAddDialog != null && newShopAddDialog.isShowing()) {
            newShopAddDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setShow(String show) {
        Toast.makeText(getActivity(), show, Toast.LENGTH_SHORT).show();
    }

    /**
     * No-op; this screen ignores the presenter's category response, as it does the other empty
     * callbacks below.
     */
    @Override
    public void setRequireLeft(StoreClassificationLeftBean leftBean, String them) {

    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean bean, String goodsId) {

    }

    @Override
    public void setRequireNum(NewShopNumChangeBean bean) {

    }

    @Override
    public void setRequireOpenScore(FreeCheckBean freeCheckBean) {

    }

    @Override
    public void setRequireReduce(VletChangeNumBean bean) {

    }

    @Override
    public void setRequireAdd(VletAddShopBean vletAddShopBean) {

    }

    @Override
    public void setRequireRemove(NewShopChangeBean newShopChangeBean) {

    }

    @Override
    public void setRequireProduct(DeleteAddressBean bean) {

    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean bean) {

    }

    @Override
    public void setOpenProductInfo(AlipayLogBean alipayLogBean) {

    }

    @Override
    public void setGenerateOrder(NewVletShopDataBean ndb) {
        // The current rows are always discarded; a reply of "没有找到对应的资源" (no matching resource)
        // leaves the list empty.
        list.clear();
        if (!ndb.getResult().equals("没有找到对应的资源")) {
            List<NewShopResultBean> si = new Gson().fromJson(ndb.getResult()
                    , new TypeToken<List<NewShopResultBean>>() {
                    }.getType());
            if (si.size() > 0) {
                for (int i = 0; i < si.size(); i++) {
                    // Each generated item becomes a type-2 row keyed by commodity id and starts
                    // checked, so the totals include it at once.
                    list.add(new NewShopAdapterBean(2, si.get(i).getCommodityId(), true, si.get(i)));
                }
            }
        }
        // Totals are computed before the placeholder is added, so an empty reply shows "共0种商品,0件".
        getAllMoney();
        // Appends rather than replaces, and runs before the placeholder is added, so the
        // placeholder never enters the shared list.
        AppInfo.getInstance().getRightListS().addAll(list);
        if (list.size() == 0) {
            list.add(new NewShopAdapterBean(3));
        }
        adapter.setList(list);
    }

    @Override
    public void setGoodsPricePlan(PricePlanBean ndb) {

    }

    private void initAdapter() {
        adapter = new ShopThreeAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(adapter);
        adapter.setOnCheckListener(new ShopThreeAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int posiont, boolean flag) {
                // Toggles the stored checked state itself and ignores the flag passed by the
                // adapter.
                list.get(posiont).setCheck(!list.get(posiont).isCheck());
                adapter.notifyItemChanged(posiont);
                getAllMoney();
            }
        });
        adapter.setOnItemListener(new ShopThreeAdapter.OnItemListener() {
            @Override
            public void onItemListener(int posiont, TextView positioin) {
                // A row tap opens the quantity dialog for that position.
                setNewDialog(posiont);
            }
        });

        adapter.setOnNumChangeListener(new ShopThreeAdapter.OnNumChangeListener() {
            // Intentionally empty; counts change through the separate ot and om add and minus
            // listeners below.
            @Override
            public void onNumChangeListener(int posiont, TextView textView, ImageView positioin, int type) {

            }
        });

        adapter.setOnDeleteLister(new ShopThreeAdapter.OnDeleteLister() {
            @Override
            public void OnDeleteLister(int position) {
                // The swiped delete menu is closed before the row is removed, so it is not left
                // open on whichever row shifts into that position.
                recycler.closeMenu();
                // Reports zero counts for the row's category with type 1 before the row is
                // removed, while its cateId can still be read.
                AppInfo.getInstance().getInfo(0, 0, list.get(position).getCateId(), 1, null);
                list.remove(position);
                if (list.size() == 0) {
                    list.add(new NewShopAdapterBean(3));
                    adapter.setList(list);
                } else {
                    // Removal plus a range change makes rows after the deleted one rebind with
                    // their new positions.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, list.size() - position);
                }
                getAllMoney();
            }
        });

        adapter.setOnOtAddLister(new ShopThreeAdapter.OnOtAddLister() {
            @Override
            public void OnOtAddLister(int position) {
                // Adds one ot unit with no upper bound, then reports the new ot count with om 0
                // and type 1.
                int otNum = list.get(position).getShopResultBean().getOtNum();
                otNum++;
                otCount = otNum;
                list.get(position).getShopResultBean().setOtNum(otNum);
                adapter.notifyItemChanged(position);
                getAllMoney();
                AppInfo.getInstance().getInfo(otCount, 0, list.get(position).getCateId(), 1, null);
            }
        });

        adapter.setOnOtMinusLister(new ShopThreeAdapter.OnOtMinusLister() {
            @Override
            public void OnOtMinusLister(int position) {
                int otNum = list.get(position).getShopResultBean().getOtNum();
                int nuOm = list.get(position).getShopResultBean().getOmNum();
                // The ot minimum comes from getOtmoq; a minimum of 0 is treated as 1. A
                // non-numeric string makes parseDouble throw.
                double initialNum = Double.parseDouble(list.get(position).getShopResultBean().getOtmoq());
                if (initialNum == 0) {
                    initialNum = 1;
                }
                // Example: if otmoq is "3" and otNum is 4, otNum drops to 3 and is reported. If
                // otNum is 3, the equal branch below runs. Below 3, nothing happens.
                if (otNum > initialNum) {
                    otNum--;
                    list.get(position).getShopResultBean().setOtNum(otNum);
                    adapter.notifyItemChanged(position);
                    getAllMoney();
                    AppInfo.getInstance().getInfo(otNum, 0, list.get(position).getCateId(), 1, null);
                } else if (otNum == initialNum) {
                    // At the minimum with no om units, the row would become empty, so the user is
                    // asked to confirm removing it instead.
                    if (nuOm == 0) {
                        index = position;
                        setIOSDIalog();
                    } else {
                        // At the minimum with om units left, ot is cleared to 0 and the row stays;
                        // this is the one call that uses type 3.
                        list.get(position).getShopResultBean().setOtNum(0);
                        adapter.notifyItemChanged(position);
                        getAllMoney();
                        AppInfo.getInstance().getInfo(0, nuOm, list.get(position).getCateId(), 3, null);

                    }
                }
            }
        });

        adapter.setOnOmAddLister(new ShopThreeAdapter.OnOmAddLister() {
            @Override
            public void OnOmAddLister(int position) {
                // Adds one om unit, then reports both counts with type 2; the field nubom keeps
                // the new value.
                NewShopResultBean bean = list.get(position).getShopResultBean();
                int nuOm = bean.getOmNum();
                int otNum = bean.getOtNum();
                nubom = nuOm;
                nubom++;
                list.get(position).getShopResultBean().setOmNum(nubom);
                adapter.notifyItemChanged(position);
                getAllMoney();
                AppInfo.getInstance().getInfo(otNum, nubom, list.get(position).getCateId(), 2, null);

            }
        });


        adapter.setOnOmMinusLister(new ShopThreeAdapter.OnOmMinusLister() {
            @Override
            public void onOmMinusLister(int position) {
                int otNum = list.get(position).getShopResultBean().getOtNum();
                int nuOm = list.get(position).getShopResultBean().getOmNum();
                // Works like the ot minus handler, but uses the om minimum from getOmmoq; if ot is
                // also 0 at the minimum, removal is confirmed first.
                double initialNum = Double.parseDouble(list.get(position).getShopResultBean().getOmmoq());
                if (initialNum == 0) {
                    initialNum = 1;
                }
                if (nuOm > initialNum) {
                    nuOm--;
                    list.get(position).getShopResultBean().setOmNum(nuOm);
                    adapter.notifyItemChanged(position);
                    getAllMoney();
                    AppInfo.getInstance().getInfo(otNum, nuOm, list.get(position).getCateId(), 2, null);
                } else if (nuOm == initialNum) {
                    if (otNum == 0) {
                        index = position;
                        setIOSDIalog();
                    } else {
                        list.get(position).getShopResultBean().setOmNum(0);
                        adapter.notifyItemChanged(position);
                        getAllMoney();
                        // Om is cleared but ot is kept, and both are reported with type 2.
                        AppInfo.getInstance().getInfo(otNum, 0, list.get(position).getCateId(), 2, null);

                    }

                }
            }
        });
    }

    private void setIOSDIalog() {
        // The dialog and its listener are created once and reused. The listener reads the index
        // field at click time, so callers must set index before calling this method.
        if (orderDialog == null) {
            orderDialog = new OrderDialog(getActivity(), 1);
            orderDialog.setClicklistener(new OrderDialog.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    if (orderDialog != null && orderDialog.isShowing()) {
                        orderDialog.dismiss();
                    }
                }

                @Override
                public void doRight() {
                    if (orderDialog != null && orderDialog.isShowing()) {
                        orderDialog.dismiss();
                    }
                    // On confirm, the row at index is reported with zero counts and removed,
                    // following the same steps as the swipe-delete path.
                    AppInfo.getInstance().getInfo(0, 0, list.get(index).getCateId(), 1, null);
                    list.remove(index);
                    if (list.size() == 0) {
                        list.add(new NewShopAdapterBean(3));
                        adapter.setList(list);
                    } else {
                        adapter.notifyItemRemoved(index);
                        adapter.notifyItemRangeChanged(index, list.size() - index);
                    }
                    getAllMoney();
                }
            });
        }
        // Avoids calling show again on a dialog that is already visible.
        if (!orderDialog.isShowing()) {
            orderDialog.show();
        }
    }

    private void setNewDialog(int posion) {
        // Copies the row's names, counts, minimums, prices, multiple and picture into the dialog
        // model; the commodity name is passed through URLDUtils first.
        NewShopResultBean bean = list.get(posion).getShopResultBean();
        NewShopAddDialogBeanNew dsdb = new NewShopAddDialogBeanNew(URLDUtils.URLDUtils(bean.getCommodityName())
                , bean.getOmNum(), bean.getOtNum(), bean.getOmName(), bean.getOtName(), bean.getOmmoq(),
                bean.getOtmoq(), bean.getOmPrice(), bean.getOtPrice(), bean.getMultiple() + "", bean.getCommodityPic());
        newShopAddDialog = new NewShopAddDialogNew(getActivity(), dsdb, 1);
        newShopAddDialog.show();
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String nuom, String notAm, String info) {
                // Applies the result only when the ot text is non-empty. Both strings are parsed
                // as integers, the row is updated and the totals are refreshed. This path does not
                // call AppInfo.getInfo.
                if (!TextUtils.isEmpty(notAm)) {
                    nubom = Integer.parseInt(nuom);
                    otCount = Integer.parseInt(notAm);
                    list.get(posion).getShopResultBean().setOtNum(otCount);
                    list.get(posion).getShopResultBean().setOmNum(nubom);
                    adapter.notifyItemChanged(posion);
                    getAllMoney();
                    newShopAddDialog.dismiss();
                }
            }
        });
    }

    private void getAllMoney() {
        // Recomputes from scratch on each call. It sums the amount and the unit count of checked
        // rows and counts unchecked rows for the select-all icon and the footer text.
        checkedMoney = 0;
        uncheckedCount = 0;
        int allum = 0;
        for (int i = 0; i < list.size(); i++) {
            NewShopResultBean bean = list.get(i).getShopResultBean();
            // A row without a shop bean (the placeholder) stops the loop immediately: the footer
            // shows 0 and the select-all icon is left unchanged.
            if (bean == null) {
                price.setText("0");
                name.setText("共0种商品");
                return;
            }
            if (list.get(i).isCheck()) {
                double otAmo, omAmo;
                // Non-promotion rows parse their price strings; promotion rows use the numeric
                // promotion prices. Both branches count units the same way.
                if (bean.isCommodityJoinPromotion() == false) {
                    allum += bean.getOtNum();
                    otAmo = bean.getOtNum() * Double.parseDouble(bean.getOtPrice());
                    // Om units add to the amount and unit count only when the row has an om unit
                    // name.
                    if (TextUtils.isEmpty(bean.getOmName())) {
                        omAmo = 0;
                    } else {
                        omAmo = bean.getOmNum() * Double.parseDouble(bean.getOmPrice());
                        allum += bean.getOmNum();
                    }
                } else {
                    allum += bean.getOtNum();
                    otAmo = bean.getOtNum() * bean.getOtPromotionPrice();
                    if (TextUtils.isEmpty(bean.getOmName())) {
                        omAmo = 0;
                    } else {
                        omAmo = bean.getOmNum() * bean.getOmPromotionPrice();
                        allum += bean.getOmNum();
                    }
                }
                // Example: ot 2 × "5.5" plus om 1 × "30" adds 41.0 to checkedMoney and 3 to allum.
                checkedMoney = checkedMoney + otAmo + omAmo;
            } else {
                uncheckedCount++;
            }
        }
        // Any unchecked row shows the unselected icon; if every row is checked, or the list is
        // empty, the selected icon is shown.
        if (uncheckedCount > 0) {
            checkIcon.setImageResource(R.mipmap.wx_k);
        } else {
            checkIcon.setImageResource(R.mipmap.wx_kz);
        }
        String suy = MoneyUtil.MoneyFomatWithTwoPoint(checkedMoney);
        price.setText(suy);
        // Example: with four rows and one unchecked, the footer reads "共3种商品," followed by the
        // checked unit total.
        String sy = "共" + (list.size() - uncheckedCount) + "种商品," + allum + "件";
        name.setText(sy);
    }


    @Override
    public void setBuyProductFree(ProductFreeBean pfb) {

    }

    @Override
    public void setBuyOrder(Winx pfb) {
    }

    /**
     * Headers and listeners are installed, but both refresh and load-more are turned off, so the
     * empty listeners never fire.
     */
    private void initRefresh() {
        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshFootLayout) {


            }
        });

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        smart.setEnableRefresh(false);
        smart.setEnableLoadMore(false);
    }

    /**
     * 快速加入采购清单
     */
    @Override
    public void getShopAdd(OrderWaitingBean ndb) {
        // Only the exact result "执行成功" (success) counts; any other reply shows the server message
        // when one is present.
        if (ndb.getResult() != null && ndb.getResult().equals("执行成功")) {
            // Notifies other screens over EventBus that the cart changed.
            EventBus.getDefault().post(new ENumBean("1", 4));
            for (int r = 0; r < list.size(); r++) {
                if (list.get(r).isCheck()) {
                    // Stepping r back after a removal makes the loop re-check the element that
                    // shifted into this index, so two adjacent checked rows are both removed.
                    list.remove(r);
                    r = r - 1;
                }
            }
            // The shared list is replaced with the remaining unchecked rows, so a later visit
            // shows only the items that were not submitted.
            AppInfo.getInstance().getRightListS().clear();
            AppInfo.getInstance().getRightListS().addAll(list);
            // Finishes the host activity after a successful submission.
            getActivity().finish();
        } else {
            if (ndb.getMsg() != null) {
                setShow(ndb.getMsg());
            }
        }
    }

    @OnClick({R.id.select_lin, R.id.go_buy})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.select_lin) {
            // Acts as a select-all toggle: when every row is checked, all are unchecked; otherwise
            // every unchecked row is checked.
            if (uncheckedCount == 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        list.get(i).setCheck(false);
                    }
                }
                checkIcon.setImageResource(R.mipmap.wx_k);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isCheck()) {
                        list.get(i).setCheck(true);
                    }
                }
                checkIcon.setImageResource(R.mipmap.wx_kz);
            }
            // The whole list is redrawn because any number of rows may have changed, and then the
            // totals and icon are recomputed.
            adapter.notifyDataSetChanged();
            getAllMoney();
        } else if (id == R.id.go_buy) {
            // The unchecked count is recomputed here, not taken from the last getAllMoney run.
            uncheckedCount = 0;
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isCheck()) {
                    uncheckedCount++;
                }
            }

            // Submitting requires at least one checked row; an empty list also ends here, because
            // 0 equals 0.
            if (uncheckedCount == list.size()) {
                setShow("请选择至少一种商品");
                return;
            }

            // Ignores a second tap within 1000 ms of the last accepted one, so the same cart is
            // not posted twice.
            if (System.currentTimeMillis() - lastBackPressedTime < 1000) {
                return;
            }
            lastBackPressedTime = System.currentTimeMillis();
            // Each checked row becomes one cart entry with its commodity id, supplier id and ot/om
            // counts.
            List<Map<String, Object>> objList = new ArrayList<>();
            for (int s = 0; s < list.size(); s++) {
                NewShopResultBean bean = list.get(s).getShopResultBean();
                if (list.get(s).isCheck()) {
                    Map<String, Object> mapS = new HashMap<>();
                    mapS.put("commodityId", bean.getCommodityId());
                    mapS.put("supplierId", bean.getCommoditySupplierId());
                    // omNum is sent as a string, with zero or negative values sent as "0", while
                    // otNum is sent as the raw integer.
                    mapS.put("omNum", bean.getOmNum() <= 0 ? "0" : bean.getOmNum() + "");
                    mapS.put("otNum", bean.getOtNum());
                    objList.add(mapS);
                }
            }
            Map<String, Object> obj = new HashMap<>();
            obj.put("cartList", objList);
            // The request's userEntry comes from GetUserEntryUtils, not from the "user" argument
            // used for order generation.
            obj.put("userEntry", GetUserEntryUtils.getStrUserEntry());
            LogUtils.loge("map=" + JsonConvertUtils.convertObject2Json(obj));
            // The result comes back through getShopAdd.
            oneClickShopPresenter.setShopAdd(JsonConvertUtils.convertObject2Json(obj));
        }
    }

    /**
     * Time of the last accepted go_buy tap, used by the 1000 ms check; it starts at 0, so the
     * first tap always passes.
     */
    private Long lastBackPressedTime = 0L;
}
