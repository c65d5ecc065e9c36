/*
 * Lets the user pay for an order and reports the payment outcome. initView takes the receiver,
 * amount and order number from the launching intent and fills in the screen. An Alipay tap
 * disables that option and starts a background thread that runs the payment. The thread posts the
 * raw result to mHandler, which re-enables the option, reads the status and on success opens
 * OrderPayOkActivity with the same receiver data. A WeChat tap opens WeiXinPayActivity, and
 * returnOrderPayWei turns a server JSON reply into a WeChat pay request and sends it.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.alipay.PayResult;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.contract.OrderPayContract;
import com.prilavik.opchangegou.ui.classification.model.OrderPayModel;
import com.prilavik.opchangegou.ui.classification.presenter.OrderPayPresenter;
import com.prilavik.opchangegou.utils.alipayUtils.AlipayAPI;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付方式
 */
public class OrderPayActivity extends BaseActivity<OrderPayPresenter, OrderPayModel> implements OrderPayContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.weixin)
    LinearLayout weixin;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * The what code that tags the Alipay result message, so that the handler can pick it out.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderNo;
    /**
     * Static, so these are shared by every instance and overwritten by each initView; the handler
     * reads them when passing the receiver data on.
     */
    public static String name;
    public static String telephone;
    public static String address;
    public static String money;
    private String storeId;
    private String companyId;
    /**
     * Created in initView without an app id; returnOrderPayWei registers the id from the server
     * reply before sending.
     */
    IWXAPI msgApi;
    /**
     * One request object is reused, and each reply overwrites all of its fields before sending.
     */
    PayReq req = new PayReq();


    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model so it can call back methods such as
        // returnOrderPayWei.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView() {
        SetStatusBarColor();
        msgApi = WXAPIFactory.createWXAPI(this, null);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        telephone = intent.getStringExtra("telephone");
        address = intent.getStringExtra("address");
        money = intent.getStringExtra("money");
        orderNo = intent.getStringExtra("orderNo");
        // The store id comes from the saved user data rather than the intent, and is turned into a
        // String by appending "".
        storeId = GetUserEntryUtils.getStoreBean().getId() + "";
        companyId = intent.getStringExtra("companyId");
        tvAddress.setText(address);
        tvName.setText(name + "     " + telephone);
        tvMoney1.setText("￥：" + money);
        // Both money labels show the same amount with the same prefix.
        tvMoney2.setText("￥：" + money);
    }


    @OnClick({R.id.iv_back, R.id.alipay, R.id.weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.alipay:
                // Payment starts only when the intent supplied an order number; otherwise the tap
                // does nothing.
                if (  orderNo != null) {
                    ToastUitl.showShort("正在支付,请稍等...");
                    // Disabled until mHandler gets the result, so a second tap cannot start a
                    // second payment thread for the same order.
                    alipay.setClickable(false);
                    Thread thread = new AliPayThread();
                    thread.start();
                }
                break;
            case R.id.weixin:
                // No payment request is made here; the WeChat flow continues in WeiXinPayActivity.
                startActivity(WeiXinPayActivity.class);
                break;
        }
    }

    @Override
    public void returnOrderPayWei(String msg) {
        try {
            // Every key is required: getString throws JSONException on a missing one, and because
            // sendReq comes last, nothing is sent in that case.
            JSONObject obj = new JSONObject(msg);
            req.appId = obj.getString("appid");
            req.partnerId = obj.getString("partnerid");
            req.prepayId = obj.getString("prepayid");
            req.packageValue = obj.getString("package");
            req.nonceStr = obj.getString("noncestr");
            req.timeStamp = obj.getString("timestamp");
            req.sign = obj.getString("sign");
            // The app id must be registered with the client before sendReq, because msgApi was
            // created with no id.
            msgApi.registerApp(req.appId);
            msgApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void returnAlipayLog(AlipayLogBean bean) {


    }

    /**
     * Runs the payment off the main thread; the result goes back to the main thread only through
     * mHandler.
     */
    private class AliPayThread extends Thread {
        public void run() {
            LogUtils.loge("orderNo="+orderNo);
            LogUtils.loge("money="+money);
            // 必须异步调用
            if ( orderNo != null) {
                // Double.valueOf then appending "" normalises the amount text, so "12" becomes
                // "12.0" and "12.50" becomes "12.5".
                String result = AlipayAPI.pay(OrderPayActivity.this,
                        "商品", "测试商品的详细描述", Double.valueOf(money) + "", orderNo);
                // The result string travels in msg.obj, and handleMessage casts it back to String.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Re-enabled before the status is checked, so the Alipay option becomes usable
                    // again whatever the outcome.
                    alipay.setClickable(true);
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The extra keys "phone" and "allmoney" match the ones OrderPayOkActivity
                        // reads.
                        Intent intent = new Intent(OrderPayActivity.this, OrderPayOkActivity.class);
                        intent.putExtra("name", name);
                        intent.putExtra("phone", telephone);
                        intent.putExtra("address", address);
                        intent.putExtra("allmoney", money);
                        startActivity(intent);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 判断resultStatus 为"8000"则代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        Toast.makeText(OrderPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(OrderPayActivity.this, "支付失败" + resultStatus, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
