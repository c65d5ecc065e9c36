/*
 * Backs a two-level shopping-cart list in which each group is a merchant (ShoppingCartBean) and
 * each child is one of its goods. getGroupView and getChildView reuse rows through view holders,
 * store positions or the goods object in view tags, and attach one shared click listener. The
 * listener reads those tags back, changes mListGoods mostly through ShoppingCartBiz, then
 * recomputes totals with setSettleInfo and refreshes the list with notifyDataSetChanged. Totals
 * and the select-all state go to OnShoppingCartChangeListener. Quantity, delete, go-to-goods and
 * checkout are handed to optional callbacks. Register the change listener before calling setList,
 * or the first totals are not reported.
 */
package com.prilavik.opchangegou.ui.shop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.shop.bean.ShoppingCartBean;
import com.prilavik.opchangegou.ui.shop.biz.ShoppingCartBiz;
import com.prilavik.opchangegou.ui.shop.listener.OnGoToGoodsListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopChangeListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShopDeleteListenter;
import com.prilavik.opchangegou.ui.shop.listener.OnShopPrePayListener;
import com.prilavik.opchangegou.ui.shop.listener.OnShoppingCartChangeListener;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;
import com.jaydenxiao.common.zz.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的适配器
 */
public class ShopExpandableListTwoAdapter extends BaseExpandableListAdapter {
    /**
     * Group index into this list and child index into its getGoods() form the "group,child" tags
     * that the click handlers parse. setList stores the caller's list itself, so deletions and
     * flag changes made here also change that list.
     */
    private List<ShoppingCartBean> mListGoods = new ArrayList<>();
    /**
     * Set in getChildView to the tvNum of the child row bound last. The reduce handler writes the
     * new count into it.
     */
    private TextView tvNumChange;
    //对商品数量进行更改的时候使用
    private OnShopChangeListener numChangeListener;
    //当点击删除按钮的时候使用
    private OnShopDeleteListenter shopDeleteListenter;
    //购物车发生改变的时候监听：
    private OnShoppingCartChangeListener mChangeListener;
    //商品点击
    private OnGoToGoodsListener onGoToGoodsListener;
    //结算按钮点击
    private OnShopPrePayListener onShopPrePayListener;
    /**
     * Used to inflate rows, as the Glide load context and as the owner of the delete dialog.
     */
    private Context context;
    //全选
    private boolean isSelectAll = false;

    public ShopExpandableListTwoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reports totals at once through setSettleInfo, which does nothing if mChangeListener is still
     * null. It does not call notifyDataSetChanged, so the caller must refresh the list view.
     */
    public void setList(List<ShoppingCartBean> list) {
        this.mListGoods = list;
        setSettleInfo();
    }


    //给商品数量发生变化的时候回调
    public void setOnShopChangeListener(OnShopChangeListener listener) {
        this.numChangeListener = listener;
    }

    //给删除点击的时候回调
    public void setOnShopDeteleListener(OnShopDeleteListenter listener) {
        this.shopDeleteListenter = listener;
    }

    //当购物车中的状态发生改变的时候回调
    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    //当跳转到具体的商品页面中的时候回调
    public void setOnGoToGoodsListener(OnGoToGoodsListener listener) {
        this.onGoToGoodsListener = listener;
    }

    //结算时回调
    public void setOnShopPrePayListener(OnShopPrePayListener listener) {
        this.onShopPrePayListener = listener;
    }

    //返回 OnCLickListener 对象
    public View.OnClickListener getAdapterListener() {
        // Lets the host attach the same handler to its own select-all (ivSelectAll) and settle
        // (btnSettle) views. The rows in this adapter never bind those ids, so those cases run
        // only through views the host wires.
        return listener;
    }


    //为每一个 group指定数据大小

    @Override
    public int getGroupCount() {
        return mListGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each merchant's child count is the size of its goods list. delGoods removes a merchant
        // once its last goods item is deleted.
        return mListGoods.get(groupPosition).getGoods().size();
    }


    @Override
    public Object getGroup(int groupPosition) {
        return mListGoods.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mListGoods.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change when an earlier item is deleted. hasStableIds
        // returns false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the child position is used, so children in different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    //group布局对象
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflates and caches the row's views in a holder on the first call. Recycled rows reuse
        // the holder through the tag.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_group_test, parent, false);
            groupViewHolder.tvGroup = (TextView) convertView.findViewById(R.id.tvShopNameGroup);
            groupViewHolder.tvEdit = (TextView) convertView.findViewById(R.id.tvEdit);
            groupViewHolder.ivCheckGroup = (ImageView) convertView.findViewById(R.id.ivCheckGroup);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tvGroup.setText(mListGoods.get(groupPosition).getMerchantName());
        // Hands the group's selected flag and its check image to ShoppingCartBiz.checkItem, which
        // shows the check state.
        ShoppingCartBiz.checkItem(mListGoods.get(groupPosition).isGroupSelected(), groupViewHolder.ivCheckGroup);
        // An editing group shows "完成" so it can leave edit mode. Otherwise it shows "编辑". The
        // tvEdit handler flips the same flag.
        if (mListGoods.get(groupPosition).isEditing()) {
            groupViewHolder.tvEdit.setText("完成");
        } else {
            groupViewHolder.tvEdit.setText("编辑");
        }
        //设置点击属性
        groupViewHolder.ivCheckGroup.setTag(groupPosition);
        // The group position is stored as an Integer. The handler turns it back into an int with
        // String.valueOf and parseInt.
        groupViewHolder.ivCheckGroup.setOnClickListener(listener);
        groupViewHolder.tvEdit.setTag(groupPosition);
        groupViewHolder.tvEdit.setOnClickListener(listener);
        groupViewHolder.tvGroup.setOnClickListener(listener);
        return convertView;
    }


    //Child布局对象
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_child_test, parent, false);
            childViewHolder.tvChild = (TextView) convertView.findViewById(R.id.tvItemChild);
            childViewHolder.ivGoods = (ImageView) convertView.findViewById(R.id.ivGoods);
            childViewHolder.tvDel = (TextView) convertView.findViewById(R.id.tvDel);
            childViewHolder.ivCheckGood = (ImageView) convertView.findViewById(R.id.ivCheckGood);
            childViewHolder.rlEditStatus = (RelativeLayout) convertView.findViewById(R.id.rlEditStatus);
            childViewHolder.llGoodInfo = (LinearLayout) convertView.findViewById(R.id.llGoodInfo);
            childViewHolder.ivAdd = (ImageView) convertView.findViewById(R.id.ivAdd);
            childViewHolder.ivReduce = (ImageView) convertView.findViewById(R.id.ivReduce);
            childViewHolder.tvGoodsParam = (TextView) convertView.findViewById(R.id.tvGoodsParam);
            childViewHolder.tvPriceNew = (TextView) convertView.findViewById(R.id.tvPriceNew);
            childViewHolder.tvPriceOld = (TextView) convertView.findViewById(R.id.tvPriceOld);
            // The strike-through flag is set only when the row is inflated. Recycled rows keep
            // their paint flags, so it need not be set again.
            childViewHolder.tvPriceOld.getPaint().setFlags(childViewHolder.tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中间横线
            childViewHolder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            childViewHolder.tvNum2 = (TextView) convertView.findViewById(R.id.tvNum2);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        ShoppingCartBean.Goods goodsBean = (ShoppingCartBean.Goods) getChild(groupPosition, childPosition);
        boolean isChildSelected = ((ShoppingCartBean.Goods) getChild(groupPosition, childPosition)).isChildSelected();
        boolean isEdit = goodsBean.isEditing();

        String price = "\u00a5" + goodsBean.getPrice();
        String priceOld = "\u00a5" + goodsBean.getMkPrice();
        String num = goodsBean.getNumber();
        String goodsParam = goodsBean.getPdtDesc();
        String goodsName = ((ShoppingCartBean.Goods) getChild(groupPosition, childPosition)).getGoodsName();
        String goodsPic = ((ShoppingCartBean.Goods) getChild(groupPosition, childPosition)).getGoodsLogo();
        tvNumChange = childViewHolder.tvNum;

        //开始设置数据和属性
        childViewHolder.ivCheckGood.setTag(groupPosition + "," + childPosition);
        childViewHolder.tvChild.setText(URLDUtils.URLDUtils(goodsName));
        childViewHolder.tvPriceNew.setText(price);
        childViewHolder.tvPriceOld.setText(priceOld);
        // With a count of "3", tvNum shows "X 3" and tvNum2 shows "3". The add and reduce handlers
        // find tvNum2 under the tapped button's parent.
        childViewHolder.tvNum.setText("X " + num);
        childViewHolder.tvNum2.setText(num);
        childViewHolder.tvGoodsParam.setText(goodsParam);
        // Loads the goods image with Glide's automatic disk caching, limits it to 500x500 and fits
        // it centred. store_logo is shown if the load fails.
        Glide.with(context).load(goodsPic)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(500, 500)
                .fitCenter()
                .error(R.mipmap.store_logo)
                .into(childViewHolder.ivGoods);
        // The add and reduce buttons carry the goods object itself rather than positions, so their
        // handlers change that bean directly.
        childViewHolder.ivAdd.setTag(goodsBean);
        childViewHolder.ivReduce.setTag(goodsBean);
        childViewHolder.tvDel.setTag(groupPosition + "," + childPosition);
        childViewHolder.tvDel.setTag(groupPosition + "," + childPosition);
        // Same "group,child" string format as the check and delete tags, parsed by the llGoodInfo
        // case.
        childViewHolder.llGoodInfo.setTag(groupPosition + "," + childPosition);

        ShoppingCartBiz.checkItem(isChildSelected, childViewHolder.ivCheckGood);
        // Edit mode hides the info panel and shows the edit panel, and the reverse outside edit
        // mode. Every row sets both panels, so a recycled view never keeps the wrong one.
        if (isEdit) {
            childViewHolder.llGoodInfo.setVisibility(View.GONE);
            childViewHolder.rlEditStatus.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.llGoodInfo.setVisibility(View.VISIBLE);
            childViewHolder.rlEditStatus.setVisibility(View.GONE);
        }

        //为 child 中的控件添加 Listenter
        childViewHolder.ivCheckGood.setOnClickListener(listener);
        childViewHolder.tvDel.setOnClickListener(listener);
        childViewHolder.ivAdd.setOnClickListener(listener);
        childViewHolder.ivReduce.setOnClickListener(listener);
        childViewHolder.llGoodInfo.setOnClickListener(listener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list does not treat whole child rows as clickable. All child
        // actions come through the inner views' listener.
        return false;
    }

    //group的布局控件设置
    class GroupViewHolder {

        TextView tvGroup;
        TextView tvEdit;
        ImageView ivCheckGroup;

    }

    //child的布局控件
    class ChildViewHolder {

        TextView tvChild;
        TextView tvDel;
        ImageView ivGoods;
        ImageView ivCheckGood;
        RelativeLayout rlEditStatus;
        LinearLayout llGoodInfo;
        ImageView ivAdd;
        ImageView ivReduce;
        TextView tvGoodsParam;
        TextView tvPriceNew;
        TextView tvPriceOld;
        TextView tvNum;
        TextView tvNum2;
    }


    //事件的监听处理
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view's id. Positions come from tags written at the last
            // bind, so every change ends with notifyDataSetChanged to rebuild them.
            switch (view.getId()) {
                case R.id.ivCheckGood://单个check状态监听
                    String tag = String.valueOf(view.getTag());
                    LogUtils.loge("tag=" + tag);
                    // A tag without a comma is ignored, so the click changes nothing.
                    if (tag.contains(",")) {
                        String[] tagArray = tag.split(",");
                        int groupPosition = Integer.parseInt(tagArray[0]);
                        int childPosition = Integer.parseInt(tagArray[1]);
                        // ShoppingCartBiz.selectOne returns whether the whole cart is now
                        // selected. The result is stored so selectAll() can pass it to the change
                        // listener.
                        isSelectAll = ShoppingCartBiz.selectOne(mListGoods, groupPosition, childPosition);
                        selectAll();
                        //显示认购总数字
                        setSettleInfo();
                        notifyDataSetChanged();
                    }

                    break;
                case R.id.ivCheckGroup://按组选择事件
                    // ShoppingCartBiz.selectGroup updates the group at this position and returns
                    // the new select-all state, like selectOne.
                    int groupPos = Integer.parseInt(String.valueOf(view.getTag()));
                    isSelectAll = ShoppingCartBiz.selectGroup(mListGoods, groupPos);
                    selectAll();
                    //显示认购总数字
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                case R.id.tvEdit://编辑事件
                    // Flips the group's editing flag and copies the new value to each of its
                    // goods. getChildView then shows the edit panel for all that merchant's rows
                    // at once.
                    int groupPosition = Integer.parseInt(String.valueOf(view.getTag()));
                    boolean isEdit = !mListGoods.get(groupPosition).isEditing();
                    mListGoods.get(groupPosition).setIsEditing(isEdit);
                    for (int i = 0; i < mListGoods.get(groupPosition).getGoods().size(); i++) {
                        mListGoods.get(groupPosition).getGoods().get(i).setIsEditing(isEdit);
                    }
                    notifyDataSetChanged();
                    break;
                case R.id.llGoodInfo://商品点击监听
                    String tagG = String.valueOf(view.getTag());
                    if (tagG.contains(",")) {
                        String[] tagArray = tagG.split(",");
                        int groupPosiG = Integer.parseInt(tagArray[0]);
                        int childPosiG = Integer.parseInt(tagArray[1]);
                        if (onGoToGoodsListener != null) {
                            // Passes the merchant's commodity supplier id and the tapped goods id.
                            // Nothing happens if no listener is registered.
                            onGoToGoodsListener.onGoToGoodsListener(mListGoods.get(groupPosiG).getCommoditySupplierId(), mListGoods.get(groupPosiG).getGoods().get(childPosiG).getGoodsID());
                        }
                    }

                    break;
                case R.id.ivSelectAll://全选监听
                    // Gets the current select-all flag and the tapped image view, and keeps the
                    // state it returns for the next toggle.
                    isSelectAll = ShoppingCartBiz.selectAll(mListGoods,isSelectAll,(ImageView)view);
                    //显示认购总数字
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                case R.id.btnSettle://结算监听
                    // Checkout collects the orderPurchaseId of each selected goods item, going
                    // group by group and child by child. It sends them as one string from
                    // JsonConvertUtils. With nothing selected it only shows a toast.
                    if (ShoppingCartBiz.hasSelectedGoods(mListGoods)){
                        //如果选择了，那么就执行：
                        List<String> orderIdList = new ArrayList<>();
                        for(int i = 0 ;i< mListGoods.size();i++) {
                            for(int j = 0 ;j<mListGoods.get(i).getGoods().size();j++){
                                if (mListGoods.get(i).getGoods().get(j).isChildSelected()){
                                    orderIdList.add(mListGoods.get(i).getGoods().get(j).getOrderPurchaseId());
                                }
                            }
                        }
                        // The callback is skipped when no listener is set or when the collected
                        // list is empty.
                        if (onShopPrePayListener != null&&orderIdList.size()!=0){
                            //将ID集合转换为需要的字符串
                            String goodsID = JsonConvertUtils.convertArray2Json(orderIdList);
                            onShopPrePayListener.onShopPryPayListener(goodsID);
                        }
                    }else{
                        ToastUitl.showShort("亲，先选择商品！");
                    }
                    break;
                case R.id.ivAdd://商品数量增多监听
                    ShoppingCartBean.Goods goodsAdd = (ShoppingCartBean.Goods)view.getTag();
                    // Finds tvNum2 in the same row as the tapped add button, so ShoppingCartBiz
                    // can update the count shown there.
                    TextView tvNumAdd = (TextView)((View)view.getParent()).findViewById(R.id.tvNum2);
                    String num = ShoppingCartBiz.addOrReduceGoodsNum(true,goodsAdd,tvNumAdd);
                    notifyDataSetChanged();
                    ShoppingCartBean.Goods goods = (ShoppingCartBean.Goods) view.getTag();
                    // "1" marks an increase. The goods and sku ids identify the line, and the call
                    // comes after the local count has changed.
                    if (numChangeListener != null) {
                        //更改数量。操作类型为加
                            numChangeListener.onNumChange("1",goods.getGoodsID(), goods.getSkuid());

                    }
                    setSettleInfo();
                    break;
                case R.id.ivReduce://商品数量减少监听
                    ShoppingCartBean.Goods goodsReduce = (ShoppingCartBean.Goods)view.getTag();
                    // A decrease runs only when a listener exists and the current number is above
                    // 1. For example, with "1" the count stays 1 and only the totals refresh.
                    // Integer.valueOf throws if the number string is not numeric.
                    if (numChangeListener != null &&Integer.valueOf(goodsReduce.getNumber())>1) {
                        TextView tvNumReduce = (TextView)((View)view.getParent()).findViewById(R.id.tvNum2);
                        String numReduce = ShoppingCartBiz.addOrReduceGoodsNum(false, (ShoppingCartBean.Goods) view.getTag(), tvNumReduce);
                        tvNumChange.setText(numReduce);

                            LogUtils.loge("可以减");
                            //更改数量。操作类型减
                            numChangeListener.onNumChange("0",goodsReduce.getGoodsID(), goodsReduce.getSkuid());

                        }
                    // Totals and the refresh run whether or not the decrease happened.
                    setSettleInfo();
                    notifyDataSetChanged();
                    break;
                case R.id.tvDel://商品删除监听
                    String tagDel = String.valueOf(view.getTag());
                    if (tagDel.contains(",")) {
                        String[] tagArray = tagDel.split(",");
                        int groupPosiDel = Integer.parseInt(tagArray[0]);
                        int childPosiDel = Integer.parseInt(tagArray[1]);
                        // Deletion waits for the confirmation dialog. Nothing is removed here.
                        showDelDialog(groupPosiDel, childPosiDel);
                    }

                    break;
            }
        }
    };

    //选择全选按钮
    private void selectAll() {
        // Sends the stored select-all state to the host, for example to update its select-all
        // check image.
        if (mChangeListener != null) {
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    //设置结算信息
    private void setSettleInfo() {
        // ShoppingCartBiz.getShoppingCount summarises the cart as a string array. Elements 0 and 1
        // become the two arguments of onDataChange. A null result or a missing listener skips the
        // report.
        String solePriceNum[] = ShoppingCartBiz.getShoppingCount(mListGoods);
        if (mChangeListener != null&&solePriceNum!=null) {
            mChangeListener.onDataChange(solePriceNum[0], solePriceNum[1]);
        }
    }

    //显示删除dialog
    private void showDelDialog(final int groupPosition, final int childPosition) {
        // The left button ("取消") only closes the dialog. The right button ("确定") performs the
        // deletion.
        final IOSDialog delDialog = new IOSDialog(context,
                "温馨提示","确认删除该商品吗?","取消","确定");
        delDialog.show();
        delDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                delDialog.dismiss();
            }

            @Override
            public void doRight() {
                // The id, count and sku are read before delGoods removes the item. The goods id
                // must parse as an int, or Integer.valueOf throws before anything is deleted.
                int goodsID = Integer.valueOf(mListGoods.get(groupPosition).getGoods().get(childPosition).getGoodsID());
                String goodsNum = mListGoods.get(groupPosition).getGoods().get(childPosition).getNumber();
                String skuid = mListGoods.get(groupPosition).getGoods().get(childPosition).getSkuid();
                // The external listener is told first, then the local list changes. The row
                // disappears even when no listener is registered.
                if (shopDeleteListenter != null) {
                    shopDeleteListenter.onDetele(goodsID, skuid, goodsNum);
                }
                delGoods(groupPosition, childPosition);
                //显示认购总数字
                setSettleInfo();
                notifyDataSetChanged();
                delDialog.dismiss();
            }
        });


    }

    //临时删除购物车中的点击商品
    private void delGoods(int groupPosition, int childPosition) {
        // Removing the child shifts the later children left. If the group is now empty it is
        // removed too, so no merchant header is left without goods.
        mListGoods.get(groupPosition).getGoods().remove(childPosition);
        if (mListGoods.get(groupPosition).getGoods().size() == 0) {
            mListGoods.remove(groupPosition);
        }
        // Rebinding rewrites all position tags after the indexes shift. doRight calls
        // notifyDataSetChanged again after updating the totals.
        notifyDataSetChanged();
    }
}
