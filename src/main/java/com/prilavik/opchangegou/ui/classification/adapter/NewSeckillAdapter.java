/*
 * Lists promotion items in a RecyclerView, choosing a header, content or bottom layout from each
 * bean's type code; only content rows are bound. A content row shows the commodity name, image,
 * group-buy text and prices taken from the commodity's unit list. The first unit gives the main
 * price, and an optional second unit gives a second price pair. The over flag set by setStatus
 * decides whether promotion prices are used, and it is read only while binding. The add button
 * reports the row's position and a code to OnAddListener: 1 for group buy, 2 otherwise.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSeckillAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class NewSeckillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NewSeckillAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * 普通布局
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    /**
     * 头布局
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_BUTTON = 3;
    private OnItemListener onItemListener;
    /**
     * False shows promotion prices where they are positive; true shows batch prices only.
     * setStatus does not notify, so a change appears only on rows bound afterwards, for example
     * after setList.
     */
    private boolean over = false;
    private OnAddListener onAddListener;

    public NewSeckillAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }


    /**
     * Keeps the caller's list itself and redraws all rows. The list must be non-null because
     * getItemCount and getItemViewType read it.
     */
    public void setList(List<NewSeckillAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setStatus(boolean over) {
        this.over = over;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes 1, 2 and 3 map to the matching constants; any other code gives 0.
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header and bottom rows each get their own layout, and onBindViewHolder leaves both
            // unbound.
            HeaderViewHolder holder = new HeaderViewHolder(
                    //直接在这里实例化了View来填充数据
                    mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false)
            );
            return holder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_seckill_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            //这里展示的对象就需要data中的item对象


            int type;
            HomePromotionResultBean.CommodityListBean commodityListBean = list.get(position).getCommodityListBean();
            // getPromotionType must be non-null, or equals throws. The string TUANGOU selects
            // group-buy mode: the team text is shown and type 1 is later passed to onAddListener.
            // Every other promotion type hides the team text and passes 2.
            if (list.get(position).getPromotionType().equals("TUANGOU")) {
                ((ContentViewHolder) holder).tv_who_team.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_good_add.setText("立即拼团");
                type = 1;
            } else {
                ((ContentViewHolder) holder).tv_who_team.setVisibility(View.GONE);
                ((ContentViewHolder) holder).tv_good_add.setText("立即抢购");
                type = 2;
            }
            ((ContentViewHolder) holder).tv_good_name.setText(URLDUtils.URLDUtils(commodityListBean.getCommodityName()));
            List<HomePromotionResultBean.CommodityListBean.UnitListBean> unitList = commodityListBean.getUnitList();
            // With no unit list, every price view is cleared and the om views are hidden, so a
            // recycled holder drops the prices of the item it showed before. A non-null list must
            // hold at least one unit, because index 0 is read below.
            if (unitList != null) {
                //团购
                if (list.get(position).getPromotionGroupBeanBean() != null) {
                    // Group type 1 shows a buyer count, so 5 gives "5人成团". Type 2 shows a
                    // commodity count with the first unit's weight unit, so 10 and "kg" give
                    // "10kg成团". Any other group type, or a null group bean, leaves the team text
                    // as it was.
                    if (list.get(position).getPromotionGroupBeanBean().getGroupType() == 1) {
                        ((ContentViewHolder) holder).tv_who_team.setText(list.get(position).getPromotionGroupBeanBean().getGroupBuyerNum() + "人成团");
                    } else if (list.get(position).getPromotionGroupBeanBean().getGroupType() == 2) {
                        ((ContentViewHolder) holder).tv_who_team.setText(list.get(position).getPromotionGroupBeanBean().getGroupCommodityNum() + unitList.get(0).getCommodityWeightUnit() + "成团");
                    }
                }

                boolean isMore = false;
                // A second unit turns on the om pair. tv_om_old gets that unit's batch price
                // struck through, and tv_om_new receives its display price further down. With only
                // one unit, both views are INVISIBLE, so they still keep their space in the
                // layout.
                if (unitList.size() > 1) {
                    isMore = true;
                    ((ContentViewHolder) holder).tv_om_new.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).tv_om_old.setVisibility(View.VISIBLE);

                    ((ContentViewHolder) holder).tv_om_old.setText("￥" + unitList.get(1).getCommodityBatchPrice());
                    ((ContentViewHolder) holder).tv_om_old.getPaint().setFlags(((ContentViewHolder) holder).tv_om_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    ((ContentViewHolder) holder).tv_om_new.setVisibility(View.INVISIBLE);
                    ((ContentViewHolder) holder).tv_om_old.setVisibility(View.INVISIBLE);
                }

                String price = "", o_price = "";
                // When over is true, batch prices are used for both units and nothing is parsed.
                if (over) {
                    price = "￥ " + unitList.get(0).getCommodityBatchPrice();
                    if (isMore) {
                        o_price = "￥ " + unitList.get(1).getCommodityBatchPrice();
                    }
                } else {
                    // The promotion price string is parsed as a double, so a null or non-numeric
                    // value throws here. A positive value wins and prints as a double, so "12"
                    // shows as "￥ 12.0". Zero or below falls back to the batch price, which is
                    // shown as its raw string.
                    double m = Double.parseDouble(unitList.get(0).getCommodityPromotionPrice());
                    if (m > 0) {
                        price = "￥ " + m;
                    } else {
                        price = "￥ " + unitList.get(0).getCommodityBatchPrice();
                    }
                    // The second unit follows the same rule: its promotion price if positive,
                    // otherwise its batch price.
                    if (isMore) {
                        double om = Double.parseDouble(unitList.get(1).getCommodityPromotionPrice());
                        if (om > 0) {
                            o_price = "￥ " + om;
                        } else {
                            o_price = "￥ " + unitList.get(1).getCommodityBatchPrice();
                        }
                    }
                }

                ((ContentViewHolder) holder).tv_good_new_money.setText(price);
                ((ContentViewHolder) holder).tv_om_new.setText(o_price);
                ((ContentViewHolder) holder).tv_good_old_money.setText("￥" + unitList.get(0).getCommodityBatchPrice());
            } else {
                ((ContentViewHolder) holder).tv_om_new.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).tv_om_old.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).tv_om_new.setText("");
                ((ContentViewHolder) holder).tv_om_old.setText("");
                ((ContentViewHolder) holder).tv_good_new_money.setText("");
                ((ContentViewHolder) holder).tv_good_old_money.setText("");
            }

            ((ContentViewHolder) holder).tv_good_old_money.getPaint().setFlags(((ContentViewHolder) holder).tv_good_old_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // Loads the commodity's main picture, falling back to the aaa drawable if the load
            // fails.
            Glide.with(mContext)
                    .load(commodityListBean.getCommodityMainPic())
                    .error(R.mipmap.aaa)
                    .into(((ContentViewHolder) holder).iv_good_image);

            ((ContentViewHolder) holder).tv_good_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both position and type are fixed for this row at bind time. With no listener
                    // set, the tap does nothing.
                    if (onAddListener != null) {
                        onAddListener.onAddListener(position, type);
                    }
                }
            });

            ((ContentViewHolder) holder).ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // list.size() is never negative, so this always equals the list size.
        return Math.max(list.size(), 0);
    }


    /**
     * 需要写上static变成静态类
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_good_image;
        private TextView tv_who_team;
        private TextView tv_good_name;
        private TextView tv_good_add;
        private TextView tv_good_new_money;
        private TextView tv_good_old_money;
        private TextView tv_om_new;
        private TextView tv_om_old;
        private LinearLayout ll_all;

        /**
         * Caches all nine child views so binding does not search the layout again. Each id must
         * exist in new_seckill_adapter_content_item, or its field stays null and binding fails.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_good_image = (ImageView) itemView.findViewById(R.id.iv_good_image);
            tv_who_team = (TextView) itemView.findViewById(R.id.tv_who_team);
            tv_good_name = (TextView) itemView.findViewById(R.id.tv_good_name);
            tv_good_new_money = (TextView) itemView.findViewById(R.id.tv_good_new_money);
            tv_good_old_money = (TextView) itemView.findViewById(R.id.tv_good_old_money);
            tv_good_add = (TextView) itemView.findViewById(R.id.tv_good_add);
            tv_om_new = (TextView) itemView.findViewById(R.id.tv_om_new);
            tv_om_old = (TextView) itemView.findViewById(R.id.tv_om_old);
            ll_all = (LinearLayout) itemView.findViewById(R.id.ll_all);
        }
    }

    /**
     * 需要写上static变成静态类
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * 需要写上static变成静态类
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row's position, plus 1 for a TUANGOU item or 2 for any other promotion
     * type.
     */
    public interface OnAddListener {
        public void onAddListener(int position, int type);
    }
}
