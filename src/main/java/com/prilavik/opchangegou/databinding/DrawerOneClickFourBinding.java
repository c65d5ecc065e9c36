/*
 * Declares typed references to the six views of the drawer_one_click_four layout (two text views,
 * two auto-scrolling lists, an image view and an EditText), plus static factories that inflate
 * that layout or bind to a tree already inflated from it. Every factory hands the same layout id
 * to the library, which supplies the subclass that sets the fields once in its constructor.
 */
package com.prilavik.opchangegou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;

/**
 * Abstract so callers see only the final view fields; this binding observes no data and nests no
 * other binding.
 */
public abstract class DrawerOneClickFourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AutoScrollRecyclerView demeanorRcy;

  @NonNull
  public final AutoScrollRecyclerView labelRcy;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatImageView sao;

  @NonNull
  public final EditText souEdit;

  /**
   * Arguments must match field order; two share AutoScrollRecyclerView and two share
   * AppCompatTextView, so a swap would compile and put views in the wrong fields.
   */
  protected DrawerOneClickFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clear, AutoScrollRecyclerView demeanorRcy, AutoScrollRecyclerView labelRcy,
      AppCompatTextView ok, AppCompatImageView sao, EditText souEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.demeanorRcy = demeanorRcy;
    this.labelRcy = labelRcy;
    this.ok = ok;
    this.sao = sao;
    this.souEdit = souEdit;
  }

  @NonNull
  public static DrawerOneClickFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerOneClickFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree becomes a child of root; with a null root nothing is
    // attached.
    return ViewDataBinding.<DrawerOneClickFourBinding>inflateInternal(inflater, R.layout.drawer_one_click_four, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerOneClickFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerOneClickFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DrawerOneClickFourBinding>inflateInternal(inflater, R.layout.drawer_one_click_four, null, false, component);
  }

  public static DrawerOneClickFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerOneClickFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base-type result; the view must be the root of a
    // drawer_one_click_four tree.
    return (DrawerOneClickFourBinding)bind(component, view, R.layout.drawer_one_click_four);
  }
}
