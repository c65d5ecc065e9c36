/*
 * Declares, for Retrofit, form-encoded POST calls that all target the same path,
 * ApiConstantNew.HOME_OTHER_BASE, so the Cookie header alone tells the operations apart and
 * editing a header string moves a call to another operation. Each @Field parameter becomes one key
 * of the form body, named by the annotation string rather than the Java parameter name, and
 * Retrofit leaves out a field whose value is null. The banner comments group the calls into order
 * list, one order, confirm receipt, delivery, cancel, and after-sale and refund.
 */
package com.prilavik.opchangegou.newnet;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The order-list service that ApiUtilNew executes. Each operation comes as a pair: a retail call
 * and a wholesale call with the same fields; ApiUtilNew builds both and executes the wholesale
 * one. All go to the gateway, which picks the operation from the "Cookie: requestMethod=..."
 * header. Every response is read as a String.
 */
public class ApiMNew {

    /**
     * Retrofit.create turns this interface into its implementation. Every method returns a Call
     * that sends nothing until it is executed or enqueued, and one Call runs only once, so a
     * repeat needs clone() or a fresh call.
     */
    public interface ApiService {

        // ---------------------------------------------------------------- order list

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> allOrderPost(@Field("userEntry") String userEntry,
                                  @Field("queryType") String queryType,
                                  @Field("filterCondition") String filterCondition,
                                  @Field("storeIdList") String storeIdList);

        /**
         * Mirrors allOrderPost field for field; only the retail/wholesale segment of the
         * requestMethod header differs. A field added to one side of any pair has to be added to
         * the other side as well, or the two calls stop being interchangeable.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholesaleAllOrderPost(@Field("userEntry") String userEntry,
                                           @Field("queryType") String queryType,
                                           @Field("filterCondition") String filterCondition,
                                           @Field("storeIdList") String storeIdList);

        /**
         * The orders waiting for payment; filterCondition carries orderStatus WAIT_PAY and paging.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> salePost(@Field("userEntry") String userEntry,
                              @Field("filterCondition") String filterCondition);

        // ---------------------------------------------------------------- one order

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderDetailsPost(@Field("userEntry") String userEntry,
                                      @Field("orderId") String orderId,
                                      @Field("queryType") String queryType);

        /**
         * The wholesale twin of orderDetailsPost looks up one order by orderId and sends a
         * queryType field, as the list calls do.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholesaleOrderDetailsPost(@Field("userEntry") String userEntry,
                                               @Field("orderId") String orderId,
                                               @Field("queryType") String queryType);

        // ---------------------------------------------------------------- confirm receipt

        /**
         * orderIdList is the JSON list of the order ids to confirm.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailBatchConfirmReceive")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderWaitingsPost(@Field("userEntry") String userEntry,
                                       @Field("orderIdList") String orderIdList);

        /**
         * As with its retail twin, orderIdList travels as one form field holding JSON text, so the
         * ids must be serialized before the call, for example two ids as the text [12,15]. Form
         * encoding then escapes the brackets and commas.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailBatchConfirmReceive")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholseOrderWaitingsPost(@Field("userEntry") String userEntry,
                                             @Field("orderIdList") String orderIdList);

        /**
         * The single-order confirm sends both orderId and orderNo, while the batch confirm sends
         * ids only. A null orderNo is dropped from the body rather than sent empty.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailConfirmReceive")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderWaitingsSinglePost(@Field("userEntry") String userEntry,
                                             @Field("orderId") String orderId,
                                             @Field("orderNo") String orderNo);

        /**
         * The wholesale twin of orderWaitingsSinglePost, with the same three fields in the same
         * order.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailConfirmReceive")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholseOrderWaitingsSinglePost(@Field("userEntry") String userEntry,
                                                   @Field("orderId") String orderId,
                                                   @Field("orderNo") String orderNo);

        // ---------------------------------------------------------------- delivery

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailDelivery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderDeliveryPost(@Field("userEntry") String userEntry,
                                       @Field("orderNo") String orderNo,
                                       @Field("deliveryNo") String deliveryNo);

        /**
         * Delivery is keyed by orderNo, not orderId, and sent together with deliveryNo.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailDelivery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholseOrderDeliveryPost(@Field("userEntry") String userEntry,
                                             @Field("orderNo") String orderNo,
                                             @Field("deliveryNo") String deliveryNo);

        /**
         * deliveryList is the JSON list of the orders to deliver.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailBatchDelivery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderBatchDeliveryPost(@Field("userEntry") String userEntry,
                                            @Field("deliveryList") String deliveryList);

        /**
         * The wholesale twin of orderBatchDeliveryPost. Here too deliveryList is a single JSON
         * text field, so every order of the batch goes in one request.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailBatchDelivery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeOrderBatchDeliveryPost(@Field("userEntry") String userEntry,
                                                 @Field("deliveryList") String deliveryList);

        // ---------------------------------------------------------------- cancel

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailCancle")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> cancelOrderRetailPost(@Field("userEntry") String userEntry,
                                           @Field("orderId") String orderId,
                                           @Field("cancleReason") String cancleReason,
                                           @Field("queryType") String queryType);

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailCancle")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeCancelOrderPost(@Field("userEntry") String userEntry,
                                          @Field("orderId") String orderId,
                                          @Field("cancleReason") String cancleReason,
                                          @Field("queryType") String queryType);

        // ---------------------------------------------------------------- after-sale and refund

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailAfterSale")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> cancelAfterVRetailPost(@Field("orderNo") String orderNo,
                                            @Field("userEntry") String userEntry);

        /**
         * Here orderNo comes before userEntry, the reverse of most calls. Since all parameters are
         * String, swapped arguments still compile and send each value under the other key.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailAfterSale")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeCancelAfterVRetailPost(@Field("orderNo") String orderNo,
                                                 @Field("userEntry") String userEntry);

        /**
         * operOption is "agree" or "refuse".
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/retail/order/retailRefundAudit")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderRefundPost(@Field("orderId") String orderId,
                                     @Field("userEntry") String userEntry,
                                     @Field("operOption") String operOption);

        /**
         * Takes the same operOption values as orderRefundPost and, like it, puts orderId before
         * userEntry.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailRefundAudit")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholseOrderRefundPost(@Field("orderId") String orderId,
                                           @Field("userEntry") String userEntry,
                                           @Field("operOption") String operOption);
    }
}
