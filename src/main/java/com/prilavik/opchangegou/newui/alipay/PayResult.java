package com.prilavik.opchangegou.newui.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 returns, read by its key.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    /**
     * 9000 means paid, 8000 means the result is still being confirmed; anything else failed.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
