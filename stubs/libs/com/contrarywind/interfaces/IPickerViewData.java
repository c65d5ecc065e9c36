// Stand-in for the WheelView library that Android-PickerView (com.bigkoo.pickerview) uses: only the members this app calls.
package com.contrarywind.interfaces;

/**
 * An item of a picker list that supplies its own display text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
