package com.prilavik.opchangegou.ui.home.listener;

import android.view.View;

/**
 * Told when a goods row asks to change its cart count: goods id, supplier id, the count, the unit,
 * the view that shows the count and what kind of change it is.
 */
public interface OnAddShopTwoListener {
    void onAddShopListenter(String id, String supplierId, String num, String unit, View view, String type);
}
