/*
 * Drives a one-click purchase checkout screen where the user picks WeChat, Alipay or points,
 * accepts an agreement and submits. onCreate reads price and plan details from the launching
 * intent and sets up the WeChat API and the default method. Tapping the pay button sends an order
 * request through OneClickShopPresenter, which answers through the View callbacks below. WeChat
 * payments finish through an EvOneClickPayBean event, and Alipay payments through mHandler on the
 * main thread. Both then call getOpenProductInfo, and setOpenProductInfo closes the screen on
 * success. Points exchanges complete in setRequireProduct instead.
 */
package com.prilavik.opchangegou.newui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.prilavik.opchangegou.R;
import com.prilavik.opchangegou.evbean.EvOneClickBuyBean;
import com.prilavik.opchangegou.evbean.EvOneClickPayBean;
import com.prilavik.opchangegou.mbean.ENumBean;
import com.prilavik.opchangegou.newnet.BaseActivitys;
import com.prilavik.opchangegou.newnet.netutils.GsonUtils;
import com.prilavik.opchangegou.newui.alipay.PayResult;
import com.prilavik.opchangegou.newui.bean.StoreClassificationLeftBean;
import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PricePlanBean;
import com.prilavik.opchangegou.newui.beans.ProductFreeBean;
import com.prilavik.opchangegou.newui.beans.Winx;
import com.prilavik.opchangegou.newui.caontract.OneClickShopContract;
import com.prilavik.opchangegou.newui.presenter.OneClickShopPresenter;
import com.prilavik.opchangegou.newui.util.AppInfo;
import com.prilavik.opchangegou.ui.classification.activity.MainActivity;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;
import com.prilavik.opchangegou.ui.classification.bean.DeleteAddressBean;
import com.prilavik.opchangegou.ui.classification.bean.NewSearchDataBean;
import com.prilavik.opchangegou.ui.classification.bean.NewVletShopDataBean;
import com.jaydenxiao.common.zz.dialog.IOSDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OneClickPayActivity extends BaseActivitys implements OneClickShopContract.View {

    /**
     * 一级标题title
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * 一键购名字
     */
    @BindView(R.id.name)
    AppCompatTextView name;

    /**
     * 一键购价格
     */
    @BindView(R.id.price)
    AppCompatTextView price;

    /**
     * 一键购原价
     */
    @BindView(R.id.old_price)
    AppCompatTextView oldPrice;

    @BindView(R.id.wx_status)
    ImageView wxStatus;

    /**
     * 微信
     */
    @BindView(R.id.wx_lin)
    LinearLayoutCompat wxLin;

    @BindView(R.id.zfb_status)
    ImageView zfbStatus;

    /**
     * 支付宝
     */
    @BindView(R.id.zfb_lin)
    LinearLayoutCompat zfbLin;

    @BindView(R.id.zf)
    ImageView zf;

    @BindView(R.id.zf_content)
    AppCompatTextView zfContent;

    @BindView(R.id.zf_lin)
    LinearLayoutCompat zfLin;

    /**
     * 立即支付
     */
    @BindView(R.id.freeUse)
    LinearLayoutCompat freeUse;

    @BindView(R.id.time_content)
    AppCompatTextView timeContent;

    @BindView(R.id.currency_lin)
    LinearLayoutCompat currencyLin;

    @BindView(R.id.currency_status)
    ImageView currencyStatus;

    @BindView(R.id.score_txt)
    AppCompatTextView scoreTxt;

    @BindView(R.id.money_icon)
    AppCompatTextView moneyIcon;



    /**
     * Agreement-accepted flag, flipped by tapping zf; the pay button refuses to proceed while it
     * is false.
     */
    private boolean zfs = false;
    /**
     * Selected payment method: 1 WeChat, 2 Alipay, 3 points. The selected row shows wx_kz and the
     * others wx_k, so a switch only needs to repaint the old and new rows.
     */
    private int index=1;
    /**
     * Filled once from the launching intent; buyId is passed unchanged to both the order request
     * and the points exchange request.
     */
    private String oldMoney, money, planName,buyId;
    private OneClickShopPresenter oneClickShopPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so EventBus stops delivering onOrder to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvTitle.setText("支付");
        Intent intent=getIntent();

        // A missing extra is concatenated as the text "null", e.g. 可用null个积分兑换.
        String score=intent.getStringExtra("score");
        scoreTxt.setText("可用"+score+"个积分兑换");
        oldMoney="¥ "+intent.getStringExtra("oldMoney");
        money=intent.getStringExtra("money");
        planName=intent.getStringExtra("planName");
        buyId=intent.getStringExtra("buyId");

        // Must be created here, before any click, because the pay button and setBuyOrder both call
        // api.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID");

        // Type 0, which is also the result when the extra is absent, shows the cash price; any
        // other type shows the points amount at a larger size and hides the currency symbol.
        if(intent.getIntExtra("type",0)==0){
            price.setText(money);
        }else {
            price.setText(intent.getStringExtra("score")+"积分");
            price.setTextSize(30);
            moneyIcon.setVisibility(View.GONE);
        }


        // The points row is shown and preselected only when integral trading is on; otherwise
        // index keeps its initial 1 and the WeChat row is marked.
        if(AppInfo.getInstance().isIntegralTrade()){
            currencyLin.setVisibility(View.VISIBLE);
            index=3;
            currencyStatus.setImageResource(R.mipmap.wx_kz);
        }else {
            wxStatus.setImageResource(R.mipmap.wx_kz);
        }
        oneClickShopPresenter = new OneClickShopPresenter(this, this);
        name.setText(planName);
        oldPrice.setText(oldMoney);
        timeContent.setText("自开通日起，1个 "+planName);
        // ORing in the strike-through flag keeps whatever paint flags the view already has.
        oldPrice.getPaint().setFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_click_pay;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @OnClick({R.id.iv_back, R.id.currency_lin,R.id.wx_lin, R.id.zfb_lin, R.id.zf, R.id.zf_content, R.id.freeUse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                    finish();
                break;
            // Each method case returns early if that method is already selected, so no icon is
            // touched. Otherwise it clears the previous row's icon and marks the new one; e.g.
            // with index 1, tapping zfb_lin clears wxStatus, sets index to 2 and marks zfbStatus.
            case R.id.currency_lin:
                if(index == 3){
                    return;
                }
                if(index==1){
                    wxStatus.setImageResource(R.mipmap.wx_k);
                }else{
                    zfbStatus.setImageResource(R.mipmap.wx_k);
                }
                index = 3;
                currencyStatus.setImageResource(R.mipmap.wx_kz);
                break;
            case R.id.wx_lin:
                if (index == 1) {
                    return;
                }
                if(index==3){
                    currencyStatus.setImageResource(R.mipmap.wx_k);
                }else{
                    zfbStatus.setImageResource(R.mipmap.wx_k);
                }
                index = 1;
                wxStatus.setImageResource(R.mipmap.wx_kz);
                break;
            case R.id.zfb_lin:
                if (index == 2) {
                    return;
                }
                if(index==3){
                    currencyStatus.setImageResource(R.mipmap.wx_k);
                }else{
                    wxStatus.setImageResource(R.mipmap.wx_k);
                }
                index = 2;
                zfbStatus.setImageResource(R.mipmap.wx_kz);
                break;
            case R.id.zf:
                if (zfs) {
                    zfs = false;
                    zf.setImageResource(R.mipmap.zf_no);
                } else {
                    zfs = true;
                    zf.setImageResource(R.mipmap.zf_yes);
                }
                break;
            // Opens the agreement text, with type 3 as the only extra.
            case R.id.zf_content:
                Intent intent = new Intent();
                intent.setClass(view.getContext(), PrivacyInforActivity.class);
                intent.putExtra("type", 3);
                view.getContext().startActivity(intent);
                break;
            // Checks run in order: agreement accepted, then the app for the chosen method is
            // installed (points need no app), then the request is sent.
            case R.id.freeUse:
                if (!zfs) {
                    setShow("请同意用户协议");
                    return;
                }
                if(index==2){
                    if (!checkAliPayInstalled(this)) {
                        setShow("请安装支付宝");
                        return;
                    }
                }
                if(index==1){
                    if (!api.isWXAppInstalled()) {
                        setShow("请安装微信");
                        return;
                    }
                }

                // Cash methods map index 1 to "4" and index 2 to "2" and get their answer in
                // setBuyOrder. Points go to getRequireProduct and are answered in
                // setRequireProduct. Both read the static MainActivity beans, which must already
                // be set.
                if (index==1||index==2){
                        oneClickShopPresenter.getBuyOrder("" + MainActivity.storeListBean.getId(),
                                "" + MainActivity.userBeanBean.getSupplierCompanyId(),buyId,index ==1?"4":"2");

                }else {
                    oneClickShopPresenter.getRequireProduct(MainActivity.storeListBean.getId(), MainActivity.userBeanBean.getSupplierCompanyId(),
                            buyId, (long) MainActivity.supplierStoreListBean.getId(), MainActivity.userBeanBean.getUserId(),MainActivity.userBeanBean.getCompanyId());
                }


                break;
        }
    }

    @Override
    public void setShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRequireLeft(StoreClassificationLeftBean data, String type) {

    }

    @Override
    public void setRequireGoodsRight(NewSearchDataBean data, String type) {

    }

    @Override
    public void setBuyProductFree(ProductFreeBean data) {

    }

    /**
     * Last step after either payment path; null data is ignored without any message. On success
     * the flag is stored, EvOneClickBuyBean(0) is broadcast and the screen closes.
     */
    @Override
    public void setOpenProductInfo(AlipayLogBean data) {
        if (data != null) {
            if (data.isFlag()) {
                AppInfo.getInstance().setOneClick(data.isFlag());
                EventBus.getDefault().post(new EvOneClickBuyBean(0));
                finish();
            } else {
                setShow("开通失败");
            }
        }
    }

    /**
     * Null data means a server error, and a false flag shows the server's message. For WeChat a
     * PayReq is built from the response with a fixed package value and sent; its outcome arrives
     * later as an EvOneClickPayBean. For Alipay the returnStr is the order string given to payV2.
     */
    @Override
    public void setBuyOrder(Winx data) {
        if (data != null) {
            if (!data.isFlag()) {
                setShow(data.getReturnMessage());
            } else {
                if (index ==1) {
                    //判断是否支持微信支付
                    if (api.getWXAppSupportAPI() >= 570425345) {
                        PayReq req = new PayReq();
                        req.appId = data.getAppid();
                        req.partnerId = data.getPartnerid();
                        req.prepayId = data.getPrepayid();
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = data.getNoncestr();
                        req.timeStamp = data.getTimestamp();
                        req.sign = data.getSign();
                        api.sendReq(req);
                    } else {
                        Toast.makeText(OneClickPayActivity.this, "您当前版本微信不支持微信支付，请安装或升级微信版本", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (data.getReturnStr()!=null) {
                        payV2(data.getReturnStr());

                    } else {
                        setShow("暂未开放");
                    }
                }
            }
        } else {
            setShow("服务器错误");
        }
    }

    @Override
    public void setRequireMyIntegral(PeopleIntegralBean data) {

    }

    @Override
    public void setRequireOpenScore(FreeCheckBean data) {

    }


    @Override
    public void setGoodsPricePlan(PricePlanBean data) {

    }

    @Override
    public void setGenerateOrder(NewVletShopDataBean data) {

    }

    /**
     * Null data does nothing. On success this toasts, stores the flag, posts ENumBean and
     * EvOneClickBuyBean, then closes. On failure it shows the dialog with the server message, or
     * 兑换失败 when that message is null or empty.
     */
    @Override
    public void setRequireProduct(DeleteAddressBean data) {
        if(data!=null){
            System.out.println("输出---"+ GsonUtils.toJson(data));
            if (data.isFlag()) {
                setShow("兑换成功");
                AppInfo.getInstance().setOneClick(true);
                EventBus.getDefault().post(new ENumBean("1",2));
                EventBus.getDefault().post(new EvOneClickBuyBean(0));
                finish();
            }else {
                if(data.getReturnMessage()!=null&&!data.getReturnMessage().equals("")){
                    setIOSDIalog(data.getReturnMessage());
                }else {
                    setIOSDIalog("兑换失败");
                }
            }
        }
    }


    /**
     * Runs on the posting thread (EventBus's default mode). Type 0 triggers the same confirmation
     * request as a successful Alipay payment; other types and null are ignored.
     */
    @Subscribe
    public void onOrder(EvOneClickPayBean evOneClickPayBean) {
        if (evOneClickPayBean != null) {
            if (evOneClickPayBean.getType() == 0) {
                oneClickShopPresenter.getOpenProductInfo("" + MainActivity.storeListBean.getId(),
                        "" + MainActivity.userBeanBean.getSupplierCompanyId());
            }
        }
    }

    /**
     * Tags messages from the Alipay thread so handleMessage can recognise them.
     */
    private final int SDK_PAY_FLAG = 1;

    /**
     * The activity creates this Handler on the main thread, so handleMessage runs there, where
     * toasts and presenter calls can be made.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        setShow("支付成功");

                        // Payment success only triggers the confirmation request; the screen
                        // closes later, in setOpenProductInfo.
                        oneClickShopPresenter.getOpenProductInfo("" + MainActivity.storeListBean.getId(),
                                "" + MainActivity.userBeanBean.getSupplierCompanyId());
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultInfo, "6001")) {
                            setShow("支付取消");
                        } else if (TextUtils.equals(resultInfo, "8000")) {
                            setShow("支付结果确认中");
                        } else {
                            setShow("支付失败");
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    //支付宝开始支付------------------------------------------------------------------------------------------------------------------
    public void payV2(final String info) {
        Runnable payRunnable = new Runnable() {@Override public void run() {PayTask alipay = new PayTask(OneClickPayActivity.this);Map<String, String> result = alipay.payV2(info,true);Log.i("msp", result.toString());Message msg = new Message();msg.what = SDK_PAY_FLAG;msg.obj = result;mHandler.sendMessage(msg);}};//在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds a VIEW intent for the alipays scheme and reports true only if some installed activity
     * resolves it.
     */
    public  boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
    /**
     * 生成商户订单号
     */
    private String getOutTradeNo() {
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);

        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }


    /**
     * Created once and then reused, so repeated failures update the text of the same dialog
     * instead of stacking new ones.
     */
    private IOSDialog iosDialog;

    /**
     * On first use this builds the dialog with a listener whose two buttons both just dismiss it.
     * Later calls replace the text. show is skipped when the dialog is already visible.
     */
    private void setIOSDIalog(String texts) {
        if (iosDialog == null) {
            iosDialog = new IOSDialog(this, "提示", texts,
                    "", "确认");
            iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    if (iosDialog != null && iosDialog.isShowing()) {
                        iosDialog.dismiss();
                    }

                }

                @Override
                public void doRight() {
                    if (iosDialog != null && iosDialog.isShowing()) {
                        iosDialog.dismiss();
                    }

                }
            });
        } else {
            iosDialog.update(texts);
        }
        if (!iosDialog.isShowing()) {
            iosDialog.show();
        }
    }

    /**
     * WeChat API handle created in onCreate and used for the install check, the support-level
     * check and sending PayReq.
     */
    private  IWXAPI api;

    private int y = 0;
}
