/*
 * Shows a list of recommended goods in a RecyclerView and picks each row's layout from the bean's
 * type field (1 header, 2 content, 3 bottom). setList swaps the backing list and forces a full
 * rebind. After that, getItemViewType, onCreateViewHolder and onBindViewHolder all index that same
 * list by adapter position. Only content rows are filled in: name, ad text, price from the first
 * unit, picture, and click handlers for row selection, a SKU quantity dialog and a local quantity
 * stepper. Header and bottom rows keep their inflated layout as it is.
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
import com.prilavik.opchangegou.ui.home.bean.RecommendAdapterBean;
import com.prilavik.opchangegou.ui.classification.listener.OnItemCheckedListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePayListener;
import com.prilavik.opchangegou.utils.dialog.NewNumberDialog;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_HEADER = 1;

    public static final int ITEM_TYPE_CONTENT = 2;

    public static final int ITEM_TYPE_BUTTON = 3;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private NewSkuNumDialog homeShopAdd;
    /**
     * 数据源
     */
    private List<RecommendAdapterBean> list = new ArrayList<>();

    private OnItemCheckedListener onItemCheckedListener;
    private Activity activity;
    /**
     * The context builds the inflater and is used for Glide and NewNumberDialog, while the
     * activity is handed to NewSkuNumDialog.setDialog when the add icon is tapped.
     */
    public RecommendedAdapter(Context context, Activity activity) {
        this.mContext = context;
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row
     * against it.
     */
    public void setList(List<RecommendAdapterBean> list) {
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

    @Override
    public int getItemViewType(int position) {
        // Maps the bean type to a view type, so type 2 becomes ITEM_TYPE_CONTENT. Any other type
        // falls through to 0, which none of the branches in onCreateViewHolder handles.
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
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.recommend_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.recommend_bottom_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            // Name and ad text both pass through URLDUtils.URLDUtils before they are shown.
            contentViewHolder.commodityName.setText(URLDUtils.URLDUtils(list.get(position).gethRecommdedResultBeanList().getCommodityName()));
            contentViewHolder.commodityData.setText(URLDUtils.URLDUtils(list.get(position).gethRecommdedResultBeanList().getCommodityAdContent()));
            if (list.get(position) != null) {
                // Only the first unit in the unit list is read. Its promotion price is shown
                // unless it is exactly the string "0", in which case the batch price is used
                // instead. For example, promotion "12.5" shows "￥ " plus the two-decimal format of
                // 12.5, while promotion "0" with batch "20" shows the formatted 20. Whichever
                // string is chosen must parse with Double.valueOf.
                if (!list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityPromotionPrice().equals("0")) {
                    contentViewHolder.commodityMoney.setText("￥ "+MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityPromotionPrice())));
                } else {
                    contentViewHolder.commodityMoney.setText("￥ "+MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(list.get(position).gethRecommdedResultBeanList().getUnitList().get(0).getCommodityBatchPrice())));
                }
            }

            // The main picture is loaded at 500x500 and fit-centered, and mipmap aaa is shown if
            // the load fails.
            Glide.with(mContext)
                    .load(list.get(position).gethRecommdedResultBeanList().getCommodityMainPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.mipmap.aaa)
                    .override(500, 500)
                    .fitCenter()
                    .into(contentViewHolder.commodityImage);

            // A tap on the whole row passes the bound position to onItemCheckedListener. Nothing
            // happens if no listener has been set.
            contentViewHolder.all_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(position);
                    }
                }
            });


            contentViewHolder.iv_shop_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a fresh dialog and stores it in the shared homeShopAdd
                    // field. initSCDD must run after this assignment, because it attaches its
                    // listener to whatever that field holds.
                    homeShopAdd = new NewSkuNumDialog();
                    //拿到商品的数据
                    homeShopAdd.setDialog(activity, list.get(position).gethRecommdedResultBeanList(), 1);
                    initSCDD();
                }
            });

            // Resets the count to the text the layout started with, so a recycled holder does not
            // keep a count chosen for a different item.
            contentViewHolder.tv_item_number_comm_detail.setText(contentViewHolder.defaultNumber);
            contentViewHolder.tv_item_add_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is ignored. Otherwise the text is parsed as an integer and shown
                    // plus one, so "3" becomes "4". Only the view changes and no listener is told.
                    if (!(contentViewHolder.tv_item_number_comm_detail.getText().toString().isEmpty())) {
                        int i = Integer.valueOf(contentViewHolder.tv_item_number_comm_detail.getText().toString());
                        contentViewHolder.tv_item_number_comm_detail.setText("" + (i + 1));

                    }
                }
            });
            contentViewHolder.tv_item_minus_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(contentViewHolder.tv_item_number_comm_detail.getText().toString().isEmpty())) {
                        int i = Integer.valueOf(contentViewHolder.tv_item_number_comm_detail.getText().toString());
                        // The count never goes below 1: "2" becomes "1", while "1" stays "1".
                        if (i > 1) {
                            contentViewHolder.tv_item_number_comm_detail.setText("" + (i - 1));
                        }

                    }
                }
            });
            contentViewHolder.tv_item_number_comm_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the count opens a number dialog that touching outside cannot close.
                    // The confirmed number replaces the count text, and then the dialog is
                    // dismissed.
                    final NewNumberDialog orderNumberDialog = new NewNumberDialog(mContext);
                    orderNumberDialog.setCanceledOnTouchOutside(false);
                    orderNumberDialog.show();
                    orderNumberDialog.setOnConfirmListener(new NewNumberDialog.OnConfirmListener() {
                        @Override
                        public void onConfirmListener(int number) {
                            contentViewHolder.tv_item_number_comm_detail.setText("" + number);
                            orderNumberDialog.dismiss();
                        }
                    });
                }
            });


        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
        }


    }

    /**
     * Attaches an OnPrePayListener with an empty body to the dialog currently held in homeShopAdd.
     * It needs homeShopAdd to be set first.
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
        private ImageView bannerImage;

        public HeaderViewHolder(View inflate) {
            super(inflate);
            bannerImage = (ImageView) inflate.findViewById(R.id.banner_image);
        }
    }

    /**
     * Caches the views of a content row, plus the count text the layout had when it was inflated.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView commodityImage,iv_shop_add;
        private TextView commodityName, commodityData, commodityMoney, tv_item_minus_comm_detail, tv_item_number_comm_detail, tv_item_add_comm_detail;
        private LinearLayout all_ll,ll_ed;
        private CharSequence defaultNumber;

        public ContentViewHolder(View inflate) {
            super(inflate);
            commodityImage = (ImageView) inflate.findViewById(R.id.commodity_image);
            iv_shop_add = (ImageView) inflate.findViewById(R.id.iv_shop_add);
            commodityName = (TextView) inflate.findViewById(R.id.commodity_name);
            commodityData = (TextView) inflate.findViewById(R.id.commodity_data);
            commodityMoney = (TextView) inflate.findViewById(R.id.commodity_money);
            tv_item_minus_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_minus_comm_detail);
            tv_item_number_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_number_comm_detail);
            // Read right after inflation, before any bind has changed the count, so it holds the
            // layout's own initial text.
            defaultNumber = tv_item_number_comm_detail.getText().toString();
            tv_item_add_comm_detail = (TextView) inflate.findViewById(R.id.tv_item_add_comm_detail);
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
        void onMinusListener(String commodityId, String commoditySupplierId, String num, String commodityUnit, View v);
    }
}
