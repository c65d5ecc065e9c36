/*
 * Shows announcements as rows of formatted time and title over the list passed to the constructor,
 * which is kept by reference. Each row's area gets a click handler that reports the tap to one
 * registered listener. That listener must be set before any tap, because the handler calls it
 * directly.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.testbean.AnnounctListBean;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AnnounctListBean> announctListBean;

    private Context mContext;
    //声明接口回调参数
    private OnItemClickListener mOnItemClickListener = null;

    public NoticeAdapter(Context context, List<AnnounctListBean> announctListBean) {
        this.mContext = context;
        this.announctListBean = announctListBean;

    }


    //接口回调方法
    public void setOnItemClickListener(NoticeAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Counts the list kept from the constructor, so that list must not be null.
        return announctListBean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // onCreateViewHolder only ever creates a HeadHolder, so this cast holds.
        HeadHolder headHolder = (HeadHolder) holder;
        // The announce time is formatted to year, month, day, hour, minute and second, using the
        // pattern given.
        String data = TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", announctListBean.get(position).getAnnounceTime());
        headHolder.time.setText(data);
        headHolder.content.setText(announctListBean.get(position).getContentTitle());

        headHolder.rel_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was bound; it stays fixed until the
                // row is bound again.
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_recy, parent, false);
        return new HeadHolder(view);
    }


    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView content;
        private RelativeLayout rel_notice;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            content = itemView.findViewById(R.id.content);
            rel_notice = itemView.findViewById(R.id.rel_notice);
        }
    }
}
