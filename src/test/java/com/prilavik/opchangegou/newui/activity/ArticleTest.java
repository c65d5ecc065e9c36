package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J10: an image-text article the home page links to (relationType 100, extra detailNew). */
public class ArticleTest extends ServerTest {

    /** J10: the article's title is shown and its HTML is loaded with the images fitted to the screen. */
    @Test
    public void readAnArticle() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailsActivity.class);
        intent.putExtra("detailNew", "701");
        NoticeDetailsActivity article = Robolectric.buildActivity(NoticeDetailsActivity.class, intent).setup().get();
        TextView title = article.findViewById(R.id.title);
        waitFor("the article", () -> "春节配送安排".contentEquals(title.getText()));

        assertEquals("图文信息", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        String html = shadowOf((WebView) article.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("春节期间正常配送，除夕当天停送一天。"));
        assertTrue(html, html.contains("https://img.example/spring.png"));
    }
}
