package com.prilavik.opchangegou.newui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ServerTest;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;

import org.junit.Test;

/** J10: an image-text article, opened from the home page's text block that links to it (relationType 100). */
public class ArticleTest extends ServerTest {

    /** J10: the article's title is shown and its HTML is loaded with the images fitted to the screen. */
    @Test
    public void readAnArticle() {
        MainActivity main = logIn();
        View home = main.findViewById(R.id.rel_a);
        waitFor("the article block", () -> viewWithText(home, "春节配送安排") != null);
        ((View) viewWithText(home, "春节配送安排").getParent()).performClick();
        NoticeDetailsActivity article = follow(main, NoticeDetailsActivity.class);
        TextView title = article.findViewById(R.id.title);
        waitFor("the article", () -> "春节配送安排".contentEquals(title.getText()));

        assertEquals("图文信息", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
        String html = shadowOf((WebView) article.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("春节期间正常配送，除夕当天停送一天。"));
        assertTrue(html, html.contains("https://img.example/spring.png"));
    }
}
