package com.prilavik.opchangegou.utils.threeViewUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows a category tree in a ListView as a folding list: top nodes always, the children of a
 * node only while it is unfolded, each row indented by its depth. The list must be in tree order
 * (every node followed by its children); the adapter reads the caller's list and map as they are
 * when it is notified. Rows are numbered as shown; convertPostion turns a row into the node's
 * index in the list.
 */
public class ReasonAdapter extends BaseAdapter {
    private final Context context;
    private final List<TreePoint> pointList;
    private final HashMap<String, TreePoint> pointMap;
    // Indexes into pointList of the rows shown, in order.
    private final List<Integer> shown = new ArrayList<>();

    public ReasonAdapter(Context context, List<TreePoint> pointList, HashMap<String, TreePoint> pointMap) {
        this.context = context;
        this.pointList = pointList;
        this.pointMap = pointMap;
        findShown();
    }

    /**
     * A node is shown when every ancestor of it is unfolded.
     */
    private void findShown() {
        shown.clear();
        for (int i = 0; i < pointList.size(); i++) {
            TreePoint parent = pointMap.get(pointList.get(i).getPARENTID());
            boolean visible = true;
            while (parent != null) {
                if (!parent.isExpand()) {
                    visible = false;
                    break;
                }
                parent = pointMap.get(parent.getPARENTID());
            }
            if (visible) {
                shown.add(i);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        findShown();
        super.notifyDataSetChanged();
    }

    /**
     * The index in the list of the node shown at this row.
     */
    public int convertPostion(int position) {
        return shown.get(position);
    }

    /**
     * A tap on a row: a leaf answers "1"; a node with children folds or unfolds and answers "0".
     */
    public String onItemClick(int position) {
        TreePoint point = pointList.get(convertPostion(position));
        if ("1".equals(point.getISLEAF())) {
            return "1";
        }
        point.setExpand(!point.isExpand());
        notifyDataSetChanged();
        return "0";
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return pointList.get(convertPostion(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        float density = context.getResources().getDisplayMetrics().density;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(15);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        }
        TreePoint point = (TreePoint) getItem(position);
        int level = TreeUtils.getLevel(point, pointMap);
        textView.setPadding((int) ((15 + 20 * level) * density), 0, (int) (15 * density), 0);
        textView.setTextColor(level == 0 ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        String mark = "1".equals(point.getISLEAF()) ? "" : (point.isExpand() ? "▾ " : "▸ ");
        textView.setText(mark + point.getNNAME());
        return textView;
    }
}
