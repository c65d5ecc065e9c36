package com.prilavik.opchangegou.utils.filterImgSrcUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the picture address out of a goods introduction written as HTML.
 */
public class ImgSrcUtils {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE);

    /**
     * The src of the first img tag of the HTML, or "" when it has none.
     */
    public static String filterImgSrc(String html) {
        Matcher matcher = IMG_SRC.matcher(html);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
