/*
 * Holds typed references to the views of the activity_one_click_buy layout and offers static
 * factories that inflate that layout or attach to a copy that is already inflated. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. The data binding library, not the caller, therefore picks the concrete
 * subclass that fills the fields. The one-argument forms use DataBindingUtil's default component,
 * and the forms that take a component are deprecated. Fields are final and set once in the
 * constructor, so an instance always points at the views of one inflated tree.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so callers see only the view fields; the protected constructor receives every view
 * already looked up, and no field is reassigned after construction.
 */
public abstract class ActivityOneClickBuyBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollRecyclerView actRec;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RecyclerView buyRec;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView hotImg;

  @NonNull
  public final AutoScrollRecyclerView hotRec;

  @NonNull
  public final AppCompatTextView integral;

  @NonNull
  public final AppCompatImageView integralHint;

  @NonNull
  public final RecyclerView integralRec;

  @NonNull
  public final LinearLayoutCompat linave;

  @NonNull
  public final LinearLayoutCompat lintime;

  @NonNull
  public final AppCompatTextView nuSwe;

  @NonNull
  public final AppCompatTextView nubS;

  @NonNull
  public final AppCompatImageView oftenImg;

  @NonNull
  public final AutoScrollRecyclerView oftenRec;

  @NonNull
  public final AppCompatTextView open;

  @NonNull
  public final TextView pieces;

  @NonNull
  public final TextView piecesweight;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceName;

  @NonNull
  public final AppCompatTextView quickTxt;

  @NonNull
  public final AppCompatTextView shopContent;

  @NonNull
  public final AppCompatTextView shopName;

  @NonNull
  public final TextView sky;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tan;

  @NonNull
  public final AutoScrollRecyclerView threeRec;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view,
   * so its own views are reached through it.
   */
  @NonNull
  public final TopsBinding tops;

  @NonNull
  public final AppCompatTextView tttss;

  @NonNull
  public final AppCompatTextView tttt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewZZ;

  /**
   * Arguments arrive in the order the fields are declared; several share a type, so a subclass
   * passing them in another order would compile and put a view into the wrong field.
   * _localFieldCount is the number of observable slots the base class tracks for change listeners.
   */
  protected ActivityOneClickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollRecyclerView actRec, AppCompatImageView avatar, RecyclerView buyRec,
      AppCompatImageView close, AppCompatImageView hotImg, AutoScrollRecyclerView hotRec,
      AppCompatTextView integral, AppCompatImageView integralHint, RecyclerView integralRec,
      LinearLayoutCompat linave, LinearLayoutCompat lintime, AppCompatTextView nuSwe,
      AppCompatTextView nubS, AppCompatImageView oftenImg, AutoScrollRecyclerView oftenRec,
      AppCompatTextView open, TextView pieces, TextView piecesweight, AppCompatTextView price,
      AppCompatTextView priceName, AppCompatTextView quickTxt, AppCompatTextView shopContent,
      AppCompatTextView shopName, TextView sky, TabLayout tabLayout, RelativeLayout tan,
      AutoScrollRecyclerView threeRec, AppCompatTextView time, TopsBinding tops,
      AppCompatTextView tttss, AppCompatTextView tttt, View viewZZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRec = actRec;
    this.avatar = avatar;
    this.buyRec = buyRec;
    this.close = close;
    this.hotImg = hotImg;
    this.hotRec = hotRec;
    this.integral = integral;
    this.integralHint = integralHint;
    this.integralRec = integralRec;
    this.linave = linave;
    this.lintime = lintime;
    this.nuSwe = nuSwe;
    this.nubS = nubS;
    this.oftenImg = oftenImg;
    this.oftenRec = oftenRec;
    this.open = open;
    this.pieces = pieces;
    this.piecesweight = piecesweight;
    this.price = price;
    this.priceName = priceName;
    this.quickTxt = quickTxt;
    this.shopContent = shopContent;
    this.shopName = shopName;
    this.sky = sky;
    this.tabLayout = tabLayout;
    this.tan = tan;
    this.threeRec = threeRec;
    this.time = time;
    this.tops = tops;
    this.tttss = tttss;
    this.tttt = tttt;
    this.viewZZ = viewZZ;
  }

  @NonNull
  public static ActivityOneClickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default with DataBindingUtil, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<ActivityOneClickBuyBinding>inflateInternal(inflater, R.layout.activity_one_click_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneClickBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityOneClickBuyBinding>inflateInternal(inflater, R.layout.activity_one_click_buy, null, false, component);
  }

  public static ActivityOneClickBuyBinding bind(@NonNull View view) {
    // The layout id passed down is fixed to activity_one_click_buy, so the view must be the root
    // of a tree inflated from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id lets
    // the library choose the matching subclass.
    return (ActivityOneClickBuyBinding)bind(component, view, R.layout.activity_one_click_buy);
  }
}
