/*
 * Shows a dialog pinned to the bottom of the screen where the user picks how many of a product to
 * buy in two units, om and ot, sometimes after choosing an SKU, and reports the result through
 * OnConfireListener. onCreate inflates the layout, sizes the window to full width, binds the
 * views, then runs initData to fill names, prices, minimum-order and inventory text from
 * NewShopAddDialogBeanNew. When an SKU list was given, it then runs initSku. SKU picks arrive as
 * Handler messages from SkuAdapterNew, and the handler rewrites the shared JSONArray of picks and
 * the skuid field. The confirm button checks skuid before it validates the entered counts against
 * the minimums.
 */
package com.prilavik.opchangegou.newui.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilavik.opchangegou.R;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewShopAddDialogNew extends Dialog {
    /**
     * Receives the trimmed om text, the trimmed ot text and skuid once confirm passes validation;
     * while it is null, a valid confirm does nothing visible.
     */
    private OnConfireListener onConfireListenerr;
    /**
     * Step buttons for the ot and om quantity fields; each one adds one to or subtracts one from
     * the matching EditText.
     */
    private ImageView iv_ot_minus, iv_ot_add, iv_om_minus, iv_om_add;
    // 商品名称、价格、起订量等文本
    private TextView tv_commodity_name, tv_data_ratio, tv_data_money, tv_om_data, tv_ot_data, tv_ot_price, tv_om_price, tv_quantity, tv_money;
    // 箱、袋 价格单位
    private TextView tv_om_price_unit, tv_ot_price_unit;
    // 定义订购量
    private EditText ed_ot_num, ed_om_num;
    // 定义定义规格改变TextView
    private TextView tv_change_sku;
    // 定义规格价格
    private TextView tv_sku_money;
    // 定义查看规格阴影
    private View view_line;
    // 定义Sku选项的RecyclerView
    private RecyclerView sku_recycler;
    // 选择了几个，规格ID
    private String string, skuid;
    // 定义布局
    private LinearLayout ll_ot_price, ll_om_price, ll_om_money, ll_om_unit, ot_all, ll_om;
    //定义库存
    private TextView tv_inventory;

    // 上下文
    private Context context;
    /**
     * Set only by the SKU constructor, and handed to SkuAdapterNew in initSku.
     */
    private Activity activity;
    // 箱袋数据bean
    private NewShopAddDialogBeanNew newShopAddDialogBean;
    // 商品规格数据
    private List<DialogSkuBeanNew.SkuListBean> skuListBeanList;
    // 页面初始布局
    private int layoutResID;
    // 是否选择好sku
    private boolean isboolean;
    /**
     * 0 means a fresh add driven by the bean's default flags. Any other value means editing
     * existing counts, which relabels the headings and prefills the fields from the stored counts;
     * only the value 1 switches the minimum-order text to the count-based branch.
     */
    private int type = 0;

    public NewShopAddDialogNew(@NonNull Context context) {
        super(context);
    }

    /**
     * Used when the product has SKUs: type stays 0 and skuListBeanList drives initSku.
     */
    public NewShopAddDialogNew(@NonNull Context context, Activity activity, NewShopAddDialogBeanNew newShopAddDialogBean, List<DialogSkuBeanNew.SkuListBean> skuListBeanList) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.newShopAddDialogBean = newShopAddDialogBean;
        this.skuListBeanList = skuListBeanList;
    }

    /**
     * Used without SKUs, so skuListBeanList stays null and the confirm button never waits for a
     * skuid.
     */
    public NewShopAddDialogNew(@NonNull Context context, NewShopAddDialogBeanNew newShopAddDialogBean, int type) {
        super(context);
        this.context = context;
        this.newShopAddDialogBean = newShopAddDialogBean;
        this.type = type;
    }

    /**
     * The listener is read when confirm is clicked, so it can be set before or after the dialog is
     * shown.
     */
    public void setOnConfireListenerr(OnConfireListener onConfireListenerr) {
        this.onConfireListenerr = onConfireListenerr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置对话框的窗口背景为透明色
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置对话框的布局视图
        setContentView(R.layout.new_shop_add_dialog_new);
        // 调整对话框位置
        Window dialogWindow = this.getWindow();
        // 底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 宽度铺满
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 高度随内容进行设置
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 设置生效
        dialogWindow.setAttributes(p);
        // A non-zero type replaces both unit headings with the change-quantity text.
        if (type != 0) {
            TextView ot_ts = (TextView) findViewById(R.id.ot_ts);
            TextView om_ts = (TextView) findViewById(R.id.om_ts);
            ot_ts.setText("修改购买数量");
            om_ts.setText("修改购买数量");
        }
        iv_ot_minus = (ImageView) findViewById(R.id.iv_ot_minus);
        iv_ot_add = (ImageView) findViewById(R.id.iv_ot_add);
        iv_om_minus = (ImageView) findViewById(R.id.iv_om_minus);
        iv_om_add = (ImageView) findViewById(R.id.iv_om_add);
        TextView tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        ll_om = (LinearLayout) findViewById(R.id.ll_om);

        tv_commodity_name = (TextView) findViewById(R.id.tv_commodity_name);
        tv_data_money = (TextView) findViewById(R.id.tv_data_money);
        tv_data_ratio = (TextView) findViewById(R.id.tv_data_ratio);
        tv_om_data = (TextView) findViewById(R.id.tv_om_data);
        tv_ot_data = (TextView) findViewById(R.id.tv_ot_data);
        ll_ot_price = (LinearLayout) findViewById(R.id.ll_ot_price);
        ll_om_price = (LinearLayout) findViewById(R.id.ll_om_price);
        tv_ot_price = (TextView) findViewById(R.id.tv_ot_price);
        tv_om_price = (TextView) findViewById(R.id.tv_om_price);
        tv_om_price_unit = (TextView) findViewById(R.id.tv_om_price_unit);
        tv_ot_price_unit = (TextView) findViewById(R.id.tv_ot_price_unit);
        tv_quantity = (TextView) findViewById(R.id.tv_quantity);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_inventory = (TextView) findViewById(R.id.tv_inventory);

        ImageView iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        ImageView iv_image = (ImageView) findViewById(R.id.iv_image);

        ed_ot_num = (EditText) findViewById(R.id.ed_ot_num);
        ed_om_num = (EditText) findViewById(R.id.ed_om_num);

        tv_change_sku = (TextView) findViewById(R.id.tv_change_sku);
        tv_sku_money = (TextView) findViewById(R.id.tv_sku_money);
        view_line = (View) findViewById(R.id.view_line);
        sku_recycler = findViewById(R.id.sku_recycler);
        ll_om_money = (LinearLayout) findViewById(R.id.ll_om_money);
        ot_all = findViewById(R.id.ot_all);
        ll_om_unit = findViewById(R.id.ll_om_unit);
        // 加载商品图片到控件
        if (newShopAddDialogBean.getPic() != null) {
            // When the picture is null, iv_image keeps whatever the layout gives it; otherwise
            // Glide caches the image on disk with its automatic strategy.
            Glide.with(context).load(newShopAddDialogBean.getPic())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(iv_image);
        }

        // 调用数据初始化
        initData();
        // initData runs first because initSku overrides some of its choices: it hides ll_ot_price
        // and tv_inventory and shows tv_money and view_line. Both branches hide tv_change_sku.
        if (skuListBeanList != null && skuListBeanList.size() > 0) {
            ll_om.setVisibility(View.VISIBLE);
            tv_change_sku.setVisibility(View.GONE);
            tv_sku_money.setVisibility(View.GONE);
            initSku();
        } else {
            tv_change_sku.setVisibility(View.GONE);
        }

        // 取消按钮
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 袋 减少
        iv_ot_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives 0 without a decrement, so pressing minus on an empty field
                // shows 0; otherwise the value drops by one, so 0 becomes -1. Text that is not an
                // integer, such as 1.5, makes parseInt throw NumberFormatException.
                int otNum = 0;
                if (!ed_ot_num.getText().toString().trim().equals("")) {
                    otNum = Integer.parseInt(ed_ot_num.getText().toString().trim());
                    --otNum;
                }
                ed_ot_num.setText(otNum + "");
            }
        });
        // 袋 增加
        iv_ot_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with minus, an empty field becomes 0 rather than 1, and a field holding 3
                // becomes 4.
                int otNum = 0;
                if (!ed_ot_num.getText().toString().trim().equals("")) {
                    otNum = Integer.parseInt(ed_ot_num.getText().toString().trim());
                    ++otNum;
                }
                ed_ot_num.setText(otNum + "");
            }
        });
        // 箱 减少
        iv_om_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stepping rule as the ot minus button, applied to the om field.
                int omNum = 0;
                if (!ed_om_num.getText().toString().trim().equals("")) {
                    omNum = Integer.parseInt(ed_om_num.getText().toString().trim());
                    --omNum;
                }
                ed_om_num.setText(omNum + "");
            }
        });
        // 箱 增加
        iv_om_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stepping rule as the ot add button, applied to the om field.
                int omNum = 0;
                if (!ed_om_num.getText().toString().trim().equals("")) {
                    omNum = Integer.parseInt(ed_om_num.getText().toString().trim());
                    ++omNum;
                }
                ed_om_num.setText(omNum + "");
            }
        });

        // 确定按钮
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.loge("skuid=" + skuid);
                // When the product has SKUs but the current picks match none of them, skuid is
                // empty or unset and the click returns without any message.
                if (skuListBeanList != null && skuListBeanList.size() > 0 && TextUtils.isEmpty(skuid)) {
                    return;
                }
                // Counts are parsed as doubles here, so 1.5 is accepted, while the step buttons
                // use parseInt.
                double omNum = 0;
                double otNum = 0;
                double oq = 0;
                double oo = 0;
                // A non-empty om name selects the two-unit check; otherwise only the ot count is
                // validated.
                if (!TextUtils.isEmpty(newShopAddDialogBean.getOmName())) {
                    if (!ed_om_num.getText().toString().trim().equals("")) {
                        omNum = (double) Double.parseDouble(ed_om_num.getText().toString().trim());
                    }
                    // 袋不为空则判断
                    if (!ed_ot_num.getText().toString().trim().equals("")) {
                        otNum = (double) Double.parseDouble(ed_ot_num.getText().toString().trim());
                    }

                    // At least one unit must be positive; if both fields are empty or zero, the
                    // below-zero toast shows.
                    if (otNum <= 0 && omNum <= 0) {
                        ToastUitl.showShort("购买量不能小于0");
                        return;
                    }
                    // The minimums come from the bean as strings, and parseDouble throws if either
                    // one is empty or not numeric. In the test below, a zero minimum counts as 1.
                    oq = Double.parseDouble(newShopAddDialogBean.getOmq());
                    oo = Double.parseDouble(newShopAddDialogBean.getOtq());

                    // Passes when any of four counts reaches its minimum: the bean's stored om or
                    // ot count, or the entered one. Example: omq 0, otq 5, nothing stored, entered
                    // om 0 and ot 3 gives 0>=1 false and 3>=5 false, so the minimum toast shows;
                    // entering ot 5 passes. A stored count at or above its minimum lets any
                    // positive entry through.
                    if (newShopAddDialogBean.getOmNum() >= (oq == 0 ? 1 : oq) ||
                            omNum >= (oq == 0 ? 1 : oq) ||
                            newShopAddDialogBean.getOtNum() >= (oo == 0 ? 1 : oo) ||
                            otNum >= (oo == 0 ? 1 : oo)) {
                        if (onConfireListenerr != null) {
                            // Passes the trimmed text, not the parsed numbers, so an empty field
                            // arrives as an empty string.
                            onConfireListenerr.onConfireListener(ed_om_num.getText().toString().trim(),
                                    ed_ot_num.getText().toString().trim(), skuid);
                        }
                    } else {
                        ToastUitl.showShort("不能小于起订量");
                    }
                } else {

                    // 无箱只有袋的情况
                    // 判断袋不为空则
                    if (!ed_ot_num.getText().toString().trim().equals("")) {
                        // With no om unit, only the ot field matters; the om field's text is still
                        // forwarded as it stands.
                        otNum = (double) Double.parseDouble(ed_ot_num.getText().toString().trim());
                    }
                    if (otNum <= 0) {
                        ToastUitl.showShort("购买量不能小于0");
                        return;
                    }
                    // 在袋的起订上面大或者等于，均可提交订单
                    oo = Double.parseDouble(newShopAddDialogBean.getOtq());
                    // Here the entered count is compared with the raw minimum. With otq 0, any
                    // positive count passes because otNum>0 was already required. With otq 2,
                    // entering 1 fails unless the bean's stored ot count is at least 2.
                    if (newShopAddDialogBean.getOtNum() >= (oo == 0 ? 1 : oo) ||
                            otNum >= oo) {
                        if (onConfireListenerr != null) {
                            onConfireListenerr.onConfireListener(ed_om_num.getText().toString().trim(),
                                    ed_ot_num.getText().toString().trim(), skuid);
                        }
                    } else {
                        ToastUitl.showShort("不能小于起订量");
                    }
                }

            }
        });
    }

    /**
     * 初始化箱
     */
    private void initllOm() {
        // 有箱单位时
        if (!TextUtils.isEmpty(newShopAddDialogBean.getOmName())) {
            // 箱有钱则显示，无钱则不显示
            if (newShopAddDialogBean.getOmPrice() != null && Double.parseDouble(newShopAddDialogBean.getOmPrice()) > 0) {
                ll_om_money.setVisibility(View.GONE);
                ll_om_unit.setVisibility(View.VISIBLE);
                tv_om_data.setVisibility(View.VISIBLE);
            } else {
                ll_om_money.setVisibility(View.GONE);
                ll_om_unit.setVisibility(View.GONE);
                tv_om_data.setVisibility(View.GONE);
            }
        } else {
            ll_om_money.setVisibility(View.GONE);
            ll_om_unit.setVisibility(View.GONE);

            tv_om_data.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化箱 袋 的数据
     */
    private void initData() {
        // money collects the header price text. When ot is hidden it becomes the currency sign
        // alone, and the om branch compares against that to decide whether a " - " separator is
        // needed.
        String money = "";
        tv_commodity_name.setText("商品：" + newShopAddDialogBean.getCommodityName());
        // Type 0 picks the units to show by the bean's default flags; other types pick the units
        // that already hold a count above zero.
        if (type == 0) {
            if (newShopAddDialogBean.getOtDefalut() == 1) {
                money = "￥" + newShopAddDialogBean.getOtPrice() + "/" + newShopAddDialogBean.getOtName();
                ll_ot_price.setVisibility(View.VISIBLE);
                tv_ot_price.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(newShopAddDialogBean.getOtPrice())));
                tv_ot_price_unit.setText("/" + newShopAddDialogBean.getOtName());

                double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
                // A minimum of 0 is shown as 1, matching the confirm check; any other value is
                // shown as the raw otq string.
                String otqDescription = otq==0 ? "数量：1" + newShopAddDialogBean.getOtName() + "起订" :
                        "数量：" + newShopAddDialogBean.getOtq() + newShopAddDialogBean.getOtName() + "起订";
                tv_ot_data.setText(otqDescription);

                // Prefills 1 only when the stored ot count already reaches the minimum; with otq 0
                // and a stored count of 0 this holds, so the field starts at 1.
                if (newShopAddDialogBean.getOtNum() >= otq) {
                    ed_ot_num.setText("1");
                }

            } else {
                ot_all.setVisibility(View.GONE);
                money = "￥";
            }

            // The om row appears only when its price parses above zero, but the header text, ratio
            // and minimum are filled whenever the default flag is 1.
            if (newShopAddDialogBean.getOmDefalut() == 1) {
                // 箱有钱则显示，无钱则不显示
                if (newShopAddDialogBean.getOmPrice() != null && Double.parseDouble(newShopAddDialogBean.getOmPrice()) > 0) {
                    ll_om.setVisibility(View.VISIBLE);
                } else {
                    ll_om.setVisibility(View.GONE);
                }

                LogUtils.loge("执行到这 了");
                // Example: ot price 3 per P and om price 30 per Q give "￥3/P - ￥30/Q"; with ot
                // hidden the result is "￥30/Q".
                if (money.equals("￥")) {
                    money = money + newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
                } else {
                    money = money + " - " + "￥" + newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
                }

                // The ratio text shows how many ot units one om unit holds, taken from the
                // multiple string as it stands.
                tv_data_ratio.setText("（1" + newShopAddDialogBean.getOmName() + "=" + newShopAddDialogBean.getMultiple() + newShopAddDialogBean.getOtName() + "）");

                double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
                String omqDescription = omq ==0 ? "数量：1" + newShopAddDialogBean.getOmName() + "起订" :
                        "数量：" + newShopAddDialogBean.getOmq() + newShopAddDialogBean.getOmName() + "起订";
                tv_om_data.setText(omqDescription);

                // Same prefill rule as the ot field, using the om minimum and the stored om count.
                if (newShopAddDialogBean.getOmNum() >= Double.parseDouble(newShopAddDialogBean.getOmq())) {
                    ed_om_num.setText("1");
                }

                view_line.setVisibility(View.GONE);

                ll_om_price.setVisibility(View.VISIBLE);

                if (newShopAddDialogBean.getOmPrice() != null) {
                    tv_om_price.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(newShopAddDialogBean.getOmPrice())));
                }

                tv_om_price_unit.setText("/" + newShopAddDialogBean.getOmName() + "  ( 1" + newShopAddDialogBean.getOmName() + "=" + newShopAddDialogBean.getMultiple() + newShopAddDialogBean.getOtName() + ")");
                //显示库存
                tv_inventory.setVisibility(View.VISIBLE);
            } else {
                ll_om_unit.setVisibility(View.GONE);
            }

            // tv_money stays hidden unless initSku runs afterwards and shows the SKU price there.
            tv_money.setVisibility(View.GONE);
            tv_data_money.setText(money);
        } else {
            // Edit mode: a unit shows only if the bean already holds a positive count for it, and
            // its field is prefilled with that count instead of 1.
            if (newShopAddDialogBean.getOtNum() > 0) {
                money = "￥" + newShopAddDialogBean.getOtPrice() + "/" + newShopAddDialogBean.getOtName();
                ll_ot_price.setVisibility(View.VISIBLE);
                tv_ot_price.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(newShopAddDialogBean.getOtPrice())));
                tv_ot_price_unit.setText("/" + newShopAddDialogBean.getOtName());

                double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
                String otqDescription = otq == 0 ? "数量：1" + newShopAddDialogBean.getOtName() + "起订" :
                        "数量：" + newShopAddDialogBean.getOtq() + newShopAddDialogBean.getOtName() + "起订";
                tv_ot_data.setText(otqDescription);
                // type is non-zero throughout this branch, so the stored ot count is copied into
                // the field whenever the ot unit shows.
                if (type != 0) {
                    ed_ot_num.setText("" + newShopAddDialogBean.getOtNum());
                }


            } else {
                ot_all.setVisibility(View.GONE);
                money = "￥";
            }

            // Mirrors the ot branch for om: a stored om count above zero shows the om price and
            // minimum and prefills the field.
            if (newShopAddDialogBean.getOmNum() > 0) {
                // 箱有钱则显示，无钱则不显示
                if (newShopAddDialogBean.getOmPrice() != null && Double.parseDouble(newShopAddDialogBean.getOmPrice()) > 0) {
                    ll_om.setVisibility(View.VISIBLE);
                } else {
                    ll_om.setVisibility(View.GONE);
                }

                LogUtils.loge("执行到这 了");
                if (money.equals("￥")) {
                    money = money + newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
                } else {
                    money = money + " - " + "￥" + newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
                }

                tv_data_ratio.setText("（1" + newShopAddDialogBean.getOmName() + "=" + newShopAddDialogBean.getMultiple() + newShopAddDialogBean.getOtName() + "）");

                double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
                String omqDescription = omq == 0 ? "数量：1" + newShopAddDialogBean.getOmName() + "起订" :
                        "数量：" + newShopAddDialogBean.getOmq() + newShopAddDialogBean.getOmName() + "起订";
                tv_om_data.setText(omqDescription);

                if (type != 0) {
                    ed_om_num.setText("" + newShopAddDialogBean.getOmNum());
                }
                view_line.setVisibility(View.GONE);

                ll_om_price.setVisibility(View.VISIBLE);

                if (newShopAddDialogBean.getOmPrice() != null) {
                    tv_om_price.setText("￥" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(newShopAddDialogBean.getOmPrice())));
                }

                tv_om_price_unit.setText("/" + newShopAddDialogBean.getOmName() + "  ( 1" + newShopAddDialogBean.getOmName() + "=" + newShopAddDialogBean.getMultiple() + newShopAddDialogBean.getOtName() + ")");
                //显示库存
                tv_inventory.setVisibility(View.VISIBLE);
            } else {
                ll_om_unit.setVisibility(View.GONE);
            }

            tv_money.setVisibility(View.GONE);
            tv_data_money.setText(money);

        }
        // The inventory text starts as the bare prefix; later checks compare against it to see
        // whether anything was appended yet.
        String inventory = "库存：";
        //库存
        if (type == 0 && newShopAddDialogBean.getInventory() != null && !newShopAddDialogBean.getInventory().equals("")) {
            double residue = Double.parseDouble(newShopAddDialogBean.getInventory());
            if (newShopAddDialogBean.getOtDefalut() == 1) {
                // This same flag decides, for both units, between showing a number and the fixed
                // plenty text.
                if (newShopAddDialogBean.isCommodityInventoryShowOt()) {
                    tv_inventory.setVisibility(View.VISIBLE);
                    if (residue <= 0) {
                        inventory = inventory + "已售罄";
                    } else {
                        // residue is a double, so a stock of 25 displays as 25.0 followed by the
                        // ot name.
                        inventory = inventory + residue + newShopAddDialogBean.getOtName();
                    }
                } else {
                    inventory = inventory + "富裕";
                }
            } else {
                // Hides the ot block again when ot is not a default unit, matching initData's
                // earlier branch.
                ot_all.setVisibility(View.GONE);
            }

            if (newShopAddDialogBean.getOmDefalut() == 1) {
                if (newShopAddDialogBean.isCommodityInventoryShowOt()) {
                    if (residue <= 0) {
                        // The prefix check tells whether ot text was already appended, so the "/"
                        // separator appears only between two parts.
                        if (inventory.equals("库存：")) {
                            inventory = inventory + "已售罄";
                        } else {
                            inventory = inventory + "/已售罄";
                        }

                    } else {
                        // Om stock is the ot stock divided by multiple and rounded to the nearest
                        // whole number: residue 25 with multiple 12 gives about 2.08, shown as 2;
                        // residue 30 gives 2.5, which Math.round turns into 3.
                        double multiple = Double.parseDouble(newShopAddDialogBean.getMultiple());
                        if (inventory.equals("库存：")) {
                            inventory = inventory + Math.round(residue / multiple) + newShopAddDialogBean.getOmName();
                        } else {
                            inventory = inventory + "/" + Math.round(residue / multiple) + newShopAddDialogBean.getOmName();
                        }

                    }
                } else {
                    if (inventory.equals("库存：")) {
                        inventory = inventory + "富裕";
                    } else {
                        inventory = inventory + "/富裕";
                    }
                }
            } else {
                ll_om_unit.setVisibility(View.GONE);
            }
            tv_inventory.setText(inventory);
        } else {
            tv_inventory.setVisibility(View.GONE);
        }

        // 起订量
        String quantity = "起订量：";
        // Only type 1 uses the stored counts here; every other type, including other non-zero edit
        // types, uses the default flags.
        if (type == 1) {

            if (!newShopAddDialogBean.getOtq().equals("")) {
                if (newShopAddDialogBean.getOtNum() > 0) {
                    double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
                    if (otq == 0) {
                        quantity = quantity + 1;
                    } else {
                        // otq is a double, so a minimum of 5 prints as 5.0, while the zero case
                        // appends the int 1.
                        quantity = quantity + otq;
                    }
                    quantity = quantity + newShopAddDialogBean.getOtName();
                }
            }
            if (!newShopAddDialogBean.getOmq().equals("")) {
                // The om part also needs a non-null om name; the ot part has no such check.
                if (newShopAddDialogBean.getOmName() != null) {
                    if (newShopAddDialogBean.getOmNum() > 0) {
                        double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
                        if (omq == 0) {
                            quantity = quantity + 1;
                        } else {
                            quantity = quantity + omq;
                        }
                        quantity = quantity + newShopAddDialogBean.getOmName();
                    }
                }
            }
        } else {
            if (!newShopAddDialogBean.getOtq().equals("")) {
                if (newShopAddDialogBean.getOtDefalut() == 1) {
                    double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
                    if (otq == 0) {
                        quantity = quantity + 1;
                    } else {
                        quantity = quantity + otq;
                    }
                    quantity = quantity + newShopAddDialogBean.getOtName();
                }
            }
            if (!newShopAddDialogBean.getOmq().equals("")) {
                if (newShopAddDialogBean.getOmName() != null) {
                    if (newShopAddDialogBean.getOmDefalut() == 1) {
                        double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
                        if (omq == 0) {
                            quantity = quantity + 1;
                        } else {
                            quantity = quantity + omq;
                        }
                        quantity = quantity + newShopAddDialogBean.getOmName();
                    }
                }
            }

        }


        // Both unit parts are appended one after another after the prefix. When neither applies,
        // only the prefix shows.
        tv_quantity.setText(quantity);
    }

    /**
     * 初始化Sku
     */
    private void initSku() {
        // Runs only with a non-empty SKU list; onCreate already checks this, so the guard repeats
        // it.
        if (skuListBeanList != null && skuListBeanList.size() > 0) {
            // 定义SKU的信息集合
            final JSONArray jArray = new JSONArray();
            String sku_String = "";


            tv_money.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            ll_ot_price.setVisibility(View.GONE);
            tv_inventory.setVisibility(View.GONE);
            // Seeds the picks with the first value of each attribute of the first SKU. skuid is
            // assigned inside the loop, so an SKU with no attributes leaves skuid unset and
            // confirm returns early until a pick matches.
            for (int i = 0; i < skuListBeanList.get(0).getSkuAllAttrList().size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("type", skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrName() + " :");
                    // Each attribute must have at least one value, or get(0) throws
                    // IndexOutOfBoundsException.
                    jsonObject1.put("type_name", skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList().get(0));
                    jArray.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sku_String = sku_String + skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList().get(0) + " 、";
                skuid = skuListBeanList.get(0).getSkuId() + "";
            }
            // The first SKU's price is shown as the starting price, paired with the skuid set in
            // the loop.
            String sku_String_money = skuListBeanList.get(0).getSkuPrice();
            // 默认显示，几个 规格
            if (jArray.length() == 0) {
                // 若为0，则隐藏
                tv_change_sku.setVisibility(View.GONE);
            } else {
                // Both branches hide tv_change_sku; the default text is set but not shown.
                tv_change_sku.setVisibility(View.GONE);
                tv_change_sku.setText("默认 : " + sku_String);
                string = sku_String;
            }

            // 默认显示，规格 的价格
            tv_money.setText("￥" + sku_String_money);

            PayMent(string);

            // The no-argument Handler binds to the looper of the thread running onCreate, the main
            // thread for a dialog, so handleMessage can change views directly.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only messages with what equal to SWITCH_PAGE are handled; the bundle carries
                    // the picked attribute type and value.
                    if (msg.what == SWITCH_PAGE) {
                        String type_s = msg.getData().getString("type");
                        String type_name_s = msg.getData().getString("type_name");
                        String type_url_s = msg.getData().getString("type_url");
                        boolean modifyType = false;
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jsonObject1 = null;
                            try {
                                jsonObject1 = jArray.getJSONObject(i);
                                // Matches on the stored type, which includes the " :" suffix added
                                // when seeding, so a pick replaces an entry only if its type
                                // arrives in that same form.
                                if (jsonObject1.get("type").equals(type_s)) {
                                    jsonObject1.put("type_name", type_name_s);
                                    modifyType = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // An unmatched type appends an entry with no "type" key. That entry joins
                        // the selection list below but can never be replaced, so each such message
                        // adds another value.
                        if (!modifyType) {
                            // 没有匹配的规格类型时，单独添加一条
                            JSONObject jsonObject22 = new JSONObject();
                            try {
                                jsonObject22.put("type_name", type_name_s);
                                jArray.put(jsonObject22);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        String sku_String2 = "";

                        List<String> sku_type = new ArrayList();
                        sku_type.clear();
                        // Collects every picked value in order, for example [Red, L], and builds
                        // the display text "Red 、L 、".
                        for (int z = 0; z < jArray.length(); z++) {
                            try {

                                JSONObject jsonObject1 = jArray.getJSONObject(z);
                                sku_String2 = sku_String2 + jsonObject1.get("type_name") + " 、";
                                sku_type.add((String) jsonObject1.get("type_name"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        List<String> skuList = new ArrayList<>();
                        // With no kind holding every picked value, skuid is empty and confirm
                        // does nothing.
                        skuid = "";
                        // Takes the first SKU whose attribute values include all the picks; order
                        // and extra values don't matter. Example: picks [Red, L] tested against
                        // SKUs [Red, M] and [L, Red] selects the second, updating the price and
                        // skuid.
                        for (int i = 0; i < skuListBeanList.size(); i++) {


                            // skuList is reused for each SKU, so it is cleared before that SKU's
                            // values are added.
                            skuList.clear();
                            for (int j = 0; j < skuListBeanList.get(i).getSkuAttrList().size(); j++) {
                                skuList.add(skuListBeanList.get(i).getSkuAttrList().get(j).getSkuValue());
                            }
                            if (skuList.containsAll(sku_type)) {
                                tv_money.setText("￥" + skuListBeanList.get(i).getSkuPrice());
                                skuid = skuListBeanList.get(i).getSkuId() + "";
                                break;
                            }

                        }
                        tv_change_sku.setText("已选 : " + sku_String2);
                        string = sku_String2;
                        PayMent(string);

                    }
                }
            };
            // The adapter receives the handler, which is how SKU picks reach the selection logic
            // above.
            SkuAdapterNew skuAdapterNew = new SkuAdapterNew(skuListBeanList, activity, handler);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            sku_recycler.setLayoutManager(layoutManager);
            sku_recycler.setAdapter(skuAdapterNew);
            // Nested scrolling is turned off so the list scrolls along with its parent instead of
            // on its own.
            sku_recycler.setNestedScrollingEnabled(false);
            LogUtils.loge("设置数据");
        }
    }

    /**
     * Message code that the SKU handler reacts to; messages with any other what value are ignored.
     */
    private final int SWITCH_PAGE = 291;


    /**
     * 返回已选规格的描述文本，未选好sku时返回null
     *
     * @param s 已选规格文本
     */
    private String PayMent(String s) {

        if (isboolean) {
            return "已选 : " + s;
        }
        isboolean = false;
        return null;
    }

    /**
     * Called only from the confirm button, after the SKU and quantity checks pass.
     */
    public interface OnConfireListener {
        void onConfireListener(String omNum, String otNum, String skuid);
    }
}
