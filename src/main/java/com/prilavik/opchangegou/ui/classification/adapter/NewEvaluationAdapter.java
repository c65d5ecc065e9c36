/*
 * Shows a product's reviews as rows whose bean type picks a header, a review-text row or an
 * image-grid row. setList keeps the caller's list and redraws everything, and each row reads its
 * own bean when it binds. The header row opens NewEvaluationActivity for the commodityId of the
 * bean at that position. Text rows show the reviewer, the review text, a formatted time and one
 * star character per score point. Image rows wrap each attachment in a type-2
 * NewEvaluationImageAdapterBean and hand them to a fresh NewEvaluationImageAdapter laid out as a
 * three-column grid.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.activity.NewEvaluationActivity;
import com.prilavik.opchangegou.ui.classification.bean.GoodsCommentResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewEvaluationImageAdapterBean;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NewEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values match the bean types 1, 2 and 3 that getItemViewType reads.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    private Context mContext;
    /**
     * Starts empty, so nothing is shown before setList; setList then swaps in the caller's list
     * without copying it.
     */
    private List<NewEvaluationAdapterBean > list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    public NewEvaluationAdapter(Context context){
        this.mContext=context;
        mLayoutInflater=LayoutInflater.from(context);
    }

    public void setList(List<NewEvaluationAdapterBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Any other type value maps to 0, which onCreateViewHolder has no holder for, so every bean
     * must be typed 1, 2 or 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        }else if (list.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if (list.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row type has its own layout: new_evaluation_top_item, new_evaluation_content_item
        // and new_evaluation_buttom_item.
        if (viewType==ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_top_item,parent,false));
        }else if (viewType==ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_content_item,parent,false));
        }else if (viewType==ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.new_evaluation_buttom_item,parent,false));
        }else {
            return null;
        }
    }

    /**
     * The SuppressLint on position lets the header's click listener capture it in its closure.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder=(HeaderViewHolder)holder;
            // The click reads list.get(position) when tapped rather than at bind time, so it uses
            // whatever bean sits at the captured position at that moment.
            headerViewHolder.ll_evaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(mContext, NewEvaluationActivity.class);
                    intent.putExtra("commodityId",list.get(position).getCommodityId());
                    // Starts the activity straight from mContext without FLAG_ACTIVITY_NEW_TASK,
                    // which Android allows only when that context is an Activity.
                    mContext.startActivity(intent);

                }
            });
        }else if (holder instanceof ContentViewHolder){

            // Text rows need a non-null page bean on their list entry.
            GoodsCommentResultBean.PageListBean pageListBean=list.get(position).getPageListBean();
            ContentViewHolder contentViewHolder=(ContentViewHolder)holder;
            contentViewHolder.tv_good_user.setText(pageListBean.getEvaluateUserName());
            contentViewHolder.tv_good_data.setText(pageListBean.getEvaluateContent());
            // Formats the review time with TimeUtil.dateFormat and appends three spaces.
            contentViewHolder.tv_good_unit.setText(TimeUtil.formatData(TimeUtil.dateFormat,pageListBean.getEvaluateTime())+"   ");
            // Builds the star string by repeating ★ once per score point: a score of 4 gives
            // "★★★★", while 0 or a negative score leaves the text empty.
            int star=pageListBean.getEvaluateScore();
            StringBuilder builder=new StringBuilder();
            for (int i=0;i<star;i++){
                builder.append("★");
            }
            contentViewHolder.tv_good_xing.setText(builder.toString());

        }else if (holder instanceof BottomViewHolder){

            // Image rows also read a page bean, so each one needs it set even though no review
            // text is shown here.
            GoodsCommentResultBean.PageListBean pageListBean=list.get(position).getPageListBean();
            List<NewEvaluationImageAdapterBean> evaluateImageList=new ArrayList<>();
            // With a null or empty attachment list, the row's image grid is left without an adapter.
            if (pageListBean.getEvaluateAttach()!=null&&pageListBean.getEvaluateAttach().size()>0){
                for (int i=0;i<pageListBean.getEvaluateAttach().size();i++){
                    // Type 2 makes the inner adapter treat each attachment as an image cell rather
                    // than a header or bottom row.
                    evaluateImageList.add(new NewEvaluationImageAdapterBean(2,pageListBean.getEvaluateAttach().get(i)));
                }
                // A new inner adapter and GridLayoutManager are created on every bind, so a
                // recycled row does not keep the images of the review it showed before.
                NewEvaluationImageAdapter newEvaluationImageAdapter=new NewEvaluationImageAdapter(mContext);
                GridLayoutManager imageGridLayoutManager=new GridLayoutManager(mContext,3);
                BottomViewHolder bottomViewHolder=(BottomViewHolder)holder;
                bottomViewHolder.recycler_image.setLayoutManager(imageGridLayoutManager);
                bottomViewHolder.recycler_image.setAdapter(newEvaluationImageAdapter);
                // With nested scrolling turned off, the outer list handles all scrolling.
                bottomViewHolder.recycler_image.setNestedScrollingEnabled(false);
                newEvaluationImageAdapter.setList(evaluateImageList);
            }else {
                ((BottomViewHolder)holder).recycler_image.setAdapter(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so an empty list yields no rows.
        return list.size()>0?list.size():0;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_evaluation;
        private TextView tv_already_evaluation;
        private TextView tv_much_evaluation;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the header's clickable area and two text views; binding uses only
            // ll_evaluation.
            ll_evaluation=itemView.findViewById(R.id.ll_evaluation);
            tv_already_evaluation=itemView.findViewById(R.id.tv_already_evaluation);
            tv_much_evaluation=itemView.findViewById(R.id.tv_much_evaluation);
        }
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView iv_user_image;
        private TextView tv_good_user;
        private TextView tv_good_xing;
        private TextView tv_good_unit;
        private TextView tv_good_data;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            iv_user_image=itemView.findViewById(R.id.iv_user_image);
            tv_good_user=itemView.findViewById(R.id.tv_good_user);
            tv_good_xing=itemView.findViewById(R.id.tv_good_xing);
            tv_good_unit=itemView.findViewById(R.id.tv_good_unit);
            tv_good_data=itemView.findViewById(R.id.tv_good_data);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView recycler_image;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);

            // recycler_image holds the nested three-column grid that onBindViewHolder sets up for
            // attachment images.
            recycler_image=itemView.findViewById(R.id.recycler_image);

        }
    }
}
