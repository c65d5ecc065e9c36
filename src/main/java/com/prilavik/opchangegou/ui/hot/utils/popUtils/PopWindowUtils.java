package com.prilavik.opchangegou.ui.hot.utils.popUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.List;

/**
 * Shows the sorting pop-up under the sort bar. Tapping a row ticks it, unticks the others and
 * closes the pop-up; the ticks stay in the given list, so the next pop-up opens with the same
 * choice.
 */
public class PopWindowUtils {

    public void PopWindowUtils(Context context, final List<PopBean> list, LinearLayout anchor) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final PopAdapter adapter = new PopAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setList(list);

        final PopupWindow popupWindow = new PopupWindow(recyclerView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        popupWindow.setOutsideTouchable(true);

        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(i == position);
                }
                adapter.setSelectPosition(position);
                adapter.setList(list);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(anchor);
    }
}
