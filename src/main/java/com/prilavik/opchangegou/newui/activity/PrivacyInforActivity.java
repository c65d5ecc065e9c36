/*
 * Shows one of three agreement pages in a WebView, choosing the title and address from the int
 * "type" extra. The on-screen back button and the hardware back key both step back through the
 * WebView history first and close the screen only when there is no history left.
 */
package com.prilavik.opchangegou.newui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;

public class PrivacyInforActivity extends BaseActivitys {
    /**
     * Kept as a field so onKeyDown can reach the same WebView that onCreate set up.
     */
    private WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.agreement_dialog;
    }


    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView privacyName = findViewById(R.id.privacy_name);
        webView = findViewById(R.id.web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // The default is 1. Values 2 and 4 show the privacy page, 3 shows the service agreement,
        // and 1 or any other value shows the user agreement.
        int aBoolean = getIntent().getIntExtra("type", 1);
        if (aBoolean == 2 || aBoolean == 4) {//隐私
            privacyName.setText("隐私政策");
            webView.loadUrl("https://www.order-portal.example/gsf/img/v/cgHelper.html");
        } else if (aBoolean == 3) {
            privacyName.setText("一键订货服务协议");
            webView.loadUrl("http://www.order-portal.example/gsf/img/v/yjdhProtocol.html");
        } else {//用户
            privacyName.setText("用户协议");
            webView.loadUrl("http://www.order-portal.example/gsf/img/v/cgHelperProtocol.html");
        }
        //设置webview为自适应屏幕宽度
        webView.getSettings().setUseWideViewPort(true);
        //是否支持缩放(只有宽%>屏幕%时才起作用)
        webView.getSettings().setBuiltInZoomControls(true);
        // 设置客户端
        webView.setWebViewClient(new WebViewClient());
        // Goes back one page in the WebView when it can, so links followed inside an agreement
        // don't close the whole screen.
        findViewById(R.id.back).setOnClickListener(view -> {
            if (webView.canGoBack()) {//返回上个界面
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; otherwise the default handling runs, which closes
        // the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
