/*
 * A RecyclerView adapter for a list of products that are all bound to the layout_search row. The
 * price and whether quantity controls are active both come from the item's first one or two units:
 * their default flags, promotion or batch price, and the first unit's stock and inventory-show
 * flag. Bind works out a unit code (1, 3 or 4) and hands it to setCountListeners. Those listeners
 * pass the code, plus 1 for add or 2 for reduce, to the registered OnNumChangeListener, and taps
 * on the count text go to OnItemListener. Name, price and the sale_no area open the goods detail
 * screen. setList swaps the data and redraws every row.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.testbean.PromotionListBean;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class RequireClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<TuiJBean> list;
    private List<TuiJBean> pageList = new ArrayList<>();

    public RequireClassAdapter(Context context, List<TuiJBean> list) {
        mContext = context;
        this.list = list;
    }

    /**
     * Read when the count text is tapped, not at bind time, so it may be set after rows are bound;
     * a null listener makes the tap do nothing.
     */
    private OnItemListener onItemListener;
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public interface OnItemListener {
        void onItemListener(int index, TextView nub);
    }


    private OnNumChangeListener onNumChangeListener;
    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    /**
     * The adapter calls the five-argument form, passing 1 for add or 2 for reduce as data and the
     * unit code (1, 3 or 4) as data1.
     */
    public interface OnNumChangeListener {
        void onNumChangeListener(int pos, TextView nub, ImageView red, int data);

        void onNumChangeListener(int pos, TextView nub, ImageView red, int data, int data1);
    }

    /**
     * The new list is kept by reference and every visible row is rebound.
     */
    public void setList(List<TuiJBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Every position uses this one layout, whatever the view type, so only the
        // ContentViewHolder branch of onBindViewHolder is reached.
        return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_search, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            final ContentViewHolder resultHolder = (ContentViewHolder) holder;
            final TuiJBean pageListBean = list.get(position);
            resultHolder.goods_name.setText(URLDUtils.URLDUtils(pageListBean.getCommodityName()));
            List<TuiJBean.UnitListBean> unitList = pageListBean.getUnitList();
            String price = "";

            String price_one = "";
            String price_two = "";
            boolean two = false;
            boolean one = false;
            //多规格
            if (unitList != null && unitList.size() != 0) {
                //默认第一项
                TuiJBean.UnitListBean dul = unitList.get(0);
                // The production date is always taken from the first unit, whichever unit is the
                // default.
                if (dul.getCommodityBirthDay() != null) {
                    String time = Strings.stampToDates(dul.getCommodityBirthDay());
                    resultHolder.birthday.setText("生产日期：" + time);
                } else {
                    resultHolder.birthday.setText("生产日期：暂无");
                }
                // Stock from the first unit also governs the second unit; Double.parseDouble
                // throws if the value is null or not numeric.
                double stock = Double.parseDouble(dul.getCommodityVirtualStore());
                if (dul.getCommodityUnitDefault() == 1) {
                    // A promotion price of exactly 0 counts as none and falls back to the batch
                    // price, e.g. promotion 0 and batch 12.5 gives "￥12.5/" plus the unit.
                    if (dul.getCommodityPromotionPrice() != 0) {
                        price_one = "￥" + dul.getCommodityPromotionPrice() + "/" + dul.getCommodityWeightUnit();
                        } else {
                            price_one = "￥" + dul.getCommodityBatchPrice() + "/" + dul.getCommodityWeightUnit();
                        }
                    // The first unit is orderable only if it is the default and either inventory
                    // is not shown or stock is above zero.
                    if (dul.isCommodityInventoryShow()) {
                        if (!(stock <= 0)) {
                            one = true;
                        }
                    }else
                        one = true;
                }
                // The second unit is considered only when there are exactly two units; with three
                // or more, only the first can set a price.
                if (unitList.size() == 2) {
                    //默认第二项
                    if (unitList.get(1).getCommodityUnitDefault() == 1) {
                        if (unitList.get(1).getCommodityPromotionPrice() != 0) {
                            price_two = "￥" + unitList.get(1).getCommodityPromotionPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                        } else {
                            price_two = "￥" + unitList.get(1).getCommodityBatchPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                        }
                        // This uses the first unit's inventory flag and stock, so both units are
                        // orderable together or neither is.
                        if (dul.isCommodityInventoryShow()) {
                            if (!(stock <= 0)) {
                                two = true;
                            }
                        }else
                            two = true;
                    }
                }
                // When neither unit is orderable, the count listeners are cleared in this bind.
                if (one == true && two == true) {
                    // Unit codes: 1 means both units are default and orderable, 3 only the first,
                    // 4 only the second.
                    setCountListeners(resultHolder, position, 1);

                }else if (one == true && two == false){
                    setCountListeners(resultHolder, position, 3);
                }else if (one == false && two == true){
                    setCountListeners(resultHolder, position, 4);
                }else {
                    resultHolder.nub.setOnClickListener(null);
                    resultHolder.add.setOnClickListener(null);
                    resultHolder.reduce.setOnClickListener(null);
                }
                // When inventory is shown with no stock, the add controls are hidden and zd is
                // shown. Otherwise, if both units are orderable, only the add button stays
                // visible, since nub and reduce are hidden.
                if (dul.isCommodityInventoryShow()) {
                    if (stock <= 0 ) {
                        resultHolder.add_rel.setVisibility(View.GONE);
                        resultHolder.zd.setVisibility(View.VISIBLE);
                    } else {
                        resultHolder.add_rel.setVisibility(View.VISIBLE);
                        resultHolder.zd.setVisibility(View.GONE);
                        if (one == true && two == true) {
                            resultHolder.nub.setVisibility(View.GONE);
                            resultHolder.reduce.setVisibility(View.GONE);
                        } else {
                            resultHolder.nub.setVisibility(View.VISIBLE);
                            resultHolder.reduce.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    resultHolder.add_rel.setVisibility(View.VISIBLE);
                    resultHolder.zd.setVisibility(View.GONE);
                    if (one == true && two == true) {
                        resultHolder.nub.setVisibility(View.GONE);
                        resultHolder.reduce.setVisibility(View.GONE);
                    } else {
                        resultHolder.nub.setVisibility(View.VISIBLE);
                        resultHolder.reduce.setVisibility(View.VISIBLE);
                    }
                }
                // When both units are defaults, the two price strings are joined with nothing
                // between them, e.g. "￥12.5/a" + "￥1.0/b".
                price = price_one + price_two;
            } else {
                // With no units the price stays empty and the count listeners are cleared, so taps
                // on the count controls do nothing.
                resultHolder.birthday.setText("生产日期：暂无");
                resultHolder.nub.setOnClickListener(null);
                resultHolder.add.setOnClickListener(null);
                resultHolder.reduce.setOnClickListener(null);
            }
            resultHolder.good_price.setText(price);
            if (pageListBean.getCommodityMainPic() != null) {
                ImageUtils.setImg(mContext,  resultHolder.goods_img, pageListBean.getCommodityMainPic(), 90,  90);
            } else {
                resultHolder.goods_img.setImageURI(Uri.parse(""));
            }
            // The count shown is the item's nub value as text; the listeners later update this
            // same TextView.
            String carNumber =  list.get(position).getNub()+ "";
            resultHolder.nub.setText(carNumber);
            // Only the first promotion decides the mark, and only when the item is flagged as
            // participating; INVISIBLE keeps the view's space.
            if (pageListBean.isParticipatePromotion() && pageListBean.getPromotionList().size() > 0) {
                List<PromotionListBean> list_p = pageListBean.getPromotionList();
                if (list_p.get(0).getPromotionType().equals("TEJIA")) {
                    resultHolder.suprise.setVisibility(View.VISIBLE);
                } else {
                    resultHolder.suprise.setVisibility(View.INVISIBLE);
                }
            } else {
                resultHolder.suprise.setVisibility(View.INVISIBLE);
            }
            // sale_no, the name and the price each open the detail screen for the product captured
            // at bind, sending ids as strings and type "1".
            resultHolder.sale_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent commodityIntent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);

                    commodityIntent.putExtra("commodityId", "" + pageListBean.getCommodityId());
                    commodityIntent.putExtra("commoditySupplierId", "" + pageListBean.getCommoditySupplierId());
                    commodityIntent.putExtra("type", "1");
                    mContext.startActivity(commodityIntent);
                }
            });
            resultHolder.goods_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent commodityIntent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);

                    commodityIntent.putExtra("commodityId", "" + pageListBean.getCommodityId());
                    commodityIntent.putExtra("commoditySupplierId", "" + pageListBean.getCommoditySupplierId());
                    commodityIntent.putExtra("type", "1");
                    mContext.startActivity(commodityIntent);
                }
            });
            resultHolder.good_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent commodityIntent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);

                    commodityIntent.putExtra("commodityId", "" + pageListBean.getCommodityId());
                    commodityIntent.putExtra("commoditySupplierId", "" + pageListBean.getCommoditySupplierId());
                    commodityIntent.putExtra("type", "1");
                    mContext.startActivity(commodityIntent);
                }
            });
        } else if (holder instanceof BottomViewHolder) {

            final BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.tv_no_data_name.setText("当前类别没有商品");
        }
    }

    /**
     * position and data are captured per bind, so listeners set by a later bind replace these. The
     * holder must be a ContentViewHolder or the cast throws.
     */
    private void setCountListeners(RecyclerView.ViewHolder holder, final int position, int data) {

        final ContentViewHolder holder2 = (ContentViewHolder) holder;
        // Hands the nub TextView to the item listener so the caller can change the count shown.
        holder2.nub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position, ((ContentViewHolder) holder).nub);
                }
            }
        });
        holder2.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).nub, ((ContentViewHolder) holder).reduce, 1, data);
                }
            }
        });
        // Reduce is ignored when the item's count is already 0, so the listener never receives a
        // reduce below zero.
        holder2.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).getNub() == 0) {
                    return;
                }
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).nub, ((ContentViewHolder) holder).reduce, 2, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Math.max with 0 leaves the size unchanged; list must be non-null or this throws.
        return Math.max(list.size(), 0);
    }

    /**
     * Field lookups match ids in layout_search; bind dereferences every one of them, so that
     * layout must define them all.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView suprise;
        private RelativeLayout sale_no;
        private SimpleDraweeView goods_img;
        private TextView zd;
        private TextView goods_name;
        private TextView good_price;
        private TextView birthday;

        private RelativeLayout add_rel;
        private ImageView add;
        private TextView nub;
        private ImageView reduce;


        public ContentViewHolder(View itemView) {
            super(itemView);
            suprise = itemView.findViewById(R.id.suprise);
            sale_no = itemView.findViewById(R.id.sale_no);
            goods_img = itemView.findViewById(R.id.goods_img);
            zd = itemView.findViewById(R.id.zd);

            goods_name = itemView.findViewById(R.id.goods_name);
            good_price = itemView.findViewById(R.id.good_price);
            birthday = itemView.findViewById(R.id.birthday);

            add_rel = itemView.findViewById(R.id.add_rel);
            add = itemView.findViewById(R.id.add);
            nub = itemView.findViewById(R.id.nub);
            reduce = itemView.findViewById(R.id.reduce);

        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_no_data_name;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_no_data_name = (TextView) itemView.findViewById(R.id.tv_no_data_name);
        }
    }
}
