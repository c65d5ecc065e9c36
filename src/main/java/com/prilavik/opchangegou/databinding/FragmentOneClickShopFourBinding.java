/*
 * Abstract base binding for fragment_one_click_shop_four. It exposes twenty-two views of that
 * layout as final public fields, including a DrawerLayout, an ExpandableListView, a RecyclerView,
 * a SmartRefreshLayout and several RelativeLayout, TextView and image views. It also exposes the
 * drawer_one_click_four child binding drawerInclude. The constructor only stores what a concrete
 * subclass has already found and cast. The component-free inflate and bind overloads substitute
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_click_shop_four.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOneClickShopFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyBuy;

  @NonNull
  public final RelativeLayout alreadyBuyRel;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * A binding object rather than a view; its own public fields give access to the views of
   * drawer_one_click_four.
   */
  @NonNull
  public final DrawerOneClickFourBinding drawerInclude;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final AppCompatImageView goTop;

  @NonNull
  public final AppCompatTextView gobuy;

  @NonNull
  public final LinearLayoutCompat llClassify;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noBuy;

  @NonNull
  public final RelativeLayout noBuyRel;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceImg;

  @NonNull
  public final RelativeLayout priceRel;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final AppCompatImageView scan;

  @NonNull
  public final ImageView screenImg;

  @NonNull
  public final RelativeLayout screenRel;

  @NonNull
  public final TextView screenText;

  @NonNull
  public final AppCompatImageView sou;

  /**
   * Parameters follow the alphabetical order of the fields, not their position in the layout. The
   * subclass maps each one from its own slot, for example alreadyBuy from bindings[4] and
   * alreadyBuyRel from bindings[3].
   */
  protected FragmentOneClickShopFourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alreadyBuy, RelativeLayout alreadyBuyRel,
      RelativeLayout bottom, DrawerLayout drawer, DrawerOneClickFourBinding drawerInclude,
      ExpandableListView expandableListView, AppCompatImageView goTop, AppCompatTextView gobuy,
      LinearLayoutCompat llClassify, TextView name, TextView noBuy, RelativeLayout noBuyRel,
      TextView price, ImageView priceImg, RelativeLayout priceRel, TextView priceTxt,
      RecyclerView recycler, SmartRefreshLayout refresh, AppCompatImageView scan,
      ImageView screenImg, RelativeLayout screenRel, TextView screenText, AppCompatImageView sou) {
    // The local field count passed on reserves that many observable slots in the parent binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyBuy = alreadyBuy;
    this.alreadyBuyRel = alreadyBuyRel;
    this.bottom = bottom;
    this.drawer = drawer;
    this.drawerInclude = drawerInclude;
    this.expandableListView = expandableListView;
    this.goTop = goTop;
    this.gobuy = gobuy;
    this.llClassify = llClassify;
    this.name = name;
    this.noBuy = noBuy;
    this.noBuyRel = noBuyRel;
    this.price = price;
    this.priceImg = priceImg;
    this.priceRel = priceRel;
    this.priceTxt = priceTxt;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scan = scan;
    this.screenImg = screenImg;
    this.screenRel = screenRel;
    this.screenText = screenText;
    this.sou = sou;
  }

  @NonNull
  public static FragmentOneClickShopFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root and root's layout parameters
   * apply.
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickShopFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickShopFourBinding>inflateInternal(inflater, R.layout.fragment_one_click_shop_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneClickShopFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickShopFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneClickShopFourBinding>inflateInternal(inflater, R.layout.fragment_one_click_shop_four, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static FragmentOneClickShopFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing view tree of this layout onto a binding instead of inflating a new one.
   */
  @Deprecated
  public static FragmentOneClickShopFourBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneClickShopFourBinding)bind(component, view, R.layout.fragment_one_click_shop_four);
  }
}
