/*
 * Connects IndividualActivity's view fields to views in its layout and routes clicks from five of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it on the activity. The clickable
 * views are also kept in this object's own fields so unbind can detach their listeners. unbind may
 * run only once, and afterwards every bound field on the activity is null.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;

public class IndividualActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null value here marks the
     * bindings as already cleared.
     */
    private IndividualActivity target;

    /**
     * Each of these five fields keeps one clickable view so unbind can remove its listener; the
     * activity's own fields cannot serve, because unbind nulls them first.
     */
    private View viewa6e;
    private View view9f2;
    private View viewac0;
    private View view83f;
    private View viewd86;

    /**
     * Searches from the window's decor view, so the ids are only found once the activity's content
     * view has been set.
     */
    public IndividualActivity_ViewBinding(IndividualActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndividualActivity_ViewBinding(final IndividualActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field and method from the description string,
        // if no view with this id exists under source; castView likewise throws if the view is not
        // an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewa6e = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run
        // again after the previous one, so a double tap on any of these views reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onViewClicked'");
        target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", CircleImageView.class);
        view9f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without click handling use findRequiredViewAsType, which finds and casts in one
        // step; radioButton1 and radioButton2 are typed as CheckBox, so the layout views with
        // those ids must be CheckBox instances.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", CheckBox.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        viewac0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view83f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        viewd86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndividualActivity target = this.target;
        // target is cleared before any view field is touched, so a second call throws here instead
        // of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivPortrait = null;
        target.tvName = null;
        target.tvNumber = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.tvChange = null;
        target.tvAddress = null;
        target.tvDetailsAddress = null;
        target.button = null;

        // Removing each listener releases the anonymous listener objects, which hold the activity
        // through the captured target.
        viewa6e.setOnClickListener(null);
        viewa6e = null;
        view9f2.setOnClickListener(null);
        view9f2 = null;
        viewac0.setOnClickListener(null);
        viewac0 = null;
        view83f.setOnClickListener(null);
        view83f = null;
        viewd86.setOnClickListener(null);
        viewd86 = null;
    }
}
