/*
 * Abstract base binding for the fragment_free layout that exposes the included tops binding, the
 * TabLayout and the ViewPager as final public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_free, and bind attaches to a view tree of
 * that layout that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilavik.opchangegou.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFreeBinding extends ViewDataBinding {
  @NonNull
  public final TopsBinding includeTops;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views the concrete subclass has already found and cast. _localFieldCount tells
   * the parent how many observed fields to track.
   */
  protected FragmentFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding includeTops, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTops = includeTops;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBinding>inflateInternal(inflater, R.layout.fragment_free, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeBinding>inflateInternal(inflater, R.layout.fragment_free, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_free instead of inflating a new one.
   */
  public static FragmentFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFreeBinding)bind(component, view, R.layout.fragment_free);
  }
}
