/*
 * Shows product categories as tiles, each with a picture loaded from a URL into a Fresco
 * SimpleDraweeView and the category name. Binding attaches a click handler to the tile's layout
 * that passes the tapped view and the row position to the registered listener.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.testbean.GoodsTypeListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference from the constructor. The row count and every bind read it directly, so it
     * must not be null.
     */
    private List<GoodsTypeListBean> goodsTypeListBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public ClassificationAdapter(Context context, List<GoodsTypeListBean> goodsTypeListBeans) {

        this.mContext = context;
        this.goodsTypeListBeanList = goodsTypeListBeans;

    }

    @Override
    public int getItemCount() {
        return goodsTypeListBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        // A null picture URL is replaced with an empty string before parsing, because Uri.parse
        // throws on null. This way every tile gets a URI, and a reused tile does not keep its
        // earlier picture request.
        if (goodsTypeListBeanList.get(position).getCategoryPic()!=null){
            headHolder.simpleDraweeView.setImageURI(Uri.parse(goodsTypeListBeanList.get(position).getCategoryPic()));
        }else {
            headHolder.simpleDraweeView.setImageURI(Uri.parse(""));
        }
        // The name is set on every bind, so a reused tile always shows the current category.
        headHolder.classification_name.setText(goodsTypeListBeanList.get(position).getCategoryName());
        // The listener gets the position captured when this row was bound, and it must be set
        // before a tile is tapped because onClick does not check it for null.
        headHolder.classification_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view,position);
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_classification, parent, false);
        return new HeadHolder(view);
    }

    /**
     * Holds the picture, name and clickable layout of one tile, found once when the tile view is
     * created.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView simpleDraweeView;
        private TextView classification_name;
        private RelativeLayout classification_rel;

        public HeadHolder(View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.simple_image);
            classification_name = itemView.findViewById(R.id.classification_name);
            classification_rel = itemView.findViewById(R.id.classification_rel);
        }
    }
}
