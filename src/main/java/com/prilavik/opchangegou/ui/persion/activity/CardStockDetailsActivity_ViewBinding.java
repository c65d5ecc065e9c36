/*
 * Binds the card-details screen's views to the activity's fields and sends clicks on the back icon
 * and the "use" text to the activity's onViewClicked(View). The one-argument constructor uses the
 * window's decor view as the root, so ids are looked up across the whole window. The two clickable
 * views are also kept in fields so that unbind can later detach their listeners. unbind nulls
 * every bound field on the activity and may be called only once, because the cleared target
 * doubles as the "already unbound" marker.
 */
package com.prilavik.opchangegou.ui.persion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.imageUtils.CircleImageView;

public class CardStockDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here makes a second unbind call throw.
     */
    private CardStockDetailsActivity target;

    /**
     * Holds the back view only so that unbind can remove its click listener.
     */
    private View view7f0901d5;
    /**
     * Holds the "use" view only so that unbind can remove its click listener.
     */
    private View view7f0905c8;

    public CardStockDetailsActivity_ViewBinding(CardStockDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CardStockDetailsActivity_ViewBinding(final CardStockDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fails with this description in the error if the layout has no view with this id, so a
        // renamed or removed id shows up as soon as the screen is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d5 = view;
        // The debouncing listener drops a click that comes in right after another one, so a double
        // tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same handler, so onViewClicked has to tell them
                // apart by the view it is given.
                target.onViewClicked(p0);
            }
        });
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
        target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
        view7f0905c8 = view;
        // Same wiring as the back icon, and it is routed to the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUseConditions = Utils.findRequiredViewAsType(source, R.id.tv_use_conditions, "field 'tvUseConditions'", TextView.class);
        target.ivCardIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_icon, "field 'ivCardIcon'", CircleImageView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", RelativeLayout.class);
        target.tvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        CardStockDetailsActivity target = this.target;
        // The target is read into a local before being cleared, so the fields below can still be
        // reset after this.target becomes null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.llTop = null;
        target.tvCardName = null;
        target.tvUse = null;
        target.tvTime = null;
        target.tvUseConditions = null;
        target.ivCardIcon = null;
        target.llAll = null;
        target.tvConditions = null;
        target.tvStoreName = null;

        // Removing the listeners matters because each anonymous listener captures the activity, so
        // a view that stays alive would keep it reachable.
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f0905c8.setOnClickListener(null);
        view7f0905c8 = null;
    }
}
