package com.prilavik.opchangegou.dialog.SCDialog;

import android.app.Activity;
import android.view.View;

import com.prilavik.opchangegou.ui.classification.bean.NewRecommendResultBean;
import com.prilavik.opchangegou.ui.shop.listener.OnPrePayListener;

/**
 * The specification dialog of a recommended goods item. setDialog opens it; confirming hands the
 * goods' supplier id, its id, the picked SKU id ("" for goods without SKUs) and the type given to
 * setDialog, all as text, to the OnPrePayListener.
 */
public class NewSkuNumDialog {
    private OnPrePayListener onPrePayListener;

    public void setDialog(Activity activity, final NewRecommendResultBean bean, final int type) {
        String price = bean.getUnitList() != null && bean.getUnitList().size() > 0 ? bean.getUnitList().get(0).getCommodityBatchPrice() : "";
        new SkuDialog(bean.getSkuList()).show(activity, bean.getCommodityMainPic(), bean.getCommodityName(), price, false, "确定",
                new SkuDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String skuId, String skuText, int num, View view) {
                        if (onPrePayListener != null) {
                            onPrePayListener.onPrePayListenter(bean.getCommoditySupplierId() + "", bean.getCommodityId() + "", skuId, type + "");
                        }
                    }
                });
    }

    public void setOnPrePayListener(OnPrePayListener onPrePayListener) {
        this.onPrePayListener = onPrePayListener;
    }
}
