/*
 * Assigns the fragment's four annotated view fields from the inflated layout and clears them again
 * on unbind. Each lookup goes through ButterKnife's required-view check, which fails when the id
 * is absent or the view has another type.
 */
package com.prilavik.opchangegou.ui.persion.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.v.recyclerview.SwipeRecyclerView;

public class PendingEvaluationFragment_ViewBinding implements Unbinder {
    private PendingEvaluationFragment target;

    public PendingEvaluationFragment_ViewBinding(PendingEvaluationFragment target, View source) {
        this.target = target;

        target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.llEval = Utils.findRequiredViewAsType(source, R.id.ll_eval, "field 'llEval'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PendingEvaluationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind call reaches the
        // exception above.
        this.target = null;

        target.image2 = null;
        target.recycler = null;
        target.image = null;
        target.llEval = null;
    }
}
