/*
 * Shows one row per attribute of the first SKU entry, each row holding the attribute name and a
 * flow layout of clickable value chips. Binding builds a row's chips once per holder and position,
 * with the first chip highlighted and no message sent. Every chip in a row carries the row's whole
 * chip array as its tag, so the shared click listener can find its siblings. A click highlights
 * only the clicked chip and posts a message with the row header and chosen value to the Handler
 * given at construction.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.content.Context;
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

public class SkuAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Only the entry at index 0 is read; its attribute list sets both the row count and each row's
     * content.
     */
    private List<DialogSkuBean.SkuListBean> skuListBeanList;
    /**
     * Holds the value list of whichever attribute was bound last; each bind overwrites it before
     * building chips.
     */
    private List<String> lables;
    private Handler mHandler;
    private Bundle bundle;
    /**
     * Sent as Message.what on every chip click so the receiving Handler can recognize a selection.
     */
    private int SELCT_SUCCESS = 0x123;

    public SkuAdapter(List<DialogSkuBean.SkuListBean> skuListBeanList, Context context, Handler mHandler) {
        this.skuListBeanList = skuListBeanList;
        this.context = context;
        this.mHandler = mHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.emp_dialog_item,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // With a null or empty list the row is left unbound.
        if (skuListBeanList != null && skuListBeanList.size() > 0) {
            // An attribute named "Color" gives the header "Color :", which is also what a click on
            // this row reports as type.
            final String type = skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrName()+" :";
            ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
            contentViewHolder.type_txt.setText(type);
            contentViewHolder.type_txt.setTextColor(Color.parseColor("#a1a1a1"));
            lables = skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList();

            // A holder rebound to the same attribute keeps its labels and highlight; one rebound
            // to another attribute gets that attribute's labels.
            if (!Integer.valueOf(i).equals(contentViewHolder.mFlowLayout.getTag(R.id.news_top_title_base_flowlayout))) {
                contentViewHolder.mFlowLayout.removeAllViews();
                contentViewHolder.mFlowLayout.setTag(R.id.news_top_title_base_flowlayout, i);
            }
            // Chips are built only for a fresh holder or one just cleared above, so scrolling back
            // does not add a second set.
            if (contentViewHolder.mFlowLayout.getChildCount() == 0) {
                final String[] type_url = new String[lables.size()];
                final TextView[] textViews = new TextView[lables.size()];
                for (int k = 0; k < lables.size(); k++) {
                    textViews[k] = (TextView) LayoutInflater.from(context).inflate(R.layout.news_top_title_search_,
                            contentViewHolder.mFlowLayout, false);

                    // The first value starts highlighted, but nothing reaches the Handler until a
                    // chip is clicked.
                    if (k==0) {
                        textViews[k].setBackgroundResource(R.drawable.news_top_title_search_label_bg);
                        textViews[k].setTextColor(Color.parseColor("#FFFFFF"));
                    } else{
                        textViews[k].setBackgroundResource(R.drawable.news_top_title_search_bg);
                        textViews[k].setTextColor(Color.parseColor("#535353"));
                    }


                    textViews[k].setText(lables.get(k));
                    textViews[k].setTag(k);

                    contentViewHolder.mFlowLayout.addView(textViews[k]);
                }
                // A second pass is needed because the array is only complete after every chip is
                // inflated; each chip then gets that same array and its own listener carrying this
                // row's header.
                for (int k = 0; k < textViews.length; k++) {
                    textViews[k].setTag(textViews);
                    textViews[k].setOnClickListener(new LableClickListener(type,type_url));
                }
            }

        }
    }






    @Override
    public int getItemCount() {
        // One row per attribute of the first entry in the list.
        return skuListBeanList.get(0).getSkuAllAttrList().size();
    }


    class LableClickListener implements View.OnClickListener {
        private String type;
        private String[] type_url;

        public LableClickListener(String type, String[] type_url) {
            this.type = type;
            this.type_url = type_url;
        }

        @Override
        public void onClick(View view) {
            // The tag is this row's chip array set during binding, and the clicked view is matched
            // by View's default identity equality.
            TextView[] tag = (TextView[]) view.getTag();
            TextView textView = (TextView) view;
            for (int i = 0; i < tag.length; i++) {
                if (textView.equals(tag[i])) {
                    tag[i].setBackgroundResource(R.drawable.news_top_title_search_label_bg);
                    tag[i].setTextColor(Color.parseColor("#FFFFFF"));
                    // A new Message and Bundle are built per click; for example, clicking the
                    // third chip "Red" in row "Color :" sends type "Color :", type_name "Red" and
                    // type_url taken from index 2.
                    Message message = new Message();
                    bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("type_name", textView.getText().toString());
                    bundle.putString("type_url", type_url[i]);
                    message.setData(bundle);
                    message.what = SELCT_SUCCESS;
                    mHandler.sendMessage(message);
                } else {
                    tag[i].setBackgroundResource(R.drawable.news_top_title_search_bg);
                    tag[i].setTextColor(Color.parseColor("#535353"));
                }
            }
        }
    }


    /**
     * Caches the header text view and flow layout of one inflated emp_dialog_item row.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView type_txt;
        private BaseFlowLayout mFlowLayout;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            type_txt = (TextView) itemView.findViewById(R.id.type_txt);
            mFlowLayout = (BaseFlowLayout) itemView.findViewById(R.id.news_top_title_base_flowlayout);
        }
    }

}
