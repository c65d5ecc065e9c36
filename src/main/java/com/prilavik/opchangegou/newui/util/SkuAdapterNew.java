/*
 * Builds every row from skuAllAttrList of the first SKU only, so the list must hold at least one
 * SKU, or getItemCount fails. Each row's labels are inflated once into its BaseFlowLayout. All
 * listeners of a row share that row's label array, which lets one tap reset the others. Selections
 * are never stored in the adapter; they leave only as messages to the handler passed in.
 */
package com.prilavik.opchangegou.newui.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.dialog.SCDialog.BaseFlowLayout;

import java.util.List;

/**
 * The SKU options of NewShopAddDialogNew: one row per attribute of the first SKU (its name, then
 * its values as labels). The first value of each row starts highlighted. Tapping a value
 * highlights it, resets the other values of its row and sends the handler a message with what
 * 291 and the keys type ("name :"), type_name (the value) and type_url.
 */
public class SkuAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The receiver tells these messages apart by comparing msg.what with this value.
     */
    private static final int SWITCH_PAGE = 291;
    /**
     * Only element 0 is read; its skuAllAttrList must be non-null.
     */
    private final List<DialogSkuBeanNew.SkuListBean> skuListBeanList;
    private final Activity activity;
    /**
     * Messages are queued to this handler and handled later on its looper's thread, not inside the
     * click.
     */
    private final Handler mHandler;

    public SkuAdapterNew(List<DialogSkuBeanNew.SkuListBean> skuListBeanList, Activity activity, Handler mHandler) {
        this.skuListBeanList = skuListBeanList;
        this.activity = activity;
        this.mHandler = mHandler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, because RecyclerView adds
        // the row itself.
        return new ContentViewHolder(LayoutInflater.from(activity).inflate(R.layout.emp_dialog_item,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // An attribute named "Size" gives "Size :". The same string goes into each message as
        // type.
        final String type = skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrName() + " :";
        ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
        contentViewHolder.type_txt.setText(type);
        contentViewHolder.type_txt.setTextColor(Color.parseColor("#a1a1a1"));
        List<String> lables = skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList();

        // A holder rebound to the same attribute keeps the labels it already has, and with them the chosen value.
        if (!Integer.valueOf(i).equals(contentViewHolder.mFlowLayout.getTag(R.id.news_top_title_base_flowlayout))) {
            // Reached for a new holder (no tag yet, which never equals i) or one recycled from
            // another position. Its old labels are dropped and it is tagged with this position.
            contentViewHolder.mFlowLayout.removeAllViews();
            contentViewHolder.mFlowLayout.setTag(R.id.news_top_title_base_flowlayout, i);
        }
        // Labels are built only into an empty layout, so rebinding at the same position neither
        // duplicates them nor resets the highlight.
        if (contentViewHolder.mFlowLayout.getChildCount() == 0) {
            // Both arrays are sized to this attribute's value count and shared by every listener
            // of the row.
            final String[] type_url = new String[lables.size()];
            final TextView[] textViews = new TextView[lables.size()];
            for (int k = 0; k < lables.size(); k++) {
                textViews[k] = (TextView) LayoutInflater.from(activity).inflate(R.layout.news_top_title_search_,
                        contentViewHolder.mFlowLayout, false);
                // The first value is highlighted without any message, so the handler hears of a
                // value only after a tap.
                if (k == 0) {
                    textViews[k].setBackgroundResource(R.drawable.news_top_title_search_label_bg);
                    textViews[k].setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    textViews[k].setBackgroundResource(R.drawable.news_top_title_search_bg);
                    textViews[k].setTextColor(Color.parseColor("#535353"));
                }
                textViews[k].setText(lables.get(k));
                contentViewHolder.mFlowLayout.addView(textViews[k]);
            }
            // Each label gets its own listener, but all of them point at the same arrays of this
            // row.
            for (TextView textView : textViews) {
                textView.setOnClickListener(new LableClickListener(type, type_url, textViews));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per attribute. An empty SKU list throws here.
        return skuListBeanList.get(0).getSkuAllAttrList().size();
    }

    /**
     * Highlights the tapped value of one attribute row and reports it to the handler.
     */
    class LableClickListener implements View.OnClickListener {
        private final String type;
        private final String[] type_url;
        private final TextView[] textViews;

        LableClickListener(String type, String[] type_url, TextView[] textViews) {
            this.type = type;
            this.type_url = type_url;
            this.textViews = textViews;
        }

        @Override
        public void onClick(View view) {
            // The tapped label is highlighted and reported, and every other label of the row is
            // reset. Tapping the label that is already highlighted sends the message again.
            for (int i = 0; i < textViews.length; i++) {
                if (textViews[i] == view) {
                    textViews[i].setBackgroundResource(R.drawable.news_top_title_search_label_bg);
                    textViews[i].setTextColor(Color.parseColor("#FFFFFF"));
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    // The value is read back from the label's text rather than from the data list.
                    bundle.putString("type_name", textViews[i].getText().toString());
                    bundle.putString("type_url", type_url[i]);
                    message.setData(bundle);
                    message.what = SWITCH_PAGE;
                    mHandler.sendMessage(message);
                } else {
                    textViews[i].setBackgroundResource(R.drawable.news_top_title_search_bg);
                    textViews[i].setTextColor(Color.parseColor("#535353"));
                }
            }
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private final TextView type_txt;
        /**
         * Tagged under its own view id with the position whose labels it holds.
         */
        private final BaseFlowLayout mFlowLayout;

        ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            type_txt = itemView.findViewById(R.id.type_txt);
            mFlowLayout = itemView.findViewById(R.id.news_top_title_base_flowlayout);
        }
    }
}
