/*
 * Binds the one WebView with id wx_webView to the activity's wxWebView field and clears it again
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.prilavik.opchangegou.ui.classification.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.opchangegou.R;

public class WeiXinPayActivity_ViewBinding implements Unbinder {
  private WeiXinPayActivity target;

  @UiThread
  public WeiXinPayActivity_ViewBinding(WeiXinPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXinPayActivity_ViewBinding(WeiXinPayActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if source holds no wx_webView or that view is not a WebView.
    target.wxWebView = Utils.findRequiredViewAsType(source, R.id.wx_webView, "field 'wxWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxWebView = null;
  }
}
