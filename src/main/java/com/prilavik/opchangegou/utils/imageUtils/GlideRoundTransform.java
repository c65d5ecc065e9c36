/*
 * Rounds the corners of bitmaps in Glide with a pixel radius fixed when the transform is built.
 * equals, hashCode and updateDiskCacheKey all depend on that radius, so Glide's memory and disk
 * caches keep images rounded to different radii apart.
 */
package com.prilavik.opchangegou.utils.imageUtils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the image's corners; the radius is given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.prilavik.opchangegou.utils.imageUtils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    // Radius in pixels.
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Example: 4 dp at density 3 gives 12 px, and 5 dp at density 1.5 gives 7.5, which rounds
        // to 8 px.
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the pool lets Glide reuse bitmaps for the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances with the same pixel radius are equal, so Glide can reuse their cached
        // results.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Matches equals: the same radius always gives the same hash.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key, so images rounded differently are cached apart.
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes after the class id.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
