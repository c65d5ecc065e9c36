/*
 * Shows one review's attachment images as grid cells; NewEvaluationAdapter uses it as the nested
 * adapter of its image rows and fills it only with type-2 beans. setList keeps the given list and
 * redraws all cells. Each type-2 bean becomes an ImageView that Glide fills from the bean's image
 * URL. Header and bottom types inflate layouts but bind nothing.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationImageAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class NewEvaluationImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    /**
     * Empty until setList is called, so getItemCount reports 0 before then.
     */
    private List<NewEvaluationImageAdapterBean> list=new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public NewEvaluationImageAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }
    public void setList(List<NewEvaluationImageAdapterBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Unknown types map to 0, which gets no holder, so beans must be typed 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and bottom cells reuse NewEvaluationAdapter's top and bottom layouts; content
        // cells use new_evaluation_image_content_item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_top_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_image_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_buttom_item, parent, false));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // Glide loads the URL with DiskCacheStrategy.AUTOMATIC, which lets Glide choose what
            // to keep on disk based on the source, and shows R.mipmap.aaa if the load fails.
            Glide.with(mContext).load(list.get(position).getImageUrl()).error(R.mipmap.aaa).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((ContentViewHolder) holder).iv_image);

        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size.
        return list.size() > 0 ? list.size() : 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_image;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // iv_image is the target that onBindViewHolder loads each attachment into.
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
