/*
 * Abstract base binding for fragment_integral_plan whose only exposed view is the RecyclerView
 * planRec. The inflate and bind overloads mirror each other: the ones without a component argument
 * use DataBindingUtil's default component. Every inflate path goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_integral_plan.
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

public abstract class FragmentIntegralPlanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView planRec;

  /**
   * planRec is supplied by the concrete subclass, which casts slot 1 of its mapped view array.
   */
  protected FragmentIntegralPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView planRec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planRec = planRec;
  }

  @NonNull
  public static FragmentIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralPlanBinding>inflateInternal(inflater, R.layout.fragment_integral_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so no layout parameters come from a parent and
   * the caller must attach the root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentIntegralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralPlanBinding>inflateInternal(inflater, R.layout.fragment_integral_plan, null, false, component);
  }

  public static FragmentIntegralPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an existing view tree of this layout rather than inflating one.
   */
  @Deprecated
  public static FragmentIntegralPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntegralPlanBinding)bind(component, view, R.layout.fragment_integral_plan);
  }
}
