/*
 * Shows a store list in a RecyclerView whose rows are a header, store entries or a bottom item,
 * chosen by each bean's type value. setList swaps in the backing list and forces a rebind.
 * getItemViewType maps beans to view types, and onCreateViewHolder inflates the matching layout.
 * In onBindViewHolder, store rows get four click targets: the whole row reports to OnItemListener,
 * and each of the three top images reports to its own listener interface. Every target passes the
 * row's position. Each listener is read at click time, so setters can be called before or after
 * binding.
 */
package com.prilavik.opchangegou.ui.hot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.GoStoreAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class GoStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Starts empty, so the list shows no rows until setList is called. setList keeps the caller's
     * list object itself.
     */
    private List<GoStoreAdapterBean> mGoodsBeanList = new ArrayList<>();
    private Context mContext;
    private int selectPosition = 0;
    private LayoutInflater mLayoutInflater;
    private OnItemListener onItemListener;
    /**
     * Each top image has its own single-method listener, so the caller can handle the three images
     * separately. A null listener means clicks on that image are ignored.
     */
    private OnImageOneListener onImageOneListener;
    private OnImageTwoListener onImageTwoListener;
    private OnImageThreeListener onImageThreeListener;

    //构造方法，参数是上下文
    public GoStoreAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public void setOnImageOneListener(OnImageOneListener onImageOneListener) {
        this.onImageOneListener = onImageOneListener;
    }
    public void setOnImageTwoListener(OnImageTwoListener onImageTwoListener) {
        this.onImageTwoListener = onImageTwoListener;
    }
    public void setOnImageThreeListener(OnImageThreeListener onImageThreeListener) {
        this.onImageThreeListener = onImageThreeListener;
    }
    /**
     * data must not be null, because getItemCount calls size() on it. notifyDataSetChanged rebinds
     * every visible row, which also refreshes the positions captured by the click handlers.
     */
    public void setList(List<GoStoreAdapterBean> data) {
        mGoodsBeanList = data;
        notifyDataSetChanged();  //有变化进行刷新
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    /**
     * Bean type 1 gives a header, 2 a store row and 3 a bottom row. Any other value returns 0,
     * which onCreateViewHolder does not match.
     */
    @Override
    public int getItemViewType(int position) {
        if(mGoodsBeanList.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        } else if(mGoodsBeanList.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if(mGoodsBeanList.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header uses recommend_header_item and store rows use go_store_item. The bottom row
        // shares recommend_bottom_item with the other adapters in this package.
        if(viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if(viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.go_store_item, parent, false));
        } else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header and bottom rows are shown exactly as inflated. Store rows receive only their
        // click handlers.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).rl_go_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no item listener set, a tap on the row does nothing.
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_top_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageOneListener != null) {
                        onImageOneListener.OnImageOneListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_top_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageTwoListener != null) {
                        onImageTwoListener.OnImageTwoListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_top_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageThreeListener != null) {
                        onImageThreeListener.OnImageThreeListener(position);
                    }
                }
            });

        } else if (holder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        if (mGoodsBeanList.size() > 0) {
            return mGoodsBeanList.size();
        } else {
            return 0;
        }
    }

    /**
     * 头部
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 内容
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_go_store;
        private ImageView iv_store_icon, iv_good_store_icon,iv_top_one,iv_top_two,iv_top_three;
        private TextView tv_store_name,tv_focus,tv_score,tv_go_store,tv_top_one_price,tv_top_two_price,tv_top_three_price;

        /**
         * Looks up all of the store row's views once when the holder is created. Binds then reach
         * them through these fields instead of calling findViewById again.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_store_icon = itemView.findViewById(R.id.iv_store_icon);
            iv_good_store_icon = itemView.findViewById(R.id.iv_good_store_icon);
            tv_store_name = itemView.findViewById(R.id.tv_store_name);
            tv_focus = itemView.findViewById(R.id.tv_focus);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_go_store = itemView.findViewById(R.id.tv_go_store);
            iv_top_one = itemView.findViewById(R.id.iv_top_one);
            iv_top_two = itemView.findViewById(R.id.iv_top_two);
            iv_top_three = itemView.findViewById(R.id.iv_top_three);
            tv_top_one_price = itemView.findViewById(R.id.tv_top_one_price);
            tv_top_two_price = itemView.findViewById(R.id.tv_top_two_price);
            tv_top_three_price = itemView.findViewById(R.id.tv_top_three_price);
            rl_go_store = itemView.findViewById(R.id.rl_go_store);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 监听器
     */
    public interface OnImageOneListener{
        /**
         * Called with the adapter position of the row whose first top image was tapped. The two
         * interfaces below do the same for the second and third images.
         */
        void OnImageOneListener(int position);
    }
    /**
     * 监听器
     */
    public interface OnImageTwoListener{
        void OnImageTwoListener(int position);
    }
    /**
     * 监听器
     */
    public interface OnImageThreeListener{
        void OnImageThreeListener(int position);
    }

}
