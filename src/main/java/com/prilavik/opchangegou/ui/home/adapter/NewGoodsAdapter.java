/*
 * Feeds a RecyclerView of goods rows built from NewGoodsAdapterBean items, choosing one of three
 * layouts per item from the bean's type but filling only the content rows. A content row shows
 * birthday, name, picture, a price per default unit (or the first SKU price), an inventory line
 * and a sold-out overlay, then picks between a cart icon and a quantity stepper. Add, minus,
 * quantity and cart clicks go to listeners the host registers through the setters, with the row
 * position and two flags saying which units carry a default price. The host supplies data through
 * setList or setItemList, and the adapter keeps that same list object.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.home.activity.NewGoodsDetailsActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.home.bean.NewGoodsAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * item的类型
     */
    public static final int ITEM_TYPE_HEADER = 1;
    /**
     * Type values match NewGoodsAdapterBean.getType() one to one; getItemViewType returns them and
     * onCreateViewHolder switches on them.
     */
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Starts empty so getItemCount returns 0 before setList is first called; setList and
     * setItemList replace it with the caller's own list object.
     */
    private List<NewGoodsAdapterBean> list = new ArrayList<>();
    private NewGoodsAdapter.OnMinusListener onMinusListener;
    private NewGoodsAdapter.OnAddListener onAddListener;
    private NewGoodsAdapter.OnSkuAddListener onSkuAddListener;
    private NewGoodsAdapter.OnNumListener onNumListener;
    private NewGoodsAdapter.OnItemListener onItemListener;
    /**
     * Display mode from the two-argument constructor, left at 0 by the one-argument one; when it
     * is 1, every content row hides both the cart icon and the quantity stepper.
     */
    private int type;

    public NewGoodsAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public NewGoodsAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);
    }


    public void setOnMinusListener(NewGoodsAdapter.OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    public void setOnAddListener(NewGoodsAdapter.OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnSkuAddListener(NewGoodsAdapter.OnSkuAddListener onSkuAddListener) {
        this.onSkuAddListener = onSkuAddListener;
    }

    public void setOnNumListener(NewGoodsAdapter.OnNumListener onNumListener) {
        this.onNumListener = onNumListener;
    }

    public void setOnItemListener(NewGoodsAdapter.OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    /**
     * Because the caller's list is kept as is, later in-place changes to it show up here on the
     * next bind.
     */
    public void setList(List<NewGoodsAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //局部更新
    public void setItemList(List<NewGoodsAdapterBean> list, int position) {
        // Replaces the whole list but notifies only this position, so rows at other positions stay
        // as drawn until they are bound again.
        this.list = list;
        notifyItemChanged(position);
    }

    /**
     * For callers that changed the shared list in place and only need this one row rebound.
     */
    public void setItemChage(int position) {
        notifyItemChanged(position);
    }

    /**
     * 根据view的position判断出应该属于 Header还是 content
     */
    @Override
    public int getItemViewType(int position) {
        // Any type other than 1, 2 or 3 falls through to 0, which onCreateViewHolder has no branch
        // for and answers with null, so each bean must carry one of those three types.
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    /**
     * 创建ViewHolder,我们对Item布局进行加载获取view传入ViewHolder对象中
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use recycler_buy_item and footer rows promotion_adapter_bottom_item; neither
        // of their holders has data bound to it.
        if (viewType == ITEM_TYPE_HEADER) {
            RecyclerView.ViewHolder holder = new NewGoodsAdapter.HeaderViewHolder(mLayoutInflater.inflate(
                    R.layout.recycler_buy_item, parent, false));
            return holder;
        } else if (viewType == ITEM_TYPE_CONTENT) {
            RecyclerView.ViewHolder holder = new NewGoodsAdapter.ContentViewHolder(mLayoutInflater.inflate(
                    R.layout.new_goods_adapter_content_item, parent, false));
            return holder;
        } else if (viewType == ITEM_TYPE_BUTTON) {
            RecyclerView.ViewHolder holder = new NewGoodsAdapter.BottomViewHolder(mLayoutInflater.inflate(
                    R.layout.promotion_adapter_bottom_item, parent, false));
            return holder;
        }


        return null;
    }

    /**
     * ViewHolder 可以用于绑定数据
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        // Header and bottom holders get no binding; only ContentViewHolder rows are filled below.
        if (holder1 instanceof BottomViewHolder) {

        } else if (holder1 instanceof ContentViewHolder) {

            List<NewRecommendResultBean.UnitListBean> mUnitListBeans = null;
            // flag and flag1 become 1 when unit 0 or unit 1 is a default unit whose price is
            // shown; they drive the cart or stepper choice and are passed to the click listeners.
            int flag = 0, flag1 = 0;

            // Reads of index 0 below expect at least one unit in the list; index 0 is treated as
            // the main unit and index 1 as the secondary one.
            mUnitListBeans = list.get(position).getNewRecommendResultBean().getUnitList();

            NewRecommendResultBean mNewRecommendResultBean = list.get(position).getNewRecommendResultBean();
            //赋值
            //生日
            if (mUnitListBeans.get(0).getCommodityBirthDay() != null) {
                // The birthday stamp is formatted by the detail activity's static helper; a null
                // stamp shows the placeholder text instead.
                String time = NewGoodsDetailsActivity.stampToDates(mUnitListBeans.get(0).getCommodityBirthDay());
                ((ContentViewHolder) holder1).tv_birthday.setText(time);
            } else {
                ((ContentViewHolder) holder1).tv_birthday.setText("暂无");
            }
            //数量
            ((ContentViewHolder) holder1).tv_num.setText(list.get(position).getOtNum() + "");
            ((ContentViewHolder) holder1).ot_lin.setVisibility(View.VISIBLE);
            //价格和组装购物车
            if (mNewRecommendResultBean.getSkuList() != null && mNewRecommendResultBean.getSkuList().size() > 0) {
                ((ContentViewHolder) holder1).tv_goods_money.setText("￥" + mNewRecommendResultBean.getSkuList().get(0).getSkuPrice());
                ((ContentViewHolder) holder1).tv_goods_unit.setText("");
                ((ContentViewHolder) holder1).ll_om.setVisibility(View.INVISIBLE);
            } else {
                // Without SKUs the price comes from the units: one unit shows its price only if it
                // is the default, two units fill the main and secondary blocks independently, and
                // any other count hides both. ot_lin is set visible just above so a recycled
                // holder hidden by an earlier row is reset.
                if (mUnitListBeans.size() == 1) {
                    if (mUnitListBeans.get(0).getCommodityUnitDefault() == 1) {
                        // Example: a single unit with default 1, promotion price "0" and batch
                        // price "8.5" shows ￥8.5 followed by a slash and its weight unit, and flag
                        // becomes 1.
                        flag = 1;
                        ((ContentViewHolder) holder1).tv_goods_money.setText("￥" + publicF(mUnitListBeans, 0));
                        ((ContentViewHolder) holder1).tv_goods_unit.setText("/" + mUnitListBeans.get(0).getCommodityWeightUnit());
                        ((ContentViewHolder) holder1).ll_om.setVisibility(View.INVISIBLE);
                    } else {
                        ((ContentViewHolder) holder1).ot_lin.setVisibility(View.INVISIBLE);
                        ((ContentViewHolder) holder1).ll_om.setVisibility(View.INVISIBLE);
                    }
                } else if (mUnitListBeans.size() == 2) {
                    if (mUnitListBeans.get(0).getCommodityUnitDefault() == 1) {
                        flag = 1;
                        ((ContentViewHolder) holder1).tv_goods_money.setText("￥" + publicF(mUnitListBeans, 0));
                        ((ContentViewHolder) holder1).tv_goods_unit.setText("/" + mUnitListBeans.get(0).getCommodityWeightUnit());
                    } else {
                        ((ContentViewHolder) holder1).ot_lin.setVisibility(View.INVISIBLE);

                    }
                    // The secondary price block ll_om becomes visible only in this branch; every
                    // other path leaves it invisible.
                    if (mUnitListBeans.get(1).getCommodityUnitDefault() == 1) {
                        flag1 = 1;
                        ((ContentViewHolder) holder1).ll_om.setVisibility(View.VISIBLE);
                        ((ContentViewHolder) holder1).tv_goods_om_money.setText("￥" + publicF(mUnitListBeans, 1));
                        ((ContentViewHolder) holder1).tv_goods_om_unit.setText("/" + mUnitListBeans.get(1).getCommodityWeightUnit());
                    } else {
                        ((ContentViewHolder) holder1).ll_om.setVisibility(View.INVISIBLE);

                    }

                } else {
                    ((ContentViewHolder) holder1).ot_lin.setVisibility(View.INVISIBLE);
                    ((ContentViewHolder) holder1).ll_om.setVisibility(View.INVISIBLE);
                }

            }

            ((ContentViewHolder) holder1).adddelete.setVisibility(View.INVISIBLE);
            //商品名称
            ((ContentViewHolder) holder1).tv_goods_name.setText(URLDUtils.URLDUtils(list.get(position).getNewRecommendResultBean().getCommodityName()));
            //商品图片
            if ((list.get(position).getNewRecommendResultBean().getCommodityMainPic() != null)) {
                //商品列表
                Glide.with(mContext)
                        //图片资源
                        .load(list.get(position).getNewRecommendResultBean().getCommodityMainPic())
                        //异常时候显示的图片
                        .error(R.mipmap.aaa)
                        //不跳过内存缓存
                        .skipMemoryCache(false)
                        //磁盘缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        //显示图片
                        .into(((ContentViewHolder) holder1).iv_goods_pic);
            } else {
                // A request into the same view is still made when there is no picture, which
                // replaces any request the recycled holder held for an earlier row.
                Glide.with(mContext)
                        //图片资源
                        .load("")
                        //异常时候显示的图片
                        .error(R.mipmap.aaa)
                        //不跳过内存缓存
                        .skipMemoryCache(false)
                        //磁盘缓存
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        //显示图片
                        .into(((ContentViewHolder) holder1).iv_goods_pic);
            }

            int commodityInventory1, commodityInventory2;

            // flag2 and flag3 record whether unit 0 or unit 1 counts as available (stock above
            // zero or the plentiful wording); if both stay 0 the sold-out overlay is shown.
            int flag2 = 0, flag3 = 0;
            // dq collects the inventory label from the stock prefix; comparing it with the bare
            // prefix later tells whether unit 0 already added text, which decides whether a slash
            // separator goes in first.
            String dq = "库存：", dqq = "库存：";

            List<NewRecommendResultBean.UnitListBean> unit = list.get(position).getNewRecommendResultBean().getUnitList();

            // Virtual stock arrives as a decimal string and is truncated to int, e.g. "12.7"
            // becomes 12; a string that does not parse as a number throws NumberFormatException.
            commodityInventory1 = (int) Double.parseDouble(unit.get(0).getCommodityVirtualStore());
            //默认单位为1 显示库存
            if ((unit.get(0).getCommodityUnitDefault() == 1) && (unit.get(0).isCommodityInventoryShow())) {
                // Zero or negative stock appends the sold-out text and leaves unit 0 unavailable;
                // otherwise the count and unit 0's weight unit are appended.
                if (commodityInventory1 <= 0) {
                    dq = dq + ("已售罄");
                    flag2 = 0;
                } else {
                    dq = dq + commodityInventory1 + unit.get(0).getCommodityWeightUnit();
                    flag2 = 1;
                }

                //默认单位为1 不显示库存
            } else if ((unit.get(0).getCommodityUnitDefault() == 1) && (unit.get(0).isCommodityInventoryShow() == false)) {
                // With stock display off, the plentiful wording is shown and unit 0 counts as
                // available whatever the stock is.
                dq = dq + ("富裕");

                flag2 = 1;


            }

            // The secondary unit's branches test unit 1's default flag but read the show-inventory
            // flag from unit 0, and reuse unit 0's stock in commodityInventory1.
            if (unit.size() == 2) {
                // 默认单位为1 显示库存
                if ((unit.get(1).getCommodityUnitDefault() == 1) && (unit.get(0).isCommodityInventoryShow())) {
                    if (commodityInventory1 <= 0) {
                        if (dq.equals("库存：")) {
                            dq = dq + ("已售罄");

                        } else {
                            dq = dq + ("/已售罄");
                        }

                        flag3 = 0;
                    } else {
                        // Unit 1's multiple is parsed as a double and truncated to int before it
                        // divides the main stock.
                        commodityInventory2 = (int) Double.valueOf(unit.get(1).getCommodityMultiple()).doubleValue();
                        if (dq.equals("库存：")) {
                            // The division is integer division before Math.round, so the result is
                            // already floored: stock 25 with multiple 6 shows 4.
                            dq = dq + Math.round(commodityInventory1 / commodityInventory2) + unit.get(1).getCommodityWeightUnit();
                        } else {
                            dq = dq + "/" + Math.round(commodityInventory1 / commodityInventory2) + unit.get(1).getCommodityWeightUnit();
                        }
                        flag3 = 1;

                    }
                    //默认单位为1 不显示库存
                } else if ((unit.get(1).getCommodityUnitDefault() == 1) && (unit.get(0).isCommodityInventoryShow() == false)) {
                    if (dq.equals("库存：")) {
                        dq = dq + ("富裕");
                    } else {
                        dq = dq + ("/富裕");
                    }
                    flag3 = 1;

                } else {
                    flag3 = 0;
                }


            }

            ((ContentViewHolder) holder1).tv_inventory.setText(dq);
            // The sold-out picture and text are hidden as soon as either unit is available.
            if (flag2 > 0 || flag3 > 0) {
                ((ContentViewHolder) holder1).iv_goods_pics.setVisibility(View.GONE);
                ((ContentViewHolder) holder1).txt.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder1).iv_goods_pics.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder1).txt.setVisibility(View.VISIBLE);
            }


            // With SKUs only the cart icon shows; without them the cart icon shows only when both
            // units have default prices, otherwise the quantity stepper.
            if (list.get(position).getNewRecommendResultBean().getSkuList() != null && list.get(position).getNewRecommendResultBean().getSkuList().size() > 0) {
                ((ContentViewHolder) holder1).iv_shop.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder1).ll_ot_num.setVisibility(View.GONE);
            } else {
                if (flag == 1 && flag1 == 1) {
                    ((ContentViewHolder) holder1).iv_shop.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder1).ll_ot_num.setVisibility(View.INVISIBLE);
                } else {
                    ((ContentViewHolder) holder1).iv_shop.setVisibility(View.GONE);
                    ((ContentViewHolder) holder1).ll_ot_num.setVisibility(View.VISIBLE);
                }
            }
            // Applied last so it overrides the choice just made.
            if (type == 1) {
                ((ContentViewHolder) holder1).ll_ot_num.setVisibility(View.GONE);
                ((ContentViewHolder) holder1).iv_shop.setVisibility(View.GONE);
            }
            // The flags are copied into finals so the click listeners can capture them; the
            // captured position is the one from this bind and changes only when the row is bound
            // again.
            final int aa = flag, bb = flag1;
            ((ContentViewHolder) holder1).iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddListener != null) {
                        // The add listener also receives the clicked row's add icon view.
                        onAddListener.onAddListener(position, ((ContentViewHolder) holder1).iv_add, aa, bb);
                    }
                }
            });
            ((ContentViewHolder) holder1).iv_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMinusListener != null) {
                        onMinusListener.onMinusListener(position, aa, bb);
                    }
                }
            });
            ((ContentViewHolder) holder1).tv_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNumListener != null) {
                        onNumListener.onNumListener(position, aa, bb);
                    }
                }
            });
            ((ContentViewHolder) holder1).iv_shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSkuAddListener != null) {
                        onSkuAddListener.onSkuAddListener(position);
                    }
                }
            });
            ((ContentViewHolder) holder1).iv_goods_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picture bypasses the listeners and starts
                    // NewGoodsDetailsTwoActivity directly, passing the id and supplier id as
                    // strings and a fixed type of "1".
                    Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    //id
                    intent.putExtra("commodityId", list.get(position).getNewRecommendResultBean().getCommodityId() + "");
                    //供应商
                    intent.putExtra("commoditySupplierId", list.get(position).getNewRecommendResultBean().getCommoditySupplierId() + "");
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Returns unit i's promotion price unless it is exactly the string "0", then the batch price;
     * e.g. promotion "0" with batch "12.5" gives "12.5", promotion "9.9" gives "9.9". A null
     * promotion price throws NullPointerException.
     */
    private String publicF(List<NewRecommendResultBean.UnitListBean> list, int i) {
        if (!list.get(i).getCommodityPromotionPrice().equals("0")) {
            return list.get(i).getCommodityPromotionPrice();
        } else {
            return list.get(i).getCommodityBatchPrice();
        }
    }

    /**
     * 返回Item 的长度
     */
    @Override
    public int getItemCount() {
        // Same as list.size(); an empty list yields 0.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    /**
     * Holder for header rows; no views are looked up or bound.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);

        }

    }

    /*
     *初始化数据内容的holder
     * */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_inventory;
        private TextView tv_num;
        private TextView tv_goods_om_money;
        private TextView tv_goods_om_unit;
        private TextView tv_goods_name;
        private TextView tv_goods_money;
        private TextView tv_goods_unit;
        private ImageView iv_goods_pic;
        private ImageView iv_shop;
        private ImageView iv_minus;
        private ImageView iv_add;
        private LinearLayout ll_om;
        private LinearLayout ll_ot_num;
        private LinearLayout adddelete;
        private LinearLayout ot_lin;
        private TextView tv_birthday;
        private TextView om_old_money;
        private ImageView iv_goods_pics;
        private TextView txt;

        /**
         * Looks up every row view once here; onBindViewHolder then reuses these references for
         * each row the holder is bound to.
         */
        public ContentViewHolder(View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.txt);
            iv_goods_pics = (ImageView) itemView.findViewById(R.id.iv_goods_pics);
            adddelete = (LinearLayout) itemView.findViewById(R.id.adddelete);
            ot_lin = (LinearLayout) itemView.findViewById(R.id.ot_lin);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);//商品图片
            iv_minus = (ImageView) itemView.findViewById(R.id.iv_minus);//减少
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);//增加
            iv_shop = (ImageView) itemView.findViewById(R.id.iv_shop);//购物车
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);//商品名称
            tv_goods_money = (TextView) itemView.findViewById(R.id.tv_goods_money);//商品价格
            tv_goods_unit = (TextView) itemView.findViewById(R.id.tv_goods_unit);//商品单位
            tv_goods_om_money = (TextView) itemView.findViewById(R.id.tv_goods_om_money);//商品副单位价格
            tv_goods_om_unit = (TextView) itemView.findViewById(R.id.tv_goods_om_unit);//商品副单位单位
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);//商品数量
            tv_inventory = (TextView) itemView.findViewById(R.id.tv_inventory);//商品库存
            ll_om = (LinearLayout) itemView.findViewById(R.id.ll_om);//副单位
            ll_ot_num = (LinearLayout) itemView.findViewById(R.id.ll_ot_num);//加入购物车
            tv_birthday = (TextView) itemView.findViewById(R.id.tv_birthday);//生日
            om_old_money = (TextView) itemView.findViewById(R.id.tv_goods_om_old_money);//副单位原价
        }

    }

    /**
     * Holder for footer rows; like the header it binds nothing.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);

        }

    }


    public interface OnMinusListener {
        /**
         * flag and flag1 are the bind-time default-price flags of unit 0 and unit 1 for that row.
         */
        void onMinusListener(int position, int flag, int flag1);
    }

    public interface OnAddListener {
        /**
         * Carries the same position and flags as the minus callback, plus the add icon view of the
         * clicked row.
         */
        void onAddListener(int position, ImageView sharedImageView, int flag, int flag1);
    }

    public interface OnSkuAddListener {
        /**
         * Fired from the cart icon with only the row position.
         */
        void onSkuAddListener(int position);
    }

    public interface OnNumListener {
        /**
         * Fired when the quantity text is tapped, with the same position and flags as add and
         * minus.
         */
        void onNumListener(int position, int flag, int flag1);
    }

    public interface OnItemListener {
        void onItemListener(int position);
    }
}
