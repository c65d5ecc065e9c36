/*
 * Declares the activity_integral_illustrate binding, whose only field is the included tops
 * binding, with its static inflate and bind factories. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.activity_integral_illustrate.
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
 * Holds the activity_integral_illustrate views: the included tops title bar (include id tops).
 */
public abstract class ActivityIntegralIllustrateBinding extends ViewDataBinding {
  /**
   * Named after the include id and filled by the Impl from slot 1.
   */
  @NonNull
  public final TopsBinding tops;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityIntegralIllustrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding tops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tops = tops;
  }

  @NonNull
  public static ActivityIntegralIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether root becomes the parent of the inflated views.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralIllustrateBinding>inflateInternal(inflater, R.layout.activity_integral_illustrate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the result is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralIllustrateBinding>inflateInternal(inflater, R.layout.activity_integral_illustrate, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout.
   */
  public static ActivityIntegralIllustrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's generic bind with this layout id and casts the result.
   */
  @Deprecated
  public static ActivityIntegralIllustrateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralIllustrateBinding)bind(component, view, R.layout.activity_integral_illustrate);
  }
}
