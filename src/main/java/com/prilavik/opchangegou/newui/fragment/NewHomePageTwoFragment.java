/*
 * Renders a configurable home screen. NewPagePresenter fetches a list of template sections, and
 * setNewHomePageRequire turns each section into an inflated view appended to viewLists in server
 * order. Only the first 20 views go into relA; a load-more pull attaches the rest. Banners,
 * navigation slots, custom images, text blocks and notices all route taps through the same
 * relation-type switch, which either changes the MainActivity tab or starts another activity. A
 * long press on a goods row opens LabelPopow, and indexRight, indexLabel, weS and
 * finalGoodTwoAdapterS carry that choice until setClientSign applies the server reply.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.activity.FreeDetailActivity;
import com.prilavik.opchangegou.newui.activity.FreeGetActivity;
import com.prilavik.opchangegou.newui.activity.MyIntegralStore;
import com.prilavik.opchangegou.newui.activity.NoticeDetailsActivity;
import com.prilavik.opchangegou.newui.activity.PageMoreActivity;
import com.prilavik.opchangegou.newui.adapter.GoodThreeAdapter;
import com.prilavik.opchangegou.newui.adapter.GoodTwoAdapter;
import com.prilavik.opchangegou.newui.bean.GroupBuyingBean;
import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.bean.PromotionSaleBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.caontract.ShopCartContract;
import com.prilavik.opchangegou.newui.popup.LabelPopow;
import com.prilavik.opchangegou.newui.presenter.NewPagePresenter;
import com.prilavik.opchangegou.newui.testbean.NewHomeTestBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.BackgroundMusic;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutManager;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutTwoManager;
import com.prilavik.opchangegou.newui.util.MyGridLayoutManager;
import com.prilavik.opchangegou.newui.util.NewShopAddDialogNew;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.newui.util.images.ImageAdapter;
import com.prilavik.opchangegou.newui.util.rewrite.TextBack;
import com.prilavik.opchangegou.newui.util.timerUtil.CountDownTimerUtils;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSeckillActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.utils.dialog.IOSDialog;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.imageUtils.GlideRoundTransform;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter view contracts. The presenter created in onCreateView delivers each
 * response through the set* callbacks below, and every section builder and tap handler reads the
 * shared MainActivity user and store beans.
 */
public class NewHomePageTwoFragment extends Fragment implements NewPageContract.View, ShopCartContract.View {

    /**
     * Created together with the first view. Every network request in this class goes through it,
     * and its replies come back on the set* methods.
     */
    private NewPagePresenter newPagePresenter;

    /**
     * Cached root view. When the fragment's view is created again, the page already built is
     * reused instead of being inflated and requested a second time.
     */
    private View view;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Pull-to-refresh container. Its refresh reloads the whole page, and its load-more only
     * attaches section views already built past index 19.
     */
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Vertical container holding the attached section views. It is emptied at the start of every
     * page load, so nothing from an older response survives.
     */
    @BindView(R.id.rel_a)
    LinearLayout relA;

    /**
     * Root background, painted from the page-wide template's background colour when that value
     * contains a '#'.
     */
    @BindView(R.id.all)
    RelativeLayout all;

    /**
     * Title bar. Its colour is also copied to the status bar so the two match.
     */
    @BindView(R.id.top)
    RelativeLayout top;

    //左上角返回
    @BindView(R.id.iv_back)
    ImageView ivBack;

    //中间的标题
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Every section view built from the latest response, in server order. Indices 0 to 19 are
     * attached straight away and the rest on the first load-more; a new response clears the list
     * before rebuilding.
     */
    private final List<View> viewLists = new ArrayList<>();

    /**
     * Cart entries parsed in setRequireCart. The list is cleared at the start of each cart reply,
     * so it only ever holds the latest one.
     */
    private final List<NewShopResultBean> goodsTemplateListBeen = new ArrayList<>();

    /**
     * Main-thread handler that delays the no-more-data finish after load-more has attached the
     * remaining views.
     */
    private final Handler handler = new Handler();

    /**
     * Real screen width in pixels, set once in onCreateView and used as the banner's width.
     */
    private int x;

    /**
     * Store id and saved user entry, both read once at creation and sent with every label request
     * from showLabelPopup.
     */
    private String storeId;
    private String userEntryBean;
    /**
     * Supplier id sent as the commoditySupplierId extra with every goods-detail intent opened from
     * this page.
     */
    private String commoditySupplierId;
    //标签选择弹框
    private LabelPopow labelPopow;
    //商品弹框标签的类型 位置
    private int indexLabel;
    //长按商品的位置
    private int indexRight;

    /**
     * Adapter of the last goods row whose label was picked. It is stored so setClientSign can
     * redraw the right row when the network reply arrives later.
     */
    private GoodTwoAdapter finalGoodTwoAdapterS;

    /**
     * Goods list passed to that adapter. setClientSign writes the new tag code and description
     * into its indexRight entry.
     */
    private List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> weS;

    /**
     * Only read in setRequireAdd, where it is dismissed after a successful add if it exists.
     */
    private NewShopAddDialogNew newShopAddDialog;

    //扫描二维码
    private ActivityResultLauncher<String[]> someActivityResultLauncher;

    //相机权限
    private final String[] permissions = {Manifest.permission.CAMERA};
    //权限id
    private int permissionsId = 0;

    /**
     * Builds the page only on the first call; later calls return the cached view unchanged.
     * Binding must run before the header views are touched, and the screen size must be stored
     * before any banner or label popup uses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All setup below runs once per fragment instance, because view is kept after the first
        // inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_newhometwo, container, false);
            newPagePresenter = new NewPagePresenter(getActivity(), this);
            // Fills the @BindView fields. ivBack, tvTitle, smart and relA are null until this line
            // runs.
            ButterKnife.bind(this, view);
            ivBack.setVisibility(View.GONE);
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setText("首页");

            //获取userEntry
            storeId = GetUserEntryUtils.getSupplierStoreBean().getId()+"";
            // Read once here and reused as the user-entry argument of every label request.
            userEntryBean  = SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")+"";

            //全面屏截取
            Point point = new Point();
            // getRealSize measures the full display, including system bars. The height is stored
            // in AppInfo so showLabelPopup can decide where to place the popup.
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            x = point.x;
            AppInfo.getInstance().setHeight(point.y);


            commoditySupplierId = MainActivity.supplierStoreListBean.getId()+"";

            // Sets the header, the footer and both listeners. The load-more listener reads
            // viewLists, which setNewHomePageRequire fills.
            initRefresh();

            // First page load. The first entry of the user's store list supplies the store id and
            // name, so that list must not be empty. The result arrives in setNewHomePageRequire.
            newPagePresenter.getNewHomePageRequire(MainActivity.supplierStoreListBean.getId()+"", MainActivity.userBeanBean.getSupplierCompanyId()+"",
                    MainActivity.userBeanBean.getUserId()+"",
                    MainActivity.userBeanBean.getStoreList().get(0).getId() + "",
                    MainActivity.userBeanBean.getCompanyId()+"",
                    MainActivity.userBeanBean.getCompanyName(),
                    MainActivity.userBeanBean.getStoreList().get(0).getStoreName()+"", "","2");

            // Records an existing camera grant so the scan button can open the scanner without
            // asking again.
            requestPermissionTwo();
            // Registers the permission launcher that setIOSDialog starts when the user agrees.
            result();
        }
        return view;
    }

    /**
     * Runs each time the screen comes back. A non-zero first slot of AppInfo's update status asks
     * for a reload. setNewHomePageRequire resets that slot to 0 when data arrives, so each raised
     * flag causes one reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (AppInfo.getInstance().getUpdateStatus()[0] != 0){
            getPresenter();
        }

        // Requested on every start. The reply only stores a flag in AppInfo through
        // setOpenProductInfo.
        newPagePresenter.getOpenProductInfo(MainActivity.storeListBean.getId()+"", MainActivity.userBeanBean.getSupplierCompanyId()+"");
    }

    //检测是否已经有权限
    private void requestPermissionTwo() {
        // Stops at the first permission that is not granted and leaves permissionsId at 0. The
        // flag becomes 1 only when every entry passes.
        for (String permission : permissions) {
            // 检查是否已经给了权限
            int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionsId = 1;
    }

    //询问是否申请权限的弹出框
    private void setIOSDialog(String s1, int permissionsNub) {
        // The left button declines and shows a toast. The right button starts the system camera
        // permission request.
        IOSDialog iosDialog = new IOSDialog(getActivity(), "", s1,
                "否", "是", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                Toast.makeText(getActivity(), "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // The user's answer arrives in the callback registered by result(), not here.
                someActivityResultLauncher.launch(permissions);
                iosDialog.dismiss();
            }

        });
    }

    //检测并申请多个权限
    private void requestPermission() {
        // Shows the explanation dialog for the first missing permission only. If everything is
        // already granted it does nothing, so the scan click calls this only while permissionsId
        // is still 0.
        for (String permission : permissions) {
            // 检查是否已经给了权限
            int checkSelfPermission = ContextCompat.checkSelfPermission(getActivity(), permission);
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                String s1 = "扫描二维码需要相机权限，是否进行扫描？";
                setIOSDialog(s1, 1);
                return;

            }
        }
    }

    //请求相机权限的回调
    private void result(){
        // The callback receives one boolean per requested permission. Any false shows the toast
        // and leaves permissionsId unchanged. If all are true, the grant is recorded and the
        // scanner opens at once, so the user does not have to tap scan again.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        for (boolean b : result.values()) {
                            if (!b) {
                                Toast.makeText(getActivity(), "如想使用扫描功能，请给权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        permissionsId = 1;
                        Intent intent = new Intent(NewHomePageTwoFragment.this.getActivity(), NewScanActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Shared toast helper, used by the presenter and by the coupon, cart and label callbacks.
     */
    @Override
    public void setShow(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because this screen builds nothing from this reply.
     */
    @Override
    public void setRequire(NewHomeTestBean newHomeTestBean) {

    }

    /**
     * Left empty for the same reason; recommendations are not shown on this page.
     */
    @Override
    public void setTuiJRequire(List<TuiJBean> tuiJBeans) {

    }

    /**
     * Clears the no-more-data state first. The previous load may have set it, and the footer would
     * otherwise stay finished after the reload.
     */
    public void getPresenter() {
        smart.setNoMoreData(false);
        newPagePresenter.getNewHomePageRequire(MainActivity.supplierStoreListBean.getId()+"", MainActivity.userBeanBean.getSupplierCompanyId()+"", MainActivity.userBeanBean.getUserId()+"",
                MainActivity.userBeanBean.getStoreList().get(0).getId()+"", MainActivity.userBeanBean.getCompanyId()+"", MainActivity.userBeanBean.getCompanyName(),
                MainActivity.userBeanBean.getStoreList().get(0).getStoreName()+"", "","2");
    }

    /**
     * Replaces the cart cache with the parsed result, then reloads the home page. A null bean or a
     * null result just leaves the cache empty, and the server's no-resource text also means there
     * are no cart entries.
     */
    @Override
    public void setRequireCart(NewVletShopDataBean newVletShopDataBean) {
        goodsTemplateListBeen.clear();
        if (newVletShopDataBean != null && newVletShopDataBean.getResult() != null) {
            String result = newVletShopDataBean.getResult();
            //说明没有加购物车
            if (result.equals("没有找到对应的资源")) {
                System.out.println("走到没有资源");

            } else {
                Gson gson = new Gson();
                // The result field is itself a JSON array string, so it is parsed a second time
                // with a TypeToken for List<NewShopResultBean>.
                List<NewShopResultBean> shopResultBean = gson.fromJson(newVletShopDataBean.getResult(), new TypeToken<List<NewShopResultBean>>() {
                }.getType());
                goodsTemplateListBeen.addAll(shopResultBean);
            }
        }
        // The reload runs whatever the cart reply held, including a null reply.
        newPagePresenter.getNewHomePageRequire(MainActivity.supplierStoreListBean.getId()+"", MainActivity.userBeanBean.getSupplierCompanyId()+"", MainActivity.userBeanBean.getUserId()+"",
                MainActivity.userBeanBean.getStoreList().get(0).getId() + "", MainActivity.userBeanBean.getCompanyId()+"", MainActivity.userBeanBean.getCompanyName(),
                MainActivity.userBeanBean.getStoreList().get(0).getStoreName()+"", "","2");
    }

    /**
     * Wires both gestures of the refresh layout. Load-more never fetches data; it only attaches
     * views that the last response already built.
     */
    private void initRefresh() {

        //刷新布局样式
        smart.setRefreshFooter(new ClassicsFooter(getActivity()));
        //触发上拉的监听
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Fewer than 20 views means setNewHomePageRequire already attached them all, so
                // the footer is simply closed.
                if (viewLists.size() < 20) {
                    smart.finishLoadMore();
                } else {
                    // Attaches every view from index 20 onward in one pass; indices 0 to 19 are
                    // already in relA.
                    for (int i = 20; i < viewLists.size(); i++) {
                        relA.addView(viewLists.get(i));
                    }
                    // The delay grows by one second per full 30 extra views, in integer steps.
                    // With 50 views it is (50-20)/30*1000 = 1000 ms; with 45 it is 25/30 = 0, so 0
                    // ms; with exactly 20 nothing is attached and the finish is immediate. The
                    // footer then stays in no-more-data state until a refresh or getPresenter
                    // clears it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }, (viewLists.size() - 20) / 30 * 1000L);
                }
            }
        });

        //设置刷新样式
        smart.setRefreshHeader(new ClassicsHeader(getActivity()));
        //设置刷新监听
        smart.setOnRefreshListener(new OnRefreshListener() {
            // Reopens load-more before reloading. The fresh response rebuilds viewLists and relA
            // from scratch.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart.setNoMoreData(false);

                newPagePresenter.getNewHomePageRequire(MainActivity.supplierStoreListBean.getId()+"", MainActivity.userBeanBean.getSupplierCompanyId()+"", MainActivity.userBeanBean.getUserId()+"",
                        MainActivity.userBeanBean.getStoreList().get(0).getId() + "", MainActivity.userBeanBean.getCompanyId()+"", MainActivity.userBeanBean.getCompanyName(),
                        MainActivity.userBeanBean.getStoreList().get(0).getStoreName()+"", "","2");

            }
        });
    }

    //正常返回数据
    @Override
    public void setNewHomePageRequire(NewHomePageTwoBean newHomePageTwoBean) {
        //马上停止刷新标志
        AppInfo.getInstance().getUpdateStatus()[0] = 0;
        // The update flag was reset just above, so onStart will not reload again. Both lists are
        // emptied here, which means every response replaces the page instead of appending to it.
        viewLists.clear();
        relA.removeAllViews();

        // A null or empty index list leaves the page blank, because relA has already been cleared.
        if (newHomePageTwoBean.getIndexList() != null && newHomePageTwoBean.getIndexList().size() > 0) {

            for (int i = 0; i < newHomePageTwoBean.getIndexList().size(); i++) {
                NewHomePageTwoBean.IndexListBean indexListBean = newHomePageTwoBean.getIndexList().get(i);

                // Dispatches on the template type. Each builder appends at most one view to
                // viewLists, so the on-screen order follows the server list. Types not listed here
                // are skipped.
                int sponseType = indexListBean.getTemplateType();
                //全局的信息
                if (sponseType == 15) {
                    // Type 15 adds no view; it only applies page-wide colours, the status bar
                    // style and music.
                    NewHomePageTwoBean.IndexListBean.OverallBeanBean overallBean = indexListBean.getOverallBean();
                    if (overallBean.getOverallBagColor().contains("#")) {
                        all.setBackgroundColor(Color.parseColor(overallBean.getOverallBagColor()));
                    }

                    // The same colour is used for the title bar and the status bar. The
                    // light-status-bar flag that follows switches the status icons to dark.
                    if (overallBean.getTopColor().contains("#")) {
                        top.setBackgroundColor(Color.parseColor(overallBean.getTopColor()));
                        getActivity().getWindow().setStatusBarColor(Color.parseColor(overallBean.getTopColor()));
                    }
                    //设置黑色字体
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                    // Exactly "#" means no music. Any other string is handed to BackgroundMusic to
                    // play.
                    if (!overallBean.getBgm().equals("#")) {
                        //播放音乐
                        BackgroundMusic.getInstance(getActivity()).playBackgroundMusic(overallBean.getBgm(), false);
                    }
                } else if (sponseType == 17) {
                    // Type 17 builds the search bar, including the scan button when searchState
                    // allows it.
                    NewHomePageTwoBean.IndexListBean.SearchBeanBean searchBean = indexListBean.getSearchBean();
                    getScan(searchBean);
                } else if (sponseType == 2) {
                    //在添加数据前一定要判断数据都否为null
                    if (indexListBean.getNoticeBean().getWehcatAppletIndexNoticeContentEntities() != null) {
                        // Exactly one notice gets the marquee row. Zero or several notices use the
                        // flipper, so an empty list produces a flipper with no children.
                        if (indexListBean.getNoticeBean().getWehcatAppletIndexNoticeContentEntities().size() == 1) {
                            addNoticeView(indexListBean.getNoticeBean());
                        } else {
                            twoGd(indexListBean.getNoticeBean());
                        }
                    }
                } else if (sponseType == 1) {
                    // Type 1 is the banner carousel. It adds nothing when it has no images.
                    getLb(indexListBean.getBannerBean());
                } else if (sponseType == 3) {
                    // Type 3 is the navigation row, with up to five icon slots.
                    getZb(indexListBean.getNavigationBean());
                } else if (sponseType == 4) {
                    NewHomePageTwoBean.IndexListBean.CustomBean customBean = indexListBean.getCustomBean();
                    if (customBean != null) {
                        int showType = customBean.getShowType();

                        // showType 1 is a single image, 2 to 4 share the four-slot layout, and 5
                        // and 6 pick the two three-image layouts. Any other value adds nothing.
                        if (showType == 1) {
                            //单图
                            addCustomSingleImage(indexListBean.getCustomBean());
                        } else if (showType == 2 || showType == 3 || showType == 4) {
                            //四图
                            addCustomFourImages(indexListBean.getCustomBean());
                        } else if (showType == 5) {
                            //5 A 三图
                            addCustomThreeImages(indexListBean.getCustomBean(), 1);
                        } else if (showType == 6) {
                            //6 B 三图
                            addCustomThreeImages(indexListBean.getCustomBean(), 2);
                        }
                    }
                } else if (sponseType == 6) {
                    // Type 6 is a goods section whose rows can be long-pressed to set a client
                    // tag.
                    ActivityA(indexListBean);
                } else if (sponseType == 18) {
                    // Type 18 is a countdown to the template's end time; type 9 below is coupons,
                    // 8 is text, 16 is a spacer and 12 is group buying.
                    TimeModular(indexListBean.getCountDownBean());
                } else if (sponseType == 9) {
                    Free(indexListBean.getCouponBean());
                } else if (sponseType == 8) {
                    Content(indexListBean.getTextBean());
                } else if (sponseType == 16) {
                    placeholder(indexListBean.getDivistonBean());
                } else if (sponseType == 12) {
                    groupBuying(indexListBean);
                }
            }

            // Attaches the initial page of up to 20 views. With fewer than 20, everything is shown
            // and load-more is closed. With 20 or more, the rest wait in viewLists for onLoadMore;
            // for example, 35 views attach 0 to 19 here and 20 to 34 on the first pull.
            if (viewLists.size() < 20) {
                for (int j = 0; j < viewLists.size(); j++) {
                    relA.addView(viewLists.get(j));
                }
                smart.finishLoadMoreWithNoMoreData();
            } else {
                for (int j = 0; j < 20; j++) {
                    relA.addView(viewLists.get(j));
                }
            }
        }

    }

    @Override
    public void setRequireAdd(VletAddShopBean vletAddShopBean) {
        // Only the server's success text closes the add dialog and shows the toast. Any other
        // result is silent.
        if (vletAddShopBean.getResult() != null && vletAddShopBean.getResult().equals("执行成功")) {
            if (newShopAddDialog != null) {
                newShopAddDialog.dismiss();
            }
            setShow("添加成功");
        }
    }

    //查询卷
    @Override
    public void setCheckCard(FreeCheckBean freeCheckBean) {
        // Second step of claiming a coupon. getCoupon stored cardId and asked whether the coupon
        // is still available; a true flag sends the claim with the current user's id and name, and
        // anything else reports the coupon as gone.
        if (freeCheckBean != null && freeCheckBean.isFlag()){
            newPagePresenter.getAddCard(cardId+"", MainActivity.userBeanBean.getUserId()+"", MainActivity.userBeanBean.getUserName());
        }else {
            setShow("卷已经抢光");
        }
    }

    //领取卷
    @Override
    public void setAddCard(FreeCheckBean freeCheckBean) {
        // Final step of the coupon claim. Only a non-null reply with a true flag counts as
        // success.
        if (freeCheckBean != null && freeCheckBean.isFlag()){
            setShow("领卷成功");
        }else {
            setShow("领卷失败");
        }
    }

    //标签
    @Override
    public void setClientSign(VletAddShopBean vletAddShopBean) {
        // Answer to the tag request from showLabelPopup. On "true", the popup marks indexLabel as
        // chosen, the row at indexRight receives the new tag code and description, and only that
        // row is redrawn. Any other reply leaves the list untouched and shows a failure toast.
        if (vletAddShopBean != null && "true".equals(vletAddShopBean.getResult())) {
            labelPopow.update(indexLabel);

            if (weS != null) {
                // weS and indexRight were stored when the label was picked, so this writes into
                // the list that was passed to that row's adapter.
                weS.get(indexRight).setClientCommodityTag(labelPopow.getDemo(indexLabel).getTagCode());
                weS.get(indexRight).setClientCommodityTagDesc(labelPopow.getDemo(indexLabel).getTagDesc());
                if (finalGoodTwoAdapterS != null) {

                    finalGoodTwoAdapterS.notifyItemChanged(indexRight);

                }
                // Raises AppInfo's second update slot after a tag change.
                AppInfo.getInstance().getUpdateStatus()[1] = 1;
            }

            // Closes the popup after a successful change. Its dismiss listener restores the window
            // alpha.
            if (labelPopow.isShowing()) {
                labelPopow.dismiss();
            }
        } else {
            setShow("操作失败");
        }
    }

    @Override
    public void setOpenProductInfo(AlipayLogBean alipayLogBean) {
        if (alipayLogBean != null){
            // Stores the reply's flag as AppInfo's one-click setting. A null reply keeps the
            // previous value.
            AppInfo.getInstance().setOneClick(alipayLogBean.isFlag());
        }
    }

    //库存
    @Override
    public void setRequireMoney(QdBean qdBean) {
        // The stock flag becomes true only when overallStock is exactly "1". A null at any level
        // keeps the previous AppInfo value.
        if (qdBean != null && qdBean.getAllStockBean() != null && qdBean.getAllStockBean().getOverallStock() != null){
            AppInfo.getInstance().setKc(qdBean.getAllStockBean().getOverallStock().equals("1"));
        }
    }

    //搜索
    private void getScan(NewHomePageTwoBean.IndexListBean.SearchBeanBean searchBean) {
        // Builds the search bar. Tapping the text opens NewSearchActivity instead of editing in
        // place.
        if (searchBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_scan, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.back_ground);

            ImageView scan = inflate.findViewById(R.id.sao);
            TextView edit = inflate.findViewById(R.id.edit);

            // The background colour is applied only if it contains a '#'; otherwise the layout's
            // default background stays.
            if (searchBean.getBgColor().contains("#")) {
                linearLayout.setBackgroundColor(Color.parseColor(searchBean.getBgColor()));
            }

            // scanState 0 shows the scan icon; any other value hides it.
            if (searchBean.getScanState() == 0) {
                scan.setVisibility(View.VISIBLE);
            } else {
                scan.setVisibility(View.GONE);
            }

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NewSearchActivity.class);
                    startActivity(intent);
                }
            });

            scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // permissionsId is 0 until a grant has been seen, either at startup in
                    // requestPermissionTwo or in the launcher callback.
                    if (permissionsId == 0) {
                        requestPermission();
                    } else {
                        Intent intent = new Intent(NewHomePageTwoFragment.this.getActivity(), NewScanActivity.class);
                        startActivity(intent);
                    }
                }
            });
            // Added only when searchBean is non-null; a null bean adds no search bar.
            viewLists.add(inflate);
        }
    }

    //单公告
    private void addNoticeView(NewHomePageTwoBean.IndexListBean.NoticeBeanBean noticeBean) {
        // A single notice shown as a marquee, with the horn image loaded from hornImage. It is
        // called only when the notice list has exactly one entry.
        if (noticeBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_gd_a, null);
            TextView textView = inflate.findViewById(R.id.mar);
            if (noticeBean.getColor().contains("#")) {
                textView.setTextColor(Color.parseColor(noticeBean.getColor()));
            }
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflate.findViewById(R.id.img);
            Uri uri = Uri.parse(noticeBean.getHornImage());
            simpleDraweeView.setImageURI(uri);
            //获取焦点  实现跑马灯的效果
            textView.setSelected(true);
            List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean> wehcatAppletIndexNoticeContentEntities = noticeBean.getWehcatAppletIndexNoticeContentEntities();
            // Safe to take index 0 here because setNewHomePageRequire routes only one-entry lists
            // to this method.
            textView.setText(wehcatAppletIndexNoticeContentEntities.get(0).getNoticeContent());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guard before routing the tap through clickT with the only notice.
                    if (wehcatAppletIndexNoticeContentEntities.size() < 1) {
                        return;
                    }
                    NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean wehcatAppletIndexNoticeContentEntitiesBean = wehcatAppletIndexNoticeContentEntities.get(0);
                    clickT(wehcatAppletIndexNoticeContentEntitiesBean);
                }
            });
            viewLists.add(inflate);
        }
    }

    //多公告
    private void twoGd(NewHomePageTwoBean.IndexListBean.NoticeBeanBean noticeBean) {
        // Several notices cycle inside a ViewFlipper, with one inflated row per entry and a
        // separate click target for each.
        if (noticeBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_gd_b, null);
            ViewFlipper nearbyFlipper = inflate.findViewById(R.id.nearby_flipper);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflate.findViewById(R.id.img);
            Uri uri = Uri.parse(noticeBean.getHornImage());
            simpleDraweeView.setImageURI(uri);
            List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean> wehcatAppletIndexNoticeContentEntities = noticeBean.getWehcatAppletIndexNoticeContentEntities();
            for (int i = 0; i < wehcatAppletIndexNoticeContentEntities.size(); i++) {
                NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean bean = wehcatAppletIndexNoticeContentEntities.get(i);
                LayoutInflater flater = LayoutInflater.from(getActivity());
                View inflateInfo = flater.inflate(R.layout.page_two_gd_layout_a, null);
                TextView textView = inflateInfo.findViewById(R.id.notice_one);
                // Every row gets the notice colour when it contains a '#'; otherwise the row keeps
                // its layout colour.
                if (noticeBean.getColor().contains("#")) {
                    textView.setTextColor(Color.parseColor(noticeBean.getColor()));
                }
                textView.setText(bean.getNoticeContent());
                // Captured for each iteration so that each row's click routes with its own entry,
                // not the last one.
                NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean wehcatAppletIndexNoticeContentEntitiesBean = wehcatAppletIndexNoticeContentEntities.get(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickT(wehcatAppletIndexNoticeContentEntitiesBean);
                    }
                });
                // Each row becomes one page of the flipper, in list order.
                nearbyFlipper.addView(inflateInfo);
            }
            viewLists.add(inflate);
        }
    }


    //轮播图
    private void getLb(NewHomePageTwoBean.IndexListBean.BannerBean bannerBean) {
        // Banner carousel. A missing or empty image list adds no view at all, unlike most other
        // builders, which still add an empty section.
        if (bannerBean != null) {
            if (bannerBean.getWechatAppletIndexBannerImagerContentEntity() == null) {
                return;
            }
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.newhome_layout_a, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.all);
            Banner banner = new Banner(getActivity());
            // 图片数据
            final List<NewHomePageTwoBean.IndexListBean.BannerBean.WechatAppletIndexBannerImagerContentEntityBean> wechatAppletIndexBannerImagerContentEntity = bannerBean.getWechatAppletIndexBannerImagerContentEntity();

            if (wechatAppletIndexBannerImagerContentEntity.size() > 0) {
                List<String> goodImgTwo = new ArrayList<>();

                for (int i = 0; i < wechatAppletIndexBannerImagerContentEntity.size(); i++) {
                    goodImgTwo.add(wechatAppletIndexBannerImagerContentEntity.get(i).getImageUrl());
                }
                // Binding the banner to this fragment's lifecycle lets it start and stop looping
                // together with the screen.
                banner.addBannerLifecycleObserver(this);//添加生命周期观察者
                banner.setAdapter(new ImageAdapter(goodImgTwo), true);
                banner.isAutoLoop(true);
                int i = bannerBean.getSwitchTime();
                // switchTime is given in seconds and converted to milliseconds: 3 gives a 3000 ms
                // loop.
                banner.setLoopTime(i * 1000);

                // Indicator dots appear only when state is 0. The selected dot takes the
                // configured colour when it contains a '#', and the other dots are white.
                if (bannerBean.getState() == 0) {
                    banner.setIndicator(new CircleIndicator(getActivity()));
                    if (bannerBean.getIndicationPointColor().contains("#")) {
                        banner.setIndicatorSelectedColor(Color.parseColor(bannerBean.getIndicationPointColor()));
                    }
                    banner.setIndicatorNormalColorRes(R.color.white);
                    banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    banner.setIndicatorSpace(BannerUtils.dp2px(10));
                    banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(15)));
                    banner.setIndicatorWidth(25, 25);
                }

                banner.setPageTransformer(new ScaleInTransformer());

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                        // position indexes the same entity list the image URLs came from, so each
                        // tap maps back to its own entity.
                        NewHomePageTwoBean.IndexListBean.BannerBean.WechatAppletIndexBannerImagerContentEntityBean wehcatAppletIndexNoticeContentEntitiesBean = wechatAppletIndexBannerImagerContentEntity.get(position);

                        int relationType = wehcatAppletIndexNoticeContentEntitiesBean.getRelationType();
                        // Only the part before the first '@' is used, for types 1, 3 and 100. The
                        // routing matches clickT.
                        String[] split = wehcatAppletIndexNoticeContentEntitiesBean.getRelationContent().split("@");
                        if (relationType == 1) {
                            MainActivity.index = split[0];
                            MainActivity.indexStatus = true;
                            EventBus.getDefault().post(new EBLoginBean(3));
                        } else if (relationType == 2) {
                            if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                                Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                                intent.putExtra("commodityId", wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                                intent.putExtra("commoditySupplierId", commoditySupplierId);
                                intent.putExtra("type", "1");
                                getActivity().startActivity(intent);

                            } else if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                                Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                                intent.putExtra("list", GsonUtils.toJson(wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity()));
                                getActivity().startActivity(intent);
                            }
                        } else if (relationType == 3) {
                            Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                            intent.putExtra("promotionId", split[0]);
                            getActivity().startActivity(intent);
                        } else if (relationType == 5) {
                            MainActivity.mainActivity.updateIndex(3);
                        } else if (relationType == 6) {
                            MainActivity.mainActivity.updateIndex(4);
                        } else if (relationType == 7) {
                            MainActivity.mainActivity.updateIndex(5);
                        } else if (relationType == 8) {
                            MainActivity.mainActivity.updateIndex(2);
                        } else if (relationType == 9) {//免单
                            Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                            startActivity(intent);
                        } else if (relationType == 10) {//积分商城
                            Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                            startActivity(intent);
                        } else if (relationType == 15) {//卡卷主页
                            Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                            getActivity().startActivity(intent);
                        } else if (relationType == 100) {
                            Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                            intent.putExtra("detailNew", split[0]);
                            getActivity().startActivity(intent);
                        }
                    }
                });
                // The banner is inserted at index 0 of the inflated layout, at full screen width
                // and 600 px height.
                linearLayout.addView(banner, 0, new LinearLayout.LayoutParams(x, 600));
                viewLists.add(inflate);
            }
        }
    }

    //填充楼层导航
    private void getZb(NewHomePageTwoBean.IndexListBean.NavigationBean navigationBean) {
        // Navigation row with five fixed slots. Entry i fills slot i, entries past the fifth are
        // ignored, and an empty list adds nothing.
        if (navigationBean != null) {
            List<NewHomePageTwoBean.IndexListBean.NavigationBean.WechatAppletIndexNavigationContentEntitiesBean> wechatAppletIndexNavigationContentEntities = navigationBean.getWechatAppletIndexNavigationContentEntities();
            if (wechatAppletIndexNavigationContentEntities.size() <= 0) {
                return;
            }
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_zb, null);
            RelativeLayout relA = inflate.findViewById(R.id.rel_a);
            SimpleDraweeView simpleDraweeViewA = (SimpleDraweeView) inflate.findViewById(R.id.goods_img_a);
            TextView textViewA = inflate.findViewById(R.id.txt_a);

            RelativeLayout relB = inflate.findViewById(R.id.rel_b);
            SimpleDraweeView simpleDraweeViewB = (SimpleDraweeView) inflate.findViewById(R.id.goods_img_b);
            TextView textViewB = inflate.findViewById(R.id.txt_b);

            RelativeLayout relC = inflate.findViewById(R.id.rel_c);
            SimpleDraweeView simpleDraweeViewC = (SimpleDraweeView) inflate.findViewById(R.id.goods_img_c);
            TextView textViewC = inflate.findViewById(R.id.txt_c);

            RelativeLayout relD = inflate.findViewById(R.id.rel_d);
            SimpleDraweeView simpleDraweeViewD = (SimpleDraweeView) inflate.findViewById(R.id.goods_img_d);
            TextView textViewD = inflate.findViewById(R.id.txt_d);

            RelativeLayout relE = inflate.findViewById(R.id.rel_e);
            SimpleDraweeView simpleDraweeViewE = (SimpleDraweeView) inflate.findViewById(R.id.goods_img_e);
            TextView textViewE = inflate.findViewById(R.id.txt_e);
            for (int i = 0; i < wechatAppletIndexNavigationContentEntities.size(); i++) {
                NewHomePageTwoBean.IndexListBean.NavigationBean.WechatAppletIndexNavigationContentEntitiesBean navigationBeanBean = wechatAppletIndexNavigationContentEntities.get(i);
                // Slot A is always visible. B to E are shown only when an entry exists for them,
                // so a three-item list shows A, B and C.
                if (i == 0) {
                    getInfo(relA, simpleDraweeViewA, textViewA, navigationBeanBean);
                } else if (i == 1) {
                    relB.setVisibility(View.VISIBLE);
                    getInfo(relB, simpleDraweeViewB, textViewB, navigationBeanBean);
                } else if (i == 2) {
                    relC.setVisibility(View.VISIBLE);
                    getInfo(relC, simpleDraweeViewC, textViewC, navigationBeanBean);
                } else if (i == 3) {
                    relD.setVisibility(View.VISIBLE);
                    getInfo(relD, simpleDraweeViewD, textViewD, navigationBeanBean);
                } else if (i == 4) {
                    relE.setVisibility(View.VISIBLE);
                    getInfo(relE, simpleDraweeViewE, textViewE, navigationBeanBean);
                }
            }

            viewLists.add(inflate);
        }
    }

    //添加数据
    private void getInfo(RelativeLayout relativeLayout, SimpleDraweeView simpleDraweeView, TextView textView, NewHomePageTwoBean.IndexListBean.NavigationBean.WechatAppletIndexNavigationContentEntitiesBean wechatAppletIndexNavigationContentEntitiesBean) {
        // Fills one navigation slot with its image, name and colour, then routes the slot's tap by
        // relation type the same way clickT does.
        simpleDraweeView.setImageURI(wechatAppletIndexNavigationContentEntitiesBean.getNavigationImage());
        textView.setText(wechatAppletIndexNavigationContentEntitiesBean.getNavigationName());
        // The font colour is applied only if it contains a '#'.
        if (wechatAppletIndexNavigationContentEntitiesBean.getFontColor().contains("#")) {
            textView.setTextColor(Color.parseColor(wechatAppletIndexNavigationContentEntitiesBean.getFontColor()));
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int relationType = wechatAppletIndexNavigationContentEntitiesBean.getRelationType();
                System.out.println("数字------" + GsonUtils.toJson(wechatAppletIndexNavigationContentEntitiesBean));
                String[] split = wechatAppletIndexNavigationContentEntitiesBean.getRelationContent().split("@");
                if (relationType == 1) {
                    MainActivity.index = split[0];
                    MainActivity.indexStatus = true;
                    EventBus.getDefault().post(new EBLoginBean(3));
                } else if (relationType == 2) {
                    // Relation type 2 opens the detail screen for a single item, PageMoreActivity
                    // with the JSON-encoded list for several, and nothing for an empty list.
                    if (wechatAppletIndexNavigationContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                        Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                        intent.putExtra("commodityId", wechatAppletIndexNavigationContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                        intent.putExtra("commoditySupplierId", commoditySupplierId);
                        intent.putExtra("type", "1");
                        getActivity().startActivity(intent);

                    } else if (wechatAppletIndexNavigationContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                        Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                        intent.putExtra("list", GsonUtils.toJson(wechatAppletIndexNavigationContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity()));
                        getActivity().startActivity(intent);
                    }
                } else if (relationType == 3) {
                    Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                    intent.putExtra("promotionId", split[0]);
                    getActivity().startActivity(intent);
                } else if (relationType == 5) {
                    MainActivity.mainActivity.updateIndex(3);
                } else if (relationType == 6) {
                    MainActivity.mainActivity.updateIndex(4);
                } else if (relationType == 7) {
                    MainActivity.mainActivity.updateIndex(5);
                } else if (relationType == 8) {
                    MainActivity.mainActivity.updateIndex(2);
                } else if (relationType == 9) {//免单
                    Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                    startActivity(intent);
                } else if (relationType == 10) {//积分商城
                    Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                    startActivity(intent);
                } else if (relationType == 15) {//卡卷主页
                    Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                    getActivity().startActivity(intent);
                } else if (relationType == 100) {
                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                    intent.putExtra("detailNew", split[0]);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    //单图自定义
    private void addCustomSingleImage(NewHomePageTwoBean.IndexListBean.CustomBean customBean) {
        // Single custom image. Only the first entity is shown and only its relation is routed on
        // tap.
        if (customBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.layout_newhome_activity_a, null);
            ImageView goodImg = inflate.findViewById(R.id.goods_img);
            LinearLayout linearLayout = inflate.findViewById(R.id.good_rel_a);

            // pageSpace "0" adds 30 px side margins; any other value keeps the layout's own
            // margins.
            if (customBean.getPageSpace().equals("0")){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                // 设置左边距
                marginLayoutParams.leftMargin = 30;
                // 设置右边距
                marginLayoutParams.rightMargin = 30;
                // 更新布局参数
                linearLayout.setLayoutParams(marginLayoutParams);
            }

            // 创建RequestOptions对象
            RequestOptions options = new RequestOptions().fitCenter().
                    transform(new GlideRoundTransform(getActivity(), 10));
            final List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean>  wechatIndexMoveBlockEntitiesBean = customBean.getWechatAppletIndexCustomContentEntities();
            // Glide loads the image fit-centred with corners rounded by GlideRoundTransform at 10.
            Glide.with(this).load(wechatIndexMoveBlockEntitiesBean.get(0).getImageUrl()).apply(options).into(goodImg);
            goodImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same routing table as clickT, driven by this entity's relation type and
                    // content.
                    NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean notice = wechatIndexMoveBlockEntitiesBean.get(0);

                    int relationType = notice.getRelationType();
                    System.out.println("数字------"+ GsonUtils.toJson(notice));
                    String[] split = notice.getRelationContent().split("@");
                    if (relationType == 1) {
                        MainActivity.index = split[0];
                        MainActivity.indexStatus = true;
                        EventBus.getDefault().post(new EBLoginBean(3));
                    } else if (relationType == 2) {
                        if (notice.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                            Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                            intent.putExtra("commodityId", notice.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                            intent.putExtra("commoditySupplierId", commoditySupplierId);
                            intent.putExtra("type", "1");
                            getActivity().startActivity(intent);

                        } else if (notice.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                            Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                            intent.putExtra("list", GsonUtils.toJson(notice.getWechatAppletBlockGoodsInfoEntity()));
                            getActivity().startActivity(intent);
                        }
                    } else if (relationType == 3) {
                        Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                        intent.putExtra("promotionId", split[0]);
                        getActivity().startActivity(intent);
                    } else if (relationType == 5) {
                        MainActivity.mainActivity.updateIndex(3);
                    } else if (relationType == 6) {
                        MainActivity.mainActivity.updateIndex(4);
                    } else if (relationType == 7) {
                        MainActivity.mainActivity.updateIndex(5);
                    } else if (relationType == 8) {
                        MainActivity.mainActivity.updateIndex(2);
                    } else if (relationType == 9) {//免单
                        Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                        startActivity(intent);
                    } else if (relationType == 10) {//积分商城
                        Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                        startActivity(intent);
                    } else if (relationType == 15) {//卡卷主页
                        Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                        getActivity().startActivity(intent);
                    }else if (relationType == 100){
                        Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                        intent.putExtra("detailNew", split[0]);
                        getActivity().startActivity(intent);
                    }
                }
            });
            viewLists.add(inflate);
        }
    }

    //四图自定义
    private void addCustomFourImages(NewHomePageTwoBean.IndexListBean.CustomBean customBean) {
        // Up to four custom images in fixed slots A to D. An empty list adds no view.
        if (customBean != null) {
            if (customBean.getWechatAppletIndexCustomContentEntities().size() <= 0) {
                return;
            }
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_hd_a, null);
            LinearLayout relA = inflate.findViewById(R.id.rel_a);
            ImageView goodImgA = inflate.findViewById(R.id.goods_img_a);

            RelativeLayout relB = inflate.findViewById(R.id.rel_b);
            ImageView goodImgB = inflate.findViewById(R.id.goods_img_b);

            RelativeLayout relC = inflate.findViewById(R.id.rel_c);
            ImageView goodImgC = inflate.findViewById(R.id.goods_img_c);

            RelativeLayout relD = inflate.findViewById(R.id.rel_d);
            ImageView goodImgD = inflate.findViewById(R.id.goods_img_d);

            // The side margins go on slot A's container, which holds the whole row.
            if (customBean.getPageSpace().equals("0")){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relA.getLayoutParams();
                // 设置左边距
                marginLayoutParams.leftMargin = 30;
                // 设置右边距
                marginLayoutParams.rightMargin = 30;
                // 更新布局参数
                relA.setLayoutParams(marginLayoutParams);
            }

            // lrSpace must be an integer string; Integer.parseInt throws NumberFormatException
            // otherwise.
            int s = Integer.parseInt(customBean.getLrSpace());
            for (int k = 0; k < customBean.getWechatAppletIndexCustomContentEntities().size(); k++) {
                NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean customBeanBean = customBean.getWechatAppletIndexCustomContentEntities().get(k);
                if (k == 0) {
                    getImg(goodImgA, customBeanBean);
                } else if (k == 1) {
                    if (s > 0) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relB.getLayoutParams();
                        // The gap left of B, C and D is two thirds of lrSpace, rounded down in
                        // steps: 10 gives (10/3)*2 = 6, and 2 gives 0. Slot A gets no extra gap.
                        marginLayoutParams.leftMargin = (s / 3) * 2;
                        relB.setLayoutParams(marginLayoutParams);
                    }

                    // B to D start hidden in the layout and are revealed only for entries that
                    // exist; entries past the fourth are ignored.
                    relB.setVisibility(View.VISIBLE);
                    getImg(goodImgB, customBeanBean);
                } else if (k == 2) {
                    if (s > 0) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relC.getLayoutParams();
                        marginLayoutParams.leftMargin = (s / 3) * 2;
                        relC.setLayoutParams(marginLayoutParams);
                    }
                    relC.setVisibility(View.VISIBLE);
                    getImg(goodImgC, customBeanBean);
                } else if (k == 3) {
                    if (s > 0) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relD.getLayoutParams();
                        marginLayoutParams.leftMargin = (s / 3) * 2;
                        relD.setLayoutParams(marginLayoutParams);
                    }
                    relD.setVisibility(View.VISIBLE);
                    getImg(goodImgD, customBeanBean);
                }
            }
            viewLists.add(inflate);
        }
    }

    //三图自定义
    private void addCustomThreeImages(NewHomePageTwoBean.IndexListBean.CustomBean customBean, int i) {
        // The i argument picks the layout: 1 for showType 5, 2 for showType 6. Both layouts expose
        // the same view ids, so the code that fills them is shared.
        if (customBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate;
            if (i == 1) {
                inflate = from.inflate(R.layout.page_two_hd_c, null);
            } else {
                inflate = from.inflate(R.layout.page_two_hd_b, null);
            }

            LinearLayout relA = inflate.findViewById(R.id.lin);
            ImageView goodImgA = inflate.findViewById(R.id.goods_img);
            ImageView goodImgB = inflate.findViewById(R.id.goods_img_two);
            ImageView goodImgC = inflate.findViewById(R.id.goods_img_three);

            // pageSpace "0" adds 30 px side margins to the whole three-image row.
            if (customBean.getPageSpace().equals("0")){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relA.getLayoutParams();
                // 设置左边距
                marginLayoutParams.leftMargin = 30;
                // 设置右边距
                marginLayoutParams.rightMargin = 30;
                // 更新布局参数
                relA.setLayoutParams(marginLayoutParams);
            }

            List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> wehcatAppletIndexNoticeContentEntities = customBean.getWechatAppletIndexCustomContentEntities();
            // Entries beyond the third are ignored, and missing ones leave their image empty.
            for (int k = 0; k < wehcatAppletIndexNoticeContentEntities.size(); k++) {

                NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean customBeanBean = wehcatAppletIndexNoticeContentEntities.get(k);
                if (k == 0) {
                    getImg(goodImgA, customBeanBean);
                } else if (k == 1) {
                    getImg(goodImgB, customBeanBean);
                } else if (k == 2) {
                    getImg(goodImgC, customBeanBean);
                }
            }
            viewLists.add(inflate);
        }
    }

    //给图片赋值
    private void getImg(ImageView imageView, NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean wehcatAppletIndexNoticeContentEntitiesBean) {
        // 创建RequestOptions对象
        RequestOptions options = new RequestOptions().fitCenter().
                transform(new GlideRoundTransform(getActivity(), 10));
        // Loads one custom image and routes its tap through the shared relation-type switch.
        // Callers reuse it for every slot of the four- and three-image layouts.
        Glide.with(imageView).load(wehcatAppletIndexNoticeContentEntitiesBean.getImageUrl()).apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int relationType = wehcatAppletIndexNoticeContentEntitiesBean.getRelationType();
                System.out.println("数字------"+ GsonUtils.toJson(wehcatAppletIndexNoticeContentEntitiesBean));
                String[] split = wehcatAppletIndexNoticeContentEntitiesBean.getRelationContent().split("@");
                if (relationType == 1) {
                    MainActivity.index = split[0];
                    MainActivity.indexStatus = true;
                    EventBus.getDefault().post(new EBLoginBean(3));
                } else if (relationType == 2) {
                    if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                        Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                        intent.putExtra("commodityId", wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                        intent.putExtra("commoditySupplierId", commoditySupplierId);
                        intent.putExtra("type", "1");
                        getActivity().startActivity(intent);

                    } else if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                        Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                        intent.putExtra("list", GsonUtils.toJson(wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity()));
                        getActivity().startActivity(intent);
                    }
                } else if (relationType == 3) {
                    Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                    intent.putExtra("promotionId", split[0]);
                    getActivity().startActivity(intent);
                } else if (relationType == 5) {
                    MainActivity.mainActivity.updateIndex(3);
                } else if (relationType == 6) {
                    MainActivity.mainActivity.updateIndex(4);
                } else if (relationType == 7) {
                    MainActivity.mainActivity.updateIndex(5);
                } else if (relationType == 8) {
                    MainActivity.mainActivity.updateIndex(2);
                } else if (relationType == 9) {//免单
                    Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                    startActivity(intent);
                } else if (relationType == 10) {//积分商城
                    Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                    startActivity(intent);
                } else if (relationType == 15) {//卡卷主页
                    Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                    getActivity().startActivity(intent);
                }else if (relationType == 100){
                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                    intent.putExtra("detailNew", split[0]);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    //商品
    private void ActivityA(NewHomePageTwoBean.IndexListBean indexListBean) {
        // Goods section. The show type picks both the adapter mode and which of the two
        // RecyclerViews is used; the other RecyclerView stays empty.
        if (indexListBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_sp_a, null);
            RecyclerView recyclerViewA = (RecyclerView) inflate.findViewById(R.id.recyclerViewitem);
            RecyclerView recyclerViewB = (RecyclerView) inflate.findViewById(R.id.recycle_two);
            List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> wechatAppletGoodsList = indexListBean.getWechatAppletGoodsList();
            NewHomePageTwoBean.IndexListBean.GoodsBean goodsBean = indexListBean.getGoodsBean();
            if (wechatAppletGoodsList.size() > 0) {
                int showType = goodsBean.getShowType();
                GoodTwoAdapter goodThreeAdapter = null;
                // showType 1 gives mode 1, a vertical list in A; 2 gives mode 5, vertical in B; 3
                // gives mode 2, a two-column grid in A; 4 gives mode 3, a three-column grid in A;
                // 5 gives mode 4, a horizontal list in B. Other values leave the adapter null, so
                // the listener calls below need one of these five.
                if (showType == 1) {
                    goodThreeAdapter = new GoodTwoAdapter(getActivity(), 1, wechatAppletGoodsList, goodsBean);
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerViewA.setLayoutManager(linearLayoutManager);
                    recyclerViewA.setHasFixedSize(true);
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerViewA.getItemAnimator();
                    // Change animations are turned off so that notifyItemChanged after a tag
                    // update redraws the row without a cross-fade.
                    defaultItemAnimator.setSupportsChangeAnimations(false);
                } else if (showType == 2) {
                    recyclerViewB.setVisibility(View.VISIBLE);
                    goodThreeAdapter = new GoodTwoAdapter(getActivity(), 5, wechatAppletGoodsList, goodsBean);
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerViewB.setLayoutManager(linearLayoutManager);
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerViewB.getItemAnimator();
                    defaultItemAnimator.setSupportsChangeAnimations(false);
                } else if (showType == 3) {
                    goodThreeAdapter = new GoodTwoAdapter(getActivity(), 2, wechatAppletGoodsList, goodsBean);
                    GridLayoutManager linearLayoutManager = new MyGridLayoutManager(getActivity(), 2);
                    recyclerViewA.setLayoutManager(linearLayoutManager);
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerViewA.getItemAnimator();
                    defaultItemAnimator.setSupportsChangeAnimations(false);
                } else if (showType == 4) {
                    goodThreeAdapter = new GoodTwoAdapter(getActivity(), 3, wechatAppletGoodsList, goodsBean);
                    GridLayoutManager linearLayoutManager = new MyGridLayoutManager(getActivity(), 3);
                    recyclerViewA.setLayoutManager(linearLayoutManager);
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerViewA.getItemAnimator();
                    defaultItemAnimator.setSupportsChangeAnimations(false);
                } else if (showType == 5) {
                    recyclerViewB.setVisibility(View.VISIBLE);
                    goodThreeAdapter = new GoodTwoAdapter(getActivity(), 4, wechatAppletGoodsList, goodsBean);
                    CustomLinearLayoutTwoManager linearLayoutManager = new CustomLinearLayoutTwoManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerViewB.setLayoutManager(linearLayoutManager);
                    DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) recyclerViewB.getItemAnimator();
                    defaultItemAnimator.setSupportsChangeAnimations(false);

                }
                List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> goodImg = indexListBean.getWechatAppletGoodsList();
                goodThreeAdapter.setOnItemClickListener(new GoodTwoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int positions) {

                    }
                });
                // Taps and long presses index this relation list by adapter position, so it has to
                // line up one-to-one with wechatAppletGoodsList.
                List<NewHomePageTwoBean.IndexListBean.GoodsBean.WechatAppletIndexGoodsTemplateRelationGoodsInfoEntitiesBean> wechatApplet = goodsBean.getWechatAppletIndexGoodsTemplateRelationGoodsInfoEntities();
                goodThreeAdapter.setOnRelClickListener(new GoodTwoAdapter.OnRelClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                        intent.putExtra("commodityId", wechatApplet.get(position).getGoodsId() + "");
                        intent.putExtra("commoditySupplierId", commoditySupplierId);
                        intent.putExtra("type","1");
                        getActivity().startActivity(intent);
                    }
                });

                // Effectively final copy, so the anonymous listener can pass this adapter on to
                // showLabelPopup.
                GoodTwoAdapter finalGoodTwoAdapter = goodThreeAdapter;
                goodThreeAdapter.setOnLongListener(new GoodTwoAdapter.OnLongListener() {
                    @Override
                    public void onLongItemClick(View view, int position) {
                        int[] location = new int[2];
                        // The window position of the pressed row decides whether the label popup
                        // opens below or above it.
                        view.getLocationInWindow(location);
                        // indexRight is set before showLabelPopup reads it to look up the row's
                        // current tag.
                        indexRight = position;
                        showLabelPopup(finalGoodTwoAdapter, view, location, wechatApplet.get(position).getGoodsId() + "", wechatAppletGoodsList);
                    }
                });

                // The adapter goes to the same RecyclerView whose layout manager was set above.
                if (showType == 1 || showType == 3 || showType == 4) {
                    recyclerViewA.setAdapter(goodThreeAdapter);
                } else {
                    recyclerViewB.setAdapter(goodThreeAdapter);
                }
            }
            // Added even when the goods list is empty, which leaves an empty section.
            viewLists.add(inflate);
        }
    }

    //时间模块
    private void TimeModular(NewHomePageTwoBean.IndexListBean.CountDownBean countDownBean) {
        // Countdown section. It works out the time left until the configured end and starts a
        // ticking timer on the hour, minute and second boxes.
        if (countDownBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_time, null);
            RelativeLayout backColor = inflate.findViewById(R.id.time_back);
            TextView textViewTitle = inflate.findViewById(R.id.time_name);
            TextBack time_hour = inflate.findViewById(R.id.time_hour);
            TextView time_spot = inflate.findViewById(R.id.time_spot);
            TextBack time_minute = inflate.findViewById(R.id.time_minute);
            TextView time_spot_two = inflate.findViewById(R.id.time_spot_two);
            TextBack time_second = inflate.findViewById(R.id.time_second);

            textViewTitle.setTextColor(Color.parseColor(countDownBean.getCopywritingColor()));
            textViewTitle.setText(countDownBean.getAuxiliaryCopy());
            String countDownColor = countDownBean.getCountDownColor();
            // Only a colour containing a '#' tints the separators and the three digit boxes.
            if (countDownColor.contains("#")) {
                time_spot.setTextColor(Color.parseColor(countDownColor));
                time_spot_two.setTextColor(Color.parseColor(countDownColor));
                time_hour.setBack(countDownBean.getCountDownColor());
                time_minute.setBack(countDownBean.getCountDownColor());
                time_second.setBack(countDownBean.getCountDownColor());
            }
            String startTimeTwoYmd = countDownBean.getEndTimeYmd();
            String startTimeTwoHms = countDownBean.getEndTimeHms();
            // The end moment is the date part and the time part joined by a space, and is compared
            // against Strings.getToday().
            String s = startTimeTwoYmd + " " + startTimeTwoHms;
            long timeExpend = Strings.getTimeExpend(Strings.getToday(), s);
            // contentStyle 2 centres the timer row inside its parent.
            if (countDownBean.getContentStyle() == 2) {
                LinearLayout relativeLayout = inflate.findViewById(R.id.lin);

                // New RelativeLayout params copy the old size so that the centring rule can be
                // added.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());

                // 居中显示
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                relativeLayout.setLayoutParams(layoutParams);
            }
            // bgStyle 1 paints a solid colour; any other value loads bgImage into the background
            // image instead.
            if (countDownBean.getBgStyle() == 1) {
                backColor.setBackgroundColor(Color.parseColor(countDownBean.getColorStyle()));
            } else {
                ImageView imageView = inflate.findViewById(R.id.back_img);
                Glide.with(imageView).load(countDownBean.getBgImage()).into(imageView);
            }

            // The difference is multiplied by 1000 before going to the timer, which ticks every
            // 1000.
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(time_hour, time_minute, time_second, timeExpend * 1000, 1000);
            countDownTimerUtils.start();
            viewLists.add(inflate);
        }
    }

    //卷包
    private void Free(NewHomePageTwoBean.IndexListBean.CouponBean couponBean) {
        // Coupon section with up to two images. The second slot is shown only when a second entry
        // exists.
        if (couponBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_free, null);
            LinearLayout relA = inflate.findViewById(R.id.rel_a);
            ImageView goodImgA = inflate.findViewById(R.id.goods_img_a);

            RelativeLayout relB = inflate.findViewById(R.id.rel_b);
            ImageView goodImgB = inflate.findViewById(R.id.goods_img_b);

            // pageSpace "0" adds 30 px side margins to the coupon row.
            if (couponBean.getPageSpace().equals("0")) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) relA.getLayoutParams();
                // 设置左边距
                marginLayoutParams.leftMargin = 30;
                // 设置右边距
                marginLayoutParams.rightMargin = 30;
                // 更新布局参数
                relA.setLayoutParams(marginLayoutParams);
            }

            List<NewHomePageTwoBean.IndexListBean.CouponBean.WechatAppletIndexCouponRelationImageEntitiesBean> wehcatAppletIndexNoticeContentEntities = couponBean.getWechatAppletIndexCouponRelationImageEntities();
            for (int k = 0; k < wehcatAppletIndexNoticeContentEntities.size(); k++) {

                NewHomePageTwoBean.IndexListBean.CouponBean.WechatAppletIndexCouponRelationImageEntitiesBean customBeanBean = wehcatAppletIndexNoticeContentEntities.get(k);
                if (k == 0) {
                    getCoupon(goodImgA, customBeanBean);
                } else if (k == 1) {
                    relB.setVisibility(View.VISIBLE);
                    getCoupon(goodImgB, customBeanBean);
                }
            }
            viewLists.add(inflate);
        }
    }

    /**
     * Id of the last tapped coupon, kept until setCheckCard sends the claim.
     */
    private int cardId;
    /**
     * receiveType 1 claims in place through a chain of calls: getCheckCard, then setCheckCard,
     * then getAddCard, then setAddCard. Any other receiveType opens FreeGetActivity with the
     * relation type as the "nub" extra.
     */
    private void getCoupon(ImageView imageView, NewHomePageTwoBean.IndexListBean.CouponBean.WechatAppletIndexCouponRelationImageEntitiesBean wehcatAppletIndexNoticeContentEntitiesBean) {
        Glide.with(imageView).load(wehcatAppletIndexNoticeContentEntitiesBean.getImageUrl()).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wehcatAppletIndexNoticeContentEntitiesBean.getReceiveType() == 1) {
                    cardId = wehcatAppletIndexNoticeContentEntitiesBean.getId();
                    newPagePresenter.getCheckCard(cardId + "");
                } else {//跳转抢卷
                    Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                    intent.putExtra("nub", wehcatAppletIndexNoticeContentEntitiesBean.getRelationType());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    //文本
    private void Content(NewHomePageTwoBean.IndexListBean.TextBean textBean) {
        // Text block whose alignment, weight, colour, size and "more" marker all come from the
        // template.
        if (textBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_text, null);
            TextView textView = inflate.findViewById(R.id.text_content);
            TextView textViewTwo = inflate.findViewById(R.id.text_content_b);
            RelativeLayout relativeLayout = inflate.findViewById(R.id.text_rel);
            RelativeLayout more = inflate.findViewById(R.id.right_rel);
            TextView moreTwo = inflate.findViewById(R.id.more);
            ImageView imageView = inflate.findViewById(R.id.right_arrow);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
            // pageSpace "0" gives 20 px side margins. Any other value sets them to 0, so a
            // layout's own margins never carry over.
            if (textBean.getPageSpace().equals("0")) {
                layoutParams.leftMargin = 20;
                layoutParams.rightMargin = 20;
            } else {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }
            relativeLayout.setLayoutParams(layoutParams);

            // alignWay "2" swaps to the second text view. Both views receive the same text and
            // style, so either one can be the visible one.
            if (textBean.getAlignWay().equals("2")) {
                textView.setVisibility(View.GONE);
                textViewTwo.setVisibility(View.VISIBLE);
            }

            if (textBean.getBackColor().contains("#")) {
                relativeLayout.setBackgroundColor(Color.parseColor(textBean.getBackColor()));
            }
            if (textBean.getFontWay().equals("2")) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textViewTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (textBean.getFontColor().contains("#")) {
                textView.setTextColor(Color.parseColor(textBean.getFontColor()));
                textViewTwo.setTextColor(Color.parseColor(textBean.getFontColor()));
            }
            // fontSize is halved with integer division before becoming a float: "28" gives 14.0,
            // and "29" also gives 14.0. It is applied as sp, and non-numeric text throws
            // NumberFormatException.
            int i = Integer.parseInt(textBean.getFontSize());

            float f = i / 2;
            textView.setTextSize(f);
            textView.setText(textBean.getTextContent());
            textViewTwo.setTextSize(f);
            textViewTwo.setText(textBean.getTextContent());

            // Any moreWay other than 0 hides the whole "more" area. With 0, moreType 1 keeps only
            // the text and 2 keeps only the arrow.
            if (textBean.getMoreWay() != 0) {
                more.setVisibility(View.GONE);
            } else {
                if (textBean.getMoreType() == 1) {
                    imageView.setVisibility(View.GONE);
                } else if (textBean.getMoreType() == 2) {
                    moreTwo.setVisibility(View.GONE);
                }
            }

            // The whole block is clickable and routed by moreRelationType with the same targets as
            // clickT, using moreRelationContent for the '@' split.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int moreRelationType = textBean.getMoreRelationType();
                    String[] split = textBean.getMoreRelationContent().split("@");
                    if (moreRelationType == 1) {
                        MainActivity.index = split[0];
                        MainActivity.indexStatus = true;
                        EventBus.getDefault().post(new EBLoginBean(3));
                    } else if (moreRelationType == 2) {
                        if (textBean.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                            Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                            intent.putExtra("commodityId", textBean.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                            intent.putExtra("commoditySupplierId", commoditySupplierId);
                            intent.putExtra("type", "1");
                            getActivity().startActivity(intent);

                        } else if (textBean.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                            Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                            intent.putExtra("list", GsonUtils.toJson(textBean.getWechatAppletBlockGoodsInfoEntity()));
                            getActivity().startActivity(intent);
                        }
                    } else if (moreRelationType == 3) {
                        Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                        intent.putExtra("promotionId", split[0]);
                        getActivity().startActivity(intent);
                    } else if (moreRelationType == 5) {
                        MainActivity.mainActivity.updateIndex(3);
                    } else if (moreRelationType == 6) {
                        MainActivity.mainActivity.updateIndex(4);
                    } else if (moreRelationType == 7) {
                        MainActivity.mainActivity.updateIndex(5);
                    } else if (moreRelationType == 8) {
                        MainActivity.mainActivity.updateIndex(2);
                    } else if (moreRelationType == 9) {//免单
                        Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
                        startActivity(intent);
                    } else if (moreRelationType == 10) {//积分商城
                        Intent intent = new Intent(getActivity(), MyIntegralStore.class);
                        startActivity(intent);
                    } else if (moreRelationType == 15) {//卡卷主页
                        Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                        getActivity().startActivity(intent);
                    }else if (moreRelationType == 100){
                        Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                        intent.putExtra("detailNew", split[0]);
                        getActivity().startActivity(intent);
                    }
                }
            });

            viewLists.add(inflate);
        }
    }

    //占位符
    private void placeholder(NewHomePageTwoBean.IndexListBean.DivistonBean divistonBean) {
        // Blank spacer whose height is taken straight from the template, in pixels.
        if (divistonBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_placeholder, null);
            TextView textView = inflate.findViewById(R.id.placeholder);
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            lp.height = divistonBean.getHight();
            textView.setLayoutParams(lp);

            viewLists.add(inflate);
        }
    }

    //拼团
    private void groupBuying(NewHomePageTwoBean.IndexListBean indexListBean) {
        // Group-buying section. A null activity bean adds nothing; a missing promotion or
        // commodity list still adds the header part.
        if (indexListBean != null) {
            LayoutInflater from = LayoutInflater.from(getActivity());
            View inflate = from.inflate(R.layout.page_two_group_buy, null);
            TextView textView = inflate.findViewById(R.id.group_name);
            TextView text_title = inflate.findViewById(R.id.title);

            TextBack time_hour = inflate.findViewById(R.id.time_hour);
            TextView time_spot = inflate.findViewById(R.id.time_spot);
            TextBack time_minute = inflate.findViewById(R.id.time_minute);
            TextView time_spot_two = inflate.findViewById(R.id.time_spot_two);
            TextBack time_second = inflate.findViewById(R.id.time_second);

            GroupBuyingBean activityBeanA = indexListBean.getActivityBean();
            if (activityBeanA != null) {
                // Title and countdown colours are applied only when they contain a '#'. The
                // countdown colour also tints the section title.
                if (activityBeanA.getActivityTitleColor().contains("#")) {
                    textView.setTextColor(Color.parseColor(activityBeanA.getActivityTitleColor()));
                }
                textView.setText(activityBeanA.getActivityTitle());
                String cuntdownColor = activityBeanA.getCuntdownColor();
                if (cuntdownColor.contains("#")) {
                    time_spot.setTextColor(Color.parseColor(cuntdownColor));
                    time_spot_two.setTextColor(Color.parseColor(cuntdownColor));

                    text_title.setTextColor(Color.parseColor(cuntdownColor));
                    time_hour.setBack(cuntdownColor);
                    time_minute.setBack(cuntdownColor);
                    time_second.setBack(cuntdownColor);
                }
                PromotionSaleBean promotionSaleA = indexListBean.getPromotionSaleBean();
                // Without a promotion there is no end time, so the header is added without a
                // running timer.
                if (promotionSaleA == null) {
                    viewLists.add(inflate);
                    return;
                }

                // The end is the converted promotion date plus the end time with seconds appended,
                // so "18:30" becomes "18:30:00".
                String startTime = Strings.stampToDateT(promotionSaleA.getPromotionEndDate());
                String s = startTime + " " + promotionSaleA.getPromotionEndTime() + ":00";
                long timeExpend = Strings.getTimeExpend(Strings.getToday(), s);
                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(time_hour, time_minute, time_second, timeExpend * 1000, 1000);
                countDownTimerUtils.start();

                //判断商品列表有没有数据
                if (indexListBean.getPromotionSaleBean() == null || indexListBean.getPromotionSaleBean().getCommodityList() == null) {
                    viewLists.add(inflate);
                    return;
                }
                // Without a commodity list the header and timer stay, but no goods are listed.
                RecyclerView goodsList = inflate.findViewById(R.id.recyclerViewitem);

                List<PromotionSaleBean.CommodityListBean> wechatAppletGoodsList = indexListBean.getPromotionSaleBean().getCommodityList();
                if (wechatAppletGoodsList.size() > 0) {
                    // showType 1 is a vertical list and 2 a two-column grid. Other values leave
                    // the adapter null, so the calls below need 1 or 2.
                    int showType = activityBeanA.getShowType();
                    GoodThreeAdapter goodThreeAdapter = null;
                    if (showType == 1) {
                        goodThreeAdapter = new GoodThreeAdapter(getActivity(), 1, activityBeanA, wechatAppletGoodsList);
                        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getActivity());
                        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        goodsList.setLayoutManager(customLinearLayoutManager);
                        goodsList.setHasFixedSize(true);
                    } else if (showType == 2) {
                        goodThreeAdapter = new GoodThreeAdapter(getActivity(), 2, activityBeanA, wechatAppletGoodsList);
                        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(getActivity(), 2);
                        goodsList.setLayoutManager(myGridLayoutManager);
                        goodsList.setHasFixedSize(true);
                    }
                    goodThreeAdapter.setOnItemClickListener(new GoodThreeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i, int positions) {
                            Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                            intent.putExtra("commodityId", wechatAppletGoodsList.get(i).getCommodityId() + "");
                            intent.putExtra("commoditySupplierId", commoditySupplierId);
                            intent.putExtra("type", "1");
                            getActivity().startActivity(intent);
                        }
                    });
                    goodsList.setAdapter(goodThreeAdapter);
                }

                // Reached with or without goods, as long as the commodity list exists.
                viewLists.add(inflate);

            }
        }
    }

    //跳转
    private void clickT(NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean wehcatAppletIndexNoticeContentEntitiesBean) {
        // Shared router for notice taps. Type 1 stores the first '@' segment in
        // MainActivity.index, sets indexStatus and posts EBLoginBean(3). Type 2 opens details for
        // one goods item or PageMoreActivity for several. 3 opens the seckill screen with that
        // segment. 5 to 8 switch MainActivity to tabs 3, 4, 5 and 2. 9, 10 and 15 open their
        // screens, and 100 opens notice details. Other values do nothing.
        int relationType = wehcatAppletIndexNoticeContentEntitiesBean.getRelationType();
        String[] split = wehcatAppletIndexNoticeContentEntitiesBean.getRelationContent().split("@");
        if (relationType == 1) {
            MainActivity.index = split[0];
            MainActivity.indexStatus = true;
            EventBus.getDefault().post(new EBLoginBean(3));
        } else if (relationType == 2) {
            if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() == 1) {
                Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                intent.putExtra("commodityId", wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().get(0).getGoodsId() + "");
                intent.putExtra("commoditySupplierId", commoditySupplierId);
                intent.putExtra("type", "1");

                getActivity().startActivity(intent);

            } else if (wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity().size() > 1) {
                Intent intent = new Intent(getActivity(), PageMoreActivity.class);
                intent.putExtra("list", GsonUtils.toJson(wehcatAppletIndexNoticeContentEntitiesBean.getWechatAppletBlockGoodsInfoEntity()));
                getActivity().startActivity(intent);
            }
        } else if (relationType == 3) {
            Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
            intent.putExtra("promotionId", split[0]);
            getActivity().startActivity(intent);
        } else if (relationType == 5) {
            MainActivity.mainActivity.updateIndex(3);
        } else if (relationType == 6) {
            MainActivity.mainActivity.updateIndex(4);
        } else if (relationType == 7) {
            MainActivity.mainActivity.updateIndex(5);
        } else if (relationType == 8) {
            MainActivity.mainActivity.updateIndex(2);
        } else if (relationType == 9) {//免单
            Intent intent = new Intent(getActivity(), FreeDetailActivity.class);
            startActivity(intent);
        } else if (relationType == 10) {//积分商城
            Intent intent = new Intent(getActivity(), MyIntegralStore.class);
            startActivity(intent);
        } else if (relationType == 15) {//卡卷主页
            Intent intent = new Intent(getActivity(), FreeGetActivity.class);
            getActivity().startActivity(intent);
        } else if (relationType == 100) {
            Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
            intent.putExtra("detailNew", split[0]);
            getActivity().startActivity(intent);
        }
    }


    /**
     * Opens the tag picker for a long-pressed goods row. The popup is built once and reused, but
     * its item listener is replaced on every call so it captures this row's adapter, list and
     * commodity id.
     */
    private void showLabelPopup(GoodTwoAdapter finalGoodTwoAdapter, View viewChild, int[] location, String commdity, List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> we) {

        // Built lazily at full screen width the first time any row is long-pressed.
        if (labelPopow == null) {
            Point point = new Point();
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            labelPopow = new LabelPopow(getActivity(), point.x);
        }

        labelPopow.setOnItemClickListener(new LabelPopow.OnItemClickListener() {
            @Override
            public void close(View view, int i) {
                // The popup index i is 0-based while tags are 1-based, so i = 0 means tag 1.
                // Choosing the tag the row already has just closes the popup without sending a
                // request.
                if (we.get(indexRight).getClientCommodityTag() == i + 1) {
                    labelPopow.dismiss();
                } else {
                    // Selection state is saved before the request because setClientSign needs it
                    // when the reply comes back.
                    finalGoodTwoAdapterS = finalGoodTwoAdapter;
                    weS = we;
                    indexLabel = i;
                    newPagePresenter.getClientSign(commdity, storeId, userEntryBean, (i + 1) + "");
                }
            }
        });


        // If the popup is already open, only the listener changes; the highlighted tag and the
        // position stay as they were.
        if (!labelPopow.isShowing()) {
            // Highlights the row's current tag before showing the popup, using indexRight set by
            // the long-press handler.
            labelPopow.updateS(we.get(indexRight).getClientCommodityTag());
            addBackground(labelPopow);

            // Rows in the top third of the screen get the popup below them, others above. With a
            // 2400 px screen the limit is 800: a row at y 500 that is 300 tall shows from the top
            // at offset 800, and a row at y 1500 shows from the bottom at offset 900.
            if (location[1] < AppInfo.getInstance().getHeight() / 3) {
                int popupHeight = viewChild.getHeight() + location[1];

                labelPopow.showAtLocation(viewChild, Gravity.TOP, 0, popupHeight);
            } else {
                int popupHeight = AppInfo.getInstance().getHeight() - location[1];
                labelPopow.showAtLocation(viewChild, Gravity.BOTTOM, 0, popupHeight);
            }

        }
    }

    // 设置灰色背景
    private void addBackground(PopupWindow popupWindow) {
        // 设置半透明背景（可选）
        android.view.WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is shown.
        lp.alpha = 0.7f; // 设置透明度
        getActivity().getWindow().setAttributes(lp);

        // 创建一个自定义的PopupWindow.OnDismissListener以在PopupWindow关闭时恢复主Activity的背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // The listener is set again on every show and puts alpha back to 1 on any dismissal,
            // including the one in setClientSign.
            @Override
            public void onDismiss() {
                // 恢复主Activity的背景
                android.view.WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }


    /**
     * Lets Jzvd pause any playing video before the fragment itself pauses.
     */
    @Override
    public void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases every Jzvd video player when the fragment is destroyed.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
