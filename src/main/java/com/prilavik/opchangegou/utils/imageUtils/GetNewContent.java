package com.prilavik.opchangegou.utils.imageUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Prepares HTML product introductions for a WebView.
 */
public class GetNewContent {

    /**
     * Returns the HTML with every img stretched to the page width; height "auto" keeps each
     * image's aspect ratio.
     */
    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
