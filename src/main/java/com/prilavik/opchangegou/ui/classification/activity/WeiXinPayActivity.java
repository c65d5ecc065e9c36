package com.prilavik.opchangegou.ui.classification.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * The WeChat button's target of OrderPayActivity: a screen holding only the payment WebView, set
 * up for script pages that keep their navigation inside the view. It is opened without extras, so
 * it loads no page of its own.
 */
public class WeiXinPayActivity extends BaseActivity {
    @BindView(R.id.wx_webView)
    WebView wxWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wei_xin_pay;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        SetStatusBarColor();
        WebSettings settings = wxWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        wxWebView.setWebViewClient(new WebViewClient());
    }
}
