/*
 * Backs a two-level shopping cart list in which each group is a merchant (ShoppingCartBean) and
 * each child is one of its goods. getGroupView and getChildView bind rows and attach the one
 * shared click listener. Each clickable view carries a tag for the listener to read: a
 * "group,child" string, a group index, or the Goods object itself. The listener switches on the
 * clicked view's id, changes mListGoods in place (mostly through ShoppingCartBiz), reports totals
 * through setSettleInfo, and redraws with notifyDataSetChanged. Outgoing events go to optional
 * listeners registered through the setters, and each one is null-checked before use.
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
 * description：购物车适配器（两级）
 */
public class ShopExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to inflate row layouts, to give Glide its context and to build the delete dialog.
     */
    private Context mContext;
    /**
     * Holds the same list object that was passed to setList, not a copy. Deleting in delGoods and
     * the selection and edit changes made by the listener therefore change the caller's list too.
     */
    private List<ShoppingCartBean> mListGoods;

    /**
     * Select-all state returned by the most recent ShoppingCartBiz selection call. It starts false
     * and is passed back into ShoppingCartBiz.selectAll, so the next toggle depends on it.
     */
    private boolean isSelectAll;

    public ShopExpandableListAdapter(Context context) {
        this.mContext = context;
        mListGoods = new ArrayList<>();
        isSelectAll = false;
    }

    /**
     * Swaps in the new list and reports its totals at once, but does not request a redraw. The
     * caller has to refresh the list view itself.
     */
    public void setList(List<ShoppingCartBean> list) {
        this.mListGoods = list;
        setSettleInfo();
    }


    private OnShopChangeListener numChangeListener;

    public void setOnShopChangeListener(OnShopChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }


    private OnShopDeleteListenter shopDeleteListenter;

    public void setOnShopDeteleListener(OnShopDeleteListenter mOnShopDeleteListenter){
        this.shopDeleteListenter = mOnShopDeleteListenter;
    }

    private OnShoppingCartChangeListener mChangeListener;

    public void setOnShoppingCartChangeListener(OnShoppingCartChangeListener onShoppingCartChangeListener) {
        this.mChangeListener = onShoppingCartChangeListener;
    }

    private OnGoToGoodsListener onGoToGoodsListener;

    public void setOnGoToGoodsListener(OnGoToGoodsListener listener){
        this.onGoToGoodsListener = listener;
    }

    private OnShopPrePayListener onShopPrePayListener;

    public void setOnShopPrePayListener(OnShopPrePayListener listener){
        this.onShopPrePayListener= listener;
    }


    /**
     * Hands out the adapter's own click listener. The cases for ivSelectAll and btnSettle can only
     * be reached this way, because the adapter never binds views with those ids.
     */
    public View.OnClickListener getAdapterListener() {

        return listener;

    }

    @Override
    public int getGroupCount() {
        return mListGoods.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects every group to have a non-null goods list.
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

    /**
     * Ids are plain positions. Since hasStableIds is false, the list does not assume an id still
     * means the same row after delGoods shifts positions.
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // View-holder pattern: the layout is inflated and its views are looked up only when no
        // recycled view is supplied. Later binds reuse the holder stored in the view's tag.
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_group_test, parent, false);

            groupViewHolder.tvGroup = (TextView) convertView.findViewById(R.id.tvShopNameGroup);
            groupViewHolder.tvEdit = (TextView) convertView.findViewById(R.id.tvEdit);
            groupViewHolder.ivCheckGroup = (ImageView) convertView.findViewById(R.id.ivCheckGroup);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tvGroup.setText(mListGoods.get(groupPosition).getMerchantName());
        // ShoppingCartBiz.checkItem draws the group's selected state into its check image.
        ShoppingCartBiz.checkItem(mListGoods.get(groupPosition).isGroupSelected(), groupViewHolder.ivCheckGroup);
        // The header button reads "done" while the group is in edit mode and "edit" otherwise. The
        // tvEdit case in the listener flips that mode.
        if (mListGoods.get(groupPosition).isEditing()) {
            groupViewHolder.tvEdit.setText("完成");
        } else {
            groupViewHolder.tvEdit.setText("编辑");
        }

        // The group index is stored as an Integer. The ivCheckGroup and tvEdit cases turn it back
        // into an int through String.valueOf and Integer.parseInt.
        groupViewHolder.ivCheckGroup.setTag(groupPosition);
        groupViewHolder.ivCheckGroup.setOnClickListener(listener);

        groupViewHolder.tvEdit.setTag(groupPosition);
        groupViewHolder.tvEdit.setOnClickListener(listener);

        groupViewHolder.tvGroup.setOnClickListener(listener);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder finalHolder;

        if (convertView == null) {
            finalHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_child_test, parent, false);

            finalHolder.tvChild = (TextView) convertView.findViewById(R.id.tvItemChild);
            finalHolder.ivGoods = (ImageView) convertView.findViewById(R.id.ivGoods);
            finalHolder.tvDel = (TextView) convertView.findViewById(R.id.tvDel);
            finalHolder.ivCheckGood = (ImageView) convertView.findViewById(R.id.ivCheckGood);
            finalHolder.rlEditStatus = (RelativeLayout) convertView.findViewById(R.id.rlEditStatus);
            finalHolder.llGoodInfo = (LinearLayout) convertView.findViewById(R.id.llGoodInfo);

            finalHolder.ivAdd = (ImageView) convertView.findViewById(R.id.ivAdd);
            finalHolder.ivReduce = (ImageView) convertView.findViewById(R.id.ivReduce);
            finalHolder.tvGoodsParam = (TextView) convertView.findViewById(R.id.tvGoodsParam);
            finalHolder.tvPriceNew = (TextView) convertView.findViewById(R.id.tvPriceNew);
            finalHolder.tvPriceOld = (TextView) convertView.findViewById(R.id.tvPriceOld);
            // The strike-through is set only when the view is inflated, because recycled views
            // keep their paint. The other paint flags on this text are kept.
            finalHolder.tvPriceOld.getPaint().setFlags(finalHolder.tvPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加横线

            finalHolder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            finalHolder.tvNum2 = (TextView) convertView.findViewById(R.id.tvNum2);

            convertView.setTag(finalHolder);

        } else {
            finalHolder = (ChildViewHolder) convertView.getTag();
        }





        // The child row is built from the bean at this position, so it must match what
        // getChildrenCount reported.
        ShoppingCartBean.Goods good  = mListGoods.get(groupPosition).getGoods().get(childPosition);

        boolean isSelected = mListGoods.get(groupPosition).getGoods().get(childPosition).isChildSelected();
        boolean isEditing = good.isEditing();
        // Both prices are shown with a ¥ prefix on the raw bean value. For example, a price of
        // "12.5" displays as "¥12.5".
        String priceNew = "¥" + good.getPrice();
        String priceOld = "¥" + good.getMkPrice();
        String num = good.getNumber();
        String goodsParam = good.getPdtDesc();
        String goodsName = mListGoods.get(groupPosition).getGoods().get(childPosition).getGoodsName();
        String imageUrl = mListGoods.get(groupPosition).getGoods().get(childPosition).getGoodsLogo();

        tvNumChange = finalHolder.tvNum;

        // Positions are encoded as text, for example group 1, child 3 becomes "1,3". The
        // ivCheckGood, tvDel and llGoodInfo cases split this on the comma.
        finalHolder.ivCheckGood.setTag(groupPosition + "," + childPosition);
        finalHolder.tvChild.setText(URLDUtils.URLDUtils(goodsName));
        finalHolder.tvPriceNew.setText(priceNew);
        finalHolder.tvPriceOld.setText(priceOld);
        // The quantity is shown twice: as "X n" in the info panel and as the bare number in
        // tvNum2. The add and reduce handlers find tvNum2 through the parent of the button that
        // was clicked.
        finalHolder.tvNum.setText("X "+num);
        finalHolder.tvNum2.setText(num);
        finalHolder.tvGoodsParam.setText(goodsParam);
        // The image is requested again on every bind. Glide scales it to fit within 500x500 and
        // falls back to the store_logo image if loading fails.
        Glide.with(mContext)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(500,500)
                .fitCenter()
                .error(R.mipmap.store_logo)
                .into(finalHolder.ivGoods);


        // The add and reduce buttons carry the Goods object itself rather than positions. Their
        // handlers work directly on the bean and do not need to look it up in mListGoods.
        finalHolder.ivAdd.setTag(good);
        finalHolder.ivReduce.setTag(good);

        finalHolder.tvDel.setTag(groupPosition + "," + childPosition);
        finalHolder.tvDel.setTag(groupPosition + "," + childPosition);
        finalHolder.llGoodInfo.setTag(groupPosition + "," + childPosition);


        // Both visibility branches set both panels, so a recycled row never keeps the panel state
        // of the row it showed before.
        ShoppingCartBiz.checkItem(isSelected, finalHolder.ivCheckGood);
        if (isEditing){
            finalHolder.llGoodInfo.setVisibility(View.GONE);
            finalHolder.rlEditStatus.setVisibility(View.VISIBLE);
        }else {
            finalHolder.llGoodInfo.setVisibility(View.VISIBLE);
            finalHolder.rlEditStatus.setVisibility(View.GONE);
        }

        finalHolder.ivCheckGood.setOnClickListener(listener);
        finalHolder.tvDel.setOnClickListener(listener);
        finalHolder.ivAdd.setOnClickListener(listener);
        finalHolder.ivReduce.setOnClickListener(listener);
        finalHolder.llGoodInfo.setOnClickListener(listener);

        return convertView;

    }
    /**
     * Rows are not selectable. All interaction goes through click listeners on the views inside
     * each row.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * A single listener serves every row and button. It works out what was clicked only from the
     * view's id and tag. Views with an id not listed here, such as the group name text, are
     * ignored.
     */
    View.OnClickListener listener = (View v) -> {
        int tag;
        switch (v.getId()) {
            case R.id.ivAdd:
                // Increments through ShoppingCartBiz, which also receives this row's tvNum2. The
                // returned count string is written into tvNumChange, and the listener is told "1"
                // for an increase.
                String numSub = ShoppingCartBiz.addOrReduceGoodsNum(true, (ShoppingCartBean.Goods) v.getTag(), (TextView) ((View) v.getParent()).findViewById(R.id.tvNum2));
                this.tvNumChange.setText(numSub);
               ShoppingCartBean.Goods goods = (ShoppingCartBean.Goods)v.getTag();
                if (numChangeListener!=null){
                    numChangeListener.onNumChange("1",goods.getGoodsID(),goods.getSkuid());
                }


                // Totals are reported before the redraw. The redraw rebinds every row from the
                // beans.
                setSettleInfo();
                notifyDataSetChanged();
                break;
            // Decreases mirror the add case, but the listener is told "0".
            case R.id.ivReduce:
                int numBefore = Integer.valueOf(((ShoppingCartBean.Goods) v.getTag()).getNumber());
                String num = ShoppingCartBiz.addOrReduceGoodsNum(false, (ShoppingCartBean.Goods) v.getTag(), (TextView) ((View) v.getParent()).findViewById(R.id.tvNum2));
                this.tvNumChange.setText(num);
                ShoppingCartBean.Goods goods1= (ShoppingCartBean.Goods) v.getTag();
                // The count is read before addOrReduceGoodsNum runs, and the listener hears of a
                // reduction only while that count parses above 1. Integer.valueOf throws
                // NumberFormatException if the count is not numeric.
                if (numChangeListener!=null && numBefore>1){
                    numChangeListener.onNumChange("0",goods1.getGoodsID(),goods1.getSkuid());
                }


                setSettleInfo();
                notifyDataSetChanged();
                break;

            // Selection of a single good. The return value of selectOne becomes the new select-all
            // state, which is passed on through selectAll() before the totals are sent.
            case R.id.ivCheckGood:
                String str = String.valueOf(v.getTag());
                LogUtils.loge("tag=" + str);
                // The comma check skips views whose tag is unset, because String.valueOf(null)
                // gives "null", which has no comma.
                if (str.contains(",")) {
                    String[] tags = str.split(",");
                    int groupPosition = Integer.parseInt(tags[0]);
                    int childPosition = Integer.parseInt(tags[1]);
                    isSelectAll = ShoppingCartBiz.selectOne(mListGoods, groupPosition, childPosition);
                    selectAll();
                    setSettleInfo();
                    notifyDataSetChanged();
                }
                break;
            case R.id.ivCheckGroup:
                tag = Integer.parseInt(String.valueOf(v.getTag()));
                isSelectAll = ShoppingCartBiz.selectGroup(mListGoods, tag);
                selectAll();
                setSettleInfo();
                notifyDataSetChanged();
                break;
            case R.id.ivSelectAll:
                // Toggles every item. The current isSelectAll and the clicked image are handed to
                // ShoppingCartBiz, and its result becomes the new state.
                isSelectAll = ShoppingCartBiz.selectAll(mListGoods, isSelectAll, (ImageView) v);
                setSettleInfo();
                notifyDataSetChanged();
                break;
            case R.id.btnSettle:
                // Collects the orderPurchaseId of each selected good, in group then child order.
                // These are passed as one JSON array string to the pre-pay listener. If nothing is
                // selected, a short toast is shown instead.
                if (ShoppingCartBiz.hasSelectedGoods(mListGoods)){
                    List<String> orderPurchaseIds = new ArrayList<>();
                    for (int ii = 0; ii < mListGoods.size(); ++ii) {
                        for (int j = 0; j < mListGoods.get(ii).getGoods().size(); ++j) {
                            if (mListGoods.get(ii).getGoods().get(j).isChildSelected()) {
                                orderPurchaseIds.add(mListGoods.get(ii).getGoods().get(j).getOrderPurchaseId());
                            }
                        }
                    }

                    if (onShopPrePayListener!=null && orderPurchaseIds.size()!=0){
                        onShopPrePayListener.onShopPryPayListener(JsonConvertUtils.convertArray2Json(orderPurchaseIds));
                    }

                }else {
                    ToastUitl.showShort("亲，先选择商品！");
                }

                break;
            // Flips the group's edit mode and copies the new value to each of its goods. This
            // makes getChildView switch their rows between the info panel and the edit panel.
            // Selection and counts are not affected, so no totals are sent.
            case R.id.tvEdit:
                tag = Integer.parseInt(String.valueOf(v.getTag()));
                boolean isEdit = !mListGoods.get(tag).isEditing();
                mListGoods.get(tag).setIsEditing(isEdit);
                for (int i = 0; i < mListGoods.get(tag).getGoods().size(); i++) {
                    mListGoods.get(tag).getGoods().get(i).setIsEditing(isEdit);
                }
                notifyDataSetChanged();
                break;
            // Deletion does not happen here. It only opens the confirmation dialog, and the
            // removal runs in the dialog's right button.
            case R.id.tvDel:
                String s = String.valueOf(v.getTag());
                if (s.contains(",")) {
                    String[] ss = s.split(",");
                    int group = Integer.parseInt(ss[0]);
                    int child = Integer.parseInt(ss[1]);
                        showDelDialog(group, child);
                }
                break;
            // Opening a good passes the group's supplier id and the good's id to the navigation
            // listener.
            case R.id.llGoodInfo:
                String position = String.valueOf(v.getTag());

                 if (position.contains(",")){
                     String[] split = position.split(",");
                     int pre = Integer.parseInt(split[0]);
                     int nextTo = Integer.parseInt(split[1]);

                     if (onGoToGoodsListener!=null){
                         onGoToGoodsListener.onGoToGoodsListener(mListGoods.get(pre).getCommoditySupplierId(),mListGoods.get(pre).getGoods().get(nextTo).getGoodsID());
                     }

                 }

                 break;

        }
    };

    /**
     * Forwards the current select-all state so the screen can update its own select-all control.
     */
    private void selectAll() {
        if (mChangeListener != null) {
            mChangeListener.onSelectItem(isSelectAll);
        }
    }

    /**
     * Reads a two-element result from ShoppingCartBiz.getShoppingCount and forwards both elements
     * unchanged. Nothing is sent if the result is null or no listener is set.
     */
    private void setSettleInfo() {
        String[] shoppingCount = ShoppingCartBiz.getShoppingCount(mListGoods);
        if (mChangeListener != null && shoppingCount != null) {
            mChangeListener.onDataChange(shoppingCount[0], shoppingCount[1]);
        }
    }

    /**
     * One field per adapter instance. Each getChildView call overwrites
     * it with the tvNum of the row it just bound, and the add and reduce handlers write into
     * whatever row that is.
     */
    private TextView tvNumChange;

    /**
     * Caches the header views so findViewById runs only when a header is inflated.
     */
    class GroupViewHolder {
        TextView tvGroup;
        TextView tvEdit;
        ImageView ivCheckGroup;
    }

    /**
     * Caches the child row's views, including both panels that edit mode switches between.
     */
    class ChildViewHolder {
        TextView tvChild;
        TextView tvDel;
        TextView tvPriceNew;
        TextView tvPriceOld;
        TextView tvGoodsParam;
        TextView tvNum;
        TextView tvNum2;
        ImageView ivGoods;
        ImageView ivAdd;
        ImageView ivReduce;
        ImageView ivCheckGood;
        RelativeLayout rlEditStatus;
        LinearLayout llGoodInfo;
    }

    /**
     * Removes the good, and also its merchant group once that group has no goods left, so no empty
     * header stays in the list. For example, deleting (0,0) from a group with one good removes
     * group 0, and the former group 1 becomes group 0.
     */
    private void delGoods(int position, int position1) {
        mListGoods.get(position).getGoods().remove(position1);
        if (mListGoods.get(position).getGoods().size() == 0) {
            mListGoods.remove(position);
        }
        notifyDataSetChanged();
    }

    /**
     * The left button only closes the dialog. The right button deletes: it tells the delete
     * listener about the good (with "0"), removes it locally, reports new totals and closes the
     * dialog.
     */
    private void showDelDialog(final int groupPosition, final int childPosition) {
        final IOSDialog delDialog = new IOSDialog(mContext,"温馨提示","确认删除该商品吗?","取消","确定");
        delDialog.show();
        delDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {

                delDialog.dismiss();
            }

            @Override
            public void doRight() {

                // The id and sku are read before delGoods runs, because removing the good shifts
                // the positions. Integer.valueOf throws NumberFormatException if the
                // orderPurchaseId is not numeric.
                int id = Integer.valueOf(mListGoods.get(groupPosition).getGoods().get(childPosition).getOrderPurchaseId());
               String skuic =  mListGoods.get(groupPosition).getGoods().get(childPosition).getSkuid();

                if (shopDeleteListenter!=null){
                    shopDeleteListenter.onDetele(id,skuic,"0");
                }

                delGoods(groupPosition, childPosition);
                setSettleInfo();
                notifyDataSetChanged();
                delDialog.dismiss();
            }
        });

    }

}
