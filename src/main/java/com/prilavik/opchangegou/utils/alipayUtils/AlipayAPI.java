package com.prilavik.opchangegou.utils.alipayUtils;

import android.app.Activity;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Client-side Alipay payment: builds the signed order string of Alipay's mobile payment service and
 * hands it to the Alipay SDK's PayTask.
 */
public class AlipayAPI {

    /**
     * The merchant's Alipay partner id, seller account, RSA private key (PKCS8, Base64) and
     * notification URL. They belong to the merchant's Alipay contract and are not part of this
     * project, so they are empty here; Alipay then refuses the order and nothing is paid.
     */
    private static final String PARTNER = "";
    private static final String SELLER = "";
    private static final String RSA_PRIVATE = "";
    private static final String NOTIFY_URL = "";

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * Pays one order and returns PayTask's result text (read it with alipay.PayResult). It blocks
     * until the Alipay flow ends, so it must not run on the main thread.
     *
     * @param subject goods title
     * @param body    goods description
     * @param price   amount in yuan
     * @param orderNo the merchant's order number
     */
    public static String pay(Activity activity, String subject, String body, String price, String orderNo) {
        String orderInfo = getOrderInfo(subject, body, price, orderNo);
        String sign = sign(orderInfo);
        try {
            sign = URLEncoder.encode(sign == null ? "" : sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String payInfo = orderInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
        PayTask alipay = new PayTask(activity);
        return alipay.pay(payInfo, true);
    }

    /**
     * The order string, each value in double quotes and joined with "&".
     */
    private static String getOrderInfo(String subject, String body, String price, String orderNo) {
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";
        orderInfo += "&out_trade_no=" + "\"" + orderNo + "\"";
        orderInfo += "&subject=" + "\"" + subject + "\"";
        orderInfo += "&body=" + "\"" + body + "\"";
        orderInfo += "&total_fee=" + "\"" + price + "\"";
        orderInfo += "&notify_url=" + "\"" + NOTIFY_URL + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        // The order closes when it is not paid within 30 minutes.
        orderInfo += "&it_b_pay=\"30m\"";
        return orderInfo;
    }

    /**
     * RSA signature of the order string, Base64 encoded, or null when the key cannot be used.
     */
    private static String sign(String content) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
