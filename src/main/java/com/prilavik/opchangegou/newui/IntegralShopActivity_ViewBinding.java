/*
 * Connects an IntegralShopActivity to the views of its layout. The constructor finds each required
 * view by id, casts it to the type of the matching field and stores it on the activity. Seven of
 * these views also get a click listener that forwards to the activity's onViewClicked(View), and
 * are kept in this object's fields. unbind later uses those fields to detach the listeners, clears
 * every field it set, and may run only once per binding.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class IntegralShopActivity_ViewBinding implements Unbinder {
    private IntegralShopActivity target;

    /**
     * Each of these seven fields keeps one clickable view so unbind can remove the listener set on
     * it; the activity never sees these fields.
     */
    private View view7f0901d5;
    private View view7f09041b;
    private View view7f09055b;
    private View view7f09013e;
    private View view7f0903f7;
    private View view7f090630;
    private View view7f0903f3;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be in
     * the window when this runs, or the lookups below fail.
     */
    public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A view id missing from source makes findRequiredView throw, and the quoted description names
     * the field and method in the message; a view of the wrong class makes the cast fail the same
     * way.
     */
    public IntegralShopActivity_ViewBinding(final IntegralShopActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is cast into the activity field and also kept in the
        // matching view field for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled. Every listener here passes the clicked view to the same method, so
        // onViewClicked must tell the seven views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.peis = Utils.findRequiredViewAsType(source, R.id.peis, "field 'peis'", TextView.class);
        target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
        target.switchZ = Utils.findRequiredViewAsType(source, R.id.switchZ, "field 'switchZ'", Switch.class);
        target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", RelativeLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
        target.fhTime = Utils.findRequiredViewAsType(source, R.id.fh_time, "field 'fhTime'", RelativeLayout.class);
        target.peopleInfo = Utils.findRequiredViewAsType(source, R.id.people_info, "field 'peopleInfo'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.yunhuiPrice = Utils.findRequiredViewAsType(source, R.id.yunhui_price, "field 'yunhuiPrice'", TextView.class);
        target.editSpeak = Utils.findRequiredViewAsType(source, R.id.edit_speak, "field 'editSpeak'", EditText.class);
        target.shopNub = Utils.findRequiredViewAsType(source, R.id.shop_nub, "field 'shopNub'", TextView.class);
        target.allPrice = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPrice'", TextView.class);
        target.bottomPrice = Utils.findRequiredViewAsType(source, R.id.bottom_price, "field 'bottomPrice'", TextView.class);
        // The submit view is wired like the back view: same shared handler, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onViewClicked'");
        target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
        view7f09055b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_rel, "field 'startRel' and method 'onViewClicked'");
        target.startRel = Utils.castView(view, R.id.start_rel, "field 'startRel'", RelativeLayout.class);
        view7f09041b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_rel, "field 'endRel' and method 'onViewClicked'");
        target.endRel = Utils.castView(view, R.id.end_rel, "field 'endRel'", RelativeLayout.class);
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sh, "field 'sh' and method 'onViewClicked'");
        target.sh = Utils.castView(view, R.id.sh, "field 'sh'", RelativeLayout.class);
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zt_rel, "field 'ztRel' and method 'onViewClicked'");
        target.ztRel = Utils.castView(view, R.id.zt_rel, "field 'ztRel'", RelativeLayout.class);
        view7f090630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // timeTitle sits between the clickable views but only displays, so it gets no listener.
        target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onViewClicked'");
        target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", RelativeLayout.class);
        view7f0903f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A SimpleDraweeView is cast like any other view; a layout entry of a different class
        // would fail the cast here.
        target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goodsImg'", SimpleDraweeView.class);
        target.pingName = Utils.findRequiredViewAsType(source, R.id.ping_name, "field 'pingName'", TextView.class);
        target.pingIntegral = Utils.findRequiredViewAsType(source, R.id.ping_integral, "field 'pingIntegral'", TextView.class);
        target.pingNub = Utils.findRequiredViewAsType(source, R.id.ping_nub, "field 'pingNub'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the target field be nulled first, so a second call sees null and
        // throws instead of clearing twice.
        IntegralShopActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every bound field drops the activity's references to the views, so none are
        // reached through the activity after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.peis = null;
        target.zt = null;
        target.switchZ = null;
        target.zero = null;
        target.shopName = null;
        target.startTime = null;
        target.endTime = null;
        target.fhTime = null;
        target.peopleInfo = null;
        target.address = null;
        target.yunhuiPrice = null;
        target.editSpeak = null;
        target.shopNub = null;
        target.allPrice = null;
        target.bottomPrice = null;
        target.tvOrderSubmit = null;
        target.startRel = null;
        target.endRel = null;
        target.sh = null;
        target.ztRel = null;
        target.timeTitle = null;
        target.selectAddress = null;
        target.goodsImg = null;
        target.pingName = null;
        target.pingIntegral = null;
        target.pingNub = null;

        // Removing each listener breaks the link from the view back to the activity, which each
        // anonymous listener captured as target.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f09055b.setOnClickListener(null);
        view7f09055b = null;
        view7f09041b.setOnClickListener(null);
        view7f09041b = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f090630.setOnClickListener(null);
        view7f090630 = null;
        view7f0903f3.setOnClickListener(null);
        view7f0903f3 = null;
    }
}
