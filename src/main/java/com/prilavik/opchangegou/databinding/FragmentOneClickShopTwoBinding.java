/*
 * Exposes the six views of the fragment_one_click_shop_two layout as public final fields and
 * offers static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_one_click_shop_two, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent(). FragmentOneClickShopTwoBindingImpl finds the views
 * and hands them to the constructor, so callers read fields such as recycler or smart directly
 * instead of calling findViewById.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOneClickShopTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatTextView gobuy;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smart;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must pass its slots in exactly this sequence, because two views of the same type
   * passed in the wrong places would land in the wrong fields.
   */
  protected FragmentOneClickShopTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottom, AppCompatTextView gobuy, TextView name, TextView price,
      RecyclerView recycler, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.gobuy = gobuy;
    this.name = name;
    this.price = price;
    this.recycler = recycler;
    this.smart = smart;
  }

  @NonNull
  public static FragmentOneClickShopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneClickShopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickShopTwoBinding>inflateInternal(inflater, R.layout.fragment_one_click_shop_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneClickShopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the layout is inflated detached, so its root
    // LayoutParams are not resolved against any container until the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneClickShopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickShopTwoBinding>inflateInternal(inflater, R.layout.fragment_one_click_shop_two, null, false, component);
  }

  public static FragmentOneClickShopTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneClickShopTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneClickShopTwoBinding)bind(component, view, R.layout.fragment_one_click_shop_two);
  }
}
