/*
 * Builds the home screen from a server-described list of floors, turning each floor into an
 * inflated view and stacking the views in the relA container. onCreateView inflates the page once,
 * finds storeid and asks the presenter for recommendations. setTuiJRequire keeps those
 * recommendations and then requests the page layout; the layout's result is handled in setRequire.
 * setRequire walks the floors in order and sends each floor type to a builder method; every
 * builder appends its view to viewLists, which is copied into relA in that same order. Clicks on
 * banners, notices, ad blocks, navigation and goods open other activities, passing storeid where a
 * goods page is opened, and video floors use the Jzvd player, which is paused and released with
 * the fragment's lifecycle.
 */
package com.prilavik.opchangegou.newui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.fresco.ImageWidthUtil;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newnet.netutils.jzvideo.MyJzvdStd;
import com.prilavik.opchangegou.newnet.netutils.paomadeng.ScrollForeverTextView;
import com.prilavik.opchangegou.newui.ClassMoreActivity;
import com.prilavik.opchangegou.newui.activity.FreeGetActivity;
import com.prilavik.opchangegou.newui.activity.NoticeActivity;
import com.prilavik.opchangegou.newui.activity.NoticeDetailsActivity;
import com.prilavik.opchangegou.newui.adapter.ClassificationAdapter;
import com.prilavik.opchangegou.newui.adapter.DaoHangAdapter;
import com.prilavik.opchangegou.newui.adapter.GoodAdapter;
import com.prilavik.opchangegou.newui.adapter.RecommendAdapter;
import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.bean.VletAddShopBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.QdBean;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.caontract.NewPageContract;
import com.prilavik.opchangegou.newui.presenter.NewPagePresenter;
import com.prilavik.opchangegou.newui.testbean.CategoryIdListBean;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.newui.testbean.IndexListConfigBean;
import com.prilavik.opchangegou.newui.testbean.NewHomeTestBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexImageInfoEntitiesBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexMoveBlockEntitiesBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexNavigationEntitiesBean;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutManager;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutTwoManager;
import com.prilavik.opchangegou.newui.util.MyGridLayoutManager;
import com.prilavik.opchangegou.newui.util.images.ImageAdapter;
import com.prilavik.opchangegou.ui.classification.activity.NewScanActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSeckillActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.LoginBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * NewHomePageFragment
 * 首页的fragment
 */
public class NewHomePageFragment extends Fragment implements NewPageContract.View {

    @BindView(R.id.sao)
    ImageView sao;//扫描
    @BindView(R.id.edit)
    TextView edit;//搜索
    @BindView(R.id.recycleview_all)
    AutoScrollRecyclerView recycleviewAll;
    /**
     * Vertical container that receives every floor view from viewLists in one pass at the end of
     * setRequire.
     */
    @BindView(R.id.rel_a)
    LinearLayout relA;

    private List<Integer> viewList = new ArrayList<>();
    /**
     * Floor views built by the builder methods, in the order setRequire met their floors. Each
     * builder appends exactly one view, and setRequire reads the list only after its floor loop.
     */
    private List<View> viewLists = new ArrayList<>();
    /**
     * Recommendations stored by setTuiJRequire. The field is null until that callback runs, and
     * setRequire skips the hot-sale floor while it is null. recommend writes status and index
     * directly on these objects.
     */
    private List<TuiJBean> tuiJBeans;
    /**
     * Cached root view. onCreateView inflates, binds and sends requests only while this is null,
     * so later calls return the same view without new requests.
     */
    private View view;
    private NewPagePresenter newPagePresenter;
    //供应商id
    private int storeid = 0;
    private boolean first = true;
    /**
     * Only the camera permission. requestPermission checks this array and passes the same array to
     * requestPermissions with request code 1.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * 初始化视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the view is cached in a field, inflation, ButterKnife binding and the
        // recommendation request happen once per fragment instance, even when the fragment's view
        // hierarchy is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_newhome, container, false);
            // The presenter gets this fragment as its view, so its results come back through the
            // NewPageContract.View methods below.
            newPagePresenter = new NewPagePresenter(getActivity(), this);
            // Binding has to come after inflation, because ivBack and tvTitle, used on the next
            // lines, are null until this call.
            ButterKnife.bind(this, view);

            ivBack.setVisibility(View.GONE);
            tvTitle.setText("常购");

            //获取供应商id
            System.out.println("getCompanyId数据" + GsonUtils.toJson(MainActivity.userBeanBean));

            // Takes the id of the first supplier store whose store type is 0 and stops. If no
            // store matches, storeid stays 0. For example, types [1, 0, 0] with ids [7, 8, 9] give
            // storeid 8. That value is then sent with every goods-detail and ClassMoreActivity
            // intent.
            for (int i = 0; i < MainActivity.userBeanBean.getSupplierStoreList().size(); i++) {
                if (MainActivity.userBeanBean.getSupplierStoreList().get(i).getStoreType() == 0) {
                    storeid = MainActivity.userBeanBean.getSupplierStoreList().get(i).getId();
                    break;
                }
            }

            // Reads the "userEntry" value through SPUtilsUser, with an empty-string default.
            // Prefixing "" turns whatever object comes back into a String, so a null result
            // becomes the text "null".
            String cghj = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

            //获取推荐
            List<String> listgid = new ArrayList<>();
            // The recommendation request takes a JSON array of store ids. Here it holds only
            // storeid; for example, storeid 8 gives ["8"].
            listgid.add("" + storeid);
            String jsonString = GsonUtils.toJson(listgid);
            // Starts the chain of requests. setTuiJRequire, the matching view callback, stores the
            // result and then requests the home layout.
            newPagePresenter.getTuiJRequire(cghj, jsonString);
        }

        return view;
    }

    /**
     * ButterKnife routes both bound views here. Scanning goes through the camera permission check
     * first, while search opens NewSearchActivity directly.
     */
    @OnClick({R.id.sao, R.id.edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sao:
                requestPermission();
                break;
            case R.id.edit:
                //搜索
                startActivity(new Intent(getActivity(), NewSearchActivity.class));
                break;
        }
    }

    /**
     * Opens the scanner at once when every permission in permissions is already granted. Otherwise
     * it requests them with code 1, and starting the scanner is left to
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        boolean needRequest = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest = true;
                break;
            }
        }
        if (!needRequest) {
            //已经授予权限，可以进行相关工作
            startActivity(new Intent(getActivity(), NewScanActivity.class));
        } else {
            //请求权限
            requestPermissions(permissions, 1);
        }
    }

    //接收权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the one requestPermission uses, is handled here.
        if (requestCode == 1) {
            // An empty result array means the request was interrupted, so the method returns
            // silently without the toast.
            if (grantResults.length == 0) {
                return;
            }
            // A single denial is enough to show the toast and stop. The scanner opens only when
            // every entry in grantResults is granted.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "请给权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            //有权限，做权限相关操作
            startActivity(new Intent(getActivity(), NewScanActivity.class));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Presenter messages arrive here. The exact text "无数据" is not shown to the user; instead, the
     * method repeats the same home-layout request that setTuiJRequire sends. Any other text is
     * shown as a short toast.
     */
    @Override
    public void setShow(String show) {
        if (show.equals("无数据")) {
            // Takes the first entry of the user's store list, so that list must be non-empty here.
            // The store's name is passed twice, as the eighth and tenth arguments.
            LoginBean.UserBeanBean.StoreListBean storeListBean = MainActivity.userBeanBean.getStoreList().get(0);
            newPagePresenter.getRequire(storeid + "",
                    MainActivity.userBeanBean.getSupplierCompanyId() + "",
                    2 + "",
                    MainActivity.userBeanBean.getCompanyId() + "",
                    1 + "",
                    MainActivity.userBeanBean.getUserId() + "",
                    "" + storeListBean.getId(),
                    storeListBean.getStoreName(),
                    MainActivity.userBeanBean.getCompanyName(),
                    storeListBean.getStoreName());
        } else {
            Toast.makeText(getActivity(), show, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This screen does not use this callback or the ones after it up to setRequire. Each is an
     * empty body required by NewPageContract.View.
     */
    @Override
    public void setNewHomePageRequire(NewHomePageTwoBean newHomePageTwoBean) {

    }

    @Override
    public void setRequireCart(NewVletShopDataBean newVletShopDataBean) {

    }

    @Override
    public void setRequireAdd(VletAddShopBean vletAddShopBean) {

    }

    @Override
    public void setCheckCard(FreeCheckBean freeCheckBean) {

    }

    @Override
    public void setAddCard(FreeCheckBean freeCheckBean) {

    }

    @Override
    public void setClientSign(VletAddShopBean vletAddShopBean) {

    }

    @Override
    public void setOpenProductInfo(AlipayLogBean alipayLogBean) {

    }

    @Override
    public void setRequireMoney(QdBean qdBean) {

    }

    /*首页布局*/
    @Override
    public void setRequire(NewHomeTestBean newHomeTestBean) {
        // Floors are handled in list order, and each builder appends to viewLists, so the
        // on-screen order follows getIndexListConfig. Floor types without a case below, such as
        // 10, add nothing.
        for (int i = 0; i < newHomeTestBean.getIndexListConfig().size(); i++) {
            IndexListConfigBean listConfigBean = newHomeTestBean.getIndexListConfig().get(i);
            System.out.println("数据类型------" + listConfigBean.getFloorType());
            switch (listConfigBean.getFloorType()) {
                case 1://1-轮播图
                    if (listConfigBean.getWechatIndexImageInfoEntities() != null) {
                        // A banner floor is built only when it is the very first floor (i == 0). A
                        // banner at any other position is skipped.
                        if (i == 0) {
                            getLb(listConfigBean);
                        }
                    }
                    break;
                case 2://2-公告
                    if (listConfigBean.getIsShow() == 1) {
                        if (newHomeTestBean.getAnnounctList() != null) {
                            int announctList = newHomeTestBean.getAnnounctList().size();
                            // The notice layout depends on the count. One notice scrolls, two are
                            // shown still, and any other count goes to twoGd; with zero notices,
                            // twoGd adds a flipper with no rows.
                            if (announctList == 1) {
                                addSingleNoticeView(newHomeTestBean);
                            } else if (announctList == 2) {
                                addTwoNoticeView(newHomeTestBean);
                            } else {
                                twoGd(newHomeTestBean);
                            }
                        }
                    }
                    break;
                case 3://3-导航分类
                    if (listConfigBean.getWechatIndexNavigationEntities() != null) {
                        getZb(listConfigBean, newHomeTestBean);
                    }
                    break;
                case 4:
                    // Floor type 4 goes to juan without the visibility or null checks the other
                    // floors use.
                    juan(listConfigBean);
                    break;
                case 5://5-广告位
                    if (listConfigBean.getWechatIndexMoveBlockEntities() != null) {
                        if (listConfigBean.getWechatIndexMoveBlockEntities().size() != 0) {
                            // showType picks the ad layout. Types 3 and 4 share addMoveBlockThree
                            // and differ only in the number passed (2 and 1), which selects the
                            // layout file. Each builder reads as many entries as its layout has
                            // images, so the list must be at least that long.
                            switch (listConfigBean.getShowType()) {
                                case 1:
                                    //单张
                                    addMoveBlockOne(listConfigBean);
                                    break;
                                case 2:
                                    //两张
                                    addMoveBlockTwo(listConfigBean);
                                    break;
                                case 3:
                                    //三张一大两小/两大一小
                                    int showNumber = 2;
                                    addMoveBlockThree(listConfigBean, showNumber);
                                    break;
                                case 4:
                                    //三张一大两小/两大一小
                                    showNumber = 1;
                                    addMoveBlockThree(listConfigBean, showNumber);
                                    break;
                                case 5:
                                    //四张正方形
                                    addMoveBlockFour(listConfigBean);
                                    break;
                                case 6:
                                    //五张两大三小
                                    addMoveBlockFive(listConfigBean);
                                    break;
                            }
                        }
                    }
                    break;
                case 6://6-商品分类
                    if (newHomeTestBean.getGoodsTypeList() != null) {
                        if (newHomeTestBean.getGoodsTypeList().size() != 0) {
                            if (listConfigBean.getIsShow() == 1) {
                                Classif(newHomeTestBean);
                            }
                        }
                    }
                    break;
                case 7://7-热购
                    if (newHomeTestBean.getCommodityList() != null) {
                        if (newHomeTestBean.getCommodityList().size() != 0) {
                            if (listConfigBean.getIsShow() == 1) {
                                // The hot-sale floor also needs tuiJBeans and is skipped while
                                // that field is still null.
                                if (tuiJBeans != null) {
                                    recommend(newHomeTestBean);
                                }
                            }
                        }
                    }
                    break;
                case 8://常购分区
                    if (listConfigBean.getGoodsTemplateList() != null) {
                        if (listConfigBean.getGoodsTemplateList().size() != 0) {
                            // showType 1 to 4 map to the codes 14 to 17. ActivityA turns these
                            // codes into a single column, two columns, three columns or a
                            // horizontal row; any other showType adds nothing.
                            if (listConfigBean.getShowType() == 1) {
                                ActivityA(listConfigBean, 14);
                            } else if (listConfigBean.getShowType() == 2) {
                                ActivityA(listConfigBean, 15);
                            } else if (listConfigBean.getShowType() == 3) {
                                ActivityA(listConfigBean, 16);
                            } else if (listConfigBean.getShowType() == 4) {
                                ActivityA(listConfigBean, 17);
                            }
                        }
                    }
                    break;
                case 9://9-内容
                    // Content floors and video floors are skipped when showContent is the empty
                    // string. showContent must be non-null here, because equals is called on it.
                    if (!listConfigBean.getShowContent().equals("")) {
                        ContentA(listConfigBean);
                    }
                    break;
                case 11://11-视频
                    if (!listConfigBean.getShowContent().equals("")) {
                        getVideo(listConfigBean);
                    }
                    break;
            }
        }

        // Views are attached only after every floor has been built, so relA receives them in build
        // order.
        for (int i = 0; i < viewLists.size(); i++) {
            View view = viewLists.get(i);
            relA.addView(view);
        }
    }

    /*推荐*/
    @Override
    public void setTuiJRequire(List<TuiJBean> tuiJBean) {
        // Stores the recommendations before asking for the home layout, so that the hot-sale floor
        // in setRequire can find them. Like setShow, it uses the first entry of the user's store
        // list.
        this.tuiJBeans = tuiJBean;
        LoginBean.UserBeanBean.StoreListBean storeListBean = MainActivity.userBeanBean.getStoreList().get(0);
        newPagePresenter.getRequire(storeid + "",
                MainActivity.userBeanBean.getSupplierCompanyId() + "",
                2 + "",
                MainActivity.userBeanBean.getCompanyId() + "",
                1 + "",
                MainActivity.userBeanBean.getUserId() + "",
                "" + storeListBean.getId(),
                storeListBean.getStoreName(),
                MainActivity.userBeanBean.getCompanyName(),
                storeListBean.getStoreName());
    }

    /*加载轮播图*/
    private void getLb(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.newhome_layout_a, null);
        Banner banner = customLayoutView.findViewById(R.id.banner);

        // The banner shows images in list order, so the click position indexes this same list to
        // find the clicked entry.
        List<WechatIndexImageInfoEntitiesBean> wechatIndexImageInfoEntitiesBeans = indexListConfigBean.getWechatIndexImageInfoEntities();
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < wechatIndexImageInfoEntitiesBeans.size(); i++) {
            WechatIndexImageInfoEntitiesBean infoEntitiesBean = wechatIndexImageInfoEntitiesBeans.get(i);
            imageUrls.add(infoEntitiesBean.getImageUrl());
        }

        banner.setIndicator(new CircleIndicator(getActivity()));
        banner.setAdapter(new ImageAdapter(imageUrls));
        banner.isAutoLoop(true);
        banner.setLoopTime(3500);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                WechatIndexImageInfoEntitiesBean infoEntitiesBean = wechatIndexImageInfoEntitiesBeans.get(position);
                // relationType 2 opens the promotion page with relationId as promotionId.
                // relationType 1 opens goods details with relationId as commodityId, plus storeid
                // and type "1". Any other relation type does nothing.
                if (infoEntitiesBean.getRelationType() == 2) {
                    Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                    intent.putExtra("promotionId", infoEntitiesBean.getRelationId() + "");
                    startActivity(intent);
                } else if (infoEntitiesBean.getRelationType() == 1) {
                    Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", infoEntitiesBean.getRelationId() + "");
                    intent.putExtra("commoditySupplierId", storeid + "");
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        }).start();

        // The banner is started before it is attached; its view joins the other floors in
        // viewLists.
        viewLists.add(customLayoutView);
    }

    /*商品分类*/
    private void Classif(NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_classification, null);
        AutoScrollRecyclerView recyclerview = customLayoutView.findViewById(R.id.recyclerViewitem);
        RelativeLayout more = customLayoutView.findViewById(R.id.more_click);
        // The more button only posts EBLoginBean(3) through EventBus, leaving navigation to
        // whichever subscriber handles that event.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布通知
                EventBus.getDefault().post(new EBLoginBean(3));
            }
        });

        // Four categories per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerview.setHasFixedSize(true);

        ClassificationAdapter classificationAdapter = new ClassificationAdapter(getActivity(), newHomeTestBean.getGoodsTypeList());
        classificationAdapter.setOnItemClickListener(new ClassificationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 记录点击的 item
                MainActivity.index = position + "";
                MainActivity.indexStatus = true;
                //发布通知
                EventBus.getDefault().post(new EBLoginBean(3));
            }
        });
        recyclerview.setAdapter(classificationAdapter);

        viewLists.add(customLayoutView);
    }

    //公告(单个自动滚动)
    private void addSingleNoticeView(NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_notice_a, null);
        ScrollForeverTextView nearbyFlipper = customLayoutView.findViewById(R.id.scro);
        nearbyFlipper.setSelected(true);

        String text = newHomeTestBean.getAnnounctList().get(0).getContentText();
        // Only the first notice is used. Its text is repeated four times, joined by runs of
        // spaces; for example, "A" becomes A, gap, A, gap, A, gap, A.
        String result = text + "                  " + text + "                  " + text + "                  " + text;
        nearbyFlipper.setText(result);
        nearbyFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                // Clicking passes the whole notice list as JSON under the "shuju" key to
                // NoticeActivity, not just the notice shown.
                intent.putExtra("shuju", GsonUtils.toJson(newHomeTestBean.getAnnounctList()));
                getActivity().startActivity(intent);
            }
        });
        viewLists.add(customLayoutView);
    }

    //两个公告(静止)
    private void addTwoNoticeView(NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_notice_c, null);
        TextView banner = customLayoutView.findViewById(R.id.tv_banner);
        TextView bannerTwo = customLayoutView.findViewById(R.id.tv_banner_two);

        // Uses exactly entries 0 and 1. Both texts open the same NoticeActivity screen with the
        // full list, whichever one is clicked.
        banner.setText(newHomeTestBean.getAnnounctList().get(0).getContentText());
        bannerTwo.setText(newHomeTestBean.getAnnounctList().get(1).getContentText());

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("shuju", GsonUtils.toJson(newHomeTestBean.getAnnounctList()));
                getActivity().startActivity(intent);
            }
        });

        bannerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("shuju", GsonUtils.toJson(newHomeTestBean.getAnnounctList()));
                getActivity().startActivity(intent);
            }
        });

        viewLists.add(customLayoutView);
    }

    //两个公告两两对滚
    private void twoGd(NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_notice_b, null);
        ViewFlipper nearbyFlipper = customLayoutView.findViewById(R.id.nearby_flipper);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < newHomeTestBean.getAnnounctList().size(); i++) {
            list.add(newHomeTestBean.getAnnounctList().get(i).getContentText());
        }

        // 如果列表大小不是2的倍数，则在最后一个元素后面添加空字符串进行填充
        if (list.size() % 2 != 0) {
            list.add("");
        }
        // Pairs consecutive texts. For example, five notices become six after padding and give the
        // pairs (1,2), (3,4) and (5,"").
        List<String[]> pairs = new ArrayList<>();
        for (int i = 0; i < list.size() / 2; i++) {
            String[] pair = new String[2];
            pair[0] = list.get(i * 2);
            pair[1] = list.get(i * 2 + 1);
            pairs.add(pair);
        }

        // Each pair becomes one row in the ViewFlipper. Both texts of a row open NoticeActivity
        // with the full list, so a padded blank slot also responds to clicks.
        for (int i = 0; i < pairs.size(); i++) {
            // 创建一个自定义的 View 来显示轮播的内容
            View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.no_layout, null);
            String[] pair = pairs.get(i);
            TextView ap = rowView.findViewById(R.id.notice_one);
            TextView cp = rowView.findViewById(R.id.notice_two);
            ap.setText(pair[0]);
            cp.setText(pair[1]);

            ap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("shuju", GsonUtils.toJson(newHomeTestBean.getAnnounctList()));
                    getActivity().startActivity(intent);
                }
            });

            cp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.putExtra("shuju", GsonUtils.toJson(newHomeTestBean.getAnnounctList()));
                    getActivity().startActivity(intent);
                }
            });

            // 添加子 View 到 ViewFlipper 中
            nearbyFlipper.addView(rowView);
        }

        viewLists.add(customLayoutView);
    }

    /*热销*/
    private void recommend(NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_recommend, null);
        AutoScrollRecyclerView recyclerview = customLayoutView.findViewById(R.id.recyclerView_recommend);

        // Builds one flat list for a three-column grid. For each category in getCategoryIdList, it
        // adds a title item with status i + 1, followed by that category's goods with status 0.
        int categoryIdList = newHomeTestBean.getCategoryIdList().size();
        List<TuiJBean> recommendList = new ArrayList<>();
        List<CategoryIdListBean> categoryIdLists = newHomeTestBean.getCategoryIdList();
        for (int i = 0; i < categoryIdList; i++) {
            List<TuiJBean> goodsTemplateListBeen = new ArrayList<>();
            TuiJBean tuijBean = new TuiJBean();//标题
            tuijBean.setStatus(i + 1);
            // The loop runs over tuiJBeans. The title is added before the loop, so a category
            // gets a title even when none of its goods match.
            recommendList.add(tuijBean);
            for (int n = 0; n < tuiJBeans.size(); n++) {
                List<TuiJBean> tuiJBeansaa = tuiJBeans;
                List<TuiJBean.UnitListBean> unitListBeans = tuiJBeansaa.get(n).getUnitList();
                // A product qualifies only if it has a unit list and its index category id equals
                // the current category's. That list must hold one unit marked default (value 1),
                // or two units with at least one marked default; lists of three or more units are
                // skipped.
                if (unitListBeans != null) {
                    if (tuiJBeansaa.get(n).getIndexCategoryId() == categoryIdLists.get(i).getIndexCategoryId()) {
                        if (unitListBeans.size() == 1) {
                            if (unitListBeans.get(0).getCommodityUnitDefault() == 1) {
                                // Status 0 is written on the object held in tuiJBeans itself, not
                                // on a copy, and marks the item as a one-cell goods item for
                                // getSpanSize.
                                tuiJBeansaa.get(n).setStatus(0);
                                goodsTemplateListBeen.add(tuiJBeansaa.get(n));
                            }
                        } else if (unitListBeans.size() == 2) {
                            if (unitListBeans.get(0).getCommodityUnitDefault() == 1
                                    || unitListBeans.get(1).getCommodityUnitDefault() == 1) {
                                tuiJBeansaa.get(n).setStatus(0);
                                goodsTemplateListBeen.add(tuiJBeansaa.get(n));
                            }
                        }
                    }
                }
            }

            // Goods are reversed, so within a category they appear in the opposite order from
            // tuiJBeans.
            Collections.reverse(goodsTemplateListBeen);
            // Sets index 3 on the first nine goods only (j = 0 to 8) and stops at the tenth. For
            // example, with 12 goods, positions 9 to 11 keep their previous index.
            for (int j = 0; j < goodsTemplateListBeen.size(); j++) {
                if (j != 9) {
                    goodsTemplateListBeen.get(j).setIndex(3);
                } else {
                    break;
                }
            }

            recommendList.addAll(goodsTemplateListBeen);
        }

        // setRequire already checked that getCommodityList is non-null and non-empty before
        // calling here, so this branch runs whenever recommend is reached.
        if (newHomeTestBean.getCommodityList() != null) {
            System.out.println("-----RecommendHolder-----" + GsonUtils.toJson(recommendList));
            RecommendAdapter recommendAdapter = new RecommendAdapter(getActivity(), 3, recommendList, newHomeTestBean.getCategoryIdList());
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            // Goods (status 0) take one of three spans, so three fit in a row. Titles, whose
            // status is their 1-based category number, take all three spans and start a new row.
            // For example, [title, g, g, g, g] lays out as title / g g g / g.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (recommendList.get(position).getStatus() == 0) {
                        return 1;
                    } else {
                        return 3;//直接占满一行
                    }
                }
            });
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setHasFixedSize(true);
            recyclerview.setAdapter(recommendAdapter);
        }

        viewLists.add(customLayoutView);
    }

    /*分类导航*/
    private void getZb(IndexListConfigBean indexListConfigBean, NewHomeTestBean newHomeTestBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_daohang_recy, null);
        AutoScrollRecyclerView recycle = customLayoutView.findViewById(R.id.recycler_daohang);

        List<WechatIndexNavigationEntitiesBean> navigationList = indexListConfigBean.getWechatIndexNavigationEntities();
        // Five navigation entries per row.
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recycle.setHasFixedSize(true);

        DaoHangAdapter mAdapter = new DaoHangAdapter(getActivity(), navigationList);
        mAdapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                WechatIndexNavigationEntitiesBean nav = navigationList.get(position);
                // Type 2 content is split on "@" and its first part becomes promotionId; for
                // example, "42@x" gives "42". Type 1 opens NoticeDetailsActivity with the category
                // name at the same position in getGoodsTypeList, so that list must be at least as
                // long as the navigation list. Any other type does nothing.
                if (nav.getType() == 2) {
                    String[] split2 = nav.getContent().split("@");
                    Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
                    intent.putExtra("promotionId", split2[0]);
                    getActivity().startActivity(intent);
                } else if (nav.getType() == 1) {
                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                    intent.putExtra("detailTwo", newHomeTestBean.getGoodsTypeList().get(position).getCategoryName());
                    getActivity().startActivity(intent);
                }
            }
        });
        recycle.setAdapter(mAdapter);

        viewLists.add(customLayoutView);
    }

    private void juan(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_a, null);
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);

        // The image comes from showContent and is sized to the screen width through
        // ImageWidthUtil. A click always opens FreeGetActivity.
        ImageWidthUtil.setControllerListener(goodsImg, indexListConfigBean.getShowContent(), ImageWidthUtil.getScreenWidth(getActivity()));

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FreeGetActivity.class);
                getActivity().startActivity(intent);
            }
        });

        viewLists.add(customLayoutView);
    }

    //单张
    private void addMoveBlockOne(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_a, null);
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);
        List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfigBean.getWechatIndexMoveBlockEntities();

        // This single-image block is the only ad block whose image goes through ImageWidthUtil at
        // screen width; the multi-image builders set their URIs directly.
        ImageWidthUtil.setControllerListener(goodsImg, wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl(), ImageWidthUtil.getScreenWidth(getActivity()));

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(0));
            }
        });

        viewLists.add(customLayoutView);
    }

    //两张
    private void addMoveBlockTwo(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_b, null);
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);
        SimpleDraweeView goodsImgTwo = customLayoutView.findViewById(R.id.goods_img_two);

        // Needs at least two entries. Entry k feeds image k and that image's click.
        List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfigBean.getWechatIndexMoveBlockEntities();

        goodsImg.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl());
        goodsImgTwo.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl());

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(0));
            }
        });

        goodsImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(1));
            }
        });

        viewLists.add(customLayoutView);
    }

    //三张 一大两小
    private void addMoveBlockThree(IndexListConfigBean indexListConfigBean, int shuzi) {
        // 解析自定义布局文件
        View customLayoutView;
        // A shuzi of 1 (showType 4) inflates layout_newhome_activity_c; any other value, here 2
        // for showType 3, inflates layout_newhome_activity_c_c. Both layouts must contain the
        // three goods_img ids looked up below, and the list needs at least three entries.
        if (shuzi == 1) {
            customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_c, null);
        } else {
            customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_c_c, null);
        }
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);
        SimpleDraweeView goodsImgTwo = customLayoutView.findViewById(R.id.goods_img_two);
        SimpleDraweeView goodsImgThree = customLayoutView.findViewById(R.id.goods_img_three);
        List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfigBean.getWechatIndexMoveBlockEntities();

        goodsImg.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl());
        goodsImgTwo.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl());
        goodsImgThree.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl());

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(0));
            }
        });

        goodsImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(1));
            }
        });

        goodsImgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(2));
            }
        });

        viewLists.add(customLayoutView);
    }

    //四张正方形
    private void addMoveBlockFour(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_d, null);
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);
        SimpleDraweeView goodsImgTwo = customLayoutView.findViewById(R.id.goods_img_two);
        SimpleDraweeView goodsImgThree = customLayoutView.findViewById(R.id.goods_img_three);
        SimpleDraweeView goodsImgFour = customLayoutView.findViewById(R.id.goods_img_four);
        // Needs at least four entries, which map in order to the four images and their clicks.
        List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfigBean.getWechatIndexMoveBlockEntities();

        goodsImg.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl());
        goodsImgTwo.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl());
        goodsImgThree.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl());
        goodsImgFour.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(3).getBlockImageUrl());

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(0));
            }
        });

        goodsImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(1));
            }
        });

        goodsImgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(2));
            }
        });

        goodsImgFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(3));
            }
        });

        viewLists.add(customLayoutView);
    }

    //五张 两大三小
    private void addMoveBlockFive(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_e, null);
        SimpleDraweeView goodsImg = customLayoutView.findViewById(R.id.goods_img);
        SimpleDraweeView goodsImgTwo = customLayoutView.findViewById(R.id.goods_img_two);
        SimpleDraweeView goodsImgThree = customLayoutView.findViewById(R.id.goods_img_three);
        SimpleDraweeView goodsImgFour = customLayoutView.findViewById(R.id.goods_img_four);
        SimpleDraweeView goodsImgFive = customLayoutView.findViewById(R.id.goods_img_five);
        // Needs at least five entries, which map in order to the five images and their clicks.
        List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfigBean.getWechatIndexMoveBlockEntities();

        goodsImg.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl());
        goodsImgTwo.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl());
        goodsImgThree.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl());
        goodsImgFour.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(3).getBlockImageUrl());
        goodsImgFive.setImageURI(wechatIndexMoveBlockEntitiesBeans.get(4).getBlockImageUrl());

        goodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(0));
            }
        });

        goodsImgTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(1));
            }
        });

        goodsImgThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(2));
            }
        });

        goodsImgFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(3));
            }
        });

        goodsImgFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click(wechatIndexMoveBlockEntitiesBeans.get(4));
            }
        });

        viewLists.add(customLayoutView);
    }

    /**
     * Shared click handler for every ad block. The entry's content is split on "@" and only the
     * first part is used.
     */
    private void click(WechatIndexMoveBlockEntitiesBean wechatIndexMoveBlockEntitiesBean) {
        String relationUrl = wechatIndexMoveBlockEntitiesBean.getContent();
        String[] split = relationUrl.split("@");
        // showType 2 opens the promotion page with that part as promotionId. showType 1 branches
        // on the part's length: up to six characters, it is passed as commodityId to goods details
        // along with storeid; longer values open ClassMoreActivity with the entry's own id and
        // type "2". For example, "123456@a" opens goods details and "1234567@a" opens
        // ClassMoreActivity. Other show types do nothing.
        if (wechatIndexMoveBlockEntitiesBean.getShowType() == 2) {
            Intent intent = new Intent(getActivity(), NewSeckillActivity.class);
            intent.putExtra("promotionId", split[0]);
            getActivity().startActivity(intent);
        } else if (wechatIndexMoveBlockEntitiesBean.getShowType() == 1 && split[0].length() <= 6) {
            Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
            intent.putExtra("commodityId", split[0]);
            intent.putExtra("commoditySupplierId", storeid + "");
            intent.putExtra("type", "1");
            getActivity().startActivity(intent);
        } else if (wechatIndexMoveBlockEntitiesBean.getShowType() == 1 && split[0].length() > 6) {
            Intent intent = new Intent(getActivity(), ClassMoreActivity.class);
            intent.putExtra("id", wechatIndexMoveBlockEntitiesBean.getId() + "");
            intent.putExtra("type", "2");
            intent.putExtra("storeId", storeid + "");
            getActivity().startActivity(intent);
        }
    }

    //常购分区
    private void ActivityA(IndexListConfigBean indexListConfigBean, int statu) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_goods, null);
        RecyclerView recyclerview = customLayoutView.findViewById(R.id.recyclerViewitem);
        RelativeLayout linAll = customLayoutView.findViewById(R.id.all);
        TextView titleName = customLayoutView.findViewById(R.id.title);
        List<GoodsTemplateListBean> goodsTemplateListBeen;
        RelativeLayout more = customLayoutView.findViewById(R.id.more);

        // The header row is hidden unless showMoreState is 1, but the title still gets moreDesc.
        if (indexListConfigBean.getShowMoreState() != 1) {
            linAll.setVisibility(View.GONE);
        }

        titleName.setText(indexListConfigBean.getMoreDesc());

        GoodAdapter goodAdapter = null;
        System.out.println("-----14这里-----" + indexListConfigBean.getShowGoodsNum());
        // Caps the goods at getShowGoodsNum. For example, 10 templates with a limit of 6 keep the
        // first 6 through subList, which is a view backed by the original list; 4 templates with a
        // limit of 6 keep all 4.
        if (indexListConfigBean.getGoodsTemplateList().size() <= indexListConfigBean.getShowGoodsNum()) {
            goodsTemplateListBeen = indexListConfigBean.getGoodsTemplateList();
        } else {
            goodsTemplateListBeen = indexListConfigBean.getGoodsTemplateList().subList(0, indexListConfigBean.getShowGoodsNum());
        }
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More opens ClassMoreActivity with this floor's id and type "1", whereas ad
                // blocks use type "2" with the block entry's id.
                Intent intent = new Intent(getActivity(), ClassMoreActivity.class);
                intent.putExtra("id", indexListConfigBean.getId() + "");
                intent.putExtra("type", "1");
                intent.putExtra("storeId", storeid + "");
                getActivity().startActivity(intent);
            }
        });

        // With getShowGoodsNum equal to 0, no adapter or layout manager is set, but the floor view
        // is still added to viewLists.
        if (indexListConfigBean.getShowGoodsNum() != 0) {
            // statu picks both the adapter's display mode (1 to 4) and the matching layout
            // manager: a vertical list, a two- or three-column grid, or a horizontal list.
            if (statu == 14) {//单排
                goodAdapter = new GoodAdapter(getActivity(), 1, goodsTemplateListBeen);
                CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getActivity());
                // 设置为竖向滚动
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerview.setLayoutManager(layoutManager);
                recyclerview.setHasFixedSize(true);
            } else if (statu == 15) {//两排
                goodAdapter = new GoodAdapter(getActivity(), 2, goodsTemplateListBeen);
                recyclerview.setLayoutManager(new MyGridLayoutManager(getActivity(), 2));
                recyclerview.setHasFixedSize(true);
            } else if (statu == 16) {//三排
                goodAdapter = new GoodAdapter(getActivity(), 3, goodsTemplateListBeen);
                recyclerview.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
                recyclerview.setHasFixedSize(true);
            } else if (statu == 17) {//横滑
                goodAdapter = new GoodAdapter(getActivity(), 4, goodsTemplateListBeen);
                CustomLinearLayoutTwoManager layoutManager = new CustomLinearLayoutTwoManager(getActivity());
                // 设置为横向滚动
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerview.setLayoutManager(layoutManager);
                recyclerview.setHasFixedSize(true);
            }

            goodAdapter.setOnItemClickListener(new GoodAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int status) {
                    Intent intent = new Intent(getActivity(), NewGoodsDetailsTwoActivity.class);
                    // position indexes the capped list given to the adapter, so it always maps to
                    // the item that was clicked.
                    intent.putExtra("commodityId", goodsTemplateListBeen.get(position).getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", storeid + "");
                    intent.putExtra("type", "1");
                    getActivity().startActivity(intent);
                }
            });

            recyclerview.setAdapter(goodAdapter);
        }

        viewLists.add(customLayoutView);
    }

    //文字
    private void ContentA(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_nwpage_content, null);
        TextView conent = customLayoutView.findViewById(R.id.content_content);
        conent.setText(indexListConfigBean.getShowContent());

        viewLists.add(customLayoutView);
    }

    //加载视频
    private void getVideo(IndexListConfigBean indexListConfigBean) {
        // 解析自定义布局文件
        View customLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_video, null);
        MyJzvdStd jz_video = customLayoutView.findViewById(R.id.jz_video);

        // showContent is used as the video URL with an empty title, and the same URL is used to
        // load the poster frame.
        jz_video.setUp(indexListConfigBean.getShowContent(), "");
        // A frame time of 1 microsecond means the poster is taken from the very start of the
        // video.
        loadVideoScreenshot(getActivity(), indexListConfigBean.getShowContent(), jz_video.posterImageView, 1);

        viewLists.add(customLayoutView);
    }

    //获取视频图片
    public void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        // frameOf asks Glide's video decoder for the frame at frameTimeMicros. OPTION_CLOSEST asks
        // for the frame nearest that time, rather than the nearest sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transformation returns the bitmap unchanged. Its effect is through
        // updateDiskCacheKey, which adds the package name plus "RotateTransform" to the disk cache
        // key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Loads asynchronously into imageView. context serves both Glide.with and the cache-key
        // text.
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    // 移动到后台/当用户离开界面时停止视频播放和更新
    @Override
    public void onPause() {
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    //销毁 释放
    @Override
    public void onDestroy() {
        // Releases every Jzvd player, not only the one that getVideo set up, before the fragment
        // is destroyed.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }
}
