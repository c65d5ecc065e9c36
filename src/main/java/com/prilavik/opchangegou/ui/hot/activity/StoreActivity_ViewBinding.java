/*
 * Connects StoreActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and casts it to the field's type. For the five
 * clickable views it also keeps a reference and installs a DebouncingOnClickListener that forwards
 * to onViewClicked. unbind reverses this: it clears every field on the target and removes the
 * listeners, and it can be called only once.
 */
package com.prilavik.opchangegou.ui.hot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null target marks the bindings as cleared.
   */
  private StoreActivity target;

  /**
   * Clickable views are kept apart from the target's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View ivBackView;
  private View tvSearchView;
  private View llClassificationView;
  private View tvNotFocusView;
  private View tvHaveFocusView;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // layout that drops one of these ids breaks binding when the activity starts.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener passes the clicked view on, which lets onViewClicked tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classification, "field 'llClassification' and method 'onViewClicked'");
    target.llClassification = Utils.castView(view, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
    llClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no extra reference is kept.
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreFocus = Utils.findRequiredViewAsType(source, R.id.tv_store_focus, "field 'tvStoreFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_focus, "field 'tvNotFocus' and method 'onViewClicked'");
    target.tvNotFocus = Utils.castView(view, R.id.tv_not_focus, "field 'tvNotFocus'", TextView.class);
    tvNotFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_focus, "field 'tvHaveFocus' and method 'onViewClicked'");
    target.tvHaveFocus = Utils.castView(view, R.id.tv_have_focus, "field 'tvHaveFocus'", TextView.class);
    tvHaveFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collLayout = Utils.findRequiredViewAsType(source, R.id.coll_layout, "field 'collLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivStoreBackground = Utils.findRequiredViewAsType(source, R.id.iv_store_background, "field 'ivStoreBackground'", ImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.llClassification = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreFocus = null;
    target.tvNotFocus = null;
    target.tvHaveFocus = null;
    target.collLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivStoreBackground = null;
    target.llSearch = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llClassificationView.setOnClickListener(null);
    llClassificationView = null;
    tvNotFocusView.setOnClickListener(null);
    tvNotFocusView = null;
    tvHaveFocusView.setOnClickListener(null);
    tvHaveFocusView = null;
  }
}
