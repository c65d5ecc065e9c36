/*
 * Connects the widgets of an already inflated goods-detail layout to the fields of a
 * NewGoodsDetailsTwoActivity, and later detaches them. The constructor finds each view by resource
 * id under one root view, casts it to the field's type and stores it in the activity. Nine of
 * those views also get a debounced click listener that forwards to the activity's single
 * onViewClicked(View) handler. This object keeps those nine views in its own fields, so unbind(),
 * which may run only once, can remove the listeners after the activity's fields have been cleared.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.prilavik.opchangegou.newui.util.MyWebView;
import com.prilavik.opchangegou.newui.util.line.mPre;
import com.youth.banner.Banner;

/**
 * One instance serves one activity instance. Its whole state is the activity reference plus the
 * clickable views, and unbind() sets all of them to null.
 */
public class NewGoodsDetailsTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(). A null value means the bindings have
     * already been released.
     */
    private NewGoodsDetailsTwoActivity target;

    /**
     * Separate references to each view that received a click listener. They are held here because
     * unbind() nulls the activity's matching fields before it detaches the listeners.
     */
    private View viewIvBack;
    private View viewIvShare;
    private View viewTvAddShop;
    private View viewTvBuy;
    private View viewMotionFragment1;
    private View viewMotionFragment2;
    private View viewLlHomePage;
    private View viewLlService;
    private View viewLlShop;

    /**
     * Searches from the window's decor view, so the ids are found only once the activity's content
     * view has been set. If called earlier, the first required lookup throws IllegalStateException
     * naming the missing field.
     */
    public NewGoodsDetailsTwoActivity_ViewBinding(NewGoodsDetailsTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If the layout lacks an id, or holds a widget of another type under
     * it, binding stops with an exception whose message carries the quoted field text. Fields
     * assigned before that point stay set.
     */
    public NewGoodsDetailsTwoActivity_ViewBinding(final NewGoodsDetailsTwoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped result so the same object can be
        // cast for the field and also kept for the listener.
        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. It is used for views
        // that need no listener.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsActivityName = Utils.findRequiredViewAsType(source, R.id.tv_goods_activity_name, "field 'tvGoodsActivityName'", TextView.class);
        target.tvGoodCondition = Utils.findRequiredViewAsType(source, R.id.tv_good_condition, "field 'tvGoodCondition'", TextView.class);
        target.tvTimeCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day, "field 'tvTimeCountdownDay'", TextView.class);
        target.tvTimeCountdownDayText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day_text, "field 'tvTimeCountdownDayText'", TextView.class);
        target.tvTimeCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour, "field 'tvTimeCountdownHour'", TextView.class);
        target.tvTimeCountdownHourText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour_text, "field 'tvTimeCountdownHourText'", TextView.class);
        target.tvTimeCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute, "field 'tvTimeCountdownMinute'", TextView.class);
        target.tvTimeCountdownMinuteText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute_text, "field 'tvTimeCountdownMinuteText'", TextView.class);
        target.tvTimeCountdownSec = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec, "field 'tvTimeCountdownSec'", TextView.class);
        target.tvTimeCountdownSecText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec_text, "field 'tvTimeCountdownSecText'", TextView.class);
        target.tvGoodData = Utils.findRequiredViewAsType(source, R.id.tv_good_data, "field 'tvGoodData'", TextView.class);
        target.tvGoodJj = Utils.findRequiredViewAsType(source, R.id.tv_good_jj, "field 'tvGoodJj'", TextView.class);
        target.tvNewMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_money, "field 'tvNewMoney'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
        target.mai = Utils.findRequiredViewAsType(source, R.id.mai, "field 'mai'", TextView.class);
        // Clickable views are fetched untyped first and then cast, because the raw View is the
        // object that receives the listener and that unbind() later detaches.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing base class ignores further clicks until its re-enable runs on the main
        // thread after the current click, so a fast double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, so onViewClicked has to tell the
                // nine sources apart by the view it receives, such as its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onViewClicked'");
        target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
        viewTvAddShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        viewTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.nest = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nest'", NestedScrollView.class);
        target.fragment1 = Utils.findRequiredViewAsType(source, R.id.fragment_1, "field 'fragment1'", TextView.class);
        // Bound as a plain View with no cast, so any widget class under this id is accepted.
        target.fragmentView1 = Utils.findRequiredView(source, R.id.fragment_view_1, "field 'fragmentView1'");
        view = Utils.findRequiredView(source, R.id.motion_fragment_1, "field 'motionFragment1' and method 'onViewClicked'");
        target.motionFragment1 = Utils.castView(view, R.id.motion_fragment_1, "field 'motionFragment1'", RelativeLayout.class);
        viewMotionFragment1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fragment2 = Utils.findRequiredViewAsType(source, R.id.fragment_2, "field 'fragment2'", TextView.class);
        target.fragmentView2 = Utils.findRequiredView(source, R.id.fragment_view_2, "field 'fragmentView2'");
        view = Utils.findRequiredView(source, R.id.motion_fragment_2, "field 'motionFragment2' and method 'onViewClicked'");
        target.motionFragment2 = Utils.castView(view, R.id.motion_fragment_2, "field 'motionFragment2'", RelativeLayout.class);
        viewMotionFragment2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", MyWebView.class);
        target.pinlunRecy = Utils.findRequiredViewAsType(source, R.id.pinlun_recy, "field 'pinlunRecy'", AutoScrollRecyclerView.class);
        target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
        target.llGoodDetails = Utils.findRequiredViewAsType(source, R.id.ll_good_details, "field 'llGoodDetails'", RelativeLayout.class);
        // Also a plain View lookup, so only the id's presence is checked, not its class.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", TextView.class);
        target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
        target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
        target.qigou = Utils.findRequiredViewAsType(source, R.id.qigou, "field 'qigou'", TextView.class);
        target.tiaoma = Utils.findRequiredViewAsType(source, R.id.tiaoma, "field 'tiaoma'", TextView.class);
        target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
        target.ge = Utils.findRequiredViewAsType(source, R.id.ge, "field 'ge'", RelativeLayout.class);
        // The three bottom-bar containers below follow the same pattern and use the same shared
        // handler as the buttons above.
        view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
        target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
        viewLlHomePage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        viewLlService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        viewLlShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bootom = Utils.findRequiredViewAsType(source, R.id.bootom, "field 'bootom'", LinearLayout.class);
        target.omMoney = Utils.findRequiredViewAsType(source, R.id.om_money, "field 'omMoney'", TextView.class);
        // The cast requires the widget under R.id.myPre to be an mPre or a subclass of it; any
        // other class makes binding fail here.
        target.myPre = Utils.findRequiredViewAsType(source, R.id.myPre, "field 'myPre'", mPre.class);
        target.TeJ = Utils.findRequiredViewAsType(source, R.id.Te_j, "field 'TeJ'", RelativeLayout.class);
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
        // This is the last lookup, and only after it succeeds is the activity fully bound.
        target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    }

    @Override
    public void unbind() {
        NewGoodsDetailsTwoActivity target = this.target;
        // Guards against a repeat call, which would otherwise fail with a NullPointerException on
        // the already-null listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that this instance no longer holds the activity. The
        // local copy keeps it reachable only for the rest of this method.
        this.target = null;

        // Every field set in the constructor is reset here, including the ones without listeners,
        // so the activity keeps no references into the old view tree. Any field added to the
        // constructor needs a matching line here.
        target.banner = null;
        target.tvGoodsActivityName = null;
        target.tvGoodCondition = null;
        target.tvTimeCountdownDay = null;
        target.tvTimeCountdownDayText = null;
        target.tvTimeCountdownHour = null;
        target.tvTimeCountdownHourText = null;
        target.tvTimeCountdownMinute = null;
        target.tvTimeCountdownMinuteText = null;
        target.tvTimeCountdownSec = null;
        target.tvTimeCountdownSecText = null;
        target.tvGoodData = null;
        target.tvGoodJj = null;
        target.tvNewMoney = null;
        target.tvOldMoney = null;
        target.mai = null;
        target.ivBack = null;
        target.ivShare = null;
        target.tvAddShop = null;
        target.tvBuy = null;
        target.nest = null;
        target.fragment1 = null;
        target.fragmentView1 = null;
        target.motionFragment1 = null;
        target.fragment2 = null;
        target.fragmentView2 = null;
        target.motionFragment2 = null;
        target.web = null;
        target.pinlunRecy = null;
        target.llActivity = null;
        target.llGoodDetails = null;
        target.view = null;
        target.salePrice = null;
        target.guige = null;
        target.kucun = null;
        target.qigou = null;
        target.tiaoma = null;
        target.can = null;
        target.ge = null;
        target.llHomePage = null;
        target.llService = null;
        target.llShop = null;
        target.bootom = null;
        target.omMoney = null;
        target.myPre = null;
        target.TeJ = null;
        target.txt = null;
        target.times = null;

        // Removing each listener also drops the anonymous listener object, which captured the
        // activity through the final target parameter.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewTvAddShop.setOnClickListener(null);
        viewTvAddShop = null;
        viewTvBuy.setOnClickListener(null);
        viewTvBuy = null;
        viewMotionFragment1.setOnClickListener(null);
        viewMotionFragment1 = null;
        viewMotionFragment2.setOnClickListener(null);
        viewMotionFragment2 = null;
        viewLlHomePage.setOnClickListener(null);
        viewLlHomePage = null;
        viewLlService.setOnClickListener(null);
        viewLlService = null;
        viewLlShop.setOnClickListener(null);
        viewLlShop = null;
    }
}
