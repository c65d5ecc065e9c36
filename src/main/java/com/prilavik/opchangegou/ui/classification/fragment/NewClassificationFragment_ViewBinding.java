/*
 * Attaches NewClassificationFragment's view fields and its click handler to the fragment's layout,
 * and releases them again in unbind. The scan icon and the search bar share one handler,
 * onViewClicked(View), which receives the tapped view so that it can tell them apart. The other
 * seven fields are looked up but get no listener here: two recycler lists, the refresh layout, the
 * back icon, the title, the edit-all text and a line image. unbind nulls all nine fields and
 * detaches both listeners.
 */
package com.prilavik.opchangegou.ui.classification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class NewClassificationFragment_ViewBinding implements Unbinder {
  private NewClassificationFragment target;

  /**
   * Holds the iv_sao view so that unbind can detach its listener; the next field does the same for
   * ll_search.
   */
  private View view7f090215;

  private View view7f0902b4;

  public NewClassificationFragment_ViewBinding(final NewClassificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if iv_sao is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_sao, "field 'ivSao' and method 'onViewClicked'");
    target.ivSao = Utils.castView(view, R.id.iv_sao, "field 'ivSao'", ImageView.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets the fragment branch on which of the two views was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are fetched already cast to their declared types and get no click handling from
    // this class, so taps on ivBack, for instance, do not go through here.
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewClassificationFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSao = null;
    target.llSearch = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.refresh = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.ivLine = null;

    // Listeners are removed before the references are dropped, so neither view calls into the
    // fragment after unbinding.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
  }
}
