/*
 * Binds comment beans to recycled rows: text fields and the rating are set straight from the bean,
 * while a strip of picture thumbnails is rebuilt on every bind from the bean's image addresses.
 * The list comes in once through the constructor and is held by reference. With no setter, changes
 * to it show only after the caller notifies the adapter.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.Bean;

import java.util.List;

/**
 * Rows of the goods comment list: avatar, user name, score, text, attached pictures, time and the
 * bought specification.
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and never replaced by the adapter.
     */
    private List<Bean> list;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public CommentAdapter(List<Bean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.comment_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        Bean bean = list.get(position);
        // A Glide load into a view replaces the request a recycled row still had, so an earlier
        // avatar does not land in this row.
        Glide.with(mContext).load(bean.getHeadImg()).into(contentHolder.iv_head);
        contentHolder.tv_user_name.setText(bean.getUserName());
        contentHolder.rb_score.setRating(bean.getRat());
        contentHolder.tv_content.setText(bean.getContent());
        contentHolder.tv_time.setText(bean.getTime());
        contentHolder.tv_spec.setText(bean.getSpec());
        // The fragment sends a single "" when a comment has no pictures, so empty addresses add
        // no picture.
        contentHolder.ll_images.removeAllViews();
        // Thumbnail side is 80 dp in pixels, e.g. density 2.0 gives 160 px squares with a 16 px
        // right gap. The strip was emptied just before because a recycled row still holds the
        // thumbnails of the comment it showed earlier.
        int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
        // getImages must return a non-null list; each non-empty address is appended as one
        // centre-cropped thumbnail, in list order.
        for (String image : bean.getImages()) {
            if (!TextUtils.isEmpty(image)) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = size / 10;
                contentHolder.ll_images.addView(imageView, params);
                Glide.with(mContext).load(image).into(imageView);
            }
        }
        // Hidden with GONE when no address produced a thumbnail, so a comment without pictures
        // leaves no empty strip space.
        contentHolder.ll_images.setVisibility(contentHolder.ll_images.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_head;
        private TextView tv_user_name, tv_content, tv_time, tv_spec;
        private RatingBar rb_score;
        private LinearLayout ll_images;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            rb_score = (RatingBar) itemView.findViewById(R.id.rb_score);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            ll_images = (LinearLayout) itemView.findViewById(R.id.ll_images);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
        }
    }
}
