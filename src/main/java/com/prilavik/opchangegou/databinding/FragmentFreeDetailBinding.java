/*
 * Abstract base binding for fragment_free_detail that exposes a RecyclerView, a SmartRefreshLayout
 * and a TextView named no. The three-argument and one-argument inflate overloads add
 * DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.fragment_free_detail to ViewDataBinding.inflateInternal, and bind does the same for a
 * view tree that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFreeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView freeRecy;

  @NonNull
  public final SmartRefreshLayout freeSmart;

  @NonNull
  public final TextView no;

  /**
   * The fields are final and assigned once here, from the views the concrete class looked up.
   */
  protected FragmentFreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView freeRecy, SmartRefreshLayout freeSmart, TextView no) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeRecy = freeRecy;
    this.freeSmart = freeSmart;
    this.no = no;
  }

  @NonNull
  public static FragmentFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated root view
   * but does not receive it as a child.
   */
  @NonNull
  @Deprecated
  public static FragmentFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeDetailBinding>inflateInternal(inflater, R.layout.fragment_free_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeDetailBinding>inflateInternal(inflater, R.layout.fragment_free_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_free_detail instead of inflating a new one.
   */
  public static FragmentFreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeDetailBinding)bind(component, view, R.layout.fragment_free_detail);
  }
}
