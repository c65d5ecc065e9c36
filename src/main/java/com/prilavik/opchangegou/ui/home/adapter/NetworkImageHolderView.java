/*
 * Works as a ConvenientBanner page holder: createView builds one centre-cropped ImageView and
 * keeps it, and UpdateUI loads the page's image address into that same view with Glide, so
 * createView must run first.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * A ConvenientBanner page that shows one image loaded from its URL.
 */
public class NetworkImageHolderView implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(imageView);
    }
}
