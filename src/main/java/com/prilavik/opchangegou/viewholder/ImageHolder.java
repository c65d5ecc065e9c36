package com.prilavik.opchangegou.viewholder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one banner page that is just a picture; itemView is the ImageView.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageHolder(@NonNull ImageView view) {
        super(view);
    }
}
