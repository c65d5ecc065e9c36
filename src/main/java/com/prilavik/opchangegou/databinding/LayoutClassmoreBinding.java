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
 * Typed view holder for R.layout.layout_classmore. The included tops layout is exposed as its own
 * binding, and the RecyclerView is exposed by id.
 */
public abstract class LayoutClassmoreBinding extends ViewDataBinding {
  @NonNull
  public final TopsBinding includeTops;

  @NonNull
  public final RecyclerView recyclerViewitem;

  /**
   * _localFieldCount is the number of observable local fields. ViewDataBinding sizes its listener
   * slots from it, so it must match the count the subclass passes.
   */
  protected LayoutClassmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopsBinding includeTops, RecyclerView recyclerViewitem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTops = includeTops;
    this.recyclerViewitem = recyclerViewitem;
  }

  @NonNull
  public static LayoutClassmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component from DataBindingUtil. The deprecated overloads below only narrow
    // the component type to Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason. Compilation errors mistakenly attribute the error to DataBinderMapper when it
   * is required by Application's BR classes.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.layout_classmore, root, attachToRoot, component)}
   */
  @Deprecated
  @NonNull
  public static LayoutClassmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params even when attachToRoot is false. The view is added to the
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutClassmoreBinding>inflateInternal(inflater, R.layout.layout_classmore, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClassmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason. Compilation errors mistakenly attribute the error to DataBinderMapper when it
   * is required by Application's BR classes.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   * DataBindingUtil.inflate(inflater, R.layout.layout_classmore, null, false, component)}
   */
  @Deprecated
  @NonNull
  public static LayoutClassmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root cannot be resolved against a
    // container.
    return ViewDataBinding.<LayoutClassmoreBinding>inflateInternal(inflater, R.layout.layout_classmore, null, false, component);
  }

  public static LayoutClassmoreBinding bind(@NonNull View view) {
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
  public static LayoutClassmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_classmore. A view from another layout
    // yields a binding of a different type.
    return (LayoutClassmoreBinding)bind(component, view, R.layout.layout_classmore);
  }
}
