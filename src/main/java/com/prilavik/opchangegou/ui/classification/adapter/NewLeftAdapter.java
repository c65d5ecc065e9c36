/*
 * Backs a RecyclerView of categories in which each bean's type picks a header, a top-level entry
 * or a sub-item row. Clicking an entry calls setSelectPosition, which marks it as the only
 * selected bean and stores its index in selectPosition. On the rebind that follows, sub-item rows
 * whose fatherPosition matches that entry expand to wrap height when the entry has statu 1, and
 * all others collapse to zero height. Clicking a sub-item calls setSelectItemPosition, which
 * selects it while keeping selected any statu-1 bean with the same fatherPosition. Each click then
 * passes the row index to the optional OnItemListener.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewClassificationLeftAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.utils.pxUtils.PxUtils;

import java.util.ArrayList;
import java.util.List;

public class NewLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    private Context mContext;
    /**
     * Held by reference from setList, not copied, so the selection methods write isSelected flags
     * straight into the caller's beans.
     */
    private List<NewClassificationLeftAdapterBean> list = new ArrayList<>();
    /**
     * Index of the entry last chosen by setSelectPosition, starting at 0; sub-item rows read that
     * bean's selection, statu and fatherPosition, and setSelectItemPosition leaves it unchanged.
     */
    private int selectPosition = 0;
    private OnItemListener onItemListener;
    private LayoutInflater mLayoutInflater;

    public NewLeftAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    public void setList(List<NewClassificationLeftAdapterBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if(list.get(position).getType() == 1){
            return ITEM_TYPE_HEADER;
        }else if(list.get(position).getType() == 2){
            return ITEM_TYPE_CONTENT;
        }else if(list.get(position).getType() == 3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item,parent,false));
        }else if(viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_left_item,parent,false));
        }else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.new_left_two,parent,false));
        }
        return null;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows keep their inflated layout and bind no data.
        if(holder instanceof HeaderViewHolder){

        }else if(holder instanceof ContentViewHolder){
            // Both branches set the background and a 14sp size, so a recycled holder drops the
            // previous row's look; only the text colour and the iv_code marker's visibility depend
            // on selection.
            if(list.get(position).isSelected()) {
                ((ContentViewHolder) holder).tv_left_name.setBackgroundResource(R.color.white);
                ((ContentViewHolder) holder).tv_left_name.setTextSize(14);
                ((ContentViewHolder) holder).tv_left_name.setTextColor(Color.parseColor("#ea4b4b"));
                ((ContentViewHolder) holder).iv_code.setVisibility(View.VISIBLE);
            }else {
                ((ContentViewHolder) holder).tv_left_name.setBackgroundResource(R.color.white);
                ((ContentViewHolder) holder).tv_left_name.setTextSize(14);
                ((ContentViewHolder) holder).tv_left_name.setTextColor(Color.parseColor("#333333"));
                ((ContentViewHolder) holder).iv_code.setVisibility(View.GONE);
            }
            ((ContentViewHolder) holder).tv_left_name.setText(list.get(position).getName());

            ((ContentViewHolder) holder).tv_left_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection flags and selectPosition are updated before the listener runs, so
                    // it can read the new state from the beans.
                    setSelectPosition(position);
                    if(onItemListener != null){
                        onItemListener.onItemListener(position);
                    }

                }
            });
        }else if(holder instanceof BottomViewHolder){
            // Captured at bind time for the click handler below, which passes it to
            // setSelectItemPosition as the group to keep selected.
            int fatherPosition = list.get(position).getFatherPosition();
            // Sub-items are shown only under the selected parent whose statu is 1; the rest collapse to zero height
            if(list.get(position).getFatherPosition() == list.get(selectPosition).getFatherPosition() && list.get(selectPosition).isSelected() && list.get(selectPosition).getStatu() == 1){
                    // Example: the entry at index 0 has fatherPosition 0 and statu 1 and is
                    // selected, so sub-items at 1 and 2 with fatherPosition 0 get wrap height,
                    // while a sub-item with fatherPosition 1 takes the else branch.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ((BottomViewHolder) holder).ll_left.setLayoutParams(layoutParams);
                    if (list.get(position).isSelected()) {
                        ((BottomViewHolder) holder).tv_left_name.setTextColor(Color.parseColor("#ea4b4b"));
                    } else {
                        ((BottomViewHolder) holder).tv_left_name.setTextColor(Color.parseColor("#333333"));
                    }
            }else {
                    // Height is set in both branches on every bind because holders are recycled; a
                    // zero-height row still counts in getItemCount but takes no space.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PxUtils.dip2px(mContext,0));
                    ((BottomViewHolder) holder).ll_left.setLayoutParams(layoutParams);
            }
            ((BottomViewHolder) holder).tv_left_name.setText(list.get(position).getName());
            ((BottomViewHolder) holder).tv_left_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the bind-time position, which stays current because every selection
                    // change calls notifyDataSetChanged and rebinds all rows.
                    setSelectItemPosition(fatherPosition,position);
                    if(onItemListener != null){
                        onItemListener.onItemListener(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(list.size() > 0){
            return list.size();
        }
        return 0;
    }

    /**
     * Walks the whole list so that only the bean at position is selected and all others are
     * cleared; a position outside the list clears every bean and leaves selectPosition as it was.
     */
    public void setSelectPosition(int position){
        for(int i = 0;i < list.size();i++) {
            if (i == position) {
                selectPosition = i;
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the bean at itempposition and any other bean with statu 1 whose fatherPosition
     * equals position, and clears the rest. Example: with the entry at 0 (statu 1, fatherPosition
     * 0) and sub-items at 1 and 2 (fatherPosition 0, statu not 1), clicking index 2 calls (0, 2);
     * beans 0 and 2 end selected and bean 1 is cleared, so the group stays expanded with index 2
     * in red.
     */
    public void setSelectItemPosition(int position,int itempposition){
        for(int i = 0;i < list.size();i++) {
            if (i == itempposition) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
                // Keep the parent entry of the clicked sub-item selected
                if(list.get(i).getStatu() == 1){
                    if(list.get(i).getFatherPosition() == position) {
                        list.get(i).setSelected(true);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder( View itemView) {
            super(itemView);
        }
    }
    public static class ContentViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_left_name;
        private RelativeLayout ll_left;
        private View iv_code;

        public ContentViewHolder( View itemView) {
            super(itemView);

            tv_left_name = (TextView)itemView.findViewById(R.id.tv_left_name);
            ll_left = (RelativeLayout)itemView.findViewById(R.id.ll_left);
            iv_code = (View)itemView.findViewById(R.id.iv_code);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_left_name;
        private LinearLayout ll_left;

        public BottomViewHolder( View itemView) {
            super(itemView);

            tv_left_name = (TextView)itemView.findViewById(R.id.tv_left_name);
            ll_left = (LinearLayout)itemView.findViewById(R.id.ll_left);
        }
    }
}
