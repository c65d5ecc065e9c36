/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of the raw
 * ResponseBody, so callers parse the reply themselves. Relative paths resolve against the base URL
 * given to Retrofit. Calls annotated with the absolute URLConstant.HOME_OTHER_BASE ignore that
 * base, and they differ only by the Cookie header's requestMethod value and their fields. Most
 * methods are form-encoded, so @Field values become an application/x-www-form-urlencoded body. GET
 * methods send @Query values in the URL instead.
 */
package com.prilavik.opchangegou.newnet.netapi;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations. Each returned Observable is cold:
 * nothing is sent until it is subscribed, and subscribing twice sends the request twice. A non-2xx
 * status arrives through onError as an HttpException rather than as a body.
 */
public interface HttpApi {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("user/login.json")
    Observable<ResponseBody> getLogin(@Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("client_type") String clientType);

    /**
     * A GET has no body, so the Long companyId is turned into text in the query string. For
     * example, 42 becomes ?companyId=42, and a null companyId drops the parameter entirely.
     */
    @GET("wholesaleStore/getSupplierSettingInfo")
    Observable<ResponseBody> RequireQd(@Query("companyId") Long companyId);

    /**
     * 根据类型获取公告
     */
    @FormUrlEncoded
    @POST("indexTemplate/queryIndexTemplate")
    Observable<ResponseBody> FirstRequire(@Field("storeId") String storeId,
                                          @Field("companyId") String companyId,
                                          @Field("identity") String identity,
                                          @Field("userId") String userId,
                                          @Field("w_loginType") String w_loginType,
                                          @Field("w_companyId") String w_companyId,
                                          @Field("w_storeId") String w_storeId,
                                          @Field("w_operateUserName") String w_operateUserName,
                                          @Field("w_companyName") String w_companyName,
                                          @Field("w_storeName") String w_storeName);

    /**
     * 根据商品类型id获取商品列表
     */
    @FormUrlEncoded
    @POST("indexTemplate/queryGoodsInfoByIndexConfigId")
    Observable<ResponseBody> RequireGoodsInfo(@Field("id") String id,
                                              @Field("type") String type,
                                              @Field("identity") String identity,
                                              @Field("page") String page,
                                              @Field("pageSize") String pageSize,
                                              @Field("storeId") String storeId);


    /**
     * 积分
     */
    @FormUrlEncoded
    @POST("wholesaleAccount/queryWholesaleStoreAccount")
    Observable<ResponseBody> getIntegral(@Field("userId") String userId,
                                         @Field("companyId") String companyId,
                                         @Field("storeId") String storeId,
                                         @Field("companyName") String companyName,
                                         @Field("storeName") String storeName,
                                         @Field("loginType") String loginType,
                                         @Field("localstoreId") String localstoreId);

    /**
     * 积分列表
     */
    @FormUrlEncoded
    @POST("wholesaleAccount/queryWholesaleStoreBill")
    Observable<ResponseBody> getIntegralList(@Field("userId") String userId,
                                             @Field("companyId") String companyId,
                                             @Field("storeId") String storeId,
                                             @Field("companyName") String companyName,
                                             @Field("storeName") String storeName,
                                             @Field("loginType") String loginType,
                                             @Field("currentPage") String currentPage,
                                             @Field("pageSize") String pageSize);

    /**
     * 积分商城商品列表
     */
    @FormUrlEncoded
    @POST("wholesaleScore/queryExchangeCommodity")
    Observable<ResponseBody> getIntegralStore(@Field("userId") String userId,
                                              @Field("companyId") String companyId,
                                              @Field("storeId") String storeId,
                                              @Field("companyName") String companyName,
                                              @Field("storeName") String storeName,
                                              @Field("loginType") String loginType,
                                              @Field("currentPage") String currentPage,
                                              @Field("pageSize") String pageSize,
                                              @Field("localStoreId") String localStoreId);

    /**
     * 生成积分商城订单
     */
    @FormUrlEncoded
    @POST("wholesaleScore/generateExchangeOrder")
    Observable<ResponseBody> getIntegralShopDan(
            @Field("date_expect_index") String date_expect_index,
            @Field("time_expect_index") String time_expect_index,
            @Field("pickExpectArriveDate") String pickExpectArriveDate,
            @Field("pickExpectArriveTime") String pickExpectArriveTime,
            @Field("pickOrderStoreId") String pickOrderStoreId,
            @Field("openId") String openId,
            @Field("userId") String userId,
            @Field("companyId") String companyId,
            @Field("storeId") String storeId,
            @Field("companyName") String companyName,
            @Field("operateUserName") String operateUserName,
            @Field("storeName") String storeName,
            @Field("goodsId") String goodsId,
            @Field("localStoreId") String localStoreId,
            @Field("distributionWay") String distributionWay,
            @Field("address") String address,
            @Field("username") String username,
            @Field("telephone") String telephone,
            @Field("orderComment") String orderComment);


    /**
     * 获取地理位置
     */
    @FormUrlEncoded
    @POST("wholesaleAddress/queryDeliveryAddress")
    Observable<ResponseBody> getAddress(@Field("storeId") String storeId,
                                        @Field("Id") String Id,
                                        @Field("companyId") String companyId);

    /**
     * 个人中心
     */
    @FormUrlEncoded
    @POST("personalCenterTemplate/queryPersonalCenterTempalte")
    Observable<ResponseBody> PersonInfor(@Field("storeId") String storeId,
                                         @Field("companyId") String companyId,
                                         @Field("userId") String userId);

    /**
     * 根据公司获取商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/category/retailDisplay")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireLeft(@Field("storeId") String storeId);

    /**
     * 根据公司获取商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/commodity/retailFilter")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireRight(@Field("storeId") String storeId,
                                          @Field("categoryId") String categoryId,
                                          @Field("pageSize") String pageSize,
                                          @Field("offset") String offset,
                                          @Field("commodityName") String commodityName,
                                          @Field("userEntry") String userEntry);

    /**
     * Unlike most shared-URL calls, the requestMethod here starts with /promotion rather than
     * /wholesale. The body carries only promotionId, e.g. promotionId=7.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/promotion/retailDetail")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> promotionPost(@Field("promotionId") String promotionId);

    /**
     * storeIdList is one string, so any list must be serialized by the caller, and form encoding
     * escapes it. For example, [1,2] is sent as %5B1%2C2%5D. Paging here uses offset plus
     * pageSize, both passed as text.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/promotion/retailList")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> retailList(@Field("offset") String offset,
                                        @Field("pageSize") String pageSize,
                                        @Field("promotionFilter") String promotionFilter,
                                        @Field("storeIdList") String storeIdList);

    /**
     * 加入进货单
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/cart/retailAdd")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireAdd(@Field("userEntry") String userEntry,
                                        @Field("commodityId") String commodityId,
                                        @Field("supplierId") String supplierId,
                                        @Field("otNum") String otNum,
                                        @Field("omNum") String omNum,
                                        @Field("skuId") String skuId);

    /**
     * 批量加入进货单
     */
    @Headers("Cookie:requestMethod=/wholesale/cart/retailPersistent")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> batchShopAddRetailPost(@Body RequestBody body);

    /**
     * 进货单列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/cart/retailList")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireCart(@Field("userEntry") String userEntry,
                                         @Field("storeIdList") String storeIdList);

    /**
     * 减法&加法
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/cart/retailChange")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireReduce(@Field("userEntry") String userEntry,
                                           @Field("commodityId") String commodityId,
                                           @Field("omnum") String omnum,
                                           @Field("omOperator") String omOperator,
                                           @Field("otnum") String otnum,
                                           @Field("otOperator") String otOperator,
                                           @Field("skuId") String skuId,
                                           @Field("storeId") String storeId
    );

    /**
     * 设置进货单数量
     */
    @Headers("Cookie:requestMethod=/wholesale/cart/wholesaleSetNum")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireNum(@Body RequestBody body);

    /**
     * 删除 & 生成订单
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/cart/batchRetailRemove")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireRemove(@Field("userEntry") String userEntry, @Field("purchaeIdList") String purchaeIdList);


    /**
     * 获取本地商品信息
     */
    @FormUrlEncoded
    @POST("wholesaleSettled/querySupplierById")
    Observable<ResponseBody> RequireInfo(@Field("companyId") Long companyId);


    /**
     * 获取本地商品信息
     */
    @FormUrlEncoded
    @POST("buyProduct/querySupplierOpenScoreChange")
    Observable<ResponseBody> RequireOpenScore(@Field("storeId") Long storeId);


    /**
     * 获取本地商品信息
     */
    @FormUrlEncoded
    @POST("wholesaleStore/getMyStoreInfo")
    Observable<ResponseBody> RequireStoreId(@Field("companyId") String companyId,
                                            @Field("storeName") String storeName,
                                            @Field("pagesize") String pagesize,
                                            @Field("currentPage") String currentPage);

    /**
     * 商品列表
     */
    @Headers("Cookie:requestMethod=/wholesale/order/retailCartGenerate")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireGenerate(@Body RequestBody body);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/order/retailList")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireGoodSListPost(@Field("filterCondition") String filterCondition,
                                                  @Field("queryType") String queryType,
                                                  @Field("storeIdList") String storeIdList,
                                                  @Field("userEntry") String userEntry);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/order/retailCancle")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireGoodSListRetailCanclePost(@Field("cancleReason") String cancleReason,
                                                              @Field("orderId") String orderId,
                                                              @Field("orderNo") String orderNo,
                                                              @Field("queryType") String queryType,
                                                              @Field("userEntry") String userEntry);

    /**
     * 审核订单
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/order/auditSupplierOrder")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireCheck(@Field("userEntry") String userEntry,
                                          @Field("orderId") String orderId);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/commodity/clientSign")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> clientSign(@Field("commodityId") String commodityId,
                                        @Field("storeId") String storeId,
                                        @Field("userEntry") String userEntry,
                                        @Field("tagCode") String tagCode);

    /**
     * 获取标签数据
     */
    @FormUrlEncoded
    @Headers({"Cookie:requestMethod=/wholesale/commodity/taglist"})
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> queryTagList(@Field("userEntry") String userEntry, @Field("storeId") String storeId);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @Headers({"Cookie:requestMethod=/wholesale/commodity/retailFilter"})
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> queryRetailFilter(@Field("storeId") String storeId,
                                               @Field("categoryId") String categoryId,
                                               @Field("pageSize") String pageSize,
                                               @Field("offset") String offset,
                                               @Field("commodityName") String commodityName,
                                               @Field("userEntry") String userEntry,
                                               @Field("sortAttr") String sortAttr,
                                               @Field("sortDirection") String sortDirection,
                                               @Field("commoditySaleStateList") String commoditySaleStateList,
                                               @Field("clientCommodityTagList") String clientCommodityTagList);

    /**
     * 批量进货生成订单
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/order/pregenerateRetailOrder")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> RequireOrder(@Field("userEntry") String userEntry, @Field("purchaseIds") String purchaseIds);


    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("wholesaleRegister/wholesaleUserLogin")
    Observable<ResponseBody> userLogingPost(@Field("loginType") String loginType,
                                            @Field("enterpriseCode") String enterpriseCode,
                                            @Field("loginAccount") String loginAccount,
                                            @Field("password") String password);


    /**
     * 商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/commodity/commodityShelve")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> goodSUpperShelfPost(@Field("userEntry") String userEntry,
                                                 @Field("shelveType") String shelveType,
                                                 @Field("commodityIdList") String commodityIdList);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/commodity/retailDetail")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> goodSPost(@Field("userEntry") String userEntry,
                                       @Field("commodityId") String commodityId,
                                       @Field("storeId") String storeId);

    /**
     * Pages by currentPage and pageSize rather than by offset. URL and fields match SellingOrder
     * exactly, so only the clientTopPurchase cookie separates the two results. Swapping these
     * headers would silently swap the data returned.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/quickPush/clientTopPurchase")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> PurchaseOrder(@Field("userEntry") String userEntry,
                                           @Field("storeId") String storeId,
                                           @Field("currentPage") String currentPage,
                                           @Field("pageSize") String pageSize,
                                           @Field("categoryIdList") String categoryIdList,
                                           @Field("commodityName") String commodityName);

    /**
     * The field list matches trendShopPost. Only the storeCategoryTrend cookie tells the two
     * apart, so the header value alone decides which trend data comes back. timeType is sent as
     * plain text.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/quickPush/storeCategoryTrend")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> trendClassPost(@Field("storeId") String storeId,
                                            @Field("timeType") String timeType,
                                            @Field("currentPage") String currentPage,
                                            @Field("pageSize") String pageSize,
                                            @Field("userEntry") String userEntry);

    /**
     * This is the commodity-level counterpart of trendClassPost, with identical fields. A null
     * timeType or page value is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/quickPush/storeCommodityTrend")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> trendShopPost(@Field("storeId") String storeId,
                                           @Field("timeType") String timeType,
                                           @Field("currentPage") String currentPage,
                                           @Field("pageSize") String pageSize,
                                           @Field("userEntry") String userEntry);

    /**
     * Besides user and store, the only field is purchaseParam. All order contents must therefore
     * already be encoded by the caller into that one string, since Retrofit sends it unchanged
     * apart from form escaping.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/quickPush/generatePurchaseOrder")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> GenerateOrder(@Field("userEntry") String userEntry,
                                           @Field("storeId") String storeId,
                                           @Field("purchaseParam") String purchaseParam);


    /**
     * Same URL and same six fields as PurchaseOrder. The storeTopSelling cookie is what makes this
     * a different request. categoryIdList is a single string that the caller serializes.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/quickPush/storeTopSelling")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> SellingOrder(@Field("userEntry") String userEntry,
                                          @Field("storeId") String storeId,
                                          @Field("currentPage") String currentPage,
                                          @Field("pageSize") String pageSize,
                                          @Field("categoryIdList") String categoryIdList,
                                          @Field("commodityName") String commodityName);


    /**
     * Sends just the caller identity and a store list string, under the retailRecommend cookie, to
     * the shared absolute URL.
     */
    @FormUrlEncoded
    @Headers("Cookie:requestMethod=/wholesale/commodity/retailRecommend")
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> TuiJRequire(@Field("userEntry") String userEntry,
                                         @Field("storeIdList") String storeIdList);

    /**
     * A relative path, so it resolves against the Retrofit base URL and carries no requestMethod
     * cookie. All three IDs are strings, and a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("buyProduct/payBuyProductFree")
    Observable<ResponseBody> BuyProductFree(@Field("customerId") String customerId,
                                            @Field("companyId") String companyId,
                                            @Field("buyId") String buyId);

    /**
     * The Long values are form-encoded through their text form, while buyId stays a String. Both
     * the storeId/localstoreId and companyId/localcompanyId pairs are sent as separate fields.
     * Field names must match the server exactly, including case.
     */
    @FormUrlEncoded
    @POST("buyProduct/scoreChangeOrderGoodsProduct")
    Observable<ResponseBody> RequireProduct(@Field("storeId") Long storeId,
                                            @Field("localcompanyId") Long localcompanyId,
                                            @Field("buyId") String buyId,
                                            @Field("localstoreId") Long localstoreId,
                                            @Field("userId") Long userId,
                                            @Field("companyId") Long companyId);


    /**
     * Posts customerId and companyId as a form body to a path relative to the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("buyProduct/queryCrmCustomerOpenProductInfo")
    Observable<ResponseBody> OpenProductInfo(@Field("customerId") String customerId,
                                             @Field("companyId") String companyId);


    /**
     * Requests content by id within a company; both values are sent as form text.
     */
    @FormUrlEncoded
    @POST("newIndexTemplate/queryImageTextContent")
    Observable<ResponseBody> geTextContent(@Field("id") String id,
                                           @Field("companyId") String companyId);

    /**
     * goodsJSON is passed through as ordinary text, so any structure must be serialized by the
     * caller. Its braces and quotes are percent-escaped in the form body. The w_-prefixed fields
     * are sent alongside storeId, identity and userId as separate values.
     */
    @FormUrlEncoded
    @POST("newIndexTemplate/queryGoodsInfoByGoodsIdList")
    Observable<ResponseBody> GoodsIdList(@Field("storeId") String storeId,
                                         @Field("identity") String identity,
                                         @Field("goodsJSON") String goodsJSON,
                                         @Field("userId") String userId,
                                         @Field("w_storeId") String w_storeId,
                                         @Field("w_companyId") String w_companyId,
                                         @Field("w_companyName") String w_companyName,
                                         @Field("w_storeName") String w_storeName,
                                         @Field("w_loginType") String w_loginType);

    /**
     * Takes the same three IDs as BuyProductFree plus payChannel, but posts to a different
     * relative path. The two calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("wechat/pay/changGouBuyOrderGoodsProduct")
    Observable<ResponseBody> buyOrder(@Field("customerId") String customerId,
                                      @Field("companyId") String companyId,
                                      @Field("buyId") String buyId,
                                      @Field("payChannel") String payChannel);


    /**
     * The company key is spelled localCompanyId here but localcompanyId in RequireProduct. Each
     * must be kept as written, since form field names are sent verbatim.
     */
    @FormUrlEncoded
    @POST("buyProduct/queryCrmOrderGoodsPricePlan")
    Observable<ResponseBody> GoodsPricePlan(@Field("storeId") String storeId,
                                            @Field("localCompanyId") String localCompanyId,
                                            @Field("userId") String userId,
                                            @Field("localstoreId") String localstoreId);

    /**
     * Carries the same w_-prefixed context fields as FirstRequire, except that w_operateUserName
     * is absent. Callers cannot reuse one argument list for both without adjusting it.
     */
    @FormUrlEncoded
    @POST("newIndexTemplate/queryWechatAppletIndexShowContent")
    Observable<ResponseBody> NewHomePageRequire(@Field("storeId") String storeId,
                                                @Field("companyId") String companyId,
                                                @Field("userId") String userId,
                                                @Field("w_storeId") String w_storeId,
                                                @Field("w_companyId") String w_companyId,
                                                @Field("w_companyName") String w_companyName,
                                                @Field("w_storeName") String w_storeName,
                                                @Field("w_loginType") String w_loginType,
                                                @Field("identity") String identity);

    /**
     * As a GET, all four values go into the URL query string, including loginToken. Any null value
     * is simply dropped from the query. The reply body is emitted unparsed.
     */
    @GET("wholesaleRegister/checkTokenInfo")
    Observable<ResponseBody> RequireTo(@Query("userId") String userId,
                                       @Query("loginType") String loginType,
                                       @Query("supplierCompanyId") String supplierCompanyId,
                                       @Query("loginToken") String loginToken);

    /**
     * 公告详情
     */
    @FormUrlEncoded
    @POST("aliyunMessage/queryMessage")
    Observable<ResponseBody> Notice(@Field("userId") String userId,
                                    @Field("companyId") String companyId,
                                    @Field("page") String page,
                                    @Field("pageSize") String pageSize);

    /**
     * 卡券包
     */
    @FormUrlEncoded
    @POST("wholesaleUserCard/queryUserCardPackage")
    Observable<ResponseBody> getCard(@Field("userId") String userId,
                                     @Field("storeId") String storeId,
                                     @Field("cardType") String cardType);

    /**
     * 卡券
     */
    @FormUrlEncoded
    @POST("wholesaleUserCard/queryCardByStoreId")
    Observable<ResponseBody> getQueryCardList(@Field("is_free") String is_free,
                                              @Field("userId") String userId,
                                              @Field("storeId") String storeId,
                                              @Field("companyId") String companyId,
                                              @Field("sceneType") String sceneType);


    /**
     * 领取卡券
     */
    @FormUrlEncoded
    @POST("wholesaleUserCard/addUserCard")
    Observable<ResponseBody> getAddCard(@Field("cardId") String CardId,
                                        @Field("userId") String userId,
                                        @Field("userName") String userName);

    /**
     * 检查卡券是否已领取
     */
    @FormUrlEncoded
    @POST("wholesaleUserCard/checkCardIsHave")
    Observable<ResponseBody> getCheckCard(@Field("cardId") String CardId);

    /**
     * 搜索商品列表
     */
    @FormUrlEncoded
    @Headers({"Cookie:requestMethod=/wholesale/commodity/retailFilter"})
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> getSearch(@Field("userEntry") String userEntry,
                                       @Field("storeId") String storeId,
                                       @Field("categoryId") String categoryId,
                                       @Field("pageSize") String pageSize,
                                       @Field("offset") String offset,
                                       @Field("commodityName") String commodityName);

    /**
     * Uses the same retailFilter cookie as getSearch, RequireRight and queryRetailFilter, but has
     * no categoryId parameter. The server therefore never receives that field from this call.
     */
    @FormUrlEncoded
    @Headers({"Cookie:requestMethod=/wholesale/commodity/retailFilter"})
    @POST(URLConstant.HOME_OTHER_BASE)
    Observable<ResponseBody> questShop(@Field("userEntry") String userEntry,
                                       @Field("storeId") String storeId,
                                       @Field("pageSize") String pageSize,
                                       @Field("offset") String offset,
                                       @Field("commodityName") String commodityName);
}
