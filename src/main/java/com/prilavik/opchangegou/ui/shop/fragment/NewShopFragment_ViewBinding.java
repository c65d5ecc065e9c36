/*
 * Binds a NewShopFragment to its inflated layout in the ButterKnife style. The constructor looks
 * up each view by id in source, stores it in a target field, and wires three of them to
 * target.onViewClicked. unbind clears those fields and removes the listeners, and it can run only
 * once per binding.
 */
package com.prilavik.opchangegou.ui.shop.fragment;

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

public class NewShopFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields; set to null on unbind, which marks the binding as
   * cleared.
   */
  private NewShopFragment target;

  /**
   * The clickable views are kept as plain Views so that unbind can remove their listeners.
   */
  private View tvEditorView;
  private View ivCheckView;
  private View tvAllWaitView;

  /**
   * Must run after the layout holding every id is inflated; a missing required view makes
   * ButterKnife's Utils throw, naming the described field.
   */
  public NewShopFragment_ViewBinding(final NewShopFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View and cast separately, because the same view also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_editor, "field 'tvEditor' and method 'onViewClicked'");
    target.tvEditor = Utils.castView(view, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    tvEditorView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs, so a
    // fast double tap triggers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked and pass the clicked view, so the
        // fragment tells them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.shopRecycler = Utils.findRequiredViewAsType(source, R.id.shop_recycler, "field 'shopRecycler'", RecyclerView.class);
    target.recommendedRecycler = Utils.findRequiredViewAsType(source, R.id.recommended_recycler, "field 'recommendedRecycler'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_wait, "field 'tvAllWait' and method 'onViewClicked'");
    target.tvAllWait = Utils.castView(view, R.id.tv_all_wait, "field 'tvAllWait'", TextView.class);
    tvAllWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.recommendedRecyclerCopy = Utils.findRequiredViewAsType(source, R.id.recommended_recycler_copy, "field 'recommendedRecyclerCopy'", RecyclerView.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewShopFragment target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEditor = null;
    target.shopRecycler = null;
    target.recommendedRecycler = null;
    target.image = null;
    target.llImage = null;
    target.refresh = null;
    target.ivCheck = null;
    target.tvMoney = null;
    target.tvAllWait = null;
    target.llPay = null;
    target.recommendedRecyclerCopy = null;
    target.llCopy = null;

    // Each anonymous listener captures target, so removing the listeners drops that reference from
    // the views.
    tvEditorView.setOnClickListener(null);
    tvEditorView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvAllWaitView.setOnClickListener(null);
    tvAllWaitView = null;
  }
}
