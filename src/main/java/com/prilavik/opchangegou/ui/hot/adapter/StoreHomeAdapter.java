/*
 * Shows a store home list whose rows are chosen by each bean's type code: 1 header, 2 content, 3
 * bottom. Only header rows receive data, the bean's name in tv_name. Content and bottom rows are
 * inflated from fixed layouts and left as they are. setList swaps in the caller's list and
 * refreshes everything.
 */
package com.prilavik.opchangegou.ui.hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.StoreHomeAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class StoreHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<StoreHomeAdapterBean> list = new ArrayList<>();
    private int selectPosition = 0 ;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnItemListener onItemListener;
    /**
     * The caller's list is stored by reference, so changes the caller makes later appear only
     * after another notify call.
     */
    public void setList(List<StoreHomeAdapterBean> listIn) {
        this.list = listIn;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPositionIn){
        this.selectPosition = selectPositionIn;
    }


    //构造方法，参数是 上下文
    public StoreHomeAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Passes bean types 1 to 3 through as view types. Any other value maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(list.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        }else if (list.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if(list.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_home_recycler_header_item, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            // The content row only inflates recommend_content_item. Its holder finds no views and
            // bind gives it nothing.
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.recommend_content_item, parent, false));
        }else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Header rows only show the bean's name. Other row types keep whatever their layout
        // declares.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder holderX = (HeaderViewHolder)holder;
            holderX.tv_name.setText(list.get(position).getName());
        }

    }

    @Override
    public int getItemCount() {
        // Equals list.size(). An empty list gives zero rows.
        return list.size() > 0 ? list.size() : 0;
    }

    /**
     * 列表头
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public HeaderViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }

    }

    /**
     * 普通条目
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 底部
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
