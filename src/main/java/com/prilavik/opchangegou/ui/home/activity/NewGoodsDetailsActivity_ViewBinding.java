/*
 * Connects the views of the goods-details screen layout to the fields of a NewGoodsDetailsActivity
 * and routes taps on nine of them to its onViewClicked method. The constructor looks up each id
 * under a root view, casts it to the field's declared type and stores it on the activity. For the
 * nine clickable views, it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this by clearing every activity field, then detaching each listener through those
 * references. Binding must happen after the layout is in place, and unbind may run only once per
 * instance.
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

public class NewGoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated; set to null by unbind, which is also how a second unbind call is
     * detected.
     */
    private NewGoodsDetailsActivity target;

    /**
     * These nine fields keep the clickable views so unbind can still reach them after the matching
     * activity fields are cleared. They are filled only in the constructor, in the same order they
     * are cleared.
     */
    private View view7f0902b8;
    private View view7f09027c;
    private View view7f09027b;
    private View view7f0901d5;
    private View view7f090285;
    private View view7f0902b7;
    private View view7f0902ba;
    private View view7f090485;
    private View view7f0904a1;

    /**
     * Searches the activity's whole window decor view, so ids anywhere in the window are found.
     * The content view must already be set, or the first required lookup fails.
     */
    public NewGoodsDetailsActivity_ViewBinding(NewGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or has the wrong type. A layout missing
     * any one of these ids therefore fails the whole bind rather than leaving a field null.
     */
    public NewGoodsDetailsActivity_ViewBinding(final NewGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The third argument is only text for the failure message; the id argument alone decides
        // which view is found.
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
        target.tvNewMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_money, "field 'tvNewMoney'", TextView.class);
        target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
        target.tvGoodData = Utils.findRequiredViewAsType(source, R.id.tv_good_data, "field 'tvGoodData'", TextView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        // Clickable views take two steps: findRequiredView checks that the view is present, and
        // castView checks its type. This way the untyped View can be kept in a local for the
        // listener and the retained field.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        // Stored here so unbind can remove the listener; without it the listener would stay
        // attached to a view the activity no longer refers to.
        view7f0902b8 = view;
        // DebouncingOnClickListener ignores a click that arrives while another debounced click is
        // still pending re-enable on the main thread. A fast double tap therefore calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed through unchanged, so the single handler is
                // responsible for telling the nine sources apart.
                target.onViewClicked(v);
            }
        });
        target.tvNewAdviceMoney = Utils.findRequiredViewAsType(source, R.id.tv_new_advice_money, "field 'tvNewAdviceMoney'", TextView.class);
        target.tvNewUnit = Utils.findRequiredViewAsType(source, R.id.tv_new_unit, "field 'tvNewUnit'", TextView.class);
        target.tvGoodDate = Utils.findRequiredViewAsType(source, R.id.tv_good_date, "field 'tvGoodDate'", TextView.class);
        target.tvGoodExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_good_expiration_date, "field 'tvGoodExpirationDate'", TextView.class);
        target.tvGoodMqq = Utils.findRequiredViewAsType(source, R.id.tv_good_mqq, "field 'tvGoodMqq'", TextView.class);
        target.tvGoodForPurchasing = Utils.findRequiredViewAsType(source, R.id.tv_good_for_purchasing, "field 'tvGoodForPurchasing'", TextView.class);
        target.tvGoodBarCode = Utils.findRequiredViewAsType(source, R.id.tv_good_bar_code, "field 'tvGoodBarCode'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted; only its
        // presence is checked.
        target.viewGoodWeb = Utils.findRequiredView(source, R.id.view_good_web, "field 'viewGoodWeb'");
        view = Utils.findRequiredView(source, R.id.ll_good_web, "field 'llGoodWeb' and method 'onViewClicked'");
        target.llGoodWeb = Utils.castView(view, R.id.ll_good_web, "field 'llGoodWeb'", LinearLayout.class);
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewGoodRecycler = Utils.findRequiredView(source, R.id.view_good_recycler, "field 'viewGoodRecycler'");
        view = Utils.findRequiredView(source, R.id.ll_good_recycler, "field 'llGoodRecycler' and method 'onViewClicked'");
        target.llGoodRecycler = Utils.castView(view, R.id.ll_good_recycler, "field 'llGoodRecycler'", LinearLayout.class);
        view7f09027b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The WebView and RecyclerView are only looked up here. Loading content and attaching an
        // adapter are left to the activity.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The back icon uses the same shared handler as the bottom-bar buttons below, not a
        // separate callback.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
        target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        view7f0902b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        view7f0902ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The add-to-shop and buy buttons are typed as TextView, so the layout may use any
        // TextView subclass for them.
        view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onViewClicked'");
        target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view7f0904a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookup has no listener. If it throws, the nine listeners above stay attached,
        // because this binding object is never returned to release them.
        target.llGoodDetails = Utils.findRequiredViewAsType(source, R.id.ll_good_details, "field 'llGoodDetails'", LinearLayout.class);
    }

    /**
     * Call at most once. The activity must not read any bound field afterwards, since every field
     * is null.
     */
    @Override
    public void unbind() {
        NewGoodsDetailsActivity target = this.target;
        // A repeated call hits this check because the first call nulled the target field before
        // doing anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so a failure further down still leaves this
        // binding marked as cleared.
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity stops referring to
        // the view tree.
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
        target.tvNewMoney = null;
        target.tvOldMoney = null;
        target.tvGoodData = null;
        target.imageView5 = null;
        target.llShare = null;
        target.tvNewAdviceMoney = null;
        target.tvNewUnit = null;
        target.tvGoodDate = null;
        target.tvGoodExpirationDate = null;
        target.tvGoodMqq = null;
        target.tvGoodForPurchasing = null;
        target.tvGoodBarCode = null;
        target.viewGoodWeb = null;
        target.llGoodWeb = null;
        target.viewGoodRecycler = null;
        target.llGoodRecycler = null;
        target.web = null;
        target.recycler = null;
        target.ivBack = null;
        target.llHomePage = null;
        target.llService = null;
        target.llShop = null;
        target.tvAddShop = null;
        target.tvBuy = null;
        target.llGoodDetails = null;

        // The listeners hold the activity through the captured final target. Clearing them breaks
        // that link from the views back to the activity; the retained fields are then dropped as
        // well.
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f09027b.setOnClickListener(null);
        view7f09027b = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f0902b7.setOnClickListener(null);
        view7f0902b7 = null;
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        // Once this line runs, the binding holds no references, and it cannot be reused for a new
        // bind.
        view7f0904a1.setOnClickListener(null);
        view7f0904a1 = null;
    }
}
