/*
 * Shows addresses in a RecyclerView where each AddressAdapterBean's type field (1, 2 or 3) picks a
 * header, address row or bottom layout. setList swaps in the data and redraws the whole list.
 * onBindViewHolder fills only the address rows and wires two callbacks on them: the edit label
 * reports the full entry, including default flag and id, to OnEditorListener, and a tap on the row
 * reports name, phone and address parts to OnItemListener. Both listeners are optional and are
 * read when the click happens, so they can be set before or after setList.
 */
package com.prilavik.opchangegou.ui.classification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.AddressAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnEditorListener;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Starts as an empty list so getItemCount returns 0 before setList is first called.
     */
    private List<AddressAdapterBean> list = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnEditorListener onEditorListener;

    public void setOnEditorListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }

    public AddressAdapter(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row; later
     * edits to that list need another setList or notify call to show.
     */
    public void setList(List<AddressAdapterBean> list){
        this.list=list;
        notifyDataSetChanged();
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    //定义了几个常量用来表示三种布局类型
    public static final int ITEM_TYPE_HEADER = 1;  //头部布局

    public static final int ITEM_TYPE_CONTENT = 2; //内容布局

    public static final int ITEM_TYPE_BUTTON = 3;  //底部布局

    /**
     * Maps the bean's type to the matching constant: 1 gives ITEM_TYPE_HEADER, 2
     * ITEM_TYPE_CONTENT, 3 ITEM_TYPE_BUTTON; any other value returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        }else if (list.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if (list.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so each constant here selects the layout for that
        // bean type.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item,parent,false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.address_item,parent,false));
        }else if (viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item,parent,false));

        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {

        }else if (holder instanceof ContentViewHolder){
            // This bean is captured by both click listeners below, so a click reports the data
            // bound to the row at bind time.
            AddressAdapterBean addressAdapterBean = list.get(position);
            String nameHeader = addressAdapterBean.getAddressNameHeader();
            // Only names longer than two characters are shortened, to their first character: "abc"
            // becomes "a", while "ab" stays "ab".
            if (nameHeader.length()>2){
                nameHeader=nameHeader.substring(0,1);
            }

            // When isDefult is 1 the default tag is shown and the address text gets a run of
            // leading spaces; otherwise the tag is hidden and the text starts directly with the
            // province.
            if (addressAdapterBean.getIsDefult()==1){
                ((ContentViewHolder)holder).tvDefault.setVisibility(View.VISIBLE);
                ((ContentViewHolder)holder).tvAddress.setText("              "+addressAdapterBean.getProvince()+"   "+addressAdapterBean.getCity()+"   "+addressAdapterBean.getArea()+"   "+addressAdapterBean.getAddress());
            }else {
                ((ContentViewHolder)holder).tvDefault.setVisibility(View.GONE);
                ((ContentViewHolder)holder).tvAddress.setText(addressAdapterBean.getProvince()+"   "+addressAdapterBean.getCity()+"   "+addressAdapterBean.getArea()+"   "+addressAdapterBean.getAddress());
            }
            ((ContentViewHolder)holder).tvNameHeader.setText(nameHeader);
            ((ContentViewHolder)holder).tvName.setText(addressAdapterBean.getAddressName());
            ((ContentViewHolder)holder).tvPhone.setText(addressAdapterBean.getTelphone());

            ((ContentViewHolder)holder).tvEditor.setOnClickListener(new View.OnClickListener() {
                // Passes the parts in the order province, area, city, which the OnEditorListener
                // implementation must follow.
                @Override
                public void onClick(View v) {
                    String addressName=addressAdapterBean.getAddressName();
                    String telphone = addressAdapterBean.getTelphone();
                    String province = addressAdapterBean.getProvince();
                    String area = addressAdapterBean.getArea();
                    String city = addressAdapterBean.getCity();
                    String address = addressAdapterBean.getAddress();
                    int isDefult = addressAdapterBean.getIsDefult();
                    int id= addressAdapterBean.getId();
                    // With no editor listener set, tapping the edit label does nothing.
                    if (onEditorListener!=null){
                        onEditorListener.onEditorListener(addressName,telphone,province,area,city,address,isDefult,id);
                    }
                }
            });

            ((ContentViewHolder)holder).ll_address.setOnClickListener(new View.OnClickListener() {
                // The whole row is the tap target; the listener is replaced on each bind, so a
                // recycled holder never reports an old row.
                @Override
                public void onClick(View v) {
                    if (onItemListener!=null){
                        String addressName=addressAdapterBean.getAddressName();
                        String telphone = addressAdapterBean.getTelphone();
                        String province = addressAdapterBean.getProvince();
                        String area = addressAdapterBean.getArea();
                        String city = addressAdapterBean.getCity();
                        String address = addressAdapterBean.getAddress();
                        // Unlike the editor callback, this passes province, city, area, matching
                        // the OnItemListener declaration below.
                        onItemListener.onItemListener(addressName,telphone,province,city,area,address);
                    }
                }
            });

        }else if (holder instanceof BottomViewHolder) {

        }

    }

    /**
     * Returns the list size, which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (list.size()>0){
            return list.size();
        }
        return 0;
    }

    /**
     * 头部的ViewHolder
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks up no child views; header rows show their layout as inflated and are never filled
         * in onBindViewHolder.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 内容的ViewHolder
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_address;

        private TextView tvNameHeader;

        private TextView tvName;

        private TextView tvAddress;

        private TextView tvDefault;

        private TextView tvEditor;

        private TextView tvPhone;

        /**
         * Looks up the address_item children once per holder, so each later bind only sets text,
         * visibility and listeners.
         */
        public ContentViewHolder(View view) {
            super(view);
            tvNameHeader = view.findViewById(R.id.tv_name_header);
            tvName= view.findViewById(R.id.tv_name);
            tvAddress= view.findViewById(R.id.tv_address);
            tvDefault= view.findViewById(R.id.tv_default);
            tvEditor= view.findViewById(R.id.tv_editor);
            tvPhone= view.findViewById(R.id.tv_phone);
            ll_address =view.findViewById(R.id.ll_address);

        }
    }

    /**
     * 底部的ViewHolder
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        /**
         * Like the header, the bottom row binds no data and keeps its inflated layout unchanged.
         */
        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 定义点击事件接口
     */
    public interface OnItemListener {
        /**
         * Parameter order is name, phone, province, city, area, detail address, as passed by the
         * row tap in onBindViewHolder.
         */
        void onItemListener(String adressName,
                            String telphone,
                            String province,
                            String city,
                            String area,
                            String address
        );
    }


}
