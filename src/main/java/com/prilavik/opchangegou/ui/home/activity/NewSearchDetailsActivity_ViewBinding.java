/*
 * Connects NewSearchDetailsActivity's fields to the views of its layout, including the recycler
 * list, the refresh layout and the shop count, and sends clicks on the back icon and the shop-add
 * area to the activity's onViewClicked handlers. All lookups happen once in the constructor under
 * the given root. unbind releases the fields and listeners and throws IllegalStateException if it
 * is called again.
 */
package com.prilavik.opchangegou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class NewSearchDetailsActivity_ViewBinding implements Unbinder {
  private NewSearchDetailsActivity target;

  private View ivBackView;

  private View rlShopAddView;

  public NewSearchDetailsActivity_ViewBinding(NewSearchDetailsActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content view must be in
    // place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchDetailsActivity_ViewBinding(final NewSearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A click on the back icon runs two handlers in order: first the no-argument onViewClicked,
    // then the one that takes the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEditAll = Utils.findRequiredViewAsType(source, R.id.tvEditAll, "field 'tvEditAll'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_add, "field 'rlShopAdd' and method 'onViewClicked'");
    target.rlShopAdd = Utils.castView(view, R.id.rl_shop_add, "field 'rlShopAdd'", RelativeLayout.class);
    rlShopAddView = view;
    // A click on the shop-add area calls only the onViewClicked that takes the view, which can
    // tell it apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewSearchDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEditAll = null;
    target.recycler = null;
    target.refresh = null;
    target.tvShopNum = null;
    target.rlShopAdd = null;

    // Listeners are detached through the saved raw views, since the typed fields were already
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlShopAddView.setOnClickListener(null);
    rlShopAddView = null;
  }
}
