/*
 * Declares the view fields of the activity_myintegral_store layout (two TextViews, two
 * RecyclerViews, a LinearLayout, a SmartRefreshLayout and the included tops binding), along with
 * static inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated siblings that call
 * ViewDataBinding with R.layout.activity_myintegral_store. The protected constructor sets each
 * final field once.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity_myintegral_store views: the included tops title bar, the points balance and
 * its exchange button, the plan list, the goods list in its refresh layout and the empty view.
 */
public abstract class ActivityMyintegralStoreBinding extends ViewDataBinding {
  /**
   * Exposed as a public final field, so callers read and change the view directly.
   */
  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralExchange;

  /**
   * One of two RecyclerViews in this layout; the other is shopRec.
   */
  @NonNull
  public final RecyclerView integralRec;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView shopRec;

  /**
   * Refresh container from the scwang SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Binding of the included tops layout, not a View.
   */
  @NonNull
  public final TopsBinding tops;

  /**
   * Parameters are in field-name order, so a subclass must pass the views in that order.
   */
  protected ActivityMyintegralStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView integral, TextView integralExchange, RecyclerView integralRec, LinearLayout llNoData,
      RecyclerView shopRec, SmartRefreshLayout smartRefresh, TopsBinding tops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integral = integral;
    this.integralExchange = integralExchange;
    this.integralRec = integralRec;
    this.llNoData = llNoData;
    this.shopRec = shopRec;
    this.smartRefresh = smartRefresh;
    this.tops = tops;
  }

  @NonNull
  public static ActivityMyintegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, root becomes the parent of the new views; root also supplies their
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityMyintegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyintegralStoreBinding>inflateInternal(inflater, R.layout.activity_myintegral_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyintegralStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityMyintegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyintegralStoreBinding>inflateInternal(inflater, R.layout.activity_myintegral_store, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing view tree of this layout.
   */
  public static ActivityMyintegralStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyintegralStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyintegralStoreBinding)bind(component, view, R.layout.activity_myintegral_store);
  }
}
