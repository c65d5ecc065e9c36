/*
 * A RecyclerView adapter for a recommendation list that mixes three kinds of row. Header rows show
 * a category name and a "more" link. Product rows show an image, name, price, production date and
 * promotion mark. Bottom rows are inflated and shown as they are. Each row's kind comes from the
 * item's status and index together with the adapter-wide type. That type also picks the product
 * layout and image size. Product taps open the goods detail screen, while the add, reduce and
 * add_red taps go to the registered OnItemClickListener with a numeric code and the bound
 * position.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.activity.ClassTuiMoreActivity;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.testbean.CategoryIdListBean;
import com.prilavik.opchangegou.newui.testbean.PromotionListBean;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.util.List;

/**
 * Both lists are stored as passed, not copied, and this adapter never calls a notify method
 * itself, so the owner must notify after changing them.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter-wide mode: 1 uses layout_recommend for products, 2 uses layout_good_b, 90-size
     * images and no header rows, and any other value uses layout_good_c.
     */
    private int type;
    private List<TuiJBean> mlist;
    private List<CategoryIdListBean> categoryIdListBean;
    private Context mContext;
    /**
     * These values are returned by getItemViewType and compared in onCreateViewHolder;
     * ITEM_TYPE_CONTENTA rows get the layout_newhome_no layout.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_CONTENTA = 2;

    public RecommendAdapter(Context context, int type, List<TuiJBean> list, List<CategoryIdListBean> categoryIdListBean) {
        mContext = context;
        this.type = type;
        this.mlist = list;
        this.categoryIdListBean = categoryIdListBean;
    }
    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked cases with type 1: status 0 and index 3 gives CONTENT; status 0 and index 1 gives
        // CONTENTA; status 2 gives HEADER whatever the index. With type 2 every item is CONTENT.
        if (mlist.get(position).getStatus() == 0 || type == 2) {
            if (mlist.get(position).getIndex() == 3 || type == 2) {
                return ITEM_TYPE_CONTENT;
            } else {// 到数据底部
                return ITEM_TYPE_CONTENTA;
            }
        } else {
            return ITEM_TYPE_HEADER; //返回类型（就是一个int值）
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int mHeaderCount = 1;//头部View个数
    //Item点击
    private com.prilavik.opchangegou.newui.adapter.RecommendAdapter.OnItemClickListener mOnItemClickListener = null;
    /**
     * The data argument identifies which control was tapped: 2 for add, 3 for reduce, 4 for
     * add_red.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int data);
    }
    public void setOnItemClickListener(com.prilavik.opchangegou.newui.adapter.RecommendAdapter.OnItemClickListener li) {
        this.mOnItemClickListener = li;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_header, parent, false);
            return new MyViewHolder(footerView);
        }
        else if (viewType == ITEM_TYPE_CONTENT) {
            // Every content layout is wrapped in HeadHolder, so each must contain all the ids
            // HeadHolder looks up.
            if (type == 1) {
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recommend, parent, false);

                return new HeadHolder(layout);
            } else if (type == 2) {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_good_b, parent, false);
                return new HeadHolder(footerView);
            } else {
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_good_c, parent, false);
                return new HeadHolder(footerView);
            }
        }else {
            // NoHolder has no branch in onBindViewHolder, so these rows show the inflated layout
            // unchanged.
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_no, parent, false);
            return new NoHolder(footerView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the adapter position, so an item's id changes when items before it are
        // inserted or removed.
        return  position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            if (type == 2) {
                myViewHolder.title.setVisibility(View.GONE);
            }
            if (categoryIdListBean.size() != 0) {
               // Status is used as a 1-based index into the category list, e.g. status 3 reads
               // element 2. Header rows always have a nonzero status, but it must not exceed the
               // category list size.
               int po = mlist.get(position).getStatus() - 1;
               myViewHolder.tijian.setText(categoryIdListBean.get(po).getIndexCategoryName());
            }
            myViewHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toClassTuiMoreActivity = new Intent(mContext, ClassTuiMoreActivity.class);
                    // The whole item list and category list are serialized to JSON at tap time, so
                    // the new screen gets their contents as they are at that moment.
                    toClassTuiMoreActivity.putExtra("status", "" + mlist.get(position).getStatus());
                    String mlistString = GsonUtils.toJson(mlist);
                    toClassTuiMoreActivity.putExtra("list", mlistString);
                    String CategoryIdListString = GsonUtils.toJson(categoryIdListBean);
                    toClassTuiMoreActivity.putExtra("CategoryIdList", CategoryIdListString);
                    mContext.startActivity(toClassTuiMoreActivity);
                }
            });
        } else if (holder instanceof HeadHolder) {
            HeadHolder itemHolder = (HeadHolder) holder;
            final TuiJBean tuiJBean = mlist.get(position);
            String url = tuiJBean.getCommodityMainPic();
            // A null picture resets the view to an empty Uri so a recycled row does not keep the
            // previous product's image.
            if (url != null) {
                if (type == 2) {
                    ImageUtils.setImg(mContext, itemHolder.goods_img, tuiJBean.getCommodityMainPic(), 90, 90);

                } else {
                    ImageUtils.setImg(mContext, itemHolder.goods_img, tuiJBean.getCommodityMainPic(), 70, 70);
                }
            } else {
                itemHolder.goods_img.setImageURI(Uri.parse(""));
            }
            itemHolder.goods_name.setText(URLDUtils.URLDUtils(tuiJBean.getCommodityName()));
            itemHolder.goods_jj.setText(URLDUtils.URLDUtils(tuiJBean.getCommodityAdContent()));
            // Price starts empty, and the production date starts at its placeholder, so rows whose
            // units match no branch below show no price and no stale date.
            String price = "";
            itemHolder.birthday.setText("生产日期：暂无");
            if (tuiJBean.getUnitList() != null) {
                List<TuiJBean.UnitListBean> unitList = tuiJBean.getUnitList();
                // A single unit is priced only if its default flag is 1; a single non-default unit
                // leaves price empty.
                if (unitList.size() == 1 && unitList.get(0).getCommodityUnitDefault() == 1) {
                    TuiJBean.UnitListBean dul = unitList.get(0);
                    price = "¥ " + dul.getCommodityBatchPrice() + "/" + dul.getCommodityWeightUnit();
                    if (dul.getCommodityBirthDay() != null) {
                        String birthdayText = "生产日期：" + Strings.stampToDates(dul.getCommodityBirthDay());
                        itemHolder.birthday.setText(birthdayText);
                    } else {
                        itemHolder.birthday.setText("生产日期：暂无");
                    }
                } else if (unitList.size() == 2) {
                    if (unitList.get(0).getCommodityUnitDefault() == 1) {
                        price = "¥ " + unitList.get(0).getCommodityBatchPrice() + "/" + unitList.get(0).getCommodityWeightUnit();


                    }
                    // The second unit is used only when the first did not set a price. For
                    // example, flags [0, 1] take the price from unit 1, and flags [1, 1] keep unit
                    // 0.
                    if (unitList.get(1).getCommodityUnitDefault() == 1 && price.equals("")) {
                        price = "¥ " + unitList.get(1).getCommodityBatchPrice() + "/" + unitList.get(1).getCommodityWeightUnit();

                    }
                    // In the two-unit case the date always comes from unit 0, even when the price
                    // came from unit 1.
                    if (unitList.get(0).getCommodityBirthDay() != null) {

                        String birthdayText = "生产日期：" + Strings.stampToDates(unitList.get(0).getCommodityBirthDay());
                        itemHolder.birthday.setText(birthdayText);
                    } else {
                        itemHolder.birthday.setText("生产日期：暂无");
                    }
                }
                // The zd view is shown when stock is zero or negative, or when no price was found;
                // it is hidden only when a price exists and stock is positive.
                if (!price.equals("")) {
                    // Stock is always read from unit 0; Double.parseDouble throws on a null or
                    // non-numeric value, so the row only binds if that field parses.
                    double stock = Double.parseDouble(unitList.get(0).getCommodityVirtualStore());
                    if (stock <= 0) {
                        itemHolder.zd.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.zd.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.zd.setVisibility(View.VISIBLE);
                }
            } else {
                itemHolder.zd.setVisibility(View.VISIBLE);
            }
            // Only the first promotion is checked. INVISIBLE keeps the view's space in the layout,
            // unlike GONE.
            if (tuiJBean.isParticipatePromotion() && tuiJBean.getPromotionList().size() > 0) {
                List<PromotionListBean> list_p = tuiJBean.getPromotionList();
                if (list_p.get(0).getPromotionType().equals("TEJIA")) {
                    itemHolder.suprise.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.suprise.setVisibility(View.INVISIBLE);
                }
            } else {
                itemHolder.suprise.setVisibility(View.INVISIBLE);
            }
            itemHolder.good_price.setText(price);

            // tuiJBean is final and captured here, so the tap opens the product bound at this
            // moment; ids are sent as strings with a fixed type of "1".
            itemHolder.good_rel_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent commodityIntent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                    commodityIntent.putExtra("commodityId", "" + tuiJBean.getCommodityId());
                    commodityIntent.putExtra("commoditySupplierId", "" + tuiJBean.getCommoditySupplierId());
                    commodityIntent.putExtra("type", "1");
                    mContext.startActivity(commodityIntent);
                }
            });
            // These calls have no null check, so setOnItemClickListener must be called before any
            // of these controls can be tapped. The position is the one captured at bind time.
            itemHolder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });
            itemHolder.reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 3);
                }
            });
            itemHolder.add_red.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 4);
                }
            });
        }
    }

    //    底部
    static class NoHolder extends RecyclerView.ViewHolder {
        private TextView no;
        public NoHolder(View itemView) {
            super(itemView);
            no = itemView.findViewById(R.id.no);
        }
    }

    //    头部
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout more;
        private RelativeLayout title;
        private TextView tijian;

        public MyViewHolder(View itemView) {
            super(itemView);
            more = itemView.findViewById(R.id.more);
            title = itemView.findViewById(R.id.title);
            tijian = itemView.findViewById(R.id.tijian);
        }
    }

    //    显示的数据
    static class HeadHolder extends RecyclerView.ViewHolder {
        private final TextView birthday;
        private final TextView zd;
        private final ImageView suprise;
        private final SimpleDraweeView goods_img;
        private final TextView goods_name;
        private final TextView goods_jj;
        private final TextView good_price;
        private final TextView nub;
        private final ImageView add_red;
        private final ImageView add;
        private final ImageView reduce;
        private final RelativeLayout good_rel_a;

        /**
         * findViewById returns null for an id the inflated layout lacks, and bind dereferences
         * these fields, so layout_recommend, layout_good_b and layout_good_c must all define them.
         */
        public HeadHolder(View itemView) {
            super(itemView);
            birthday = itemView.findViewById(R.id.birthday);
            zd = itemView.findViewById(R.id.zd);
            suprise = itemView.findViewById(R.id.suprise);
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
