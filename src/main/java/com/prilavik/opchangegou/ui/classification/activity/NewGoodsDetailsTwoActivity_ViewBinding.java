/*
 * Looks up every view the details screen needs by resource id in a given root view, stores each
 * one in a matching field of the activity, and sends clicks from nine of those views to the
 * activity's single onViewClicked method. Lookups run inside the constructor, so the activity's
 * content view must already be set before the binding is created. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners after it has cleared
 * the activity's fields. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.line.mPre;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder, so the caller keeps the returned instance and calls unbind
 * when the activity's views should no longer be used.
 */
public class NewGoodsDetailsTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that it
   * has already run.
   */
  private NewGoodsDetailsTwoActivity target;

  /**
   * The clickable views are held here, apart from the activity's typed fields, because unbind
   * nulls those fields first and still needs these references to remove each click listener.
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
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found. Calling this before setContentView would fail, because the required
   * ids would not be present yet.
   */
  public NewGoodsDetailsTwoActivity_ViewBinding(NewGoodsDetailsTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": Butter Knife throws IllegalStateException if an id is missing from
   * source or the view has the wrong class. One absent id therefore stops the constructor partway,
   * leaving earlier fields assigned and later ones unset.
   */
  public NewGoodsDetailsTwoActivity_ViewBinding(final NewGoodsDetailsTwoActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that one local can pass the found view to castView, to the
    // field that keeps it for unbinding, and to setOnClickListener in turn.
    View view;
    // Finds the view by id and casts it to the given class in one call. The quoted string only
    // names the field in the exception message if the lookup fails.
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
    // The field name and the resource id differ here; the binding goes purely by the id, so
    // renaming the field does not change which view it gets.
    target.batchOldPriceText = Utils.findRequiredViewAsType(source, R.id.mai, "field 'batchOldPriceText'", TextView.class);
    // The description mentions both the field and the method because this view serves both. A
    // failure message will cite the click handler as well as the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a view that exists with a different
    // class throws here rather than in findRequiredView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All nine listeners call the same onViewClicked with the clicked view, so the activity must
    // tell the sources apart, for example by the view's id. The debouncing base class drops a
    // click that arrives before the library has re-enabled clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Bound as a plain View with no cast, so any view class under this id is accepted.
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
    // The WebView is only located here. Loading content and its lifecycle stay with the activity.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.pinlunRecy = Utils.findRequiredViewAsType(source, R.id.pinlun_recy, "field 'pinlunRecy'", AutoScrollRecyclerView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.llGoodDetails = Utils.findRequiredViewAsType(source, R.id.ll_good_details, "field 'llGoodDetails'", RelativeLayout.class);
    // A plain View with no cast, like fragmentView1 and fragmentView2.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", TextView.class);
    target.guige = Utils.findRequiredViewAsType(source, R.id.guige, "field 'guige'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.qigou = Utils.findRequiredViewAsType(source, R.id.qigou, "field 'qigou'", TextView.class);
    target.tiaoma = Utils.findRequiredViewAsType(source, R.id.tiaoma, "field 'tiaoma'", TextView.class);
    target.can = Utils.findRequiredViewAsType(source, R.id.can, "field 'can'", TextView.class);
    // Another field whose name differs from its resource id. The id decides which view is found.
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.ge, "field 'detailLayout'", RelativeLayout.class);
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
    // Bound to the project's own view class, so the layout must declare exactly that class (or a
    // subclass) under this id, or castView throws.
    target.myPre = Utils.findRequiredViewAsType(source, R.id.myPre, "field 'myPre'", mPre.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.Te_j, "field 'promotionLayout'", RelativeLayout.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.limitBuyText = Utils.findRequiredViewAsType(source, R.id.xg, "field 'limitBuyText'", TextView.class);
    // The last lookup. If the constructor returns at all, every field above has been assigned a
    // non-null view.
    target.xgExplain = Utils.findRequiredViewAsType(source, R.id.xg_explain, "field 'xgExplain'", TextView.class);
  }

  /**
   * Releases the activity's references to its views and removes the click listeners, so callbacks
   * cannot reach a target that is finished with its views.
   */
  @Override
  public void unbind() {
    NewGoodsDetailsTwoActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    // Callers must therefore guard against double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step threw, a repeated call would
    // still be rejected.
    this.target = null;

    // Each field is set back to null. Any activity code that touches these views after unbind
    // would hit a NullPointerException.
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
    target.batchOldPriceText = null;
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
    target.detailLayout = null;
    target.llHomePage = null;
    target.llService = null;
    target.llShop = null;
    target.bootom = null;
    target.omMoney = null;
    target.myPre = null;
    target.promotionLayout = null;
    target.txt = null;
    target.times = null;
    target.limitBuyText = null;
    target.xgExplain = null;

    // The listeners are removed through this class's own references, because the activity's
    // matching fields were already nulled above. Setting null also drops the anonymous listener
    // that holds the activity.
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
    // After this, neither the binding nor the views refer back to the activity through the click
    // listeners.
    viewLlShop = null;
  }
}
