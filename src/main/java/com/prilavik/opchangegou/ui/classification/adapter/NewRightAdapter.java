/*
 * Fills a RecyclerView of product cards: bean type 2 becomes a card bound from its page list bean,
 * while types 1 and 3 become header and bottom rows with nothing bound. A card always reads the
 * first unit for its main price, struck-through sale price, unit, stock and birthday text, and it
 * reads the second unit only when exactly two exist. Each price falls back from a promotion price
 * to the first SKU price to a batch price. Taps are not handled here: they pass the row index to
 * five optional listeners, and a card's quantity changes only after the caller updates the beans
 * and the adapter rebinds.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewRightAdapterBean;
import com.prilavik.opchangegou.ui.classification.activity.NewSearchDataResultBean;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class NewRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;

    private Context mContext;
    private List<NewRightAdapterBean> list = new ArrayList<>();
    /**
     * Optional callbacks, each set through its own setter; every click handler checks its listener
     * for null, so an unset one only skips the callback.
     */
    private OnItemListener onItemListener;
    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnNumListener onNumListener;
    private OnSkuAddListener onSkuAddListener;
    private LayoutInflater mLayoutInflater;
    public NewRightAdapter(Context context,Activity activity) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference and rebinds every row, which is how quantity changes
     * made by listeners reach the cards.
     */
    public void setList(List<NewRightAdapterBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnMinusListener(OnMinusListener onMinusListener){
        this.onMinusListener = onMinusListener;
    }

    public void setOnAddListener(OnAddListener onAddListener){
        this.onAddListener = onAddListener;
    }

    public void setOnSkuAddListener(OnSkuAddListener onSkuAddListener){
        this.onSkuAddListener = onSkuAddListener;
    }

    public void setOnNumListener(OnNumListener onNumListener){
        this.onNumListener = onNumListener;
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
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
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_right_item,parent,false));
        }else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item,parent,false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and bottom rows show their inflated layouts with no bound data.
        if(holder instanceof HeaderViewHolder){

        }else if(holder instanceof ContentViewHolder){
            // Precondition: the unit list has at least one entry, and unit 0's promotion price and
            // virtual store are non-null strings, since both are compared with equals.
            NewSearchDataResultBean.PageListBean bean = list.get(position).getPageListBean();
            // A null birthday shows placeholder text instead of leaving the field empty.
            if (bean.getUnitList().get(0).getCommodityBirthDay() != null) {
                ((ContentViewHolder) holder).tv_birthday.setText(bean.getUnitList().get(0).getCommodityBirthDay());
            } else {
                ((ContentViewHolder) holder).tv_birthday.setText("暂无");
            }
            ((ContentViewHolder) holder).tv_right_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));

            // The secondary price row appears only for exactly two units; one unit, or three or
            // more, hides ll_om.
            if (bean.getUnitList().size() == 2) {
                // The second unit's price is its promotion price unless that is the string "0",
                // then the first SKU price, then its batch price; the unit suffix is hidden only
                // in the SKU case. Example: promotion "0", no SKUs, batch "12.5" and weight unit
                // "kg" show ￥12.5 and /kg.
                if(!bean.getUnitList().get(1).getCommodityPromotionPrice().equals("0")) {
                    ((ContentViewHolder) holder).tv_om_money.setText("￥" + bean.getUnitList().get(1).getCommodityPromotionPrice());
                    ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.VISIBLE);
                }else {
                    String price;
                    if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                        price = bean.getSkuList().get(0).getSkuPrice();
                        ((ContentViewHolder) holder).tv_om_money.setText("￥" + price);
                        ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.GONE);
                    }else {
                        price = bean.getUnitList().get(1).getCommodityBatchPrice();
                        ((ContentViewHolder) holder).tv_om_money.setText("￥" + price);
                        ((ContentViewHolder) holder).tv_om_unit.setVisibility(View.VISIBLE);
                    }

                }
                ((ContentViewHolder) holder).tv_om_unit.setText("/" + bean.getUnitList().get(1).getCommodityWeightUnit());
                ((ContentViewHolder) holder).ll_om.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).ll_om.setVisibility(View.GONE);
            }
            // The main price follows the same order from unit 0, and tv_unit is hidden in all
            // three branches. The test is plain string equality, so a promotion price written as
            // "0.00" does not equal "0" and is shown as the price. The sale price below is struck
            // through by OR-ing the strike flag into the existing paint flags, so other flags are
            // kept.
            String price = "0";
            if (!bean.getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                price = bean.getUnitList().get(0).getCommodityPromotionPrice();
                ((ContentViewHolder) holder).tv_unit.setVisibility(View.GONE);
            } else {
                if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                    price = bean.getSkuList().get(0).getSkuPrice();
                    ((ContentViewHolder) holder).tv_unit.setVisibility(View.GONE);

                } else {
                    ((ContentViewHolder) holder).tv_unit.setVisibility(View.GONE);
                    price = bean.getUnitList().get(0).getCommodityBatchPrice();
                }
            }

            ((ContentViewHolder) holder).tv_money.setText("￥" + price);
            ((ContentViewHolder) holder).tv_old_money.setText("￥" + bean.getUnitList().get(0).getCommoditySalePrice());
            ((ContentViewHolder) holder).tv_old_money.getPaint().setFlags(((ContentViewHolder) holder).tv_old_money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            ((ContentViewHolder) holder).tv_unit.setText("/" + bean.getUnitList().get(0).getCommodityWeightUnit());
            // Only the exact string "0.00" counts as out of stock. Any other value must parse as a
            // number, otherwise Double.valueOf throws NumberFormatException.
            if (bean.getUnitList().get(0).getCommodityVirtualStore().equals("0.00")) {
                ((ContentViewHolder) holder).tv_inventory.setText("库存缺货");
                ((ContentViewHolder) holder).tv_inventory.setVisibility(View.VISIBLE);
            } else {
                // The cast truncates toward zero: "12.7" shows 12 and "0.5" shows 0, so a value
                // below one that is not exactly "0.00" still shows a count rather than the
                // out-of-stock text.
                int pronums = (int) Double.valueOf(bean.getUnitList().get(0).getCommodityVirtualStore()).doubleValue();
                ((ContentViewHolder) holder).tv_inventory.setText("库存" + pronums);
                ((ContentViewHolder) holder).tv_inventory.setVisibility(View.VISIBLE);
            }

            // If the main picture fails to load, Glide shows the R.mipmap.aaa drawable.
            Glide.with(mContext).load(bean.getCommodityMainPic()).error(R.mipmap.aaa).into(((ContentViewHolder) holder).iv_right_image);
            ((ContentViewHolder) holder).tv_num.setText(list.get(position).getNum() + "");
            // Products with SKUs show iv_shop, which reports through OnSkuAddListener, and hide
            // ll_ot_num; products without SKUs get the reverse.
            if (bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                ((ContentViewHolder) holder).iv_shop.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).ll_ot_num.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).iv_shop.setVisibility(View.GONE);
                ((ContentViewHolder) holder).ll_ot_num.setVisibility(View.VISIBLE);
            }

            ((ContentViewHolder) holder).iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each handler below reports the position captured at bind time.
                    if (onMinusListener != null) {
                        onMinusListener.onMinusListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called first, then viewAnimUtils is handed the add button
                    // and the product's main picture; those calls run even when no listener is
                    // set.
                    if (onAddListener != null) {
                        onAddListener.onAddListener(position);
                    }
                    com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils.endView();
                    com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils.startView(((ContentViewHolder) holder).iv_add);
                    com.prilavik.opchangegou.utils.viewUtils.viewAnimUtils.startAnim(mContext, list.get(position).getPageListBean().getCommodityMainPic());
                }
            });
            ((ContentViewHolder) holder).tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onNumListener != null) {
                        onNumListener.onNumListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).iv_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSkuAddListener != null) {
                        onSkuAddListener.onSkuAddListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder).ll_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(position);
                    }
                }
            });
        }else if(holder instanceof BottomViewHolder){

        }
    }

    /**
     * Equals list.size(), so an empty list draws no rows.
     */
    @Override
    public int getItemCount() {
        if(list.size() > 0){
            return list.size();
        }
        return 0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder( View itemView) {
            super(itemView);
        }
    }
    /**
     * Holds every view a product card writes to; tv_om_money, tv_om_unit and ll_om make up the
     * second-unit price row.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_right_name;
        private TextView tv_money;
        private TextView tv_old_money;
        private TextView tv_unit;
        private TextView tv_num;
        private TextView tv_om_unit;
        private TextView tv_om_money;
        private TextView tv_inventory;
        private TextView tv_birthday;
        private ImageView iv_right_image;
        private ImageView iv_minus;
        private ImageView iv_add;
        private ImageView iv_shop;
        private LinearLayout ll_right;
        private LinearLayout ll_om;
        private LinearLayout ll_ot_num;

        public ContentViewHolder( View itemView) {
            super(itemView);

            tv_right_name = (TextView)itemView.findViewById(R.id.tv_right_name);
            tv_money = (TextView)itemView.findViewById(R.id.tv_money);
            tv_old_money = (TextView)itemView.findViewById(R.id.tv_old_money);
            tv_unit = (TextView)itemView.findViewById(R.id.tv_unit);
            tv_num = (TextView)itemView.findViewById(R.id.tv_num);
            tv_om_unit = (TextView)itemView.findViewById(R.id.tv_om_unit);
            tv_om_money = (TextView)itemView.findViewById(R.id.tv_om_money);
            tv_inventory = (TextView)itemView.findViewById(R.id.tv_inventory);
            iv_right_image = (ImageView)itemView.findViewById(R.id.iv_right_image);
            iv_minus = (ImageView)itemView.findViewById(R.id.iv_minus);
            iv_add = (ImageView)itemView.findViewById(R.id.iv_add);
            iv_shop = (ImageView) itemView.findViewById(R.id.iv_shop);
            ll_right = (LinearLayout)itemView.findViewById(R.id.ll_right);
            ll_om = (LinearLayout)itemView.findViewById(R.id.ll_om);
            ll_ot_num = (LinearLayout)itemView.findViewById(R.id.ll_ot_num);
            tv_birthday = (TextView) itemView.findViewById(R.id.tv_birthday);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder{

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Each callback receives the row's adapter position from bind time, which the caller maps back
     * into its own list.
     */
    public interface OnMinusListener{
        void onMinusListener(int position);
    }

    public interface OnAddListener{
        void onAddListener(int position);
    }

    public interface OnSkuAddListener {
        void onSkuAddListener(int position);
    }

    public interface OnNumListener{
        void onNumListener(int position);
    }

    public interface OnItemListener{
        void onItemListener(int position);
    }
}
