/*
 * Shows a commodity's HTML introduction in a WebView. When its view is set up, the fragment
 * registers on the default EventBus. A sticky EBCommodityMessageBean with a non-empty commodity id
 * makes the presenter request goods info. The presenter answers through returnPagerDetails, which
 * parses the result JSON, transforms the introduction and hands it to initWebView. The WebView
 * blocks network images until the page finishes loading, and then the nested client lifts that
 * block.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBCommodityMessageBean;
import com.prilavik.opchangegou.ui.home.bean.GoodsShopAddBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoBean;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.home.contract.GoodsInfoContract;
import com.prilavik.opchangegou.ui.home.model.GoodsModel;
import com.prilavik.opchangegou.ui.home.presenter.GoodsPresenter;
import com.prilavik.opchangegou.ui.hot.bean.WholesaleAddShopBean;
import com.prilavik.opchangegou.utils.filterImgSrcUtils.ImgSrcUtils;
import com.prilavik.opchangegou.utils.widget.ItemWebView;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsInfoWebFragment extends BaseFragment<GoodsPresenter, GoodsModel> implements GoodsInfoContract.View {

    @BindView(R.id.wv_detail)
    ItemWebView wvDetail;
    /**
     * Kept as a field because GoodsDetailWebViewClient.onPageFinished uses it to re-enable network
     * images. It stays null until initWebView runs.
     */
    private WebSettings webSettings;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    protected void initView() {
        // The subscription is sticky, so the most recent EBCommodityMessageBean already posted is
        // delivered right after registering. This lets the fragment load even when the id was
        // posted before the fragment existed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPresenter() {
        // Links this fragment as the view and mModel as the model, so presenter results come back
        // through the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Runs on a background thread, so the presenter request starts off the main thread.
     * TextUtils.isEmpty rejects both null and empty ids, and in those cases nothing is requested.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    public void Event(EBCommodityMessageBean EBCommodityMessageBean) {
        LogUtils.loge("GIWcommodityId="+EBCommodityMessageBean.getCommodityId());
        if (!TextUtils.isEmpty(EBCommodityMessageBean.getCommodityId())) {
            mPresenter.requestGoodsInfoBean(EBCommodityMessageBean.getCommodityId(), EBCommodityMessageBean.getCommoditySupportId());

        }
    }

    public void initWebView(String content) {
        wvDetail.setFocusable(false);
        // With a null base URL and a null history URL, the content is loaded as a standalone UTF-8
        // HTML string.
        wvDetail.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        webSettings = wvDetail.getSettings();
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先加载可视页面
        // Starts with network images blocked so the text renders first. onPageFinished in
        // GoodsDetailWebViewClient unblocks them.
        webSettings.setBlockNetworkImage(true);//是否禁止加载网络图片
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        wvDetail.setWebViewClient(new GoodsDetailWebViewClient());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView field after BaseFragment has inflated the layout, so wvDetail is set
        // before initWebView can run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView. Unregistering here stops further event
        // deliveries to this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void returnPagerDetails(NewGoodsInfoBean body) {
        // Only a code of 1 is handled. Any other code leaves the WebView untouched.
        if (body.getCode() == 1) {
            // The result field is itself a JSON string, so it is parsed a second time into
            // NewGoodsInfoResultBean.
            NewGoodsInfoResultBean commodity = new Gson().fromJson(body.getResult(), NewGoodsInfoResultBean.class);
            // An empty introduction skips loading, so the WebView stays blank.
            if (!commodity.getCommodityIntroduce().isEmpty()) {
                // The introduction is first passed through URLDUtils.URLDUtils, and that output
                // then goes through ImgSrcUtils.filterImgSrc before being displayed.
                String html = ImgSrcUtils.filterImgSrc(URLDUtils.URLDUtils(commodity.getCommodityIntroduce()));
                initWebView(html);
            }
        }
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean body) {

    }

    @Override
    public void returnShoppingAdd(GoodsShopAddBean body) {

    }

    @Override
    public void returnWholesaleAddShopBean(WholesaleAddShopBean body) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Keeps the loaded detail page in place and restores images once the page has been drawn.
     */
    private class GoodsDetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true consumes links tapped inside the page, so the WebView keeps showing
            // the loaded HTML.
            return true;//拦截页面内的跳转，不加载新地址
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Lifts the block set in initWebView so the images referenced by the HTML can now
            // load.
            webSettings.setBlockNetworkImage(false);
        }
    }
}
