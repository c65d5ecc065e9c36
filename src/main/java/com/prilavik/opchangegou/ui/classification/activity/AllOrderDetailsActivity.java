/*
 * Shows the details of one order that the caller passes as JSON in the "pageListBean" intent
 * extra. initView sets the title and back arrow, then initIntent parses the extra with Gson into
 * pageListBean, and only after that does initSetData copy its values into the views. The views are
 * filled in by AllOrderDetailsActivity_ViewBinding before initView runs. Tapping the goods row
 * serializes the same bean back to JSON and hands it to OrdersGoodsActivity under the same key;
 * tapping back finishes the screen.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.ui.classification.bean.AllOrdersResultBean;
import com.prilavik.opchangegou.utils.base.BaseUtil;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.zz.URLDUtils.URLDUtils;

import java.text.SimpleDateFormat;

public class AllOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvEditAll)
    TextView tvEditAll;
    @BindView(R.id.tv_order_statue)
    TextView tvOrderStatue;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_goods_number)
    TextView tvOrderGoodsNumber;
    @BindView(R.id.ll_order_goods)
    LinearLayout llOrderGoods;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_goods_all_money)
    TextView tvOrderGoodsAllMoney;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_yh)
    TextView tvYh;
    @BindView(R.id.tv_pay_statue)
    TextView tvPayStatue;
    @BindView(R.id.ll_pay_record)
    LinearLayout llPayRecord;
    @BindView(R.id.tv_pay_statue_two)
    TextView tvPayStatueTwo;
    @BindView(R.id.tv_pay_statue_two_money)
    TextView tvPayStatueTwoMoney;
    @BindView(R.id.ll_pay_record_two)
    LinearLayout llPayRecordTwo;
    @BindView(R.id.tv_send_way)
    TextView tvSendWay;
    @BindView(R.id.tv_hand_time)
    TextView tvHandTime;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_invoice_way)
    TextView tvInvoiceWay;
    /**
     * The order shown on this screen; it stays null until initIntent has run.
     */
    private AllOrdersResultBean.PageListBean pageListBean;
    @BindView(R.id.view)
    View view;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("订单详情");
        ivBack.setVisibility(View.VISIBLE);
        // Must come before initSetData, because every line there reads pageListBean without a null
        // check.
        initIntent();
        initSetData();
    }

    private void initSetData() {
        // The pattern uses the device's default time zone; passing a Long to format treats it as
        // epoch milliseconds, so 0 would show as 1970-01-01 00:00:00 in UTC.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvOrderStatue.setText(BaseUtil.statePay(pageListBean.getOrderStatus()));
        tvOrderNumber.setText(pageListBean.getOrderNo());
        tvOrderTime.setText(format1.format(Long.valueOf(pageListBean.getOrderGenerateDate())));
        // Counts the entries in the detail list, not the units ordered: three detail entries show
        // as "3种" even if each has several pieces.
        tvOrderGoodsNumber.setText(pageListBean.getOrderDetail().size() + "种");
        tvOrderMoney.setText("￥" + pageListBean.getOrderTotalMoney());
        // Both money fields show the order total.
        tvOrderGoodsAllMoney.setText("￥" + pageListBean.getOrderTotalMoney());
        // When the tax string is empty the view keeps whatever text the layout gives it.
        if (!pageListBean.getOrderTotalTax().isEmpty()) {
            tvTax.setText("￥" + pageListBean.getOrderTotalTax());
        }
        String money1 = "￥" + pageListBean.getOrderAlreadyPayMoney();
        tvYh.setText(money1);
        // The payment rows and the divider are shown only for statuses 2, 3, 4, 5, 7, 8 and 12;
        // for any other status all three are hidden.
        if (pageListBean.getOrderStatus() == 2 || pageListBean.getOrderStatus() == 3
                || pageListBean.getOrderStatus() == 4 || pageListBean.getOrderStatus() == 5
                || pageListBean.getOrderStatus() == 7 || pageListBean.getOrderStatus() == 8
                || pageListBean.getOrderStatus() == 12) {

            llPayRecord.setVisibility(View.VISIBLE);
            llPayRecordTwo.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);

            // Inside the shown statuses, 2 and 5 get the unpaid labels with waitPayMoney, while 3,
            // 4, 7, 8 and 12 get the paid labels with the order total; for example, status 5 shows
            // "待付：" followed by the wait-pay amount.
            if (!(pageListBean.getOrderStatus() == 2 || pageListBean.getOrderStatus() == 5 || pageListBean.getOrderStatus() == 6)) {
                tvPayStatue.setText("已付款 >");
                tvPayStatueTwo.setText("已付：");
                tvPayStatueTwoMoney.setText("￥" + pageListBean.getOrderTotalMoney());
            } else {
                tvPayStatue.setText("待付款 >");
                tvPayStatueTwo.setText("待付：");
                tvPayStatueTwoMoney.setText("￥" + pageListBean.getWaitPayMoney());
            }

        } else {
            llPayRecord.setVisibility(View.GONE);
            llPayRecordTwo.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        tvSendWay.setText(BaseUtil.DeliverTypeWay(pageListBean.getOrderDistributionWay()));

        tvReceiveName.setText(pageListBean.getReceiverName());
        tvReceivePhone.setText(pageListBean.getReceiveContactNum());
        tvReceiveAddress.setText("地址：" + pageListBean.getReceiveAddress());

        tvNote.setText(URLDUtils.URLDUtils(pageListBean.getOrderComment()));
    }

    private void initIntent() {
        // The caller must supply this extra; Gson returns null for a null string, and initSetData
        // would then fail on its first read.
        String pageListBeanjson = getIntent().getStringExtra("pageListBean");
        Gson gson = new Gson();
        pageListBean = gson.fromJson(pageListBeanjson, AllOrdersResultBean.PageListBean.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_order_details;
    }

    /**
     * Handles the back icon and the goods row; the binding class routes clicks on both views here.
     */
    @OnClick({R.id.iv_back, R.id.ll_order_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_order_goods:
                Intent intent = new Intent(this, OrdersGoodsActivity.class);
                // The bean goes out as JSON under the key this screen reads, so
                // OrdersGoodsActivity can parse it the same way.
                intent.putExtra("pageListBean", JsonConvertUtils.convertObject2Json(pageListBean));
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
    }
}
