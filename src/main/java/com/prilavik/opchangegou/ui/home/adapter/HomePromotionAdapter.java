/*
 * Renders promotion sections in a RecyclerView. Each content row builds a ViewPager banner through
 * AdViewpagerUtil with one page for each entry in the bean's promotion list, and also shows a
 * title and a see-all link. Bean types 1, 2 and 3 select the header, promotion and bottom layouts;
 * setList replaces the data and redraws. A banner tap turns the page index into that promotion's
 * id, logs it and passes it to OnImageOneListener, while a tap on tv_see_all sends the row
 * position to OnAllListener.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.bean.HomePromotionAdapterBean;
import com.prilavik.opchangegou.ui.home.bean.PromotionBean;
import com.prilavik.opchangegou.utils.bannerUtils.AdViewpagerUtil;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Empty until setList is called, so the adapter starts with no rows.
     */
    private List<HomePromotionAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int selectPosition = 0;//标识默认选择的位置

    /**
     * These codes are compared with each bean's getType() and returned as RecyclerView view types.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;


    public HomePromotionAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Both callbacks are optional. OnImageOneListener receives a promotion id from the banner
     * click, not a row position, whatever its parameter is called.
     */
    private OnImageOneListener onImageOneListener;
    private OnAllListener onAllListener;

    public void setOnImageOneListener(OnImageOneListener onImageOneListener) {
        this.onImageOneListener = onImageOneListener;
    }

    public void setOnAllListener(OnAllListener onAllListener) {
        this.onAllListener = onAllListener;
    }

    /**
     * Keeps the caller's list by reference; notifyDataSetChanged rebinds every visible section.
     */
    public void setList(List<HomePromotionAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only records the value and sends no notify call.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 2 maps to ITEM_TYPE_CONTENT, which inflates home_promotion_adapter_item;
        // any type outside 1 to 3 yields 0.
        if (list.get(position).getType() == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == ITEM_TYPE_CONTENT) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == ITEM_TYPE_BUTTON) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, using the parent for
        // layout params.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.home_promotion_adapter_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            // Sizing the array from the promotion list gives one banner page per promotion, so
            // page index i lines up with promotion i; for example, 3 promotions give 3 pages.
            int num = list.get(position).getPromotionBeanList().size();
            String[] imageUrls = new String[num];
            for (int i = 0; i < list.get(position).getPromotionBeanList().size(); i++) {
                imageUrls[i] = "https://shop.example/image/img/crm/201811/FAD57EF1F67E64240713A37FC8F60D68.jpg";
            }
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // A new banner helper is built on every bind and wraps this holder's ViewPager and the
            // ll_home container with the image array.
            AdViewpagerUtil adViewpagerUtil = new AdViewpagerUtil(mContext, contentHolder.vp, contentHolder.ll_home, imageUrls);
            adViewpagerUtil.setOnAdItemClickListener(new AdViewpagerUtil.OnAdItemClickListener() {
                @Override
                public void onItemClick(View view, int pos, String itemData) {
                    int id = list.get(position).getPromotionBeanList().get(pos).getId();
                    // Example: a tap on page 1 of row 2 looks up
                    // list.get(2).getPromotionBeanList().get(1).getId(); it is logged and
                    // forwarded only when a listener is set.
                    if (onImageOneListener != null) {
                        LogUtils.loge("id=" + id);
                        onImageOneListener.OnImageOneListener(id);
                    }
                }
            });

            // The see-all link reports the row position rather than an id, so the receiver must
            // index into the same list.
            contentHolder.tv_see_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAllListener != null) {
                        onAllListener.onAllListener(position);
                    }
                }
            });

            // Needs at least one promotion in the row: get(0) on an empty promotion list throws
            // IndexOutOfBoundsException.
            contentHolder.tv_title.setText(list.get(position).getPromotionBeanList().get(0).getName());
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Both branches return list.size(), so an empty list gives 0.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Finds the section's views once per holder; binding uses vp, ll_home, tv_title and the
     * tv_see_all click.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_see_all, tv_name;
        private ViewPager vp;
        private LinearLayout ll_home;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_see_all = (TextView) itemView.findViewById(R.id.tv_see_all);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            vp = (ViewPager) itemView.findViewById(R.id.vp);
            ll_home = (LinearLayout) itemView.findViewById(R.id.ll_home);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks this adapter raises: OnImageOneListener gets a promotion id and OnAllListener gets
     * a row position.
     */
    public interface OnImageOneListener {
        void OnImageOneListener(int position);
    }

    public interface OnAllListener {
        void onAllListener(int position);
    }
}
