package com.prilavik.opchangegou.dialog.SCDialog;

import android.content.Context;
import android.view.View;

import com.prilavik.opchangegou.ui.home.bean.NewGoodsInfoResultBean;
import com.prilavik.opchangegou.ui.shop.listener.OnAddShopListener;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePay2Listener;
import com.prilavik.opchangegou.ui.shop.listener.OnSCDDResultListener;

/**
 * The specification and quantity dialog of the goods page. setDialog opens it for a goods item;
 * what confirming does depends on the type given: 1 adds to the cart (OnAddShopListener), 2 buys
 * at once (OnPrePay2Listener, with the type as its last argument), any other type only reports
 * the choice (OnSCDDResultListener, with "picked values, quantity件", the SKU id and the
 * quantity). Ids and quantities are passed as text; the SKU id is "" for goods without SKUs.
 */
public class SCDData {
    private OnAddShopListener onAddShopListener;
    private OnPrePay2Listener onPrePayListener;
    private OnSCDDResultListener onSCDDResultListener;

    public void setDialog(Context context, final NewGoodsInfoResultBean bean, final int type) {
        String price = bean.getUnitList() != null && bean.getUnitList().size() > 0 ? bean.getUnitList().get(0).getCommodityBatchPrice() : "";
        String confirmText = type == 1 ? "加入购物车" : (type == 2 ? "立即购买" : "确定");
        new SkuDialog(bean.getSkuList()).show(context, bean.getCommodityMainPic(), bean.getCommodityName(), price, true, confirmText,
                new SkuDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String skuId, String skuText, int num, View view) {
                        String commodityId = bean.getCommodityId() + "";
                        String supplierId = bean.getCommoditySupplierId() + "";
                        if (type == 1) {
                            if (onAddShopListener != null) {
                                onAddShopListener.onAddShopListenter(commodityId, supplierId, num + "", skuId, view);
                            }
                        } else if (type == 2) {
                            if (onPrePayListener != null) {
                                onPrePayListener.onPrePayListenter(commodityId, supplierId, num + "", skuId, type);
                            }
                        } else if (onSCDDResultListener != null) {
                            String result = skuText.isEmpty() ? num + "件" : skuText + "，" + num + "件";
                            onSCDDResultListener.onSCDDResultListener(result, skuId, num + "");
                        }
                    }
                });
    }

    public void setOnAddShopListener(OnAddShopListener onAddShopListener) {
        this.onAddShopListener = onAddShopListener;
    }

    public void setOnPrePayListener(OnPrePay2Listener onPrePayListener) {
        this.onPrePayListener = onPrePayListener;
    }

    public void setOnSCDDResultListener(OnSCDDResultListener onSCDDResultListener) {
        this.onSCDDResultListener = onSCDDResultListener;
    }
}
