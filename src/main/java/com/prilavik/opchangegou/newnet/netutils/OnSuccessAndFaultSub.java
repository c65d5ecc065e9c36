/*
 * Bridges an RxJava response stream to OnSuccessAndFaultListener. onStart may open a dialog,
 * onNext reads the body text, and onError or onComplete closes the dialog again through
 * progressDialog, the one piece of state they share.
 */
package com.prilavik.opchangegou.newnet.netutils;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Receives a response body and hands its text to the listener, or turns the error into a message
 * for onFault. With a context and showProgress true, a progress dialog is shown while the request
 * runs.
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> {

    private final OnSuccessAndFaultListener listener;
    private final Context context;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener) {
        // Without a context, onStart never opens a dialog.
        this(listener, null, false);
    }

    public OnSuccessAndFaultSub(OnSuccessAndFaultListener listener, Context context, boolean showProgress) {
        this.listener = listener;
        this.context = context;
        this.showProgress = showProgress;
    }

    /**
     * RxJava calls onStart on the thread that subscribes, so showing a dialog needs the
     * subscription to be made from the main thread.
     */
    @Override
    protected void onStart() {
        if (showProgress && context != null) {
            // The dialog is indeterminate and not cancelable, so the user cannot close it; only
            // dismissProgress does.
            progressDialog = ProgressDialog.show(context, null, "加载中...", true, false);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        String result;
        try {
            // string() reads the whole body into memory and closes it, so the body can be read
            // only once.
            result = responseBody.string();
        } catch (IOException e) {
            listener.onFault(errorMessage(e));
            return;
        }
        listener.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        listener.onFault(errorMessage(e));
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Clearing the field makes any later call do nothing.
        progressDialog = null;
    }

    /**
     * Maps known network failures to fixed texts; an HTTP 404 gives 服务器错误：404. Any other throwable
     * yields its message, or the text null when it has none.
     */
    private static String errorMessage(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (e instanceof HttpException) {
            return "服务器错误：" + ((HttpException) e).code();
        }
        return String.valueOf(e.getMessage());
    }
}
