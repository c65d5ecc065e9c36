/*
 * Declares the activity_gy view fields and static factories: inflate builds the views from
 * R.layout.activity_gy, and bind attaches to a view tree that already exists. Each overload
 * lacking a component supplies DataBindingUtil.getDefaultComponent() and defers to its deprecated
 * sibling.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

/**
 * Holds the activity_gy views: the included tops title bar and the version text.
 */
public abstract class ActivityGyBinding extends ViewDataBinding {
  /**
   * Binding of the included tops layout, held in slot 1 by the Impl.
   */
  @NonNull
  public final TopsBinding includeTops;

  /**
   * TextView with id vis, taken from slot 2.
   */
  @NonNull
  public final TextView vis;

  /**
   * Stores the views once; the fields are final.
   */
  protected ActivityGyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding includeTops, TextView vis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTops = includeTops;
    this.vis = vis;
  }

  @NonNull
  public static ActivityGyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters and, when attachToRoot is true, becomes the parent of the new
   * views.
   */
  @NonNull
  @Deprecated
  public static ActivityGyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGyBinding>inflateInternal(inflater, R.layout.activity_gy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityGyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGyBinding>inflateInternal(inflater, R.layout.activity_gy, null, false, component);
  }

  public static ActivityGyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing activity_gy root view; the generic result is cast to this type.
   */
  @Deprecated
  public static ActivityGyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGyBinding)bind(component, view, R.layout.activity_gy);
  }
}
