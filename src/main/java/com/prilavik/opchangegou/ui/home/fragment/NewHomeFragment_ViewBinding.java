/*
 * Looks up the home screen's views in an inflated layout by resource id, stores them in the
 * fragment's fields, and sends clicks on six of them to the fragment's single onViewClicked
 * handler. The constructor does every lookup and attaches every listener in one pass. Each id it
 * asks for must exist in the source view with the stated type, or the lookup throws and binding
 * stops partway. unbind reverses this work: it nulls every view field on the fragment and removes
 * the six click listeners. It may run only once per binding.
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
import com.prilavik.opchangegou.utils.viewUtils.MarqueeTextViewTwo;

public class NewHomeFragment_ViewBinding implements Unbinder {

  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewHomeFragment target;

  /**
   * Views that received click listeners, kept here so unbind can detach those listeners after the
   * fragment's own fields are already nulled.
   */
  private View saoClickView;
  private View searchClickView;
  private View homeOneClickView;
  private View homeTwoClickView;
  private View homeThreeClickView;
  private View homeFourClickView;

  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.recommendedRecycler = Utils.findRequiredViewAsType(source, R.id.recommended_recycler, "field 'recommendedRecycler'", RecyclerView.class);
    target.brandRecycler = Utils.findRequiredViewAsType(source, R.id.brand_recycler, "field 'brandRecycler'", RecyclerView.class);
    target.salesRecycler = Utils.findRequiredViewAsType(source, R.id.sales_recycler, "field 'salesRecycler'", RecyclerView.class);
    target.preferentialRecycler = Utils.findRequiredViewAsType(source, R.id.preferential_recycler, "field 'preferentialRecycler'", RecyclerView.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goodsRecycler'", RecyclerView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", MarqueeTextViewTwo.class);
    target.llClassification = Utils.findRequiredViewAsType(source, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    // Scratch variable reused for each clickable view: the view is looked up once, cast into the
    // fragment field, remembered for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'ivSao' and method 'onViewClicked'");
    target.ivSao = Utils.castView(view, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    saoClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once. The listener captures the
    // final target, so the view keeps the fragment reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The countdown value views (day, hour, minute, second) and their label views are stored as
    // plain fields with no click handling.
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
    // The four home entries share one handler, so onViewClicked has to tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_home_one, "field 'llHomeOne' and method 'onViewClicked'");
    target.llHomeOne = Utils.castView(view, R.id.ll_home_one, "field 'llHomeOne'", LinearLayout.class);
    homeOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_two, "field 'llHomeTwo' and method 'onViewClicked'");
    target.llHomeTwo = Utils.castView(view, R.id.ll_home_two, "field 'llHomeTwo'", LinearLayout.class);
    homeTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_three, "field 'llHomeThree' and method 'onViewClicked'");
    target.llHomeThree = Utils.castView(view, R.id.ll_home_three, "field 'llHomeThree'", LinearLayout.class);
    homeThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_four, "field 'llHomeFour' and method 'onViewClicked'");
    target.llHomeFour = Utils.castView(view, R.id.ll_home_four, "field 'llHomeFour'", LinearLayout.class);
    homeFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy the target into a local before clearing the field, so the remaining lines can still
    // reach the fragment.
    NewHomeFragment target = this.target;
    // A second unbind finds the field already null and fails here, instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after unbind. Fragment code that
    // reads them after this point gets null.
    target.vp = null;
    target.llHome = null;
    target.recommendedRecycler = null;
    target.brandRecycler = null;
    target.salesRecycler = null;
    target.preferentialRecycler = null;
    target.goodsRecycler = null;
    target.notice = null;
    target.llClassification = null;
    target.llList = null;
    target.ivSao = null;
    target.llSearch = null;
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
    target.llHomeOne = null;
    target.llHomeTwo = null;
    target.llHomeThree = null;
    target.llHomeFour = null;

    // Removing each listener drops that view's reference to the fragment through the captured
    // target. The saved click views are used because the matching target fields were cleared
    // above.
    saoClickView.setOnClickListener(null);
    saoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    homeOneClickView.setOnClickListener(null);
    homeOneClickView = null;
    homeTwoClickView.setOnClickListener(null);
    homeTwoClickView = null;
    homeThreeClickView.setOnClickListener(null);
    homeThreeClickView = null;
    homeFourClickView.setOnClickListener(null);
    homeFourClickView = null;
  }
}
