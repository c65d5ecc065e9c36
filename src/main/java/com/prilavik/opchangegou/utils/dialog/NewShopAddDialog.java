/*
 * Shows an ordering dialog for one commodity. It fills the image, stock, price and minimum-order
 * texts from a NewShopAddDialogBean, and offers two integer quantity fields, ot and om, each with
 * plus and minus buttons. When a non-empty SKU list is given, it also shows an attribute picker.
 * onCreate binds the views, runs initData, then either runs initSku or takes the bean's own skuId,
 * and wires the buttons. SkuAdapter reports picks through a Handler that updates the selected
 * values, the shown price and the shared skuid field, which confirm checks and passes to the
 * OnConfireListener with both counts.
 */
package com.prilavik.opchangegou.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.opchangegou.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives on the instance, and the views are bound only in onCreate, so initData, initSku
 * and the click listeners must not run before the dialog is created.
 */
public class NewShopAddDialog extends Dialog {

    private int layoutResID;


    private OnConfireListener onConfireListenerr;
    private Context context;

    private SimpleDraweeView iv_good_pic;
    private ImageView iv_ot_minus, iv_ot_add, iv_om_minus, iv_om_add;
    private TextView tv_ot_data, tv_new_money, tv_old_money, tv_commodity_name, tv_inventory, tv_data_money, tv_data_ratio, tv_om_data;
    private EditText ed_ot_num, ed_om_num;
    private LinearLayout ll_om_unit, ll_om, ll_om_money, first;
    private NewShopAddDialogBean newShopAddDialogBean;
    private TextView tv_change_sku, tv_sku_money;
    private RecyclerView sku_recycler;
    private View view_recycler, view_data;
    /**
     * initData sets these to 1 when inventory is enforced and the stock is zero or below. stats
     * then skips the ot price and quantity block, and statsb skips the om one. Neither is ever
     * reset.
     */
    private int stats = 0, statsb = 0;//售罄标记
    /**
     * skuid is what confirm hands on. In plain mode it is the bean's skuId. After initSku it is
     * the first SKU's id, and after each Handler message it is the matched id, or empty when no
     * SKU matched. string holds the selected-values text.
     */
    private String string, skuid;
    private String articleNum;
    private boolean isboolean;
    private List<DialogSkuBean.SkuListBean> skuListBeanList;
    /**
     * The Handler in initSku acts only on messages with this what value and ignores all others.
     */
    private final int SWITCH_PAGE = 291;//全部变更规格查看
    private Activity activity;

    public NewShopAddDialog(Context context) {
        super(context);
    }

    /**
     * Uses the R.style.Dialog theme. A non-empty skuListBeanList puts onCreate into SKU mode, and
     * activity is only handed on to SkuAdapter.
     */
    public NewShopAddDialog(Context context, Activity activity, NewShopAddDialogBean newShopAddDialogBean, List<DialogSkuBean.SkuListBean> skuListBeanList) {
        super(context, R.style.Dialog);
        this.activity = activity;
        //其他初始化
        this.newShopAddDialogBean = newShopAddDialogBean;
        this.skuListBeanList = skuListBeanList;
    }

    /**
     * Passes no Activity and no SKU list, so the dialog always runs in plain mode and takes its
     * SKU id from the bean.
     */
    public NewShopAddDialog(Context context, NewShopAddDialogBean newShopAddDialogBean) {
        this(context, null, newShopAddDialogBean, null);
    }

    /**
     * Same as the four-argument constructor, but with a theme chosen by the caller.
     */
    public NewShopAddDialog(Context context, Activity activity, int themeResId, NewShopAddDialogBean newShopAddDialogBean, List<DialogSkuBean.SkuListBean> skuListBeanList) {
        super(context, themeResId);
        this.activity = activity;
        this.newShopAddDialogBean = newShopAddDialogBean;
        this.skuListBeanList = skuListBeanList;
    }

    /**
     * Without a listener, confirm still validates and shows its toasts but reports nothing.
     * Confirm never calls dismiss itself.
     */
    public void setOnConfireListenerr(OnConfireListener onConfireListenerr) {
        this.onConfireListenerr = onConfireListenerr;
    }

    /**
     * Runs once, when the dialog is first created on show or create; every view field is null
     * before this.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_shop_add_dialog);
        TextView tv_confirm = findViewById(R.id.tv_confirm);    //确定
        iv_good_pic = findViewById(R.id.iv_good_pic);       //商品图片
        iv_ot_minus = findViewById(R.id.iv_ot_minus);       //大单位
        iv_ot_add = findViewById(R.id.iv_ot_add);
        iv_om_minus = findViewById(R.id.iv_om_minus);       //小单位
        iv_om_add = findViewById(R.id.iv_om_add);
        ll_om = findViewById(R.id.ll_om);       //时候显示小单位数据
        ll_om_unit = findViewById(R.id.ll_om_unit);     //需不需要显示a=b小单位数据
        ll_om_money = findViewById(R.id.ll_om_money);   //有没有小单位价格
        tv_commodity_name = findViewById(R.id.tv_commodity_name);       //商品名称
        tv_data_money = findViewById(R.id.tv_data_money);   //最后一行价格
        tv_data_ratio = findViewById(R.id.tv_data_ratio);   //小单位单价
        tv_inventory = findViewById(R.id.tv_inventory);     //库存
        tv_om_data = findViewById(R.id.tv_om_data);         //小单位起订量
        tv_ot_data = findViewById(R.id.tv_ot_data);         //大单位起订量
        tv_new_money = findViewById(R.id.tv_new_money);     //单位价格
        tv_old_money = findViewById(R.id.tv_old_money);     //原价
        ImageView iv_cancel = findViewById(R.id.iv_cancel);     //取消
        ed_ot_num = findViewById(R.id.ed_ot_num);       //大单位数量
        ed_om_num = findViewById(R.id.ed_om_num);       //小单位数量
        tv_change_sku = findViewById(R.id.tv_change_sku);       //sku
        tv_sku_money = findViewById(R.id.tv_sku_money);         //sku单价
        sku_recycler = findViewById(R.id.sku_recycler);         //sku规格
        view_recycler = findViewById(R.id.view_recycler);       //sku规格下分割线
        view_data = findViewById(R.id.view_data);       //底部分割线
        first = findViewById(R.id.first);               //大单位价格

        // initData must come first: initSku then overwrites tv_new_money with the first SKU's
        // price, and the SKU branch hides the tv_data_money text that initData just filled.
        initData();

        // SKU mode forces ll_om visible whatever the bean's om settings are; plain mode leaves
        // ll_om as the layout has it.
        if (skuListBeanList != null && skuListBeanList.size() > 0) {
            initSku();
            ll_om.setVisibility(View.VISIBLE);
            tv_change_sku.setVisibility(View.VISIBLE);
            sku_recycler.setVisibility(View.VISIBLE);
            tv_data_money.setVisibility(View.GONE);
            view_data.setVisibility(View.GONE);
        } else {
            tv_change_sku.setVisibility(View.GONE);
            view_recycler.setVisibility(View.GONE);
            sku_recycler.setVisibility(View.GONE);
            tv_data_money.setVisibility(View.VISIBLE);
            view_data.setVisibility(View.VISIBLE);
            // Confirm's skuid guard applies only when there is a SKU list, so plain mode can
            // confirm without any SKU id.
            if (!TextUtils.isEmpty(newShopAddDialogBean.getSkuId())) {
                skuid = newShopAddDialogBean.getSkuId();
            }
        }
        //大单位数量减
        iv_ot_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field stops at 0, so confirm never hands on a negative count.
                int num = 0;
                if (ed_ot_num.getText().toString().trim().equals("")) {
                    num = 0;
                } else {
                    // The tap relies on the field holding a whole number; parseInt throws
                    // NumberFormatException on anything else, such as "2.5".
                    num = Math.max(0, Integer.parseInt(ed_ot_num.getText().toString().trim()) - 1);
                }
                // The text field is the only store of the count; confirm reads it back from there.
                ed_ot_num.setText("" + num);
            }
        });
        //大单位素亮加
        iv_ot_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = 0;
                // An empty field becomes 0, not 1, on the first plus tap, and there is no stock
                // check or upper bound.
                if (ed_ot_num.getText().toString().trim().equals("")) {
                    num = 0;
                } else {
                    num = Integer.parseInt(ed_ot_num.getText().toString().trim()) + 1;
                }
                ed_ot_num.setText("" + num);
            }
        });
        //小单位数量减
        iv_om_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the ot minus button: an empty field becomes 0, and the value stops
                // at 0.
                int num = 0;
                if (ed_om_num.getText().toString().trim().equals("")) {
                    num = 0;
                } else {
                    num = Math.max(0, Integer.parseInt(ed_om_num.getText().toString().trim()) - 1);
                }
                ed_om_num.setText("" + num);
            }
        });
        //小单位数量加
        iv_om_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the ot plus button: no stock check, and an empty field yields 0 on the
                // first tap.
                int num = 0;
                if (ed_om_num.getText().toString().trim().equals("")) {
                    num = 0;
                } else {
                    num = Integer.parseInt(ed_om_num.getText().toString().trim()) + 1;
                }
                ed_om_num.setText("" + num);
            }
        });
        //取消
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without calling the listener.
                dismiss();
            }
        });

        //确定
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a SKU list, an empty skuid means the last selection matched no SKU, so the
                // tap is ignored and no message is shown.
                if (skuListBeanList != null && skuListBeanList.size() > 0 && TextUtils.isEmpty(skuid)) {
                    return;
                }
                String omText = ed_om_num.getText().toString().trim();
                String otText = ed_ot_num.getText().toString().trim();
                // Empty fields count as 0; any other text must parse as an int.
                int omnum = TextUtils.isEmpty(omText) ? 0 : Integer.parseInt(omText);
                int otnum = TextUtils.isEmpty(otText) ? 0 : Integer.parseInt(otText);
                // Example: ot 0 and om 0 gives the must-be-positive toast, while ot 0 and om 2
                // passes this step.
                if (omnum <= 0 && otnum <= 0) {
                    ToastUitl.showShort("购买量需大于0");
                    return;
                }
                // Both branches below use otq, and a minimum of 0 is treated as 1.
                double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
                if (!TextUtils.isEmpty(newShopAddDialogBean.getOmName())) {
                    double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
                    // Passing any one of four tests is enough: the bean's existing om or ot count,
                    // or the entered om or ot count, reaching its minimum. Example with otq 5 and
                    // omq 0: ot 0 with om 1 passes because 1 >= 1. Ot 3 with om 0 fails unless
                    // getOtNum() already reaches 5 or getOmNum() reaches 1.
                    if (newShopAddDialogBean.getOmNum() >= (omq == 0 ? 1 : omq)
                            || omnum >= (omq == 0 ? 1 : omq)
                            || newShopAddDialogBean.getOtNum() >= (otq == 0 ? 1 : otq)
                            || otnum >= (otq == 0 ? 1 : otq)
                            ) {
                        if (onConfireListenerr != null) {
                            // The listener gets the parsed counts as text, so an emptied field arrives as "0".
                            // skuid is null when neither the SKU list nor the bean supplied one.
                            onConfireListenerr.onConfireListener(omnum + "", otnum + "", skuid);
                        }
                    } else {
                        ToastUitl.showShort("不能小于起订量");
                    }
                } else {
                    // With no om name, only the ot count can satisfy the order, so an om count on
                    // its own is rejected here.
                    if (otnum <= 0) {
                        ToastUitl.showShort("购买量不能小于0");
                        return;
                    }
                    // Here the entered count is compared with the raw otq; because otnum is at
                    // least 1, an otq of 0 still passes. Example: with otq 3 and getOtNum() 0, an
                    // entry of 2 is rejected and 3 is accepted.
                    if (newShopAddDialogBean.getOtNum() >= (otq != 0 ? otq : 1)
                            || otnum >= (otq)) {
                        if (onConfireListenerr != null) {
                            onConfireListenerr.onConfireListener(omnum + "", otnum + "", skuid);
                        }
                    } else {
                        ToastUitl.showShort("不能小于起订量");
                    }
                }
            }
        });
    }

    //数据赋值
    private void initData() {
        if (newShopAddDialogBean.getImgUrl() != null) {
            iv_good_pic.setImageURI(Uri.parse(newShopAddDialogBean.getImgUrl()));       //图片
        } else {
            iv_good_pic.setImageURI(Uri.parse(""));       //图片
        }

        // getCommodityVirtualStore() must be a numeric string; null or non-numeric text throws and
        // stops onCreate.
        double commodityVirtualStore = Double.parseDouble(newShopAddDialogBean.getCommodityVirtualStore());//虚拟库存
        String tv_kucun = "库存：";
        // Builds one stock line from up to two parts, the ot part first and then the om part,
        // joined by "/". Example with stock 12, inventory shown and multiple 6: the ot part is
        // "12.0" plus the ot name, because a double is concatenated. The om part then appends "/2"
        // plus the om name.
        if (newShopAddDialogBean.getOtDefalut() == 1) {                     //大单位判断有没有大单位
            if (newShopAddDialogBean.isCommodityInventoryShowOt()) {          //判断后台是否卡库存相比
                // tv_inventory is made visible only on this path; every other path leaves it as
                // the layout sets it.
                tv_inventory.setVisibility(View.VISIBLE);
                if (commodityVirtualStore <= 0) {
                    tv_kucun += "已售罄";
                    stats = 1;
                } else {
                    tv_kucun += (commodityVirtualStore + newShopAddDialogBean.getOtName());         //库存
                }
            } else {                                                  //不卡库存相比为无限大
                if (!newShopAddDialogBean.isCommodityInventoryShowOt()) {
                    tv_kucun += "富裕";
                }
            }
        }
        if (newShopAddDialogBean.getOmDefalut() == 1) {
            // The om part reuses the ot inventory flag and the same stock figure. Checking for the
            // bare prefix decides whether a "/" separator is needed.
            if (newShopAddDialogBean.isCommodityInventoryShowOt() && commodityVirtualStore <= 0) {
                if (tv_kucun.equals("库存：")) {
                    tv_kucun += "已售罄";
                } else {
                    tv_kucun += "/已售罄";
                }
                statsb = 1;
            } else {
                if (newShopAddDialogBean.isCommodityInventoryShowOt() && commodityVirtualStore > 0) {
                    // getMultiple() is parsed only on this path. The om stock is the stock divided
                    // by it and rounded to the nearest whole number by Math.round.
                    double multiple = Double.parseDouble(newShopAddDialogBean.getMultiple());
                    if (tv_kucun.equals("库存：")) {
                        tv_kucun += Math.round(commodityVirtualStore / multiple) + newShopAddDialogBean.getOmName();//大小转换库存
                    } else {
                        tv_kucun += "/" + Math.round(commodityVirtualStore / multiple) + newShopAddDialogBean.getOmName();//大小转换库存
                    }
                } else {
                    if (tv_kucun.equals("库存：")) {
                        tv_kucun += "富裕";
                    } else {
                        tv_kucun += "/富裕";
                    }
                }
            }
        }
        tv_inventory.setText(tv_kucun);
        String money = "订购价格：￥";
        // If ot is sold out (stats 1) or its unit flag is off, the first price block is hidden and
        // ed_ot_num is left untouched.
        if (stats == 0 && newShopAddDialogBean.getOtDefalut() == 1) {
            money = money + newShopAddDialogBean.getOtPrice() + "/" + newShopAddDialogBean.getOtName();
            double otq = Double.parseDouble(newShopAddDialogBean.getOtq());
            String data = "";
            // The minimum-order label shows getOtq() as raw text, so "5.0" stays "5.0", except
            // that 0 is shown as 1.
            if (otq == 0) {
                data = "数量：1" + newShopAddDialogBean.getOtName() + "起订";
            } else {
                data = "数量：" + newShopAddDialogBean.getOtq() + newShopAddDialogBean.getOtName() + "起订";
            }
            tv_ot_data.setText(data);
            if (otq == 0) {
                otq = 1;
            }
            // When the bean's getOtNum() is below the minimum, the field starts at the minimum,
            // truncated by the int cast (otq 2.5 gives "2"); otherwise it starts at 1. Example:
            // otq 5 with getOtNum() 2 gives "5", and with 7 gives "1".
            if (newShopAddDialogBean.getOtNum() < otq) {
                try {
                    String ot_num = ((int) otq) + "";
                    ed_ot_num.setText(ot_num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ed_ot_num.setText("1");
            }
        } else {
            first.setVisibility(View.GONE);
            money = "订购价格：￥";
        }

        // The om block needs om not sold out, the om unit flag set, and a non-null om price above
        // 0; otherwise the whole ll_om_unit row is hidden.
        if (statsb == 0 && newShopAddDialogBean.getOmDefalut() == 1 && newShopAddDialogBean.getOmPrice() != null && Double.parseDouble(newShopAddDialogBean.getOmPrice()) > 0) {
            // Shows getMultiple() as given, for example "（1B=6A）" for om name B, multiple "6" and
            // ot name A.
            tv_data_ratio.setText("（1" + newShopAddDialogBean.getOmName() + "=" + newShopAddDialogBean.getMultiple() + newShopAddDialogBean.getOtName() + "）");
            String datab = "";
            if (Double.parseDouble(newShopAddDialogBean.getOmq()) == 0) {
                datab = "数量：1" + newShopAddDialogBean.getOmName() + "起订";
            } else {
                datab = "数量：" + newShopAddDialogBean.getOmq() + newShopAddDialogBean.getOmName() + "起订";
            }
            tv_om_data.setText(datab);
            // If no ot price was added, the om price follows the bare prefix; otherwise it follows
            // a "  ---- ￥" separator, as in "订购价格：￥10/A  ---- ￥2/B".
            if (money.equals("订购价格：￥")) {
                money += newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
            } else {
                money += "  ---- ￥" + newShopAddDialogBean.getOmPrice() + "/" + newShopAddDialogBean.getOmName();
            }
            // Same prefill rule as the ot field, using getOmNum() and omq, with 0 read as 1.
            double omq = Double.parseDouble(newShopAddDialogBean.getOmq());
            if (omq == 0) {
                omq = 1;
            }
            if (newShopAddDialogBean.getOmNum() < omq) {
                try {
                    String om_num = ((int) omq) + "";
                    ed_om_num.setText(om_num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ed_om_num.setText("1");
            }
        } else {
            ll_om_unit.setVisibility(View.GONE);
        }
        tv_commodity_name.setText("商品：" + newShopAddDialogBean.getCommodityName());
        // In SKU mode this text is still built, but onCreate then hides it.
        tv_data_money.setText(money);
    }

    //确定接口回调
    public interface OnConfireListener {
        /**
         * Parameter order is om count, then ot count, then SKU id; the counts are decimal int
         * strings.
         */
        void onConfireListener(String omNum, String otNum, String skuId);
    }

    private String PayMent(String str) {
        if (isboolean) {
            return "已选 : " + str;
        } else {
            return null;
        }
    }

    //sku规格
    private void initSku() {
        if (skuListBeanList != null && skuListBeanList.size() > 0) {
            tv_change_sku.setVisibility(View.VISIBLE);
            view_recycler.setVisibility(View.VISIBLE);
            sku_recycler.setVisibility(View.VISIBLE);
            // jArray holds the current selection, one JSON object per attribute, with "type" (the
            // attribute name plus " :") and "type_name" (the chosen value); the Handler below
            // captures and edits it. The defaults are each attribute's first value in the first
            // SKU's full attribute list. Example: Color [red, blue] and Size [L, M] give entries
            // red and L, and data "red 、L 、".
            final JSONArray jArray = new JSONArray();
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < skuListBeanList.get(0).getSkuAllAttrList().size(); i++) {
                JSONObject jObj_option = new JSONObject();
                try {
                    jObj_option.put("type", skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrName() + " :");
                    jObj_option.put("type_name", skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList().get(0));
                    jArray.put(jObj_option);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                data.append(skuListBeanList.get(0).getSkuAllAttrList().get(i).getSkuAttrValueList().get(0));
                data.append(" 、");
                // This assignment sits inside the loop. If the first SKU lists no attributes,
                // skuid stays unset and confirm ignores taps until a Handler message finds a
                // match.
                skuid = skuListBeanList.get(0).getSkuId() + "";
            }
            String price = skuListBeanList.get(0).getSkuPrice();
            // An empty jArray, whether from no attributes or from every put failing, hides the
            // default line and leaves string null.
            if (jArray.length() == 0) {
                tv_change_sku.setVisibility(View.GONE);
            } else {
                tv_change_sku.setVisibility(View.VISIBLE);
                tv_change_sku.setText("默认 : " + data);
                string = data.toString();
            }
            tv_new_money.setText("￥" + price);
            PayMent(string);
            // The no-argument Handler binds to the Looper of the thread running onCreate, so the
            // messages SkuAdapter posts are handled on that thread.
            @SuppressLint("HandlerLeak") final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case SWITCH_PAGE:
                            String sku_type = msg.getData().getString("type");
                            String sku_type_name = msg.getData().getString("type_name");
                            msg.getData().getString("type_url");
                            boolean isRepeat = false;
                            // An entry is updated only when its "type" equals the sent type
                            // exactly, including the " :" suffix added above.
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject arr;
                                try {
                                    arr = jArray.getJSONObject(i);
                                    if (arr.get("type").equals(sku_type)) {
                                        arr.put("type_name", sku_type_name);
                                        isRepeat = true;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // An unknown type adds an entry with only "type_name", so later
                            // messages can never match that entry by type.
                            if (!isRepeat) {
                                JSONObject jObj_option = new JSONObject();
                                try {
                                    jObj_option.put("type_name", sku_type_name);
                                    jArray.put(jObj_option);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Rebuilds the label and the list of selected values from every entry,
                            // in jArray order; the String cast expects each value to be a String.
                            String data = "";
                            List<String> strings = new ArrayList<>();
                            strings.clear();
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject arr;
                                try {
                                    arr = jArray.getJSONObject(i);

                                    data += arr.get("type_name") + " 、";


                                    strings.add((String) arr.get("type_name"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            List<String> name = new ArrayList<>();
                            // The first SKU whose values contain all selected values wins. Order
                            // and extra values are ignored, so [红, L] matches [L, 红, 棉]. With no
                            // match, the price keeps its earlier value and skuid is empty, so
                            // confirm does nothing.
                            skuid = "";
                            for (int j = 0; j < skuListBeanList.size(); j++) {
                                name.clear();
                                for (int k = 0; k < skuListBeanList.get(j).getSkuAttrList().size(); k++) {
                                    name.add(skuListBeanList.get(j).getSkuAttrList().get(k).getSkuValue());
                                }
                                boolean isInto = name.containsAll(strings);
                                if (isInto) {
                                    // Example label: price 12 with data "red 、L 、" gives "￥12/red
                                    // 、L 、".
                                    tv_sku_money.setText("￥" + skuListBeanList.get(j).getSkuPrice() + "/" + data);
                                    tv_new_money.setText("￥" + skuListBeanList.get(j).getSkuPrice());
                                    skuid = skuListBeanList.get(j).getSkuId() + "";
                                    break;
                                }
                            }
                            // The label is updated even when no SKU matched.
                            tv_change_sku.setText("已选 : " + data);
                            string = data;
                            PayMent(string);
                            break;
                    }
                }
            };
            // The adapter shows the attribute choices and posts each pick to the handler. Turning
            // nested scrolling off keeps the list out of any parent's nested scrolling.
            SkuAdapter skuAdapter = new SkuAdapter(skuListBeanList, activity, handler);
            LinearLayoutManager manage = new LinearLayoutManager(getContext());
            manage.setOrientation(LinearLayoutManager.VERTICAL);
            sku_recycler.setLayoutManager(manage);
            sku_recycler.setAdapter(skuAdapter);
            sku_recycler.setNestedScrollingEnabled(false);
            LogUtils.loge("设置数据");
        } else {
            tv_change_sku.setVisibility(View.GONE);
            view_recycler.setVisibility(View.GONE);
            sku_recycler.setVisibility(View.GONE);
        }
    }
}
