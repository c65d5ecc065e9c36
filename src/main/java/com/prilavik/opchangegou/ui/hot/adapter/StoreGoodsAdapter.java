/*
 * Shows a store's goods as a RecyclerView list whose rows are picked by each bean's type code:
 * header, goods card or bottom row. Only goods cards are bound. Each card shows the name, ad text,
 * a price from the first unit, and an image loaded with Glide. It also has a quantity stepper and
 * a button that opens the shared NewSkuNumDialog. Quantities typed or stepped by the user live
 * only in numberMap, keyed by adapter position. setList clears that map, so saved quantities never
 * carry over to a new list.
 */
package com.prilavik.opchangegou.ui.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.dialog.SCDialog.NewSkuNumDialog;
import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;
import com.prilavik.opchangegou.ui.hot.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePayListener;
import com.prilavik.opchangegou.utils.dialog.NewNumberDialog;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes equal the bean's getType() values 1, 2 and 3, so getItemViewType can pass
     * them straight through.
     */
    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_CONTENT = 2;
    public static final int ITEM_TYPE_BUTTON = 3;
    /**
     * Used for the inflater, Glide loads and NewNumberDialog, so it must be a context that can
     * show dialogs.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<StoreGoodsAdapterBean> list = new ArrayList<>();
    private int selectPosition = 0 ;
    /**
     * Keeps the quantity text the user chose for each adapter position. Bind reads it back, so a
     * recycled holder shows that row's own number instead of the last row it displayed.
     */
    private SparseArray<String> numberMap = new SparseArray<>();

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    private OnItemListener onItemListener;
    /**
     * The list reference is stored as given. numberMap is cleared because its keys are positions
     * in the old list and would attach quantities to the wrong goods.
     */
    public void setList(List<StoreGoodsAdapterBean> listIn) {
        this.list = listIn;
        numberMap.clear();
        notifyDataSetChanged();
    }
    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }
    private OnItemCheckedListener onItemCheckedListener;

    /**
     * One dialog instance for the whole adapter. Each row's add button reconfigures it with that
     * row's data before use.
     */
    private NewSkuNumDialog homeShopAdd = new NewSkuNumDialog();

    /**
     * Passed to NewSkuNumDialog.setDialog when a row's add button is tapped.
     */
    private Activity activity;

    //构造方法，参数是 上下文和 Activity
    public StoreGoodsAdapter(Context mContext,Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public interface OnAddListener{
        void onAddListener(int number,String skuUnitId);
    }
    public void setOnAddListener(OnAddListener onAddListener){
        this.onAddListener = onAddListener;
    }
    private OnAddListener onAddListener;
    public interface OnMinusListener{
        void onMinusListener(String message,String skuUnitId,String tpOId,String type);
    }
    public void setOnMinusListener(OnMinusListener onMinusListener){
        this.onMinusListener = onMinusListener;
    }
    private OnMinusListener onMinusListener;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Maps the bean type to a view type. Any type other than 1, 2 or 3 maps to 0.
     */
    @Override
    public int getItemViewType(int position) {
        if(list.get(position).getType()==1){
            return ITEM_TYPE_HEADER;
        }else if (list.get(position).getType()==2){
            return ITEM_TYPE_CONTENT;
        }else if(list.get(position).getType()==3){
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER){
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.store_home_recycler_header_item, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.store_goods_content_item, parent, false));
        }else if(viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderViewHolder) {

        }else if(holder instanceof ContentViewHolder){
            ContentViewHolder holderX = (ContentViewHolder)holder;
            holderX.commodityName.setText(URLDUtils.URLDUtils(list.get(position).getPageListBean().getCommodityName()));
            holderX.commodityData.setText(URLDUtils.URLDUtils(list.get(position).getPageListBean().getCommodityAdContent()));
            // A holder is reused across rows, so the number must be reset on every bind. For
            // example, if position 3 was set to 5, numberMap holds {3:"5"}. When that holder is
            // later bound to position 10, which has no entry, it shows defaultNumber.
            String savedNumber = numberMap.get(position);
            holderX.tv_item_number_comm_detail.setText(savedNumber != null ? savedNumber : holderX.defaultNumber);

            if (list.get(position)!=null){
                LogUtils.loge("位置="+position);
                // A promotion price of the exact string "0" means no promotion, and the batch
                // price is shown instead. Only the first entry of getUnitList is read. For
                // example, promotion "0" and batch "12.5" show the batch price parsed with
                // Double.valueOf and formatted by MoneyUtil.
                if (!list.get(position).getPageListBean().getUnitList().get(0).getCommodityPromotionPrice().equals("0")){

                    holderX.commodityMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(list.get(position).getPageListBean().getUnitList().get(0).getCommodityPromotionPrice())));

                }else {
                    holderX.commodityMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(list.get(position).getPageListBean().getUnitList().get(0).getCommodityBatchPrice())));
                }
            }


            // Decodes within a 500x500 bound, scales to fit while keeping the aspect ratio, and
            // falls back to R.mipmap.aaa if loading fails.
            Glide.with(mContext)
                    .load(list.get(position).getPageListBean().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.aaa)
                    .override(500, 500)
                    .fitCenter()
                    .into(holderX.commodityImage);
            holderX.all_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });


            // Converts the page list bean into a NewRecommendResultBean through a JSON round trip:
            // it is serialized with JsonConvertUtils and parsed back with Gson. Fields are matched
            // by JSON name, so only same-named fields carry over. This happens on every bind.
            NewRecommendResultBean hRecommendResultBean ;

            Gson gson = new Gson();
            String toJsonData = JsonConvertUtils.convertObject2Json(list.get(position).getPageListBean());
            hRecommendResultBean = gson.fromJson(toJsonData, NewRecommendResultBean.class);

            holderX.iv_shop_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loads this row's converted bean into the shared dialog with mode 1. initSCDD
                    // then attaches the pre-pay listener to that same instance.
                    homeShopAdd.setDialog(activity,hRecommendResultBean,1);

                    initSCDD();
                }
            });

            //加号
            holderX.tv_item_add_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity lives in the TextView text and in numberMap by position, and is
                    // never written back to the list beans. Empty text is ignored, and there is no upper limit.
                    if(!((ContentViewHolder) holder).tv_item_number_comm_detail.getText().toString().isEmpty()){
                        int number = Integer.valueOf(((ContentViewHolder) holder).tv_item_number_comm_detail.getText().toString());
                        number++;
                        ((ContentViewHolder) holder).tv_item_number_comm_detail.setText(""+number);
                        numberMap.put(position, ""+number);
                    }

                }
            });
            //减号
            holderX.tv_item_minus_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is ignored. The count never drops below 1, so with text "1" the
                    // tap does nothing.
                    if(!((ContentViewHolder) holder).tv_item_number_comm_detail.getText().toString().isEmpty()){
                        int number = Integer.valueOf(((ContentViewHolder) holder).tv_item_number_comm_detail.getText().toString());
                        if(number > 1){
                            number--;
                            ((ContentViewHolder) holder).tv_item_number_comm_detail.setText(""+number);
                            numberMap.put(position, ""+number);
                        }
                    }
                }
            });

            holderX.tv_item_number_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap and cannot be dismissed by touching
                    // outside it. Confirming writes the number to both the TextView and numberMap,
                    // then closes the dialog.
                    final NewNumberDialog orderNumberDialog = new NewNumberDialog(mContext);
                    orderNumberDialog.setCanceledOnTouchOutside(false);
                    orderNumberDialog.show();
                    orderNumberDialog.setOnConfirmListener(new NewNumberDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener(int number) {
                            ((ContentViewHolder) holder).tv_item_number_comm_detail.setText(""+number);
                            numberMap.put(position, ""+number);
                            orderNumberDialog.dismiss();
                        }
                    });
                }
            });
        }

    }

    /**
     * Replaces the pre-pay listener on the shared homeShopAdd dialog. It is called after each
     * setDialog.
     */
    private void initSCDD() {
        homeShopAdd.setOnPrePayListener(new OnPrePayListener() {
            @Override
            public void onPrePayListenter(String tpCommodityId, String skuUnitId, String number, String channelId) {
            }
        });

    }

    @Override
    public int getItemCount() {
        // Equals list.size(). An empty list gives zero rows.
        return list.size() > 0 ? list.size() : 0;
    }

    /**
     * 列表头
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public HeaderViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }

    }

    /**
     * 普通条目
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView commodityImage,iv_shop_add;
        private TextView commodityName,commodityData,commodityMoney,tv_item_minus_comm_detail,tv_item_number_comm_detail,tv_item_add_comm_detail;
        private LinearLayout all_ll,ll_ed;
        private String defaultNumber;

        public ContentViewHolder(View view) {
            super(view);
            commodityImage = view.findViewById(R.id.commodity_image);
            iv_shop_add = view.findViewById(R.id.iv_shop_add);
            commodityName = view.findViewById(R.id.commodity_name);
            commodityData = view.findViewById(R.id.commodity_data);
            commodityMoney = view.findViewById(R.id.commodity_money);
            tv_item_minus_comm_detail = view.findViewById(R.id.tv_item_minus_comm_detail);
            tv_item_number_comm_detail = view.findViewById(R.id.tv_item_number_comm_detail);
            // Read right after lookup, before any bind has changed it, so it holds the text the
            // layout was inflated with. Bind falls back to it for rows with no saved quantity.
            defaultNumber = tv_item_number_comm_detail.getText().toString();
            tv_item_add_comm_detail = view.findViewById(R.id.tv_item_add_comm_detail);
            all_ll = view.findViewById(R.id.all_ll);
            ll_ed = view.findViewById(R.id.ll_ed);
        }
    }

    /**
     * 底部
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View view) {
            super(view);
        }
    }
}
