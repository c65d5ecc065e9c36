/*
 * Shows a RecyclerView of promotion entries. Each entry's type code picks a header, commodity or
 * bottom row layout, and only commodity rows get data. The caller passes the list to setList and
 * registers the listeners. Binding a commodity row fills in its name, picture and up to two unit
 * prices, and uses the first SKU price when a unit's promotion price is "0". Taps on plus, minus
 * or the quantity change no count here: they go to OnChangeNumListener or OnNumListener with the
 * row position, so the caller owns the counting and can refresh one row with setItemList.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.dialog.SCDialog.NewSkuNumDialog;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.home.bean.PromotionAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePayListener;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes match PromotionAdapterBean.getType() and also serve as RecyclerView view types,
     * so getItemViewType can return them unchanged.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    private Activity activity;
    private List<PromotionAdapterBean> list = new ArrayList<>();
    private NewSkuNumDialog homeShopAdd;
    private String money;
    private int changePosition;
    private int selectPosition = 0;
    private OnItemListener onItemListener;
    private OnChangeNumListener onChangeNumListener;
    private OnNumListener onNumListener;
    private TextView tv_num;
    private LayoutInflater mLayoutInflater;



    public PromotionAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;

        mLayoutInflater = LayoutInflater.from(context);

    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show only
     * after another notify call such as setItemList.
     */
    public void setList(List<PromotionAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Only re-binds the row at this position, for example after the caller changes that bean's
     * num; the list itself is not touched.
     */
    public void setItemList(int position) {
        notifyItemChanged(position);
    }

    public void setOnChangeNumListener(OnChangeNumListener onChangeNumListener) {
        this.onChangeNumListener = onChangeNumListener;
    }

    public void setOnNumListener(OnNumListener onNumListener) {
        this.onNumListener = onNumListener;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A type code outside 1 to 3 falls through to view type 0, which none of the branches in
        // onCreateViewHolder match.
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
        // The header layout is the same recommend_header_item that RecommendBannerAdapter inflates
        // for its header.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.promotion_adapter_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.promotion_adapter_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {


        } else if (holder instanceof ContentViewHolder) {

            // The main unit at index 0 of the unit list is read without a size check below, so
            // every commodity row needs at least one unit.
            NewRecommendResultBean hRecommdedResultBeanList = list.get(position).gethRecommdedResultBeanList();
            // The second unit row is only shown when the commodity has two units
            if (hRecommdedResultBeanList.getUnitList().size() == 2) {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.VISIBLE);
                // The price is compared as text with "0", so "12.5" is shown as "￥12.5" with its
                // unit suffix, while "0" shows the first SKU price and hides the suffix.
                if (!hRecommdedResultBeanList.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                    ((ContentViewHolder) holder).tv_om_money.setText("￥" + hRecommdedResultBeanList.getUnitList().get(1).getCommodityPromotionPrice());
                    ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.VISIBLE);
                } else {
                    // If there is no SKU either, the price is set to empty text so that a recycled
                    // view does not keep another row's price.
                    if (hRecommdedResultBeanList.getSkuList() != null && hRecommdedResultBeanList.getSkuList().size() > 0) {
                        ((ContentViewHolder) holder).tv_om_money.setText("￥" + hRecommdedResultBeanList.getSkuList().get(0).getSkuPrice());
                        ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.GONE);
                    } else {
                        ((ContentViewHolder) holder).tv_om_money.setText("");
                        ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.GONE);
                    }

                }

                ((ContentViewHolder) holder).tv_om_unit.setText("/" + hRecommdedResultBeanList.getUnitList().get(1).getCommodityWeightUnit());
            } else {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.GONE);
            }
            // Glide loads the main picture and shows store_logo if the load fails.
            Glide.with(mContext).load(list.get(position).gethRecommdedResultBeanList().getCommodityMainPic()).error(R.mipmap.store_logo).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((ContentViewHolder) holder).image);
            ((ContentViewHolder) holder).tv_name.setText(URLDUtils.URLDUtils(list.get(position).gethRecommdedResultBeanList().getCommodityName()));
            // The main unit follows the same price rule as the second unit, but it writes to
            // tv_money and tv_ot_unit.
            if (!hRecommdedResultBeanList.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                ((ContentViewHolder) holder).tv_money.setText("￥" + list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityPromotionPrice());
                ((ContentViewHolder) holder).tv_ot_unit.setVisibility(View.VISIBLE);
            } else {
                if (hRecommdedResultBeanList.getSkuList() != null && hRecommdedResultBeanList.getSkuList().size() > 0) {
                    ((ContentViewHolder) holder).tv_money.setText("￥" + list.get(position).gethRecommdedResultBeanList().getSkuList().get(0).getSkuPrice());
                    ((ContentViewHolder) holder).tv_ot_unit.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).tv_money.setText("");
                    ((ContentViewHolder) holder).tv_ot_unit.setVisibility(View.GONE);
                }

            }
            ((ContentViewHolder) holder).tv_num.setText("" + list.get(position).getNum());
            ((ContentViewHolder) holder).tv_ot_unit.setText("/" + hRecommdedResultBeanList.getUnitList().get(0).getCommodityWeightUnit());
            // Tag 1 means increase, tag 0 means decrease
            ((ContentViewHolder) holder).tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps do nothing and the shown number stays the
                    // same.
                    if (onChangeNumListener != null) {
                        // Sends the commodity id and supplier id as strings in the skuId and
                        // skuSupplierId slots, the current quantity text, and the raw main-unit
                        // promotion price, which may be "0". It also sends the quantity TextView,
                        // so the receiver can write the new count without a rebind, and the
                        // position captured at this bind.
                        onChangeNumListener.onChangeNumListener(1, "" + list.get(position).gethRecommdedResultBeanList().getCommodityId(), "" + list.get(position).gethRecommdedResultBeanList().getCommoditySupplierId(), ((ContentViewHolder) holder).tv_num.getText().toString(), list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityPromotionPrice(), ((ContentViewHolder) holder).tv_num, position);

                    }
                }
            });

            ((ContentViewHolder) holder).tv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChangeNumListener != null) {
                        // Same arguments as the plus handler with tag 0. Any lower limit on the
                        // count is left to the listener.
                        onChangeNumListener.onChangeNumListener(0, "" + list.get(position).gethRecommdedResultBeanList().getCommodityId(), "" + list.get(position).gethRecommdedResultBeanList().getCommoditySupplierId(), ((ContentViewHolder) holder).tv_num.getText().toString(), list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityPromotionPrice(), ((ContentViewHolder) holder).tv_num, position);

                    }
                }
            });

            ((ContentViewHolder) holder).tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumListener != null) {
                        // Only the position is passed, so the receiver looks up the entry itself,
                        // for example to let the user type a quantity.
                        onNumListener.onNumListener(position);
                    }
                }
            });


        } else if (holder instanceof BottomViewHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows no rows.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }


    /**
     * Has no child views, and onBindViewHolder leaves header rows as inflated.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);

        }

    }

    /**
     * Looks up the commodity row views once per inflation, so each later bind reuses them without
     * searching the view tree again.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_money;
        /**
         * Declared as an ImageView, unlike the minus control, which is a TextView.
         */
        private ImageView tv_add;
        private TextView tv_minus;
        private TextView tv_num;
        private TextView tv_om_money;
        private TextView tv_om_unit;
        private TextView tv_ot_unit;
        private ImageView image;
        /**
         * Wraps the second-unit price row, whose visibility depends on whether the commodity has
         * two units.
         */
        private LinearLayout ll_om;

        public ContentViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_add = view.findViewById(R.id.tv_add);
            tv_minus = (TextView) view.findViewById(R.id.tv_minus);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_om_money = view.findViewById(R.id.tv_om_money);
            tv_om_unit = view.findViewById(R.id.tv_om_unit);
            tv_ot_unit = view.findViewById(R.id.tv_ot_unit);
            image = view.findViewById(R.id.image);
            ll_om = view.findViewById(R.id.ll_om);
        }


    }

    /**
     * Has no child views, and onBindViewHolder does nothing for bottom rows.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);

        }
    }


    private void initSCDD() {
        homeShopAdd.setOnPrePayListener(new OnPrePayListener() {
            @Override
            public void onPrePayListenter(String skuId, String num, String content, String money) {

            }
        });
    }

  /**
   * The View argument is the row's quantity TextView, and position is the adapter index at bind
   * time.
   */
  public interface OnChangeNumListener {
        void onChangeNumListener(int tag, String skuId, String skuSupplierId, String skuNum, String skuPrice, View View, int position);
    }

 /**
  * Receives the adapter position of the tapped quantity.
  */
 public interface OnNumListener {
        void onNumListener(int position);
    }

}
