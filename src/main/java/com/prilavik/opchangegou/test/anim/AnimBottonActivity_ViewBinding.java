/*
 * Links AnimBottonActivity's annotated fields to views in its layout and sends taps on the txt
 * view to the activity's onClick. The constructor fills every field, and each lookup is required.
 * unbind clears the fields and the click listener, and after that this binding cannot be used
 * again.
 */
package com.prilavik.opchangegou.test.anim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class AnimBottonActivity_ViewBinding implements Unbinder {
  private AnimBottonActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View txtClickView;

  @UiThread
  public AnimBottonActivity_ViewBinding(AnimBottonActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimBottonActivity_ViewBinding(final AnimBottonActivity target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt, "field 'txt' and method 'onClick'");
    target.txt = Utils.castView(view, R.id.txt, "field 'txt'", TextView.class);
    txtClickView = view;
    // The debouncing listener ignores a tap that arrives before an earlier one is handled, so a
    // quick double tap does not toggle the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimBottonActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.txt = null;
    target.view = null;
    target.coordinator = null;

    txtClickView.setOnClickListener(null);
    txtClickView = null;
  }
}
