/*
 * Lists the line items of one order as rows, using the item list and the order bean passed to the
 * constructor. Each row shows the item's image, name and spec pairs. It then shows either the
 * order's points price, when the first exchange total was paid with points, or up to two
 * price-and-quantity lines (ot and om) with a total computed from them. A tap on any row opens
 * AllOrderDetailsActivity with the whole order serialized to JSON, which is the same for every
 * row. The list is held by reference: addAdapter appends to it and delAdapter swaps in another
 * list, and both redraw all rows.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.bean.OrderDetailsResultBean;
import com.prilavik.opchangegou.ui.classification.activity.AllOrderDetailsActivity;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.MoneyUtil;

import java.util.List;

/**
 * 内容列表的Adapter
 */
public class OrderRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * This is the caller's list object itself, so items added through addAdapter also appear in
     * the caller's list.
     */
    private List<OrderDetailsResultBean.PageListBean.OrderDetailBean> orderDetailBeanListS;
    /**
     * One order shared by every row. It decides the points branch and is what a tap sends on.
     */
    private OrderDetailsResultBean.PageListBean pageListBean;


    public OrderRecyAdapter(Context context, List<OrderDetailsResultBean.PageListBean.OrderDetailBean> orderDetailBeanListS, OrderDetailsResultBean.PageListBean pageListBean) {
        this.mContext = context;
        this.orderDetailBeanListS = orderDetailBeanListS;
        this.pageListBean = pageListBean;

    }

    public void addAdapter(List<OrderDetailsResultBean.PageListBean.OrderDetailBean> data){
        orderDetailBeanListS.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference rather than its contents, so later addAdapter calls write into
     * this new list.
     */
    public void delAdapter(List<OrderDetailsResultBean.PageListBean.OrderDetailBean> orderDetailBeanList){
        orderDetailBeanListS = orderDetailBeanList;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // size() is never negative, so this always equals the list size.
        return Math.max(orderDetailBeanListS.size(), 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //itemView 的 tag
        holder.itemView.setTag(position); //用于标记当前丛id

        // onCreateViewHolder only creates ContentViewHolder, so this check always passes.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder holder1= (ContentViewHolder) holder;
            final OrderDetailsResultBean.PageListBean.OrderDetailBean orderDetailBean=orderDetailBeanListS.get(position);
            if (orderDetailBean.getCommodityMainPic()!=null){
                ImageUtils.setImg(mContext,holder1.iv_goods,orderDetailBean.getCommodityMainPic(),40,40);
            }else {
                // Setting an empty Uri replaces the picture left in a recycled row by the item
                // bound there before.
                holder1.iv_goods.setImageURI(Uri.parse(""));
            }

             holder1.tv_goods_name.setText(orderDetailBean.getCommodityName());
            //存储规格
            if (orderDetailBean.getSkuUnitList()!=null && orderDetailBean.getSkuUnitList().size()>0){
                holder1.tv_sku.setVisibility(View.VISIBLE);
                // Joins every spec pair as name, full-width colon, value and a space, so pairs A=1
                // and B=2 become "A：1 B：2 " with a trailing space. With no pairs, the line is
                // hidden instead.
                StringBuilder skuUnit=new StringBuilder();
                for (int q = 0; q < orderDetailBean.getSkuUnitList().size(); q++) {
                    OrderDetailsResultBean.PageListBean.OrderDetailBean.SkuUnitListBean skuUnitListBean = orderDetailBean.getSkuUnitList().get(q);
                    skuUnit.append(skuUnitListBean.getSkuName()).append("：").append(skuUnitListBean.getSkuValue()).append(" ");
                }
                holder1.tv_sku.setText(skuUnit.toString());
            }else {
                holder1.tv_sku.setVisibility(View.GONE);
            }
            //积分换购订单
            List<OrderDetailsResultBean.PageListBean.ExchangeOrderTotalBean> exchangeOrderTotalBeanList = pageListBean.getExchangeOrderTotal();
            // This branch depends only on the order's first exchange total. So every row of such
            // an order shows the same pay money followed by "积分", with quantity x1, the om fields
            // blanked, and a total that repeats the points price.
            if (exchangeOrderTotalBeanList!=null && exchangeOrderTotalBeanList.size()>0 && exchangeOrderTotalBeanList.get(0).getPayType().equals("ACCUMULATION_PAY")){
                String exchangeTotalBean=exchangeOrderTotalBeanList.get(0).getPayMoney()+"积分";
                holder1.tv_ot_goods_money.setText(exchangeTotalBean+"/"+orderDetailBean.getCommodityOtUnit());
                holder1.tv_ot_goods_num.setText("x1");
                holder1.tv_om_goods_money.setText("");
                holder1.tv_om_goods_num.setText("");
                holder1.tv_goods_all_money.setText(exchangeTotalBean);
            }else {
                double om_money=0;
                // Each line is shown only for a positive quantity. Its price string is parsed as a
                // double both for formatting and for multiplying by the quantity, so a hidden line
                // adds 0 to the total.
                if (orderDetailBean.getCommodityOmNum()<=0){
                    holder1.ll_om.setVisibility(View.GONE);
                }else {
                    holder1.ll_om.setVisibility(View.VISIBLE);
                    String omPrice = "￥"+ MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(orderDetailBean.getCommoditySendOmPrice()))+"/"+orderDetailBean.getCommodityOmUnit();
                    holder1.tv_om_goods_money.setText(omPrice);
                    String omNum = "x"+orderDetailBean.getCommodityOmNum();
                    holder1.tv_om_goods_num.setText(omNum);
                    om_money=orderDetailBean.getCommodityOmNum()*Double.parseDouble(orderDetailBean.getCommoditySendOmPrice());
                }

                double ot_money=0;
                if (orderDetailBean.getCommodityOtNum()<=0){
                    holder1.ll_ot.setVisibility(View.GONE);
                }else {
                    holder1.ll_ot.setVisibility(View.VISIBLE);
                    String otPrice = "￥"+MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(orderDetailBean.getCommoditySendOtPrice()))+"/"+orderDetailBean.getCommodityOtUnit();
                    String otNum = "x"+orderDetailBean.getCommodityOtNum();
                    holder1.tv_ot_goods_money.setText(otPrice);
                    holder1.tv_ot_goods_num.setText(otNum);
                    ot_money=orderDetailBean.getCommodityOtNum()*Double.parseDouble(orderDetailBean.getCommoditySendOtPrice());
                }
                //商品合计
                String allGoodsMoney="￥"+MoneyUtil.MoneyFomatWithTwoPoint(om_money+ot_money);
                // For example, om quantity 3 at "2.5" and ot quantity 2 at "10" give 7.5 + 20 =
                // 27.5, which MoneyFomatWithTwoPoint formats after the ￥ sign.
                holder1.tv_goods_all_money.setText(allGoodsMoney);
            }

            holder1.ll_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is serialized when the tap happens, so the extra under the key
                    // "pageListBean" carries its state at that moment.
                    Intent intent=new Intent(mContext, AllOrderDetailsActivity.class);
                    intent.putExtra("pageListBean", JsonConvertUtils.convertObject2Json(pageListBean));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_content_order_all_item, parent, false));
    }

    /**
     * Looks up every view of adapter_content_order_all_item once, when the holder is created.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        // 商品的图片
        private SimpleDraweeView iv_goods;
        // 商品的名称
        private TextView tv_goods_name;
        //商品的规格
        private TextView tv_sku;
        private LinearLayout ll_ot;
        //商品的订货的价格
        private TextView tv_ot_goods_money;
        //商品的订货的数量
        private TextView tv_ot_goods_num;

        private LinearLayout ll_om;
        //商品的实物的价格
        private TextView tv_om_goods_money;
        //商品的实物的数量
        private TextView tv_om_goods_num;
        //商品的合计
        private TextView tv_goods_all_money;
        //商品的Ll
        private LinearLayout ll_goods;
        //商品的全局布局
        private LinearLayout ll_content_all;
        //商品的分割线
        private View view_line;


        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_goods = itemView.findViewById(R.id.iv_goods);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_sku = itemView.findViewById(R.id.tv_sku);
            ll_ot = itemView.findViewById(R.id.ll_ot);
            tv_ot_goods_money = itemView.findViewById(R.id.tv_ot_goods_money);
            tv_ot_goods_num = itemView.findViewById(R.id.tv_ot_goods_num);
            ll_om = itemView.findViewById(R.id.ll_om);
            tv_om_goods_money = itemView.findViewById(R.id.tv_om_goods_money);
            tv_om_goods_num = itemView.findViewById(R.id.tv_om_goods_num);
            tv_goods_all_money = itemView.findViewById(R.id.tv_goods_all_money);
            ll_goods = itemView.findViewById(R.id.ll_goods);
            ll_content_all = itemView.findViewById(R.id.ll_content_all);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
