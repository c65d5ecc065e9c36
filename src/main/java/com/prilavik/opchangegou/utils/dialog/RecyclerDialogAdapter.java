/*
 * Binds RecyclerAdapterBean rows in three layouts chosen by each bean's getType(): 1 gives a
 * header, 2 a content row with text, 3 a bottom row. Only content rows carry data and react to
 * taps: a tap recolours the row text and passes the row's position to the OnItemListener. The list
 * starts empty and is replaced as a whole by setList.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<RecyclerAdapterBean> list = new ArrayList<>();
    private int selectPosition = 0;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public RecyclerDialogAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setList(List<RecyclerAdapterBean> list) {
        // Keeps the caller's list object, so later changes to it reach the screen only after
        // another notify call.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A type other than 1, 2 or 3 yields 0, for which onCreateViewHolder returns null, so each
        // bean in the list must have one of those three types.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        }
        if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        }
        if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to parent, leaving
        // RecyclerView to add the view.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recycler_dialog_top_item, parent, false));
        }
        if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.recycler_dialog_item, parent, false));
        }
        if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and bottom rows need nothing bound; their layouts are shown as inflated.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).tvData.setText(list.get(position).getData());
            ((ContentViewHolder) holder).tvData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The colour change happens only when a listener is set, in the same tap that
                    // reports the position.
                    if (onItemListener != null) {
                        ((ContentViewHolder) holder).tvData.setTextColor(Color.parseColor("#ff5468"));
                        // position is the value captured when the row was bound, not read again at
                        // click time.
                        onItemListener.onItemListener(position);
                    }
                }
            });
        }else if (holder instanceof BottomViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvData;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvData = (TextView) itemView.findViewById(R.id.tv_data);
        }
    }
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
