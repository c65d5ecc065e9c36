/*
 * Links AnimationActivity's annotated fields to views in its layout and sends taps on two of them
 * to the activity's onClick(View). The constructor must find every view, since each lookup is
 * required. unbind clears the fields and both listeners once, and a second call throws.
 */
package com.prilavik.opchangegou.test.anim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class AnimationActivity_ViewBinding implements Unbinder {
  private AnimationActivity target;

  /**
   * Both click sources are kept so unbind can detach the listeners set on them.
   */
  private View animatedTextClickView;

  private View txtClickView;

  @UiThread
  public AnimationActivity_ViewBinding(AnimationActivity target) {
    // Searches the ids under the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimationActivity_ViewBinding(final AnimationActivity target, View source) {
    this.target = target;

    target.extraText = Utils.findRequiredViewAsType(source, R.id.zzzz, "field 'zzzz'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tttttt, "field 'tttttt' and method 'onClick'");
    target.animatedText = Utils.castView(view, R.id.tttttt, "field 'tttttt'", AppCompatTextView.class);
    animatedTextClickView = view;
    // The tapped view is passed on, so onClick tells the two sources apart by id; debouncing
    // ignores a tap that comes before an earlier one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt, "field 'txt' and method 'onClick'");
    target.txt = Utils.castView(view, R.id.txt, "field 'txt'", TextView.class);
    txtClickView = view;
    // Same forwarding for txt, whose taps start the slide.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraText = null;
    target.animatedText = null;
    target.txt = null;
    target.view = null;

    // Listeners are removed as well as fields, so the views no longer call into the activity after
    // unbind.
    animatedTextClickView.setOnClickListener(null);
    animatedTextClickView = null;
    txtClickView.setOnClickListener(null);
    txtClickView = null;
  }
}
