/*
 * Loads one frame of a network video into an ImageView through Glide. The request options pick the
 * frame nearest the given microsecond time and attach a pass-through bitmap transformation. Glide
 * then fetches, decodes and shows that frame asynchronously.
 */
package com.prilavik.opchangegou.newui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class VideoScreenshotUtil {


    /**
     * 获取网络视频的帧
     *
     * @param mContext
     * @param url     视频地址
     * @param imageView
     * @param frameTimeMicros  时间 微秒
     * 使用一个 BitmapTransformation,在 transform 方法里原图返回
     * See {@link android.media.MediaMetadataRetriever#getFrameAtTime(long, int)}
     */
    public static void loadVideoScreenshot(final Context mContext, String url, ImageView imageView, long frameTimeMicros) {

        // frameOf makes Glide's video decoder pull a still image at this time instead of loading
        // the URL as an image; the value is in microseconds, so 2 seconds is 2000000.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        // OPTION_CLOSEST takes the frame closest to the requested time even when it is not a sync
        // frame, rather than snapping to a key frame.
        requestOptions.set(VideoDecoder.FRAME_OPTION,
                MediaMetadataRetriever.OPTION_CLOSEST);
        requestOptions.transform(new BitmapTransformation() {
             @Override
             public void updateDiskCacheKey(MessageDigest messageDigest) {
                  try {
                   messageDigest.update((mContext.getPackageName() +
                            "RotateTransform").getBytes(StandardCharsets.UTF_8));
                  } catch (Exception e) {
                  e.printStackTrace();
                  }
               }

           @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                 // Returns the decoded frame unchanged, so the transformation affects only the
                 // cache key and not the pixels.
                 return toTransform;
               }
         });
         Glide.with(mContext).load(url).apply(requestOptions).into(imageView);

    }




}
