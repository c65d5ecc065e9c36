/*
 * Retrofit endpoint that fetches any absolute URL as an unbuffered streaming response body.
 */
package com.prilavik.opchangegou.utils.downApkUtils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String path);
}
