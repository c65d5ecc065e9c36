/*
 * Connects a GoodsInfoFragment to the views of an already inflated layout, and later disconnects
 * them. The constructor looks up each id in the source view and stores the result straight into
 * the fragment's fields, so those fields can only be used once construction has finished. unbind
 * reverses this by clearing the same fields and dropping the reference to the fragment. One
 * instance serves a single bind–unbind cycle, because a second unbind throws.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.widget.SlideDetailsLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private GoodsInfoFragment target;

  /**
   * Every lookup is required. If an id is missing from source, or its view is of a different class
   * than the one named, ButterKnife throws an IllegalStateException whose message includes the
   * quoted field description. The layout must therefore contain all 26 ids listed here.
   */
  public GoodsInfoFragment_ViewBinding(GoodsInfoFragment target, View source) {
    this.target = target;

    target.vpItemGoodsImg = Utils.findRequiredViewAsType(source, R.id.vp_item_goods_img, "field 'vpItemGoodsImg'", ConvenientBanner.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvCurrentGoods = Utils.findRequiredViewAsType(source, R.id.tv_current_goods, "field 'tvCurrentGoods'", TextView.class);
    target.llCurrentGoods = Utils.findRequiredViewAsType(source, R.id.ll_current_goods, "field 'llCurrentGoods'", LinearLayout.class);
    target.ivEnsure = Utils.findRequiredViewAsType(source, R.id.iv_ensure, "field 'ivEnsure'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    target.ivCommentRight = Utils.findRequiredViewAsType(source, R.id.iv_comment_right, "field 'ivCommentRight'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_empty_comment, "field 'llEmptyComment'", LinearLayout.class);
    // This is a second ConvenientBanner, separate from vpItemGoodsImg, so the layout must contain
    // both banners.
    target.vpRecommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vpRecommend'", ConvenientBanner.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llPullUp = Utils.findRequiredViewAsType(source, R.id.ll_pull_up, "field 'llPullUp'", LinearLayout.class);
    target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.llGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodsDetail'", LinearLayout.class);
    target.tvGoodsConfig = Utils.findRequiredViewAsType(source, R.id.tv_goods_config, "field 'tvGoodsConfig'", TextView.class);
    target.llGoodsConfig = Utils.findRequiredViewAsType(source, R.id.ll_goods_config, "field 'llGoodsConfig'", LinearLayout.class);
    // This view is bound as a plain View with no type check, so any view class under this id is
    // accepted.
    target.vTabCursor = Utils.findRequiredView(source, R.id.v_tab_cursor, "field 'vTabCursor'");
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", SlideDetailsLayout.class);
    target.fabUpSlide = Utils.findRequiredViewAsType(source, R.id.fab_up_slide, "field 'fabUpSlide'", FloatingActionButton.class);
    target.vf = Utils.findRequiredViewAsType(source, R.id.vf, "field 'vf'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // Guards against a second call. The first call already cleared target, so without this check
    // the field resets below would fail with a NullPointerException instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Nulling each field makes the fragment drop its references to the view hierarchy, so the
    // views are not held after the layout is gone. Fragment code must not touch these fields after
    // unbind.
    target.vpItemGoodsImg = null;
    target.tvGoodsTitle = null;
    target.tvNewPrice = null;
    target.tvOldPrice = null;
    target.llActivity = null;
    target.tvCurrentGoods = null;
    target.llCurrentGoods = null;
    target.ivEnsure = null;
    target.tvCommentCount = null;
    target.tvGoodComment = null;
    target.ivCommentRight = null;
    target.llComment = null;
    target.llEmptyComment = null;
    target.vpRecommend = null;
    target.llRecommend = null;
    target.llPullUp = null;
    target.svGoodsInfo = null;
    target.tvGoodsDetail = null;
    target.llGoodsDetail = null;
    target.tvGoodsConfig = null;
    target.llGoodsConfig = null;
    target.vTabCursor = null;
    target.flContent = null;
    target.svSwitch = null;
    target.fabUpSlide = null;
    target.vf = null;
  }
}
