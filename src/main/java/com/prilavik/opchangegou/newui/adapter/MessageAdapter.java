/*
 * Shows messages as rows of creation time and content text. The list is supplied through setList,
 * which keeps the caller's list itself and redraws every row. Until then the list is null and the
 * adapter reports no rows. A click listener can be registered, but binding attaches no click
 * handler.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;
    private List<MessageBean.ReturnListBean> list;

    public MessageAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * Keeps a reference, not a copy, so later edits to the caller's list appear only after the
     * adapter is told of them. Passing null empties the view.
     */
    public void setList(List<MessageBean.ReturnListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    //接口回调方法
    public void setOnItemClickListener(MessageAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setList call; reporting zero rows then keeps
        // onBindViewHolder from ever reading it.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        MessageBean.ReturnListBean returnListBean = list.get(position);
        headHolder.notice_time.setText(returnListBean.getCreateTime());
        headHolder.notice_content.setText(returnListBean.getMsgContent());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message, parent, false);
        return new HeadHolder(view);
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView notice_time;
        private TextView notice_content;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            notice_time = itemView.findViewById(R.id.notice_time);
            notice_content = itemView.findViewById(R.id.notice_content);
        }
    }
}
