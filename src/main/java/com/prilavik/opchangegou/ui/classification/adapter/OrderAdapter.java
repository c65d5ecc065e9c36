/*
 * Builds an order-confirmation screen in a RecyclerView from a flat list of OrderAdapterBean rows.
 * Each row's numeric type selects one of seven layouts: delivery address, store header, goods
 * line, store payment and delivery block, trade-in offer, item-count subtotal, or customer
 * details. setList installs the rows and resets buyList, a parallel list with one slot per row
 * that holds the chosen trade-in quantity map or null. onBindViewHolder reads and writes buyList,
 * so a trade-in choice survives view recycling. Clicks are not handled here; they are forwarded
 * through the listener interfaces, and the host reads the final trade-in choices back through
 * getBuyList.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.app.Activity;
import android.graphics.Paint;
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
import com.prilavik.opchangegou.ui.classification.activity.OrderActivity;
import com.prilavik.opchangegou.ui.classification.bean.OrderAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * onBindViewHolder branches on the holder class that onCreateViewHolder produced for each view
 * type, so getItemViewType, onCreateViewHolder and the bind branches must be changed together.
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The host Activity serves three purposes: it builds the inflater, it is the Glide request
     * context, and it is passed to the date-picker setup.
     */
    private Activity mContext;

    /**
     * Creates the inflater once here, so onCreateViewHolder does not look it up for every new row.
     */
    public OrderAdapter(Activity mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater mLayoutInflater ;

    /**
     * Each constant equals the bean type value it is chosen for in getItemViewType (0 to 6), so
     * the mapping there is one to one.
     */
    public static final int ITEM_TYPE_ALL= 0;//收货地址
    public static final int ITEM_TYPE_HEADER = 1;//头部标题
    public static final int ITEM_TYPE_CONTENT = 2;//每个商品订单
    public static final int ITEM_TYPE_BUTTON = 3;//每个商店的支付
    public static final int ITEM_TYPE_BUY = 4;//换购
    public static final int ITEM_TYPE_ALLPRICE = 5;//共几件商品的type
    public static final int ITEM_TYPE_CUSTOMER = 6;//客户




    /**
     * Starts empty, so getItemCount reports 0 until setList is called.
     */
    private List<OrderAdapterBean> list = new ArrayList<>();
    /**
     * Parallel to list: slot i holds the trade-in map for row i, with keys commodityId, an
     * optional skuId and exchangeNum. A slot holds null when nothing is chosen or the row is not a
     * trade-in row.
     */
    private List<Map<String,Object>> buyList = new ArrayList<>();
    /**
     * A scratch reference shared by all click handlers. After each change it points at the map
     * stored in buyList for the row last touched.
     */
    private Map<String,Object> map;
    /**
     * One flag for the whole adapter, not one per row. A buy click sets it to true, and a minus
     * click that would reach zero sets it to false. Both listeners receive its current value.
     */
    private boolean isBuy = false;//初始化是没有换购的
    /**
     * Set to true by the plus control and false by the minus control; it is passed to
     * onNumChangeListener so the host knows which way the quantity moved.
     */
    private boolean isAdd = false;//最近一次数量变化是否为增加
    /**
     * Keeps the given list by reference, then refills buyList with one null per row, which
     * discards any earlier trade-in choices. For example, 5 rows give five nulls. The bind code
     * indexes buyList by position, so the two lists must stay the same length.
     */
    public void setList(List<OrderAdapterBean> list) {
        this.list = list;
        buyList.clear();
        for (int i = 0;i<list.size();i++){
            buyList.add(null);
        }
        notifyDataSetChanged();
    }


    /**
     * Returns the live list itself. Entries for rows with no trade-in chosen, and for non-trade-in
     * rows, are null.
     */
    public List<Map<String, Object>> getBuyList() {
        return buyList;
    }

    /**
     * Maps the bean's type to a view-type constant. Any value outside 0 to 6 falls back to the
     * address layout; for example, type 9 gives ITEM_TYPE_ALL.
     */
    @Override
    public int getItemViewType(int position) {
        if(list.get(position).getType() ==0){
            return ITEM_TYPE_ALL;
        }else if(list.get(position).getType() ==1){
            return ITEM_TYPE_HEADER;
        }else if(list.get(position).getType() ==2){
            return ITEM_TYPE_CONTENT;
        }else if(list.get(position).getType() ==3){
            return ITEM_TYPE_BUTTON;
        }else if(list.get(position).getType() ==4){
            return ITEM_TYPE_BUY;
        }else if(list.get(position).getType() ==5){
            return ITEM_TYPE_ALLPRICE;
        }else if(list.get(position).getType() == 6){
            return ITEM_TYPE_CUSTOMER;
        }
        return ITEM_TYPE_ALL;
    }

    /**
     * Inflates with the parent so layout params apply, but with attachToRoot false, because
     * RecyclerView attaches the view itself. getItemViewType only yields 0 to 6, so the final null
     * return is never reached from it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE_ALL){
            return new ALLViewHolder(mLayoutInflater.inflate(R.layout.order_store_all_item, viewGroup, false));
        } else if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.order_store_header_item, viewGroup, false));
        }
        else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_order_goods_content_item, viewGroup, false));
        }
        else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.order_store_button_item, viewGroup, false));
        }else if (viewType == ITEM_TYPE_BUY){
            return new BuyViewHolder(mLayoutInflater.inflate(R.layout.recycler_buy_item, viewGroup, false));
        }else if (viewType == ITEM_TYPE_ALLPRICE){
            return new AllPriceViewHolder(mLayoutInflater.inflate(R.layout.order_store_all_price_item, viewGroup, false));
        }
        else if (viewType == ITEM_TYPE_CUSTOMER){
            return new CustomerViewHolder(mLayoutInflater.inflate(R.layout.order_customer_address, viewGroup, false));
        }
        return null;
    }

    /**
     * Each branch reads the row at position. The click listeners capture that position at bind
     * time, and they are replaced every time the holder is rebound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ALLViewHolder) {

            // Without an address, the name line shows a prompt and the address line is cleared.
            // This stops a recycled view from still showing an earlier row's address.
            if (!list.get(position).isHaveAddress()){
                ALLViewHolder holder = (ALLViewHolder) viewHolder;
                holder.tv_orderUser_name.setText("点击添加地址");
                holder.tv_orderUser_address.setText("");
            }else {
                LogUtils.loge("显示地址="+list.get(position).getName());
                ALLViewHolder holder = (ALLViewHolder) viewHolder;
                holder.tv_orderUser_name.setText("收货人："+list.get(position).getName()+"      "+list.get(position).getPhone());
                holder.tv_orderUser_address.setText("收货地址："+list.get(position).getProvince()+"   "+list.get(position)
                        .getCity()+"   "+list.get(position).getArea()+"   "+list.get(position).getAddress());
            }

            ((ALLViewHolder) viewHolder).rl_orderUser_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the address block passes only the row position. If no listener is
                    // set, the tap does nothing.
                    if (onAddListener!=null){
                        onAddListener.onAddListener(position);
                    }
                }
            });
        } else  if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).tv_order_store_item_store_name.setText(list.get(position).getStoreName());
        }
        else if (viewHolder instanceof ContentViewHolder) {
            ((ContentViewHolder) viewHolder).tv_order_store_goods_item_spec.setText(list.get(position).getSpecifications());
            ((ContentViewHolder) viewHolder).tv_order_store_goods_number.setText("x "+list.get(position).getCommonyOtNum());
            ((ContentViewHolder) viewHolder).tv_order_store_goods_item_price.setText("￥"+list.get(position).getPrice());
            ((ContentViewHolder) viewHolder).tv_order_store_goods_item_name.setText(list.get(position).getCommonyName());
            // Glide loads the picture into the row image, shows R.mipmap.aaa if loading fails, and
            // lets Glide choose what to keep in its disk cache.
            Glide.with(mContext).load(list.get(position).getPic()).error(R.mipmap.aaa).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((ContentViewHolder) viewHolder).iv_order_store_goods_item_image);
        }
        else if (viewHolder instanceof BottomViewHolder) {
            // Visibility is set in both branches because a recycled holder may still show the
            // trade-in strip from another row.
            if (list.get(position).isHaveBuy()){
                ((BottomViewHolder) viewHolder).ll_buy.setVisibility(View.VISIBLE);
            }else {
                ((BottomViewHolder) viewHolder).ll_buy.setVisibility(View.GONE);
            }
            ((BottomViewHolder) viewHolder).ll_pay_way.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pay-way text view is handed to the listener, so the listener writes the
                    // chosen method into it directly. The adapter keeps no copy of that choice.
                    if (onPayWayListener!=null){
                        onPayWayListener.onPayWayListener(position,((BottomViewHolder)viewHolder).tv_pay_way);
                    }
                }
            });
            ((BottomViewHolder) viewHolder).ll_courier_way.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the row's store, time and arrival layouts and their text views,
                    // so the listener can toggle them and fill them in. The choice lives only in
                    // those views, not in the adapter's data.
                    if (onCourierWayListener!=null){
                        onCourierWayListener.onCourierWayListener(position,((BottomViewHolder)viewHolder).tv_courier_way,((BottomViewHolder)viewHolder).ll_stores,
                                ((BottomViewHolder)viewHolder).ll_time,((BottomViewHolder)viewHolder).ll_arrive,
                                ((BottomViewHolder)viewHolder).tv_invite_date,((BottomViewHolder)viewHolder).tv_takes_time,
                                ((BottomViewHolder)viewHolder).tv_arrive_date,((BottomViewHolder)viewHolder).tv_arrive_time,
                                ((BottomViewHolder)viewHolder).tv_change_stores);
                    }
                }
            });



            // Creates an OrderActivity instance only to call initDatePicker with this row's
            // arrival date and time views. That call is made once at bind time and again in each
            // click below, before a static picker held by OrderActivity is shown.
            OrderActivity orderActivity = new OrderActivity();
            orderActivity.initDatePicker(mContext,((BottomViewHolder)viewHolder).tv_arrive_date,((BottomViewHolder)viewHolder).tv_arrive_time);
            ((BottomViewHolder) viewHolder).tv_arrive_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs initDatePicker again with this row's views just before showing
                    // customDatePicker1, the static picker used for the arrival date.
                    orderActivity.initDatePicker(mContext,((BottomViewHolder)viewHolder).tv_arrive_date,((BottomViewHolder)viewHolder).tv_arrive_time);
                    // 日期格式为yyyy-MM-dd HH:mm
                    OrderActivity.customDatePicker1.show("2019-01-01 00:00");
                }
            });
            ((BottomViewHolder) viewHolder).tv_arrive_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same sequence for the arrival time: initDatePicker with this row's
                    // views, then customDatePicker2 is shown.
                    orderActivity.initDatePicker(mContext,((BottomViewHolder)viewHolder).tv_arrive_date,((BottomViewHolder)viewHolder).tv_arrive_time);
                    // 日期格式为yyyy-MM-dd HH:mm
                    OrderActivity.customDatePicker2.show("2019-01-01 00:00");
                }
            });
            ((BottomViewHolder) viewHolder).ll_change_card_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the card text view, so the listener can show the selected card in
                    // this store block.
                    if (onCardChangeListener!=null){
                        onCardChangeListener.onCardChangeListener(position,((BottomViewHolder)viewHolder).tv_card_stock);
                    }
                }
            });
        }

        else if (viewHolder instanceof BuyViewHolder) {

            ((BuyViewHolder) viewHolder).commodityBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The buy click sets isBuy and swaps the buy button for the quantity stepper.
                    // It then stores a new map for this row and notifies onBuyChangeListener with
                    // the bean type, the quantity text, isBuy and the new price.
                    isBuy= true;
                    ((BuyViewHolder) viewHolder).commodityBuy.setVisibility(View.GONE);
                    ((BuyViewHolder) viewHolder).linnerLayoutNum.setVisibility(View.VISIBLE);

                    map = new HashMap<>();
                    map.put("commodityId",list.get(position).getBuyBean().getCommodityId());
                    // Integer.valueOf parses the sku id text; a non-numeric value throws
                    // NumberFormatException here. A value of 0 leaves the skuId key out of the
                    // map.
                    if (Integer.valueOf(list.get(position).getBuyBean().getSkuid())!=0){
                        map.put("skuId",list.get(position).getBuyBean().getSkuid());
                    }
                    // The quantity comes from the stepper text, which bind resets to "1" for a row
                    // with no stored map. A first buy therefore records exchangeNum "1".
                    map.put("exchangeNum",((BuyViewHolder) viewHolder).commodityNum.getText().toString());
                    buyList.set(position,map);

                    if (onBuyChangeListener!=null){
                        onBuyChangeListener.onBuyChangeListener(list.get(position).getBuyBean().getType(),((BuyViewHolder) viewHolder).commodityNum.getText().toString(),isBuy,
                                list.get(position).getBuyBean().getNewPice());
                    }
                }
            });

            ((BuyViewHolder) viewHolder).ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increments only while the current number is below the bean's getNumber
                    // value. For example, with a limit of 3, "2" becomes "3", and a further tap on
                    // "3" does nothing. The map read from buyList is the one stored by the buy
                    // click or restored at bind; the stepper is only visible in those cases.
                    Integer num = Integer.valueOf(((BuyViewHolder) viewHolder).commodityNum.getText().toString().trim());
                    if ((num < list.get(position).getBuyBean().getNumber())) {
                        isAdd = true;
                        ((BuyViewHolder) viewHolder).commodityNum.setText((num + 1) + "");
                        // Puts the new text into the stored map in place, so getBuyList reflects
                        // the new quantity without rebuilding the entry.
                        map = buyList.get(position);
                        map.put("exchangeNum",((BuyViewHolder) viewHolder).commodityNum.getText().toString());
                        buyList.set(position,map);
                        if (onNumChangeListener!=null){
                            onNumChangeListener.onNumChangeListener(list.get(position).getBuyBean().getType(), list.get(position).getBuyBean().getCommodityId(),
                                    list.get(position).getBuyBean().getSkuid(),((BuyViewHolder) viewHolder).commodityNum.getText().toString(),isBuy,
                                    list.get(position).getBuyBean().getNewPice(),isAdd);
                        }
                    }
                }
            });
            ((BuyViewHolder) viewHolder).ivReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the decrement would reach zero or below (from "1"), the row reverts to
                    // the buy button instead of showing "0". Otherwise, for example, "3" becomes
                    // "2" and the stored map is updated.
                    Integer num = Integer.valueOf(((BuyViewHolder) viewHolder).commodityNum.getText().toString().trim());
                    if ((num - 1) <= 0) {
                        // Setting the shared isBuy flag to false here affects the value passed
                        // from every row's later callbacks, not only this one.
                        isBuy = false;
                        ((BuyViewHolder) viewHolder).commodityBuy.setVisibility(View.VISIBLE);
                        ((BuyViewHolder) viewHolder).linnerLayoutNum.setVisibility(View.GONE);
                        // Setting the slot to null makes later binds show the buy button and a
                        // stepper reset to "1". It also removes this row from what getBuyList
                        // reports.
                        buyList.set(position,null);
                        if (onBuyChangeListener!=null){
                            // The quantity text is not changed on this path, so the listener
                            // receives the last value shown, "1", together with isBuy false.
                            onBuyChangeListener.onBuyChangeListener(list.get(position).getBuyBean().getType(),((BuyViewHolder) viewHolder).commodityNum.getText().toString(),isBuy,
                                    list.get(position).getBuyBean().getNewPice());
                        }
                    } else {
                        // Marks this as a decrease for onNumChangeListener, which receives the
                        // same arguments as on the plus path, now with isAdd false.
                        isAdd = false;
                        ((BuyViewHolder) viewHolder).commodityNum.setText((num - 1) + "");
                        map = buyList.get(position);
                        map.put("exchangeNum",((BuyViewHolder) viewHolder).commodityNum.getText().toString());
                        buyList.set(position,map);
                        if (onNumChangeListener!=null){
                            onNumChangeListener.onNumChangeListener(list.get(position).getBuyBean().getType(),list.get(position).getBuyBean().getCommodityId(),
                                    list.get(position).getBuyBean().getSkuid(),((BuyViewHolder) viewHolder).commodityNum.getText().toString(),isBuy,
                                    list.get(position).getBuyBean().getNewPice(),isAdd);
                        }
                    }

                }
            });

            ((BuyViewHolder) viewHolder).commodityName.setText(list.get(position).getName());
            Glide.with(mContext).load(list.get(position).getPic()).error(R.mipmap.aaa).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(((BuyViewHolder) viewHolder).commodityImage);
            ((BuyViewHolder) viewHolder).commodityNewMoney.setText("￥"+list.get(position).getBuyBean().getNewPice());
            ((BuyViewHolder) viewHolder).commodityData.setText(list.get(position).getBuyBean().getSku());
            ((BuyViewHolder) viewHolder).commodityOldMoney.setText("￥"+list.get(position).getBuyBean().getOldPice());
            ((BuyViewHolder) viewHolder).commodityOldMoney.getPaint().setFlags(((BuyViewHolder) viewHolder).commodityOldMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((BuyViewHolder) viewHolder).commoditySaleTotal.setText("已换购"+list.get(position).getBuyBean().getSaletotal()+"人");
            // Restores the stepper from buyList, because holders are reused across rows. A stored
            // map brings back the stepper with its saved exchangeNum; null brings back the buy
            // button and "1". This runs after the listeners are attached, so it does not fire
            // them.
            Map<String,Object> chosen = buyList.get(position);
            if (chosen != null){
                ((BuyViewHolder) viewHolder).commodityBuy.setVisibility(View.GONE);
                ((BuyViewHolder) viewHolder).linnerLayoutNum.setVisibility(View.VISIBLE);
                ((BuyViewHolder) viewHolder).commodityNum.setText(String.valueOf(chosen.get("exchangeNum")));
            }else {
                ((BuyViewHolder) viewHolder).commodityBuy.setVisibility(View.VISIBLE);
                ((BuyViewHolder) viewHolder).linnerLayoutNum.setVisibility(View.GONE);
                ((BuyViewHolder) viewHolder).commodityNum.setText("1");
            }

        }
        else if (viewHolder instanceof AllPriceViewHolder) {

            ((AllPriceViewHolder) viewHolder).tv_order_store_item_number.setText("共"+list.get(position).getCommonySize()+"件商品  小计：");
            ((AllPriceViewHolder) viewHolder).tv_order_store_item_all_price.setText("￥"+list.get(position).getAllPrice());
        }
        else if (viewHolder instanceof CustomerViewHolder) {

            ((CustomerViewHolder) viewHolder).tv_customer_name.setText("客户名称："+list.get(position).getPurchaseUserName());
            ((CustomerViewHolder) viewHolder).tv_customer_phone.setText("客户电话："+list.get(position).getPurchaseUserPhone());
            ((CustomerViewHolder) viewHolder).tv_customer_address.setText("客户地址："+list.get(position).getPurchaseUserAddress());
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size. The conditional gives the same value either way, because a size
        // is never negative.
        return list.size() > 0 ? list.size(): 0;
    }

    /**
     * Looks up the store header views once per inflated layout, so binding does not repeat
     * findViewById calls.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_order_store_item_image;
        private TextView tv_order_store_item_store_name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            iv_order_store_item_image = (ImageView) itemView.findViewById(R.id.iv_order_store_item_image);
            tv_order_store_item_store_name = (TextView) itemView.findViewById(R.id.tv_order_store_item_store_name);
        }
    }

    /**
     * Holds the address row views; the LinearLayout is the click target whose taps go to
     * onAddListener.
     */
    public static class ALLViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rl_orderUser_address;
        private TextView tv_orderUser_address;
        private TextView tv_orderUser_name;


        public ALLViewHolder(View itemView) {
            super(itemView);
            rl_orderUser_address = (LinearLayout) itemView.findViewById(R.id.rl_orderUser_address);
            tv_orderUser_address = (TextView) itemView.findViewById(R.id.tv_orderUser_address);
            tv_orderUser_name = (TextView) itemView.findViewById(R.id.tv_orderUser_name);
        }
    }
    /**
     * Holds the goods line views filled from the bean's specification, quantity, price, name and
     * picture.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_order_store_goods_item_image;
        private TextView tv_order_store_goods_item_name;
        private TextView tv_order_store_goods_item_spec;
        private TextView tv_order_store_goods_item_price;
        private TextView tv_order_store_goods_number;

        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_order_store_goods_item_image = (ImageView) itemView.findViewById(R.id.iv_order_store_goods_item_image);
            tv_order_store_goods_item_name = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_name);
            tv_order_store_goods_item_spec = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_spec);
            tv_order_store_goods_item_price = (TextView) itemView.findViewById(R.id.tv_order_store_goods_item_price);
            tv_order_store_goods_number = (TextView) itemView.findViewById(R.id.tv_order_store_goods_number);
        }
    }
    /**
     * Holds the three customer text views, each prefixed with its label at bind time.
     */
    public static class CustomerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_customer_name;
        private TextView tv_customer_phone;
        private TextView tv_customer_address;

        public CustomerViewHolder(View itemView) {
            super(itemView);
            tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tv_customer_phone = (TextView) itemView.findViewById(R.id.tv_customer_phone);
            tv_customer_address = (TextView) itemView.findViewById(R.id.tv_customer_address);
        }
    }


    /**
     * Holds the per-store payment and delivery block. Most of its views are passed as-is to the
     * pay, courier, card and date-picker code, which fill them in.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pay_way;
        private TextView tv_courier_way;
        private TextView tv_card_stock;

        // 共同建构送货方式的四个布局
        private TextView tv_invite_date;
        private TextView tv_takes_time;
        private TextView tv_arrive_date;
        private TextView tv_arrive_time;



        private TextView tv_change_stores;
        private LinearLayout ll_pay_way;
        private LinearLayout ll_courier_way;
        private LinearLayout ll_buy;


        private LinearLayout ll_change_card_stock;
        private LinearLayout ll_stores;
        private LinearLayout ll_time;
        private LinearLayout ll_arrive;

        public BottomViewHolder(View itemView) {
            super(itemView);
            tv_pay_way = (TextView) itemView.findViewById(R.id.tv_pay_way);
            tv_courier_way = (TextView) itemView.findViewById(R.id.tv_courier_way);
            // From here on some casts are left out. findViewById's generic return type is inferred
            // from the field it is assigned to.
            tv_card_stock =  itemView.findViewById(R.id.tv_card_stock);

            tv_invite_date =  itemView.findViewById(R.id.tv_invite_date);
            tv_takes_time =  itemView.findViewById(R.id.tv_takes_time);
            tv_arrive_date =  itemView.findViewById(R.id.tv_arrive_date);
            tv_arrive_time =  itemView.findViewById(R.id.tv_arrive_time);


            tv_change_stores = (TextView) itemView.findViewById(R.id.tv_change_stores);
            ll_pay_way = (LinearLayout) itemView.findViewById(R.id.ll_pay_way);
            ll_courier_way = (LinearLayout) itemView.findViewById(R.id.ll_courier_way);
            ll_buy = (LinearLayout) itemView.findViewById(R.id.ll_buy);

            ll_change_card_stock = itemView.findViewById(R.id.ll_change_card_stock);
            ll_stores = itemView.findViewById(R.id.ll_stores);
            ll_time = itemView.findViewById(R.id.ll_time);
            ll_arrive =  itemView.findViewById(R.id.ll_arrive);
        }
    }

    /**
     * Holds the trade-in offer views. The layout ids differ from the field names; for example,
     * commodityNum is bound to tvNum2 and linnerLayoutNum to ll_num.
     */
    public static class BuyViewHolder extends RecyclerView.ViewHolder {

        private ImageView commodityImage;
        private TextView  commodityName;
        private TextView  commodityData;
        private TextView  commodityNewMoney;
        private TextView  commodityOldMoney;
        private TextView  commoditySaleTotal;
        private TextView  commodityBuy;
        private LinearLayout linnerLayoutNum;
        private ImageView ivAdd;
        private ImageView ivReduce;
        private TextView commodityNum;

        public BuyViewHolder(View itemView) {
            super(itemView);
            commodityImage = (ImageView) itemView.findViewById(R.id.ivGoods);
            commodityName = (TextView) itemView.findViewById(R.id.tvName);
            commodityData = (TextView) itemView.findViewById(R.id.tvGoodsParam);
            commodityNewMoney = (TextView) itemView.findViewById(R.id.tvPriceNew);
            commodityOldMoney = (TextView) itemView.findViewById(R.id.tvPriceOld);
            commoditySaleTotal = (TextView) itemView.findViewById(R.id.tv_sale_total);
            commodityBuy = (TextView) itemView.findViewById(R.id.tv_buy);
            linnerLayoutNum = (LinearLayout) itemView.findViewById(R.id.ll_num);
            ivAdd = (ImageView) itemView.findViewById(R.id.ivAdd);
            ivReduce = (ImageView) itemView.findViewById(R.id.ivReduce);
            commodityNum = (TextView) itemView.findViewById(R.id.tvNum2);
         
        }
    }

    /**
     * Holds the subtotal line's item-count text and total-price text.
     */
    public static class AllPriceViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_order_store_item_number;
        private TextView tv_order_store_item_all_price;

        public AllPriceViewHolder(View itemView) {
            super(itemView);
            tv_order_store_item_number = (TextView) itemView.findViewById(R.id.tv_order_store_item_number);
            tv_order_store_item_all_price = (TextView) itemView.findViewById(R.id.tv_order_store_item_all_price);
        }
    }
    private OnItemCheckedListener onItemCheckedListener;

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }
    /**
     * Every listener is optional. Each place in onBindViewHolder that fires one checks it for null
     * first, so a listener that is not set drops the event.
     */
    private OnPayWayListener onPayWayListener;

    public void setOnPayWayListener(OnPayWayListener onPayWayListener) {
        this.onPayWayListener = onPayWayListener;
    }
    private OnCourierWayListener onCourierWayListener;

    public void setOnCourierWayListener(OnCourierWayListener onCourierWayListener) {
        this.onCourierWayListener = onCourierWayListener;
    }
    private OnAddListener onAddListener;

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }
    private OnAddAddressListener onAddAddressListener;

    public void setOnAddAddressListener(OnAddAddressListener onAddAddressListener) {
        this.onAddAddressListener = onAddAddressListener;
    }
    private OnNumChangeListener onNumChangeListener;

    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }
    private OnBuyChangeListener onBuyChangeListener;

    public void setOnBuyChangeListener(OnBuyChangeListener onBuyChangeListener) {
        this.onBuyChangeListener = onBuyChangeListener;
    }
    private OnCardChangeListener onCardChangeListener;

    public void setOnCardChangeListener(OnCardChangeListener onCardChangeListener) {
        this.onCardChangeListener = onCardChangeListener;
    }

    /**
     * The listener receives the row position and the pay-way text view to update.
     */
    public interface OnPayWayListener {
        /**
         * 选择支付方式
         *
         * @param position
         */
        void onPayWayListener(int position, TextView textView);
    }

    /**
     * The three layouts are passed as plain View, so the listener can change their visibility. The
     * text views receive the chosen store, times and dates.
     */
    public interface OnCourierWayListener {
        /**
         * 选择物流方式
         * @param position
         */
        void onCourierWayListener(int position, TextView textView, View storesLayout, View timeLayout,
                                  View arriveLayout, TextView tv_invite_date, TextView tv_takes_time,
                                  TextView tv_arrive_date, TextView tv_arrive_time, TextView tv_change_stores);
    }

    /**
     * Called from the address row with its position when the address block is tapped.
     */
    public interface OnAddListener {
        /**
         * 修改地址
         *
         * @param position
         */
        void onAddListener(int position);
    }

    public interface OnAddAddressListener {
        /**
         * 添加地址
         *
         * @param position
         */
        void onAddAddressListener(int position);
    }

    /**
     * The adapter passes the trade-in bean's type as the first argument, then the commodity and
     * sku ids, the new quantity text, the shared isBuy flag, the new price, and whether the
     * quantity went up.
     */
    public interface OnNumChangeListener {
        /**
         * 换购购买数量
         *
         * @param position
         */
        void onNumChangeListener(int position, String commodityId, String skuId, String exchangeNum, boolean isBuy, String newPrice, boolean isAdd);
    }

    /**
     * Fired when a trade-in is first chosen (isBuy true, quantity "1") and when it is dropped
     * through the minus control (isBuy false). The first argument is the bean type.
     */
    public interface OnBuyChangeListener {
        /**
         * 换购购买
         */
        void onBuyChangeListener(int position,String exchangeNum,boolean isBuy,String newPrice);
    }

    /**
     * The listener receives the row position and the card text view to update with the chosen
     * card.
     */
    public interface OnCardChangeListener {
        /**
         * 选择卡券
         *
         * @param position
         */
        void onCardChangeListener(int position,TextView textview);
    }

}
