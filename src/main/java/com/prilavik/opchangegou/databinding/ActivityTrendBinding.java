/*
 * Declares the typed references for the activity_trend layout, a nested tops binding and a
 * RecyclerView, plus static factories that inflate that layout or bind to an existing tree. Every
 * overload passes R.layout.activity_trend to the library, which returns the concrete subclass that
 * sets both fields in its constructor.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;

/**
 * Abstract so that only the two final references are exposed; they are set once and never
 * reassigned.
 */
public abstract class ActivityTrendBinding extends ViewDataBinding {
  @NonNull
  public final TopsBinding includeTops;

  @NonNull
  public final RecyclerView leftrec;

  /**
   * Parameters follow field order; _localFieldCount is forwarded to the base for change tracking.
   */
  protected ActivityTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding includeTops, RecyclerView leftrec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTops = includeTops;
    this.leftrec = leftrec;
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree unattached whatever attachToRoot says.
    return ViewDataBinding.<ActivityTrendBinding>inflateInternal(inflater, R.layout.activity_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent layout params applied.
    return ViewDataBinding.<ActivityTrendBinding>inflateInternal(inflater, R.layout.activity_trend, null, false, component);
  }

  public static ActivityTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_trend; the cast narrows the
    // library's base-type result.
    return (ActivityTrendBinding)bind(component, view, R.layout.activity_trend);
  }
}
