// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): only the members this app calls; hands on to the served opensdk.
package com.tencent.mm.sdk.modelpay;

/**
 * A WeChat Pay request. The fields (appId, partnerId, prepayId, packageValue, nonceStr,
 * timeStamp, sign) are those of the opensdk's PayReq, so it is sent through the opensdk as is.
 */
public class PayReq extends com.tencent.mm.opensdk.modelpay.PayReq {
}
