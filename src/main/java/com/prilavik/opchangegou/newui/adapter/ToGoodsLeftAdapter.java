/*
 * Feeds an ExpandableListView with a two-level menu. Each ToGoodsLeftBean is a group whose name
 * row is styled by its checked and selected flags. Its child beans are rows prefixed with a dot
 * and coloured by their own checked flag. Row views are reused through the holder stored in each
 * view's tag, and flashData swaps in a new list and redraws.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftBean;
import com.prilavik.opchangegou.newui.bean.ToGoodsLeftChildBean;

import java.util.List;

public class ToGoodsLeftAdapter extends BaseExpandableListAdapter {
    /**
     * These hold the views of the most recently inflated group and child rows; rows that are
     * reused do not update them.
     */
    private View viewId;
    private TextView fatherName;
    private TextView childName;

    private Context context;
    private LayoutInflater mInflater;
    private List<ToGoodsLeftBean> data_list;
    public ToGoodsLeftAdapter(Context context,List<ToGoodsLeftBean> data_list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.data_list=data_list;
    }

    public void flashData(List<ToGoodsLeftBean> data_list){
        this.data_list=data_list;
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return data_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an empty list or for a group without a child list, so such a group expands
        // to nothing.
        if(data_list!=null&&data_list.size()>0&&data_list.get(groupPosition).getToGoodsLeftChildBeanList()!=null){
            return data_list.get(groupPosition).getToGoodsLeftChildBeanList().size();
        }else{
            return 0 ;
        }

    }
    @Override
    public Object getGroup(int groupPosition) {
        return data_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data_list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition);
    }

    /**
     * Group ids are group positions and child ids are positions within their group.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather holder;
        // A new row is inflated only when there is no view to reuse; otherwise the holder saved in
        // its tag is reused.
        if (convertView == null) {
            holder = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.to_goods_group_item, parent, false);
            holder.tv_father_name=convertView.findViewById(R.id.tv_father_name);
            holder.ll_father=convertView.findViewById(R.id.ll_father);
            holder.view=convertView.findViewById(R.id.view);
            viewId=holder.view;
            fatherName=holder.tv_father_name;
            convertView.setTag(holder);
        }else {

            holder = (HodlerViewFather) convertView.getTag();
        }
        holder.tv_father_name.setText(data_list.get(groupPosition).getFatherName());
        // The isSelected block below runs after this one and sets the text colour in both of its
        // branches, so it decides the colour that is shown.
        if (data_list.get(groupPosition ).isChecked()) {
            holder.tv_father_name.setTextColor(Color.parseColor("#62cad7"));
        } else {
            holder.tv_father_name.setTextColor(Color.parseColor("#333333"));
        }
        // A selected group gets a white background and other groups get the lucency colour; the
        // divider view is hidden either way.
        if (data_list.get(groupPosition).isSelected()){
            holder.tv_father_name.setTextColor(Color.parseColor("#333333"));
            holder.view.setVisibility(View.GONE);
            holder.ll_father.setBackgroundResource(R.color.white);
        }else{
            holder.tv_father_name.setTextColor(Color.parseColor("#999999"));

            holder.view.setVisibility(View.GONE);

            holder.ll_father.setBackgroundResource(R.color.lucency);

        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.to_goods_child_item, parent, false);
            holder.tv_child_name=convertView.findViewById(R.id.tv_child_name);
            childName=holder.tv_child_name;
            convertView.setTag(holder);
        }else {

            holder = (HolderView) convertView.getTag();
        }
        holder.tv_child_name.setText("·"+data_list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition).getChildName());
        // A checked child is drawn in its own highlight colour; all other children use the default
        // dark text colour.
        if (data_list.get(groupPosition).getToGoodsLeftChildBeanList().get(childPosition).isChecked()) {
            holder.tv_child_name.setTextColor(Color.parseColor("#C43128"));
        } else {
            holder.tv_child_name.setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    /**
     * Every child reports itself as selectable, so the list's child-click listener fires for every
     * child row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private class HolderView{
      TextView tv_child_name;
    }

    private class HodlerViewFather{
        TextView tv_father_name;
        LinearLayout ll_father;
        View view;
    }
}
