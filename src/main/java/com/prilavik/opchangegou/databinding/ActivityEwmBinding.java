/*
 * Abstract data-binding class for the activity_ewm layout, whose only exposed view is the included
 * tops title bar. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_ewm. The concrete ActivityEwmBindingImpl receives the included binding
 * through the constructor.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

/**
 * Holds the activity_ewm views: the included tops title bar (include id include_tops).
 */
public abstract class ActivityEwmBinding extends ViewDataBinding {
  @NonNull
  public final TopsBinding includeTops;

  /**
   * _localFieldCount is the number of observed fields. ActivityEwmBindingImpl passes 1, for the
   * included title bar.
   */
  protected ActivityEwmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding includeTops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTops = includeTops;
  }

  @NonNull
  public static ActivityEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. root may be null.
    return ViewDataBinding.<ActivityEwmBinding>inflateInternal(inflater, R.layout.activity_ewm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEwmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add binding.getRoot() to a view
    // itself.
    return ViewDataBinding.<ActivityEwmBinding>inflateInternal(inflater, R.layout.activity_ewm, null, false, component);
  }

  public static ActivityEwmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ewm layout for the cast to hold.
    return (ActivityEwmBinding)bind(component, view, R.layout.activity_ewm);
  }
}
