/*
 * Shows one promotion. initView reads a promotionId extra and asks the presenter for its data.
 * returnHomePromotionBean then parses the result with Gson, fills the banner, the start and end
 * labels and the list, and sets the remaining seconds in the shared time field. A main-thread
 * Handler runs runnable once per second; it lowers time, splits it into day, hour, minute and
 * second, and writes them to four text views until time reaches zero. onDestroy removes the
 * pending callback. Tapping an item opens the goods detail screen, and the other presenter
 * callbacks open the order screen or close dialogs after a cart add.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.Strings;
import com.prilavik.opchangegou.ui.classification.adapter.NewSeckillAdapter;
import com.prilavik.opchangegou.ui.classification.bean.HomePromotionResultBean;
import com.prilavik.opchangegou.ui.classification.bean.NewBulkBean;
import com.prilavik.opchangegou.ui.classification.bean.NewGoodsPrePopulatedBean;
import com.prilavik.opchangegou.ui.classification.bean.NewHomePromotionBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSeckillAdapterBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopBean;
import com.prilavik.opchangegou.ui.classification.bean.NewShopChangeBean;
import com.prilavik.opchangegou.ui.classification.contract.NewPromotionContract;
import com.prilavik.opchangegou.ui.classification.model.NewPromotionModel;
import com.prilavik.opchangegou.ui.classification.presenter.NewPromotionPresenter;
import com.prilavik.opchangegou.utils.dialog.NewShopAddDialog;
import com.prilavik.opchangegou.utils.dialog.NewShopNumChangeDialog;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mPresenter and mModel are inherited from BaseActivity and linked in initPresenter; this class
 * only reacts to the View callbacks of NewPromotionContract.
 */
public class NewSeckillActivity extends BaseActivity<NewPromotionPresenter, NewPromotionModel> implements NewPromotionContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_seckil)
    ImageView ivSeckil;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.hd)
    LinearLayout hd;
    @BindView(R.id.hd_over)
    TextView hdOver;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    private NewSeckillAdapter newSeckillAdapter;
    private List<NewSeckillAdapterBean> newSeckillAdapterBeanList;
    private NewShopAddDialog shopAddDialog;
    private NewShopNumChangeDialog newShopNumChangeDialog;
    private int numNum;
    private int skuNum;
    private HomePromotionResultBean homePromotionResultBean;
    /**
     * Seconds left until the promotion ends. It is set once in returnHomePromotionBean and lowered
     * by one on each tick of runnable.
     */
    private long time;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_seckill;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("活动专区");
        initAdapter();
        // No request is made when the extra is missing or empty, so the screen keeps an empty list
        // and shows no countdown.
        String promotionId = getIntent().getStringExtra("promotionId");
        if (!TextUtils.isEmpty(promotionId)) {
            mPresenter.requestHomePromotionBean(promotionId);
        }
    }

    private void initAdapter() {
        // The activity keeps its own list and later hands this same reference to the adapter
        // through setList, so click positions index into it.
        newSeckillAdapterBeanList = new ArrayList<>();
        newSeckillAdapter = new NewSeckillAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewSeckillActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(newSeckillAdapter);
        newSeckillAdapter.setOnAddListener(new NewSeckillAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position, int type) {
                Intent intent = new Intent(NewSeckillActivity.this, NewGoodsDetailsTwoActivity.class);
                // Ids are sent as Strings by joining them to an empty string. The supplier id
                // comes from MainActivity.supplierStoreListBean, which must already be set.
                intent.putExtra("commodityId", "" + newSeckillAdapterBeanList.get(position).getCommodityListBean().getCommodityId());
                intent.putExtra("commoditySupplierId", "" + MainActivity.supplierStoreListBean.getId());
                intent.putExtra("type", "" + 2);
                startActivity(intent);

            }

        });


    }

    /**
     * Builds a JSON array that holds one purchase map. commodityNum goes under the key
     * commodityOtNum, commodityOmNum and skuId are added only when non-empty, and joinPromotion is
     * true only for type 3. Example: type 3 with an empty skuId gives supplierId, commodityId,
     * commodityOtNum, possibly commodityOmNum, and joinPromotion true.
     */
    private String initPurchaseIds(String commodityId, String supplierId, String commodityNum, String commodityOmNum, String skuId, int type) {
        Map<String, Object> ma = new HashMap<>();
        ma.put("supplierId", supplierId);
        ma.put("commodityId", commodityId);
        ma.put("commodityOtNum", commodityNum);
        if (!TextUtils.isEmpty(commodityOmNum)) {
            ma.put("commodityOmNum", commodityOmNum);
        }
        if (!TextUtils.isEmpty(skuId)) {
            ma.put("skuId", skuId);
        }
        if (type == 3) {
            ma.put("joinPromotion", true);
        } else {
            ma.put("joinPromotion", false);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(ma);
        LogUtils.loge("map=" + JsonConvertUtils.convertArray2Json(list));
        return JsonConvertUtils.convertArray2Json(list);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnHomePromotionBean(NewHomePromotionBean newHomePromotionBean) {
        if (newHomePromotionBean.getResult() != null) {
            Gson gson = new Gson();
            // The result is parsed by Gson; if that yields null, nothing on screen changes.
            homePromotionResultBean = gson.fromJson(newHomePromotionBean.getResult(), HomePromotionResultBean.class);
            if (homePromotionResultBean != null) {
                Glide.with(this).load(homePromotionResultBean.getPromotionPic()).error(R.mipmap.classify_banner)   //打开图片失败
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivSeckil);

                // The labels show the full date and time of the start and end dates.
                String startdate = TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", homePromotionResultBean.getPromotionStartDate());
                String enddate = TimeUtil.formatData("yyyy-MM-dd HH:mm:ss", homePromotionResultBean.getPromotionEndDate());
                String startStr = "开始:  " + startdate;
                String endStr = "结束:  " + enddate;
                start.setText(startStr);
                end.setText(endStr);
                // Any value other than 1 from Strings.timeCompare of the end date against today
                // marks the promotion as over. The over label shows, the countdown row hides and
                // the adapter gets status true.
                boolean effect = Strings.timeCompare(enddate, Strings.getToday()) != 1;
                if (effect) {
                    hdOver.setVisibility(View.VISIBLE);
                    hd.setVisibility(View.GONE);
                    newSeckillAdapter.setStatus(true);
                } else {
                    // The countdown target joins only the date part of the end date with the
                    // separate end-time field and parses the pair as yyyy-MM-dd HH:mm. The current
                    // millis are subtracted and the rest divided by 1000, so an end 90,061,000 ms
                    // ahead gives time = 90061.
                    String tempTimeStamp = TimeUtil.formatData("yyyy-MM-dd", homePromotionResultBean.getPromotionEndDate());
                    String endTime = tempTimeStamp + " " + homePromotionResultBean.getPromotionEndTime();
                    String timeStamp = TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm");
                    long nowTime = System.currentTimeMillis();
                    time = (Long.parseLong(timeStamp) - nowTime) / 1000;
                }
                // Each commodity becomes an adapter item of type 2 carrying the promotion type and
                // group bean. The list isn't cleared first, so a repeated result appends after the
                // earlier items.
                for (int i = 0; i < homePromotionResultBean.getCommodityList().size(); i++) {
                    NewSeckillAdapterBean newSeckillAdapterBean = new NewSeckillAdapterBean(2, homePromotionResultBean.getCommodityList().get(i)
                            , homePromotionResultBean.getPromotionType(), homePromotionResultBean.getPromotionGroupBean());
                    newSeckillAdapterBeanList.add(newSeckillAdapterBean);
                }
                // The first tick is scheduled one second ahead whichever branch ran above; the
                // adapter list is set afterwards.
                initTime();
                newSeckillAdapter.setList(newSeckillAdapterBeanList);
            }
        }
    }

    private void initTime() {

        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void returnShopPrePay(NewGoodsPrePopulatedBean newGoodsPrePopulatedBean) {
        // Only a non-null result opens the order screen with type "1", and each dialog is
        // dismissed only if it was created.
        if (newGoodsPrePopulatedBean.getResult() != null) {
            Intent intent08 = new Intent(mContext, NewOrderActivity.class);
            intent08.putExtra("pageDetails", newGoodsPrePopulatedBean.getResult());
            intent08.putExtra("type", "1");
            startActivity(intent08);
            if (shopAddDialog != null) {
                shopAddDialog.dismiss();
            }
            if (newShopNumChangeDialog != null) {
                newShopNumChangeDialog.dismiss();
            }
        }
    }

    @Override
    public void returnShopBean(NewShopBean newShopBean, int position) {

    }

    @Override
    public void returnShoppigAdd(NewShopChangeBean newShopChangeBean, int position) {
        // Success is recognised only by exact equality with the literal result string. Any other
        // result, null included, leaves the dialogs open and shows no toast.
        if (newShopChangeBean.getResult() != null && newShopChangeBean.getResult().equals("执行成功")) {
            if (shopAddDialog != null) {
                shopAddDialog.dismiss();
            }
            if (newShopNumChangeDialog != null) {
                newShopNumChangeDialog.dismiss();
            }
            ToastUitl.showShort("添加成功！");
        }
    }

    @Override
    public void returnShopChangeBean(NewShopChangeBean newShopChangeBean, int position) {

    }

    /**
     * Created along with the activity on the main thread, so runnable runs on the UI thread and
     * may touch views directly.
     */
    public Handler handler = new Handler();

    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The decrement comes before the display, so the first tick shows one second less than
            // the value computed in returnHomePromotionBean.
            --time;
            // The split must use the same full-width colon that formatLongToTimeStr joins with. A
            // different separator would yield a single part, and only the day view would update.
            String[] stringList = formatLongToTimeStr(time).split("：");
            for (int i = 0; i < stringList.length; i++) {
                if (i == 0) {
                    tvTimeCountdownDay.setText(stringList[0]);
                }
                if (i == 1) {
                    tvTimeCountdownHour.setText(stringList[1]);

                }
                if (i == 2) {
                    tvTimeCountdownMinute.setText(stringList[2]);

                }
                if (i == 3) {
                    tvTimeCountdownSec.setText(stringList[3]);
                }
            }
            // Reposting only while time is positive ends the loop: from time 1 the tick shows zero
            // and does not reschedule.
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };


    //l 是总秒数，格式化后的字符串格式是：天：时：分：秒
    public String formatLongToTimeStr(Long l) {
        // Each unit carries over only once it reaches its limit. Example: 90061 gives 1501 minutes
        // and 1 second, then 25 hours and 1 minute, then 1 day and 1 hour, so the result is
        // 1：1：1：1 with no zero padding.
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        String strtime = "";
        strtime = day + "：" + hour + "：" + minute + "：" + second;
        return strtime;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so runnable stops reposting itself and writing to views after
        // the activity is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void returnBulkBean(NewBulkBean newBulkBean) {

    }
}
