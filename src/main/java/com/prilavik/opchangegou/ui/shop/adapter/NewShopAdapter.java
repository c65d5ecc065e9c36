/*
 * Backs a RecyclerView of shop rows built from NewShopAdapterBean items, each of type 1, 2 or 3
 * for header, content or bottom. Only content rows are bound: onBindViewHolder fills the name,
 * prices, units, quantity text, SKU text and a Glide-loaded picture from the item's
 * NewShopResultBean. Each content row also shows a check icon that mirrors the item's check flag.
 * Tapping that icon flips the flag in the shared list and reports it through OnCheckListener, and
 * tapping the add icon hands the row's quantity TextView to OnItemListener.
 */
package com.prilavik.opchangegou.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.NewShopAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopResultBean;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class NewShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * setList keeps the caller's own list, so the check toggles made in onBindViewHolder write
     * into the caller's items. The list starts empty, so getItemCount gives 0 before setList is
     * called.
     */
    private List<NewShopAdapterBean> list = new ArrayList<>();
    /**
     * These values equal the bean type values 1 to 3, which getItemViewType relies on when it maps
     * one to the other.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private OnItemListener onItemListener;
    private OnNumChangeListener onNumChangeListener;
    private OnCheckListener onCheckListener;
    private int selectPosition = 0;

    public NewShopAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    // 定义点击事件接口
    public interface OnItemListener {
        void onItemListener(int pos, TextView tv);
    }

    // 定义数量变化接口
    public interface OnNumChangeListener {
        void onNumChangeListener(int pos, TextView n, ImageView per, int qty);
    }

    public interface OnCheckListener {
        void onCheckListener(int pos, boolean isCheck);
    }

    // 点击事件的监听设置
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    // 点击事件的监听设置
    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    // 点击事件的监听设置
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * The list is neither copied nor checked for null, and a null list makes getItemCount throw.
     * Every row is rebound, so the check icons follow the new items' flags.
     */
    public void setList(List<NewShopAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // A bean type other than 1, 2 or 3 gives 0, and for 0 onCreateViewHolder returns null.
        if (list.get(position).getType() == 1) return ITEM_TYPE_HEADER;
        else if (list.get(position).getType() == 2) return ITEM_TYPE_CONTENT;
        else if (list.get(position).getType() == 3) return ITEM_TYPE_BUTTON;
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            // Header and bottom rows inflate the same layout as each other and get no binding in
            // onBindViewHolder.
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_shop_adapter_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {

        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder viewHolder = (ContentViewHolder) holder;
            // The icon is made visible on every bind because holders are recycled; the image
            // itself is chosen further down from the item's check flag.
            viewHolder.iv_check.setVisibility(View.VISIBLE);
            NewShopResultBean shopResultBean = list.get(position).getShopResultBean();
            viewHolder.commodity_name.setText(URLDUtils.URLDUtils(shopResultBean.getCommodityName()));
            // A row with SKU units shows the ot price and unit plus the joined SKU pairs. A row
            // without them hides the SKU text. Both set the om price, shown below when there is an
            // om name.
            if (shopResultBean.getSkuUnitList() != null && shopResultBean.getSkuUnitList().size() > 0) {
                viewHolder.tv_sku.setVisibility(View.VISIBLE);
                // Pairs are appended with no separator, so color:red and then size:L become
                // "color:redsize:L".
                StringBuilder builder = new StringBuilder();
                String skuValue;
                for (int i = 0; i < shopResultBean.getSkuUnitList().size(); i++) {
                    skuValue = shopResultBean.getSkuUnitList().get(i).getSkuName() + ":" + shopResultBean.getSkuUnitList().get(i).getSkuValue();
                    builder.append(skuValue);
                }
                viewHolder.commodity_money.setText("￥" + shopResultBean.getOtPrice());
                // This unit text is replaced further down in both branches of the om-name check.
                viewHolder.commodity_unit.setText("/" + shopResultBean.getOtName());
                viewHolder.tv_sku.setText(builder.toString());
            } else {
                viewHolder.tv_sku.setVisibility(View.GONE);
                viewHolder.commodity_money.setText("￥" + shopResultBean.getOtPrice());
            }
            viewHolder.commodity_om_money.setText("￥" + shopResultBean.getOmPrice());
            viewHolder.commodity_om_unit.setText("/" + shopResultBean.getOmName());
            // The minimum-order text is built only when otmoq is non-empty and above 1, so "5"
            // gives 起订量：5 followed by the ot name. Both branches leave the view GONE, and an otmoq
            // that is not numeric makes Double.valueOf throw.
            if (!TextUtils.isEmpty(shopResultBean.getOtmoq()) && Double.valueOf(shopResultBean.getOtmoq()) > 1) {
                viewHolder.tv_commodity_mop.setVisibility(View.GONE);
                viewHolder.tv_commodity_mop.setText("起订量：" + shopResultBean.getOtmoq() + shopResultBean.getOtName());
            } else {
                viewHolder.tv_commodity_mop.setVisibility(View.GONE);
            }
            // Inventory is hidden for every content row.
            viewHolder.inventory.setVisibility(View.GONE);
            // TextUtils.isEmpty also treats a null om name as empty. With no om name, only the ot
            // quantity shows and the om price views are hidden. Otherwise both show, and the ot
            // unit gets a trailing " - " before the om price.
            if (TextUtils.isEmpty(shopResultBean.getOmName())) {
                viewHolder.tv_number.setText(shopResultBean.getOtNum() + shopResultBean.getOtName());
                viewHolder.commodity_om_money.setVisibility(View.GONE);
                viewHolder.commodity_om_unit.setVisibility(View.GONE);
                viewHolder.commodity_unit.setText("/" + shopResultBean.getOtName());
            } else {
                viewHolder.commodity_om_money.setVisibility(View.VISIBLE);
                viewHolder.commodity_om_unit.setVisibility(View.VISIBLE);
                viewHolder.commodity_unit.setText("/" + shopResultBean.getOtName() + " - ");
                // The parts are joined with no spaces: omNum 1, omName "box", otNum 12 and otName
                // "pc" give "1box12pc".
                viewHolder.tv_number.setText(shopResultBean.getOmNum() + shopResultBean.getOmName() + shopResultBean.getOtNum() + shopResultBean.getOtName());
            }
            viewHolder.tv_number.setVisibility(View.VISIBLE);
            // The icon follows the stored flag, so a recycled holder does not keep a previous
            // row's state.
            if (list.get(position).isCheck()) {
                viewHolder.iv_check.setImageResource(R.mipmap.ic_checked);
            } else {
                viewHolder.iv_check.setImageResource(R.mipmap.ic_uncheck);
            }
            // The picture is scaled to 100 by 100 pixels, and the aaa mipmap is shown if loading
            // fails.
            Glide.with(mContext)
                    .load(shopResultBean.getCommodityPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(100, 100)
                    .error(R.mipmap.aaa)
                    .into(viewHolder.commodity_image);
            // position is the value captured at this bind, so both click listeners act on that
            // index until the row is bound again.
            viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemListener != null) {
                        // The row's quantity TextView is passed so the listener can change that
                        // text in place.
                        onItemListener.onItemListener(position, ((ContentViewHolder) holder).tv_number);
                    }
                }
            });
            // The handler flips the stored flag and swaps the icon directly without notifying the
            // adapter, then reports the new state if a listener is set.
            viewHolder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).isCheck()) {
                        list.get(position).setCheck(false);
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.ic_uncheck);
                    } else {
                        list.get(position).setCheck(true);
                        ((ContentViewHolder) holder).iv_check.setImageResource(R.mipmap.ic_checked);
                    }
                    if (onCheckListener != null) {
                        onCheckListener.onCheckListener(position, list.get(position).isCheck());
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list yields 0.
        if (list.size() > 0) {
            return list.size();
        } else return 0;
    }

    // RecyclerView 的的 header 的 ViewHolder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // RecyclerView 的的 container 的 ViewHolder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once in the constructor and reused on every bind of this holder.
         */
        private TextView tv_number;
        private ImageView iv_check, iv_add, commodity_image;
        private TextView commodity_name, commodity_money, inventory, commodity_unit, commodity_om_money, commodity_om_unit, tv_commodity_mop, tv_sku;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            iv_add = itemView.findViewById(R.id.iv_add);
            commodity_image = itemView.findViewById(R.id.commodity_image);
            commodity_name = itemView.findViewById(R.id.commodity_name);
            inventory = itemView.findViewById(R.id.inventory);
            commodity_money = itemView.findViewById(R.id.commodity_money);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_commodity_mop = itemView.findViewById(R.id.tv_commodity_mop);
            commodity_om_money = itemView.findViewById(R.id.commodity_om_money);
            commodity_om_unit = itemView.findViewById(R.id.commodity_om_unit);
            commodity_unit = itemView.findViewById(R.id.commodity_unit);
            tv_sku = itemView.findViewById(R.id.tv_sku);
        }
    }

    // RecyclerView 的的 FOOTER 的 ViewHolder
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
