/*
 * Feeds a banner with local drawable resource ids. onCreateHolder builds a full-size ImageView in
 * code for each page, and onBindView sets the page's Integer id on it as an image resource.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.prilavik.opchangegou.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageLocaAdapter extends BannerAdapter<Integer, ImageHolder> {


    public ImageLocaAdapter(List<Integer> mDatas) {
        super(mDatas);
    }


    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER draws the drawable at its own size in the middle of the page, without scaling it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer note, int position, int size) {
        ((ImageView) holder.itemView).setImageResource(note);
    }
}
