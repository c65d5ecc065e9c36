/*
 * Connects NewSearchActivity's fields to the views of its layout and sends clicks on the back icon
 * and the search button to onViewClicked. The constructor looks up each view by id under the given
 * root and casts it to the field's type. unbind then nulls every field and detaches both click
 * listeners. It may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.viewUtils.FlowLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  private View ivBackView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required-view lookups fail.
   */
  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and the method when the id is missing,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the typed field has been
    // cleared.
    ivBackView = view;
    // The debouncing listener filters rapid repeated taps, then calls onViewClicked with the
    // clicked view, whose id selects the branch to run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.flHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'flHotSearch'", FlowLayout.class);
    target.flRecentlySearch = Utils.findRequiredViewAsType(source, R.id.fl_recently_search, "field 'flRecentlySearch'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are released, which
    // makes a second unbind call fail.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.edSearch = null;
    target.llSearch = null;
    target.flHotSearch = null;
    target.flRecentlySearch = null;
    target.tvSearch = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
