/*
 * Binds a MainActivity's view fields to views found by id under a source view and routes clicks on
 * the go-store view to the activity's onClick, then undoes both in unbind. Each lookup is
 * required, so construction fails if an id is missing or has the wrong type; unbind may run only
 * once.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null target marks the bindings as already
   * cleared.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View mainGoStoreView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainHomePage = Utils.findRequiredViewAsType(source, R.id.main_home_page, "field 'mainHomePage'", RadioButton.class);
    target.mainClassification = Utils.findRequiredViewAsType(source, R.id.main_classification, "field 'mainClassification'", RadioButton.class);
    target.mainShopping = Utils.findRequiredViewAsType(source, R.id.main_shopping, "field 'mainShopping'", RadioButton.class);
    target.mainPersonal = Utils.findRequiredViewAsType(source, R.id.main_personal, "field 'mainPersonal'", RadioButton.class);
    target.mainHomeAll = Utils.findRequiredViewAsType(source, R.id.main_home_all, "field 'mainHomeAll'", RadioGroup.class);
    target.mainBodyFl = Utils.findRequiredViewAsType(source, R.id.main_body_fl, "field 'mainBodyFl'", FrameLayout.class);
    target.mainRl = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'mainRl'", RelativeLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Found and cast in two steps because the raw view is also needed for the click listener and
    // for unbind.
    view = Utils.findRequiredView(source, R.id.main_go_store, "field 'mainGoStore' and method 'onClick'");
    target.mainGoStore = Utils.castView(view, R.id.main_go_store, "field 'mainGoStore'", RelativeLayout.class);
    mainGoStoreView = view;
    // ButterKnife's debouncing listener ignores a further click that follows too closely, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainHomePage = null;
    target.mainClassification = null;
    target.mainShopping = null;
    target.mainPersonal = null;
    target.mainHomeAll = null;
    target.mainBodyFl = null;
    target.mainRl = null;
    target.right = null;
    target.tvAdd = null;
    target.mainGoStore = null;
    target.banner = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    mainGoStoreView.setOnClickListener(null);
    mainGoStoreView = null;
  }
}
