/*
 * Binds category beans to recycled cells, taking the shown name from the bean's nested
 * ChildrenBeanX, and forwards taps with the bound position to an optional OnItemListener. setList
 * swaps in the caller's list and redraws all cells. The listener may be set before or after, since
 * the click handler reads the field only when tapped.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.home.bean.NewRecommendedAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of the home quick-category grid, one category name per cell. Tapping a cell reports its
 * position.
 */
public class NewRecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty so getItemCount is 0 until setList is called.
     */
    private List<NewRecommendedAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Null until set; taps are then ignored.
     */
    private OnItemListener onItemListener;

    public NewRecommendedAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Keeps the caller's list itself and redraws every cell.
     */
    public void setList(List<NewRecommendedAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself.
        return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_recommended_adapter_content_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        // getChildrenBeanX must be non-null for every bean shown, or this bind throws.
        contentHolder.tv_name.setText(list.get(position).getChildrenBeanX().getCategoryName());
        // Set anew on each bind so a recycled cell drops the handler of its old bean; the captured
        // position is that of this bind.
        contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
