/*
 * Renders a cart-style product list in a RecyclerView, where each NewShopAdapterBean's type picks
 * one of three row kinds: an unbound header, a product row or a no-data row. The owner supplies
 * the list with setList and registers callbacks through the setters. The adapter itself never
 * edits the list: every click only reports the row's current position (and, for some clicks, its
 * views or check flag) to the matching listener. Changes to counts or check state therefore appear
 * only after the owner updates the beans and notifies the adapter. Product rows show an ot price
 * and count; when the bean has an om name and no SKU units they also show an om price and count,
 * plus the combined total.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopThreeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds are matched against NewShopAdapterBean.getType(); any other type value gives view
     * type 0.
     */
    public final static int ITEM_TYPE_HEADER = 1;
    public final static int ITEM_TYPE_CONTENT = 2;
    public final static int ITEM_TYPE_BUTTON = 3;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnDeleteLister onDeleteLister;
    private OnOtMinusLister onOtMinusLister;
    private OnOtAddLister onOtAddLister;
    private OnOmAddLister onOmAddLister;
    private OnOmMinusLister onOmMinusLister;
    private OnItemListener onItemListener;
    private OnNumChangeListener onNumChangeListener;
    private OnCheckListener onCheckListener;
    /**
     * Starts empty so that counting and binding work before setList. setList assigns the caller's
     * list reference, so later edits to that list show only after a notify call.
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();
    private int selectPosition = 0;


    public ShopThreeAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Only tells RecyclerView that the single row at positionStart was removed. The entry must
     * already be gone from the list, or the item count and the notified change disagree.
     */
    public void setItemList(int positionStart) {
        notifyItemRangeRemoved(positionStart, 1);
    }

    public void setOnDeleteLister(OnDeleteLister onDeleteLister) {
        this.onDeleteLister = onDeleteLister;
    }

    public void setOnOtMinusLister(OnOtMinusLister onOtMinusLister) {
        this.onOtMinusLister = onOtMinusLister;
    }

    public void setOnOtAddLister(OnOtAddLister onOtAddLister) {
        this.onOtAddLister = onOtAddLister;
    }

    public void setOnOmAddLister(OnOmAddLister onOmAddLister) {
        this.onOmAddLister = onOmAddLister;
    }

    public void setOnOmMinusLister(OnOmMinusLister onOmMinusLister) {
        this.onOmMinusLister = onOmMinusLister;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Replaces the whole list and rebinds every visible row.
     */
    public void setList(List<NewShopAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Maps the bean's type field one-to-one onto a view type; values other than 1, 2 or 3 return
     * 0.
     */
    @Override
    public int getItemViewType(int position) {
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
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.shop_adapter_item_new_three, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Header rows bind nothing and are shown exactly as inflated.
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Visibility is set on every bind because a recycled holder may still carry the state
            // of another row.
            contentViewHolder.iv_check.setVisibility(View.VISIBLE);
            NewShopResultBean bean = list.get(position).getShopResultBean();
            contentViewHolder.commodity_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));
            // s collects the row total: om count times om unit price, then ot count times ot unit
            // price.
            String money = "";
            String omMoney = "";
            String moq = "";
            double s = 0;
            // SKU pairs are joined with no separator, e.g. "Color:Red" and "Size:L" give
            // "Color:RedSize:L". This branch sets the ot price, the ot minimum-order text and the
            // ot count, and hides the om price, minimum-order and count views.
            if (bean.getSkuUnitList() != null && bean.getSkuUnitList().size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int s1 = 0; s1 < bean.getSkuUnitList().size(); s1++) {
                    sb.append(bean.getSkuUnitList().get(s1).getSkuName() + ":" + bean.getSkuUnitList().get(s1).getSkuValue());
                }
                contentViewHolder.inventory.setText(sb.toString());
                contentViewHolder.inventory.setVisibility(View.VISIBLE);


                // A non-zero promotion price wins over the list price. otPrice is a string parsed
                // here, so a null or non-numeric value throws during binding.
                money = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOtPromotionPrice() != 0 ? bean.getOtPromotionPrice() : Double.parseDouble(bean.getOtPrice())) + "/" + bean.getOtName();
                moq = "   起订量：" + bean.getOtmoq() + "/" + bean.getOtName();
                contentViewHolder.commodity_money.setText(money);
                contentViewHolder.tv_ot_price.setText(moq);
                contentViewHolder.tv_ot_num.setText(bean.getOtNum() + "");
                contentViewHolder.commodity_om_money.setVisibility(View.GONE);
                contentViewHolder.tv_om_price.setVisibility(View.GONE);
                contentViewHolder.tv_om_num.setVisibility(View.GONE);
            } else {
                // Without SKU units, the om unit is shown only when getOmName() is non-empty;
                // otherwise its three views are hidden.
                contentViewHolder.inventory.setVisibility(View.GONE);
                if (bean.getOtPromotionPrice() != 0) {
                    money = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOtPromotionPrice()) + "/" + bean.getOtName();
                } else {
                    money = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(bean.getOtPrice())) + "/" + bean.getOtName();
                }
                moq = "   起订量：" + bean.getOtmoq() + "/" + bean.getOtName();
                contentViewHolder.commodity_money.setText(money);
                contentViewHolder.tv_ot_price.setText(moq);
                contentViewHolder.tv_ot_num.setText(bean.getOtNum() + "");
                contentViewHolder.tv_ot_num.setVisibility(View.VISIBLE);
                contentViewHolder.tv_ot_price.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getOmName())) {
                    // This is the only place the om amount is added to s, using the same
                    // promotion-first rule as the ot price.
                    if (bean.getOmPromotionPrice() != 0) {
                        s += bean.getOmNum() * bean.getOmPromotionPrice();
                        omMoney = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOmPromotionPrice()) + "/" + bean.getOmName();
                    } else {
                        s += bean.getOmNum() * Double.parseDouble(bean.getOmPrice());
                        omMoney = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(bean.getOmPrice())) + "/" + bean.getOmName();
                    }
                    moq = "   起订量：" + bean.getOmmoq() + "/" + bean.getOmName();
                    contentViewHolder.commodity_om_money.setText(omMoney);
                    contentViewHolder.tv_om_price.setText(moq);
                    contentViewHolder.tv_om_num.setText(bean.getOmNum() + "");
                    contentViewHolder.commodity_om_money.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_om_price.setVisibility(View.VISIBLE);
                    contentViewHolder.tv_om_num.setVisibility(View.VISIBLE);
                } else {
                    contentViewHolder.commodity_om_money.setVisibility(View.GONE);
                    contentViewHolder.tv_om_price.setVisibility(View.GONE);
                    contentViewHolder.tv_om_num.setVisibility(View.GONE);
                }
            }
            // Worked example: otNum 2, otPromotionPrice 0 and otPrice "5.5" add 11.0. If omName is
            // set, omNum is 1 and omPromotionPrice is 20, s was already 20, so s becomes 31.0
            // before formatting.
            if (bean.getOtPromotionPrice() != 0) {
                s += (bean.getOtNum() * bean.getOtPromotionPrice());
            } else {
                s += (bean.getOtNum() * Double.parseDouble(bean.getOtPrice()));
            }
            String allMoney = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(s);
            contentViewHolder.tv_all_money.setText(allMoney);
            // The om and ot blocks are shown only for positive counts, whichever pricing branch
            // ran. A zero om count hides ll_om even when the om prices were filled in.
            if (bean.getOmNum() <= 0) {
                contentViewHolder.ll_om.setVisibility(View.GONE);
            } else {
                contentViewHolder.ll_om.setVisibility(View.VISIBLE);
            }
            if (bean.getOtNum() <= 0) {
                contentViewHolder.ll_ot.setVisibility(View.GONE);
            } else {
                contentViewHolder.ll_ot.setVisibility(View.VISIBLE);
            }
            // The check icon mirrors the bean's isCheck flag; a tap does not change that flag in
            // this adapter.
            if (list.get(position).isCheck()) {
                contentViewHolder.iv_check.setImageResource(R.mipmap.wx_kz);
            } else {
                contentViewHolder.iv_check.setImageResource(R.mipmap.wx_k);
            }

            // Loads the product picture scaled to 100x100 and shows R.mipmap.aaa if the load
            // fails; the load is skipped when mContext is null.
            if (mContext != null) {
                Glide.with(mContext).load(bean.getCommodityPic()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(100, 100).error(R.mipmap.aaa).into(contentViewHolder.commodity_image);
            }

            // Every click handler below reads the holder's current adapter position. tv_number and
            // ll_num both report to onItemListener.
            contentViewHolder.tv_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemListener.onItemListener(holder.getAdapterPosition(), contentViewHolder.tv_number);
                    }
                }
            });

            // iv_add and iv_minus share one callback and are told apart by type 1 or 2. tv_number
            // and iv_minus are passed so the listener can update those views directly.
            contentViewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumChangeListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onNumChangeListener.onNumChangeListener(holder.getAdapterPosition(), contentViewHolder.tv_number, contentViewHolder.iv_minus, 1);
                    }
                }
            });

            contentViewHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumChangeListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onNumChangeListener.onNumChangeListener(holder.getAdapterPosition(), contentViewHolder.tv_number, contentViewHolder.iv_minus, 2);
                    }
                }
            });

            // Passes the flag as it was before the tap. The listener decides the new value, and
            // the row must be rebound for the icon to change.
            contentViewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheckListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onCheckListener.onCheckListener(holder.getAdapterPosition(), list.get(holder.getAdapterPosition()).isCheck());
                    }
                }
            });

            contentViewHolder.ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemListener.onItemListener(holder.getAdapterPosition(), contentViewHolder.tv_number);
                    }
                }
            });

            // Removal is left to the listener; once it drops the entry, setItemList(pos) can
            // report the single removal.
            contentViewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteLister != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onDeleteLister.OnDeleteLister(holder.getAdapterPosition());
                    }
                }
            });
            // The ot and om plus and minus buttons each report to their own listener with only the
            // position; no count or minimum-order limits are checked here.
            contentViewHolder.iv_ot_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOtMinusLister != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onOtMinusLister.OnOtMinusLister(holder.getAdapterPosition());
                    }
                }
            });

            contentViewHolder.iv_ot_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOtAddLister != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onOtAddLister.OnOtAddLister(holder.getAdapterPosition());
                    }
                }
            });

            contentViewHolder.iv_om_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOmMinusLister != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onOmMinusLister.onOmMinusLister(holder.getAdapterPosition());
                    }
                }
            });

            contentViewHolder.iv_om_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOmAddLister != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onOmAddLister.OnOmAddLister(holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).tv_no_data_name.setText("暂无商品");
        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, header and no-data rows included.
        return Math.max(list.size(), 0);
    }

    //底部
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_no_data_name;

        public BottomViewHolder(View v) {
            super(v);
            tv_no_data_name = (TextView) v.findViewById(R.id.tv_no_data_name);
        }
    }

    //头布局
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check, iv_add, iv_minus, commodity_image;
        private TextView commodity_name, commodity_money, tv_number, tv_all_money;
        private TextView tv_delete, tv_change, inventory;
        private LinearLayout ll_ot, ll_om;
        private ImageView iv_ot_minus, iv_ot_add, iv_om_minus, iv_om_add;
        private TextView tv_ot_price, tv_ot_num, tv_om_price, tv_om_num;
        private LinearLayout ll_num;
        private TextView commodity_om_money, tv_commodity_mop;

        public ContentViewHolder(View v) {
            super(v);
            iv_ot_minus = (ImageView) v.findViewById(R.id.iv_ot_minus);
            iv_ot_add = (ImageView) v.findViewById(R.id.iv_ot_add);
            iv_om_minus = (ImageView) v.findViewById(R.id.iv_om_minus);
            iv_om_add = (ImageView) v.findViewById(R.id.iv_om_add);
            tv_delete = (TextView) v.findViewById(R.id.tv_delete);
            iv_check = (ImageView) v.findViewById(R.id.iv_check);
            iv_add = (ImageView) v.findViewById(R.id.iv_add);
            iv_minus = (ImageView) v.findViewById(R.id.iv_minus);
            commodity_image = (ImageView) v.findViewById(R.id.commodity_image);
            commodity_name = (TextView) v.findViewById(R.id.commodity_name);
            inventory = (TextView) v.findViewById(R.id.inventory);
            commodity_money = (TextView) v.findViewById(R.id.commodity_money);
            tv_number = (TextView) v.findViewById(R.id.tv_number);
            tv_commodity_mop = (TextView) v.findViewById(R.id.tv_commodity_mop);
            commodity_om_money = (TextView) v.findViewById(R.id.commodity_om_money);
            tv_all_money = (TextView) v.findViewById(R.id.tv_all_money);
            tv_ot_price = (TextView) v.findViewById(R.id.tv_ot_price);
            tv_ot_num = (TextView) v.findViewById(R.id.tv_ot_num);
            tv_om_price = (TextView) v.findViewById(R.id.tv_om_price);
            tv_om_num = (TextView) v.findViewById(R.id.tv_om_num);
            ll_om = (LinearLayout) v.findViewById(R.id.ll_om);
            ll_ot = (LinearLayout) v.findViewById(R.id.ll_ot);
            ll_num = (LinearLayout) v.findViewById(R.id.ll_num);
        }

    }

    /**
     * 删除接口
     */
    public interface OnDeleteLister {
        public void OnDeleteLister(int pos);
    }

    /**
     * 按钮减少
     */
    public interface OnOtMinusLister {
        public void OnOtMinusLister(int pos);

    }

    /**
     * 按钮增加
     */
    public interface OnOtAddLister {
        public void OnOtAddLister(int pos);
    }

    /**
     * 按钮减少
     */
    public interface OnOmMinusLister {
        public void onOmMinusLister(int pos);

    }

    /**
     * 按钮增加
     */
    public interface OnOmAddLister {
        public void OnOmAddLister(int pos);
    }


    /**
     * 编辑数量接口
     */
    public interface OnItemListener {
        /**
         * Called for taps on both tv_number and ll_num, with tv_number passed so the listener can
         * write an edited count into it.
         */
        void onItemListener(int pos, TextView tv_number);
    }

    /**
     * 按钮事件
     */
    public interface OnNumChangeListener {

        /**
         * type is 1 when iv_add is tapped and 2 when iv_minus is tapped.
         */
        void onNumChangeListener(int pos, TextView tv_number, ImageView iv_minus, int type);

    }

    /**
     * 多选接口
     */
    public interface OnCheckListener {
        /**
         * flag is the row's check state before the tap.
         */
        void onCheckListener(int pos, boolean flag);
    }
}
