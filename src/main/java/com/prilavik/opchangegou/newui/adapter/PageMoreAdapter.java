/*
 * Shows goods template beans as product cards in a RecyclerView, using the goods card layout when
 * the adapter's type is 2. onBindViewHolder fills each card from the bean at that position: the
 * main picture through ImageUtils at 160 by 160, the name, the ad text, a price per unit, an
 * optional production date, a side description, a special head badge split over two lines, and a
 * tag label whose text depends on AppInfo's one-click flag. Taps and long presses on the card body
 * go to the listeners stored by setOnItemClickListener and setOnLongListener. Both callbacks are
 * called directly on those fields, so they are expected to be set before the list can be touched.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.bean.GoodIdBackBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.Strings;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PageMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Layout selector fixed at construction; onCreateViewHolder only has a layout for the value 2,
     * and binding never reads it.
     */
    private final int type;
    /**
     * Held as passed, not copied, so size and rows are read live and a caller that changes the
     * list must notify the adapter itself.
     */
    private final List<GoodIdBackBean.GoodsTemplateListBean> goodsTemplateListBeanList;
    private OnItemClickListener mOnItemClickListener = null;
    private OnLongListener onLongListener;
    public interface OnItemClickListener {
        /**
         * The type argument from this adapter is always 1, whatever the adapter's own type field
         * holds.
         */
        void onItemClick(View view, int position,int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnLongListener {
        /**
         * The position is the holder's adapter position at the moment of the press.
         */
        void onLongItemClick(View view, int position);
    }

    public void setOnLongListener(OnLongListener onLongListener) {
        this.onLongListener=onLongListener;
    }

    public PageMoreAdapter(Context context, int type, List<GoodIdBackBean.GoodsTemplateListBean> goodsTemplateListBeanList) {
        mContext = context;
        this.type = type;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (this.type == 2) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_good_b, parent, false);
        }
        // HeadHolder looks up all child views once, so later binds only set their contents.
        return new HeadHolder(itemView);  // HeadHolder是ViewHolder的子类
    }
    @Override
    public int getItemCount() {
        // One card per bean; an empty list shows no cards.
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag records the bound position on the root view so code holding only the view can
        // tell which row it shows.
        holder.itemView.setTag(position);
        //设置图片
        GoodIdBackBean.GoodsTemplateListBean goodsTemplateListBean = goodsTemplateListBeanList.get(position);
        // Without a main picture the image URI is still replaced, so a recycled card does not keep
        // showing the previous row's picture.
        if (goodsTemplateListBean.getCommodityMainPic() != null) {
            ImageUtils.setImg(mContext,((HeadHolder) holder).goods_img, goodsTemplateListBean.getCommodityMainPic(), 160, 160);
        } else {
            ((HeadHolder) holder).goods_img.setImageURI(Uri.parse(""));
        }

        //设置名字
        ((HeadHolder) holder).goods_name.setText(goodsTemplateListBean.getCommodityName());
        //设置内容
        ((HeadHolder) holder).goods_jj.setText(goodsTemplateListBean.getCommodityAdContent());
        //设置价格
        String price = "";
        // The OM unit wins when its default flag is 1, even if the OT flag is also 1; if neither
        // flag is 1 the price stays empty. Example: omPrice 12.5 with omName "box" gives
        // "12.5/box".
        if (goodsTemplateListBean.getCommodityOMUnitDefault() == 1) { //大单位是1
            price = goodsTemplateListBean.getOmPrice() + "/" + goodsTemplateListBean.getOmName();
        } else if (goodsTemplateListBean.getCommodityOtUnitDefault() == 1){
            price = goodsTemplateListBean.getGoodsPrice() + "/" + goodsTemplateListBean.getOtName();
        }
        ((HeadHolder) holder).good_price.setText(price);
        // A birthday of 0 means no date, so the line is hidden; any other value is formatted by
        // Strings.stampToDateT after a "production date" prefix.
        if (goodsTemplateListBean.getCommodityOtBirthDay()==0) {
            ((HeadHolder) holder).birthday.setVisibility(View.GONE);
        } else {
            ((HeadHolder) holder).birthday.setVisibility(View.VISIBLE);
            String time = "生产日期:"+ Strings.stampToDateT(goodsTemplateListBean.getCommodityOtBirthDay());
            ((HeadHolder) holder).birthday.setText(time);
        }

        // Both branches set visibility because views are recycled; a card that showed a
        // description earlier would otherwise keep it visible.
        if(goodsTemplateListBean.getCommoditySideDesc()!=null&&!goodsTemplateListBean.getCommoditySideDesc().equals("")){
            ((HeadHolder) holder).commoditySideDesc.setVisibility(View.VISIBLE);
            ((HeadHolder) holder).commoditySideDesc.setText(goodsTemplateListBean.getCommoditySideDesc());
        }else {
            ((HeadHolder) holder).commoditySideDesc.setVisibility(View.GONE);
        }
        // The style object, its head text and emptiness are each checked before the badge is
        // shown.
        if(goodsTemplateListBean.getCommoditySideDescStyle()!=null&&goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead()!=null&&!goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead().equals("")){
            ((HeadHolder) holder).specialHead.setVisibility(View.VISIBLE);
            String specialHead = goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead();
            // Heads longer than two characters break after the second character, so "ABCD" becomes
            // "AB" over "CD"; one or two characters are shown unchanged.
            if(specialHead.length()>2){
                String substring1 = specialHead.substring(0, 2);
                String substring2 = specialHead.substring(2);
                String aa = substring1+"\n"+substring2;
                ((HeadHolder) holder).specialHead.setText(aa);
            }else {
                ((HeadHolder) holder).specialHead.setText(specialHead);
            }

        }else {
            ((HeadHolder) holder).specialHead.setVisibility(View.GONE);
        }

        // With one-click on, the label shows the bean's own tag text; with it off, any non-empty
        // tag shows the fixed "marked" text instead; a null or empty tag hides the label in both
        // modes.
        if (AppInfo.getInstance().isOneClick()&&goodsTemplateListBean.getClientCommodityTagDesc()!=null&&!goodsTemplateListBean.getClientCommodityTagDesc().equals("")) {
            ((HeadHolder) holder).label_name.setVisibility(View.VISIBLE);
            ((HeadHolder) holder).label_name.setText(goodsTemplateListBean.getClientCommodityTagDesc());
        } else if (!AppInfo.getInstance().isOneClick()&&goodsTemplateListBean.getClientCommodityTagDesc()!=null&&!goodsTemplateListBean.getClientCommodityTagDesc().equals("")) {
            ((HeadHolder) holder).label_name.setVisibility(View.VISIBLE);
            ((HeadHolder) holder).label_name.setText("已标注");
        } else {
            ((HeadHolder) holder).label_name.setVisibility(View.GONE);
        }

        ((HeadHolder) holder).good_rel_a.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongListener.onLongItemClick(v,holder.getAdapterPosition());
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });

        ((HeadHolder) holder).good_rel_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the card was bound, not the current adapter
                // position, and always passes 1 as the type.
                mOnItemClickListener.onItemClick(v,position,1);
            }
        });
    }

    /**
     * Caches the card's child views per inflated view; the layout must define every id looked up
     * here.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final TextView goods_name, goods_jj, good_price, txt;
        private final ImageView add_red;
        private final RelativeLayout good_rel_a;
        private final TextView label_name;
        private final TextView birthday;
        private final AppCompatTextView commoditySideDesc;
        private final AppCompatTextView specialHead;
        private final SimpleDraweeView goods_img;

        public HeadHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            goods_jj = (TextView) itemView.findViewById(R.id.goods_jj);
            good_price = (TextView) itemView.findViewById(R.id.good_price);
            add_red = (ImageView) itemView.findViewById(R.id.add_red);
            good_rel_a = itemView.findViewById(R.id.good_rel_a);
            txt = (TextView) itemView.findViewById(R.id.txt);
            birthday = (TextView) itemView.findViewById(R.id.birthday);
            commoditySideDesc = itemView.findViewById(R.id.commoditySideDesc);
            specialHead = itemView.findViewById(R.id.specialHead);
            label_name = itemView.findViewById(R.id.label_name);
        }
    }
}
