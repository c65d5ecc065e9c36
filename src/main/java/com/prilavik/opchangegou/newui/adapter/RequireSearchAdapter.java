/*
 * Fills a RecyclerView of search results from a list of ToGoodsRightAdapterBean rows, where each
 * bean's type picks a header row, a product row or an empty-category message row. For product
 * rows, onBindViewHolder builds the price text from the first SKU or from up to two sale units,
 * decides whether the buy controls or the zd view appear, and sets the promotion badge, side text,
 * tag label and bought marker. Taps on the name, price or sale_no area open
 * NewGoodsDetailsTwoActivity. setupNumButtons sends taps on the quantity, plus and minus controls
 * to listeners that the owner registers, together with a code for the purchase mode. The owner
 * sets those listeners and then passes data through setList, which redraws every row.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.DialogSkuBeanNew;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoResultBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row layout follows each bean's own type value. The bean also carries the quantity text shown in
 * nub, which the minus button checks before it calls out.
 */
public class RequireSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int type;
    /**
     * Gets taps on the quantity text. It is null-checked before use, so leaving it unset only
     * drops those taps.
     */
    private OnItemListener onItemListener;
    /**
     * Gets plus and minus taps. It is null-checked like onItemListener.
     */
    private OnNumChangeListener onNumChangeListener;
    /**
     * Uses GoodTwoAdapter's long-press interface, not the OnLongListener declared below. The
     * long-click handlers call it without a null check, so it must be set before any product row
     * can be long-pressed.
     */
    private GoodTwoAdapter.OnLongListener onLongListener;
    /**
     * Starts empty so getItemCount works before setList is called. After setList it holds the
     * caller's own list, not a copy.
     */
    private List<ToGoodsRightAdapterBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private int selectPosition = 0;

    // 定义ITEM的类型
    public static final int ITEM_TYPE_HEADER = 1;  // 头部的ITEM的TYPE
    public static final int ITEM_TYPE_CONTENT = 2;  // 内容的ITEM的TYPE
    public static final int ITEM_TYPE_BUTTON = 3;  // 底部的ITEM的TYPE

    /**
     * Creates the inflater once from the given context. The same context later starts the details
     * activity.
     */
    public RequireSearchAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    public  void setOnItemListener(OnItemListener onClickListener) {
        this.onItemListener = onClickListener;
    }

    public void setOnNumChangeListener(OnNumChangeListener onClickListener) {
        this.onNumChangeListener = onClickListener;
    }

    public void setOnLongListener(GoodTwoAdapter.OnLongListener onLongListener) { this.onLongListener = onLongListener;}

    /**
     * Keeps the caller's list reference and asks for a full rebind. If the caller changes that
     * list later, the rows only update after another notify call.
     */
    public void setList(List<ToGoodsRightAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps bean type 1, 2 and 3 one-to-one onto the header, content and bottom view types. Any
        // other value returns 0.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header row inflates a layout but binds nothing to it. onBindViewHolder only fills
        // content and bottom holders.
        if(viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item,parent,false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.layout_search, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, parent, false));
        }
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ContentViewHolder and BottomViewHolder rows get data. Header rows show their layout
        // as inflated.
        if(holder instanceof ContentViewHolder) {
            final ContentViewHolder holder1 = (ContentViewHolder) holder;
            final StoreClassificationRightResultBean.PageListBean item = list.get(position).getPageListBean();
            // The product name goes through URLDUtils.URLDUtils before it is shown.
            holder1.goods_name.setText(URLDUtils.URLDUtils(item.getCommodityName()));
            List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitList = item.getUnitList();
            String price1 = "";
            String price2 = "";

            List<DialogSkuBeanNew.SkuListBean> skuList1 = item.getSkuList();
            if (skuList1 != null && item.getSkuList().size() > 0) {
                setupNumButtons(holder, position, 2);
                String price = item.getSkuList().get(0).getSkuPrice();
                holder1.good_price.setText("￥" + price);
                price1 = "￥" + price;
                holder1.add_rel.setVisibility(View.VISIBLE);
                holder1.zd.setVisibility(View.GONE);
            } else if (unitList != null && unitList.size() != 0) {
                // Only the first unit supplies the production date, the stock figure and the
                // inventory-display flag. A second unit is used only for its price.
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitList.get(0);

                if(unitListBean.getCommodityBirthDay() != null){
                    holder1.birthday.setText("生产日期：" + Strings.stampToDates(unitListBean.getCommodityBirthDay()));
                }else {
                    holder1.birthday.setText("生产日期：" + "暂无");
                }


                // Double.parseDouble throws if the virtual-store value is null or not numeric, so
                // every first unit must carry a numeric stock string.
                double inventory = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                boolean a = false;
                boolean b = false;

                // Flag a means the first unit can be bought. It is set only when that unit's
                // default flag is 1. The price is the promotion price unless that price is the
                // string "0", in which case the batch price is used, followed by "/" and the
                // weight unit.
                if (unitListBean.getCommodityUnitDefault() == 1) {
                    if (!unitListBean.getCommodityPromotionPrice().equals("0")) {
                        price1 = "￥" + unitListBean.getCommodityPromotionPrice() + "/" + unitListBean.getCommodityWeightUnit();
                        a = true;
                    } else {
                        price1 = "￥" + unitListBean.getCommodityBatchPrice() + "/" + unitListBean.getCommodityWeightUnit();
                        a = true;
                    }

                    // When the stock count is meant to be shown, zero or negative stock makes the
                    // unit unbuyable even though price1 keeps its text.
                    if (unitListBean.isCommodityInventoryShow()) {
                        if (inventory <= 0) {
                            a = false;
                        }
                    }
                } else if (unitListBean.getCommodityUnitDefault() == 0) {
                    a = false;
                }
                // Flag b applies only when there are exactly two units. The second unit's price
                // follows the same promotion-or-batch rule, but its stock check reuses the first
                // unit's inventory flag and count.
                if (unitList.size() == 2) {
                    if (unitList.get(1).getCommodityUnitDefault() == 1) {
                        if (!unitList.get(1).getCommodityPromotionPrice().equals("0")) {
                            price2 = "￥" + unitList.get(1).getCommodityPromotionPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                            b = true;
                        } else {
                            price2 = "￥" + unitList.get(1).getCommodityBatchPrice() + "/" + unitList.get(1).getCommodityWeightUnit();
                            b = true;
                        }
                        if (unitListBean.isCommodityInventoryShow()) {
                            if (inventory <= 0) {
                                b = false;
                            }
                        }
                    } else {
                        b = false;
                    }
                } else {
                    b = false;
                }

                // Combines a and b into a mode code. Both give 1, only the first unit gives 3,
                // only the second gives 4, and neither gives 0. setupNumButtons runs only for a
                // nonzero code, so a row with code 0 adds no button listeners here.
                int shoping = 0;
                if (a && b) {
                    shoping = 1;
                    setupNumButtons(holder, position, 1);
                } else if (a) {
                    shoping = 3;
                    setupNumButtons(holder, position, 3);
                } else if (b) {
                    shoping = 4;
                    setupNumButtons(holder, position, 4);
                } else {
                    shoping = 0;
                }
                // In mode 1 both units are buyable, so only the add button stays visible and the
                // quantity and minus controls are hidden. Modes 3 and 4 show all three. In mode 0
                // the zd view replaces the whole add_rel area.
                if(shoping !=0){
                    if(unitListBean.isCommodityInventoryShow()) {
                        if(inventory <= 0){
                                holder1.add_rel.setVisibility(View.GONE);
                                holder1.zd.setVisibility(View.VISIBLE);
                        }else {
                                holder1.add_rel.setVisibility(View.VISIBLE);
                                holder1.zd.setVisibility(View.GONE);
                                if (shoping == 1){
                                    holder1.nub.setVisibility(View.GONE);
                                    holder1.reduce.setVisibility(View.GONE);
                                }else {
                                    holder1.nub.setVisibility(View.VISIBLE);
                                    holder1.reduce.setVisibility(View.VISIBLE);
                                }
                        }
                    }else {
                        holder1.add_rel.setVisibility(View.VISIBLE);
                        holder1.zd.setVisibility(View.GONE);
                        if (shoping == 1){
                            holder1.nub.setVisibility(View.GONE);
                            holder1.reduce.setVisibility(View.GONE);
                        }else {
                            holder1.nub.setVisibility(View.VISIBLE);
                            holder1.reduce.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    holder1.add_rel.setVisibility(View.GONE);
                    holder1.zd.setVisibility(View.VISIBLE);
                }
            } else {
                // With neither SKUs nor units, only the date text is set. The visibility of the
                // buy area and zd is left as it was.
                holder1.birthday.setText("生产日期：" + "暂无");
            }

            // Joins the two unit prices with no separator. For example, a first unit with
            // promotion price "12.5" per "kg" and a second unit with promotion "0", batch price
            // "60" per "box" show "￥12.5/kg￥60/box".
            String price = price1 + price2;
            holder1.good_price.setText(price);

            String goodsImg = null;
            // Any URL containing "gif" anywhere goes to the animated loader. Other URLs are loaded
            // at 90 by 90.
            if (item.getCommodityMainPic() != null) {
                goodsImg = item.getCommodityMainPic();
                if (goodsImg.contains("gif")) {
                    ImageUtils.setGif(holder1.goods_img, goodsImg);
                } else {
                    ImageUtils.setImg(mContext, holder1.goods_img, goodsImg, 90, 90);
                }

            } else {
                // When there is no main picture, the view's image URI is replaced instead of being
                // left as it was.
                Uri tr = Uri.parse("");
                holder1.goods_img.setImageURI(tr);
            }

            // The bean's num string is shown as is. It is the same value the minus button checks
            // against "0".
            holder1.nub.setText(list.get(position).getNum());

            boolean promotion = false;//判断要不要显示促销
            // The promotion badge only looks at the first promotion entry, and only when the item
            // takes part in promotions and that entry has a positive end date.
            if(item.isParticipatePromotion() && item.getRetailPromotionList() !=null && item.getRetailPromotionList().size()>0) {
                List<NewGoodsInfoResultBean.RetailPromotionListBean> retailPromotionList = item.getRetailPromotionList();
                if (retailPromotionList.get(0).getPromotionEndDate() > 0) {
                    //判断时间
                    NewGoodsInfoResultBean.RetailPromotionListBean retailPromotionListBean = item.getRetailPromotionList().get(0);
                    String sTime, eTime;
                    boolean promotionEffective = false;//判断促销时间是否有效
                    //有促销时间段，看促销时间是否过期，否就的话不显示
                    if (retailPromotionListBean.getPromotionTimeContinuity() != 1) {
                        // Builds "yyyy-MM-dd HH:mm:00" strings by adding the date part of each
                        // timestamp to the start or end time text. Today must fall within both
                        // limits, and the limits are inclusive. When continuity is 1, no time
                        // check is made.
                        sTime = TimeUtil.formatData("yyyy-MM-dd", retailPromotionListBean.getPromotionStartDate()) + " " + retailPromotionListBean.getPromotionStartTime() + ":00";
                        eTime = TimeUtil.formatData("yyyy-MM-dd", retailPromotionListBean.getPromotionEndDate()) + " " + retailPromotionListBean.getPromotionEndTime() + ":00";
                        long today = Strings.getTodayUnix();
                        if (today >= Strings.getTimeMillis(sTime) && today <= Strings.getTimeMillis(eTime)) {
                            promotionEffective = true;
                        }
                    } else {
                        promotionEffective = true;
                    }
                    // An active promotion shows the badge only when its type is "TEJIA". Other
                    // promotion types leave it hidden.
                    if (promotionEffective && retailPromotionList.get(0).getPromotionType().equals("TEJIA")) {
                        promotion = true;
                    }
                }
            }

            // INVISIBLE keeps the badge's space in the layout, so rows line up whether or not they
            // are on promotion.
            if(promotion){
                holder1.suprise.setVisibility(View.VISIBLE);
            }else {
                holder1.suprise.setVisibility(View.INVISIBLE);
            }
            // Null and empty side descriptions both collapse the view, so recycled rows never keep
            // old text.
            if(item.getCommoditySideDesc() != null && !item.getCommoditySideDesc().equals("")) {
                holder1.commoditySideDesc.setVisibility(View.VISIBLE);
                holder1.commoditySideDesc.setText(item.getCommoditySideDesc());
            }else {
                holder1.commoditySideDesc.setVisibility(View.GONE);
            }

            if(item.getCommoditySideDescStyle() != null && item.getCommoditySideDescStyle().getSpecialHead()!=null && !item.getCommoditySideDescStyle().getSpecialHead().equals("")) {
                holder1.specialHead.setVisibility(View.VISIBLE);
                String specialHead = item.getCommoditySideDescStyle().getSpecialHead();
                // Heads longer than two characters break after the second character. For example,
                // "ABCD" is shown as "AB" over "CD". A head of one or two characters stays on one
                // line.
                if(specialHead.length() > 2){
                    String text = specialHead.substring(0,2) + "\n" +specialHead.substring(2);
                    holder1.specialHead.setText(text);
                }else {
                    holder1.specialHead.setText(specialHead);
                }
            }else {
                holder1.specialHead.setVisibility(View.GONE);
            }

            // In one-click mode the row shows the tag description itself. Otherwise any non-empty
            // tag shows a fixed marked label instead. Without a tag the label is hidden.
            if(AppInfo.getInstance().isOneClick() && item.getClientCommodityTagDesc() != null && !item.getClientCommodityTagDesc().equals("")) {
                holder1.label_name.setVisibility(View.VISIBLE);
                holder1.label_name.setText(item.getClientCommodityTagDesc());
            } else if (!AppInfo.getInstance().isOneClick()&& item.getClientCommodityTagDesc() != null  && !item.getClientCommodityTagDesc().equals("")){
                holder1.label_name.setVisibility(View.VISIBLE);
                holder1.label_name.setText("已标注");
            }else {
                holder1.label_name.setVisibility(View.GONE);
            }

            // 如果采购状态
            if(item.isBuy()){
                holder1.already_go.setVisibility(View.VISIBLE);
            }else {
                holder1.already_go.setVisibility(View.GONE);
            }

            // Long presses report holder.getAdapterPosition(), which is the row's current
            // position, not the bind-time position. Returning true consumes the event.
            holder1.all_lin.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongListener.onLongItemClick(v, holder.getAdapterPosition());
                    return true;
                }
            });

            holder1.sale_no.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true here also keeps the sale_no click handler below from firing
                    // after a long press.
                    onLongListener.onLongItemClick(v, holder.getAdapterPosition());
                    return true;
                }
            });

            // The same details launch is attached to sale_no, the name and the price. Ids are
            // passed as strings by adding "" to them, and type is always "1".
            holder1.sale_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", item.getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", item.getCommoditySupplierId() + "");
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });

            holder1.goods_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", item.getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", item.getCommoditySupplierId() + "");
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });

            holder1.good_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", item.getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", item.getCommoditySupplierId() + "");
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).tv_no_data_name.setText("当前类别没有商品");
        }
    }


    /**
     * isDialog is the mode code worked out in onBindViewHolder: 2 for SKU items, and 1, 3 or 4 for
     * unit items. It is passed unchanged to the listener. Unlike the long-click handlers, these
     * handlers keep the position from the bind call.
     */
    private void setupNumButtons(final RecyclerView.ViewHolder holder, final int position,
                                 final int isDialog) {
        ContentViewHolder holder1 = (ContentViewHolder) holder;
        // Hands the listener the nub view itself, so the owner can read or change the shown
        // quantity.
        holder1.nub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position, ((ContentViewHolder) holder).nub);
                }
            }
        });

        // Reports type 1 for an increase, along with the nub and minus views, so the listener can
        // update both.
        holder1.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).nub, ((ContentViewHolder) holder).reduce, 1, isDialog);
                }
            }
        });

        holder1.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A quantity of exactly "0" stops a decrease here before the listener is asked.
                // Any other value is passed on with type 2.
                if (list.get(position).getNum().equals("0")) {
                    return;
                }
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).nub, ((ContentViewHolder) holder).reduce, 2, isDialog);
                }
            }
        });
    }


    public interface OnItemListener {
        void onItemListener(int position, TextView trueNum);

    }

    /**
     * This adapter calls the five-argument form, with type 1 for plus, 2 for minus, and isDialog
     * set to the purchase mode.
     */
    public interface OnNumChangeListener {
        void onNumChangeListener(int position, TextView etNum, ImageView mMinusImageView, int type);

        void onNumChangeListener(int position, TextView etNum, ImageView mMinusImageView, int type,int isDialog);

    }

    public interface OnLongListener{
        void onLongItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The Math.max has no effect because a list size is never negative.
        return Math.max(list.size(), 0);
    }

    // 头部的ViewHolder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no view references, matching the header branch of onBindViewHolder, which binds
         * nothing.
         */
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    // 内容的ViewHolder
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final ImageView suprise;
        private final RelativeLayout sale_no;
        private final SimpleDraweeView goods_img;

        private final TextView zd;
        private final TextView goods_name;
        private final TextView good_price;

        private final TextView birthday;
        private final RelativeLayout add_rel;
        private final ImageView add;
        private final TextView nub;
        private final ImageView reduce;
        private final AppCompatTextView commoditySideDesc;
        private final AppCompatTextView specialHead;
        private final RelativeLayout all_lin;
        private final TextView already_go;
        private final TextView label_name;

        /**
         * Looks up every child view once per holder, so binding only sets text, visibility and
         * listeners on cached references.
         */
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
            commoditySideDesc = itemView.findViewById(R.id.commoditySideDesc);
            specialHead = itemView.findViewById(R.id.specialHead);
            all_lin = itemView.findViewById(R.id.all_lin);
            already_go = itemView.findViewById(R.id.already_go);
            label_name = itemView.findViewById(R.id.label_name);

        }

    }

    /**
     * Shown for bean type 3. onBindViewHolder sets its text to the message that the current
     * category has no products.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_no_data_name;

        public BottomViewHolder(View view) {
            super(view);
            tv_no_data_name = view.findViewById(R.id.tv_no_data_name);
        }
    }
}
