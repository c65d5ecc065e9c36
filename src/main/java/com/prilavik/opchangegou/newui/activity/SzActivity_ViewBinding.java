/*
 * Looks up each required view in SzActivity's layout, stores it in the activity's fields, and
 * sends clicks on the back icon and six row layouts to the activity's single onViewClicked method.
 * The constructor must run after the activity's content view exists, because every lookup is
 * required and a missing id or wrong type fails at once. unbind reverses this work: it clears the
 * activity's fields, detaches each listener, and may be called only once.
 */
package com.prilavik.opchangegou.newui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class SzActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private SzActivity target;

  /**
   * Each view field keeps one clicked view so unbind can still reach it after the activity's
   * fields are nulled: view7f0a0262 holds iv_back, view7f0a05e8 update, view7f0a01ef fx,
   * view7f0a01d2 fk, view7f0a021b gy, view7f0a03dc qc and view7f0a031f message.
   */
  private View view7f0a0262;

  private View view7f0a05e8;

  private View view7f0a01ef;

  private View view7f0a01d2;

  private View view7f0a021b;

  private View view7f0a03dc;

  private View view7f0a031f;

  /**
   * Searches the whole window's decor view, so call this only after setContentView or the required
   * lookups throw.
   */
  public SzActivity_ViewBinding(SzActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is absent, and
   * castView throws when the view has another class, so a layout change that drops or retypes a
   * view fails here.
   */
  public SzActivity_ViewBinding(final SzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0262 = view;
    // DebouncingOnClickListener ignores further clicks, on any view bound this way, until a
    // re-enable posted to the view has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, and qcNub below, only need a typed lookup and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fx, "field 'fx' and method 'onViewClicked'");
    target.fx = Utils.castView(view, R.id.fx, "field 'fx'", RelativeLayout.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fk, "field 'fk' and method 'onViewClicked'");
    target.fk = Utils.castView(view, R.id.fk, "field 'fk'", RelativeLayout.class);
    view7f0a01d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", RelativeLayout.class);
    view7f0a031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gy, "field 'gy' and method 'onViewClicked'");
    target.gy = Utils.castView(view, R.id.gy, "field 'gy'", RelativeLayout.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qcNub = Utils.findRequiredViewAsType(source, R.id.qc_nub, "field 'qcNub'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qc, "field 'qc' and method 'onViewClicked'");
    target.qc = Utils.castView(view, R.id.qc, "field 'qc'", RelativeLayout.class);
    view7f0a03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", RelativeLayout.class);
    view7f0a05e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inSwitch = Utils.findRequiredViewAsType(source, R.id.inSwitch, "field 'inSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SzActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.fx = null;
    target.fk = null;
    target.message = null;
    target.gy = null;
    target.qcNub = null;
    target.qc = null;
    target.update = null;
    target.inSwitch = null;

    // Listeners are removed through the kept view fields, since the activity's own fields were
    // nulled just above.
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a03dc.setOnClickListener(null);
    view7f0a03dc = null;
    view7f0a05e8.setOnClickListener(null);
    view7f0a05e8 = null;
  }
}
