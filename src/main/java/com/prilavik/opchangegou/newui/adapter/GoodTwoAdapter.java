/*
 * Shows home-page goods in a RecyclerView with one of five layouts chosen by type, and uses the
 * shared GoodsBean to decide whether pictures get rounded corners. For each item, onBindViewHolder
 * loads the picture at a size set by type. It then shows or hides the side description, special
 * header, production date, tag label and bought marker, and picks which unit's price to show.
 * Three separate listeners take card taps, button taps and long presses, each given the adapter
 * position read at the moment of the gesture.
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
import com.prilavik.opchangegou.newui.bean.NewHomePageTwoBean;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.newui.util.Strings;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Receives plain taps on the whole card (good_rel_a).
     */
    private OnRelClickListener mOnRelClickListener = null;
    /**
     * Receives long presses on the whole card.
     */
    private OnLongListener onLongListener = null;
    private final Context mContext;
    private final int type;
    private List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> goodsTemplateListBeanList;
    /**
     * Shared by all rows; only its border content is read here, and it must be non-null because
     * equals is called on it.
     */
    private final NewHomePageTwoBean.IndexListBean.GoodsBean goodsBean;


    public GoodTwoAdapter(Context context, int type, List<NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean> goodsTemplateListBeanList, NewHomePageTwoBean.IndexListBean.GoodsBean goodsBean) {
        mContext = context;
        this.type = type;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
        this.goodsBean = goodsBean;
    }

    /**
     * 自定义view点击时间接口
     */
    public interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param v
         * @param position
         */
        void onItemClick(View v, int position);
    }

    public interface OnRelClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnLongListener {
        void onLongItemClick(View v, int position);
    }

    /**
     * 提供set方法
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnRelClickListener(OnRelClickListener onRelClickListener) {
        this.mOnRelClickListener = onRelClickListener;
    }

    public void setOnLongListener(OnLongListener onLongListener) {
        this.onLongListener = onLongListener;
    }

    @Override
    public int getItemCount() {
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        HeadHolder headHolder = (HeadHolder) holder;
        NewHomePageTwoBean.IndexListBean.WechatAppletGoodsListBean goodsTemplateListBean = goodsTemplateListBeanList.get(position);

        if (goodsTemplateListBean.getCommodityMainPic() != null) {

            // A fresh hierarchy is set before the image is loaded, so the corner setting of an
            // earlier item does not stay on a recycled view.
            RoundingParams roundingParams=new RoundingParams();
            // Any border content other than "2" gives square picture corners and a white card
            // background.
            if (!goodsBean.getBorderContent().equals("2")){
                roundingParams.setCornersRadius(0);
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                        .build();
                hierarchy.setRoundingParams(roundingParams);
                headHolder.goods_img.setHierarchy(hierarchy);
                headHolder.good_rel_a.setBackgroundResource(R.color.white);
            }else {
                // With border content "2", only type 5 changes the picture: setCornersRadii takes
                // top-left, top-right, bottom-right and bottom-left, so only the two left corners
                // get a radius of 10. Other types keep their current hierarchy.
                if (type==5){
                    roundingParams.setCornersRadii(10,0, 0, 10);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                            .build();
                    hierarchy.setRoundingParams(roundingParams);
                    headHolder.goods_img.setHierarchy(hierarchy);
                }
            }

            // Type 1 requests 320x320, type 2 requests 160x160, and types 3 to 5 request 130x130.
            if (type == 1) {
                ImageUtils.setImg(mContext, headHolder.goods_img, goodsTemplateListBean.getCommodityMainPic(), 320, 320);
            } else if (type == 2) {
                ImageUtils.setImg(mContext, headHolder.goods_img, goodsTemplateListBean.getCommodityMainPic(), 160, 160);
            } else {
                ImageUtils.setImg(mContext, headHolder.goods_img, goodsTemplateListBean.getCommodityMainPic(), 130, 130);
            }

        } else {
            headHolder.goods_img.setImageURI(Uri.parse(""));
        }

        // The side description is hidden when it is null or empty.
        if (goodsTemplateListBean.getCommoditySideDesc() != null && !goodsTemplateListBean.getCommoditySideDesc().equals("")) {
            headHolder.commoditySideDesc.setVisibility(View.VISIBLE);
            headHolder.commoditySideDesc.setText(goodsTemplateListBean.getCommoditySideDesc());
        } else {
            headHolder.commoditySideDesc.setVisibility(View.GONE);
        }

        if (goodsTemplateListBean.getCommoditySideDescStyle() != null) {
            if (goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead() != null && !goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead().equals("")) {
                headHolder.specialHead.setVisibility(View.VISIBLE);
                // 超过两个字时从第二个字后换行
                String mSpecialHead = goodsTemplateListBean.getCommoditySideDescStyle().getSpecialHead();
                // Example: "ABCD" becomes "AB\nCD", while "AB" is shown as it is.
                if (mSpecialHead.length() > 2) {
                    String mHead = mSpecialHead.substring(0, 2) + "\n" + mSpecialHead.substring(2);
                    headHolder.specialHead.setText(mHead);
                } else {
                    headHolder.specialHead.setText(mSpecialHead);
                }
            } else {
                headHolder.specialHead.setVisibility(View.GONE);
            }
        } else {
            headHolder.specialHead.setVisibility(View.GONE);
        }

        headHolder.goods_name.setText(goodsTemplateListBean.getCommodityName());
        headHolder.goods_jj.setText(goodsTemplateListBean.getCommodityAdContent());

        String good_price = "";
        // The OM unit wins when both are flagged as default. Example: an OM flag of 1, omPrice 3.5
        // and omName "box" give "3.5/box". When neither flag is 1, the price text is empty.
        if (goodsTemplateListBean.getCommodityOMUnitDefault() == 1) {
            good_price = goodsTemplateListBean.getOmPrice() + "/" + goodsTemplateListBean.getOmName();
        } else if (goodsTemplateListBean.getCommodityOtUnitDefault() == 1) {
            good_price = goodsTemplateListBean.getGoodsPrice() + "/" + goodsTemplateListBean.getOtName();
        }

        headHolder.good_price.setText(good_price);

        // findViewById gives null when the inflated layout has no birthday view, so this check
        // lets layouts without it bind safely.
        if (headHolder.birthday != null) {
            // A value of 0 means no date, and the view is hidden; any other value is formatted by
            // Strings.stampToDateT after a fixed label.
            if (goodsTemplateListBean.getCommodityOtBirthDay() == 0) {
                headHolder.birthday.setVisibility(View.GONE);
            } else {
                headHolder.birthday.setVisibility(View.VISIBLE);
                String mBirthday = "生产日期:" + Strings.stampToDateT(goodsTemplateListBean.getCommodityOtBirthDay());
                headHolder.birthday.setText(mBirthday);
            }
        }

        // When a tag description is present, one-click mode shows the description itself and the
        // other mode shows a fixed marker text; without a description the label is hidden.
        if (AppInfo.getInstance().isOneClick() && goodsTemplateListBean.getClientCommodityTagDesc() != null && !goodsTemplateListBean.getClientCommodityTagDesc().equals("")){
            headHolder.label_name.setVisibility(View.VISIBLE);
            headHolder.label_name.setText(goodsTemplateListBean.getClientCommodityTagDesc());
        }else if (!AppInfo.getInstance().isOneClick() && goodsTemplateListBean.getClientCommodityTagDesc() != null && !goodsTemplateListBean.getClientCommodityTagDesc().equals("")){
            headHolder.label_name.setVisibility(View.VISIBLE);
            headHolder.label_name.setText("已标注");
        }else {
            headHolder.label_name.setVisibility(View.GONE);
        }

        if (goodsTemplateListBean.isBuy()) {
            headHolder.already_go.setVisibility(View.VISIBLE);
        } else {
            headHolder.already_go.setVisibility(View.GONE);
        }

        // Card taps go to the rel listener, while taps on txt and add_red go to the item listener.
        // Each reads getAdapterPosition at tap time, which is -1 if the row has been removed.
        headHolder.good_rel_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRelClickListener.onItemClick(v, holder.getAdapterPosition());

            }
        });


        headHolder.txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());

            }
        });

        headHolder.add_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });

        headHolder.good_rel_a.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongListener.onLongItemClick(v, holder.getAdapterPosition());
                // Returning true consumes the long press, so the card's ordinary tap listener does
                // not fire after it.
                return true;
            }
        });
    }

    public int dip2px(Context context, float dpValue) {
        // Rounds to nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, which is cast to 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = null;
        // Types 2, 3 and 4 use the same layouts as GoodAdapter, while types 1 and 5 use
        // page_two_sp_layout_a and page_two_sp_layout_c.
        switch (type) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_two_sp_layout_a, viewGroup, false);
                break;
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_good_b, viewGroup, false);
                break;
            case 3:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_good_c, viewGroup, false);
                break;
            case 4:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_good_d, viewGroup, false);
                break;
            case 5:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_two_sp_layout_c, viewGroup, false);
                break;
        }
        return new HeadHolder(view);
    }

    /**
     * Caches the row's child views. Only birthday is null-checked during binding, so every layout
     * used must contain the other ids.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView goods_img;
        private final TextView goods_name;
        private final TextView goods_jj;
        private final ImageView add_red;
        private final TextView good_price;
        private final RelativeLayout good_rel_a;
        private final TextView txt;
        private final TextView birthday;
        private final AppCompatTextView commoditySideDesc;
        private final AppCompatTextView specialHead;
        private final TextView already_go;
        private final TextView label_name;


        public HeadHolder(View itemView) {
            super(itemView);
            good_rel_a = itemView.findViewById(R.id.good_rel_a);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_jj = itemView.findViewById(R.id.goods_jj);
            good_price = itemView.findViewById(R.id.good_price);
            add_red = itemView.findViewById(R.id.add_red);
            txt = itemView.findViewById(R.id.txt);
            birthday = itemView.findViewById(R.id.birthday);
            commoditySideDesc = itemView.findViewById(R.id.commoditySideDesc);
            specialHead = itemView.findViewById(R.id.specialHead);
            already_go = itemView.findViewById(R.id.already_go);
            label_name = itemView.findViewById(R.id.label_name);
        }
    }
}
