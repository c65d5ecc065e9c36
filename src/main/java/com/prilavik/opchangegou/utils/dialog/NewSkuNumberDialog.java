/*
 * Asks for one purchase count: onCreate inflates the layout and wires cancel and confirm, and
 * confirm passes the entered number to the listener only when it parses as a positive int;
 * otherwise it shows a toast asking for a quantity. The dialog stays open after a passing confirm,
 * so the caller decides when to dismiss it.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.prilavik.opchangegou.R;

//修改型号对应购买数量的Dialog
public class NewSkuNumberDialog extends Dialog implements View.OnClickListener {
    private EditText edNumber;
    /**
     * Kept for the toasts; it is the same context handed to Dialog.
     */
    private Context context;
    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public NewSkuNumberDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_number_dialog);
        edNumber = (EditText) findViewById(R.id.ed_number);
        Button btCancel = (Button) findViewById(R.id.bt_cancel);
        Button btConfirm = (Button) findViewById(R.id.bt_confirm);
        btCancel.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;

            case R.id.bt_confirm:
                // Empty text is rejected before parsing; text that is not a plain int, including
                // values past the int range, throws and is caught below.
                if (!edNumber.getText().toString().isEmpty()) {
                    int number;
                    try {
                        number = Integer.valueOf(edNumber.getText().toString());
                    } catch (NumberFormatException e) {
                        // Treated like zero so the same prompt is shown.
                        number = 0;
                    }
                    // Zero and negatives such as "-3" fail here and get the same toast as empty
                    // text.
                    if (number > 0) {
                        if (onConfirmListener != null) {
                            // Without a listener, a valid number is accepted and nothing happens.
                            onConfirmListener.onConfirmListener(number);
                        }
                    } else {
                        Toast.makeText(context, "请输入购买数量", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "请输入购买数量", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirmListener(int number);
    }
}
