/*
 * Connects OpenBranchActivity's annotated fields to views in a layout and routes clicks on six
 * views to onViewClicked; unbind later undoes both. The constructor looks up each required view by
 * id and casts it to the field's type. It also keeps its own reference to every clickable view so
 * the listener can be removed later. unbind works once per binding: it clears the target's fields
 * and the listeners, and a second call throws.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class OpenBranchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private OpenBranchActivity target;

  /**
   * These six references exist only so unbind can detach the listeners set in the constructor.
   */
  private View ivBackView;
  private View storePCAView;
  private View tvStoreImageLogoView;
  private View ivStoreImageLogoView;
  private View buttonView;
  private View supplierCompanyView;

  public OpenBranchActivity_ViewBinding(OpenBranchActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OpenBranchActivity_ViewBinding(final OpenBranchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which helps keep a
    // fast double tap on submit from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need only the typed lookup and keep no separate reference.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", EditText.class);
    target.storeUserName = Utils.findRequiredViewAsType(source, R.id.storeUserName, "field 'storeUserName'", EditText.class);
    target.storePhone = Utils.findRequiredViewAsType(source, R.id.storePhone, "field 'storePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.storePCA, "field 'storePCA' and method 'onViewClicked'");
    target.storePCA = Utils.castView(view, R.id.storePCA, "field 'storePCA'", TextView.class);
    storePCAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", EditText.class);
    target.storeDesc = Utils.findRequiredViewAsType(source, R.id.storeDesc, "field 'storeDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_storeImageLogo, "field 'tvStoreImageLogo' and method 'onViewClicked'");
    target.tvStoreImageLogo = Utils.castView(view, R.id.tv_storeImageLogo, "field 'tvStoreImageLogo'", TextView.class);
    tvStoreImageLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_storeImageLogo, "field 'ivStoreImageLogo' and method 'onViewClicked'");
    target.ivStoreImageLogo = Utils.castView(view, R.id.iv_storeImageLogo, "field 'ivStoreImageLogo'", ImageView.class);
    ivStoreImageLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.supplierCompany, "field 'supplierCompany' and method 'onViewClicked'");
    target.supplierCompany = Utils.castView(view, R.id.supplierCompany, "field 'supplierCompany'", TextView.class);
    supplierCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OpenBranchActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.storeName = null;
    target.storeUserName = null;
    target.storePhone = null;
    target.storePCA = null;
    target.storeAddress = null;
    target.storeDesc = null;
    target.tvStoreImageLogo = null;
    target.ivStoreImageLogo = null;
    target.button = null;
    target.supplierCompany = null;

    // Detaching each listener stops the views from holding anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    storePCAView.setOnClickListener(null);
    storePCAView = null;
    tvStoreImageLogoView.setOnClickListener(null);
    tvStoreImageLogoView = null;
    ivStoreImageLogoView.setOnClickListener(null);
    ivStoreImageLogoView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    supplierCompanyView.setOnClickListener(null);
    supplierCompanyView = null;
  }
}
