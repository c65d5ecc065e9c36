/*
 * Binds a ModifyDataActivity's view fields to views found by id under a source view and sends
 * clicks on four of them (back, address, next and logo) to the activity's onViewClicked. unbind
 * clears the fields and removes those listeners. Each lookup is required, so construction fails on
 * a missing id or a wrong view type, and unbind may run only once.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModifyDataActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the bindings as cleared.
   */
  private ModifyDataActivity target;

  /**
   * This field and the three below hold the clicked views, so unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View ivBackView;

  private View tvStoreAddressView;

  private View tvNextView;

  private View peopleImgView;

  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain view first because the same reference is needed for the listener and
    // for unbind, and is cast only for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a click that follows too closely after another, so a
    // fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked chooses its action by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, with no reference kept
    // here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.edStoreName = Utils.findRequiredViewAsType(source, R.id.ed_store_name, "field 'edStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    tvStoreAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edStoreDetailedAddress = Utils.findRequiredViewAsType(source, R.id.ed_store_detailed_address, "field 'edStoreDetailedAddress'", EditText.class);
    target.edStorePersonalName = Utils.findRequiredViewAsType(source, R.id.ed_store_personal_name, "field 'edStorePersonalName'", EditText.class);
    target.edStorePersonalPhone = Utils.findRequiredViewAsType(source, R.id.ed_store_personal_phone, "field 'edStorePersonalPhone'", EditText.class);
    target.edStorePersonalQq = Utils.findRequiredViewAsType(source, R.id.ed_store_personal_qq, "field 'edStorePersonalQq'", EditText.class);
    target.edCompanyPersonalEmail = Utils.findRequiredViewAsType(source, R.id.ed_company_personal_email, "field 'edCompanyPersonalEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edStorePersonalPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_store_personal_phone_2, "field 'edStorePersonalPhone2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.people_img, "field 'peopleImg' and method 'onViewClicked'");
    target.peopleImg = Utils.castView(view, R.id.people_img, "field 'peopleImg'", SimpleDraweeView.class);
    peopleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyDataActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.ivLine = null;
    target.edStoreName = null;
    target.tvStoreAddress = null;
    target.edStoreDetailedAddress = null;
    target.edStorePersonalName = null;
    target.edStorePersonalPhone = null;
    target.edStorePersonalQq = null;
    target.edCompanyPersonalEmail = null;
    target.tvNext = null;
    target.edStorePersonalPhone2 = null;
    target.peopleImg = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStoreAddressView.setOnClickListener(null);
    tvStoreAddressView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    peopleImgView.setOnClickListener(null);
    peopleImgView = null;
  }
}
