package com.prilavik.opchangegou.newnet.netutils;

/**
 * The outcome of one request: the response text, or a message saying why it failed.
 */
public interface OnSuccessAndFaultListener {

    void onSuccess(String result);

    void onFault(String errorMsg);
}
