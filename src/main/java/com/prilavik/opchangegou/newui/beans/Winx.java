package com.prilavik.opchangegou.newui.beans;

/**
 * Reply to starting a payment. flag tells whether it was started, returnMessage is the text to show
 * otherwise. For Alipay returnStr is the signed order string; for WeChat the remaining fields fill
 * the pay request.
 */
public class Winx {
    private boolean flag;
    private String returnMessage;
    private String returnStr;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public boolean isFlag() {
        return flag;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public String getReturnStr() {
        return returnStr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
