/*
 * Abstract binding for the activity_search layout: it holds the final view references, which a
 * subclass supplies through the protected constructor, and offers static factories. Every inflate
 * overload ends in inflateInternal with R.layout.activity_search, and the forms without a parent
 * inflate detached. The bind overloads wrap a view already inflated from that layout. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity_search views: the included toplbar title bar (include id top), the result
 * list in its refresh layout and the cart button with its count.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchRec;

  @NonNull
  public final RelativeLayout shopC;

  @NonNull
  public final AppCompatTextView shopNum;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final ToplbarBinding top;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view arguments are stored as given.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchRec, RelativeLayout shopC, AppCompatTextView shopNum,
      SmartRefreshLayout smart, ToplbarBinding top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRec = searchRec;
    this.shopC = shopC;
    this.shopNum = shopNum;
    this.smart = smart;
    this.top = top;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without attaching it
    // anywhere.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id for a view already inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
