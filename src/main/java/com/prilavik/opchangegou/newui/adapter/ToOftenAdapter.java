/*
 * Binds a list of ToGoodsRightAdapterBean rows into a RecyclerView, showing either a product card
 * or a "no goods in this category" placeholder depending on each row's type field. For product
 * rows, onBindViewHolder derives price text, stock text, minimum order quantity, promotion badge,
 * purchase history and label visibility from the row's PageListBean and its unit list. It then
 * settles an add-button mode and passes it to cli. cli wires the count, plus, minus and check
 * views to the listeners given through the setters, forwarding the position and that mode. The
 * click handlers read the listener fields when tapped, so a listener set after binding still takes
 * effect.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.bean.StoreClassificationRightResultBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsRightAdapterBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoResultBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToOftenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type returned for rows whose bean type is 3; these inflate the empty-state layout and
     * only get the placeholder message.
     */
    private final int ITEM_TYPE_BUTTON = 3;//底部
    /**
     * View type for rows whose bean type is 4, inflated as the product card; any other bean type
     * maps to view type 0.
     */
    private final int ITEM_TYPE_NEW = 4;//新
    private Context mContext;
    /**
     * Backing rows; the three-argument constructor and setList store the caller's list reference,
     * so later changes made by the caller need a notify call to show.
     */
    private List<ToGoodsRightAdapterBean> list = new ArrayList<>();
    private int selectPosition = 0;
    private LayoutInflater mLayoutInflater;
    /**
     * Screen mode from the three-argument constructor: 1 shows "被订N次" from summed unit sale times,
     * 2 shows "订过N次" from purchase totals, anything else hides the count; modes 1 and 2 also stop
     * a tap from opening the detail page.
     */
    private int type;

    /**
     * Leaves type at 0 and the list empty, so rows built this way show no order count and open the
     * detail page on tap.
     */
    public ToOftenAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public ToOftenAdapter(Context context, List<ToGoodsRightAdapterBean> list, int type) {
        this.list = list;
        mContext = context;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(mContext);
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
     * Takes GoodTwoAdapter's long-click interface rather than the OnLongListener declared in this
     * class.
     */
    public void setOnLongListener(GoodTwoAdapter.OnLongListener onLongListener) {
        this.onLongListener = onLongListener;
    }


    private OnItemListener onItemListener;
    private OnNumChangeListener onNumChangeListener;
    private OnCheckListener onCheckListener;
    private GoodTwoAdapter.OnLongListener onLongListener;


    public interface OnItemListener {
        /**
         * The type argument carries the add-button mode that cli received for the row.
         */
        void onItemListener(int position, TextView tv_num, int type);
    }

    /**
     * The second overload also passes the add-button mode as its last argument, after the 1 (add)
     * or 2 (subtract) action.
     */
    public interface OnNumChangeListener {
        void onNumChangeListener(int position, TextView tv_num, ImageView iv_minus, int type);

        //type ==1 添加   2 为减少
        void onNumChangeListener(int position, TextView tv_num, ImageView iv_minus, int type, int ss);
    }

    public interface OnCheckListener {
        void onCheckListener(int position, boolean isCheck);
    }

    public interface OnLongListener {
        void onLongItemClick(View view, int position);
    }

    /**
     * Replaces the backing list by reference and rebinds every visible row.
     */
    public void setList(List<ToGoodsRightAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Reads the bean's own type field for each position; a position outside the list throws from
     * list.get.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 3) {

            return ITEM_TYPE_BUTTON;
        } else if (list.get(position).getType() == 4) {
            return ITEM_TYPE_NEW;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the item view
        // itself.
        if (viewType == ITEM_TYPE_NEW) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.layout_new_often_buy, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, parent, false));
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Product rows pass through stages in order: price and stock from SKUs or units, promotion
        // badge, count and minus visibility, add button or sold-out marker, order count, image,
        // labels, last and average purchase data, then tap handlers.
        if (holder1 instanceof ContentViewHolder) {
            ContentViewHolder holder = (ContentViewHolder) holder1;
            StoreClassificationRightResultBean.PageListBean pageListBean = list.get(position).getPageListBean();

            holder.commodity_name.setText(URLDUtils.URLDUtils(pageListBean.getCommodityName()));
            List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitList = pageListBean.getUnitList();
            //加号的显示类型
            int xz = 0;
            long saleTimes = 0;
            // Cleared first because a recycled holder keeps its earlier stock text, and the SKU
            // and no-unit branches do not write it.
            holder.inventory.setText("");
            // A SKU item shows only the first SKU's price with no unit suffix and hides the second
            // price line.
            if (pageListBean.getSkuList() != null && pageListBean.getSkuList().size() > 0) {
                cli(holder, position, 2);
                String mSkuPrice = pageListBean.getSkuList().get(0).getSkuPrice();
                //显示价格
                xz = 2;
                holder.commodity_money.setText("￥" + mSkuPrice);
                holder.commodity_money.setVisibility(View.VISIBLE);
                holder.commodity_om_money.setVisibility(View.GONE);
            } else if (unitList == null || unitList.size() == 0) {
                holder.tv_production_date.setText("生产日期：暂无");
                cli(holder, position, 0);
            } else {
                int omAdd = 0;

                //假如说有默认的起订量
                StringBuilder mop = new StringBuilder();
                mop.append("起订量");
                mop.append("：");

                // Collects the minimum order quantity of every default unit; a quantity of 0 is
                // shown as 1. Because the ternary mixes int and double it yields a double, so
                // units with moq "0" 箱 and "12" 斤 give "起订量：1.0箱 , 12.0斤".
                for (int i = 0; i < unitList.size(); i++) {
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean =
                            unitList.get(i);


                    if (unitListBean.getCommodityUnitDefault() == 1) {
                        // parseDouble throws on a null or non-numeric moq string.
                        double v = Double.parseDouble(unitListBean.getCommodityMoq());
                        // Matching the bare prefix means nothing has been appended yet, so the
                        // first entry gets no leading separator.
                        if (mop.toString().equals("起订量：")) {
                            mop.append(v == 0 ? 1 : v);
                            mop.append(unitListBean.getCommodityWeightUnit());
                        } else {
                            mop.append(" , ");
                            mop.append(v == 0 ? 1 : v);
                            mop.append(unitListBean.getCommodityWeightUnit());
                        }
                    }
                }
                // The first unit is treated as the main unit: production date, sale times, stock
                // quantity and main price all come from it.
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitList.get(0);
                String commodityBirthDay = unitListBean.getCommodityBirthDay();
                // The birthday string is read as epoch milliseconds by stampToDates.
                if (commodityBirthDay != null) {
                    holder.tv_production_date.setText("生产日期：" + stampToDates(commodityBirthDay));
                } else {
                    holder.tv_production_date.setText("生产日期：暂无");
                }
                if (unitListBean.getCommoditySaleTimes() != null) {
                    saleTimes = saleTimes + unitListBean.getCommoditySaleTimes();
                }
                String kc = "库存：";
                // Stock is counted in main-unit quantity and is also used to derive the second
                // unit's stock below.
                double virtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                int commodityUnitDefault = unitListBean.getCommodityUnitDefault();


                // The main price line appears only when the first unit is a default unit;
                // otherwise xz stays 0 and the stock text stays the bare "库存：".
                if (commodityUnitDefault == 1) {
                    holder.commodity_money.setVisibility(View.VISIBLE);
                    String mPrice;
                    String commodityPromotionPrice = unitListBean.getCommodityPromotionPrice();
                    // A promotion price of "0" means no promotion, so the batch price is used
                    // instead; equals is called on the value itself.
                    if (!commodityPromotionPrice.equals("0")) {
                        //有促销价格时用促销价格
                        mPrice = unitListBean.getCommodityPromotionPrice();
                    } else {
                        mPrice = unitListBean.getCommodityBatchPrice();
                    }

                    holder.commodity_money.setText("￥" + mPrice + "/" + unitListBean.getCommodityWeightUnit());

                    //显示库存
                    if (unitListBean.isCommodityInventoryShow() && virtualStore > 0) {
                        kc = kc + unitListBean.getCommodityVirtualStore() + unitListBean.getCommodityWeightUnit();
                        xz = 1;
                    } else if (unitListBean.isCommodityInventoryShow() && virtualStore <= 0) {
                        kc = kc + "已售罄";
                        xz = 0;
                    } else {
                        kc = kc + "富裕";
                        xz = 1;
                    }

                } else {
                    holder.commodity_money.setVisibility(View.GONE);
                }


                // A second unit is considered only when there are exactly two units and the second
                // one is a default unit.
                if (unitList.size() == 2) {
                    if (unitList.get(1).getCommodityUnitDefault() == 1) {
                        final StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = unitList.get(1);

                        holder.commodity_om_money.setVisibility(View.VISIBLE);
                        String price;
                        String commodityPromotionPrice1 = unitListBean1.getCommodityPromotionPrice();
                        if (!commodityPromotionPrice1.equals("0")) {
                            //有促销价格时用促销价格
                            price = unitListBean1.getCommodityPromotionPrice();
                        } else {
                            price = unitListBean1.getCommodityBatchPrice();
                        }
                        if (unitListBean1.getCommoditySaleTimes() != null) {
                            saleTimes = saleTimes + unitListBean1.getCommoditySaleTimes();
                        }
                        holder.commodity_om_money.setText("￥" + price + "/" + unitListBean1.getCommodityWeightUnit());
                        //显示库存

                        if (unitListBean.isCommodityInventoryShow() && virtualStore > 0) {


                            int i = unitListBean1.getCommodityMultiple();
                            // The text is still bare when the main unit added nothing, so no "/"
                            // separator is needed.
                            if (kc.equals("库存：")) {
                                //小单位转大单位
                                long bigUnitStore = Math.round(virtualStore / i);
                                kc = kc + bigUnitStore + unitListBean1.getCommodityWeightUnit();
                            } else {
                                long bigUnitStore = Math.round(virtualStore / i);
                                kc = kc + "/" + bigUnitStore + unitListBean1.getCommodityWeightUnit();
                            }
                            omAdd = 1;
                        } else if (unitListBean.isCommodityInventoryShow() && virtualStore <= 0) {
                            if (kc.equals("库存：")) {
                                kc = kc + "已售罄";
                            } else {
                                kc = kc + "/" + "已售罄";
                            }

                            omAdd = 0;
                        } else {
                            if (kc.equals("库存：")) {
                                kc = kc + "富裕";
                            } else {
                                kc = kc + "/" + "富裕";
                            }
                            omAdd = 1;
                        }
                    } else {
                        holder.commodity_om_money.setVisibility(View.GONE);
                    }
                }else {
                    holder.commodity_om_money.setVisibility(View.GONE);
                }

                // Combine the two units into one add-button mode and bind the click handlers for
                // it. When neither unit can be ordered, cli is called with mode 0.
                if (xz == 1 && omAdd == 1) {
                    // Both units orderable keeps mode 1; main unit alone becomes 3 and second unit
                    // alone becomes 4.
                    xz = 1;
                    cli(holder, position, 1);
                } else if (xz == 1) {
                    xz = 3;
                    cli(holder, position, 3);//显示主单位的加号
                } else if (omAdd == 1) {
                    xz = 4;
                    cli(holder, position, 4);
                }else {
                    xz=0;
                    cli(holder, position, 0);
                }


                // Nothing was appended when no unit is a default unit, so the line is hidden with
                // INVISIBLE, which keeps its layout space.
                if (mop.toString().equals("起订量：")) {
                    holder.tv_commodity_mop.setVisibility(View.INVISIBLE);
                }else {
                    holder.tv_commodity_mop.setVisibility(View.VISIBLE);
                    holder.tv_commodity_mop.setText(mop);
                }

                holder.inventory.setText(kc);

            }


            //是否有促销标识
            boolean isSuprise = false;
            // The badge needs the promotion flag, a non-empty promotion list, a positive end date
            // on the first promotion, an active window, and promotion type "TEJIA".
            if (pageListBean.isParticipatePromotion() && pageListBean.getRetailPromotionList() != null &&
                    pageListBean.getRetailPromotionList().size() > 0) {

                List<NewGoodsInfoResultBean.RetailPromotionListBean> retailPromotionList = pageListBean.getRetailPromotionList();
                if (retailPromotionList.get(0).getPromotionEndDate() > 0) {
                    //特价是否在有效时间内
                    boolean allTimeOver = true;
                    NewGoodsInfoResultBean.RetailPromotionListBean retailPromotionListBean = pageListBean.getRetailPromotionList().get(0);
                    if (retailPromotionListBean.getPromotionTimeContinuity() != 1) {
                        // Each bound joins the promotion's formatted date, its time of day and
                        // ":00", then converts the result with Strings.getTimeMillis for
                        // comparison with Strings.getTodayUnix.
                        String otStartTime = TimeUtil.formatData("yyyy-MM-dd", retailPromotionListBean.getPromotionStartDate());
                        String otEndTime = TimeUtil.formatData("yyyy-MM-dd", retailPromotionListBean.getPromotionEndDate());

                        String otwen1 = otStartTime + " " + retailPromotionListBean.getPromotionStartTime() + ":00";
                        String otwen2 = otEndTime + " " + retailPromotionListBean.getPromotionEndTime() + ":00";
                        long today = Strings.getTodayUnix();

                        long startTime = Strings.getTimeMillis(otwen1);
                        long endTime = Strings.getTimeMillis(otwen2);
                        //判断当前时间戳是否在此特价的开始和结束区间
                        if (!(today < startTime) && !(today > endTime)) {
                            allTimeOver = true;
                        } else {
                            allTimeOver = false;
                        }
                    }

                    if (allTimeOver) {
                        if (retailPromotionList.get(0).getPromotionType().equals("TEJIA")) {
                            isSuprise = true;
                        }
                    }
                }
            }

            //设置促销标签
            if (isSuprise) {
                holder.suprise.setVisibility(View.VISIBLE);
            } else {
                holder.suprise.setVisibility(View.INVISIBLE);
            }

            //设置数量和减号是否可见
            if (xz == 1 || xz == 2) {
                holder.tv_num.setVisibility(View.INVISIBLE);
                holder.iv_minus.setVisibility(View.INVISIBLE);
            }  else if (list.get(position).getNum().equals("0")) {
                holder.tv_num.setVisibility(View.INVISIBLE);
                holder.iv_minus.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.iv_minus.setVisibility(View.VISIBLE);
            }


            // Reads back the stock text written above. Sold out in the main unit alone, or in
            // both, shows the zd marker instead of the add button, as does a row with both price
            // lines gone.
            String trim2 = holder.inventory.getText().toString();

            if (trim2.equals("库存：已售罄/已售罄")||trim2.equals("库存：已售罄")) {
                holder.iv_add.setVisibility(View.INVISIBLE);
                holder.zd.setVisibility(View.VISIBLE);
            }else if (holder.commodity_money.getVisibility()==View.GONE&&holder.commodity_om_money.getVisibility()==View.GONE){
                holder.iv_add.setVisibility(View.INVISIBLE);
                holder.zd.setVisibility(View.VISIBLE);
            }
            else {
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.zd.setVisibility(View.GONE);
            }

            // The sale-times sum is compared as a string, so only an exact total of 0 hides the
            // count.
            if (type == 1) {
                String s1 = "" + saleTimes;
                if (!s1.equals("0")) {
                    holder.buy_nub.setVisibility(View.VISIBLE);
                    holder.buy_nub.setText("被订" + s1 + "次");
                } else {
                    holder.buy_nub.setVisibility(View.INVISIBLE);
                }
            } else if (type == 2) {
                String s2 = "" + pageListBean.getPurchaseTotalTimes();
                if (!s2.equals("0")) {
                    holder.buy_nub.setVisibility(View.VISIBLE);
                    holder.buy_nub.setText("订过" + s2 + "次");
                } else {
                    holder.buy_nub.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.buy_nub.setVisibility(View.GONE);
            }

            //设置图片
            if (pageListBean.getCommodityMainPic() != null) {
                ImageUtils.setImg(mContext, holder.commodity_image, pageListBean.getCommodityMainPic(), 50, 50);
            } else {
                Uri empty = Uri.parse("");
                holder.commodity_image.setImageURI(empty);
            }
            // The count shows the row's num string, which the count and minus checks above also
            // read.
            holder.tv_num.setText(list.get(position).getNum());


            // When isOneClick is true the tag description is shown as written; otherwise a
            // non-empty tag shows only "已标注"; a null or empty tag hides the label.
            if (AppInfo.getInstance().isOneClick() && pageListBean.getClientCommodityTagDesc() != null && !pageListBean.getClientCommodityTagDesc().equals("")) {
                holder.label_name.setVisibility(View.VISIBLE);
                holder.label_name.setText(pageListBean.getClientCommodityTagDesc());
            } else if (!AppInfo.getInstance().isOneClick() && pageListBean.getClientCommodityTagDesc() != null && !pageListBean.getClientCommodityTagDesc().equals("")) {
                holder.label_name.setVisibility(View.VISIBLE);
                holder.label_name.setText("已标注");
            } else {
                holder.label_name.setVisibility(View.GONE);
            }




            if (pageListBean.isBuy()) {
                holder.already_go.setVisibility(View.VISIBLE);
            } else {
                holder.already_go.setVisibility(View.GONE);
            }



            /* 标签和图标*/
            if (pageListBean.getCommoditySideDesc() != null && !pageListBean.getCommoditySideDesc().equals("")) {
                holder.commoditySideDesc.setVisibility(View.VISIBLE);
                holder.commoditySideDesc.setText(pageListBean.getCommoditySideDesc());
            } else {
                holder.commoditySideDesc.setVisibility(View.GONE);
            }


            if (pageListBean.getCommoditySideDescStyle() != null && pageListBean.getCommoditySideDescStyle().getSpecialHead() != null
                    && !pageListBean.getCommoditySideDescStyle().getSpecialHead().equals("")) {
                holder.specialHead.setVisibility(View.VISIBLE);
                String specialHead1 = pageListBean.getCommoditySideDescStyle().getSpecialHead();
                // Headers longer than two characters are split after the second character onto two
                // lines, so "限时特价" becomes "限时\n特价".
                if (specialHead1.length() > 2) {
                    String head1 = specialHead1.substring(0, 2);
                    String head2 = specialHead1.substring(2);
                    final String s2 = head1 + "\n" + head2;
                    holder.specialHead.setText(s2);
                } else {
                    holder.specialHead.setText(specialHead1);
                }
            } else {
                holder.specialHead.setVisibility(View.GONE);
            }



            //最近一次购买份量
            boolean aBoolean = pageListBean.getLastPurchaseOtNum().doubleValue() != 0;
            boolean time1 = false;
            if (aBoolean){
                String s = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getLastPurchaseOtNum());
                holder.nubS.setText(s);
                holder.nuS_we.setText(unitList != null && unitList.size() > 0 ? unitList.get(0).getCommodityWeightUnit() : "");
                //最近一次购买时间
                if (pageListBean.getLastPurchaseTime()!=null&& pageListBean.getLastPurchaseTime()!=0){
                    String s1 = Strings.stampToDateFF(pageListBean.getLastPurchaseTime());
                    holder.time.setText(s1);
                    time1 = true;
                }else {
                    time1 = false;
                }
            }

            if (time1){
                holder.view.setVisibility(View.VISIBLE);
            }else {
                holder.view.setVisibility(View.GONE);
            }


            //最近平均购买量
            int xx = 0;
            boolean aBoolean1 = pageListBean.getAvgPurchaseOtNum().doubleValue() != 0;
            if (aBoolean1){
                String s1 = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getAvgPurchaseOtNum());
                holder.pieces.setText(s1);
                String s2 = unitList != null && unitList.size() > 0 ? unitList.get(0).getCommodityWeightUnit() : "";
                String s3 = s2 + "/次";
                holder.pieces_weight.setText(s3);
                xx = 1;
            }

            if (pageListBean.getPurchaseTimeCycle().doubleValue() != 0){
                String s = MoneyUtil.MoneyFomatWithTwoPointSS(pageListBean.getPurchaseTimeCycle());
                holder.sky.setText(s);
                xx = xx+1;
            }

            if (xx == 2){
                holder.lin_avg.setVisibility(View.VISIBLE);
            }else {
                holder.lin_avg.setVisibility(View.GONE);
            }

            // Both tap handlers are attached again on every bind. The long click asks
            // getAdapterPosition at tap time, so it reports the row's current position even if
            // rows moved after binding.
            holder.all_ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongListener.onLongItemClick(v, holder.getAdapterPosition());
                    return true;
                }
            });

            final StoreClassificationRightResultBean.PageListBean finalPageListBean = pageListBean;
            // In screen modes 1 and 2 a tap does nothing; otherwise it opens the detail page with
            // the ids as strings and "type" set to "1".
            holder.all_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1 || type == 2) {

                    } else {
                        Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                        intent.putExtra("commodityId", "" + finalPageListBean.getCommodityId());
                        intent.putExtra("commoditySupplierId", "" + finalPageListBean.getCommoditySupplierId());
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);

                    }
                }
            });

        } else if (holder1 instanceof BottomViewHolder) {
            ((BottomViewHolder) holder1).tv_no_data_name.setText("当前类别没有商品");
        }
    }


    /**
     * Holds the placeholder row's message view, looked up once when the holder is created.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_no_data_name;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_no_data_name = (TextView) itemView.findViewById(R.id.tv_no_data_name);
        }

    }


    /**
     * Sets four click listeners on each bind so they carry this row's bind-time position and
     * add-button mode. Each listener field is null-checked when tapped. The check click sends the
     * row's current checked flag, not a toggled one.
     */
    private void cli(RecyclerView.ViewHolder holder1, int position, int type) {
        ContentViewHolder holder = (ContentViewHolder) holder1;
        holder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position, holder.tv_num, type);
                }
            }
        });


        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //type ==1 添加   2 为减少
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, holder.tv_num, holder.iv_minus, 1, type);
                }
            }
        });
        holder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //type ==1 添加   2 为减少
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, holder.tv_num, holder.iv_minus, 2, type);
                }
            }
        });

        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    onCheckListener.onCheckListener(position, list.get(position).isChecked());
                }
            }
        });


    }


    /**
     * Looks up every view of the product card once when the holder is created, so binding only
     * sets values.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout all_ll;

        private final LinearLayout buy;
        private final TextView zd;
        private final ImageView iv_check;
        private final ImageView iv_add;
        private final ImageView iv_minus;
        private final SimpleDraweeView commodity_image;
        private final ImageView suprise;
        private final TextView commodity_name;
        private final TextView inventory;
        private final TextView commodity_money;
        private final TextView tv_num;
        private final TextView tv_commodity_mop;
        private final TextView commodity_om_money;
        private final TextView tv_production_date;
        private final TextView buy_nub;
        private final AppCompatTextView commoditySideDesc;
        private final AppCompatTextView specialHead;
        private final TextView already_go;
        private final TextView label_name;
        private final AppCompatTextView nuS_we;
        private final LinearLayoutCompat lin_avg;
        private final View view;
        private final AppCompatTextView time;
        private final AppCompatTextView nubS;
        private final TextView pieces;
        private final TextView pieces_weight;
        private final TextView sky;

        public ContentViewHolder(View itemView) {
            super(itemView);
            all_ll = (LinearLayout) itemView.findViewById(R.id.all_ll);


            buy = (LinearLayout) itemView.findViewById(R.id.buy);

            zd = (TextView) itemView.findViewById(R.id.zd);

            iv_check = (ImageView) itemView.findViewById(R.id.iv_check);

            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);

            iv_minus = (ImageView) itemView.findViewById(R.id.iv_minus);

            commodity_image = (SimpleDraweeView) itemView.findViewById(R.id.commodity_image);

            suprise = (ImageView) itemView.findViewById(R.id.suprise);

            commodity_name = (TextView) itemView.findViewById(R.id.commodity_name);

            inventory = (TextView) itemView.findViewById(R.id.inventory);

            commodity_money = (TextView) itemView.findViewById(R.id.commodity_money);

            tv_num = (TextView) itemView.findViewById(R.id.tv_num);

            tv_commodity_mop = (TextView) itemView.findViewById(R.id.tv_commodity_mop);

            commodity_om_money = (TextView) itemView.findViewById(R.id.commodity_om_money);

            tv_production_date = (TextView) itemView.findViewById(R.id.tv_production_date);

            buy_nub = (TextView) itemView.findViewById(R.id.buy_nub);

            commoditySideDesc = (AppCompatTextView) itemView.findViewById(R.id.commoditySideDesc);

            specialHead = (AppCompatTextView) itemView.findViewById(R.id.specialHead);

            already_go = (TextView) itemView.findViewById(R.id.already_go);


            label_name = (TextView) itemView.findViewById(R.id.label_name);

            nuS_we = (AppCompatTextView) itemView.findViewById(R.id.nuS_we);

            lin_avg = (LinearLayoutCompat) itemView.findViewById(R.id.lin_avg);

            view = (View) itemView.findViewById(R.id.view);

            time = (AppCompatTextView) itemView.findViewById(R.id.time);

            nubS = (AppCompatTextView) itemView.findViewById(R.id.nubS);

            pieces = (TextView) itemView.findViewById(R.id.pieces);

            pieces_weight = (TextView) itemView.findViewById(R.id.pieces_weight);

            sky = (TextView) itemView.findViewById(R.id.sky);
        }
    }

    /**
     * Parses the string as epoch milliseconds and formats it as yyyy-MM-dd in the device's default
     * time zone; "0" gives "1970-01-01" in UTC. A non-numeric string throws NumberFormatException.
     */
    public static String stampToDates(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * The count includes placeholder rows, since they are entries in the same list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
}
