/*
 * Progress callback; writeFile2Disk passes bytes written, then body length.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

public interface HttpCallBack {
    void onLoading(long total, long complate);
}
