/*
 * Shows store goods in a RecyclerView using the same 1/2/3 type scheme, header, content and
 * bottom. Content rows show name, price, a formatted production date, stock and the current count
 * from StoreGoodsAdapterBean. Each bind turns the bean's page list bean into JSON and then back
 * into a NewRecommendResultBean. That object supplies the commodity and supplier ids sent to
 * OnAddShopTwoListener by the plus/minus stepper, and the data for the SKU dialog that opens when
 * the count is tapped. The fields homeShopAdd, number, itemNum and changePosition are shared by
 * all rows and overwritten by later binds and taps.
 */
package com.prilavik.opchangegou.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.prilavik.opchangegou.ui.home.bean.StoreGoodsAdapterBean;
import com.prilavik.opchangegou.ui.home.listener.OnAddShopTwoListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePayListener;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;

    public static final int ITEM_TYPE_CONTENT = 2;

    public static final int ITEM_TYPE_BUTTON = 3;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private Activity activity;
    private int selectPosition = 0;
    /**
     * Together with changePosition, holds the count text and position of the last row whose count
     * was tapped.
     */
    private String itemNum;
    private int changePosition;
    /**
     * 数据源
     */
    private List<StoreGoodsAdapterBean> list = new ArrayList<>();

    private OnItemCheckedListener onItemCheckedListener;

    public StoreGoodsAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;

        mLayoutInflater = LayoutInflater.from(context);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Both callback interfaces are declared here and stored through their setters.
     */
    public interface OnItemListener {
        void onItemListener(int position);
    }

    public interface OnItemCheckedListener {
        void onItemChecked(int position);
    }

    private OnAddShopTwoListener onAddShopTwoListener;

    public void setOnAddShopListener(OnAddShopTwoListener onAddShopListener) {
        this.onAddShopTwoListener = onAddShopListener;
    }

    public void setList(List<StoreGoodsAdapterBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }

    private OnAddListener onAddListener;
    private OnMinusListener onMinusListener;

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnMinusListener(OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * Works the same way as in the recommended list: types 1, 2 and 3 map to header, content and
     * bottom, and anything else gives 0, which onCreateViewHolder does not match.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.recommend_header_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.store_classification_goods_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    /**
     * Created eagerly, then replaced by a new instance every time a row's count is tapped.
     */
    private NewSkuNumDialog homeShopAdd = new NewSkuNumDialog();
    /**
     * Reassigned on every content bind, so it points at the count view of the most recently bound
     * row, which may not be the row the user touched.
     */
    private TextView number;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        } else if (holder instanceof ContentViewHolder) {
            // getTime must be a numeric string. Long.valueOf turns it into epoch milliseconds, and
            // the formatter renders them as "yyyy-MM-dd HH:mm:ss" in the device's default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.commodityName.setText(list.get(position).getName());
            contentViewHolder.commodityMoney.setText("￥" + list.get(position).getMoney());
            contentViewHolder.tv_production_date.setText("生产日期：" + format.format(Long.valueOf(list.get(position).getTime())));
            contentViewHolder.tv_inventory.setText("库存：" + list.get(position).getInventory_number());
            // The count comes from the bean and is rebound every time, so recycled rows show their
            // own item's count.
            contentViewHolder.tv_item_number_comm_detail.setText("" + list.get(position).getNum());
            Glide.with(mContext)
                    .load(list.get(position).getPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(500, 500)
                    .error(R.mipmap.store_logo)
                    .into(contentViewHolder.commodityImage);

            // Round-trips the page list bean through JSON to get a NewRecommendResultBean. The
            // final local is captured by the click handlers below, so each row keeps its own
            // commodity data.
            Gson gson = new Gson();
            final NewRecommendResultBean newRecommendResultBean = gson.fromJson(JsonConvertUtils.convertObject2Json(list.get(position).getPageListBean()), NewRecommendResultBean.class);


            // Records which row and count were tapped, then opens a new SKU dialog with this row's
            // converted bean. initSCDD runs last because it reads the new homeShopAdd.
            contentViewHolder.tv_item_number_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changePosition = position;
                    itemNum = contentViewHolder.tv_item_number_comm_detail.getText().toString();
                    homeShopAdd = new NewSkuNumDialog();
                    //拿到商品的数据
                    homeShopAdd.setDialog(activity, newRecommendResultBean, 1);
                    initSCDD();
                }
            });
            number = contentViewHolder.tv_item_number_comm_detail;
            contentViewHolder.tv_item_add_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is ignored. Otherwise the view shows the count plus one, and the
                    // listener receives the commodity id, supplier id, the new count as a string,
                    // null, the count view and "1". For example, "2" becomes "3", and the listener
                    // gets "3" with flag "1".
                    if (!(contentViewHolder.tv_item_number_comm_detail.getText().toString().isEmpty())) {
                        int i = Integer.valueOf(contentViewHolder.tv_item_number_comm_detail.getText().toString());
                        contentViewHolder.tv_item_number_comm_detail.setText("" + (i + 1));
                        if (onAddShopTwoListener != null) {
                            onAddShopTwoListener.onAddShopListenter(newRecommendResultBean.getCommodityId() + "",
                                    newRecommendResultBean.getCommoditySupplierId() + "", (i + 1) + "", null, contentViewHolder.tv_item_number_comm_detail, "1");
                        }
                    }
                }
            });
            contentViewHolder.tv_item_minus_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(contentViewHolder.tv_item_number_comm_detail.getText().toString().isEmpty())) {
                        int i = Integer.valueOf(contentViewHolder.tv_item_number_comm_detail.getText().toString());
                        // The floor here is 0, not 1: "1" becomes "0" and the listener is called
                        // with "0" and flag "0". At "0", nothing changes and no call is made.
                        if (i > 0) {
                            contentViewHolder.tv_item_number_comm_detail.setText("" + (i - 1));
                            if (onAddShopTwoListener != null) {
                                onAddShopTwoListener.onAddShopListenter(newRecommendResultBean.getCommodityId() + "",
                                        newRecommendResultBean.getCommoditySupplierId() + "", (i - 1) + "",
                                        null, contentViewHolder.tv_item_number_comm_detail, "0");
                            }
                        }

                    }
                }
            });


        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;

        }


    }

    /**
     * Gives the current homeShopAdd dialog an OnPrePayListener whose body is empty.
     */
    private void initSCDD() {
        homeShopAdd.setOnPrePayListener(new OnPrePayListener() {
            @Override
            public void onPrePayListenter(String one, String two, String three, String comId) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, which is 0 for an empty list.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * Looks up the content row's views once, so binds can reuse them when the holder is recycled.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView commodityImage, iv_shop_add;
        private TextView commodityName, commodityData, commodityMoney, tv_special,
                tv_item_minus_comm_detail, tv_item_number_comm_detail, tv_item_add_comm_detail,
                tv_inventory, tv_production_date;
        private LinearLayout all_ll, ll_ed;

        public ContentViewHolder(View inflate) {
            super(inflate);
            commodityImage = (ImageView) inflate.findViewById(R.id.commodity_image);
            iv_shop_add = (ImageView) inflate.findViewById(R.id.iv_shop_add);
            commodityName = (TextView) inflate.findViewById(R.id.commodity_name);
            commodityMoney = (TextView) inflate.findViewById(R.id.commodity_money);
            tv_item_minus_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_minus_comm_detail);
            tv_item_number_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_number_comm_detail);
            tv_item_add_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_add_comm_detail);

            tv_special = (TextView) inflate.findViewById(R.id.tv_special);
            tv_inventory = (TextView) inflate.findViewById(R.id.tv_inventory);
            tv_production_date = (TextView) inflate.findViewById(R.id.tv_production_date);
            all_ll = (LinearLayout) inflate.findViewById(R.id.all_ll);
            ll_ed = (LinearLayout) inflate.findViewById(R.id.ll_ed);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View inflate) {
            super(inflate);
        }
    }

    public interface OnAddListener {
        void onAddListener(int pos, String commodityId);
    }

    public interface OnMinusListener {
        void onMinusListener(String commodityId, String commoditySupplierId, String num, String commodityUnit, String storeId, int pos);
    }

}
