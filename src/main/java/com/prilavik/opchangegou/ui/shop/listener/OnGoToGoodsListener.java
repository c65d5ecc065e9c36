/*
 * One callback reporting two int positions, parentPosition and po, to its implementer.
 */
package com.prilavik.opchangegou.ui.shop.listener;

public interface OnGoToGoodsListener {
    //具体店铺跳转到商品详情
    void onGoToGoodsListener(int parentPosition, int po);
}
