/*
 * Shows a titled vertical list of RecyclerAdapterBean rows through a RecyclerDialogAdapter and
 * reports the position of a tapped content row to its OnConfirmListener. The title is written into
 * the view once in onCreate, so setDialogTitle must be called before the dialog is first shown.
 * The dialog stays open after a tap.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.listener.OnItemListener;

import java.util.List;

public class RecyclerDialog extends Dialog {
    private TextView tv_title;
    private String title;
    private Context context;
    private OnConfirmListener onConfirmListener;
    private RecyclerView recycler;
    private List<RecyclerAdapterBean> list;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public RecyclerDialog(Context context, List<RecyclerAdapterBean> list) {
        super(context);
        this.context = context;
        // The list is handed to the adapter in onCreate, and setList keeps this same reference
        // rather than a copy.
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reycler_dialog);
        tv_title = (TextView) findViewById(R.id.title);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        RecyclerDialogAdapter adapter = new RecyclerDialogAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);

        tv_title.setText(title);
        // The anonymous listener reads onConfirmListener at tap time, so a listener set after
        // onCreate still receives taps.
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onItemListener(int position) {
                if (onConfirmListener != null){
                    onConfirmListener.onConfirmListener(position);
                }
            }
        });
        // Set after the adapter is attached; setList calls notifyDataSetChanged so the rows are
        // bound then.
        adapter.setList(list);
    }

    public interface OnConfirmListener {
        void onConfirmListener(int position);
    }
}
