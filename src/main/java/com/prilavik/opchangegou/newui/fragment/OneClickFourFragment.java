/*
 * Shows a store's commodities in a paged right-hand list, filtered by a left category tree, a sort
 * bar and a drawer of tag grids plus search text, and lets the user set counts in one or two
 * units. Every query goes through OneClickFourPresenter.getQueryRetailFilter, built from the
 * shared fields categoryId, page, souName, sortArr, sort and the two tag-code lists. Results come
 * back in setRequireGoodsRight, which merges counts from the cart held by AppInfo and then
 * advances page. Count changes from the plus and minus buttons or the quantity dialog are pushed
 * to AppInfo.getInfo, and getAllMoney recomputes the footer total. Touch events passed on by
 * OneClickShopActivity slide the go-to-top button aside while the list scrolls and bring it back
 * one second after the finger lifts.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.databinding.DrawerOneClickFourBinding;
import com.prilavik.opchangegou.databinding.FragmentOneClickShopFourBinding;
import com.prilavik.opchangegou.evbean.EvOneClickShopBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.activity.OneClickShopActivity;
import com.prilavik.opchangegou.newui.activity.OneClickSouActivity;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.adapter.OneClickFourAdapter;
import com.prilavik.opchangegou.newui.adapter.ToGoodsLeftAdapter;
import com.prilavik.opchangegou.newui.adapter.ToGoodsRightAdapter;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftChildBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.beans.RetailBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.caontract.OneClickFourContract;
import com.prilavik.opchangegou.newui.inter.FragmentDispatchTouchEventListener;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.ClientPresenter;
import com.prilavik.opchangegou.newui.presenter.OneClickFourPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogBeanNew;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceFourDecoration;
import com.prilavik.opchangegou.newui.util.recycleview.SpaceItemDecoration;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.utils.linnerUtils.WrapContentLinearLayoutManager;
import com.prilavik.opchangegou.utils.pxUtils.PxUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the two presenter views so that ClientPresenter and OneClickFourPresenter can deliver
 * their results to the set* callbacks below, and implements the touch-listener interface so the
 * host activity can forward raw touch events for the floating button.
 */
public class OneClickFourFragment extends Fragment implements OneClickFourContract.View, FragmentDispatchTouchEventListener,
        NewPageContract.clientView {

    private FragmentOneClickShopFourBinding fragmentFourBinding;
    private DrawerOneClickFourBinding drawerOneClickFourBinding;

    private ToGoodsRightAdapter rightAdapter;
    private ToGoodsLeftAdapter leftAdapter;
    private OneClickFourAdapter demeanorAdapter;
    private OneClickFourAdapter labelAdapter;

    /**
     * Local copy of AppInfo's cart entries. It is cleared and refilled from AppInfo just before
     * each merge of cart counts into rows, so it only reflects the cart at the time of the last
     * merge.
     */
    private final List<NewShopAdapterBean> rightListS = new ArrayList<>();
    /**
     * Backing list of rightAdapter, which receives this same list object in initRightAdapter.
     * In-place edits followed by a notify call are therefore what updates the screen, and the list
     * must not be replaced by another instance.
     */
    private final List<ToGoodsRightAdapterBean> rightList = new ArrayList<>();
    /**
     * Cleared when a collapsed category group is tapped. When a later page returns no rows,
     * whatever it holds is appended to rightList.
     */
    private final List<ToGoodsRightAdapterBean> OldList = new ArrayList<>();

    /**
     * Left-hand category groups built in initLeft, one per entry of AppInfo's category list. The
     * selected flag marks the group that is currently expanded.
     */
    private final List<ToGoodsLeftBean> list = new ArrayList<>();
    /**
     * Tags of type 2 from setQueryTagList, shown in the drawer's demeanor grid. Their selected
     * flags are only turned into query codes when the drawer's ok button is pressed.
     */
    private final List<LabelBean> demeanorList = new ArrayList<>();
    /**
     * Tag codes of the selected type 2 tags, rebuilt on ok and sent to the server as a JSON array
     * in every query.
     */
    private final List<String> integerList = new ArrayList<>();
    /**
     * Tags of type 1 from setQueryTagList, shown in the drawer's label grid. Their selected codes
     * go into labelCList on ok.
     */
    private final List<LabelBean> labelBeanList = new ArrayList<>();
    private final List<String> labelCList = new ArrayList<>();

    /**
     * An empty value means no category filter. It is set from a group's father id, or from a child
     * id when a child row is clicked.
     */
    private String categoryId = "";
    /**
     * Read when the fragment object is constructed, so MainActivity.supplierStoreListBean must
     * already be set by then.
     */
    private final String storeId = MainActivity.supplierStoreListBean.getId() + "";
    private  final String pageSize = "12";
    /**
     * Number of the next page to request. It is reset to 1 whenever a filter, sort or category
     * changes, and setRequireGoodsRight increments it after every response, empty or not.
     */
    private int page = 1;
    private String souName = "";
    /**
     * Which sort-bar entry is highlighted: 0 for already_buy, 1 for no_buy, 2 for price. clearS
     * reads it to un-highlight the previous entry.
     */
    private int status = 0;
    /**
     * Sent along with status: "" for status 0, "1" for status 1 and "2" for status 2.
     */
    private String sortArr = "";
    /**
     * Price order flag sent with each query. It starts at 2, shown with the price_up icon, and
     * each repeated tap on price toggles it between 2 and 1.
     */
    private int sort = 2;

    private NewShopAddDialogNew newShopAddDialog;
    private String userEntryBean;
    private ClientPresenter clientPresenter;
    private LabelPopow labelPopow;
    /**
     * Position of the row that was long-pressed. It is kept so that the popup listener and
     * setClientSign update that row when the tag result arrives.
     */
    private int indexRight;
    /**
     * Popup index the user picked. setClientSign reads the tag code and description of this entry
     * after the server accepts it.
     */
    private int indexLabel;
    private OneClickFourPresenter oneClickFourPresenter;
    /**
     * Pending task that shows the floating button again. It is replaced on each touch up while the
     * button is hidden.
     */
    private Timer timer;

    private final String[] permissions = {Manifest.permission.CAMERA};
    private View view;

    /**
     * Y coordinate of the previous touch event. Each move compares against it and then overwrites
     * it, so the 10 px threshold applies to the distance between two consecutive events.
     */
    private float startY;
    /**
     * Set once, after the first layout, to 15 dp converted to pixels plus half the button's width.
     */
    private int moveDistance; //浮窗移动的距离
    private boolean isShowFloatImage = true;
    /**
     * Time of the last touch up that scheduled a show. A touch down less than 1000 ms later
     * cancels that pending show.
     */
    private long upTime;


    /**
     * Cancels any pending FloatTask so it cannot animate a destroyed view. It also removes the
     * touch listener that init registered with the host activity.
     */
    @Override
    public void onDestroy() {
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        ((OneClickShopActivity) getActivity()).unRegisterFragmentTouchListener(this);

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // The inflated view is cached, so a second onCreateView returns the same view without
       // running setup again. The order of the setup calls matters: initRefresh and initAdapter
       // create leftAdapter, init creates oneClickFourPresenter, and initLeft needs both to issue
       // the first query and fill the category list.
       if(view == null){
           view = inflater.inflate(R.layout.fragment_one_click_shop_four, container, false);
           fragmentFourBinding = DataBindingUtil.bind(view);
           drawerOneClickFourBinding = fragmentFourBinding.drawerInclude;
           initRefresh();
           initAdapter();
           initRightAdapter();
           init();
           bindView();
           back();
           initLeft();
           getAllMoney();
       }

        return view;
    }

    //初始化
    private void init() {
        //获取登录信息
        userEntryBean = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // Both presenters take this fragment as their view, so their responses arrive in setShow,
        // setClientSign, setRequireGoodsRight and setQueryTagList.
        clientPresenter = new ClientPresenter(getActivity(), this);
        oneClickFourPresenter = new OneClickFourPresenter(getActivity(), this);
        //商品数据 RecyclerView 初始化
        LinearLayoutManager scrollLayoutManager = new LinearLayoutManager(getActivity());
        scrollLayoutManager.setSmoothScrollbarEnabled(true);
        scrollLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //特质
        GridLayoutManager demeanorLayoutManager = new GridLayoutManager(getActivity(), 3);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);
        drawerOneClickFourBinding.demeanorRcy.addItemDecoration(spaceItemDecoration);
        drawerOneClickFourBinding.demeanorRcy.setLayoutManager(demeanorLayoutManager);
        demeanorAdapter = new OneClickFourAdapter(getActivity());
        // A tap only flips the tag's selected flag and redraws that cell. The query is not touched
        // until the drawer's ok button collects the selected codes.
        demeanorAdapter.setOnItemClickListener(new OneClickFourAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                demeanorList.get(position).setStatus(!demeanorList.get(position).isStatus());
                demeanorAdapter.notifyItemChanged(position);
            }
        });
        drawerOneClickFourBinding.demeanorRcy.setAdapter(demeanorAdapter);

        //标签
        GridLayoutManager labelLayoutManager = new GridLayoutManager(getActivity(), 3);
        SpaceFourDecoration spaceFourDecoration = new SpaceFourDecoration(10);
        drawerOneClickFourBinding.labelRcy.addItemDecoration(spaceFourDecoration);
        drawerOneClickFourBinding.labelRcy.setLayoutManager(labelLayoutManager);
        labelAdapter = new OneClickFourAdapter(getActivity());
        // Same toggle for the label grid. It works on labelBeanList, whose selected codes end up
        // in labelCList.
        labelAdapter.setOnItemClickListener(new OneClickFourAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                labelBeanList.get(position).setStatus(!labelBeanList.get(position).isStatus());
                labelAdapter.notifyItemChanged(position);
            }
        });
        drawerOneClickFourBinding.labelRcy.setAdapter(labelAdapter);

        ((OneClickShopActivity) getActivity()).registerFragmentTouchListener(this);

        //必须在图片加载出来之后才能获得宽度
        fragmentFourBinding.goTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself after its first call, so the distance is computed
                // once. For example, 15 dp of 45 px and a button 120 px wide give 45 + 60 = 105
                // px.
                moveDistance = PxUtils.dip2px(getActivity(), 15) + fragmentFourBinding.goTop.getWidth() / 2;
                fragmentFourBinding.goTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //查询标签列表
        oneClickFourPresenter.getQueryTagList(userEntryBean, storeId);
    }

    //左边的数据
    private void initLeft() {
        // Each group takes its id and name from AppInfo's category list. Every group starts with
        // an empty child list and with both of its flags false.
        for (int i = 0; i < AppInfo.getInstance().getChildrenBeanXXList().size(); i++) {
            ToGoodsLeftResultBean.ChildrenBeanXX childrenBean = AppInfo.getInstance().getChildrenBeanXXList().get(i);
            List<ToGoodsLeftChildBean> toGoodsLeftChildBeanList = new ArrayList<>();
            list.add(new ToGoodsLeftBean(childrenBean.getCategoryId() + "", childrenBean.getCategoryName(), false,
                    false, toGoodsLeftChildBeanList));
        }
        // The first page is requested while categoryId is still empty, so it is not filtered by
        // category, even though group 0 is then marked as selected.
        oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
        // Guards against an empty category list before marking the first group.
        if (list.size() > 0) {
            list.get(0).setSelected(true);
        }
        leftAdapter.flashData(list);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
       // Only acts once the view exists. Slot 3 of AppInfo's update-status array decides between
       // reloading from page 1 and just re-applying the current cart counts to the rows already
       // loaded; setRequireGoodsRight clears that slot after every response.
       if(view != null){
           rightListS.clear();
           rightListS.addAll(AppInfo.getInstance().getRightListS());
           if (AppInfo.getInstance().getUpdateStatus()[3] != 0) {
               //进行网络请求更新右边数据
               page = 1;
               fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
               oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                       userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
           } else {
               //更新右边
               if (rightList.size() > 0) {
                   upDataRightListS();
               }
           }
           getAllMoney();
       }
    }

    //更新右边数据展示
    private void upDataRightListS() {
        if (rightListS.size() > 0) {
            //循环当前购物车内容
            for (int i = 0; i < rightListS.size(); i++) {
                NewShopResultBean shopResultBean = rightListS.get(i).getShopResultBean();

                if (rightList.size() > 0 && shopResultBean != null) {
                    //循环当前展示ALl数据
                    for (int j = 0; j < rightList.size(); j++) {
                        StoreClassificationRightResultBean.PageListBean listBean = rightList.get(j).getPageListBean();
                        if(listBean != null){
                            // Each cart entry updates at most one row, because of the break below.
                            // The displayed count is ot when only ot is positive and om when only
                            // om is positive; if both are positive or both are 0, Num keeps its
                            // old value. For example, ot 3 and om 0 give "3".
                            if (shopResultBean.getCommodityId() == listBean.getCommodityId()) {
                                ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(j);
                                toGoodsRightAdapterBean.setG(true);
                                listBean.setBuy(true);
                                int ot = shopResultBean.getOtNum();
                                int om = shopResultBean.getOmNum();
                                toGoodsRightAdapterBean.setOtNum(ot);
                                toGoodsRightAdapterBean.setOmNum(om);
                                if (ot > 0 && om == 0) {
                                    toGoodsRightAdapterBean.setNum(ot + "");
                                }else if(ot == 0 && om >0){
                                    toGoodsRightAdapterBean.setNum(om + "");
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Rows not found in the cart lose their counts and their buy flag. This is how an item
            // removed from the cart elsewhere shows 0 again.
            for (int i = 0; i < rightList.size(); i++) {
                ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(i);
                if (!toGoodsRightAdapterBean.isG()) {
                    toGoodsRightAdapterBean.setOtNum(0);
                    toGoodsRightAdapterBean.setOmNum(0);
                    toGoodsRightAdapterBean.setNum("0");
                    if(toGoodsRightAdapterBean.getPageListBean()!= null){
                        toGoodsRightAdapterBean.getPageListBean().setBuy(false);
                    }

                } else {
                    toGoodsRightAdapterBean.setG(false);
                }
            }
        } else {
            //清空商品数量
            for (int i = 0; i < rightList.size(); i++) {
                ToGoodsRightAdapterBean toGoodsRightAdapterBean = rightList.get(i);
                toGoodsRightAdapterBean.setOtNum(0);
                toGoodsRightAdapterBean.setOmNum(0);
                toGoodsRightAdapterBean.setNum("0");
                if(toGoodsRightAdapterBean.getPageListBean() != null){
                    toGoodsRightAdapterBean.getPageListBean().setBuy(false);
                }
            }
        }
        rightAdapter.notifyDataSetChanged();
    }

    //刷新
    private void initRefresh() {
        fragmentFourBinding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));//传入刷新头部
        fragmentFourBinding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));//加载更多
        // Load-more sends the current page value, which already points to the next page because
        // setRequireGoodsRight incremented it after the previous response.
        fragmentFourBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                        userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
            }
        });
        // Only load-more is used; pull-down refresh is turned off.
        fragmentFourBinding.refresh.setEnableRefresh(false);//关闭下拉刷新
    }

    //数据
    private void initAdapter() {
        // The adapter is given the same list object that flashData later receives, so the group
        // and child flags edited in the listeners below are what it draws.
        leftAdapter = new ToGoodsLeftAdapter(getActivity(), list);
        fragmentFourBinding.expandableListView.setAdapter(leftAdapter);
        //第一次展开
        fragmentFourBinding.expandableListView.expandGroup(0);
        fragmentFourBinding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // This branch runs for a group that is about to expand. It stops any load-more in
                // progress, resets paging and picks the category: a father id of "0" means no
                // category filter. Returning false lets ExpandableListView expand or collapse the
                // group itself.
                if (!parent.isGroupExpanded(groupPosition)) {//展开的时候,销毁加载更多状态
                    fragmentFourBinding.refresh.finishLoadMore();//收起刷新状态
                    fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
                    OldList.clear();
                    page = 1;
                    if (list.get(groupPosition).getFatherId().equals("0")) {
                        categoryId = "";
                    } else {
                        categoryId = list.get(groupPosition).getFatherId();
                    }
                    oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                            userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
                } else {//收起时清除子标题的选中状态
                    // Collapsing a group unchecks all of its children but sends no new query, so
                    // the right list keeps the last category's rows.
                    for (int i = 0; i < list.get(groupPosition).getToGoodsLeftChildBeanList().size(); i++) {
                        list.get(groupPosition).getToGoodsLeftChildBeanList().get(i).setChecked(false);
                    }
                    leftAdapter.flashData(list);
                }
                return false;
            }
        });
        //只展开一个
        fragmentFourBinding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Stops the right list's fling first, so that rows loaded for the new category do
                // not arrive while the old list is still scrolling.
                fragmentFourBinding.recycler.stopScroll();
                // Collapses every other group whose selected flag is set, so at most one group
                // stays expanded. The flag follows the expanded state because it is set here and
                // cleared together with each collapse.
                for (int i = 0; i < fragmentFourBinding.expandableListView.getExpandableListAdapter().getGroupCount(); i++) {
                    //判断还在展开的列表，不是当前展开的，就把他关闭掉
                    if (groupPosition != i) {
                        //判断是否展开
                        if (list.get(i).isSelected()) {
                            fragmentFourBinding.expandableListView.collapseGroup(i);//关闭其列表
                            list.get(i).setSelected(false);//把选取状态改为false
                        }
                    } else {//当前展开的设为选中
                        list.get(i).setSelected(true);
                    }
                }
                leftAdapter.flashData(list);
            }
        });
        //选中子条目，标题栏变化
        fragmentFourBinding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                fragmentFourBinding.recycler.stopScroll();
                fragmentFourBinding.refresh.finishLoadMore();//销毁加载更多状态
                fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
                // The query category becomes the clicked child's id, and the loop checks only that
                // child across all groups. Collapsing and then expanding the group again runs the
                // expand listener above, which marks the group selected and redraws the list with
                // the new checks.
                categoryId = list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition).getChildId();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                    for (int j = 0; j < list.get(i).getToGoodsLeftChildBeanList().size(); j++) {
                        list.get(i).getToGoodsLeftChildBeanList().get(j).setChecked(groupPosition == i && childPosition == j);
                    }
                }
                page = 1;
                fragmentFourBinding.expandableListView.collapseGroup(groupPosition);
                fragmentFourBinding.expandableListView.expandGroup(groupPosition);
                oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                        userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
                return false;
            }
        });
    }

    //资料接口
    @Override
    public void setShow(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the answer to the getClientSign request sent from the tag popup. Only a result
     * string equal to "true" counts as success; anything else, including a null bean, shows a
     * toast and leaves the popup open.
     */
    @Override
    public void setClientSign(VletAddShopBean vletAddShopBean) {
        if (null != vletAddShopBean && "true".equals(vletAddShopBean.getResult())) {
            labelPopow.update(indexLabel);
            // Copies the tag code and description of the picked popup entry into the long-pressed
            // row and redraws only that row.
            rightList.get(indexRight).getPageListBean().setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
            rightList.get(indexRight).getPageListBean().setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
            rightAdapter.notifyItemChanged(indexRight);
            // Raises update slots 0 to 2 in AppInfo's shared array. Slot 3 is the one this
            // fragment reads in onHiddenChanged.
            AppInfo.getInstance().getUpdateStatus()[0] = 1;
            AppInfo.getInstance().getUpdateStatus()[1] = 1;
            AppInfo.getInstance().getUpdateStatus()[2] = 1;
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("添加失败");
        }
    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean newSearchDataBean, String categoryId) {
        // Page 1 replaces the list, and later pages append to it. The categoryId parameter shadows
        // the field and is not read in this method.
        if (page == 1) {
            rightList.clear();
        }
        // Clears this fragment's reload flag, so the next onHiddenChanged only re-merges cart
        // counts instead of querying again.
        AppInfo.getInstance().getUpdateStatus()[3] = 0;

        if (newSearchDataBean.getResult() != null) {
            // The result is a JSON string that Gson parses into the page bean. Each commodity
            // becomes a type 2 row with count "0" before the cart merge fills in real counts.
            Gson gson = new Gson();
            StoreClassificationRightResultBean rightResultBean = gson.fromJson(newSearchDataBean.getResult(),
                    StoreClassificationRightResultBean.class);
            if (rightResultBean != null && rightResultBean.getPageList() != null && rightResultBean.getPageList().size() > 0) {
                List<ToGoodsRightAdapterBean> resultBeanList = new ArrayList<>();
                for (int i = 0; i < rightResultBean.getPageList().size(); i++) {
                    StoreClassificationRightResultBean.PageListBean listBean = rightResultBean.getPageList().get(i);
                    resultBeanList.add(new ToGoodsRightAdapterBean(2, false,
                            "0", listBean.getCommodityId(), listBean));
                }
                System.out.println("商品22" + "33" + "车数量-------" + resultBeanList.size());
                upDataRightList(resultBeanList);
            } else {
                // A first page with no rows shows one type 3 placeholder row. A later empty page
                // appends OldList. In both cases the footer is told there is no more data, so
                // load-more stops.
                if (page == 1) {
                    rightList.add(new ToGoodsRightAdapterBean(3));
                    rightAdapter.notifyDataSetChanged();
                } else if (OldList.size() > 0) {
                    rightList.addAll(OldList);
                }
                fragmentFourBinding.refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                rightList.add(new ToGoodsRightAdapterBean(3));
                rightAdapter.notifyDataSetChanged();
            }
            fragmentFourBinding.refresh.finishLoadMoreWithNoMoreData();
        }
        // Ends whichever indicator matches the request. The increment then runs for every
        // response, so after the first page the next load-more asks for page 2.
        if (page > 1) {
            fragmentFourBinding.refresh.finishLoadMore();
        } else {
            fragmentFourBinding.refresh.finishRefresh();
        }
        page++;

    }

    @Override
    public void setQueryTagList(List<LabelBean> labelBeanList) {
        // Splits tags by type: type 1 goes to the label grid, type 2 to the demeanor grid, and any
        // other type is dropped. The tags are appended without clearing the lists first.
        for (LabelBean labelBean : labelBeanList) {
            if (labelBean.getTagType() == 1) {
                this.labelBeanList.add(labelBean);
            } else if (labelBean.getTagType() == 2) {
                demeanorList.add(labelBean);
            }
        }
        demeanorAdapter.update(demeanorList);
        labelAdapter.update(this.labelBeanList);
    }


    //初始化右边
    private void initRightAdapter() {
        // The adapter keeps rightList by reference; the 1 is a mode argument whose meaning lies in
        // ToGoodsRightAdapter.
        rightAdapter = new ToGoodsRightAdapter(getActivity(), rightList, 1);
        WrapContentLinearLayoutManager gridLayoutManager = new WrapContentLinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        fragmentFourBinding.recycler.setLayoutManager(gridLayoutManager);
        fragmentFourBinding.recycler.setAdapter(rightAdapter);
        //关闭条目变化动画
        ((DefaultItemAnimator) fragmentFourBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        rightAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
            @Override
            public void onLongItemClick(View view, int position) {
                // The row's window position decides whether the tag popup opens below or above the
                // row. The position index is stored before the popup is shown, because its
                // listener reads indexRight.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                indexRight = position;
                showLabelPopup(view, location, rightList.get(position).getPageListBean().getCommodityId() + "");
            }
        });

        rightAdapter.setOnNumChangeListener(new ToGoodsRightAdapter.OnNumChangeListener() {
            @Override
            public void onNumChangeListener(int position, TextView qtyCount, ImageView noStrore, int tag, int iv) {
                // tag 1 is the plus side and the else branch the minus side. For iv, 1 and 2 open
                // the two-unit dialog, 3 edits the first unit (unit index 0) and 4 edits the
                // second unit (unit index 1).
                if (tag == 1) {
                    if (iv == 1) {
                        //进入弹框
                        setShopDialog(2, position, 1);
                    }
                    if (iv == 2) {
                        setShopDialog(2, position, 1);
                    }
                    if(iv == 3){
                        ToGoodsRightAdapterBean rightAdapterBean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean listBean = rightAdapterBean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = listBean.getUnitList().get(0);
                        // Stock and MOQ are parsed from strings of unit index 0. The first plus on
                        // an empty row jumps straight to the MOQ when that MOQ is above 1: with
                        // MOQ 5, count 0 becomes 5 and count 5 becomes 6.
                        double actualStock = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                        double rightMin = Double.parseDouble(unitListBean.getCommodityMoq());
                        int buyNum = Integer.parseInt(rightAdapterBean.getNum());
                        if (buyNum == 0 && rightMin > 1) {
                            buyNum = (int) rightMin;
                        } else {
                            buyNum++;
                        }

                        // The stock limit is applied only when the commodity shows its inventory.
                        // A refused step shows a toast and changes nothing.
                        if (unitListBean.isCommodityInventoryShow() && buyNum > actualStock) {
                            ToastUitl.showShort("库存不足");
                            return;
                        }
                        rightList.get(position).setNum(buyNum + "");
                        rightList.get(position).setOtNum(buyNum);
                        rightList.get(position).getPageListBean().setBuy(true);
                        rightAdapter.notifyItemChanged(position);
                        // Pushes the new first-unit count to the shared cart with type 1, then
                        // recomputes the footer from that cart.
                        AppInfo.getInstance().getInfo(buyNum, 0, rightAdapterBean.getPageListBean().getCommodityId(),
                                1, rightList.get(position));
                        getAllMoney();
                    }else if (iv == 4) {
                        ToGoodsRightAdapterBean rightAdapterBean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean listBean = rightAdapterBean.getPageListBean();
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = listBean.getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBeanS = listBean.getUnitList().get(1);

                        double actualStock = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                        // multiple is that of unit index 1, and the check below multiplies it
                        // by the new count. For example, stock 120 with multiple 12 allows a
                        // count of 10, while 11 gives 132 and is refused.
                        double multiple = unitListBeanS.getCommodityMultiple();
                        double rightMin = Double.parseDouble(unitListBeanS.getCommodityMoq());
                        int num = Integer.parseInt(rightAdapterBean.getNum());
                        if (num == 0 && rightMin > 1) {
                            num = (int) rightMin;
                        } else {
                            num++;
                        }
                        if (unitListBean.isCommodityInventoryShow() && num * multiple > actualStock) {
                            ToastUitl.showShort("库存不足");
                            return;
                        }
                        rightList.get(position).getPageListBean().setBuy(true);
                        rightList.get(position).setNum(num + "");
                        rightList.get(position).setOmNum(num);
                        rightAdapter.notifyItemChanged(position);
                        // The second-unit count is pushed with type 2, with 0 for the first unit.
                        AppInfo.getInstance().getInfo(0, num, rightAdapterBean.getPageListBean().getCommodityId(),
                                2, rightList.get(position));
                        getAllMoney();
                    }
                } else {
                    if(iv == 3 ){
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        int num = Integer.parseInt(bean.getNum());
                        // Stepping down from exactly the MOQ, when it is above 1, empties the row
                        // instead of going below the minimum. With MOQ 5, count 5 becomes 0 and
                        // count 7 becomes 6.
                        double justSubtract = Double.parseDouble(bean.getPageListBean().getUnitList().get(0).getCommodityMoq());
                        if (num == justSubtract && justSubtract > 1) {
                            num = 0;
                        } else {
                            num--;
                        }
                        rightList.get(position).setNum(num + "");
                        rightList.get(position).setOtNum(num);
                        // The buy flag is cleared only when the count reaches 0.
                        if (num == 0) {
                            rightList.get(position).getPageListBean().setBuy(false);
                        }
                        rightAdapter.notifyItemChanged(position);
                        AppInfo.getInstance().getInfo(num, 0, bean.getPageListBean().getCommodityId(),
                                1, rightList.get(position));
                        getAllMoney();
                    }else if (iv == 4) {
                        ToGoodsRightAdapterBean bean = rightList.get(position);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean listBean = bean.getPageListBean().getUnitList().get(0);
                        StoreClassificationRightResultBean.PageListBean.UnitListBean listBeanS = bean.getPageListBean().getUnitList().get(1);
                        int num = Integer.parseInt(bean.getNum());
                        // The second-unit minimum is the first unit's MOQ expressed in second
                        // units. With MOQ 24 and multiple 12 it is 2, so count 2 drops to 0 and
                        // count 3 drops to 2.
                        double justSubtract = Double.parseDouble(listBean.getCommodityMoq()) / listBeanS.getCommodityMultiple();
                        if (num == justSubtract && justSubtract > 1) {
                            num = 0;
                        } else {
                            num--;
                        }
                        rightList.get(position).setNum(num + "");
                        rightList.get(position).setOmNum(num);
                        if (num == 0) {
                            rightList.get(position).getPageListBean().setBuy(false);
                        }
                        rightAdapter.notifyItemChanged(position);
                        // At 0, the cart is sent type 1 with both counts 0; otherwise the
                        // second-unit count is sent with type 2.
                        if (num == 0) {
                            AppInfo.getInstance().getInfo(0, 0, bean.getPageListBean().getCommodityId(),
                                    1, rightList.get(position));
                        } else {
                            AppInfo.getInstance().getInfo(0, num, bean.getPageListBean().getCommodityId(),
                                    2, rightList.get(position));
                        }
                        getAllMoney();
                    }

                }
            }



            // This four-argument overload is not used by this screen and does nothing.
            @Override
            public void onNumChangeListener(int position, TextView qtyCount, ImageView noStrore, int tag) {

            }
        });

        rightAdapter.setOnItemListener(new ToGoodsRightAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position, TextView qtyCount, int tag) {
                // A tap on a row opens the quantity dialog with the tag that the adapter reports.
                setShopDialog(2, position, tag);
            }
        });
    }

    //弹框
    private void setShopDialog(int type, int position, int tag) {
        NewShopAddDialogBeanNew newShopAddDialogBean;
        // skuList stays null unless the commodity has at least one SKU. A non-null skuList also
        // sends the dialog down the single-unit branch below.
        StoreClassificationRightResultBean.PageListBean listBean = rightList.get(position).getPageListBean();
        List<DialogSkuBeanNew.SkuListBean> skuList = null;
        if(rightList.get(position).getPageListBean().getSkuList()!= null &&
                rightList.get(position).getPageListBean().getSkuList().size() > 0){
            skuList = rightList.get(position).getPageListBean().getSkuList();
        }
        // A commodity with exactly two units and no SKUs gets the two-unit dialog. Unit index 1
        // supplies the big unit and the multiple, passed as nowCount, and unit index 0 supplies
        // the small unit. The row's current om and ot counts prefill the dialog.
        if (listBean.getUnitList().size() == 2 && (listBean.getSkuList() == null || listBean.getSkuList().isEmpty())) {
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBeanS = listBean.getUnitList().get(1);
            String unitBigUnit = unitListBeanS.getCommodityWeightUnit();
            String unitBigMoq = unitListBeanS.getCommodityMoq();
            String unitBigPrice = unitListBeanS.getCommodityBatchPrice();
            String nowCount = unitListBeanS.getCommodityMultiple() + "";

            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = listBean.getUnitList().get(0);
            String unitSmallUnit = unitListBean.getCommodityWeightUnit();
            String unitSmallMoq = unitListBean.getCommodityMoq();
            String unitSmallPrice = unitListBean.getCommodityBatchPrice();

            newShopAddDialogBean = new NewShopAddDialogBeanNew(unitListBean.isCommodityInventoryShow(),
                    unitListBean.getCommodityUnitDefault(), unitListBeanS.getCommodityUnitDefault(),
                    URLDUtils.URLDUtils(listBean.getCommodityName()), rightList.get(position).getOmNum(),
                    rightList.get(position).getOtNum(),
                    unitBigUnit, unitSmallUnit, unitBigMoq, unitSmallMoq,
                    unitBigPrice, unitSmallPrice, nowCount, listBean.getCommodityMainPic(),
                    unitListBean.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), newShopAddDialogBean, skuList);
        } else {
            // Every other commodity uses only unit index 0; the big-unit fields are passed as ""
            // and the om count as 0.
            StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = listBean.getUnitList().get(0);
            String unitUnit = unitListBean.getCommodityWeightUnit();
            String unitMoq = unitListBean.getCommodityMoq();
            String unitPrice = unitListBean.getCommodityBatchPrice();

            newShopAddDialogBean = new NewShopAddDialogBeanNew(unitListBean.isCommodityInventoryShow(),
                    unitListBean.getCommodityUnitDefault(), 0,
                    URLDUtils.URLDUtils(listBean.getCommodityName()), 0,
                    rightList.get(position).getOtNum(),
                    "", unitUnit, "", unitMoq,
                    "", unitPrice, "", listBean.getCommodityMainPic(),
                    unitListBean.getCommodityVirtualStore());
            newShopAddDialog = new NewShopAddDialogNew(getContext(), getActivity(), newShopAddDialogBean, skuList);
        }


        newShopAddDialog.show();
        // The confirm listener is attached right after show. It reads position and tag from this
        // call, so each dialog edits the row it was opened for.
        newShopAddDialog.setOnConfireListenerr(new NewShopAddDialogNew.OnConfireListener() {
            @Override
            public void onConfireListener(String m, String t, String skuId) {
                // An empty t closes nothing and changes nothing, even for tag 4, which otherwise
                // only reads m.
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                //刷新当前展示商品数量
                if (type == 3) {
                    newShopAddDialog.dismiss();
                } else {
                    ToGoodsRightAdapterBean bean = rightList.get(position);
                    StoreClassificationRightResultBean.PageListBean listBean = bean.getPageListBean();
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = listBean.getUnitList().get(0);
                    double actualStock = Double.parseDouble(unitListBean.getCommodityVirtualStore());

                    if (tag == 3) {
                        // Adds the entered amount to the row's existing first-unit count. For
                        // example, 4 already in the cart plus "6" gives 10, which is refused if
                        // the stock is 8 and inventory is shown.
                        int buyNum = bean.getOtNum() + Integer.parseInt(t);

                        if (buyNum > actualStock && unitListBean.isCommodityInventoryShow()) {
                            ToastUitl.showShort("库存不足");
                            return;
                        }
                        rightList.get(position).setOtNum(buyNum);
                        rightList.get(position).setNum(buyNum + "");
                        AppInfo.getInstance().getInfo(buyNum, 0, listBean.getCommodityId(),
                                1, bean);

                    } else if (tag == 4) {
                        StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBeanS = listBean.getUnitList().get(1);
                        int multiple = unitListBeanS.getCommodityMultiple();

                        // Adds m to the second-unit count and checks the total in first units. For
                        // example, 2 already plus "1" with multiple 12 gives 36 against the stock.
                        if ((Integer.parseInt(m) + bean.getOmNum()) * multiple > actualStock && unitListBean.isCommodityInventoryShow()) {
                            ToastUitl.showShort("库存不足");
                            return;
                        }
                        int buyNum = Integer.parseInt(m) + bean.getOmNum();
                        rightList.get(position).setNum(buyNum + "");
                        rightList.get(position).setOmNum(buyNum);
                        AppInfo.getInstance().getInfo(0, buyNum, listBean.getCommodityId(),
                                2, bean);
                    } else if (tag == 1) {
                        // Both units are buyable: each count is added to its own, and the stock
                        // check counts the second unit in first units.
                        int otNum = bean.getOtNum() + Integer.parseInt(t);
                        // For example, ot 2 plus t "3" is 5 and om 1 plus m "1" is 2; with
                        // multiple 12 the check compares 5 + 24 = 29 with the stock. Num shows the
                        // first-unit count, and the cart receives both counts with type 3.
                        int omNum = bean.getOmNum() + Integer.parseInt(m);
                        if (otNum + omNum * listBean.getUnitList().get(1).getCommodityMultiple() > actualStock && unitListBean.isCommodityInventoryShow()) {
                            ToastUitl.showShort("库存不足");
                            return;
                        }
                        rightList.get(position).setNum(otNum + "");
                        rightList.get(position).setOtNum(otNum);
                        rightList.get(position).setOmNum(omNum);
                        AppInfo.getInstance().getInfo(otNum, omNum, listBean.getCommodityId(),
                                3, bean);
                    }
                    // Reached only after a successful update, or for a tag other than 1, 3 or 4,
                    // which changes no counts. A refused amount leaves the dialog open.
                    rightAdapter.notifyItemChanged(position);
                    getAllMoney();
                    newShopAddDialog.dismiss();
                }
            }
        });
    }
    /**
     * Runs the same two-pass cart merge as upDataRightListS, but on the freshly parsed page before
     * it is appended. Rows from earlier pages are not touched. With an empty cart the new rows
     * keep the zero counts they were built with.
     */
    private void upDataRightList(List<ToGoodsRightAdapterBean> list) {
        rightListS.clear();
        rightListS.addAll(AppInfo.getInstance().getRightListS());
        if (rightListS.size() > 0) {
            //循环当前购物车内容
            for (int i = 0; i < rightListS.size(); i++) {
                NewShopResultBean shopResultBean = rightListS.get(i).getShopResultBean();

                if (list.size() > 0) {
                    //循环当前展示ALl数据
                    for (int j = 0; j < list.size(); j++) {
                        StoreClassificationRightResultBean.PageListBean listBean = list.get(j).getPageListBean();
                        if (listBean != null) {
                            if (shopResultBean.getCommodityId() == listBean.getCommodityId()) {
                                ToGoodsRightAdapterBean toGoodsRightAdapterBean = list.get(j);
                                toGoodsRightAdapterBean.setG(true);
                                listBean.setBuy(true);
                                int ot = shopResultBean.getOtNum();
                                int om = shopResultBean.getOmNum();
                                toGoodsRightAdapterBean.setOtNum(ot);
                                toGoodsRightAdapterBean.setOmNum(om);
                                if (ot > 0 && om == 0) {
                                    toGoodsRightAdapterBean.setNum(ot + "");
                                    System.out.println(j + "商品111" + "车数量-------" + ot);
                                } else if (ot == 0 && om > 0) {
                                    toGoodsRightAdapterBean.setNum(om + "");
                                    System.out.println(j + "商品111" + "车数量-------" + om);
                                }
                                break;
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < list.size(); i++) {
                ToGoodsRightAdapterBean toGoodsRightAdapterBean = list.get(i);
                if (!toGoodsRightAdapterBean.isG()) {
                    toGoodsRightAdapterBean.setOtNum(0);
                    toGoodsRightAdapterBean.setOmNum(0);
                    toGoodsRightAdapterBean.setNum("0");
                    toGoodsRightAdapterBean.getPageListBean().setBuy(false);
                } else {
                    toGoodsRightAdapterBean.setG(false);
                }
            }
        }
        // Appending after the merge means the new rows already carry their cart counts when the
        // adapter first draws them.
        rightList.addAll(list);
        rightAdapter.notifyDataSetChanged();
    }

    private void bindView() {
        // Every click target, including the three inside the drawer, is routed to onViewClicked,
        // which branches on the view id.
        fragmentFourBinding.alreadyBuyRel.setOnClickListener(this::onViewClicked);//全部商品
        fragmentFourBinding.noBuyRel.setOnClickListener(this::onViewClicked);//缺货商品
        fragmentFourBinding.priceRel.setOnClickListener(this::onViewClicked);//价格排序
        fragmentFourBinding.screenRel.setOnClickListener(this::onViewClicked);//筛选
        fragmentFourBinding.goTop.setOnClickListener(this::onViewClicked);//回到顶部
        fragmentFourBinding.gobuy.setOnClickListener(this::onViewClicked);//去购物
        fragmentFourBinding.sou.setOnClickListener(this::onViewClicked);//搜索
        fragmentFourBinding.scan.setOnClickListener(this::onViewClicked);//扫码

        drawerOneClickFourBinding.sao.setOnClickListener(this::onViewClicked);//扫码
        drawerOneClickFourBinding.clear.setOnClickListener(this::onViewClicked);//清空条件
        drawerOneClickFourBinding.ok.setOnClickListener(this::onViewClicked);//确定筛选并关闭侧滑
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.already_buy_rel) {//全部商品
            // Tapping the entry that is already active does nothing. clearS must run before status
            // changes, because it un-highlights the entry for the old status.
            if (status == 0) {
                return;
            }
            clearS();
            status = 0;
            sortArr = "";
            sort = 2;
            page = 1;
            fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
            fragmentFourBinding.alreadyBuy.setTextColor(getResources().getColor(R.color.ff));
            oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                    userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
        } else if (id == R.id.no_buy_rel) {//缺货商品
            if (status == 1) {
                return;
            }
            clearS();
            status = 1;
            sortArr = "1";
            sort = 2;
            page = 1;
            fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
            fragmentFourBinding.noBuy.setTextColor(getResources().getColor(R.color.ff));
            oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                    userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
        } else if (id == R.id.price_rel) {//价格排序
            // Every tap on price reloads from page 1. The first tap switches to price sorting with
            // sort 2; each further tap flips sort, for example 2 to 1 with the price_down icon,
            // then back to 2 with price_up.
            page = 1;
            fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
            if (status != 2) {
                clearS();
                sortArr = "2";
                status = 2;
                sort = 2;
                fragmentFourBinding.priceImg.setImageResource(R.mipmap.price_up);
                fragmentFourBinding.priceTxt.setTextColor(getResources().getColor(R.color.ff));
            } else {//二次点击
                sort = sort == 2 ? 1 : 2;
                if (sort == 1) {
                    fragmentFourBinding.priceImg.setImageResource(R.mipmap.price_down);
                } else {
                    fragmentFourBinding.priceImg.setImageResource(R.mipmap.price_up);
                }
            }

            oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                    userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
        } else if (id == R.id.screen_rel) {//筛选
            fragmentFourBinding.drawer.openDrawer(Gravity.END);
        } else if (id == R.id.clear) {//清空条件
            // Clear only resets the grid selections and the search box. The tag code lists keep
            // their old values until ok rebuilds them, and no query is sent; souName, however, is
            // emptied at once, so a load-more before ok already searches with empty text.
            if (demeanorList.size() > 0) {
                for (int i = 0; i < demeanorList.size(); i++) {
                    if(demeanorList.get(i).isStatus()){
                        demeanorList.get(i).setStatus(!demeanorList.get(i).isStatus());
                    }
                }
                demeanorAdapter.notifyDataSetChanged();
            }
            if (labelBeanList.size() > 0) {
                for (int i = 0; i < labelBeanList.size(); i++) {
                    if(labelBeanList.get(i).isStatus()){
                        labelBeanList.get(i).setStatus(!labelBeanList.get(i).isStatus());
                    }
                }
                labelAdapter.notifyDataSetChanged();
            }
            drawerOneClickFourBinding.souEdit.setText("");
            souName = "";
        } else if (id == R.id.ok) {//接收侧滑返回参数
            // Rebuilds both code lists from the current grid selections and reads the search text.
            // The filter icon is highlighted when any tag is selected or the text is not empty.
            integerList.clear();
            labelCList.clear();
            for (int i = 0; i < demeanorList.size(); i++) {
                if(demeanorList.get(i).isStatus()){
                    integerList.add(demeanorList.get(i).getTagCode() + "");
                }
            }
            for (int i = 0; i < labelBeanList.size(); i++) {
                if(labelBeanList.get(i).isStatus()){
                    labelCList.add(labelBeanList.get(i).getTagCode() + "");
                }
            }
            souName = drawerOneClickFourBinding.souEdit.getText().toString();
            if (integerList.size() == 0 && labelCList.size() == 0 && souName.equals("")) {
                fragmentFourBinding.screenImg.setImageResource(R.mipmap.screening);
                fragmentFourBinding.screenText.setTextColor(getResources().getColor(R.color.bc));
            } else {
                fragmentFourBinding.screenImg.setImageResource(R.mipmap.screening_ok);
                fragmentFourBinding.screenText.setTextColor(getResources().getColor(R.color.ff));
            }
            // Applies the new filters from page 1 and then closes the drawer.
            page = 1;
            fragmentFourBinding.refresh.setNoMoreData(false);//恢复状态
            oneClickFourPresenter.getQueryRetailFilter(storeId, categoryId + "", pageSize, page + "", souName,
                    userEntryBean, sortArr, sort + "", GsonUtils.toJson(integerList), GsonUtils.toJson(labelCList));
            fragmentFourBinding.drawer.closeDrawers();
        } else if (id == R.id.sou) {//点击搜索编辑框搜索详情
            Intent intent = new Intent(getActivity(), OneClickSouActivity.class);
            // The type extra tells OneClickSouActivity what to do on opening: 1 for the search box
            // and 2 for scanning, as the two inline comments note.
            intent.putExtra("type", 1);//自动弹出键盘
            startActivity(intent);
        } else if (id == R.id.scan) {//点击扫码
            Intent intent = new Intent(getActivity(), OneClickSouActivity.class);
            intent.putExtra("type", 2);//自动点击扫码
            startActivity(intent);
        } else if (id == R.id.go_top) {//跳到顶部
            // With no rows there is nothing to scroll to.
            if (rightList.size() == 0) {
                return;
            }
            fragmentFourBinding.recycler.scrollToPosition(0);
        } else if (id == R.id.sao) {
            // Goes through the camera permission check; the scanner's result fills the drawer's
            // search box in onActivityResult.
            requestPermission();
        } else if (id == R.id.gobuy) {
            // Posts EvOneClickShopBean(0) on the default EventBus; what happens next is up to its
            // subscribers.
            EventBus.getDefault().post(new EvOneClickShopBean(0));
        }
    }

    /**
     * Totals AppInfo's cart, not the loaded rows, so the footer also counts items from other
     * categories and pages.
     */
    private void getAllMoney() {
        double allMoney = 0;
        int count = 0;
        for (int i = 0; i < AppInfo.getInstance().getRightListS().size(); i++) {
            NewShopResultBean shopResultBean = AppInfo.getInstance().getRightListS().get(i).getShopResultBean();
            if (shopResultBean != null) {
                double allOtMoney = 0;
                double allOmMoney = 0;

                // Entries outside a promotion parse their price strings; promotion entries use the
                // numeric promotion prices. The second unit counts only when it has a name. For
                // example, ot 3 at "2.50" plus om 1 at "28" adds 35.5 to the total and 4 to the
                // item count.
                if (!shopResultBean.isCommodityJoinPromotion()) {
                    count = count + shopResultBean.getOtNum();
                    allOtMoney = shopResultBean.getOtNum() * Double.parseDouble(shopResultBean.getOtPrice());

                    if (TextUtils.isEmpty(shopResultBean.getOmName())) {
                        allOmMoney = 0;
                    } else {
                        count = count + shopResultBean.getOmNum();
                        allOmMoney = shopResultBean.getOmNum() * Double.parseDouble(shopResultBean.getOmPrice());
                    }

                } else {
                    count = count + shopResultBean.getOtNum();
                    allOtMoney = shopResultBean.getOtNum() * shopResultBean.getOtPromotionPrice();
                    if (TextUtils.isEmpty(shopResultBean.getOmName())) {
                        allOmMoney = 0;
                    } else {
                        count = count + shopResultBean.getOmNum();
                        allOmMoney = shopResultBean.getOmNum() * shopResultBean.getOmPromotionPrice();
                    }
                }
                allMoney = allMoney + allOtMoney + allOmMoney;
            } else {
                fragmentFourBinding.price.setText("0");
                fragmentFourBinding.name.setText("共0种商品");
                return;
            }
        }
        String resultPrice = MoneyUtil.MoneyFomatWithTwoPoint(allMoney);
        fragmentFourBinding.price.setText(resultPrice);
        // The first number is the count of cart entries and the second the total units counted
        // above.
        String name = "共" + AppInfo.getInstance().getRightListS().size() + "种商品," + count + "件";
        fragmentFourBinding.name.setText(name);
    }

    /**
     * fragment申请权限
     */
    private void requestPermission() {
        // Checks every permission in the array; here it holds only the camera.
        boolean isAllGranted = true;

        // 判断是否已经赋予权限
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }

        // With the permission already granted, the scanner opens at once under request code 1.
        // Otherwise the request goes out with code 1 and continues in onRequestPermissionsResult.
        if (isAllGranted) {
            // 如果都有权限
            Intent intent = new Intent(getActivity(), NewScanActivity.class);
            intent.putExtra("info", 1);//自调用扫码
            startActivityForResult(intent, 1);
            return;
        }

        // 请求权限方法
        requestPermissions(permissions, 1);
    }

    /**
     * 请求权限结果，对应上面的请求
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is shared by the camera permission request and the scan activity result.
        // A cancelled request brings no results and opens nothing.
        if (requestCode != 1 || grantResults.length == 0) {
            return;
        }
        //是否全部同意
        boolean isAllGranted = true;

        // 判断是否同意权限，一般请求多个权限
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }

        // Opens the scanner exactly as requestPermission does when the permission was already
        // granted.
        if (isAllGranted) {
            // 都同意，打开扫码
            Intent intent = new Intent(getActivity(), NewScanActivity.class);
            intent.putExtra("info", 1);//自调用扫码
            startActivityForResult(intent, 1);
        } else {
            // 拒绝授权做的处理
            Toast.makeText(getActivity(), "请给权限", Toast.LENGTH_SHORT).show();
        }
    }

    //连接扫一扫界面，获取编码
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1 is handled. The returned "agentInfo" text goes
        // into the drawer's search box, but no query runs until ok is pressed. A non-empty result
        // is required to replace the box.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 1:
                        String agent = data.getStringExtra("agentInfo");
                        if (!agent.equals("")) {
                            drawerOneClickFourBinding.souEdit.setText(agent);
                        }

                        break;
                }
                break;
        }
    }

    //恢复上一个选项的未选中样式
    private void clearS() {
        // Must be called while status still holds the old value: it restores the normal color or
        // icon for that entry only.
        if (status == 0) {
            fragmentFourBinding.alreadyBuy.setTextColor(getResources().getColor(R.color.bc));
        } else if (status == 1) {
            fragmentFourBinding.noBuy.setTextColor(getResources().getColor(R.color.bc));
        } else if (status == 2) {
            fragmentFourBinding.priceImg.setImageResource(R.mipmap.price_normal);
            fragmentFourBinding.priceTxt.setTextColor(getResources().getColor(R.color.bc));
        }
    }

    //返回键处理
    public void back() {
        // Skips registration when the fragment is not attached. The callback is created enabled,
        // so it takes the back press: first it closes an open end drawer, and otherwise it
        // finishes the activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                //侧滑打开时先关闭，否则退出
                if (fragmentFourBinding.drawer.isDrawerOpen(Gravity.END)) {
                    fragmentFourBinding.drawer.closeDrawers();
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().finish();
                }
            }
        });
    }

    //监听滑动事件，隐藏显示
    @Override
    public boolean onFragmentDispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN cancels the pending show only if it comes less than 1000 ms after the touch
        // up that scheduled it. upTime starts at 0, so before any touch up the elapsed time is far
        // above 1000.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //抬起时间-系统时间 小于1秒，那么关闭捕捉事件
                long time = System.currentTimeMillis() - upTime;
                if (time < 1000) {
                    timer.cancel();
                }
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动距离
                float moveDistance = Math.abs(startY - ev.getY());
                //浮窗已显示并且滑动距离大于10，则隐藏浮窗
                if (moveDistance > 10 && isShowFloatImage) {
                    hideFloatImage(this.moveDistance);
                }
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // If the button is hidden, a touch up restarts a one-second timer, replacing any
                // earlier one, so the button returns one second after the last lift. The method
                // returns false for every action.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1000);
                }
                break;
        }
        return false;
    }

    /**
     * Left empty: on this screen ClientPresenter is asked only for getClientSign.
     */
    @Override
    public void setPromotionPost(HomePromotionResultBean bean) {

    }

    @Override
    public void setRetailList(RetailBean bean) {

    }

    //延时显示浮窗
    private class FloatTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's thread, so it posts the animation to the UI thread. It skips the
            // work once the fragment has lost its activity.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }
    }

    //隐藏浮窗
    private void hideFloatImage(int moveDistance) {
        // Slides the button right by moveDistance and fades it to half opacity over 300 ms.
        // setFillAfter keeps it in that end position until showFloatImage reverses both
        // animations.
        isShowFloatImage = false;
        TranslateAnimation animation = new TranslateAnimation(0, moveDistance, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5F);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        fragmentFourBinding.goTop.startAnimation(animationSet);
    }

    //显示浮窗
    private void showFloatImage(int moveDistance) {
        // Exact reverse of hideFloatImage: it starts from the shifted, half-faded position and
        // returns to the original place at full opacity.
        isShowFloatImage = true;
        TranslateAnimation animation = new TranslateAnimation(moveDistance, 0, 0, 0);
        animation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5F, 1);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        fragmentFourBinding.goTop.startAnimation(animationSet);
    }

    private void showLabelPopup(View view, int[] location, String goodsId) {

        // The popup is built once, sized to the real screen width. Its listener, however, is
        // replaced on every call, so goodsId always belongs to the latest long press.
        if (null == labelPopow) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            labelPopow = new LabelPopow(getActivity(), size.x);
        }
        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view, int index) {
                int tagCode = rightList.get(indexRight).getPageListBean().getClientCommodityTag();
                // Popup index i stands for tag code i + 1, so index 0 sends "1". Picking the row's
                // current tag just closes the popup; any other pick sends the sign request, whose
                // answer arrives in setClientSign.
                if (tagCode == index + 1) {
                    labelPopow.dismiss();
                } else {
                    indexLabel = index;
                    clientPresenter.getClientSign(goodsId, storeId, userEntryBean, (index + 1) + "");
                }
            }
        });
        // A second long press while the popup is open does not move or refresh it. updateS marks
        // the row's current tag before the popup is shown.
        if (!labelPopow.isShowing()) {
            labelPopow.updateS(rightList.get(indexRight).getPageListBean().getClientCommodityTag());
            addBackground(labelPopow);

            // Rows in the top third of the screen get the popup below them, and other rows get it
            // above them. For example, with a height of 1800, a row at y 500 shows the popup at
            // 500 plus the row height from the top, and a row at y 1200 shows it 600 px up from
            // the bottom, ending at the row's top edge.
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                int top = location[1];
                int y = top + view.getHeight();
                labelPopow.showAtLocation(view, Gravity.TOP, 0, y);
            } else {
                int bottom = AppInfo.getInstance().getHeight() - location[1];
                labelPopow.showAtLocation(view, Gravity.BOTTOM, 0, bottom);
            }
        }

    }

    private void addBackground(PopupWindow pw) {
        // Dims the whole activity window to 0.7 while the popup is open. The dismiss listener set
        // here restores full opacity, whichever way the popup closes.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getActivity().getWindow().setAttributes(attributes);
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
    }
}
