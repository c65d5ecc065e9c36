/*
 * Binds OneClickShopActivity's views for ButterKnife. The constructor finds each required view
 * under a root, stores it in the activity field, and gives the six clickable ones debounced
 * listeners that call the activity's onClick. unbind reverses this by nulling the fields and
 * removing the listeners, and may run only once per binding.
 */
package com.prilavik.opchangegou.newui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.ViewPagerEx;

public class OneClickShopActivity_ViewBinding implements Unbinder {
  private OneClickShopActivity target;

  private View ivBackView;
  private View relSouView;
  private View sououView;
  private View alreadyBuyRelView;
  private View noBuyRelView;
  private View noHotShopView;

  public OneClickShopActivity_ViewBinding(OneClickShopActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OneClickShopActivity_ViewBinding(final OneClickShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so a
    // double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.editSpeak = Utils.findRequiredViewAsType(source, R.id.edit_speak, "field 'editSpeak'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerEx.class);
    target.relAll = Utils.findRequiredViewAsType(source, R.id.rel_all, "field 'relAll'", LinearLayout.class);
    target.imageAlready = Utils.findRequiredViewAsType(source, R.id.image_already, "field 'imageAlready'", ImageView.class);
    target.alreadyBuy = Utils.findRequiredViewAsType(source, R.id.already_buy, "field 'alreadyBuy'", TextView.class);
    target.alreadyBuyRel = Utils.findRequiredViewAsType(source, R.id.already_buy_rel, "field 'alreadyBuyRel'", RelativeLayout.class);
    target.imageNoBuy = Utils.findRequiredViewAsType(source, R.id.image_no_buy, "field 'imageNoBuy'", ImageView.class);
    target.noBuy = Utils.findRequiredViewAsType(source, R.id.no_buy, "field 'noBuy'", TextView.class);
    target.noBuyRel = Utils.findRequiredViewAsType(source, R.id.no_buy_rel, "field 'noBuyRel'", RelativeLayout.class);
    target.imageHotShop = Utils.findRequiredViewAsType(source, R.id.image_hot_shop, "field 'imageHotShop'", ImageView.class);
    target.hotShop = Utils.findRequiredViewAsType(source, R.id.hot_shop, "field 'hotShop'", TextView.class);
    target.noHotShop = Utils.findRequiredViewAsType(source, R.id.no_hot_shop, "field 'noHotShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_sou, "field 'relSou' and method 'onClick'");
    target.relSou = Utils.castView(view, R.id.rel_sou, "field 'relSou'", RelativeLayout.class);
    relSouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.souou, "field 'souou' and method 'onClick'");
    target.souou = Utils.castView(view, R.id.souou, "field 'souou'", ImageView.class);
    sououView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three tab containers only take clicks and have no activity field. They are kept here
    // solely so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.already_buy_rel, "method 'onClick'");
    alreadyBuyRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_buy_rel, "method 'onClick'");
    noBuyRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_hot_shop, "method 'onClick'");
    noHotShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OneClickShopActivity target = this.target;
    // A second unbind finds target already null and throws, which catches double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.editSpeak = null;
    target.viewPager = null;
    target.relAll = null;
    target.imageAlready = null;
    target.alreadyBuy = null;
    target.alreadyBuyRel = null;
    target.imageNoBuy = null;
    target.noBuy = null;
    target.noBuyRel = null;
    target.imageHotShop = null;
    target.hotShop = null;
    target.noHotShop = null;
    target.relSou = null;
    target.souou = null;

    // Detaching listeners drops the anonymous classes' reference to the activity, so the views no
    // longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relSouView.setOnClickListener(null);
    relSouView = null;
    sououView.setOnClickListener(null);
    sououView = null;
    alreadyBuyRelView.setOnClickListener(null);
    alreadyBuyRelView = null;
    noBuyRelView.setOnClickListener(null);
    noBuyRelView = null;
    noHotShopView.setOnClickListener(null);
    noHotShopView = null;
  }
}
