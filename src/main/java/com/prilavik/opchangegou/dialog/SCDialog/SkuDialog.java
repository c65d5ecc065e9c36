/*
 * Builds the SKU picker in code each time show is called, with no layout file. The constructor
 * seeds types, values and skuId from the first SKU. show lays out the views and, when there are
 * SKUs, a Handler that SkuAdapter messages on each pick. The Handler rewrites one entry of values,
 * searches for a matching SKU and refreshes the price and selection texts. The confirm click reads
 * the quantity through readNum and calls the listener after dismissing. values and skuId live on
 * the instance, so a second show on the same object starts from the last picks.
 */
package com.prilavik.opchangegou.dialog.SCDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavik.opchangegou.utils.dialog.DialogSkuBean;
import com.prilavik.opchangegou.utils.dialog.SkuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom dialog behind SCDData and NewSkuNumDialog: the goods' picture, name and price, one
 * row of values per specification (SkuAdapter), optionally a quantity with - and + buttons, and a
 * confirm button. Each specification starts on its first value, as the first SKU has it; after a
 * pick the first SKU holding all picked values gives the price and the SKU id, and confirm does
 * nothing while no SKU holds them. Confirming hands the SKU id ("" for goods without SKUs), the
 * picked values and the quantity to the listener and closes the dialog.
 */
class SkuDialog {
    // What SkuAdapter's messages carry.
    private static final int SELECT = 0x123;

    /**
     * Called once per accepted confirm, after the dialog is dismissed; view is the tapped confirm
     * button.
     */
    interface OnConfirmListener {
        void onConfirm(String skuId, String skuText, int num, View view);
    }

    private final List<DialogSkuBean.SkuListBean> skuList;
    // "name :" of every specification and the value picked for it, in the same order.
    private final List<String> types = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private String skuId = "";
    private int num = 1;

    /**
     * The first SKU's attribute list fixes the order and count of types and values, and each
     * attribute's first value is its starting pick. A null or empty list leaves both lists empty
     * and skuId "". Every value list must hold at least one entry, since get(0) takes the starting
     * pick.
     */
    SkuDialog(List<DialogSkuBean.SkuListBean> skuList) {
        this.skuList = skuList;
        if (skuList != null && skuList.size() > 0) {
            for (DialogSkuBean.SkuListBean.SkuAllAttrListBean attr : skuList.get(0).getSkuAllAttrList()) {
                types.add(attr.getSkuAttrName() + " :");
                values.add(attr.getSkuAttrValueList().get(0));
            }
            // skuId starts as the first SKU's id, so confirming without any pick sends that SKU.
            skuId = skuList.get(0).getSkuId() + "";
        }
    }

    /**
     * The picked values joined by spaces, e.g. "红 L".
     */
    private String skuText() {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            // A space goes before every value but the first, so one value gives no separator and
            // no values give "".
            if (text.length() > 0) {
                text.append(" ");
            }
            text.append(value);
        }
        return text.toString();
    }

    /**
     * The price of the picked SKU, or price when the goods have no SKUs.
     */
    private String skuPrice(String price) {
        if (skuList != null) {
            for (DialogSkuBean.SkuListBean sku : skuList) {
                // Ids are compared as text because skuId holds the id as a String; when no SKU id
                // equals skuId, as after a pick that matched nothing, the price passed in is
                // shown.
                if ((sku.getSkuId() + "").equals(skuId)) {
                    return sku.getSkuPrice();
                }
            }
        }
        return price;
    }

    void show(Context context, String picUrl, String name, final String price, boolean withNum, String confirmText,
              final OnConfirmListener listener) {
        final android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 15 dp in pixels; the picture (80 dp) and the quantity field (60 dp) are sized the same
        // way, e.g. density 2 gives 30, 160 and 120 px.
        int padding = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout head = new LinearLayout(context);
        head.setOrientation(LinearLayout.HORIZONTAL);
        ImageView pic = new ImageView(context);
        pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head.addView(pic, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));
        Glide.with(context).load(picUrl).into(pic);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView tvName = new TextView(context);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvName.setText(name);
        texts.addView(tvName);
        final TextView tvPrice = new TextView(context);
        tvPrice.setTextColor(Color.parseColor("#FF5722"));
        tvPrice.setText("￥" + skuPrice(price));
        texts.addView(tvPrice);
        final TextView tvSku = new TextView(context);
        tvSku.setTextColor(Color.parseColor("#a1a1a1"));
        tvSku.setText("已选：" + skuText());
        texts.addView(tvSku);
        // Width 0 with weight 1 lets the text column take all the width left beside the picture.
        head.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(head);

        // Without SKUs no list or Handler is made, so values stays empty and the selection line
        // shows "已选：" with nothing after it.
        if (skuList != null && skuList.size() > 0) {
            @SuppressLint("HandlerLeak") Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what != SELECT) {
                        return;
                    }
                    // The message's type must equal an entry of types exactly, the name plus " :",
                    // for indexOf to find the position to overwrite.
                    int index = types.indexOf(msg.getData().getString("type"));
                    values.set(index, msg.getData().getString("type_name"));
                    // The search restarts from "", and the first SKU whose values contain every
                    // picked value wins. E.g. picks 红 and L match a SKU holding 红 and L, while
                    // picks with no such SKU leave skuId "" and confirm is ignored until another
                    // pick.
                    skuId = "";
                    for (DialogSkuBean.SkuListBean sku : skuList) {
                        List<String> skuValues = new ArrayList<>();
                        for (DialogSkuBean.SkuListBean.SkuAttrListBean attr : sku.getSkuAttrList()) {
                            skuValues.add(attr.getSkuValue());
                        }
                        if (skuValues.containsAll(values)) {
                            skuId = sku.getSkuId() + "";
                            break;
                        }
                    }
                    tvPrice.setText("￥" + skuPrice(price));
                    tvSku.setText("已选：" + skuText());
                }
            };
            RecyclerView recycler = new RecyclerView(context);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setNestedScrollingEnabled(false);
            recycler.setAdapter(new SkuAdapter(skuList, context, handler));
            root.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The field is made even when withNum is false, so confirm always has a field to read;
        // left off screen it holds no text, and readNum gives 1.
        final EditText etNum = new EditText(context);
        if (withNum) {
            LinearLayout numRow = new LinearLayout(context);
            numRow.setOrientation(LinearLayout.HORIZONTAL);
            numRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(context);
            label.setText("购买数量");
            label.setTextColor(Color.parseColor("#333333"));
            numRow.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView minus = new TextView(context);
            minus.setText(" - ");
            minus.setTextSize(20);
            numRow.addView(minus);
            etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
            etNum.setGravity(Gravity.CENTER);
            etNum.setText(num + "");
            numRow.addView(etNum, new LinearLayout.LayoutParams((int) (60 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView plus = new TextView(context);
            plus.setText(" + ");
            plus.setTextSize(20);
            numRow.addView(plus);
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity never goes below 1.
                    etNum.setText(Math.max(1, readNum(etNum) - 1) + "");
                }
            });
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // readNum turns empty or bad text into 1 first, so + on an empty field gives
                    // 2.
                    etNum.setText((readNum(etNum) + 1) + "");
                }
            });
            root.addView(numRow);
        }

        TextView confirm = new TextView(context);
        confirm.setText(confirmText);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#FF5722"));
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks confirm only when SKUs exist and the last pick matched none; goods
                // without SKUs confirm with skuId "".
                if (skuList != null && skuList.size() > 0 && skuId.isEmpty()) {
                    return;
                }
                // The quantity is read at confirm time, so text typed without pressing - or +
                // counts, with readNum's floor of 1.
                num = readNum(etNum);
                dialog.dismiss();
                listener.onConfirm(skuId, skuText(), num, v);
            }
        });
        LinearLayout.LayoutParams confirmLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmLp.topMargin = padding;
        root.addView(confirm, confirmLp);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width stretches the dialog across the foot of the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * The quantity typed, or 1 when the field is empty or holds no number above 0.
     */
    private int readNum(EditText etNum) {
        try {
            // Integer.parseInt throws NumberFormatException on empty text, non-digits or a value
            // beyond int range, all of which give 1; a typed 0 is raised to 1 by max.
            return Math.max(1, Integer.parseInt(etNum.getText().toString()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
