// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): only the members this app calls; hands on to the served opensdk.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * The app's handle on WeChat.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
