/*
 * Binds a list of NewShopAdapterBean entries to RecyclerView rows of three kinds, picked by each
 * entry's type: an empty header row, a goods row and a "no data" row. A goods row shows the name,
 * image, SKU text, the price and minimum order for the Ot and Om units, the count of each unit and
 * a computed total. Taps on the check box, quantity controls and delete change no data here. Each
 * tap is passed, with the row's current adapter position, to a listener set through the matching
 * setter. The caller then updates its entries and calls setList or setItemList so the rows are
 * redrawn. A listener that was never set makes its taps do nothing.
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

/**
 * Row kinds come from NewShopAdapterBean.getType(), and these constants double as the RecyclerView
 * view types, so getItemViewType and onCreateViewHolder must stay in step with them.
 */
public class ShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;//头部数据类型
    public static final int ITEM_TYPE_CONTENT = 2;//我的列表数据类型
    public static final int ITEM_TYPE_BUTTON = 3; //底部数据类型
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnCheckListener onCheckListener;
    private OnNumChangeListener onNumChangeListener;
    private OnItemListener onItemListener;
    private OnOmMinusLister onOmMinusLister;
    private OnOmAddLister onOmAddLister;
    private OnOtAddLister onOtAddLister;
    private OnOtMinusLister onOtMinusLister;
    private OnDeleteLister onDeleteLister;
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound before setList is
     * first called.
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();

    /**
     * Only tells RecyclerView that one row at position was removed. The entry must already be gone
     * from the list given to setList, or the row count and the data disagree.
     */
    public void setItemList(int position) {
        notifyItemRangeRemoved(position, 1);
    }


    /**
     * Each listener below gets only the adapter position taken at tap time, and the receiver looks
     * the entry up itself.
     */
    public interface OnDeleteLister {
        void OnDeleteLister(int position);
    }

    public interface OnOtMinusLister {
        void OnOtMinusLister(int position);
    }

    public interface OnOtAddLister {
        void OnOtAddLister(int position);
    }

    public interface OnOmAddLister {
        void OnOmAddLister(int position);
    }

    public interface OnOmMinusLister {
        void onOmMinusLister(int position);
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

    public interface OnItemListener {
        void onItemListener(int position, TextView tv);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnNumChangeListener {
        void onNumChangeListener(int position, TextView tv, ImageView iv_reduce, int now);
    }

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public interface OnCheckListener {
        void onCheckListener(int position, boolean isCheck);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public ShopAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show up on
     * the next bind. A full notifyDataSetChanged redraws every row.
     */
    public void setList(List<NewShopAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private int selectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Any type other than 1, 2 or 3 maps to view type 0, which onCreateViewHolder does not
     * inflate.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == ITEM_TYPE_HEADER) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == ITEM_TYPE_CONTENT) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == ITEM_TYPE_BUTTON) {
            return ITEM_TYPE_BUTTON;
        } else {
            return 0;
        }
    }

    /**
     * The header uses the goods-content layout but binds nothing; the "button" type inflates the
     * no-data layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.shop_adapter_item_new, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, parent, false));
        } else {
            return null;
        }
    }

    /**
     * Rows are recycled, so every view whose visibility or text depends on the bean is set on each
     * bind, in both branches.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder titleHolder = (ContentViewHolder) holder;
            titleHolder.iv_check.setVisibility(View.VISIBLE);
            NewShopResultBean bean = list.get(position).getShopResultBean();
            // The commodity name is passed through URLDUtils before display.
            titleHolder.commodity_name.setText(URLDUtils.URLDUtils(bean.getCommodityName()));
            // 设置有SKU的库存;
            if (bean.getSkuUnitList() != null && bean.getSkuUnitList().size() > 0) {
                // SKU pairs are joined with no separator between them, e.g. Color/Red and Size/L
                // give "Color:RedSize:L".
                StringBuilder isku = new StringBuilder();
                for (int j = 0; j < bean.getSkuUnitList().size(); j++) {
                    isku.append(bean.getSkuUnitList().get(j).getSkuName()).append(":").append(bean.getSkuUnitList().get(j).getSkuValue());
                }
                titleHolder.inventory.setText(isku.toString());
                titleHolder.inventory.setVisibility(View.VISIBLE);
                String ot_money_text = "";
                // In the SKU branch the Ot price line always uses the regular getOtPrice text,
                // parsed with Double.parseDouble, which throws on null or non-numeric text.
                ot_money_text = ("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(bean.getOtPrice())) + "/" + bean.getOtName());
                // A minimum order of 0 is shown as 1; because the value is a double, "5" is shown
                // as "5.0" and "0" as "1.0".
                double otmoq = Double.parseDouble(bean.getOtmoq());
                otmoq = otmoq == 0 ? 1 : otmoq;
                String ot_moq = "   起订量：" + otmoq + "/" + bean.getOtName();
                //重置赋值以上数据
                titleHolder.commodity_money.setText(ot_money_text);
                titleHolder.tv_ot_price.setText(ot_moq);
                // With SKUs, the Om price and minimum are refreshed only when there is an Om
                // count.
                if (bean.getOmNum() > 0) {
                    setOmPrice(titleHolder, bean);
                }
            } else {
                titleHolder.inventory.setVisibility(View.GONE);
                String ot_money_text = "";
                // Without SKUs, a non-zero Ot promotion price replaces the regular price.
                if (bean.getOtPromotionPrice() != 0) {
                    ot_money_text = ("￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOtPromotionPrice()) + "/" + bean.getOtName());
                } else {
                    ot_money_text = ("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(bean.getOtPrice())) + "/" + bean.getOtName());
                }
                double otmoq = Double.parseDouble(bean.getOtmoq());
                otmoq = otmoq == 0 ? 1 : otmoq;
                String ot_moq = "   起订量：" + otmoq + "/" + bean.getOtName();
                //赋值以上数据
                titleHolder.commodity_money.setText(ot_money_text);
                titleHolder.tv_ot_price.setText(ot_moq);

                // Without SKUs, the Om price line is set whatever the Om count.
                setOmPrice(titleHolder, bean);
            }
            // The row total adds count × unit price for Om, when an Om name exists, and for Ot,
            // with a non-zero promotion price taking the place of the regular one. E.g. Om 2 ×
            // regular "12.5" = 25 plus Ot 3 × promotion 4.0 = 12 gives 37 before formatting.
            double money = 0;
            if (!TextUtils.isEmpty(bean.getOmName())) {
                if (bean.getOmPromotionPrice() != 0) {
                    money += bean.getOmNum() * bean.getOmPromotionPrice();
                } else {
                    money += bean.getOmNum() * Double.parseDouble(bean.getOmPrice());
                }
                // These are made visible here, but the Om count check below can still hide
                // commodity_om_money.
                titleHolder.commodity_om_money.setVisibility(View.VISIBLE);
                titleHolder .tv_om_price.setVisibility(View.VISIBLE);
                titleHolder.tv_om_num.setText(bean.getOmNum() + "");
                titleHolder.tv_om_num.setVisibility(View.VISIBLE);
            }
            if (bean.getOtPromotionPrice() != 0) {
                money += bean.getOtNum() * bean.getOtPromotionPrice();
            } else {
                money += bean.getOtNum() * Double.parseDouble(bean.getOtPrice());
            }
            String all_money = "￥" + MoneyUtil.MoneyFomatWithTwoPoint(money);
            titleHolder.tv_all_money.setText(all_money);
            titleHolder.tv_ot_num.setText(bean.getOtNum() + "");

            // Runs after the Om-name block, so a count of 0 or less hides the Om row and its price
            // even when an Om name is set.
            if (bean.getOmNum() <= 0) {
                titleHolder.ll_om.setVisibility(View.GONE);
                titleHolder.commodity_om_money.setVisibility(View.GONE);
            } else {
                titleHolder.ll_om.setVisibility(View.VISIBLE);
                titleHolder.commodity_om_money.setVisibility(View.VISIBLE);
            }

            if (bean.getOtNum() <= 0) {
                titleHolder.ll_ot.setVisibility(View.GONE);
                titleHolder.commodity_money.setVisibility(View.GONE);
            } else {
                titleHolder.ll_ot.setVisibility(View.VISIBLE);
                titleHolder.commodity_money.setVisibility(View.VISIBLE);
            }
            // The icon only mirrors the entry's isCheck flag; tapping it does not change the flag.
            if (list.get(position).isCheck()) {
                titleHolder.iv_check.setImageResource(R.mipmap.select_red);
            } else {
                titleHolder.iv_check.setImageResource(R.mipmap.unselecte);
            }

            if (mContext != null) {
                // Loaded at a fixed 100×100 size, with R.mipmap.aaa shown if loading fails.
                Glide.with(mContext).load(bean.getCommodityPic()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(100, 100).error(R.mipmap.aaa).into(titleHolder.commodity_image);
            }

            // Handlers read holder.getAdapterPosition() when tapped rather than capturing
            // position, because rows can shift after setItemList without being rebound. Except for
            // the check box, they pass the value unchecked, so a receiver can get
            // RecyclerView.NO_POSITION (-1).
            titleHolder.tv_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(holder.getAdapterPosition(), ((ContentViewHolder) holder).tv_number);
                    }
                }
            });
            titleHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumChangeListener != null) {
                        // The last argument tells the receiver which button was tapped: 1 from
                        // iv_add, 2 from iv_minus. Both taps pass iv_minus as the reduce view.
                        onNumChangeListener.onNumChangeListener(holder.getAdapterPosition(), ((ContentViewHolder) holder).tv_number, ((ContentViewHolder) holder).iv_minus, 1);
                    }
                }
            });
            titleHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumChangeListener != null) {
                        onNumChangeListener.onNumChangeListener(holder.getAdapterPosition(), ((ContentViewHolder) holder).tv_number, ((ContentViewHolder) holder).iv_minus, 2);
                    }
                }
            });
            titleHolder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the flag as it was before the tap. The receiver must flip it in the
                    // list and notify the adapter for the icon to change.
                    if (onCheckListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onCheckListener.onCheckListener(holder.getAdapterPosition(), list.get(holder.getAdapterPosition()).isCheck());
                    }
                }
            });
            // Tapping the quantity area reports the same event as tapping tv_number.
            titleHolder.ll_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null) {
                        onItemListener.onItemListener(holder.getAdapterPosition(), ((ContentViewHolder) holder).tv_number);
                    }
                }
            });
            titleHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteLister != null) {
                        onDeleteLister.OnDeleteLister(holder.getAdapterPosition());
                    }
                }
            });
            titleHolder.iv_ot_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOtMinusLister != null) {
                        onOtMinusLister.OnOtMinusLister(holder.getAdapterPosition());
                    }
                }
            });
            titleHolder.iv_ot_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOtAddLister != null) {
                        onOtAddLister.OnOtAddLister(holder.getAdapterPosition());
                    }
                }
            });
            titleHolder.iv_om_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOmMinusLister != null) {
                        onOmMinusLister.onOmMinusLister(holder.getAdapterPosition());
                    }
                }
            });
            titleHolder.iv_om_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onOmAddLister != null) {
                        onOmAddLister.OnOmAddLister(holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).tv_no_data_name.setText("暂无商品");
        }
    }

    /** Shows the Om unit's price (its promotion price when not 0) and minimum order on the row. */
    private void setOmPrice(ContentViewHolder titleHolder, NewShopResultBean bean) {
        String om_money_text = "";
        // Same rule as the Ot price: a non-zero promotion price is used, otherwise the getOmPrice
        // text is parsed, which throws on null or non-numeric text.
        if (bean.getOmPromotionPrice() != 0) {
            om_money_text = ("￥" + MoneyUtil.MoneyFomatWithTwoPoint(bean.getOmPromotionPrice()) + "/" + bean.getOmName());
        } else {
            om_money_text = ("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(bean.getOmPrice())) + "/" + bean.getOmName());
        }
        // As for the Ot minimum, 0 is shown as 1, and null or non-numeric text throws.
        double omMoq = Double.parseDouble(bean.getOmmoq());
        omMoq = omMoq == 0 ? 1 : omMoq;
        String om_moq = "   起订量：" + omMoq + "/" + bean.getOmName();
        titleHolder.commodity_om_money.setText(om_money_text);
        titleHolder.tv_om_price.setText(om_moq);
    }

    @Override
    public int getItemCount() {
        // The count of entries in the list given to setList, or 0 before any is given.
        return Math.max(list.size(), 0);
    }

    /**
     * Looks each view up once when the holder is created, so binding never calls findViewById.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_check;//多选按钮
        private ImageView iv_add;//加
        private ImageView iv_minus;//减
        private ImageView commodity_image;//照片
        private TextView commodity_name;//名称
        private TextView inventory;//库存
        private TextView commodity_money;//价格
        private TextView tv_number;//数量
        private TextView tv_commodity_mop;//起订量
        private final ImageView iv_om_add;
        private ImageView iv_om_minus;
        private TextView tv_om_num;
        private TextView tv_ot_num;
        private TextView tv_ot_price;
        private TextView tv_om_price;
        private LinearLayout ll_om;
        private LinearLayout ll_ot;
        private LinearLayout ll_num;
        private TextView tv_delete;
        private TextView tv_change;
        private TextView commodity_om_money;
        private TextView tv_all_money;
        private ImageView iv_ot_minus;
        private ImageView iv_ot_add;


        public ContentViewHolder(View view) {
            super(view);
            iv_ot_minus = view.findViewById(R.id.iv_ot_minus);
            iv_ot_add = view.findViewById(R.id.iv_ot_add);
            iv_om_minus = view.findViewById(R.id.iv_om_minus);
            iv_om_add = view.findViewById(R.id.iv_om_add);
            tv_delete = view.findViewById(R.id.tv_delete);
            iv_check = view.findViewById(R.id.iv_check);
            iv_add = view.findViewById(R.id.iv_add);
            iv_minus = view.findViewById(R.id.iv_minus);
            commodity_image = view.findViewById(R.id.commodity_image);
            commodity_name = view.findViewById(R.id.commodity_name);
            inventory = view.findViewById(R.id.inventory);
            commodity_money = view.findViewById(R.id.commodity_money);
            tv_number = view.findViewById(R.id.tv_number);
            tv_commodity_mop = view.findViewById(R.id.tv_commodity_mop);
            commodity_om_money = view.findViewById(R.id.commodity_om_money);
            tv_all_money = view.findViewById(R.id.tv_all_money);
            tv_ot_price = view.findViewById(R.id.tv_ot_price);
            tv_ot_num = view.findViewById(R.id.tv_ot_num);
            tv_om_price = view.findViewById(R.id.tv_om_price);
            tv_om_num = view.findViewById(R.id.tv_om_num);
            ll_om = view.findViewById(R.id.ll_om);
            ll_ot = view.findViewById(R.id.ll_ot);
            ll_num = view.findViewById(R.id.ll_num);
        }
    }

    /**
     * Header rows carry no views that get bound.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The no-data row has only the text view that onBindViewHolder fills with "暂无商品".
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_no_data_name;

        public BottomViewHolder(View view) {
            super(view);
            tv_no_data_name = view.findViewById(R.id.tv_no_data_name);
        }
    }
}
