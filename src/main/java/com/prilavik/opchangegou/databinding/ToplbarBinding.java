package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;

/**
 * Typed view holder for R.layout.toplbar, with its back and line images and its two text views.
 */
public abstract class ToplbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvEditAll;

  @NonNull
  public final TextView tvTitle;

  protected ToplbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLine, TextView tvEditAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.tvEditAll = tvEditAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToplbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason. Compilation errors mistakenly attribute the error to DataBinderMapper when it
   * is required by Application's BR classes.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.toplbar, root, attachToRoot, component)}
   */
  @Deprecated
  @NonNull
  public static ToplbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ToplbarBinding>inflateInternal(inflater, R.layout.toplbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToplbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason. Compilation errors mistakenly attribute the error to DataBinderMapper when it
   * is required by Application's BR classes.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.toplbar, null, false, component)}
   */
  @Deprecated
  @NonNull
  public static ToplbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout_ attributes are not applied.
    return ViewDataBinding.<ToplbarBinding>inflateInternal(inflater, R.layout.toplbar, null, false, component);
  }

  public static ToplbarBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason. Compilation errors mistakenly attribute the error to DataBinderMapper when it
   * is required by Application's BR classes.
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)
   * DataBindingUtil.bind(view, component)}
   */
  @Deprecated
  public static ToplbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.toplbar.
    return (ToplbarBinding)bind(component, view, R.layout.toplbar);
  }
}
