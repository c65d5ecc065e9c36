/*
 * Shows a fixed set of labels, each an image and a text, with each label's status flag choosing
 * between a highlighted image and colour and a plain pair. Taps are reported to one registered
 * listener. The list is copied once in the constructor and never changed afterwards, so the row
 * count stays that of the list passed in. The listener must be registered before a label is
 * tapped, because the click handler calls it directly.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.LabelBean;

import java.util.ArrayList;
import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LabelBean> planListBeanList = new ArrayList<>();
    private Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;

    public LabelAdapter(Context context, List<LabelBean> list) {
        this.mContext = context;
        // Copies the element references, so later adds or removes on the caller's list don't
        // change the rows. A change to a LabelBean's status still shows once its row is rebound.
        planListBeanList.addAll(list);
    }

    //接口回调方法
    public void setOnItemClickListener(LabelAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return planListBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // onCreateViewHolder only ever creates a HeadHolder, so this cast holds.
        HeadHolder headHolder = (HeadHolder) holder;
        LabelBean model = planListBeanList.get(position);

        headHolder.name.setText(model.getTagDesc());

        // Both branches set the image and the colour, so a recycled row never keeps the look of
        // the label it showed before.
        if (model.isStatus()) {
            headHolder.label_img.setImageResource(model.getHotImg());
            headHolder.name.setTextColor(mContext.getResources().getColor(R.color.ff));
        } else {
            headHolder.label_img.setImageResource(model.getImg());
            headHolder.name.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        headHolder.label_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the row even if items moved
                // after binding.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_label, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutCompat label_lin;
        private final AppCompatImageView label_img;
        private final AppCompatTextView name;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            label_lin = itemView.findViewById(R.id.label_lin);
            label_img = itemView.findViewById(R.id.label_img);
            name = itemView.findViewById(R.id.name);
        }
    }
}
