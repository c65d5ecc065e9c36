/*
 * Callback interface whose one method receives the int item value.
 */
package com.prilavik.opchangegou.ui.classification.listener;

/**
 * 条目选中状态监听
 */
public interface OnItemCheckedListener {
    void onItemChecked(int item);
}
