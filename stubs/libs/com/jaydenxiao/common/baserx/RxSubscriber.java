// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.baserx;

import android.app.ProgressDialog;
import android.content.Context;

import java.io.IOException;

import rx.Subscriber;

/**
 * Subscriber that hands each value to _onNext and a readable message to _onError. With showDialog
 * a loading dialog is shown from subscription until the first value or the error (the app's
 * observables emit one value and may never complete).
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            dialog = ProgressDialog.show(mContext, null, "加载中...", true, true);
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onNext(T t) {
        dismissDialog();
        _onNext(t);
    }

    /**
     * Network failures (IOException: no connection, timeout, unknown host) give a fixed text;
     * anything else gives the exception's message, or its class name when it has none.
     */
    @Override
    public void onError(Throwable e) {
        dismissDialog();
        e.printStackTrace();
        if (e instanceof IOException) {
            _onError("网络异常，请检查网络连接");
        } else if (e.getMessage() != null) {
            _onError(e.getMessage());
        } else {
            _onError(e.toString());
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
