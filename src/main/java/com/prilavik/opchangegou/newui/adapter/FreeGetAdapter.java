/*
 * Lists FreeGetBean.ReturnListBean entries. Items of type 3 are drawn as a layout_free_detail_two
 * image row, and every other type as a coupon row. A coupon row shows the discount text supplied
 * by the bean. It then sets the z_user button text according to whether the card is already held,
 * whether it can be received now, and whether it is free or priced. The click handler reads that
 * same button text back to decide between calling OnItemClickListener and showing a toast. Image
 * rows switch between two images depending on isHave, and a tap on h_bao shows a toast.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.beans.FreeGetBean;

import java.util.List;

public class FreeGetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<FreeGetBean.ReturnListBean> peopleImgBeanList;
    private OnItemClickListener mOnItemClickListener = null;

    /**
     * Header rows use 0 and coupon rows use 1; these codes are produced in getItemViewType and
     * read back only in onCreateViewHolder.
     */
    private final int ITEM_TYPE_HEADER = 0x00000000;
    private final int ITEM_TYPE_CONTENT = 0x00000001;

    public FreeGetAdapter(Context mContext, List<FreeGetBean.ReturnListBean> peopleImgBeanList) {
        this.mContext = mContext;
        this.peopleImgBeanList = peopleImgBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return peopleImgBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only bean type 3 becomes an image row; every other type, including 1, 2 and 4, uses the
        // coupon layout.
        if (peopleImgBeanList.get(position).getType() == 3) {
            return ITEM_TYPE_HEADER;
        }
        return ITEM_TYPE_CONTENT;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        FreeGetBean.ReturnListBean returnListBean = peopleImgBeanList.get(position);

        int type = returnListBean.getType();
        if (holder instanceof HeadHolder) {
            HeadHolder viewHolder = (HeadHolder) holder;
            String user;

            // The amount and its unit are joined exactly as the bean supplies them, so no
            // card-type formatting happens here, unlike FreeDetailAdapter.
            String name = returnListBean.getDiscountMoney() + returnListBean.getDiscountName();
            viewHolder.ze_nub.setText(name);
            viewHolder.z_name.setText(returnListBean.getDiscountDesc());
            viewHolder.z_time.setText(returnListBean.getCardTime());
            user = "适用范围：" + returnListBean.getCardDesc();
            viewHolder.z_fw.setText(user);
            // z_cj is cleared on every bind because the shared layout has that label and a
            // recycled row could still hold old text.
            viewHolder.z_cj.setText("");

            String buy = returnListBean.getBuyMoney();

            // Types 1 and 2, and type 4 without a price, are received for free
            boolean isFree = (type == 1 || type == 2 || (type == 4 && (buy.equals("") || buy.equals("0.0")))) ? true : false;


            // A held card shows 已领取 or 已购买. An unheld card with receive state 1 shows a receive
            // button or a price button. Any other receive state hides z_user and shows guang
            // instead.
            if (returnListBean.isHave()) {
                if (isFree) {
                    viewHolder.z_user.setText("已领取");
                } else {
                    viewHolder.z_user.setText("已购买");
                }
                viewHolder.z_user.setVisibility(View.VISIBLE);
                viewHolder.guang.setVisibility(View.GONE);
            } else {
                if (returnListBean.getReceiveState() == 1) {
                    if (isFree) {
                        viewHolder.z_user.setText("领取");
                    } else {
                        // For example, type 4 with a buy value of "25" is not free, so the button
                        // reads "25元购买".
                        String finalName = buy + "元购买";
                        viewHolder.z_user.setText(finalName);
                    }
                    viewHolder.z_user.setVisibility(View.VISIBLE);
                    viewHolder.guang.setVisibility(View.GONE);
                } else {
                    viewHolder.z_user.setVisibility(View.GONE);
                    viewHolder.guang.setVisibility(View.VISIBLE);
                }
            }


            // The button text just set decides what a tap does. The labels 已领取 and 已购买, and any
            // text containing 元 such as a "…元购买" price, make c true and lead to the toast. Of the
            // labels set above, only the free "领取" reaches onItemClick.
            String finalName = viewHolder.z_user.getText().toString();
            boolean c = (finalName.equals("已领取") || finalName.equals("已购买") || finalName.contains("元")) ? true : false;

            // The listener is replaced on every bind, so it always uses this bind's value of c and
            // this bind's position.
            viewHolder.z_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!c) {
                        mOnItemClickListener.onItemClick(view, position);
                    } else {
                        Toast.makeText(mContext, "暂无法领取", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // isHave picks which of the two images is visible; only h_bao has a tap handler, and
            // that handler only shows a toast.
            if (returnListBean.isHave()) {
                viewHolder.h_bao.setVisibility(View.GONE);
                viewHolder.h_bao_two.setVisibility(View.VISIBLE);
            } else {
                viewHolder.h_bao.setVisibility(View.VISIBLE);
                viewHolder.h_bao_two.setVisibility(View.GONE);
            }

            viewHolder.h_bao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(mContext, "暂未开放", Toast.LENGTH_SHORT).show();

                }
            });
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 进行判断显示类型，来创建返回不同的View
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_free_detail_two, parent, false);
            MyViewHolder headerViewHolder = new MyViewHolder(view);
            return headerViewHolder;

        } else if (viewType == ITEM_TYPE_CONTENT) {

            View itemLayoutView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_free_detail, parent, false);
            return new HeadHolder(itemLayoutView);
        }


        return null;
    }

    /**
     * This holder has no rel_detail view, so coupon rows here keep the layout's own background
     * whatever their state.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {
        private TextView ze_nub;
        private TextView z_name;
        private TextView z_time;
        private TextView z_fw;
        private TextView z_cj;
        private TextView z_user;
        private TextView guang;

        public HeadHolder(View itemView) {
            super(itemView);
            ze_nub = itemView.findViewById(R.id.ze_nub);
            z_name = itemView.findViewById(R.id.z_name);
            z_time = itemView.findViewById(R.id.z_time);
            z_fw = itemView.findViewById(R.id.z_fw);
            z_cj = itemView.findViewById(R.id.z_cj);
            z_user = itemView.findViewById(R.id.z_user);
            guang = itemView.findViewById(R.id.guang);
        }
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView h_bao_two;
        private ImageView h_bao;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            h_bao_two = itemView.findViewById(R.id.h_bao_two);
            h_bao = itemView.findViewById(R.id.h_bao);
        }
    }

    /**
     * Only the row's view and position are passed, not the bean itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
