/*
 * Popup with a four-column grid of eight fixed labels, each a LabelBean with tag code 1 to 8, a
 * name and two images, shown through LabelAdapter. A tap on a grid item is forwarded to the
 * registered OnItemClickListener with its position. Selection changes through update (by position)
 * or updateS (by tag code). Both rewrite the status flags in labelBeanList and then refresh the
 * whole adapter.
 */
package com.prilavik.opchangegou.newui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.newui.adapter.LabelAdapter;
import com.prilavik.opchangegou.newui.beans.LabelBean;
import com.prilavik.opchangegou.newui.util.recycleview.AutoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LabelPopow extends PopupWindow {

    private Context mContext;

    private final List<LabelBean> labelBeanList ;
    private final LabelAdapter labelAdapter;

    public interface OnItemClickListener {
        void close(View view, int position);

    }

    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public LabelPopow(final Context mContext, int screenWidth) {
        this.mContext = mContext;
        labelBeanList = new ArrayList<>();
        View view = LayoutInflater.from(mContext).inflate(R.layout.popow_label, null);
        AutoScrollRecyclerView labelRec = view.findViewById(R.id.label_rec);
        // List order matters: position i holds tag code i+1, so update's positions and updateS's
        // codes refer to the same label only through that offset.
        labelBeanList.add(new LabelBean(1, "必购", R.mipmap.label_bg_b, R.mipmap.label_bg_a));
        labelBeanList.add(new LabelBean(2, "常购", R.mipmap.label_cg_b, R.mipmap.label_cg_a));
        labelBeanList.add(new LabelBean(3, "季购", R.mipmap.label_jg_b, R.mipmap.label_jg_a));
        labelBeanList.add(new LabelBean(4, "禁购", R.mipmap.label_dis_b, R.mipmap.label_dis_a));
        labelBeanList.add(new LabelBean(5, "高销高利", R.mipmap.label_y_b, R.mipmap.label_y_a));
        labelBeanList.add(new LabelBean(6, "高销低利", R.mipmap.label_l_l, R.mipmap.label_l_a));
        labelBeanList.add(new LabelBean(7, "低销高利", R.mipmap.label_p_b, R.mipmap.label_p_a));
        labelBeanList.add(new LabelBean(8, "低销低利", R.mipmap.label_q_b, R.mipmap.label_q_a));
        labelAdapter = new LabelAdapter(mContext, labelBeanList);
        labelAdapter.setOnItemClickListener(new LabelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener must be set before a label is tapped; the popup does not change
                // selection by itself.
                mOnItemClickListener.close(v, position);
            }
        });
        labelRec.setLayoutManager(new GridLayoutManager(mContext, 4));
        labelRec.setAdapter(labelAdapter);
        ((DefaultItemAnimator) labelRec.getItemAnimator()).setSupportsChangeAnimations(false);

        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is 90% of the given screen width, truncated: 1080 gives 972 pixels.
        setWidth((int) (screenWidth * 0.9));
        setFocusable(true);
    }

    /**
     * Marks exactly the labels whose tag code equals id and clears the rest; an id outside 1 to 8,
     * such as 0, clears every label.
     */
    public void updateS(int id) {
        for (int i = 0; i < labelBeanList.size(); i++) {
            if (labelBeanList.get(i).getTagCode()==id){
                labelBeanList.get(i).setStatus(true);
            }else {
                labelBeanList.get(i).setStatus(false);
            }
        }


        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the first selected label it finds, then flips the one at position. With label 0
     * selected, update(3) leaves only 3 selected. With 3 already selected, update(3) clears it and
     * flips it back to true, so a tapped label stays selected. A position outside 0 to 7 throws,
     * but only after the clearing step has run.
     */
    public void update(int position) {
        for (int i = 0; i < labelBeanList.size(); i++) {
            if (labelBeanList.get(i).isStatus()) {
                labelBeanList.get(i).setStatus(false);
                break;
            }
        }
        labelBeanList.get(position).setStatus(!labelBeanList.get(position).isStatus());
        labelAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the bean held in the list at position num, so changes made to it show in the grid
     * after the next refresh.
     */
    public LabelBean getDemo(int num) {
        return labelBeanList.get(num);
    }
}
