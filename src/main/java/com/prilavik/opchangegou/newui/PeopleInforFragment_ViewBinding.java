/*
 * Wires PeopleInforFragment to its layout the way ButterKnife expects. The constructor looks up
 * each required view by id, casts it and stores it in the fragment's field. For the seven
 * clickable views it also keeps a private reference and installs a listener that forwards the
 * click to onViewClicked. unbind reverses all of this and may be called only once per binding.
 */
package com.prilavik.opchangegou.newui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the target fragment and one reference per clickable view, so unbind can detach exactly the
 * listeners it installed.
 */
public class PeopleInforFragment_ViewBinding implements Unbinder {
    private PeopleInforFragment target;

    private View peopleImgClickView;
    private View allDanClickView;
    private View clickFuClickView;
    private View clickDaifaClickView;
    private View clickYifaClickView;
    private View clickPinjiaClickView;
    private View peopleUpdateClickView;

    /**
     * Each description string names the field and method involved. ButterKnife uses it in the
     * error it raises when an id is missing from the layout or has the wrong view type.
     */
    public PeopleInforFragment_ViewBinding(final PeopleInforFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.people_img, "field 'peopleImg' and method 'onViewClicked'");
        target.peopleImg = Utils.castView(view, R.id.people_img, "field 'peopleImg'", SimpleDraweeView.class);
        peopleImgClickView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. All seven
        // click listeners forward to the same onViewClicked, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only need a field, so the lookup and the type check happen in a single call
        // and no listener is kept.
        target.peopleName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'peopleName'", TextView.class);
        target.peopleStoreName = Utils.findRequiredViewAsType(source, R.id.people_store_name, "field 'peopleStoreName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.all_dan, "field 'allDan' and method 'onViewClicked'");
        target.allDan = Utils.castView(view, R.id.all_dan, "field 'allDan'", RelativeLayout.class);
        allDanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_fu, "field 'clickFu' and method 'onViewClicked'");
        target.clickFu = Utils.castView(view, R.id.click_fu, "field 'clickFu'", RelativeLayout.class);
        clickFuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_daifa, "field 'clickDaifa' and method 'onViewClicked'");
        target.clickDaifa = Utils.castView(view, R.id.click_daifa, "field 'clickDaifa'", RelativeLayout.class);
        clickDaifaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_yifa, "field 'clickYifa' and method 'onViewClicked'");
        target.clickYifa = Utils.castView(view, R.id.click_yifa, "field 'clickYifa'", RelativeLayout.class);
        clickYifaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_pinjia, "field 'clickPinjia' and method 'onViewClicked'");
        target.clickPinjia = Utils.castView(view, R.id.click_pinjia, "field 'clickPinjia'", RelativeLayout.class);
        clickPinjiaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.peopleMibbleImg = Utils.findRequiredViewAsType(source, R.id.people_mibble_img, "field 'peopleMibbleImg'", SimpleDraweeView.class);
        target.peopleRecy = Utils.findRequiredViewAsType(source, R.id.people_recy, "field 'peopleRecy'", AutoScrollRecyclerView.class);
        target.peopleInfor = Utils.findRequiredViewAsType(source, R.id.people_infor, "field 'peopleInfor'", RelativeLayout.class);
        target.peopleBack = Utils.findRequiredViewAsType(source, R.id.people_back, "field 'peopleBack'", SimpleDraweeView.class);
        target.ka = Utils.findRequiredViewAsType(source, R.id.ka, "field 'ka'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.people_update, "field 'peopleUpdate' and method 'onViewClicked'");
        target.peopleUpdate = Utils.castView(view, R.id.people_update, "field 'peopleUpdate'", TextView.class);
        peopleUpdateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vision = Utils.findRequiredViewAsType(source, R.id.vision, "field 'vision'", TextView.class);
    }

    @Override
    public void unbind() {
        PeopleInforFragment target = this.target;
        // Clearing target first makes a second unbind fail with this exception, rather than
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so they no longer hold the detached hierarchy.
        target.peopleImg = null;
        target.peopleName = null;
        target.peopleStoreName = null;
        target.allDan = null;
        target.clickFu = null;
        target.clickDaifa = null;
        target.clickYifa = null;
        target.clickPinjia = null;
        target.peopleMibbleImg = null;
        target.peopleRecy = null;
        target.peopleInfor = null;
        target.peopleBack = null;
        target.ka = null;
        target.peopleUpdate = null;
        target.vision = null;

        // Removing each listener before dropping its reference means no view keeps a callback into
        // the fragment after unbinding.
        peopleImgClickView.setOnClickListener(null);
        peopleImgClickView = null;
        allDanClickView.setOnClickListener(null);
        allDanClickView = null;
        clickFuClickView.setOnClickListener(null);
        clickFuClickView = null;
        clickDaifaClickView.setOnClickListener(null);
        clickDaifaClickView = null;
        clickYifaClickView.setOnClickListener(null);
        clickYifaClickView = null;
        clickPinjiaClickView.setOnClickListener(null);
        clickPinjiaClickView = null;
        peopleUpdateClickView.setOnClickListener(null);
        peopleUpdateClickView = null;
    }
}
