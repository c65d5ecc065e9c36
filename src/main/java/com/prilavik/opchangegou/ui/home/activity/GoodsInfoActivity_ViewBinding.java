/*
 * Binds eleven views of GoodsInfoActivity from a root view. Five of them, the back icon and the
 * customer, go-shop, go-shopping and add-shop buttons, get debouncing click listeners that all
 * call onViewClicked, which then switches on the view id. The other six views are only looked up
 * and cast. unbind nulls all eleven fields and removes the five listeners, and it may be called
 * only once. The single-argument constructor uses the window's decor view, so the layout must
 * already be set.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.widget.NoScrollViewPager;
import com.gxz.PagerSlidingTabStrip;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings are already gone.
   */
  private GoodsInfoActivity target;

  /**
   * Each of these five references holds a view that got a click listener, so unbind can remove it
   * later.
   */
  private View view2131296483;

  private View view2131296634;

  private View view2131296635;

  private View view2131296725;

  private View view2131296345;

  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Uses the whole window as the lookup root, which contains the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The message names the field and the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296725 = view;
    // Drops a click that arrives before the previous one is handled, then forwards the view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding, so they are only found and cast, and a wrong view type
    // throws.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.pstsTabs = Utils.findRequiredViewAsType(source, R.id.psts_tabs, "field 'pstsTabs'", PagerSlidingTabStrip.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitleRoot = Utils.findRequiredViewAsType(source, R.id.ll_title_root, "field 'llTitleRoot'", LinearLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    // Bound and given a listener even though onViewClicked has no case for this id.
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onViewClicked'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", RadioButton.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shop, "field 'goShop' and method 'onViewClicked'");
    target.goShop = Utils.castView(view, R.id.go_shop, "field 'goShop'", RadioButton.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_shopping, "field 'goShopping' and method 'onViewClicked'");
    target.goShopping = Utils.castView(view, R.id.go_shopping, "field 'goShopping'", RadioButton.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shop, "field 'addShop' and method 'onViewClicked'");
    target.addShop = Utils.castView(view, R.id.add_shop, "field 'addShop'", RadioButton.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group is only assigned. Clicks on its buttons are handled by the listeners above.
    target.mainHomeAll = Utils.findRequiredViewAsType(source, R.id.main_home_all, "field 'mainHomeAll'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.ivBack = null;
    target.llBack = null;
    target.pstsTabs = null;
    target.tvTitle = null;
    target.llTitleRoot = null;
    target.vpContent = null;
    target.customer = null;
    target.goShop = null;
    target.goShopping = null;
    target.addShop = null;
    target.mainHomeAll = null;

    // Removing each listener stops these views from calling onViewClicked on the unbound activity.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
