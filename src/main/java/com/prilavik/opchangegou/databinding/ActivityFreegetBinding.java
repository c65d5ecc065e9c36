/*
 * Declares the typed view fields of the activity_freeget layout and the static ways to get them:
 * inflate creates the views from that layout, and bind wraps a tree that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which call into ViewDataBinding.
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
 * Holds the activity_freeget views: the included tops title bar and the card list.
 */
public abstract class ActivityFreegetBinding extends ViewDataBinding {
  /**
   * Filled by the Impl from slot 2, the view with id free_recy.
   */
  @NonNull
  public final RecyclerView freeRecy;

  /**
   * A child binding object taken from slot 1, not a View.
   */
  @NonNull
  public final TopsBinding includeTops;

  protected ActivityFreegetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView freeRecy, TopsBinding includeTops) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRecy = freeRecy;
    this.includeTops = includeTops;
  }

  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new views are added to root; otherwise root only supplies their
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreegetBinding>inflateInternal(inflater, R.layout.activity_freeget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreegetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityFreegetBinding>inflateInternal(inflater, R.layout.activity_freeget, null, false, component);
  }

  public static ActivityFreegetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreegetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an activity_freeget layout, whose id is handed to
    // the generic bind.
    return (ActivityFreegetBinding)bind(component, view, R.layout.activity_freeget);
  }
}
