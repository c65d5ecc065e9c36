package com.prilavik.opchangegou.alipay;

import android.text.TextUtils;

/**
 * The text PayTask.pay returns, split into its parts. The text looks like
 * resultStatus={9000};memo={...};result={...}, and each value is taken from between its braces.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus=")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result=")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * Takes the text between "key={" and the last "}". For example "resultStatus={9000}" gives
     * "9000".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(prefix.length(), content.lastIndexOf("}"));
    }

    /**
     * 9000 means paid, 8000 means the result is still being confirmed; anything else failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
