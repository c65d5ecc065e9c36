/*
 * Callback interface whose one method receives an int id.
 */
package com.prilavik.opchangegou.ui.classification.listener;

/**
 * 条目监听
 */
public interface OnItemListener {
    void onItemListener(int id);
}
