/*
 * Declares the HTTP calls the app makes and offers one shared ApiM whose HJin supplies the
 * logged-in user's userEntry for the calls that carry it. ApiService is a Retrofit interface. Each
 * method's annotations fix its path, whether its arguments go as URL-encoded form fields, a raw
 * RequestBody or a list body, and any static Cookie header. A caller gets a Call from the
 * generated implementation and must execute or enqueue it before anything is sent. Retrofit leaves
 * out form fields whose value is null, so one method can send fewer keys. Several methods share
 * both header and fields, so they produce identical requests under different names.
 */
package com.prilavik.opchangegou.api.base;

import com.prilavik.opchangegou.newnet.ApiConstantNew;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The Retrofit service that ApiUtil executes. Relative paths resolve against the base URL of
 * RetrofitManager (the external service unless a caller names another). Calls posted to
 * ApiConstantNew.HOME_OTHER_BASE go to the gateway, which picks the operation from the
 * "Cookie: requestMethod=..." header. Every response is read as a String.
 */
public class ApiM {

    /**
     * Created once, when the class is initialised. ApiM declares no fields, so sharing this
     * instance carries no state between callers.
     */
    private static final ApiM INSTANCE = new ApiM();

    /**
     * Returns the same object on every call.
     */
    public static ApiM getInstance() {
        return INSTANCE;
    }

    /**
     * The logged-in user's userEntry JSON, read when called.
     */
    public String HJin() {
        // Nothing is cached here, so each call reads the current userEntry. Retrofit captures
        // arguments when a Call is created, so a Call built before a login or logout still sends
        // the value read at that moment.
        return GetUserEntryUtils.getStrUserEntry();
    }

    public interface ApiService {

        // ---------------------------------------------------------------- login, register, password

        @FormUrlEncoded
        @POST(ApiConstantNew.USER_lOGIN)
        Call<String> userLogingPost(@Field("loginType") String loginType,
                                    @Field("enterpriseCode") String enterpriseCode,
                                    @Field("loginAccount") String loginAccount,
                                    @Field("password") String password,
                                    @Field("ip") String ip,
                                    @Field("mobile_phone_model") String mobilePhoneModel,
                                    @Field("mac_address") String macAddress,
                                    @Field("system_version") String systemVersion,
                                    @Field("mobile_phone_device_name") String mobilePhoneDeviceName);

        @FormUrlEncoded
        @POST(ApiConstantNew.USER_REGISTER_CODE)
        Call<String> smsCodePost(@Field("enterpriseCode") String enterpriseCode,
                                 @Field("returnCompanyId") String returnCompanyId,
                                 @Field("telephone") String telephone,
                                 @Field("type") String type);

        /**
         * Only telephone and enterpriseCode are sent. The remaining store details travel in the 17
         * fields of storeRegisterTwo.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.STORE_REGISTER_ONE)
        Call<String> storeRegisterOne(@Field("telephone") String telephone,
                                      @Field("enterpriseCode") String enterpriseCode);

        /**
         * The 17 String parameters are positional and share one type. Swapping two arguments still
         * compiles but sends each value under the other key. Form keys appear in the body in
         * parameter order.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.STORE_REGISTER_TWO)
        Call<String> storeRegisterTwo(@Field("enterpriseCode") String enterpriseCode,
                                      @Field("smsCode") String smsCode,
                                      @Field("password") String password,
                                      @Field("telephone") String telephone,
                                      @Field("type") String type,
                                      @Field("returnCompanyId") String returnCompanyId,
                                      @Field("returnStoreId") String returnStoreId,
                                      @Field("userName") String userName,
                                      @Field("storeName") String storeName,
                                      @Field("province") String province,
                                      @Field("area") String area,
                                      @Field("city") String city,
                                      @Field("companyAddress") String companyAddress,
                                      @Field("companyUserName") String companyUserName,
                                      @Field("companyName") String companyName,
                                      @Field("address") String address,
                                      @Field("referrerPhone") String referrerPhone);

        /**
         * The region keys here are provinceId, cityId and areaId, the same keys that cityPost and
         * areaPost take. storeRegisterTwo instead sends province, city and area.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.PERSONAL_REGISTER_TWO)
        Call<String> personalRegisterTwo(@Field("employeeId") String employeeId,
                                         @Field("enterpriseCode") String enterpriseCode,
                                         @Field("loginAccount") String loginAccount,
                                         @Field("password") String password,
                                         @Field("nickName") String nickName,
                                         @Field("step") String step,
                                         @Field("invoiceId") String invoiceId,
                                         @Field("provinceId") String provinceId,
                                         @Field("cityId") String cityId,
                                         @Field("areaId") String areaId,
                                         @Field("addressDetail") String addressDetail,
                                         @Field("emailAddress") String emailAddress);

        /**
         * newPassword and code travel in the form body, not the URL. Each value is URL-encoded by
         * Retrofit like any other field.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.SET_NEW_PASSWORD)
        Call<String> setNewPasswordPost(@Field("type") String type,
                                        @Field("enterpriseCode") String enterpriseCode,
                                        @Field("returnCompanyId") String returnCompanyId,
                                        @Field("telephone") String telephone,
                                        @Field("newPassword") String newPassword,
                                        @Field("code") String code);

        /**
         * The path is a literal rather than an ApiConstantNew constant, and it is relative, so it
         * resolves against whichever base URL the Retrofit instance has. The method takes no
         * arguments, so no parameters are sent.
         */
        @POST("caifu/updatePassword")
        Call<String> caifuPost();

        // ---------------------------------------------------------------- store and account data

        @FormUrlEncoded
        @POST("wholesaleStore/updateStoreInfo")
        Call<String> setModifyDataPost(@Field("companyId") String companyId,
                                       @Field("storeId") String storeId,
                                       @Field("storeName") String storeName,
                                       @Field("email") String email,
                                       @Field("phone") String phone,
                                       @Field("province") String province,
                                       @Field("city") String city,
                                       @Field("area") String area,
                                       @Field("storeAddress") String storeAddress,
                                       @Field("qq") String qq,
                                       @Field("userName") String userName,
                                       @Field("linkPhone") String linkPhone,
                                       @Field("storeLogoImage") String storeLogoImage);

        /**
         * Sends companyId alone. The matching write above, setModifyDataPost, sends 13 fields
         * including storeId.
         */
        @FormUrlEncoded
        @POST("wholesaleStore/queryStoreInfo")
        Call<String> setQueryModifyDataPost(@Field("companyId") String companyId);

        @Multipart
        @POST(ApiConstantNew.UP_LOAD)
        Call<String> upLoadPost(@Part MultipartBody.Part photos);

        /**
         * Two fields, phone and companyId. A null for either drops that key from the body.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.ENQUIRIES)
        Call<String> enquiries(@Field("phone") String phone,
                               @Field("companyId") String companyId);

        /**
         * Eleven positional String fields. Passing null for one removes its key from the form
         * instead of sending an empty value.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.UPDATA_PERSONAL)
        Call<String> upDataPersonal(@Field("address") String address,
                                    @Field("auditer") String auditer,
                                    @Field("codeNum") String codeNum,
                                    @Field("cityId") String cityId,
                                    @Field("bank") String bank,
                                    @Field("inviteCode") String inviteCode,
                                    @Field("createrId") String createrId,
                                    @Field("provinceId") String provinceId,
                                    @Field("name") String name,
                                    @Field("typeId") String typeId,
                                    @Field("companyId") String companyId);

        /**
         * Sends only region ids, cityId and areaId, with no company or user key.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.MY_SUPPLIER_DETAILS)
        Call<String> mySupplierPoast(@Field("cityId") String cityId,
                                     @Field("areaId") String areaId);

        /**
         * The page-size key is spelled pagesize in lower case here, while other calls use
         * pageSize. Keys go on the wire exactly as written, so changing the spelling changes the
         * request.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.MY_STORE_DETAILS)
        Call<String> myStorePoast(@Field("companyId") String companyId,
                                  @Field("storeName") String storeName,
                                  @Field("pagesize") String pagesize,
                                  @Field("currentPage") String currentPage);

        /**
         * Thirteen fields, most prefixed tcp. companyId and enterpriseCode are sent alongside
         * them, so both are needed by position.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.OPEN_BRANCH)
        Call<String> openBranchPoast(@Field("companyId") String companyId,
                                     @Field("operatorName") String operatorName,
                                     @Field("tcpMobilePhone") String tcpMobilePhone,
                                     @Field("codeNum") String codeNum,
                                     @Field("tcpAddressDetail") String tcpAddressDetail,
                                     @Field("tcpStoreName") String tcpStoreName,
                                     @Field("tcpProvinceId") String tcpProvinceId,
                                     @Field("tcpCityId") String tcpCityId,
                                     @Field("tcpAreaId") String tcpAreaId,
                                     @Field("tcpStoreAttribute") String tcpStoreAttribute,
                                     @Field("paymentModel") String paymentModel,
                                     @Field("status") String status,
                                     @Field("enterpriseCode") String enterpriseCode);

        /**
         * Five fields keyed by inviteCode, type, jointAccount, mobilePhone and userId. A null
         * argument is omitted from the body.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.SUPPLIER_COMPANY_INFO)
        Call<String> supplierCompanyInfoPost(@Field("inviteCode") String inviteCode,
                                             @Field("type") String type,
                                             @Field("jointAccount") String jointAccount,
                                             @Field("mobilePhone") String mobilePhone,
                                             @Field("userId") String userId);

        /**
         * The RequestBody is sent byte for byte with the media type the caller gave it. No form
         * encoding or converter applies, so the caller builds the whole payload.
         */
        @POST(ApiConstantNew.TO_EXAMINE)
        Call<String> toExaminePost(@Body RequestBody body);

        /**
         * Sends companyId only. The path comes from ApiConstantNew, so it resolves against the
         * service base like the other constant paths.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.JURISDICTION)
        Call<String> jurisdictionPost(@Field("companyId") String companyId);

        /**
         * The same single companyId field as jurisdictionPost, sent to a different constant path.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.INSPECT_COMMITY)
        Call<String> inspectPost(@Field("companyId") String companyId);

        // ---------------------------------------------------------------- delivery addresses, regions

        /**
         * jsonStr is the address JSON, already URL-encoded by the caller.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.ADD_ADDRESSS)
        Call<String> addDeliveryAddress(@Field(value = "jsonStr", encoded = true) String jsonStr);

        /**
         * jsonStr is the address JSON with its id, already URL-encoded by the caller.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.UPDATA_ADDRESS)
        Call<String> upDataAddress(@Field(value = "jsonStr", encoded = true) String jsonStr);

        /**
         * Deletes by id alone. defaultAddress, by contrast, also sends storeId and companyId with
         * the id.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.DELETE_ADDRESS)
        Call<String> deleteAddress(@Field("id") String id);

        /**
         * Three fields. The id picks the address, and storeId and companyId are the same pair that
         * queryDeliveryAddress sends.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.DEFAULT_ADDRESS)
        Call<String> defaultAddress(@Field("storeId") String storeId,
                                    @Field("id") String id,
                                    @Field("companyId") String companyId);

        /**
         * Sends the storeId and companyId pair without an id, so the request covers all addresses
         * of that store and company.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.QUERY_ADDRESS)
        Call<String> queryDeliveryAddress(@Field("storeId") String storeId,
                                          @Field("companyId") String companyId);

        /**
         * Takes no arguments, so the request carries no parameters. The narrower lookups below add
         * one id each.
         */
        @POST(ApiConstantNew.PROVINCE)
        Call<String> provincePost();

        /**
         * Narrows by provinceId. areaPost narrows one level further by cityId.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.CITY)
        Call<String> cityPost(@Field("provinceId") String provinceId);

        /**
         * Sends cityId as its only key, the same key name that personalRegisterTwo uses.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.AREA)
        Call<String> areaPost(@Field("cityId") String cityId);

        // ---------------------------------------------------------------- banks, messages, matter

        @FormUrlEncoded
        @POST(ApiConstantNew.BANK)
        Call<String> bankPost(@Field("userName") String userName);

        /**
         * Three keys: cityId, bankName and userName. bankPost above sends userName alone.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.BANKBRANCH)
        Call<String> bankBranchPost(@Field("cityId") String cityId,
                                    @Field("bankName") String bankName,
                                    @Field("userName") String userName);

        /**
         * Identifies the message by messageId only. No user or company key goes with it.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.DELETEMESSAGE)
        Call<String> deleteMessagePost(@Field("messageId") String messageId);

        /**
         * Sends companyId and pageSize, with no page index or offset field.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.QUERYMESSAGE)
        Call<String> announcementPost(@Field("companyId") String companyId,
                                      @Field("pageSize") String pageSize);

        /**
         * Sends groupId and companyId. Either can be left out by passing null.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.HOME_BANNER)
        Call<String> bannerPost(@Field("groupId") String groupId,
                                @Field("companyId") String companyId);

        /**
         * Sends type and companyId, like bannerPost a two-field form. The response is read as a
         * String, not as bytes.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.DOWNLOAD_IMAGE)
        Call<String> downLoadPost(@Field("type") String type,
                                  @Field("companyId") String companyId);

        /**
         * No parameters are sent. The result depends only on the path and on whatever the HTTP
         * client adds.
         */
        @POST(ApiConstantNew.ALL_STORES)
        Call<String> allStoresPost();

        /**
         * The only GET and the only method typed Call<ResponseBody>. Its body reaches the caller
         * unconverted, unlike the String results of every other method here.
         */
        @GET(ApiConstantNew.VERSION)
        Call<ResponseBody> versionPost();

        // ---------------------------------------------------------------- cards (coupons)

        @FormUrlEncoded
        @POST(ApiConstantNew.USER_GET_CARD_STOCK)
        Call<String> userGetCardStock(@Field("userId") String userId);

        /**
         * Looks up a single record by id, while userGetCardStock above lists by userId.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.USER_CARD_STOCK_DETAILS)
        Call<String> userCardStockDetails(@Field("id") String id);

        /**
         * Needs both userId and cardId. Passing null for one drops that key instead of sending it
         * empty.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.CARD_STOCK_DETAILS)
        Call<String> cardStockDetails(@Field("userId") String userId,
                                      @Field("cardId") String cardId);

        /**
         * The Java parameter isFree is sent under the key is_free. Only the annotation string
         * matters on the wire.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.STORE_CARD_STOCK)
        Call<String> storeCardStockDetails(@Field("is_free") String isFree,
                                           @Field("storeId") String storeId,
                                           @Field("userId") String userId);

        /**
         * Eight positional fields describing the store, the amounts and the company. No userId or
         * cardId is among them.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.RECEIVE_CARD_STOCK)
        Call<String> receiveCardStockDetails(@Field("storeLogoImage") String storeLogoImage,
                                             @Field("storeId") String storeId,
                                             @Field("storeName") String storeName,
                                             @Field("discountAmount") String discountAmount,
                                             @Field("fullAmount") String fullAmount,
                                             @Field("cardType") String cardType,
                                             @Field("companyId") String companyId,
                                             @Field("companyName") String companyName);

        /**
         * Sends cardId alone.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.CHECK_CARD_STOCK)
        Call<String> checkCardStockDetails(@Field("cardId") String cardId);

        /**
         * The cards usable for an order; called on the custom external service base.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.CARD_STOCK_USER)
        Call<String> cardStockUser(@Field("storeId") String storeId,
                                   @Field("companyId") String companyId,
                                   @Field("orderTotalMoney") String orderTotalMoney,
                                   @Field("goodsList") String goodsList);

        /**
         * Four fields, cardId, storeId, userId and userName, in that order.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.BUY_CARD_STOCK)
        Call<String> buyCardStock(@Field("cardId") String cardId,
                                  @Field("storeId") String storeId,
                                  @Field("userId") String userId,
                                  @Field("userName") String userName);

        /**
         * Uses the same requestMethod and the first three fields of theCompleQueryPost, plus
         * cardId. Passing a null cardId here produces the same body as theCompleQueryPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/card/retailQuery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> theComplePost(@Field("userEntry") String userEntry,
                                   @Field("userId") String userId,
                                   @Field("cardOrCode") String cardOrCode,
                                   @Field("cardId") String cardId);

        /**
         * The same header as theComplePost, without the cardId key.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/card/retailQuery")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> theCompleQueryPost(@Field("userEntry") String userEntry,
                                        @Field("userId") String userId,
                                        @Field("cardOrCode") String cardOrCode);

        // ---------------------------------------------------------------- goods

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/category/retailDisplay")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> goDataTwoPost(@Field("storeId") String storeId);

        /**
         * The same requestMethod as pagePost. This one sends a single storeId and no userEntry,
         * while pagePost sends userEntry with a storeIdList.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailRecommend")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> goRecommendedPost(@Field("storeId") String storeId);

        /**
         * The recommended goods for the given stores.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailRecommend")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> pagePost(@Field("userEntry") String userEntry,
                              @Field("storeIdList") String storeIdList);

        /**
         * Pages by offset and pageSize. productsPost uses the same requestMethod but pages with
         * currentPage.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> detailsDataPost(@Field("userEntry") String userEntry,
                                     @Field("storeId") String storeId,
                                     @Field("categoryId") String categoryId,
                                     @Field("pageSize") String pageSize,
                                     @Field("offset") String offset,
                                     @Field("commodityName") String commodityName);

        /**
         * The same requestMethod as detailsDataPost with two extra keys, newProduct and queryType.
         * Nulls drop keys, so both methods can yield the same body.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> searchDataPost(@Field("userEntry") String userEntry,
                                    @Field("storeId") String storeId,
                                    @Field("commodityName") String commodityName,
                                    @Field("newProduct") String newProduct,
                                    @Field("categoryId") String categoryId,
                                    @Field("pageSize") String pageSize,
                                    @Field("offset") String offset,
                                    @Field("queryType") String queryType);

        /**
         * The smallest retailFilter request: userEntry, storeId and the two paging keys.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> storeDetailsDataPost(@Field("userEntry") String userEntry,
                                          @Field("storeId") String storeId,
                                          @Field("pageSize") String pageSize,
                                          @Field("offset") String offset);

        /**
         * Pages with currentPage, not offset, and takes a storeIdList string instead of one
         * storeId.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> productsPost(@Field("userEntry") String userEntry,
                                  @Field("currentPage") String currentPage,
                                  @Field("commodityName") String commodityName,
                                  @Field("pageSize") String pageSize,
                                  @Field("storeIdList") String storeIdList);

        /**
         * Four fields, paged by currentPage and pageSize, for one storeId.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailHot")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> hotPost(@Field("userEntry") String userEntry,
                             @Field("currentPage") String currentPage,
                             @Field("pageSize") String pageSize,
                             @Field("storeId") String storeId);

        /**
         * Shares its requestMethod with valetStorePost. This one pages by offset, the other by
         * currentPage; the remaining keys match.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/valetFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> searchVletDataPost(@Field("userEntry") String userEntry,
                                        @Field("offset") String offset,
                                        @Field("pageSize") String pageSize,
                                        @Field("categoryId") String categoryId,
                                        @Field("commodityName") String commodityName,
                                        @Field("storeId") String storeId);

        /**
         * Identical to searchVletDataPost except that currentPage replaces offset.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/valetFilter")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> valetStorePost(@Field("userEntry") String userEntry,
                                    @Field("currentPage") String currentPage,
                                    @Field("pageSize") String pageSize,
                                    @Field("categoryId") String categoryId,
                                    @Field("commodityName") String commodityName,
                                    @Field("storeId") String storeId);

        /**
         * One commodity in one store, identified by commodityId and storeId, with the caller's
         * userEntry.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> pageDetailsPost(@Field("userEntry") String userEntry,
                                     @Field("commodityId") String commodityId,
                                     @Field("storeId") String storeId);

        /**
         * skuInfo is sent as a JSON array body.
         */
        @Headers("Cookie:requestMethod=/wholesale/commodity/retailSkuDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopDetailsPost(@Body List<Map<String, String>> skuInfo);

        /**
         * commentType leads the parameter list, ahead of userEntry, unlike most gateway calls.
         * Arguments must follow this order.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/comment/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> commentPost(@Field("commentType") String commentType,
                                 @Field("userEntry") String userEntry,
                                 @Field("commodityId") String commodityId,
                                 @Field("offset") String offset,
                                 @Field("pageSize") String pageSize,
                                 @Field("storeIdList") String storeIdList);

        /**
         * Sends promotionId only. Unlike the list calls below, no userEntry is attached.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/promotion/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> promotionPost(@Field("promotionId") String promotionId);

        /**
         * Five fields, paged by offset and pageSize. promotionFilter is a caller-built string.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/promotion/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> timePost(@Field("promotionFilter") String promotionFilter,
                              @Field("offset") String offset,
                              @Field("pageSize") String pageSize,
                              @Field("userEntry") String userEntry,
                              @Field("storeIdList") String storeIdList);

        /**
         * Header, path and fields are identical to timePost, so the two send the same request for
         * the same arguments.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/promotion/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> timePostTwo(@Field("promotionFilter") String promotionFilter,
                                 @Field("offset") String offset,
                                 @Field("pageSize") String pageSize,
                                 @Field("userEntry") String userEntry,
                                 @Field("storeIdList") String storeIdList);

        /**
         * Also identical to timePost. The three names send one kind of request.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/promotion/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> timePostThree(@Field("promotionFilter") String promotionFilter,
                                   @Field("offset") String offset,
                                   @Field("pageSize") String pageSize,
                                   @Field("userEntry") String userEntry,
                                   @Field("storeIdList") String storeIdList);

        /**
         * The number of people in the group buy of each commodity.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/promotion/groupBuyCount")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> bulkPost(@Field("commodityIdList") String commodityIdList);

        // ---------------------------------------------------------------- cart

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopPost(@Field("userEntry") String userEntry,
                              @Field("storeIdList") String storeIdList);

        /**
         * Adds to the cart with supplierId and the two quantity keys otNum and omNum.
         * wholeShopAddPost and wholesaleShopAddPost send exactly the same request.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailAdd")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopAddPost(@Field("userEntry") String userEntry,
                                 @Field("commodityId") String commodityId,
                                 @Field("supplierId") String supplierId,
                                 @Field("otNum") String otNum,
                                 @Field("omNum") String omNum,
                                 @Field("skuId") String skuId);

        /**
         * The same retailAdd requestMethod as shopAddPost, but it sends otOperator and leaves out
         * supplierId and omNum. Parameter order also differs, with otNum second.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailAdd")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopAddPost2(@Field("userEntry") String userEntry,
                                  @Field("otNum") String otNum,
                                  @Field("commodityId") String commodityId,
                                  @Field("otOperator") String otOperator,
                                  @Field("skuId") String skuId);

        /**
         * Identical in header, path and field keys to shopAddPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailAdd")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeShopAddPost(@Field("userEntry") String userEntry,
                                      @Field("commodityId") String commodityId,
                                      @Field("supplierId") String supplierId,
                                      @Field("otNum") String otNum,
                                      @Field("omNum") String omNum,
                                      @Field("skuId") String skuId);

        /**
         * Identical in header, path and field keys to shopAddPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailAdd")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholesaleShopAddPost(@Field("userEntry") String userEntry,
                                          @Field("commodityId") String commodityId,
                                          @Field("supplierId") String supplierId,
                                          @Field("otNum") String otNum,
                                          @Field("omNum") String omNum,
                                          @Field("skuId") String skuId);

        /**
         * The quantity keys here are the lower-case omnum and otnum, unlike omNum and otNum in the
         * add calls. Key strings are sent verbatim.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailChange")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopNumberPost(@Field("userEntry") String userEntry,
                                    @Field("commodityId") String commodityId,
                                    @Field("omnum") String omnum,
                                    @Field("omOperator") String omOperator,
                                    @Field("otnum") String otnum,
                                    @Field("otOperator") String otOperator,
                                    @Field("skuId") String skuId);

        /**
         * Identical in header, path and field keys to shopNumberPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/retailChange")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeShopNumberPost(@Field("userEntry") String userEntry,
                                         @Field("commodityId") String commodityId,
                                         @Field("omnum") String omnum,
                                         @Field("omOperator") String omOperator,
                                         @Field("otnum") String otnum,
                                         @Field("otOperator") String otOperator,
                                         @Field("skuId") String skuId);

        /**
         * Body-based like the other RequestBody calls. The caller chooses the format and media
         * type, since no field encoding applies.
         */
        @Headers("Cookie:requestMethod=/wholesale/cart/wholesaleSetNum")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeShopChangeNumPost(@Body RequestBody body);

        /**
         * The caller supplies the whole payload as a RequestBody. There is no userEntry parameter,
         * so any userEntry must be inside that body.
         */
        @Headers("Cookie:requestMethod=/wholesale/cart/retailPersistent")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> batchShopAddRetailPost(@Body RequestBody body);

        /**
         * The same requestMethod as shopRemovePost without the remark key. The list key is spelled
         * purchaeIdList, and that spelling is what is sent.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/batchRetailRemove")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeShopDeleteRetailPost(@Field("userEntry") String userEntry,
                                               @Field("purchaeIdList") String purchaeIdList);

        /**
         * Identical to wholeShopDeleteRetailPost when remark is null, because Retrofit omits null
         * fields.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/cart/batchRetailRemove")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopRemovePost(@Field("userEntry") String userEntry,
                                    @Field("purchaeIdList") String purchaeIdList,
                                    @Field("remark") String remark);

        // ---------------------------------------------------------------- valet cart (ordering for a customer)

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/valetCart/list")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> customerShopPost(@Field("userEntry") String userEntry,
                                      @Field("storeIdList") String storeIdList);

        /**
         * The shopAddPost fields plus purchaseUserId and purchaseUserName, which name the customer
         * the cart belongs to.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/valetCart/add")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> cutomerShopAddPost(@Field("userEntry") String userEntry,
                                        @Field("commodityId") String commodityId,
                                        @Field("supplierId") String supplierId,
                                        @Field("otNum") String otNum,
                                        @Field("omNum") String omNum,
                                        @Field("skuId") String skuId,
                                        @Field("purchaseUserId") String purchaseUserId,
                                        @Field("purchaseUserName") String purchaseUserName);

        /**
         * This change call uses camel-case otNum, unlike the lower-case otnum of shopNumberPost.
         * It also sends purchaseUserId and has no om quantity keys.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/valetCart/change")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> customerShopNumberPost(@Field("userEntry") String userEntry,
                                            @Field("commodityId") String commodityId,
                                            @Field("otNum") String otNum,
                                            @Field("otOperator") String otOperator,
                                            @Field("skuId") String skuId,
                                            @Field("purchaseUserId") String purchaseUserId);

        /**
         * A raw RequestBody like wholeShopChangeNumPost, but routed by the valetCart/setNum
         * requestMethod.
         */
        @Headers("Cookie:requestMethod=/wholesale/valetCart/setNum")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeVletShopChangeNumPost(@Body RequestBody body);

        /**
         * Removes by a single purchaseId, while the cart removals above take a purchaeIdList.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/valetCart/remove")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> customerShopRemovePost(@Field("userEntry") String userEntry,
                                            @Field("purchaseId") String purchaseId);

        /**
         * Unlike the cart preview shouPryPayPost, this one also needs orderInfo next to
         * purchaseIds.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/valetOrder/pregenerate")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> customerShouPryPayPost(@Field("userEntry") String userEntry,
                                            @Field("orderInfo") String orderInfo,
                                            @Field("purchaseIds") String purchaseIds);

        /**
         * The order is sent as a caller-built RequestBody, so userEntry and the order contents
         * must be inside it.
         */
        @Headers("Cookie:requestMethod=/wholesale/valetOrder/generate")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> customerShopPayTwoPost(@Body RequestBody body);

        // ---------------------------------------------------------------- order preview and order

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/pregenerateRetailOrder")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shouPryPayPost(@Field("userEntry") String userEntry,
                                    @Field("purchaseIds") String purchaseIds);

        /**
         * Identical in header, path and field keys to shouPryPayPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/pregenerateRetailOrder")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> wholeShopPryPayPost(@Field("userEntry") String userEntry,
                                         @Field("purchaseIds") String purchaseIds);

        /**
         * Identical in header, path and field keys to shouPryPayPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/pregenerateRetailOrder")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shouPryPayPost2Two(@Field("userEntry") String userEntry,
                                        @Field("purchaseIds") String purchaseIds);

        /**
         * Buy now: commodityList is the JSON list of {supplierId, commodityId, commodityOtNum,
         * commodityOmNum, skuId, joinPromotion} to preview as an order, without the cart.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/pregenerateRetailDirectOrder")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shouPryPayPost2(@Field("userEntry") String userEntry,
                                     @Field("commodityList") String commodityList);

        /**
         * Cart order: JSON {userEntry, orderInfo, purchaseIds}.
         */
        @Headers("Cookie:requestMethod=/wholesale/order/retailCartGenerate")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> shopPayTwoPost(@Body RequestBody body);

        /**
         * Buy-now order: JSON {userEntry, orderInfo, commodityList}.
         */
        @Headers("Cookie:requestMethod=/wholesale/order/retailDirectGenerate")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderPayTwoPost(@Body RequestBody body);

        /**
         * A direct path with only storeId. No userEntry or Cookie header is sent.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.ORDER_PAY_WAY)
        Call<String> payWayPost(@Field("storeId") String storeId);

        /**
         * Three fields: the order number plus storeId and companyId.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.ORDER_PAY_WEI)
        Call<String> orderPayWeiPost(@Field("orderNo") String orderNo,
                                     @Field("storeId") String storeId,
                                     @Field("companyId") String companyId);

        /**
         * Six positional fields. payMoney is a String, so the caller decides its formatting.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.ALIPAY_LOG)
        Call<String> alipayLog(@Field("orderNo") String orderNo,
                               @Field("payMoney") String payMoney,
                               @Field("channel") String channel,
                               @Field("userId") String userId,
                               @Field("companyId") String companyId,
                               @Field("storeId") String storeId);

        /**
         * A literal relative path. Retrofit URL-encodes the url field, so callers pass it
         * unencoded; an already-encoded value would be encoded twice.
         */
        @FormUrlEncoded
        @POST("wechat/pay/orderPay")
        Call<String> payPost(@Field("orderNo") String orderNo,
                             @Field("url") String url);

        /**
         * The pick-up stores, nearest first.
         */
        @FormUrlEncoded
        @POST("wholesaleStore/queryPickUpStore")
        Call<String> newChangeStorePost(@Field("latitude") String latitude,
                                        @Field("longitude") String longitude,
                                        @Field("companyId") String companyId,
                                        @Field("storeName") String storeName,
                                        @Field("currentPage") String currentPage,
                                        @Field("pageSize") String pageSize);

        // ---------------------------------------------------------------- orders

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> allOrderPost(@Field("userEntry") String userEntry,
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

        /**
         * A different requestMethod from salePost. Here paging goes as separate currentPage and
         * pageSize fields, not inside filterCondition.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailWaitPay")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> pendingOrderPost(@Field("userEntry") String userEntry,
                                      @Field("currentPage") String currentPage,
                                      @Field("pageSize") String pageSize);

        /**
         * Shares its requestMethod with orderStackPost, which sends only userEntry and orderNo.
         * Passing null orderId and queryType here gives the same body.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderDetailsPost(@Field("userEntry") String userEntry,
                                      @Field("orderId") String orderId,
                                      @Field("orderNo") String orderNo,
                                      @Field("queryType") String queryType);

        /**
         * Looks the order up by orderNo alone, with userEntry.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailDetail")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> orderStackPost(@Field("userEntry") String userEntry,
                                    @Field("orderNo") String orderNo);

        /**
         * The reason key is spelled cancleReason, and that string is what goes on the wire.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailCancle")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> cancelOrderPost(@Field("userEntry") String userEntry,
                                     @Field("orderId") String orderId,
                                     @Field("cancleReason") String cancleReason,
                                     @Field("queryType") String queryType);

        /**
         * orderId comes before userEntry here, unlike the neighbouring order calls. All arguments
         * are Strings, so a swapped order still compiles.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailConfirmReceive")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> confirmOldPost(@Field("orderId") String orderId,
                                    @Field("userEntry") String userEntry,
                                    @Field("orderNo") String orderNo);

        /**
         * Three fields: userEntry, orderId and queryType.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailDelete")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> deleterOldPost(@Field("userEntry") String userEntry,
                                    @Field("orderId") String orderId,
                                    @Field("queryType") String queryType);

        /**
         * Sends userEntry and orderId only.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/order/retailRefund")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> refundPricePost(@Field("userEntry") String userEntry,
                                     @Field("orderId") String orderId);

        /**
         * commentEntity is a single String field, so the caller serialises the comment before
         * passing it. Retrofit then URL-encodes it.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/comment/retailAdd")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> appraisalOldPost(@Field("userEntry") String userEntry,
                                      @Field("orderId") String orderId,
                                      @Field("commentEntity") String commentEntity);

        /**
         * A direct constant path with no userEntry. It sends logisticsNo and logisticsName.
         */
        @FormUrlEncoded
        @POST(ApiConstantNew.LOGISTICS)
        Call<String> logisticsPost(@Field("logisticsNo") String logisticsNo,
                                   @Field("logisticsName") String logisticsName);

        // ---------------------------------------------------------------- returns and refunds

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/refund/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> exchagePost(@Field("userEntry") String userEntry,
                                 @Field("queryType") String queryType,
                                 @Field("offset") String offset,
                                 @Field("pageSize") String pageSize,
                                 @Field("storeIdList") String storeIdList);

        /**
         * Sends userEntry and the isFromPending flag as a string.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/refund/retailAuditList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> auditSalePost(@Field("userEntry") String userEntry,
                                   @Field("isFromPending") String isFromPending);

        /**
         * refundList travels as one String field that the caller serialises. Retrofit URL-encodes
         * it.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/refund/retailApply")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> proPost(@Field("userEntry") String userEntry,
                             @Field("refundReason") String refundReason,
                             @Field("refundList") String refundList);

        /**
         * The whole refund goes as the refundInfo string, URL-encoded with userEntry.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/refund/retailSubmit")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> sendBankPost(@Field("userEntry") String userEntry,
                                  @Field("refundInfo") String refundInfo);

        /**
         * The refund is identified by rejectedId.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/refund/retailCancel")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> cancelRefundPost(@Field("userEntry") String userEntry,
                                      @Field("rejectedId") String rejectedId);

        // ---------------------------------------------------------------- points and statements

        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/point/retailIndex")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> pointPost(@Field("userEntry") String userEntry);

        /**
         * Pages by currentPage and pageSize. defaultMonth is passed as a String in whatever form
         * the caller chooses.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/statement/retailList")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> statementOldPost(@Field("userEntry") String userEntry,
                                      @Field("currentPage") String currentPage,
                                      @Field("pageSize") String pageSize,
                                      @Field("defaultMonth") String defaultMonth);

        /**
         * Sends userEntry and dateType. There are no paging keys, unlike statementOldPost.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/statement/retailTotal")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> statementPost(@Field("userEntry") String userEntry,
                                   @Field("dateType") String dateType);

        /**
         * Sends userEntry alone. Everything else comes from the server side of the vipStatistical
         * requestMethod.
         */
        @FormUrlEncoded
        @Headers("Cookie:requestMethod=/wholesale/statement/vipStatistical")
        @POST(ApiConstantNew.HOME_OTHER_BASE)
        Call<String> vipStatisticalPost(@Field("userEntry") String userEntry);
    }
}
