/*
 * Shows a quantity picker for one commodity from a NewShopNumChangeDialogBean: onCreate inflates
 * the layout, binds the views and fills them in initData, then onClick handles the +/- buttons,
 * cancel and confirm. The bean must be passed to the two-argument constructor before the dialog is
 * shown, since initData reads it directly. Confirm runs initConfirm, which checks the two edit
 * fields against the bean's minimums and, when they pass, hands both counts as text to the
 * listener set by setOnConfireListenerr. The dialog does not dismiss itself after a passing
 * confirm.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

public class NewShopNumChangeDialog extends Dialog implements View.OnClickListener {
    private NewShopNumChangeDialogBean newShopNumChangeDialogBean;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private ImageView iv_ot_minus;
    private ImageView iv_ot_add;
    private ImageView iv_om_minus;
    private ImageView iv_om_add;
    private EditText ed_ot_num;
    private EditText ed_om_num;
    private TextView tv_ot_unit;
    private TextView tv_om_unit;
    private TextView tv_data;
    private TextView tv_money;
    private TextView tv_good_name;
    private LinearLayout ll_om;

    /**
     * Null until setOnConfireListenerr is called; confirm still validates and shows the toast on
     * failure, but a passing value goes nowhere.
     */
    private OnConfireListener onConfireListener;

    public void setOnConfireListenerr(OnConfireListener onConfireListener) {
        this.onConfireListener = onConfireListener;
    }

    public NewShopNumChangeDialog(Context context) {
        super(context);
    }

    public NewShopNumChangeDialog(Context context, NewShopNumChangeDialogBean newShopNumChangeDialogBean) {
        super(context);
        this.newShopNumChangeDialogBean = newShopNumChangeDialogBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_shop_num_change_dialog);
        tv_good_name = (TextView) findViewById(R.id.tv_good_name);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_ot_unit = (TextView) findViewById(R.id.tv_ot_unit);
        tv_om_unit = (TextView) findViewById(R.id.tv_om_unit);

        iv_ot_minus = (ImageView) findViewById(R.id.iv_ot_minus);
        iv_ot_add = (ImageView) findViewById(R.id.iv_ot_add);
        iv_om_minus = (ImageView) findViewById(R.id.iv_om_minus);
        iv_om_add = (ImageView) findViewById(R.id.iv_om_add);
        ed_ot_num = (EditText) findViewById(R.id.ed_ot_num);
        ed_om_num = (EditText) findViewById(R.id.ed_om_num);

        ll_om = (LinearLayout) findViewById(R.id.ll_om);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        iv_ot_minus.setOnClickListener(this);
        iv_ot_add.setOnClickListener(this);
        iv_om_minus.setOnClickListener(this);
        iv_om_minus.setOnClickListener(this);
        iv_om_add.setOnClickListener(this);
        initData();
    }

    /**
     * The layout is chosen by omUnit alone. A non-empty unit shows the om row and joins both sides
     * with "/": otMoq "10", otUnit "pcs", omMoq "1", omUnit "box" and skuData "red" give
     * "起订量：10pcs/1box  red".
     */
    private void initData() {
        if (!TextUtils.isEmpty(newShopNumChangeDialogBean.getOmUnit())
        ) {
            ll_om.setVisibility(View.VISIBLE);
            tv_data.setText("起订量：" + newShopNumChangeDialogBean.getOtMoq() + newShopNumChangeDialogBean.getOtUnit() + "/" + newShopNumChangeDialogBean.getOmMoq() + newShopNumChangeDialogBean.getOmUnit() + "  " + newShopNumChangeDialogBean.getSkuData());
            tv_money.setText("价格：" + newShopNumChangeDialogBean.getOtMoney() + newShopNumChangeDialogBean.getOtUnit() + "/" + newShopNumChangeDialogBean.getOmMoney() + newShopNumChangeDialogBean.getOmUnit());
        } else {
            ll_om.setVisibility(View.GONE);
            tv_data.setText("起订量：" + newShopNumChangeDialogBean.getOtMoq() + newShopNumChangeDialogBean.getOtUnit() + "  " + newShopNumChangeDialogBean.getSkuData());
            tv_money.setText("价格：" + newShopNumChangeDialogBean.getOtMoney() + newShopNumChangeDialogBean.getOtUnit());
        }
        tv_good_name.setText(URLDUtils.URLDUtils(newShopNumChangeDialogBean.getGoodName()));
        // The bean's counts are copied as text; they must be whole numbers or empty for the +/-
        // buttons and confirm to parse them. The om field is filled even when its row is hidden.
        ed_ot_num.setText(newShopNumChangeDialogBean.getOtNum() + "");
        ed_om_num.setText(newShopNumChangeDialogBean.getOmNum() + "");

        tv_ot_unit.setText(newShopNumChangeDialogBean.getOtUnit());
        tv_om_unit.setText(newShopNumChangeDialogBean.getOmUnit());
    }

    @Override
    public void onClick(View v) {
        // Each +/- starts from the field's current text, so a hand-typed value is stepped from
        // rather than replaced.
        switch (v.getId()) {
            case R.id.iv_ot_minus:
                // The - buttons stop at 0. The minimum is enforced only in initConfirm.
                ed_ot_num.setText(Math.max(0, getEdOtNum() - 1) + "");
                break;
            case R.id.iv_ot_add:
                ed_ot_num.setText(getEdOtNum() + 1 + "");
                break;
            case R.id.iv_om_minus:
                ed_om_num.setText(Math.max(0, getEdOmNum() - 1) + "");
                break;
            case R.id.iv_om_add:
                ed_om_num.setText(getEdOmNum() + 1 + "");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                initConfirm();
                break;
        }
    }

    /**
     * Two rules, chosen by whether the bean's omMoq is empty. With omMoq set, both fields are
     * folded into ot terms: total = om field × multiple + ot field, minimum = omMoq × multiple +
     * otMoq. With multiple 12, otMoq 6 and omMoq 1 the minimum is 18; om 1 and ot 6 give 18 and
     * pass, om 0 and ot 17 give 17 and fail.
     */
    private void initConfirm() {
        if (!TextUtils.isEmpty(newShopNumChangeDialogBean.getOmMoq())) {
            // multiple must be numeric text whenever omMoq is set; Double.valueOf throws on null
            // or non-numeric text.
            double multiple = Double.valueOf(newShopNumChangeDialogBean.getMultiple());
            double otNum = 0;
            double omNum = 0;
            // Both minimums are parsed only when both are present; otherwise both stay 0 and only
            // the non-zero total rule below applies.
            if (!TextUtils.isEmpty(newShopNumChangeDialogBean.getOtMoq()) && !TextUtils.isEmpty(newShopNumChangeDialogBean.getOmMoq())) {
                otNum = Double.valueOf(newShopNumChangeDialogBean.getOtMoq());
                omNum = Double.valueOf(newShopNumChangeDialogBean.getOmMoq());
            }
            double otNum1 = getEdOmNum() * multiple + getEdOtNum();
            // A total of 0 is refused even when both minimums are 0, and a negative ot field is
            // refused even if the om part covers the minimum.
            if ((otNum1 >= ((omNum * multiple) + otNum)) && otNum1 != 0 && getEdOtNum() >= 0) {
                if (onConfireListener != null) {
                    // Reports the raw field values, not the folded total.
                    onConfireListener.onConfireListener("" + getEdOtNum(), "" + getEdOmNum());
                }
            } else {
                ToastUitl.showShort("不能小于起订量");
            }
        } else {
            // Only the ot field is compared with otMoq, an empty otMoq counting as 0 so that 0
            // then passes; the om count is always reported as "0".
            double otNum = 0;
            if (!TextUtils.isEmpty(newShopNumChangeDialogBean.getOtMoq())) {
                otNum = Double.valueOf(newShopNumChangeDialogBean.getOtMoq());
            }
            if (getEdOtNum() >= otNum) {
                if (onConfireListener != null) {
                    onConfireListener.onConfireListener("" + getEdOtNum(), "" + "0");
                }
            } else {
                ToastUitl.showShort("不能小于起订量");

            }
        }
    }

    /**
     * Both fields must hold whole numbers or be empty. Empty text counts as 0; Integer.valueOf
     * throws NumberFormatException on non-digit text.
     */
    private int getEdOtNum() {
        String text = ed_ot_num.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
    }

    private int getEdOmNum() {
        String text = ed_om_num.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
    }

    /**
     * Receives the ot count first and the om count second, both as decimal text.
     */
    public interface OnConfireListener {
        void onConfireListener(String s, String s1);
    }
}
