/*
 * Binds the home page layout's views into the fragment's fields by resource id. Clicks on five of
 * them (search, the sao icon, the activity block, the coupon icon and the more label) go to the
 * fragment's onViewClicked. Lookups run in constructor order, so a missing or mistyped id throws
 * before the later fields are set. unbind nulls every bound field and detaches the five listeners,
 * and it fails if called a second time.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.v.refreshLayout.RefreshLayout;

public class NewHomePageFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the binding as already cleared.
   */
  private NewHomePageFragment target;

  /**
   * Clickable views are remembered separately from the fragment fields so their listeners can be
   * removed during unbind.
   */
  private View searchClickView;
  private View saoClickView;
  private View activityClickView;
  private View couponsClickView;
  private View moreClickView;

  public NewHomePageFragment_ViewBinding(final NewHomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not
    // the named class. The quoted text names the field in either message.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchClickView = view;
    // Every handler forwards to the same fragment method, so onViewClicked must branch on the
    // clicked view's id. The debouncing base class skips a click that arrives while an earlier
    // debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'ivSao' and method 'onViewClicked'");
    target.ivSao = Utils.castView(view, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    saoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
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
    // llActivity is both a stored field and a click target, unlike the countdown text views above
    // it, which are only stored.
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClicked'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    activityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recommendedRecycler = Utils.findRequiredViewAsType(source, R.id.recommended_recycler, "field 'recommendedRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_coupons, "field 'ivCoupons' and method 'onViewClicked'");
    target.ivCoupons = Utils.castView(view, R.id.iv_coupons, "field 'ivCoupons'", ImageView.class);
    couponsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityRecycler = Utils.findRequiredViewAsType(source, R.id.activity_recycler, "field 'activityRecycler'", RecyclerView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    // homeRefresh must be a RefreshLayout from the common library package; a plain layout at this
    // id fails the type check.
    target.homeRefresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'homeRefresh'", RefreshLayout.class);
    // The title-bar views ivBack, tvTitle, tvEditAll and ivLine are stored as fields only and get
    // no listener here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared, so both the guard
    // and the clearing below can run.
    NewHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, fragment code that reads any of these fields sees null.
    target.llSearch = null;
    target.ivSao = null;
    target.vp = null;
    target.llHome = null;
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
    target.llActivity = null;
    target.recommendedRecycler = null;
    target.ivCoupons = null;
    target.activityRecycler = null;
    target.goodsRecycler = null;
    target.homeRefresh = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.ivLine = null;
    target.more = null;

    // Listeners are detached after the fields are nulled, using the saved click views that still
    // point at the real views. Clearing each listener releases the fragment that the listener
    // captured.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    saoClickView.setOnClickListener(null);
    saoClickView = null;
    activityClickView.setOnClickListener(null);
    activityClickView = null;
    couponsClickView.setOnClickListener(null);
    couponsClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
