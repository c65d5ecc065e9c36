// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.zz.URLDUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes the URL-encoded (UTF-8) texts the server sends, such as commodity names.
 */
public class URLDUtils {

    /**
     * Returns text URL-decoded as UTF-8, e.g. "%E8%8B%B9%E6%9E%9C+1" gives "苹果 1"; null gives "".
     */
    public static String URLDUtils(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
