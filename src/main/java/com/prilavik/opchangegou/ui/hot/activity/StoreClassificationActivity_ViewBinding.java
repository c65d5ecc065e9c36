/*
 * Binds StoreClassificationActivity's five view fields by id and wires the back button, through a
 * debouncing listener, to the no-argument onViewClicked. unbind nulls those fields, clears the
 * back button's listener and throws if it is called twice.
 */
package com.prilavik.opchangegou.ui.hot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class StoreClassificationActivity_ViewBinding implements Unbinder {
  private StoreClassificationActivity target;

  /**
   * Kept so unbind can clear the listener after target.ivBack is nulled.
   */
  private View ivBackView;

  public StoreClassificationActivity_ViewBinding(StoreClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreClassificationActivity_ViewBinding(final StoreClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // viewOne is bound as a plain View, so no cast is needed.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
  }

  @Override
  public void unbind() {
    StoreClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.ivBack = null;
    target.title = null;
    target.rlTitle = null;
    target.viewOne = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
