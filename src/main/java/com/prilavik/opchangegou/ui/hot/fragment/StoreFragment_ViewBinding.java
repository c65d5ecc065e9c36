/*
 * Binds StoreFragment's view fields to views found by id under the given root and routes clicks on
 * five of them to onViewClicked. The constructor looks up each view, checks its type and assigns
 * it to the fragment field; for clickable ones it also keeps the view and attaches a
 * DebouncingOnClickListener. unbind undoes this by clearing the fragment fields and removing the
 * listeners, and can succeed only once.
 */
package com.prilavik.opchangegou.ui.hot.fragment;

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

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private StoreFragment target;

  /**
   * The clickable views are kept here as well because unbind nulls the fragment's fields before
   * removing listeners and still needs these references.
   */
  private View ivBackClickable;
  private View tvSearchClickable;
  private View llClassificationClickable;
  private View tvNotFocusClickable;
  private View tvHaveFocusClickable;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    target.ivStoreBackground = Utils.findRequiredViewAsType(source, R.id.iv_store_background, "field 'ivStoreBackground'", ImageView.class);
    View view;
    // findRequiredView throws if no view with this id exists; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so a layout using another type fails
    // here rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // The debouncing listener drops a click that comes right after another one, then forwards the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classification, "field 'llClassification' and method 'onViewClicked'");
    target.llClassification = Utils.castView(view, R.id.ll_classification, "field 'llClassification'", LinearLayout.class);
    llClassificationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'ivStoreIcon'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreFocus = Utils.findRequiredViewAsType(source, R.id.tv_store_focus, "field 'tvStoreFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_not_focus, "field 'tvNotFocus' and method 'onViewClicked'");
    target.tvNotFocus = Utils.castView(view, R.id.tv_not_focus, "field 'tvNotFocus'", TextView.class);
    tvNotFocusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_focus, "field 'tvHaveFocus' and method 'onViewClicked'");
    target.tvHaveFocus = Utils.castView(view, R.id.tv_have_focus, "field 'tvHaveFocus'", TextView.class);
    tvHaveFocusClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collLayout = Utils.findRequiredViewAsType(source, R.id.coll_layout, "field 'collLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreBackground = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.llClassification = null;
    target.llSearch = null;
    target.ivStoreIcon = null;
    target.tvStoreName = null;
    target.tvStoreFocus = null;
    target.tvNotFocus = null;
    target.tvHaveFocus = null;
    target.collLayout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners detaches the anonymous listeners, which hold the fragment, from the
    // views.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvSearchClickable.setOnClickListener(null);
    tvSearchClickable = null;
    llClassificationClickable.setOnClickListener(null);
    llClassificationClickable = null;
    tvNotFocusClickable.setOnClickListener(null);
    tvNotFocusClickable = null;
    tvHaveFocusClickable.setOnClickListener(null);
    tvHaveFocusClickable = null;
  }
}
