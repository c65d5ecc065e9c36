/*
 * Shows a list of GoodsTemplateListBean goods in a RecyclerView, using one of four item layouts
 * chosen by the constructor's type. onCreateViewHolder inflates the layout for that type and wraps
 * it in a HeadHolder, which looks up the child views once. onBindViewHolder fills those views from
 * the item at the bound position and wires four tappable views. Each tap goes to the single
 * OnItemClickListener with that position and a tag from 1 to 4 that says which view was tapped, so
 * the listener has to be set before any row can be tapped.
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

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newnet.fresco.ImageUtils;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Picks the inflated layout (1 to 4) in onCreateViewHolder and the requested image size in
     * onBindViewHolder: 120x120 for 1 and 2, 80x80 for every other value.
     */
    private int type;
    /**
     * The caller's list object itself is stored, so later changes to it show up here once the
     * caller notifies the adapter; it must be non-null because getItemCount reads its size.
     */
    private List<GoodsTemplateListBean> goodsTemplateListBeanList = null;


    public GoodAdapter(Context context, int type, List<GoodsTemplateListBean> goodsTemplateListBeanList) {
        mContext = context;
        this.type = type;
        this.goodsTemplateListBeanList = goodsTemplateListBeanList;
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
         * @param tag(用来区分点击事件)
         */
        void onItemClick(View v, int position, int tag);
    }

    /**
     * 提供set方法
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Only one listener is held, so each call replaces the previous one.
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return goodsTemplateListBeanList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Storing the position in the row's tag lets code that only has the view find the row it
        // belongs to.
        holder.itemView.setTag(position);
        // The cast holds because onCreateViewHolder returns only HeadHolder instances.
        HeadHolder headHolder = (HeadHolder) holder;
        GoodsTemplateListBean goodsTemplateListBean = goodsTemplateListBeanList.get(position);

        // When there is no picture, an empty Uri is set so that a recycled row does not keep
        // showing the previous item's image.
        if (goodsTemplateListBean.getCommodityMainPic() != null) {
            // Example: type 3 requests the picture at 80x80, while type 1 requests it at 120x120.
            if (type != 1 && type != 2) {
                ImageUtils.setImg(mContext, headHolder.goods_img, goodsTemplateListBean.getCommodityMainPic(), 80, 80);
            } else {
                ImageUtils.setImg(mContext, headHolder.goods_img, goodsTemplateListBean.getCommodityMainPic(), 120, 120);
            }
        } else {
            headHolder.goods_img.setImageURI(Uri.parse(""));
        }

        headHolder.goods_name.setText(goodsTemplateListBean.getCommodityName());
        headHolder.goods_jj.setText(goodsTemplateListBean.getCommodityAdContent());

        // Appending an empty string turns the price into text, so the String overload of setText
        // is used whatever numeric type the price has.
        headHolder.good_price.setText(goodsTemplateListBean.getGoodsPrice() + "");

        // Tag 1 means the whole card was tapped; the position reported is the one captured when
        // the row was bound.
        headHolder.good_rel_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 1);

            }
        });

        // Tag 2 comes from the add view.
        headHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 2);

            }
        });
        // Tag 3 comes from the reduce view.
        headHolder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 3);

            }
        });
        // Tag 4 comes from the add_red view.
        headHolder.add_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position, 4);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = null;
        // The chosen layout must contain every id that HeadHolder looks up, because
        // onBindViewHolder uses those views without null checks.
        switch (type) {
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_good_a, viewGroup, false);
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
        }
        return new HeadHolder(view);
    }

    /**
     * Caches the child views of one row so that binding does not repeat findViewById calls.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView goods_img;
        private TextView goods_name;
        private ImageView add_red;
        private TextView goods_jj;
        private TextView good_price;
        private TextView nub;
        private ImageView add;
        private ImageView reduce;
        private RelativeLayout good_rel_a;

        public HeadHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_jj = itemView.findViewById(R.id.goods_jj);
            good_price = itemView.findViewById(R.id.good_price);
            nub = itemView.findViewById(R.id.nub);
            add_red = itemView.findViewById(R.id.add_red);
            add = itemView.findViewById(R.id.add);
            reduce = itemView.findViewById(R.id.reduce);
            good_rel_a = itemView.findViewById(R.id.good_rel_a);
        }
    }
}
