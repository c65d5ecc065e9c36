/*
 * Connects each annotated field of a GoodsCommentFragment to its view in the inflated layout and
 * clears them again on unbind. The constructor needs the layout to exist already, since each
 * lookup searches source for its id.
 */
package com.prilavik.opchangegou.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.utils.refresh.SuperSwipeRefreshLayout;

public class GoodsCommentFragment_ViewBinding implements Unbinder {
    private GoodsCommentFragment target;

    public GoodsCommentFragment_ViewBinding(GoodsCommentFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view is not of the given
        // class, naming the field in the message.
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
        target.ivCommentRight = Utils.findRequiredViewAsType(source, R.id.iv_comment_right, "field 'ivCommentRight'", ImageView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.commentRecycler = Utils.findRequiredViewAsType(source, R.id.commentRecycler, "field 'commentRecycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCommentFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommentCount = null;
        target.tvGoodComment = null;
        target.ivCommentRight = null;
        target.llComment = null;
        target.commentRecycler = null;
        target.refresh = null;
    }
}
