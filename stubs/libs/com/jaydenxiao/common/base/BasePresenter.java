// Stand-in for the unpublished com.jaydenxiao.common library: only the members this app calls.
package com.jaydenxiao.common.base;

import android.content.Context;

/**
 * Holds the view and model of a contract. The base activity or fragment sets mContext before
 * initPresenter(), where the screen calls setVM(this, mModel).
 */
public abstract class BasePresenter<V, M> {
    public Context mContext;
    public M mModel;
    public V mView;

    public void setVM(V view, M model) {
        this.mView = view;
        this.mModel = model;
    }
}
