/*
 * Exposes the views of the fragment_trend layout, including the nested TopsBinding of its included
 * tops layout, and provides the static inflate and bind entry points for that layout. Inflate
 * overloads reach ViewDataBinding.inflateInternal with R.layout.fragment_trend, and bind overloads
 * reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentTrendBindingImpl finds the views, builds the
 * nested binding and passes them all to the constructor, which only stores them.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;

public abstract class FragmentTrendBinding extends ViewDataBinding {
  /**
   * goodrec, leftrec and rightrec are typed AutoScrollRecyclerView from the project's recycleview
   * util package rather than the plain RecyclerView.
   */
  @NonNull
  public final AutoScrollRecyclerView goodrec;

  @NonNull
  public final AutoScrollRecyclerView leftrec;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView quickbuy;

  @NonNull
  public final AutoScrollRecyclerView rightrec;

  @NonNull
  public final TextView shoplab;

  @Nullable
  public final TopsBinding tops;

  @NonNull
  public final TextView tvNoDataName;

  @NonNull
  public final TextView ussuallybuy;

  /**
   * Parameters follow the alphabetical order of the field names. The Impl passes slot 1, where the
   * include was placed, as tops.
   */
  protected FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollRecyclerView goodrec, AutoScrollRecyclerView leftrec, LinearLayout llNoData,
      TextView quickbuy, AutoScrollRecyclerView rightrec, TextView shoplab, TopsBinding tops,
      TextView tvNoDataName, TextView ussuallybuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodrec = goodrec;
    this.leftrec = leftrec;
    this.llNoData = llNoData;
    this.quickbuy = quickbuy;
    this.rightrec = rightrec;
    this.shoplab = shoplab;
    this.tops = tops;
    this.tvNoDataName = tvNoDataName;
    this.ussuallybuy = ussuallybuy;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root to a container.
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}
