/*
 * Shows an announcement's details in one of three modes, chosen by which intent extra is present.
 * With "detail", a JSON announcement is parsed and shown as a title, a formatted time and plain
 * text. With "detailNew", an ID is sent through the presenter together with the user's supplier
 * company ID, and seTextContent later shows the returned HTML in the WebView. The three checks are
 * independent rather than else-if, so if several extras arrive, the later blocks overwrite the
 * header title.
 */
package com.prilavik.opchangegou.newui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.beans.NoticeDetailsBean;
import com.prilavik.opchangegou.newui.caontract.NoticeDetailsContract;
import com.prilavik.opchangegou.newui.presenter.NoticeDetailsPresenter;
import com.prilavik.opchangegou.newui.testbean.AnnounctListBean;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 公告详情
 */
public class NoticeDetailsActivity extends BaseActivitys implements NoticeDetailsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.content)
    TextView content;
    private AnnounctListBean announctListBean;
    private NoticeDetailsPresenter noticeDetailsPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The extra is parsed as JSON into AnnounctListBean, and its announceTime is formatted
        // with the given date pattern.
        if (getIntent().getStringExtra("detail") != null) {
            announctListBean = GsonUtils.fromJson(getIntent().getStringExtra("detail"), AnnounctListBean.class);
            tvTitle.setText("公告详情");
            String time1 = TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", announctListBean.getAnnounceTime());
            title.setText(announctListBean.getContentTitle());
            time.setText(time1);
            content.setText(announctListBean.getContentText());
        }
        if (getIntent().getStringExtra("detailTwo") != null) {
            tvTitle.setText("图文信息");
            title.setText(getIntent().getStringExtra("detailTwo"));

        }


        // The presenter is created only in this branch, so the other modes never fetch anything
        // and seTextContent is only reached through this path.
        if (getIntent().getStringExtra("detailNew") != null) {
            tvTitle.setText("图文信息");
            noticeDetailsPresenter = new NoticeDetailsPresenter(this, this);
            String detailNew = getIntent().getStringExtra("detailNew");
            web.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            WebSettings webSettings = web.getSettings();
            webSettings.setTextZoom(300);//这数值是百分比，如300就是3倍
            //自适应屏幕
            // 排版适应屏幕
            webSettings.setUseWideViewPort(true);
//            下面的设置可以解决 因为内嵌页面过大导致文本显示过小问题
            webSettings.setLoadWithOverviewMode(true);
            // The supplier company ID is turned into a string by concatenating it with an empty
            // string before it is passed to the request.
            noticeDetailsPresenter.geTextContent(detailNew, MainActivity.userBeanBean.getSupplierCompanyId() + "");

        }


    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setShow(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void seTextContent(NoticeDetailsBean noticeDetailsBean) {
        // If the response has no index plate entity, the screen is left untouched and keeps the
        // header set in onCreate.
        if (noticeDetailsBean.getIndexPlateEntity() != null) {
            NoticeDetailsBean.IndexPlateEntityBean indexPlateEntity = noticeDetailsBean.getIndexPlateEntity();
            title.setText(indexPlateEntity.getTitle());
            time.setVisibility(View.GONE);
            try {
                // The detailed content arrives URL-encoded and is decoded as UTF-8 before
                // rendering; for example "%3Cp%3Ea+b%3C%2Fp%3E" becomes "<p>a b</p>".
                String data = URLDecoder.decode(indexPlateEntity.getDetailedContent(), "UTF-8");
                // The base URL is null, so relative links and image paths in the HTML have no real
                // origin to resolve against.
                web.loadDataWithBaseURL(null, getNewContent(data), "text/html", "utf-8", null);
                // Returning true after loadUrl keeps every tapped link inside this same WebView
                // instead of handing it to another app.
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


    }

    /**
     * Parses the HTML with Jsoup and sets width 100% and height auto on every img tag, so images
     * scale to the view width. It returns the whole serialised document, including any html, head
     * and body wrappers that Jsoup adds around a fragment.
     */
    public String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_newhome_noticedetail;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }
}
