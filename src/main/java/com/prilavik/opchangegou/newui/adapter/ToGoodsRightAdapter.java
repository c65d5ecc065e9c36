/*
 * Binds a list of rows for a RecyclerView, where each row's type field picks a header, a goods row
 * or a no-data row. For goods rows, onBindViewHolder reads the item's unit list, SKU list and
 * promotion list to set the price views, minimum-order text, inventory text and badges. From which
 * units can be ordered it chooses an isDialog code for bindClickListeners, whose count, add, minus
 * and check handlers report to the registered listeners. The adapter itself only reads each row's
 * num and checked values. The type given at construction picks the purchase-count label and
 * whether tapping a row opens the goods details screen.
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
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsInfoResultBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ToGoodsRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; they match the values 1, 2 and 3 of the row
     * bean's getType one to one.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Rows to show. Starts empty, so the one-argument constructor yields zero items until setList
     * is called.
     */
    private List<ToGoodsRightAdapterBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemListener onItemListener;
    private OnNumChangeListener onNumChangeListener;
    private OnCheckListener onCheckListener;
    /**
     * Typed with GoodTwoAdapter's long-click interface, not the nested OnLongListener declared at
     * the end of this class.
     */
    private GoodTwoAdapter.OnLongListener onLongListener;
    private int selectPosition = 0;
    /**
     * Set only by the three-argument constructor and 0 otherwise. Values 1 and 2 pick the
     * purchase-count label text and also stop a row tap from opening the details screen.
     */
    private int type;


    public ToGoodsRightAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself, so later changes made to it appear only after a
     * notify call such as the one in setList.
     */
    public ToGoodsRightAdapter(Context context, List<ToGoodsRightAdapterBean> list, int type) {
        this.list = list;
        mContext = context;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(context);

    }

    /**
     * Each listener setter may be given null, because every click handler checks its listener for
     * null before calling out.
     */
    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        onNumChangeListener = listener;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        onCheckListener = listener;
    }

    public void setOnLongListener(GoodTwoAdapter.OnLongListener listener) {
        onLongListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; with no item-level notifications
     * RecyclerView cannot animate the change.
     */
    public void setList(List<ToGoodsRightAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Maps the bean type to a view type. Any value other than 1, 2 or 3 falls through to 0.
     */
    @Override
    public int getItemViewType(int position) {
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
     * Inflates one layout per view type; the header reuses a goods content layout but nothing is
     * bound into it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.to_goods_right_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.adapter_no_data, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ToGoodsRightAdapter.HeaderViewHolder) {

        } else if (holder instanceof ToGoodsRightAdapter.ContentViewHolder) {
            final ToGoodsRightAdapter.ContentViewHolder contentHolder = (ToGoodsRightAdapter.ContentViewHolder) holder;
            final StoreClassificationRightResultBean.PageListBean pageListBean = list.get(position).getPageListBean();
            contentHolder.commodity_name.setText(URLDUtils.URLDUtils(pageListBean.getCommodityName()));
            List<StoreClassificationRightResultBean.PageListBean.UnitListBean> unitList = pageListBean.getUnitList();
            // wholesale and wholesale2 become 1 when the first or second unit is a default unit
            // that can be ordered, meaning its stock is above 0 or stock is not shown at all.
            // radioButton starts at 1, but every unit branch below overwrites it.
            int wholesale = 0;
            int wholesale2 = 0;
            int radioButton = 1;
            // Sum of the sale times of the first unit and, when it is default, the second unit; it
            // is read later only when type is 1.
            long saleTimes = 0;
            if (unitList != null && unitList.size() != 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("起订量：");
                // Only default units add to the minimum-order text. A commodityMoq of 0 is shown
                // as 1, and the double keeps its fraction when concatenated: moq "0" with unit kg
                // gives 1.0kg, and a second default unit with moq "5" adds " , 5.0" plus its unit.
                // commodityMoq must parse as a number, or Double.parseDouble throws.
                for (int i = 0; i < unitList.size(); i++) {
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitList.get(i);
                    if (unitListBean.getCommodityUnitDefault() == 1) {
                        double moq = Double.parseDouble(unitListBean.getCommodityMoq());
                        // The builder still equal to the bare prefix means no default unit has
                        // been appended yet, so no separator is needed.
                        if (builder.toString().equals("起订量：")) {
                            if (moq == 0) {
                                moq = 1;
                            }
                            builder.append(moq + unitListBean.getCommodityWeightUnit());
                        } else {
                            builder.append(" , ");
                            if (moq == 0) {
                                moq = 1;
                            }
                            builder.append(moq + unitListBean.getCommodityWeightUnit());
                        }
                    }
                }
                // The first unit alone supplies the production date, the stock figure and the
                // first price view, whatever the loop above found.
                StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean = unitList.get(0);
                if (unitListBean.getCommodityBirthDay() != null) {
                    contentHolder.tv_production_date.setText("生产日期：" + Strings.stampToDates(unitListBean.getCommodityBirthDay()));
                } else {
                    contentHolder.tv_production_date.setText("生产日期：暂无");
                }
                if (unitListBean.getCommoditySaleTimes() != null) {
                    saleTimes = saleTimes + unitListBean.getCommoditySaleTimes();
                }
                // Parsed from a string; this stock value is reused below to derive the second
                // unit's stock.
                double virtualStore = Double.parseDouble(unitListBean.getCommodityVirtualStore());
                String inventoryText;
                // A non-default first unit hides its price and leaves inventoryText as the bare
                // prefix, which the second-unit code tests to skip the slash separator.
                if (unitListBean.getCommodityUnitDefault() == 1) {
                    //单位,价格
                    contentHolder.commodity_money.setVisibility(View.VISIBLE);
                    //是否有促销
                    String moeny = !unitListBean.getCommodityPromotionPrice().equals("0") ? unitListBean.getCommodityPromotionPrice() : unitListBean.getCommodityBatchPrice();
                    // moeny is the promotion price unless that price is exactly the string "0", in
                    // which case the batch price is shown.
                    contentHolder.commodity_money.setText("￥" + moeny + "/" + unitListBean.getCommodityWeightUnit());
                    //库存判断
                    if (unitListBean.isCommodityInventoryShow() && virtualStore > 0) {
                        // Stock shown and positive: the unit can be ordered and its stock is
                        // printed followed by the unit name.
                        wholesale = 1;
                        inventoryText = "库存：" + unitListBean.getCommodityVirtualStore() + unitListBean.getCommodityWeightUnit();
                    } else if (unitListBean.isCommodityInventoryShow() && virtualStore <= 0) {
                        // Stock shown but zero or less: wholesale stays 0, so this unit alone
                        // gives the row no click handlers.
                        inventoryText = "库存：" + "已售罄";
                    } else {
                        // Stock not shown: a fixed availability text is printed and the unit still
                        // counts as orderable.
                        inventoryText = "库存：" + "富裕";
                        wholesale = 1;
                    }
                } else {
                    contentHolder.commodity_money.setVisibility(View.INVISIBLE);
                    inventoryText = "库存：";
                }


                // A second price appears only when there are exactly two units and the second is
                // default; three or more units leave it hidden.
                if (unitList.size() == 2 && unitList.get(1).getCommodityUnitDefault() == 1) {
                    StoreClassificationRightResultBean.PageListBean.UnitListBean unitListBean1 = unitList.get(1);
                    contentHolder.commodity_om_money.setVisibility(View.VISIBLE);
                    //是否有促销
                    String moeny = !unitListBean1.getCommodityPromotionPrice().equals("0") ? unitListBean1.getCommodityPromotionPrice() : unitListBean1.getCommodityBatchPrice();

                    if (unitListBean1.getCommoditySaleTimes() != null) {
                        saleTimes = saleTimes + unitListBean1.getCommoditySaleTimes();
                    }

                    contentHolder.commodity_om_money.setText("￥" + moeny + "/" + unitListBean1.getCommodityWeightUnit());
                    //库存判断
                    if (unitListBean.isCommodityInventoryShow() && virtualStore > 0) {
                        // Second-unit stock reuses the first unit's inventory flag and stock,
                        // divided by the second unit's multiple and rounded: stock 25 with
                        // multiple 6 gives 4.1667, printed as 4. When the first unit was default,
                        // the value is joined after a slash.
                        int multiple = unitListBean1.getCommodityMultiple();
                        wholesale2 = 1;
                        double stock = virtualStore / multiple;
                        if (inventoryText.equals("库存：")) {
                            inventoryText = inventoryText + Math.round(stock) + unitListBean1.getCommodityWeightUnit();
                        } else {
                            inventoryText = inventoryText + "/" + Math.round(stock) + unitListBean1.getCommodityWeightUnit();
                        }
                    } else if (unitListBean.isCommodityInventoryShow() && virtualStore <= 0) {
                        // Two sold-out units produce the sold-out text twice, joined by a slash;
                        // the add-button check further down matches that exact string.
                        if (inventoryText.equals("库存：")) {
                            inventoryText = inventoryText + "已售罄";
                        } else {
                            inventoryText = inventoryText + "/已售罄";
                        }
                    } else {
                        if (inventoryText.equals("库存：")) {
                            inventoryText = inventoryText + "富裕";
                        } else {
                            inventoryText = inventoryText + "/富裕";
                        }
                        wholesale2 = 1;
                    }
                } else {
                    contentHolder.commodity_om_money.setVisibility(View.INVISIBLE);
                }

                // The isDialog code handed to the click handlers records which units can be
                // ordered: 1 for both, 3 for only the first, 4 for only the second. With none, the
                // handlers are removed so a recycled row keeps no stale ones.
                if (wholesale == 1 && wholesale2 == 1) {
                    radioButton = 2;
                    bindClickListeners(holder, position, 1);
                } else if (wholesale == 1) {
                    radioButton = 0;
                    bindClickListeners(holder, position, 3);
                } else if (wholesale2 == 1) {
                    radioButton = 0;
                    bindClickListeners(holder, position, 4);
                } else {
                    radioButton = 0;
                    contentHolder.tv_num.setOnClickListener(null);
                    contentHolder.iv_add.setOnClickListener(null);
                    contentHolder.iv_minus.setOnClickListener(null);
                    contentHolder.iv_check.setOnClickListener(null);
                }
                // Hidden when no default unit was appended after the prefix.
                if (builder.toString().equals("起订量：")) {
                    contentHolder.tv_commodity_mop.setVisibility(View.INVISIBLE);
                } else {
                    contentHolder.tv_commodity_mop.setVisibility(View.VISIBLE);
                    contentHolder.tv_commodity_mop.setText(builder);
                }
                contentHolder.inventory.setText(inventoryText);


            } else {
                // Goods without units get the date reset, their prices, MOQ, inventory and
                // count listeners cleared, and radioButton is set to 0.
                contentHolder.tv_production_date.setText("生产日期：暂无");
                contentHolder.tv_num.setOnClickListener(null);
                contentHolder.iv_add.setOnClickListener(null);
                contentHolder.iv_minus.setOnClickListener(null);
                contentHolder.iv_check.setOnClickListener(null);
                contentHolder.commodity_money.setVisibility(View.INVISIBLE);
                contentHolder.commodity_om_money.setVisibility(View.INVISIBLE);
                contentHolder.tv_commodity_mop.setVisibility(View.INVISIBLE);
                contentHolder.inventory.setText("");
                radioButton = 0;
            }
            // For SKU goods, only the first SKU's price is shown and the second price view is
            // hidden. Date, MOQ and inventory stay as their units gave them above.
            if (pageListBean.getSkuList() != null && pageListBean.getSkuList().size() > 0) {
                // Code 2 marks SKU goods. These handlers replace any bound by the unit branch
                // above, since each setOnClickListener keeps only the last listener.
                bindClickListeners(holder, position, 2);
                radioButton = 1;
                String skuPrice = pageListBean.getSkuList().get(0).getSkuPrice();
                contentHolder.commodity_money.setText("￥" + skuPrice);
                contentHolder.commodity_money.setVisibility(View.VISIBLE);
                contentHolder.commodity_om_money.setVisibility(View.INVISIBLE);
            }


            // promotion becomes 1 only when the first promotion entry has an end date above 0, is
            // active now and has type "TEJIA". Every other case leaves it 0, which hides the
            // suprise badge.
            int promotion = 0;

            if (pageListBean.isParticipatePromotion() && pageListBean.getRetailPromotionList() != null && pageListBean.getRetailPromotionList().size() > 0) {
                List<NewGoodsInfoResultBean.RetailPromotionListBean> promotionList = pageListBean.getRetailPromotionList();
                if (promotionList.get(0).getPromotionEndDate() > 0) {
                    NewGoodsInfoResultBean.RetailPromotionListBean promotionListBean = pageListBean.getRetailPromotionList().get(0);
                    int inTime = 0;
                    // Any continuity value other than 1 means a time window is checked. Start and
                    // end dates are formatted as yyyy-MM-dd and joined with their time and ":00",
                    // then Strings.getTodayUnix is compared inclusively against both ends.
                    // Continuity 1 counts as always active.
                    if (promotionListBean.getPromotionTimeContinuity() != 1) {
                        String startTime = TimeUtil.formatData("yyyy-MM-dd", promotionListBean.getPromotionStartDate()) + " " + promotionListBean.getPromotionStartTime() + ":00";
                        String endTime = TimeUtil.formatData("yyyy-MM-dd", promotionListBean.getPromotionEndDate()) + " " + promotionListBean.getPromotionEndTime() + ":00";
                        long time = Strings.getTodayUnix();
                        if (time >= Strings.getTimeMillis(startTime) && time <= Strings.getTimeMillis(endTime)) {
                            inTime = 1;
                        }
                    } else {
                        inTime = 1;
                    }
                    if (inTime != 0) {//是否在时间内
                        promotion = promotionList.get(0).getPromotionType().equals("TEJIA") ? 1 : 0;
                    } else {
                        promotion = 0;
                    }
                }
            }


            if (promotion != 0) {
                contentHolder.suprise.setVisibility(View.VISIBLE);
            } else {
                contentHolder.suprise.setVisibility(View.INVISIBLE);
            }
            // radioButton is 1 only for SKU items, set by the SKU branch. So for SKU items
            // and for two buyable units (radioButton 2), the count and minus button are always
            // hidden. Otherwise they are hidden only while the row's num is the string "0".
            if (radioButton == 1 || radioButton == 2 || list.get(position).getNum().equals("0")) {
                contentHolder.tv_num.setVisibility(View.INVISIBLE);
                contentHolder.iv_minus.setVisibility(View.INVISIBLE);
            } else {
                contentHolder.tv_num.setVisibility(View.VISIBLE);
                contentHolder.iv_minus.setVisibility(View.VISIBLE);
            }

            // Decides from the inventory text just set rather than from the unit data. The add
            // button is hidden and zd shown when that text is exactly one or two sold-out entries,
            // or when neither price view is visible. A row with no units and no SKUs hides both
            // prices, so it shows zd.
            String s = contentHolder.inventory.getText().toString();
            if (s.equals("库存：已售罄/已售罄") || s.equals("库存：已售罄") || (contentHolder.commodity_money.getVisibility() == View.INVISIBLE && contentHolder.commodity_om_money.getVisibility() == View.INVISIBLE)) {
                contentHolder.iv_add.setVisibility(View.INVISIBLE);
                contentHolder.zd.setVisibility(View.VISIBLE);
            } else {
                contentHolder.iv_add.setVisibility(View.VISIBLE);
                contentHolder.zd.setVisibility(View.GONE);
            }
            // With type 1, the label shows the summed sale times of the first two units, hidden
            // while they are 0. With type 2, it shows the purchase total. Any other type removes
            // the label with GONE.
            if (type == 1) {
                // saleTimes is a long, so comparing its string with "0" amounts to a test for
                // zero.
                String nub = saleTimes + "";
                if (!nub.equals("0")) {
                    contentHolder.buy_nub.setVisibility(View.VISIBLE);
                    nub = "被订" + saleTimes + "次";
                    contentHolder.buy_nub.setText(nub);
                } else {
                    contentHolder.buy_nub.setVisibility(View.INVISIBLE);
                }
            } else if (type == 2) {
                String nub = pageListBean.getPurchaseTotalTimes() + "";
                if (!nub.equals("0")) {
                    contentHolder.buy_nub.setVisibility(View.VISIBLE);
                    nub = "订过" + pageListBean.getPurchaseTotalTimes() + "次";
                    contentHolder.buy_nub.setText(nub);
                } else {
                    contentHolder.buy_nub.setVisibility(View.INVISIBLE);
                }
            } else {
                contentHolder.buy_nub.setVisibility(View.GONE);
            }

            if (pageListBean.getCommodityMainPic() != null) {
                ImageUtils.setImg(mContext, contentHolder.commodity_image, pageListBean.getCommodityMainPic(), 50, 50);
            } else {
                contentHolder.commodity_image.setImageURI(Uri.parse(""));
            }

            // The count view gets the row's num string as is, even when the visibility check above
            // has hidden it.
            contentHolder.tv_num.setText(list.get(position).getNum());

            // A non-empty tag description is shown as its own text when AppInfo's one-click flag
            // is on, and as a fixed marker text when it is off. A null or empty description
            // removes the label.
            if (AppInfo.getInstance().isOneClick() && pageListBean.getClientCommodityTagDesc() != null && !pageListBean.getClientCommodityTagDesc().equals("")) {
                contentHolder.label_name.setVisibility(View.VISIBLE);
                contentHolder.label_name.setText(pageListBean.getClientCommodityTagDesc());
            } else if (!AppInfo.getInstance().isOneClick() && pageListBean.getClientCommodityTagDesc() != null && !pageListBean.getClientCommodityTagDesc().equals("")) {
                contentHolder.label_name.setVisibility(View.VISIBLE);
                contentHolder.label_name.setText("已标注");
            } else {
                contentHolder.label_name.setVisibility(View.GONE);
            }


            if (pageListBean.isBuy()) {
                contentHolder.already_go.setVisibility(View.VISIBLE);
            } else {
                contentHolder.already_go.setVisibility(View.GONE);
            }

            if (pageListBean.getCommoditySideDesc() != null && !pageListBean.getCommoditySideDesc().equals("")) {
                contentHolder.commoditySideDesc.setVisibility(View.VISIBLE);
                contentHolder.commoditySideDesc.setText(pageListBean.getCommoditySideDesc());
            } else {
                contentHolder.commoditySideDesc.setVisibility(View.GONE);
            }
            if (pageListBean.getCommoditySideDescStyle() != null && pageListBean.getCommoditySideDescStyle().getSpecialHead() != null && !pageListBean.getCommoditySideDescStyle().getSpecialHead().equals("")) {
                contentHolder.specialHead.setVisibility(View.VISIBLE);
                String specialHead = pageListBean.getCommoditySideDescStyle().getSpecialHead();
                // Heads longer than two characters wrap after the second one: ABCD becomes AB, a
                // newline, then CD.
                if (specialHead.length() > 2) {
                    specialHead = specialHead.substring(0, 2) + "\n" + specialHead.substring(2);
                    contentHolder.specialHead.setText(specialHead);
                } else {
                    contentHolder.specialHead.setText(specialHead);
                }
            } else {
                contentHolder.specialHead.setVisibility(View.GONE);
            }
            // Unlike the other handlers, the long click reads the holder's adapter position at
            // click time. Returning true consumes the press, so the plain click handler below does
            // not also fire.
            contentHolder.all_ll.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (onLongListener != null) {
                        onLongListener.onLongItemClick(v, holder.getAdapterPosition());
                    }
                    return true;
                }
            });
            // pageListBean is captured at bind time, so a tap opens the goods bound to this view
            // until it is rebound. The commodity and supplier ids are sent as strings, and the
            // extra named type is always "1".
            contentHolder.all_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1 || type == 2) {
                        return;
                    }
                    Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    intent.putExtra("commodityId", pageListBean.getCommodityId() + "");
                    intent.putExtra("commoditySupplierId", pageListBean.getCommoditySupplierId() + "");
                    intent.putExtra("type", 1 + "");
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof ToGoodsRightAdapter.BottomViewHolder) {
            // The no-data row only sets its fixed message.
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.tv_no_data_name.setText("当前类别没有商品");
        }
    }

    /**
     * Wires the count, add, minus and check views of a goods row to the listeners. Each handler
     * captures the bind-time position, and isDialog passes through unchanged so listeners can tell
     * the unit combination or SKU case apart.
     */
    private void bindClickListeners(RecyclerView.ViewHolder holder, final int position, final int isDialog) {
        final ToGoodsRightAdapter.ContentViewHolder contentHolder = (ToGoodsRightAdapter.ContentViewHolder) holder;
        contentHolder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListener != null) {
                    onItemListener.onItemListener(position, ((ContentViewHolder) holder).tv_num, isDialog);
                }
            }
        });

        contentHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumChangeListener != null) {
                    // Add reports change type 1 and minus reports type 2, passing the count and
                    // minus views so the listener can update them directly.
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).tv_num, ((ContentViewHolder) holder).iv_minus, 1, isDialog);
                }
            }
        });

        contentHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChangeListener(position, ((ContentViewHolder) holder).tv_num, ((ContentViewHolder) holder).iv_minus, 2, isDialog);
                }
            }
        });

        contentHolder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckListener != null) {
                    // Passes the row's current checked flag rather than a toggled one; the
                    // listener decides the new state.
                    onCheckListener.onCheckListener(position, list.get(position).isChecked());
                }
            }
        });
    }

    /**
     * Equals list.size(); the size check returns the same value either way.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Caches the views of a goods row; all_ll is the whole row, which takes both the tap and the
     * long press.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout all_ll;
        private final ImageView suprise;

        private final TextView zd;
        private final ImageView iv_check;
        private final ImageView iv_add;
        private final ImageView iv_minus;
        private final SimpleDraweeView commodity_image;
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
        private final RelativeLayout sale_no;


        /**
         * Several views are cast to exact classes, so the layout must declare them with those
         * classes or creating the holder throws ClassCastException.
         */
        public ContentViewHolder(View view) {
            super(view);
            all_ll = (LinearLayout) view.findViewById(R.id.all_ll);
            suprise = view.findViewById(R.id.suprise);
            sale_no = view.findViewById(R.id.sale_no);
            zd = view.findViewById(R.id.zd);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);
            iv_add = (ImageView) view.findViewById(R.id.iv_add);
            iv_minus = (ImageView) view.findViewById(R.id.iv_minus);
            commodity_image = (SimpleDraweeView) view.findViewById(R.id.commodity_image);
            commodity_name = (TextView) view.findViewById(R.id.commodity_name);
            inventory = (TextView) view.findViewById(R.id.inventory);
            commodity_money = (TextView) view.findViewById(R.id.commodity_money);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_commodity_mop = (TextView) view.findViewById(R.id.tv_commodity_mop);
            commodity_om_money = (TextView) view.findViewById(R.id.commodity_om_money);
            tv_production_date = (TextView) view.findViewById(R.id.tv_production_date);
            buy_nub = (TextView) view.findViewById(R.id.buy_nub);
            commoditySideDesc = (AppCompatTextView) view.findViewById(R.id.commoditySideDesc);
            specialHead = (AppCompatTextView) view.findViewById(R.id.specialHead);
            already_go = (TextView) view.findViewById(R.id.already_go);
            label_name = (TextView) view.findViewById(R.id.label_name);
        }

    }

    /**
     * Holds the single text view of the no-data layout.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_no_data_name;

        public BottomViewHolder(View view) {
            super(view);
            tv_no_data_name = (TextView) view.findViewById(R.id.tv_no_data_name);
        }
    }

    /**
     * Header rows hold no views and get no binding.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

    }

    public interface OnItemListener {
        void onItemListener(int position, TextView textView, int isDialog);
    }

    /**
     * This adapter calls only the five-argument form, with type 1 for add and 2 for minus.
     */
    public interface OnNumChangeListener {
        void onNumChangeListener(int position, TextView textView, ImageView imageView, int type);

        void onNumChangeListener(int position, TextView textView, ImageView imageView, int type, int isDialog);
    }

    /**
     * status is the row's checked flag at the moment of the tap.
     */
    public interface OnCheckListener {
        void onCheckListener(int position, boolean status);
    }

    /**
     * Long-click callback declared here; the adapter's setter takes GoodTwoAdapter.OnLongListener
     * instead.
     */
    public interface OnLongListener {
        void onLongItemClick(View view, int position);
    }
}
