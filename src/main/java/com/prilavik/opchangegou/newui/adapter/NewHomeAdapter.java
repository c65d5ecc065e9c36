/*
 * Builds the rows of a configurable home screen in a RecyclerView, one row per integer section
 * code in the caller's list. getItemViewType folds each code into a view type, onCreateViewHolder
 * inflates the matching layout into one of the static holder classes, and onBindViewHolder fills
 * that holder from the NewHomeTestBean. Per-row settings come from getIndexListConfig() at the
 * same position as the code. Page-wide lists such as announcements, goods types and recommend
 * categories come from the bean itself. Taps launch goods-detail, seckill, notice or more-goods
 * screens with string extras, or post an EventBus event, and click() holds the shared routing for
 * image blocks.
 */
package com.prilavik.opchangegou.newui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.mbean.EBLoginBean;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.ClassMoreActivity;
import com.prilavik.opchangegou.newui.activity.NoticeActivity;
import com.prilavik.opchangegou.newui.activity.NoticeDetailsActivity;
import com.prilavik.opchangegou.newui.beans.TuiJBean;
import com.prilavik.opchangegou.newui.testbean.CategoryIdListBean;
import com.prilavik.opchangegou.newui.testbean.GoodsTemplateListBean;
import com.prilavik.opchangegou.newui.testbean.IndexListConfigBean;
import com.prilavik.opchangegou.newui.testbean.NewHomeTestBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexImageInfoEntitiesBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexMoveBlockEntitiesBean;
import com.prilavik.opchangegou.newui.testbean.WechatIndexNavigationEntitiesBean;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutManager;
import com.prilavik.opchangegou.newui.util.CustomLinearLayoutTwoManager;
import com.prilavik.opchangegou.newui.util.MyGridLayoutManager;
import com.prilavik.opchangegou.newui.util.images.ImageAdapter;
import com.prilavik.opchangegou.ui.classification.activity.NewGoodsDetailsTwoActivity;
import com.prilavik.opchangegou.ui.classification.activity.NewSeckillActivity;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the caller's lists and bean by reference rather than copying them, so changes the caller
 * makes to them are seen on the next bind.
 */
public class NewHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Holds one section code per row. Its size is the item count and its values drive the view
     * type, and for codes 14 to 17 the bind reads the raw code again to choose the goods layout.
     */
    private List<Integer> mlist;
    /**
     * Holds the page data. getIndexListConfig() is read at the bound position, so it needs at
     * least as many entries as mlist for every row that gets bound.
     */
    private NewHomeTestBean newHomeBean;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Sent as the commoditySupplierId or storeId extra whenever a goods or more-goods screen is
     * launched.
     */
    private int storeid;
    /**
     * Holds the product pool that the recommend row groups by category. Its items are changed in
     * place (status and index) during that bind.
     */
    private List<TuiJBean> tuiJBean;

    /**
     * Stores references as given. stoid becomes the store id in launch extras, and tuijlist
     * becomes the recommend product pool.
     */
    public NewHomeAdapter(Context mContext, List<Integer> list, NewHomeTestBean testBean, int stoid, List<TuiJBean> tuijlist) {
        this.mContext = mContext;
        this.mlist = list;
        this.newHomeBean = testBean;
        this.storeid = stoid;
        this.tuiJBean = tuijlist;
    }
    /**
     * Sets only the context and section list. newHomeBean, storeid and tuiJBean stay at their
     * field defaults.
     */
    public NewHomeAdapter(Context mContext, List<Integer> list ){
        this.mContext = mContext;
        this.mlist = list;
    }


    //点击接口回调
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //设置监听
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Returns one row per section code.
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps each section code to a view type. Most codes map to themselves, while 14 through 17
        // all give 14 so they share one holder pool. For example, code 16 gives type 14.
        int type = mlist.get(position);
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            // 14~17 共用商品列表布局
            case 14:
            case 15:
            case 16:
            case 17:
                return 14;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 20;
        }
        // Any code not listed, such as 7, falls through to 0. onCreateViewHolder turns 0 into a
        // NoHolder, which no bind branch touches.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        /** 每个H_L */
        IndexListConfigBean indexListConfig = newHomeBean.getIndexListConfig().get(position);
        // Stores the row position on the item view as its tag. The config lookup just above runs
        // for every row type, including types whose branch ignores it, so the config list needs an
        // entry at every bound position.
        holder.itemView.setTag(position);

        // Branches on the holder's class, which onCreateViewHolder chose from the view type.
        // NoHolder matches none of these branches.
        if (holder instanceof HeadHolder) {
            final HeadHolder headHolder = (HeadHolder) holder;
            final List<WechatIndexImageInfoEntitiesBean> wechatIndexImageInfoEntitiesBeanList = indexListConfig.getWechatIndexImageInfoEntities();
            final List<String> listUrl = new ArrayList<>();
            final List<WechatIndexImageInfoEntitiesBean> shownBeanList = new ArrayList<>();
            // Keeps only entries with a non-null image URL. Each kept entry is added to listUrl
            // and shownBeanList together, so one banner index names the same entry in both lists.
            for (int i = 0; i < wechatIndexImageInfoEntitiesBeanList.size(); i++) {
                if (wechatIndexImageInfoEntitiesBeanList.get(i).getImageUrl() != null) {
                    listUrl.add(wechatIndexImageInfoEntitiesBeanList.get(i).getImageUrl());
                    shownBeanList.add(wechatIndexImageInfoEntitiesBeanList.get(i));
                }
            }
            /*轮播图*/
            //设置banner样式
            headHolder.banner.setIndicator(new CircleIndicator(mContext));
            //设置图片网址或地址的集合
            headHolder.banner.setAdapter(new ImageAdapter(listUrl));
            //设置轮播间隔时间
            headHolder.banner.isAutoLoop(true);
            // Advances every 3000 ms (three seconds) while auto loop is on.
            headHolder.banner.setLoopTime(3000);
            //设置指示器的位置
            headHolder.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            //设置图片加载地址和点击事件
            headHolder.banner
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // position indexes shownBeanList, not the raw entity list, because
                            // entries without a URL were dropped. For example, with entries A (no
                            // URL), B and C, a tap on the first slide opens B.
                            WechatIndexImageInfoEntitiesBean bean = shownBeanList.get(position);
                            // relationType 2 opens the seckill screen with relationId as
                            // promotionId. Type 1 opens goods details with relationId as
                            // commodityId plus the store id. Any other type ignores the tap.
                            if (bean.getRelationType() == 2) {
                                Intent intent = new Intent(mContext, NewSeckillActivity.class);
                                intent.putExtra("promotionId", "" + bean.getRelationId());
                                mContext.startActivity(intent);
                            } else if (bean.getRelationType() == 1) {
                                Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                                intent.putExtra("commodityId", "" + bean.getRelationId());
                                intent.putExtra("commoditySupplierId", "" + storeid);
                                intent.putExtra("type", "1");
                                mContext.startActivity(intent);
                            }
                        }
                    })
                    .start();
        }

        /*分类轮播图*/
        else if (holder instanceof ClassifHolder) {
            ClassifHolder classifHolder = (ClassifHolder) holder;

            // Both the more button and a category tap post EBLoginBean(3). Only the category tap
            // first writes the tapped position into MainActivity's static index and sets
            // indexStatus to true.
            classifHolder.more_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EBLoginBean(3));
                }
            });
            //定义网格布局
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            // Uses four columns. A new manager and adapter are created on each bind from the
            // page-wide goods type list, not from this row's config.
            classifHolder.recyclerViewitem.setLayoutManager(manager);
            classifHolder.recyclerViewitem.setHasFixedSize(true);
            ClassificationAdapter adapter = new ClassificationAdapter(mContext, newHomeBean.getGoodsTypeList());
            adapter.setOnItemClickListener(new ClassificationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Stores the position as a string, so the third category gives "2". Both
                    // statics are written before the event is posted.
                    MainActivity.index = position + "";
                    MainActivity.indexStatus = true;
                    EventBus.getDefault().post(new EBLoginBean(3));
                }
            });
            classifHolder.recyclerViewitem.setAdapter(adapter);
        }

        /* 一个公告 */
        else if (holder instanceof NoticeHolder) {

            NoticeHolder noticeHolder = (NoticeHolder) holder;

            // Inflated with a null parent, so the view is attached only when it is added to the
            // flipper below. It shows just the first announcement, so the announcement list must
            // be non-empty here.
            View no_view = LayoutInflater.from(mContext).inflate(R.layout.noa_layout, null);
            TextView notice_one = no_view.findViewById(R.id.notice_one);
            notice_one.setText(newHomeBean.getAnnounctList().get(0).getContentText());
            notice_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, NoticeActivity.class);
                    // Passes the whole announcement list, serialised to JSON, as the shuju extra,
                    // not just the tapped text.
                    intent.putExtra("shuju", GsonUtils.toJson(newHomeBean.getAnnounctList()));
                    mContext.startActivity(intent);
                }
            });
            // Each bind replaces the flipper's children with a new child.
            noticeHolder.nearby_flipper.removeAllViews();
            noticeHolder.nearby_flipper.addView(no_view);

        }

        /* 两个公告 */
        else if (holder instanceof NoticeTwoHolder) {
            NoticeTwoHolder noticeTwoHolder = (NoticeTwoHolder) holder;
            // Pairs announcements two per flipper page. An odd count is padded with an empty
            // string, so three texts become four and yield two pages, the second showing the third
            // text beside a blank.
            List<String> data = new ArrayList<>();
            for (int i = 0; i < newHomeBean.getAnnounctList().size(); i++) {
                data.add(newHomeBean.getAnnounctList().get(i).getContentText());
            }
            if (data.size() % 2 != 0) {
                data.add("");
            }
            List<String[]> list = new ArrayList<>();
            for (int i = 0; i < (data.size() / 2); i++) {
                list.add(new String[]{data.get(i * 2), data.get(i * 2 + 1)});
            }

            // Clears the previous bind's pages, since a recycled holder still has them.
            noticeTwoHolder.nearby_flipper.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                View no_view = LayoutInflater.from(mContext).inflate(R.layout.no_layout, null);
                final String[] s = list.get(i);
                TextView notice_one = no_view.findViewById(R.id.notice_one);
                TextView notice_two = no_view.findViewById(R.id.notice_two);
                notice_one.setText(s[0]);
                notice_two.setText(s[1]);
                // Both text views of a page open the same notice screen with the full list as
                // JSON.
                notice_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NoticeActivity.class);
                        intent.putExtra("shuju", GsonUtils.toJson(newHomeBean.getAnnounctList()));
                        mContext.startActivity(intent);
                    }
                });
                notice_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NoticeActivity.class);
                        intent.putExtra("shuju", GsonUtils.toJson(newHomeBean.getAnnounctList()));
                        mContext.startActivity(intent);
                    }
                });
                noticeTwoHolder.nearby_flipper.addView(no_view);
            }
        }

        /* 公告 */
        else if (holder instanceof NoticeThreeHolder) {

            NoticeThreeHolder noticeThreeHolder = (NoticeThreeHolder) holder;
            // Reads announcements 0 and 1 directly, so this layout needs at least two. Any further
            // announcements appear only in the JSON passed on tap.
            noticeThreeHolder.tv_banner.setText(newHomeBean.getAnnounctList().get(0).getContentText());
            noticeThreeHolder.tv_banner_two.setText(newHomeBean.getAnnounctList().get(1).getContentText());

            noticeThreeHolder.tv_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, NoticeActivity.class);
                    intent.putExtra("shuju", GsonUtils.toJson(newHomeBean.getAnnounctList()));
                    mContext.startActivity(intent);
                }
            });

            noticeThreeHolder.tv_banner_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, NoticeActivity.class);
                    intent.putExtra("shuju", GsonUtils.toJson(newHomeBean.getAnnounctList()));
                    mContext.startActivity(intent);
                }
            });


        }

        /* 推荐 */
        else if (holder instanceof RecommendHolder) {

            RecommendHolder recommendHolder = (RecommendHolder) holder;
            // Leaves the row unbound when there is no commodity list. The products grouped below
            // come from the tuiJBean field.
            if (newHomeBean.getCommodityList() == null) return;
            // For each category, in categoryIdList order, adds one header followed by that
            // category's matching products.
            int size = newHomeBean.getCategoryIdList().size();  //类别数
            List<TuiJBean> newLista = new ArrayList<>(); //新商品  分类
            List<CategoryIdListBean> categoryIdList = newHomeBean.getCategoryIdList();
            for (int i = 0; i < size; i++) {
                List<TuiJBean> newListb = new ArrayList<>();  //新商品  不分类
                // Header item: its status is the 1-based category number, which the span lookup
                // below treats as full width.
                TuiJBean tuiJBean1 = new TuiJBean();
                tuiJBean1.setStatus(i + 1);
                for (int j = 0; j < tuiJBean.size(); j++) {
                    // Indexes the tuiJBean field with j, which counts up to its own size.
                    List<TuiJBean> tuiJBea = tuiJBean;
                    // Adds each category's header once, on the first product pass. If there are
                    // no products the inner loop never runs, so no header is added.
                    if (j == 0) {
                        newLista.add(tuiJBean1);   //标题 新商品
                    }
                    List<TuiJBean.UnitListBean> unitList = tuiJBea.get(j).getUnitList();
                    // Keeps a product only when all of these hold: it has units, its category id
                    // matches, and either it has one unit marked default (value 1) or it has two
                    // units with either one marked default. Products with three or more units are
                    // skipped.
                    if (unitList != null){
                        if (tuiJBea.get(j).getIndexCategoryId() == categoryIdList.get(i).getIndexCategoryId()) {
                            if (unitList.size() == 1) {
                                if (unitList.get(0).getCommodityUnitDefault() == 1) {
                                    TuiJBean tuiJBean = tuiJBea.get(j);
                                    // Status 0 marks a product cell. This changes the shared
                                    // object in tuiJBean, not a copy, and the same happens in the
                                    // two-unit case.
                                    tuiJBean.setStatus(0);
                                    newListb.add(tuiJBean);
                                }
                            } else if (unitList.size() == 2) {
                                if (unitList.get(0).getCommodityUnitDefault() == 1 || unitList.get(1).getCommodityUnitDefault() == 1) {
                                    TuiJBean tuiJBean = tuiJBea.get(j);
                                    tuiJBean.setStatus(0);
                                    newListb.add(tuiJBean);
                                }
                            }
                        }
                    }
                }
                // Reversal puts the last-matched products first. The next loop sets index 3 on at
                // most the first nine, so 12 matches leave the last 3 with whatever index they
                // already had.
                Collections.reverse(newListb);   //倒序
                for (int k = 0; k < newListb.size(); k++) {
                    if (k == 9) break;
                    newListb.get(k).setIndex(3);
                }
                // Appends products after their header, so newLista runs header, products, header,
                // products, and so on.
                newLista.addAll(newListb);
            }
            if (newHomeBean.getCommodityList() == null) return;

            // Logs the whole built list as JSON to standard output on every bind of this row.
            System.out.println("-----RecommendHolder-----"+GsonUtils.toJson(newLista));
            RecommendAdapter adapter = new RecommendAdapter(mContext, 3, newLista, newHomeBean.getCategoryIdList());
            final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            // Uses three spans per line. A product (status 0) takes one span, so three products
            // share a line, while a header takes all three and sits on a line of its own.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (newLista.get(position).getStatus() == 0) return 1;
                    else
                        return 3;
                }
            });
            recommendHolder.recyclerView_recommend.setLayoutManager(manager);
            recommendHolder.recyclerView_recommend.setHasFixedSize(true);
            recommendHolder.recyclerView_recommend.setAdapter(adapter);

        }

        // 图片滑动分类a
        else if (holder instanceof GoodHolder) {

            GoodHolder goodHolder = (GoodHolder) holder;
            final List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfig.getWechatIndexMoveBlockEntities();
            // Shows only the first block, so the list needs at least one. Its width is set to the
            // screen width and its height follows the image's aspect ratio once loaded (see
            // setControllerListener).
            setControllerListener(goodHolder.goods_img, wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl(), getScreenWidth(mContext));
            goodHolder.goods_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // click() routes the tap on the block's show type and content.
                    click(wechatIndexMoveBlockEntitiesBeans.get(0));
                }
            });


        }

        // 图片滑动分类b
        else if (holder instanceof GoodTwoHolder) {

            GoodTwoHolder goodTwoHolder = (GoodTwoHolder) holder;
            final List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfig.getWechatIndexMoveBlockEntities();
            // Fills each slot only when the block list reaches it. Slots past the list's size are
            // not touched by this bind.
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 1) {
                // The view keeps the size its layout gives it, unlike the single-block row, which
                // is resized to the image.
                goodTwoHolder.goods_img.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl()));
                goodTwoHolder.goods_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(0));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 2) {
                goodTwoHolder.goods_img_two.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl()));
                goodTwoHolder.goods_img_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(1));
                    }
                });
            }
        }


        // 图片滑动分类c
        else if (holder instanceof GoodThreeHolder) {

            GoodThreeHolder goodThreeHolder = (GoodThreeHolder) holder;
            final List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfig.getWechatIndexMoveBlockEntities();

            // Follows the same guarded pattern for up to three blocks. Codes 10 and 11 both reach
            // this branch, each with its own layout.
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 1) {
                goodThreeHolder.goods_img.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl()));
                goodThreeHolder.goods_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(0));
                    }
                });
            }

            if (wechatIndexMoveBlockEntitiesBeans.size() >= 2) {
                goodThreeHolder.goods_img_two.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl()));
                goodThreeHolder.goods_img_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(1));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 3) {
                goodThreeHolder.goods_img_three.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl()));
                goodThreeHolder.goods_img_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(2));
                    }
                });
            }
        }


        // 图片滑动分类d
        else if (holder instanceof GoodFourHolder) {

            GoodFourHolder goodFourHolder = (GoodFourHolder) holder;
            final List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfig.getWechatIndexMoveBlockEntities();

            // Follows the same per-slot size guard for up to four blocks.
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 1) {
                goodFourHolder.goods_img.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl()));
                goodFourHolder.goods_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(0));
                    }
                });
            }

            if (wechatIndexMoveBlockEntitiesBeans.size() >= 2) {
                goodFourHolder.goods_img_two.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl()));
                goodFourHolder.goods_img_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(1));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 3) {
                goodFourHolder.goods_img_three.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl()));
                goodFourHolder.goods_img_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(2));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.size() >= 4) {
                goodFourHolder.goods_img_four.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(3).getBlockImageUrl()));
                goodFourHolder.goods_img_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(3));
                    }
                });
            }
        }


        // 图片滑动分类e
        else if (holder instanceof GoodFiveHolder) {

            GoodFiveHolder goodFiveHolder = (GoodFiveHolder) holder;
            final List<WechatIndexMoveBlockEntitiesBean> wechatIndexMoveBlockEntitiesBeans = indexListConfig.getWechatIndexMoveBlockEntities();

            // Checks each entry for null instead of checking the list size, so it reads indexes 0
            // to 4 and needs a list of at least five. A null entry leaves that slot unset.
            if (wechatIndexMoveBlockEntitiesBeans.get(0) != null) {
                goodFiveHolder.goods_img.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(0).getBlockImageUrl()));
                goodFiveHolder.goods_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(0));
                    }
                });
            }

            if (wechatIndexMoveBlockEntitiesBeans.get(1) != null) {
                goodFiveHolder.goods_img_two.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(1).getBlockImageUrl()));
                goodFiveHolder.goods_img_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(1));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.get(2) != null) {
                goodFiveHolder.goods_img_three.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(2).getBlockImageUrl()));
                goodFiveHolder.goods_img_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(2));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.get(3) != null) {
                goodFiveHolder.goods_img_four.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(3).getBlockImageUrl()));
                goodFiveHolder.goods_img_four.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(3));
                    }
                });
            }
            if (wechatIndexMoveBlockEntitiesBeans.get(4) != null) {
                goodFiveHolder.goods_img_five.setImageURI(Uri.parse(wechatIndexMoveBlockEntitiesBeans.get(4).getBlockImageUrl()));
                goodFiveHolder.goods_img_five.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        click(wechatIndexMoveBlockEntitiesBeans.get(4));
                    }
                });
            }
        }

        /*活动商品*/
        else if (holder instanceof ActivityHolder) {

            ActivityHolder activityHolder = (ActivityHolder) holder;

            // Hides the header part unless show-more is on, and shows it otherwise.
            if (indexListConfig.getShowMoreState() != 1){
                activityHolder.all.setVisibility(View.GONE);
            } else {
                activityHolder.all.setVisibility(View.VISIBLE);
            }

            // Sets the header text from moreDesc whether or not the header is visible.
            activityHolder.title.setText(indexListConfig.getMoreDesc());

            List<GoodsTemplateListBean> goodsTemplateListBeen;
            // Caps the goods shown at showGoodsNum. With 3 templates and showGoodsNum 5, all 3 are
            // used; with showGoodsNum 2, only the first 2. subList returns a view backed by the
            // config's list, not a copy.
            if (indexListConfig.getShowGoodsNum() > indexListConfig.getGoodsTemplateList().size()){
                goodsTemplateListBeen  = indexListConfig.getGoodsTemplateList().subList(0, indexListConfig.getGoodsTemplateList().size());
            }else {
                goodsTemplateListBeen  = indexListConfig.getGoodsTemplateList().subList(0, indexListConfig.getShowGoodsNum());
            }

            // Opens the more-goods screen with this config's id, type "1" and the store id.
            activityHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ClassMoreActivity.class);
                    intent.putExtra("id","" + indexListConfig.getId());
                    intent.putExtra("type","1");
                    intent.putExtra("storeId","" + storeid);
                    mContext.startActivity(intent);
                }
            });

            // When showGoodsNum is 0, the adapter is cleared and no layout manager is set in this bind.
            if (indexListConfig.getShowGoodsNum() != 0){
                GoodAdapter adapter = null;
                // Chooses the layout from the raw section code, not the folded view type: 14 is a
                // vertical list, 15 a two-column grid, 16 a three-column grid and 17 a horizontal
                // list, passed to GoodAdapter as modes 1 to 4. All four share one view type, so a
                // recycled holder gets its layout manager replaced here on each bind.
                if (mlist.get(position) == 14) {
                    adapter = new GoodAdapter(mContext, 1, goodsTemplateListBeen);
                    CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    activityHolder.recyclerViewitem.setLayoutManager(manager);
                    activityHolder.recyclerViewitem.setHasFixedSize(true);

                }else if (mlist.get(position) == 15) {
                    adapter = new GoodAdapter(mContext, 2, goodsTemplateListBeen);
                    MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 2);
                    activityHolder.recyclerViewitem.setLayoutManager(layoutManager);
                    activityHolder.recyclerViewitem.setHasFixedSize(true);
                }
                else if (mlist.get(position) == 16) {
                    adapter = new GoodAdapter(mContext, 3, goodsTemplateListBeen);
                    MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 3);
                    activityHolder.recyclerViewitem.setLayoutManager(layoutManager);
                    activityHolder.recyclerViewitem.setHasFixedSize(true);
                }
                else if (mlist.get(position) == 17) {
                    adapter = new GoodAdapter(mContext, 4,goodsTemplateListBeen);
                    CustomLinearLayoutTwoManager manager = new CustomLinearLayoutTwoManager(mContext);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    activityHolder.recyclerViewitem.setLayoutManager(manager);
                    activityHolder.recyclerViewitem.setHasFixedSize(true);
                }
                // adapter is set by this point, because only codes 14 to 17 map to view type 14
                // and so reach this holder.
                adapter.setOnItemClickListener(new GoodAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int iii) {
                        Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
                        // position indexes the capped sublist, which is the same list the adapter
                        // was given. The third callback argument is not used.
                        intent.putExtra("commodityId", "" + goodsTemplateListBeen.get(position).getCommodityId());
                        intent.putExtra("commoditySupplierId", "" + storeid);
                        intent.putExtra("type", "1");
                        mContext.startActivity(intent);
                    }
                });
                activityHolder.recyclerViewitem.setAdapter(adapter);
            } else {
                activityHolder.recyclerViewitem.setAdapter(null);
            }

        }

        /*富文本编辑  内容*/
        else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // Codes 18 and 20 both reach this branch and show the config's showContent text.
            contentHolder.content_content.setText(indexListConfig.getShowContent());
        }

        /*导航*/
        else if (holder instanceof DaoHangHolder){
            DaoHangHolder daohangHolder = (DaoHangHolder)holder;
            List<WechatIndexNavigationEntitiesBean> wechatIndexNavigationEntities = indexListConfig.getWechatIndexNavigationEntities();

            //定义网格布局
            GridLayoutManager manager = new GridLayoutManager(mContext, 5);
            // Uses a five-column grid built from this row config's navigation entries.
            daohangHolder.recycler_daohang.setLayoutManager(manager);
            daohangHolder.recycler_daohang.setHasFixedSize(true);

            DaoHangAdapter adapter = new DaoHangAdapter(mContext,wechatIndexNavigationEntities);
            adapter.setOnItemClickListener(new DaoHangAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WechatIndexNavigationEntitiesBean bean = wechatIndexNavigationEntities.get(position);
                    // Type 2 sends the text before the first @ in content as promotionId, so
                    // content "88@abc" gives "88"; without an @, the whole content is sent. Type 1
                    // opens notice details with the name of the goods type at the same position in
                    // the page-wide goods type list. Any other type does nothing.
                    if (bean.getType() == 2){

                        String substring = bean.getContent();
                        String[] ss = substring.split("@");

                        Intent intent = new Intent(mContext, NewSeckillActivity.class);
                        intent.putExtra("promotionId", ""+ss[0]);
                        mContext.startActivity(intent);

                    }else if (bean.getType() == 1){

                        Intent intent = new Intent(mContext, NoticeDetailsActivity.class);
                        intent.putExtra("detailTwo",newHomeBean.getGoodsTypeList().get(position).getCategoryName());
                        mContext.startActivity(intent);
                    }

                }
            });
            daohangHolder.recycler_daohang.setAdapter(adapter);
        }
    }

    /**
     * Holder for view type 0, used for unmapped section codes. onBindViewHolder has no branch for
     * it, so its layout is shown as inflated.
     */
    static class NoHolder extends RecyclerView.ViewHolder {

        private TextView no;

        public NoHolder(View inflate) {
            super(inflate);
            no = inflate.findViewById(R.id.no);
        }
    }

    /*导航*/
    static class DaoHangHolder extends RecyclerView.ViewHolder{
        /**
         * Holds the five-column navigation grid.
         */
        private AutoScrollRecyclerView recycler_daohang;

        public DaoHangHolder(View inflate) {
            super(inflate);
            recycler_daohang = inflate.findViewById(R.id.recycler_daohang);
        }
    }

    /*文本内容*/
    static class ContentHolder extends RecyclerView.ViewHolder {
        private TextView content_content;

        public ContentHolder(View inflate) {
            super(inflate);
            content_content =  inflate.findViewById(R.id.content_content);
        }
    }

    /*活动a*/
    static class ActivityHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the goods list, whose layout manager and adapter are replaced on each bind
         * according to the section code.
         */
        private RecyclerView recyclerViewitem;

        /**
         * This header container is hidden unless the config's show-more state is 1.
         */
        private RelativeLayout all;

        private TextView title;

        /**
         * Tapping it opens the more-goods screen for this config.
         */
        private RelativeLayout more;

        public ActivityHolder(View inflate) {
            super(inflate);

            recyclerViewitem =  inflate.findViewById(R.id.recyclerViewitem);
            all = inflate.findViewById(R.id.all);
            title = inflate.findViewById(R.id.title);
            more = inflate.findViewById(R.id.more);
        }
    }

    /*图片滑动e*/
    static class GoodFiveHolder extends RecyclerView.ViewHolder {

        /**
         * Five image slots, filled from block entries 0 to 4 in order.
         */
        private SimpleDraweeView goods_img;
        private SimpleDraweeView goods_img_two;
        private SimpleDraweeView goods_img_three;
        private SimpleDraweeView goods_img_four;
        private SimpleDraweeView goods_img_five;

        public GoodFiveHolder(View inflate) {
            super(inflate);
            goods_img =  inflate.findViewById(R.id.goods_img);
            goods_img_two =  inflate.findViewById(R.id.goods_img_two);
            goods_img_three =  inflate.findViewById(R.id.goods_img_three);
            goods_img_four =  inflate.findViewById(R.id.goods_img_four);
            goods_img_five =  inflate.findViewById(R.id.goods_img_five);
        }
    }
    /**
     * Holder for code 12, with four image slots for block entries 0 to 3.
     */
    static class GoodFourHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView goods_img;
        private SimpleDraweeView goods_img_two;
        private SimpleDraweeView goods_img_three;
        private SimpleDraweeView goods_img_four;

        public GoodFourHolder(View inflate) {
            super(inflate);
            goods_img =  inflate.findViewById(R.id.goods_img);
            goods_img_two =  inflate.findViewById(R.id.goods_img_two);
            goods_img_three =  inflate.findViewById(R.id.goods_img_three);
            goods_img_four =  inflate.findViewById(R.id.goods_img_four);
        }
    }
    /**
     * Holder shared by codes 10 and 11. They inflate different layouts, but the views are looked
     * up here by the same three ids.
     */
    static class GoodThreeHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView goods_img;
        private SimpleDraweeView goods_img_two;
        private SimpleDraweeView goods_img_three;

        public GoodThreeHolder(View inflate) {
            super(inflate);
            goods_img =  inflate.findViewById(R.id.goods_img);
            goods_img_two =  inflate.findViewById(R.id.goods_img_two);
            goods_img_three =  inflate.findViewById(R.id.goods_img_three);
        }
    }
    /**
     * Holder for code 9, with two image slots.
     */
    static class GoodTwoHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView goods_img;
        private SimpleDraweeView goods_img_two;

        public GoodTwoHolder(View inflate) {
            super(inflate);
            goods_img =  inflate.findViewById(R.id.goods_img);
            goods_img_two =  inflate.findViewById(R.id.goods_img_two);
        }
    }
    /**
     * Holder for code 8. Its one image is resized to the screen width.
     */
    static class GoodHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView goods_img;

        public GoodHolder(View inflate) {
            super(inflate);
            goods_img =  inflate.findViewById(R.id.goods_img);
        }
    }

    /*商品推荐*/
    static class RecommendHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the grid of category headers and products built in the recommend branch.
         */
        private AutoScrollRecyclerView recyclerView_recommend;

        public RecommendHolder(View inflate) {
            super(inflate);
            recyclerView_recommend =  inflate.findViewById(R.id.recyclerView_recommend);
        }
    }

    /*公告c*/
    static class NoticeThreeHolder extends RecyclerView.ViewHolder {

        /**
         * These two views show the first and second announcement texts.
         */
        private TextView tv_banner;
        private TextView tv_banner_two;

        public NoticeThreeHolder(View inflate) {
            super(inflate);
            tv_banner =  inflate.findViewById(R.id.tv_banner);
            tv_banner_two =  inflate.findViewById(R.id.tv_banner_two);
        }
    }

    /*公告b*/
    static class NoticeTwoHolder extends RecyclerView.ViewHolder {

        /**
         * The flipper gets one page per pair of announcements.
         */
        private ViewFlipper nearby_flipper;

        public NoticeTwoHolder(View inflate) {
            super(inflate);
            nearby_flipper =  inflate.findViewById(R.id.nearby_flipper);
        }
    }

    /*公告a*/
    static class NoticeHolder extends RecyclerView.ViewHolder {

        /**
         * The flipper gets a single page showing the first announcement.
         */
        private ViewFlipper nearby_flipper;

        public NoticeHolder(View inflate) {
            super(inflate);
            nearby_flipper =  inflate.findViewById(R.id.nearby_flipper);
        }
    }

    /*分类轮播*/
    static class ClassifHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the four-column grid of goods types.
         */
        private AutoScrollRecyclerView recyclerViewitem;
        /**
         * Tapping it posts the same event as a category tap, but without setting an index.
         */
        private RelativeLayout more_click;

        public ClassifHolder(View inflate) {
            super(inflate);
            more_click =  inflate.findViewById(R.id.more_click);
            recyclerViewitem =  inflate.findViewById(R.id.recyclerViewitem);
        }

    }

    /**
     * Holder for code 1, the auto-looping image banner.
     */
    static class HeadHolder extends RecyclerView.ViewHolder {

        private Banner banner;

        public HeadHolder(View inflate) {
            super(inflate);
            banner =  inflate.findViewById(R.id.banner);
        }
    }

    /**
     * Shared tap routing for image blocks, using the part of content before the first @. Show type
     * 2 opens seckill with that part as promotionId. Show type 1 opens goods details when the part
     * has at most six characters (for example "12345"). When it is longer (for example "1234567"),
     * show type 1 instead opens the more-goods screen with the block's own id and type "2". Other
     * show types do nothing.
     */
    private void click(WechatIndexMoveBlockEntitiesBean bb){


        String substring = bb.getContent();
        // @ has no special meaning in the regex that String.split takes, so this splits on each
        // literal @. Content without an @ yields the whole string as ss[0].
        String[] ss = substring.split("@");

        if (bb.getShowType() ==   2){
            Intent intent = new Intent(mContext, NewSeckillActivity.class);
            intent.putExtra("promotionId", ""+ss[0]);
            mContext.startActivity(intent);
        }
        else if (bb.getShowType() ==   1 && ss[0].length() <= 6){
            Intent intent = new Intent(mContext, NewGoodsDetailsTwoActivity.class);
            intent.putExtra("commodityId", ""+ss[0]);
            intent.putExtra("commoditySupplierId", ""+storeid);
            intent.putExtra("type", "1");
            mContext.startActivity(intent);

        }
        else if (bb.getShowType() ==   1 && ss[0].length() > 6){
            Intent intent = new Intent(mContext, ClassMoreActivity.class);
            intent.putExtra("id", ""+bb.getId());
            intent.putExtra("type", "2");
            intent.putExtra("storeId", ""+storeid);
            mContext.startActivity(intent);
        }

    }

    /**
     * 加载网络图片
     * 根据固定的屏幕宽度和图像的真实宽高比例来设置 SimpleDraweeView 的宽高
     *
     * @param simpleDraweeView 需要绑定图像的 SimpleDraweeView
     * @param resizeUrl        图片地址
     * @param imageWidth       图片要显示的宽度
     */
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String resizeUrl, final int imageWidth) {
        // 获取 SimpleDraweeView 的布局参数
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        // Captures the view's layout params at call time and rewrites them when the final image
        // arrives. For example, imageWidth 1080 and a 750 by 500 image give a height of 1080 * 500
        // / 750 = 720.
        ControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, Animatable animatable) {
                // Without image info there is nothing to size against, so the view keeps its
                // current size.
                if (imageInfo == null) {
                    return;
                }

                // Prints the target width to standard output each time a final image is set.
                System.out.println("输出---------" + imageWidth);
                // 获取图片的真实高度
                int imageHeight = imageInfo.getHeight();
                // 获取图片的真是宽度
                int imageRealWidth = imageInfo.getWidth();
                // 设置 SimpleDraweeView 的宽度
                layoutParams.width = imageWidth;
                // 设置 SimpleDraweeView 的高度为 = 图片真实高度 * 图片要显示的宽度 / 图片的真实宽度
                layoutParams.height = (int) ((float) (imageWidth * imageHeight) / imageRealWidth);
                // 应用布局参数
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                // A partial image is only logged and does not resize the view.
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failed load only prints the stack trace, and the layout params stay unchanged.
                throwable.printStackTrace();
            }
        };

        // 展示图像
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                // 设置图像加载成功的事件
                .setControllerListener(listener)
                // 设置加载图片的 URL 地址
                .setUri(Uri.parse(resizeUrl))
                .build();
        // Loading starts once the controller is attached. The resize happens later, inside the
        // listener callback.
        simpleDraweeView.setController(draweeController);
    }

    /**
     * 获取手机屏幕的宽度
     *
     * @param context 的实例
     * @return 返回手机屏幕宽度
     */
    public int getScreenWidth(Context context) {
        // Returns the default display's width in pixels from its metrics. The single-block image
        // row uses it as the full-width target.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every value getItemViewType returns (0, 1 to 6, 8 to 14, and 18 to 20) has a case here.
        switch (viewType) {

            case 0:
                return new NoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_no, parent, false));

            case 1:
                return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.newhome_layout_a, parent, false));

            case 2:
                return new ClassifHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_classification, parent, false));

            case 3:
                return new NoticeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_notice_a, parent, false));

            case 4:
                return new NoticeTwoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_notice_b, parent, false));

            case 5:
                return new NoticeThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_notice_c, parent, false));

            case 6:
                return new RecommendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_recommend, parent, false));

            case 8:
                return new GoodHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_a, parent, false));

            case 9:
                return new GoodTwoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_b, parent, false));

            case 10:
                return new GoodThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_c, parent, false));

            case 11:
                // Code 11 reuses GoodThreeHolder with its own layout, so it binds the same way as
                // code 10.
                return new GoodThreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_c_c, parent, false));

            case 12:
                return new GoodFourHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_d, parent, false));

            case 13:
                return new GoodFiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_activity_e, parent, false));

            case 14:
                // One holder type serves codes 14 to 17; the bind chooses the list layout.
                return new ActivityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_goods, parent, false));
            case 18:
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nwpage_content, parent, false));
            case 19:
                return new DaoHangHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newhome_daohang_recy, parent, false));
            case 20:
                // Code 20 inflates the same content layout as code 18.
                return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nwpage_content, parent, false));
        }

        // Not reached for view types this adapter produces, since each one has a case above.
        return null;
    }





}
