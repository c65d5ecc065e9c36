/*
 * Declares the activity_integral_store view fields, three views plus the included tops binding,
 * and the static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling, which calls ViewDataBinding
 * with R.layout.activity_integral_store and casts the result. The Impl fills the final fields once
 * through the protected constructor.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity_integral_store views: the included tops title bar, the goods list in its
 * refresh layout and the empty view.
 */
public abstract class ActivityIntegralStoreBinding extends ViewDataBinding {
  /**
   * View with id ll_no_data, slot 4.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * RecyclerView with id shop_rec, slot 3.
   */
  @NonNull
  public final RecyclerView shopRec;

  /**
   * SmartRefreshLayout from the scwang refresh library, id smart_refresh, slot 2.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Included tops binding, slot 1.
   */
  @NonNull
  public final TopsBinding tops;

  /**
   * Parameters run by field name, not by slot: slots 4, 3, 2 and 1, so the Impl's casts must
   * follow this order.
   */
  protected ActivityIntegralStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData, RecyclerView shopRec, SmartRefreshLayout smartRefresh,
      TopsBinding tops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.shopRec = shopRec;
    this.smartRefresh = smartRefresh;
    this.tops = tops;
  }

  @NonNull
  public static ActivityIntegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root sets layout parameters, and attachToRoot also adds the views to it.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralStoreBinding>inflateInternal(inflater, R.layout.activity_integral_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralStoreBinding>inflateInternal(inflater, R.layout.activity_integral_store, null, false, component);
  }

  public static ActivityIntegralStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_integral_store root.
   */
  @Deprecated
  public static ActivityIntegralStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralStoreBinding)bind(component, view, R.layout.activity_integral_store);
  }
}
