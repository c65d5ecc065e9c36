/*
 * Connects the views of a goods-info layout, including a ViewPager, a WebView and a RecyclerView,
 * to the fields of a NewGoodsInfoActivity, and later releases them. The constructor fills each
 * field by a required lookup under one root view. Four of those views also receive a debounced
 * click listener that calls the activity's one onViewClicked(View) method. Those four are kept
 * here so that unbind(), allowed only once, can detach the listeners after nulling the activity's
 * fields.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class NewGoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs and is null afterwards, which is how a repeat
     * unbind is detected.
     */
    private NewGoodsInfoActivity target;

    /**
     * Views that carry click listeners. They are kept apart from the activity's fields because
     * unbind() clears those first and still needs these to remove the listeners.
     */
    private View viewIvBack;
    private View viewIvGoShop;
    private View viewTvPay;
    private View viewTvShop;

    /**
     * Searches the window's decor view, so the content layout must already be set. Otherwise the
     * first required lookup throws IllegalStateException.
     */
    public NewGoodsInfoActivity_ViewBinding(NewGoodsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required and typed. A missing id, or a widget of an incompatible class,
     * throws with the quoted field text, and fields assigned earlier stay set.
     */
    public NewGoodsInfoActivity_ViewBinding(final NewGoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        // The back button is fetched as an untyped View so that the same object serves both the
        // field cast and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing base class ignores further clicks until its re-enable runs on the main
        // thread, so a double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
        // Typed lookups cast to the class given, so the widget under R.id.vp must be an androidx
        // ViewPager or a subclass of it.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.tvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'tvGoodsActivityName'", TextView.class);
        target.tvTimeCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day, "field 'tvTimeCountdownDay'", TextView.class);
        target.tvTimeCountdownDayText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day_text, "field 'tvTimeCountdownDayText'", TextView.class);
        target.tvTimeCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour, "field 'tvTimeCountdownHour'", TextView.class);
        target.tvTimeCountdownHourText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour_text, "field 'tvTimeCountdownHourText'", TextView.class);
        target.tvTimeCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute, "field 'tvTimeCountdownMinute'", TextView.class);
        target.tvTimeCountdownMinuteText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute_text, "field 'tvTimeCountdownMinuteText'", TextView.class);
        target.tvTimeCountdownSec = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec, "field 'tvTimeCountdownSec'", TextView.class);
        target.tvTimeCountdownSecText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec_text, "field 'tvTimeCountdownSecText'", TextView.class);
        target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvGoodsEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_goods_evaluation, "field 'tvGoodsEvaluation'", TextView.class);
        // Typed as the platform WebView, so a WebView subclass in the layout is also accepted.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // The remaining three clickable views repeat the back button's pattern and call the same
        // handler, which must distinguish them by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_go_shop, "field 'ivGoShop' and method 'onViewClicked'");
        target.ivGoShop = Utils.castView(view, R.id.iv_go_shop, "field 'ivGoShop'", ImageView.class);
        viewIvGoShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        viewTvShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to the end need no listener and are bound by a single typed lookup
        // each.
        target.recyclerSectionMoney = Utils.findRequiredViewAsType(source, R.id.recycler_section_money, "field 'recyclerSectionMoney'", RecyclerView.class);
        target.llSectionMoney = Utils.findRequiredViewAsType(source, R.id.ll_section_money, "field 'llSectionMoney'", LinearLayout.class);
        target.tvGoodsOtUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_ot_unit, "field 'tvGoodsOtUnit'", TextView.class);
        target.tvGoodsOmMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_om_money, "field 'tvGoodsOmMoney'", TextView.class);
        target.tvGoodsOmUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_om_unit, "field 'tvGoodsOmUnit'", TextView.class);
        target.llOm = Utils.findRequiredViewAsType(source, R.id.ll_om, "field 'llOm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewGoodsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets. The local copy keeps the activity reachable only for
        // the rest of this method.
        this.target = null;

        // Every field the constructor set is reset here. A field added there needs a matching line
        // here, or the activity keeps a reference into the old view tree.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvEditAll = null;
        target.vp = null;
        target.llHome = null;
        target.tvGoodsActivityName = null;
        target.tvTimeCountdownDay = null;
        target.tvTimeCountdownDayText = null;
        target.tvTimeCountdownHour = null;
        target.tvTimeCountdownHourText = null;
        target.tvTimeCountdownMinute = null;
        target.tvTimeCountdownMinuteText = null;
        target.tvTimeCountdownSec = null;
        target.tvTimeCountdownSecText = null;
        target.llActivity = null;
        target.tvGoodsName = null;
        target.tvGoodsMoney = null;
        target.tvGoodsEvaluation = null;
        target.web = null;
        target.ivGoShop = null;
        target.tvPay = null;
        target.tvShop = null;
        target.recyclerSectionMoney = null;
        target.llSectionMoney = null;
        target.tvGoodsOtUnit = null;
        target.tvGoodsOmMoney = null;
        target.tvGoodsOmUnit = null;
        target.llOm = null;

        // Detaching each listener releases the anonymous listener object, which captured the
        // activity through the final target parameter.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvGoShop.setOnClickListener(null);
        viewIvGoShop = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewTvShop.setOnClickListener(null);
        viewTvShop = null;
    }
}
