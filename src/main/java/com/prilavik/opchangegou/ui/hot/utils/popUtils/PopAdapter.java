/*
 * Fills a popup RecyclerView from PopBean rows, where each bean's type picks a header, content or
 * button layout. Only content rows are bound with data. They show sortingName, and a checked row
 * gets a tick drawable on the right and red text, while an unchecked row gets neither and black
 * text. Tapping a content row reports its position to the OnItemListener. The adapter never flips
 * isChecked itself, so the caller must update the beans and then call setList or notify to redraw.
 */
package com.prilavik.opchangegou.ui.hot.utils.popUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * This starts as an empty list so getItemCount works before setList is called.
     */
    private List<PopBean> list = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * These constants equal the PopBean type codes 1, 2 and 3, so getItemViewType maps a bean's
     * type straight to the same number.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private int selectPosition = 0;
    private OnItemListener onItemListener;

    public PopAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * The caller's list is kept by reference, not copied into a new list. It must not be null,
     * because getItemCount calls size() on it.
     */
    public void setList(List<PopBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }


    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, 2 or 3 yields 0, which reaches the null return in
        // onCreateViewHolder. Beans must therefore use one of the three codes.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_home_recycler_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.store_goods_popwindow_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Header and bottom rows carry no per-position data, so only content rows are filled in.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder  contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.tv_sorting.setText(list.get(position).getSortingName());
            if (list.get(position).isChecked()){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.tick_icon);
                // setCompoundDrawables draws nothing unless the drawable has bounds. The
                // drawable's minimum width and height are used as its size.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                contentViewHolder.tv_sorting.setCompoundDrawables(null,null,drawable,null);
                contentViewHolder.tv_sorting.setTextColor(Color.parseColor("#ff5468"));
            }else {
                // Clearing the drawable and colour matters because holders are recycled. Without
                // this, a previously checked row would keep its tick and red text.
                contentViewHolder.tv_sorting.setCompoundDrawables(null,null,null,null);
                contentViewHolder.tv_sorting.setTextColor(Color.parseColor("#000000"));
            }
            // A new listener is attached on every bind, capturing the position at bind time.
            // onItemListener is read at click time, so a listener set after binding still works.
            contentViewHolder.tv_sorting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }
    }


    @Override
    public int getItemCount() {
        // Both branches return the list size, and an empty list gives 0.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    //header
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);

        }
    }

    //内容
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_sorting;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // tv_sorting serves as both the row's label and its click target in onBindViewHolder.
            tv_sorting = (TextView)itemView.findViewById(R.id.tv_sorting);
        }
    }


    //底部栏
    public static class BottomViewHolder extends RecyclerView.ViewHolder {


        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
