/*
 * Callback interface whose one method passes skuId, commodityId, spuId, otNum, omNum,
 * commodityName, item and isEditor.
 */
package com.prilavik.opchangegou.ui.classification.listener;

/**
 * 编辑监听
 */
public interface OnEditorListener {
    void onEditorListener(String skuId, String commodityId, String spuId, String otNum,String omNum,String commodityName, int item, int isEditor);
}
