/*
 * Displays a list of WechatIndexNavigationEntitiesBean entries, each row showing a picture loaded
 * from the bean's image URL and its name, and passes a tap on a row to an OnItemClickListener. The
 * adapter keeps the list given to its constructor by reference, so getItemCount and
 * onBindViewHolder read whatever it holds at that moment. onCreateViewHolder inflates the same
 * layout for every view type, which is why onBindViewHolder can cast each holder to HeadHolder.
 * The listener is meant to be set through setOnItemClickListener before any row is tapped.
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
import com.prilavik.opchangegou.newui.testbean.WechatIndexNavigationEntitiesBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DaoHangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WechatIndexNavigationEntitiesBean> wechatIndexNavigationEntitiesBeen;
    private int type;
    private OnItemClickListener mOnItemClickListener = null;

    public DaoHangAdapter(Context mContext, List<WechatIndexNavigationEntitiesBean> wechatIndexNavigationEntitiesBeen) {
        this.mContext = mContext;
        this.wechatIndexNavigationEntitiesBeen = wechatIndexNavigationEntitiesBeen;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;

    }

    @Override
    public int getItemCount() {
        return wechatIndexNavigationEntitiesBeen.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tagging the row view with its adapter position lets code that holds only the view find
        // out which entry it shows.
        holder.itemView.setTag(position);

        HeadHolder viewHolder = (HeadHolder) holder;
        // The stored URL string is turned into a Uri, and SimpleDraweeView fetches and draws the
        // picture from it.
        viewHolder.goods_img.setImageURI(Uri.parse(wechatIndexNavigationEntitiesBeen.get(position).getImageUrl()));
        viewHolder.txt.setText(wechatIndexNavigationEntitiesBeen.get(position).getName());
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to rather than an earlier one.
        viewHolder.rel_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_newhome_daohang, parent, false);
        HeadHolder viewHolder = new HeadHolder(itemLayoutView);
        return viewHolder;
    }

    /**
     * Keeps the three child views, looked up once when the row is inflated, so that binds do not
     * search the view tree again.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView goods_img;
        private TextView txt;

        private RelativeLayout rel_daohang;


        public HeadHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.goods_img);
            txt = itemView.findViewById(R.id.txt);
            rel_daohang = itemView.findViewById(R.id.rel_daohang);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
