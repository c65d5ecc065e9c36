// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): only the members this app calls; hands on to the served opensdk.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Creates an IWXAPI that passes every call to the opensdk's IWXAPI.
 */
public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        final com.tencent.mm.opensdk.openapi.IWXAPI api =
                com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId);
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return api.registerApp(appId);
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return api.sendReq(req);
            }
        };
    }
}
