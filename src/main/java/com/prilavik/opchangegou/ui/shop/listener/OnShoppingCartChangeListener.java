package com.prilavik.opchangegou.ui.shop.listener;

/**
 * Implementers must handle both data refresh and selection changes; neither method has a default
 * body.
 */
public interface OnShoppingCartChangeListener {

    /**
     * 刷新数据中心
     * @param commodityId 商品id
     * @param skuid sku
     */
    public void onDataChange(String commodityId, String skuid);

    /**
     * 刷新价格选择状态
     *
     * @param isChecked 同一个仓库下是否全都为选中状态
     */
    public void onSelectItem(boolean isChecked);
}
