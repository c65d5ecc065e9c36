/*
 * Holds every view with an id in the fragment_people layout as a public final field and provides
 * the static inflate and bind entry points for that layout. All four inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_people, and both bind overloads reach
 * ViewDataBinding.bind with the same id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). FragmentPeopleBindingImpl looks up the views and passes
 * them to the protected constructor, which only stores them, so the fields are set once and never
 * change. The class itself sets no text, images or listeners.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentPeopleBinding extends ViewDataBinding {
  /**
   * Filled from slot 30 of the Impl's binding array and, like every other field here, assigned
   * once in the constructor.
   */
  @NonNull
  public final RelativeLayout allDan;

  @NonNull
  public final RelativeLayout clickDaifa;

  @NonNull
  public final RelativeLayout clickFu;

  @NonNull
  public final RelativeLayout clickPinjia;

  @NonNull
  public final RelativeLayout clickYifa;

  @NonNull
  public final RelativeLayout ding;

  /**
   * Typed AppCompatTextView, as are freeCoupon and integralNum, so callers get the AppCompat
   * subtype without a cast.
   */
  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayoutCompat fenLin;

  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayoutCompat four;

  @NonNull
  public final AutoScrollRecyclerView fourRec;

  @NonNull
  public final AppCompatTextView freeCoupon;

  @NonNull
  public final LinearLayoutCompat freeLin;

  @NonNull
  public final LinearLayout fu;

  @NonNull
  public final LinearLayoutCompat goBuy;

  @NonNull
  public final LinearLayoutCompat goSee;

  /**
   * imgA to imgD each follow a click field in slot order. clickFu, clickDaifa, clickYifa and
   * clickPinjia take slots 17, 20, 23 and 26, and the matching image and texA to texD take the
   * next two slots after each.
   */
  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgD;

  @NonNull
  public final LinearLayoutCompat integralLin;

  @NonNull
  public final AppCompatTextView integralNum;

  @NonNull
  public final RelativeLayout ka;

  /**
   * Typed SimpleDraweeView, as are peopleImg and peopleMibbleImg, so Fresco calls such as
   * setImageURI are available without a cast.
   */
  @NonNull
  public final SimpleDraweeView peopleBack;

  @NonNull
  public final SimpleDraweeView peopleImg;

  @NonNull
  public final RelativeLayout peopleInfor;

  @NonNull
  public final SimpleDraweeView peopleMibbleImg;

  @NonNull
  public final TextView peopleName;

  @NonNull
  public final AutoScrollRecyclerView peopleRecy;

  /**
   * The root view of the layout: the Impl passes slot 0 here, so this field is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout peopleRel;

  @NonNull
  public final TextView peopleStoreName;

  @NonNull
  public final TextView peopleUpdate;

  @NonNull
  public final ImageView sz;

  @NonNull
  public final TextView texA;

  @NonNull
  public final TextView texB;

  @NonNull
  public final TextView texC;

  @NonNull
  public final TextView texD;

  @NonNull
  public final LinearLayoutCompat three;

  @NonNull
  public final AutoScrollRecyclerView threeRec;

  @NonNull
  public final TextView toBuy;

  @NonNull
  public final RelativeLayout two;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewS;

  @NonNull
  public final TextView vision;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout.
   * FragmentPeopleBindingImpl must pass its 43 slots in exactly this order, because swapping two
   * views of the same type, such as texA and texB, would compile and silently bind the wrong view.
   */
  protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout allDan, RelativeLayout clickDaifa, RelativeLayout clickFu,
      RelativeLayout clickPinjia, RelativeLayout clickYifa, RelativeLayout ding,
      AppCompatTextView endTime, LinearLayoutCompat fenLin, RelativeLayout first,
      LinearLayoutCompat four, AutoScrollRecyclerView fourRec, AppCompatTextView freeCoupon,
      LinearLayoutCompat freeLin, LinearLayout fu, LinearLayoutCompat goBuy,
      LinearLayoutCompat goSee, ImageView imgA, ImageView imgB, ImageView imgC, ImageView imgD,
      LinearLayoutCompat integralLin, AppCompatTextView integralNum, RelativeLayout ka,
      SimpleDraweeView peopleBack, SimpleDraweeView peopleImg, RelativeLayout peopleInfor,
      SimpleDraweeView peopleMibbleImg, TextView peopleName, AutoScrollRecyclerView peopleRecy,
      RelativeLayout peopleRel, TextView peopleStoreName, TextView peopleUpdate, ImageView sz,
      TextView texA, TextView texB, TextView texC, TextView texD, LinearLayoutCompat three,
      AutoScrollRecyclerView threeRec, TextView toBuy, RelativeLayout two, View viewS,
      TextView vision) {
    // _localFieldCount is the number of observed objects the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allDan = allDan;
    this.clickDaifa = clickDaifa;
    this.clickFu = clickFu;
    this.clickPinjia = clickPinjia;
    this.clickYifa = clickYifa;
    this.ding = ding;
    this.endTime = endTime;
    this.fenLin = fenLin;
    this.first = first;
    this.four = four;
    this.fourRec = fourRec;
    this.freeCoupon = freeCoupon;
    this.freeLin = freeLin;
    this.fu = fu;
    this.goBuy = goBuy;
    this.goSee = goSee;
    this.imgA = imgA;
    this.imgB = imgB;
    this.imgC = imgC;
    this.imgD = imgD;
    this.integralLin = integralLin;
    this.integralNum = integralNum;
    this.ka = ka;
    this.peopleBack = peopleBack;
    this.peopleImg = peopleImg;
    this.peopleInfor = peopleInfor;
    this.peopleMibbleImg = peopleMibbleImg;
    this.peopleName = peopleName;
    this.peopleRecy = peopleRecy;
    this.peopleRel = peopleRel;
    this.peopleStoreName = peopleStoreName;
    this.peopleUpdate = peopleUpdate;
    this.sz = sz;
    this.texA = texA;
    this.texB = texB;
    this.texC = texC;
    this.texD = texD;
    this.three = three;
    this.threeRec = threeRec;
    this.toBuy = toBuy;
    this.two = two;
    this.viewS = viewS;
    this.vision = vision;
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
  }

  public static FragmentPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created is the one registered for fragment_people, which
    // the cast then narrows to this type.
    return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
  }
}
