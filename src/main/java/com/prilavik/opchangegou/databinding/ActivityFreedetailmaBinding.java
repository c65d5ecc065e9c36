/*
 * Abstract data-binding class for activity_freedetailma. It exposes the title bar include, two
 * ImageViews and three TextViews as non-null fields set once in the constructor. Its inflate and
 * bind overloads all resolve to R.layout.activity_freedetailma, using either the default or a
 * given component.
 */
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
 * Holds the activity_freedetailma views: the included tops title bar, the QR code and bar code
 * images and the card's texts.
 */
public abstract class ActivityFreedetailmaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ewm;

  @NonNull
  public final TextView fw;

  @NonNull
  public final TopsBinding includeTops;

  @NonNull
  public final TextView maNub;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tm;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Three arguments are
   * TextViews, so passing them in the wrong order still compiles but binds the wrong views.
   */
  protected ActivityFreedetailmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ewm, TextView fw, TopsBinding includeTops, TextView maNub, TextView time,
      ImageView tm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ewm = ewm;
    this.fw = fw;
    this.includeTops = includeTops;
    this.maNub = maNub;
    this.time = time;
    this.tm = tm;
  }

  @NonNull
  public static ActivityFreedetailmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreedetailmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFreedetailmaBinding>inflateInternal(inflater, R.layout.activity_freedetailma, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreedetailmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreedetailmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the root view itself.
    return ViewDataBinding.<ActivityFreedetailmaBinding>inflateInternal(inflater, R.layout.activity_freedetailma, null, false, component);
  }

  public static ActivityFreedetailmaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreedetailmaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_freedetailma layout for the cast to hold.
    return (ActivityFreedetailmaBinding)bind(component, view, R.layout.activity_freedetailma);
  }
}
