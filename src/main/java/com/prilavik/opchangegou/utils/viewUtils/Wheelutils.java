/*
 * Builds a fresh bottom dialog on each initWheel call and shows it at once. The wheels show the
 * strings of a values array, and on confirm each wheel's value is used as an index into that same
 * array to build the result. The listener field is read only when 确定 is pressed, so it may be set
 * before or after initWheel, as long as that happens before the press.
 */
package com.prilavik.opchangegou.utils.viewUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with wheels for a pick-up date or a pick-up time window. initWheel with type 1
 * shows one wheel of the next DAYS days from today and hands back the chosen day as "yyyy-MM-dd";
 * type 2 shows a begin and an end wheel of the times of a day in half-hour steps and hands back
 * "HH:mm～HH:mm". The listener set with setOnSelectedListener gets the result when 确定 is pressed.
 */
public class Wheelutils {
    /**
     * Number of entries on the date wheel, today included.
     */
    private static final int DAYS = 30;

    /**
     * When null, confirming still closes the dialog and the result is dropped.
     */
    private OnSelectedLisenter onSelectedLisenter;

    /**
     * A type of 1 gives the date wheel; any other value takes the time-window path.
     */
    public void initWheel(Context context, final int type) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#535353"));
        cancel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(type == 1 ? "选择日期" : "选择时间");
        title.setTextColor(Color.BLACK);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FF5722"));
        confirm.setPadding(padding, padding, padding, padding);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // One array serves both wheels and the confirm step.
        final String[] values = type == 1 ? days() : times();
        final NumberPicker first = addPicker(context, wheels, values);
        final NumberPicker second;
        if (type == 1) {
            // A null second wheel marks single-wheel mode, which the confirm listener checks.
            second = null;
        } else {
            TextView separator = new TextView(context);
            separator.setText("～");
            separator.setTextColor(Color.BLACK);
            wheels.addView(separator);
            // The two wheels move independently, and the result is whatever pair they show. A
            // begin of 22:00 and an end of 08:00 gives "22:00～08:00".
            second = addPicker(context, wheels, values);
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wheel value is an index into values. In type 1, value 3 is the fourth day,
                // counting today as the first.
                String result = values[first.getValue()];
                if (second != null) {
                    result = result + "～" + values[second.getValue()];
                }
                if (onSelectedLisenter != null) {
                    onSelectedLisenter.onSelectedListener(result);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with full width and content height makes the dialog a sheet along the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Today and the following days, as "yyyy-MM-dd".
     */
    private String[] days() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Starts at the current moment. Adding to DAY_OF_MONTH carries over month and year ends,
        // so day 31 is followed by day 1 of the next month.
        Calendar calendar = Calendar.getInstance();
        String[] days = new String[DAYS];
        for (int i = 0; i < DAYS; i++) {
            days[i] = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * The times of a day from 00:00 to 23:30 in half-hour steps, as "HH:mm".
     */
    private String[] times() {
        List<String> times = new ArrayList<>();
        // Two entries per hour give 48 values: index 0 is 00:00, index 1 is 00:30 and index 47 is
        // 23:30, so index n is n × 30 minutes.
        for (int hour = 0; hour < 24; hour++) {
            times.add(String.format(Locale.getDefault(), "%02d:00", hour));
            times.add(String.format(Locale.getDefault(), "%02d:30", hour));
        }
        return times.toArray(new String[0]);
    }

    private NumberPicker addPicker(Context context, LinearLayout parent, String[] values) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // The wheel's values run from 0 to length - 1, one per entry, which is what
        // setDisplayedValues requires of the array length.
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Without wrapping, the wheel stops at its first and last entries instead of cycling from
        // 23:30 back to 00:00.
        picker.setWrapSelectorWheel(false);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public void setOnSelectedListener(OnSelectedLisenter onSelectedLisenter) {
        // This replaces any earlier listener. A dialog already open uses the new one, since it
        // reads the field only at the moment 确定 is pressed.
        this.onSelectedLisenter = onSelectedLisenter;
    }

    /**
     * Receives the chosen day or time window.
     */
    public interface OnSelectedLisenter {
        void onSelectedListener(String result);
    }
}
