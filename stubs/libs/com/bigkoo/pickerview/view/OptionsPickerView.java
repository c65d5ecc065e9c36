// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * An options picker of up to three linked levels. show() opens a plain list dialog for the first
 * level, then one for the second level of the chosen item, then one for the third; the listener
 * gets the three chosen positions (0 for a level that has no list). Each dialog starts at the
 * position chosen last time while the levels above it are unchanged.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private int option1 = 0;
    private int option2 = 0;
    private int option3 = 0;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        showLevel(options1Items, option1, new Choice() {
            @Override
            public void chosen(final int position1) {
                List<T> level2 = itemAt(options2Items, position1);
                showLevel(level2, position1 == option1 ? option2 : 0, new Choice() {
                    @Override
                    public void chosen(final int position2) {
                        List<List<T>> cities = itemAt(options3Items, position1);
                        List<T> level3 = itemAt(cities, position2);
                        showLevel(level3, position1 == option1 && position2 == option2 ? option3 : 0, new Choice() {
                            @Override
                            public void chosen(int position3) {
                                option1 = position1;
                                option2 = position2;
                                option3 = position3;
                                if (listener != null) {
                                    listener.onOptionsSelect(position1, position2, position3, null);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private interface Choice {
        void chosen(int position);
    }

    /**
     * Opens the list dialog for one level. A level without items counts as position 0 and goes
     * straight on.
     */
    private void showLevel(List<T> items, int checked, final Choice choice) {
        if (items == null || items.isEmpty()) {
            choice.chosen(0);
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        if (checked >= labels.length) {
            checked = 0;
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        choice.chosen(which);
                    }
                })
                .create();
        dialog.show();
    }

    private static <E> E itemAt(List<E> list, int position) {
        if (list == null || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }
}
