/*
 * Shows people beans, each an image resource and a name, with one layout for every row chosen by
 * the type fixed at construction: 1 uses layout_people with HeadHolder, 2 uses layout_people_two
 * with TwoHolder. onBindViewHolder picks its branch from the holder's class, sets the image and
 * name, and forwards taps on the row container to the listener from setOnItemClickListener with
 * the row's current adapter position.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.PeopleImgBean;

import java.util.List;

public class PeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<PeopleImgBean> peopleImgBeanList;
    /**
     * Decides the layout for all rows at once; the viewType argument of onCreateViewHolder is not
     * consulted.
     */
    private final int type;
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public PeopleAdapter(Context context, List<PeopleImgBean> peopleImgBeanList, int type) {
        mContext = context;
        this.peopleImgBeanList = peopleImgBeanList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (this.type == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_people, parent, false);
            return new HeadHolder(itemView);  // HeadHolder是ViewHolder的子类
        } else if (this.type == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_people_two, parent, false);
            return new TwoHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The list is read live, so callers that change it must notify the adapter.
        return peopleImgBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag stores the bound position on the root view so code holding only the view can
        // find its row.
        holder.itemView.setTag(position);
        // The instanceof checks follow from onCreateViewHolder, since the type field decides which
        // holder class every row gets.
        if (holder instanceof HeadHolder) {

            ((HeadHolder) holder).people_img.setImageResource(peopleImgBeanList.get(position).getImg());
            ((HeadHolder) holder).people_name.setText(peopleImgBeanList.get(position).getName());
            ((HeadHolder) holder).people_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it stays correct after rows
                    // above are inserted or removed without a rebind.
                    mOnItemClickListener.onItemClick(v,holder.getAdapterPosition());
                }
            });

        } else if (holder instanceof TwoHolder) {

            // Both getImg and getName are read by position from the same bean for this row.
            Glide.with(mContext).load(peopleImgBeanList.get(position).getImg()).into(((TwoHolder) holder).people_img);
            ((TwoHolder) holder).people_img.setImageResource(peopleImgBeanList.get(position).getImg());
            ((TwoHolder) holder).people_name.setText(peopleImgBeanList.get(position).getName());
            ((TwoHolder) holder).people_rel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,holder.getAdapterPosition());
                }
            });

        }

    }

    /**
     * Both holders look up the same three ids, so each of the two layouts must define people_img,
     * people_name and people_rel.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private ImageView people_img;
        private TextView people_name;
        private RelativeLayout people_rel;

        public HeadHolder(View itemView) {
            super(itemView);
            people_img = (ImageView) itemView.findViewById(R.id.people_img);
            people_name = (TextView) itemView.findViewById(R.id.people_name);
            people_rel = (RelativeLayout) itemView.findViewById(R.id.people_rel);
        }
    }
    static class TwoHolder extends RecyclerView.ViewHolder {
        private ImageView people_img;
        private TextView people_name;
        private RelativeLayout people_rel;

        public TwoHolder(View itemView) {
            super(itemView);
            people_img = (ImageView) itemView.findViewById(R.id.people_img);
            people_name = (TextView) itemView.findViewById(R.id.people_name);
            people_rel = (RelativeLayout) itemView.findViewById(R.id.people_rel);
        }
    }
}
