/*
 * Shows details for one exchange item passed as the serializable "ExchangeListBean" extra: its
 * name, a price line, an image banner and an HTML introduction in a WebView. Views are bound by
 * ButterKnife. If the extra is missing, only the title and the web settings are set. Clicking dh
 * forwards the same bean to IntegralShopActivity.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newui.beans.IntegralStoreBean;
import com.prilavik.opchangegou.newui.util.images.ImageAdapter;
import com.prilavik.opchangegou.utils.imageUtils.GetNewContent;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class IntegralDetail extends BaseActivitys {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.dh)
    TextView dh;
    @BindView(R.id.web)
    WebView web;

    private IntegralStoreBean.ExchangeListBean exchangeListBean;

    @Override
    public int getStatusBar() {return Color.WHITE;}

    @Override
    public int getTextColor() { return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; }

    @Override
    public int getLayoutId() { return R.layout.activity_myintegral_detail; }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvTitle.setText("商品详情");
        tvTitle.setTextSize(18);
        initWeb();
        exchangeListBean = (IntegralStoreBean.ExchangeListBean) getIntent().getSerializableExtra("ExchangeListBean");
        if (exchangeListBean != null) {
            name.setText(exchangeListBean.getCommodityBaseInfo().getCommodityName());
            // Uses only the first price of the first price list, which assumes both lists have at
            // least one entry; the value is followed by a fixed suffix.
            String s = exchangeListBean.getCommodityPriceList().get(0).getPriceList().get(0).getPriceVal() + "积分";
            integral.setText(s);
            init();
        }
    }

    /**
     * Turns on JavaScript. Wide viewport together with overview mode scales the page to the screen
     * width.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    }

    /**
     * Collects picture paths in their original order. The banner is configured only when there is
     * at least one path, so an item without pictures leaves it unset.
     */
    private void init() {
        List<String> list = new ArrayList<>();
        List<IntegralStoreBean.ExchangeListBean.CommodityBaseInfoBean.PicListBean> picList = exchangeListBean.getCommodityBaseInfo().getPicList();
        for (int c = 0; c < picList.size(); c++) {
            list.add(picList.get(c).getCommodityPicPath());
        }
        if (list.size() > 0) {
            //添加生命周期观察者
            banner.addBannerLifecycleObserver(this);
            banner.setAdapter(new ImageAdapter(list));
            banner.setIndicator(new CircleIndicator(this));
            // Pages advance every 3500 ms.
            banner.setLoopTime(3500);
            banner.setIndicatorSelectedColorRes(R.color.black);
            banner.setIndicatorNormalColorRes(R.color.white);
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            banner.setIndicatorSpace(BannerUtils.dp2px(10));
            banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(10)));
            // Normal and selected indicators get the same width of 20.
            banner.setIndicatorWidth(20, 20);
            banner.setPageTransformer(new ScaleInTransformer());
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                }
            });
        }

        String  url =  null;
        try {
            // The introduction is stored URL-encoded. Decoding it as UTF-8 turns %XX sequences and
            // + back into text; for example, %3Cp%3E becomes <p>.
            url = URLDecoder.decode(exchangeListBean.getCommodityBaseInfo().getCommodityIntroduce(), "UTF-8");
            System.out.println("shuju ------------"+url);
            String data =  GetNewContent.getNewContent(url);
            // Loads the HTML as a string, with no base URL and no history URL.
            web.loadDataWithBaseURL(null,data, "text/html", "utf-8", null);
            web.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles both bound clicks by view id: iv_back closes the screen, and dh opens
     * IntegralShopActivity with the same bean.
     */
    @OnClick({R.id.iv_back, R.id.dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.dh:
                Intent intent = new Intent(this,IntegralShopActivity.class);
                intent.putExtra("ExchangeListBean",exchangeListBean);
                startActivity(intent);
                break;
        }
    }
}
