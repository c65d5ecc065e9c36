/*
 * Wraps the backend endpoints declared on ApiService in blocking static calls that return the
 * server's reply as a String. Each public method gets the ApiService from RetrofitManager and
 * fills the endpoint's parameters from its own arguments plus session values. Those session values
 * are the user entry from GetUserEntryUtils or the "userEntry" SharedPreferences key, and company
 * and store ids from the private helpers. The method then runs the Call with execute() on the
 * calling thread and hands back the body text. Many methods route through getKangResut, which
 * returns null for any status other than 200; the rest read the body directly, and several also
 * show a network-failure dialog when execute() throws. The only shared mutable state is
 * storeIdList, rewritten by GetstoreList whenever a request needs the store filter.
 */
package com.prilavik.opchangegou.api.base;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.prilavik.opchangegou.api.base.ApiM.ApiService;
import com.prilavik.opchangegou.api.baseretrofit.RetrofitManager;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.ui.classification.bean.AddUserBean;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.security.Md5Security;
import com.jaydenxiao.common.v.dialog.CommonFinishDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every member is static and there are no instance fields, so the class is used purely through its
 * static methods.
 */
public class ApiUtil {

    /**
     * Tag for the android.util.Log calls; some methods log under other literal tags (ENQ,
     * UserEntry, DAI, XXX) instead, and others go through LogUtils.loge.
     */
    private static final String TAG = "TAG";

    /**
     * Last JSON array text produced by GetstoreList; each call to that helper overwrites it before
     * returning it, so the value is shared by all callers and reflects only the most recent call.
     */
    private static String storeIdList;
    /**
     * Content type for requests whose body is raw JSON text rather than form fields, used by the
     * methods that wrap a prepared JSON string in a RequestBody.
     */
    private static final MediaType UTF_8 = MediaType.parse("application/json;charset=UTF-8");

    //商家门店id
    private static String isHaveId() {
        // Starts empty so the result is never null: with no supplier store bean the empty string
        // is returned, otherwise the id is appended, e.g. an id of 42 yields "42".
        String merchants = "";
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            // Appending to the empty string turns the id into text whatever its declared type; the
            // bean is fetched a second time here rather than kept in a local.
            merchants = merchants + GetUserEntryUtils.getSupplierStoreBean().getId();
        }

        return merchants;
    }


    //商家id
    private static String isHaveCompanyId() {
        // The empty-string default keeps callers from receiving null; TextUtils.isEmpty treats
        // null and "" alike, so both collapse to "".
        String merchants = "";
        if (!TextUtils.isEmpty(GetUserEntryUtils.getCompanyId())) {
            merchants = GetUserEntryUtils.getCompanyId();
        }

        return merchants;
    }

    /**
     * Builds a one-element JSON array naming the current supplier store, stores it in storeIdList
     * and returns it; the order, search, comment, return and promotion requests send this value as
     * their store filter.
     */
    private static String GetstoreList() {
        List<String> storeIdListStr = new ArrayList<>();
        if (GetUserEntryUtils.getSupplierStoreBean() != null) {
            //商家门店id
            storeIdListStr.add("" + GetUserEntryUtils.getSupplierStoreBean().getId());
        } else {
            // Without a supplier store bean the list falls back to the fixed id "9", so the array
            // is never empty.
            storeIdListStr.add("9");
        }


        // Conversion is delegated to JsonConvertUtils; for a store id of 42 the list holds the
        // single string "42" before conversion.
        storeIdList = JsonConvertUtils.convertArray2Json(storeIdListStr);

        return storeIdList;
    }

    /**
     * Shared runner for many wrappers: it executes the Call synchronously on the calling thread
     * and turns the Response into text, returning null when the HTTP status is anything other than
     * 200.
     */
    public static String getKangResut(Call<String> stringCall) {
        Response<String> execute = null;
        try {
            // execute() blocks until the server answers or the connection fails; an IOException is
            // caught here and its stack trace printed.
            execute = stringCall.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Only exactly 200 passes: a 201 or a 404 logs "code=201" or "code=404" and returns null,
        // so callers of every wrapper built on this method must be ready for a null result.
        if (execute.code() != 200) {
            LogUtils.loge("code=" + execute.code());
            return null;
        }
        // The Call is typed String, so body() is already the text and toString() returns it
        // unchanged.
        String result = execute.body().toString();
        return result;
    }

    /**
     * Logs the login type, enterprise code and account but not the password, which is passed
     * through as given. The device IP, model, MAC address, system version and device name come
     * from MyApplication.phoneInfoBean, which must be populated before this runs.
     */
    public static String retResultLogin(String loginType, String enterpriseCode, String loginAccount, String password) {
        LogUtils.loge("loginType=" + loginType);
        LogUtils.loge("enterpriseCode=" + enterpriseCode);
        LogUtils.loge("loginAccount=" + loginAccount);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .userLogingPost(loginType, enterpriseCode, loginAccount, password, MyApplication.phoneInfoBean.getIp(),
                            MyApplication.phoneInfoBean.getMobile_phone_model(), MyApplication.phoneInfoBean.getMac_address(),
                            MyApplication.phoneInfoBean.getSystem_version(), MyApplication.phoneInfoBean.getMobile_phone_device_name()).execute();

        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        // Unlike most methods here the body is returned without toString(), so when Retrofit
        // yields no body, as it does for non-2xx responses, the caller receives null.
        String result = execute.body();
        return result;

    }

    /**
     * Sends the phone number, code type and the auth code and key pair to the SMS endpoint and
     * returns the raw response text.
     */
    public static String retResultSmsCodePost(String phone, String type, String authCode, String authKey) {
        Response<String> execute = null;

        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).smsCodePost(phone, type, authCode, authKey).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return execute.body().toString();

    }

    /**
     * 注册数据提交一
     *
     * @param companyName
     * @param jointAccount
     * @return
     */
    public static String retResultRegisterEOne(String companyName, String jointAccount) {
        // First registration step: only the company name and joint account are sent, and the
        // response text is returned for the caller to parse.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).storeRegisterOne(companyName, jointAccount).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;
    }

    /**
     * 注册数据提交二
     */

    public static String retResultRegisterETwo(String employeeId, String enterpriseCode, String password, String jointAccount, String ownerName
            , String mobilePhone, String personalId, String emailAddress, String step, String invoiceLzz, String storeName, String provinceId
            , String cityId, String areaId, String storeAttribute, String detailAddress, String authCode) {
        // Second company registration step; the seventeen fields are forwarded in the same order
        // they are received.
        Response<String> execute = null;
        try {
            // The password is hashed with Md5Security.getMD5 before it leaves the device, whereas
            // retResultRegisterPTwo forwards its password argument unchanged.
            execute = RetrofitManager.getInstance().createService(ApiService.class).storeRegisterTwo(employeeId, enterpriseCode, Md5Security.getMD5(password), jointAccount, ownerName
                    , mobilePhone, personalId, emailAddress, step, invoiceLzz, storeName, provinceId
                    , cityId, areaId, storeAttribute, detailAddress, authCode).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 个人注册第二部数据提交
     *
     * @return
     */

    public static String retResultRegisterPTwo(String employeeId, String enterpriseCode, String loginAccount, String password, String nickName
            , String step, String invoiceId, String provinceId, String cityId, String areaId, String addressDetail
            , String emailAddress) {
        // Personal second registration step; each argument is passed straight through in signature
        // order, including the password as received.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).personalRegisterTwo(employeeId, enterpriseCode, loginAccount, password, nickName
                    , step, invoiceId, provinceId, cityId, areaId, addressDetail, emailAddress).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;

    }

    /**
     * 我的供应商
     *
     * @param cityId
     * @param areaId
     * @return
     */
    public static String retMySupplier(String cityId, String areaId) {
        // Posts the city and area ids to mySupplierPoast and returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).mySupplierPoast(cityId, areaId).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 我的门店
     *
     * @param cityId
     * @param areaId
     * @param provinceId
     * @param modelId
     * @return
     */
    public static String retMyStore(String cityId, String areaId, String provinceId, String modelId) {
        // Same pattern as retMySupplier with province and model ids added; arguments keep their
        // signature order.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).myStorePoast(cityId, areaId, provinceId, modelId).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 开店
     *
     * @return
     */
    public static String retOpenBranch(String company_id, String operatorName, String tcpMobilePhone, String codeNum
            , String tcpAddressDetail, String tcpStoreName, String tcpProvinceId, String tcpCityId, String tcpAreaId
            , String tcpStoreAttribute, String paymentModel, String status, String enterpriseCode) {
        // All thirteen arguments, from company_id through enterpriseCode, are forwarded
        // positionally to openBranchPoast, so their order here must match the service declaration;
        // the compiler cannot catch a swap between String parameters.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).openBranchPoast(company_id, operatorName, tcpMobilePhone, codeNum
                    , tcpAddressDetail, tcpStoreName, tcpProvinceId, tcpCityId, tcpAreaId
                    , tcpStoreAttribute, paymentModel, status, enterpriseCode).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }


    /**
     * 成为供应商公司信息接口
     *
     * @param inviteCode
     * @param type
     * @param jointAccount
     * @param mobilePhone
     * @param userId
     * @return
     */
    public static String retSupplierCompanyInfo(String inviteCode, String type, String jointAccount, String mobilePhone, String userId) {
        // Posts the invite code, type, account, phone and user id, logs the HTTP status and
        // returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).supplierCompanyInfoPost(inviteCode, type, jointAccount, mobilePhone, userId).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;
    }

    /**
     * 头像上传
     */
    public static String retResultUpLoad(Uri uri) {
        // Initialized to an empty array so that if the Uri cannot be opened or read, the upload
        // still proceeds with a zero-length file part.
        byte[] bytes = new byte[0];
        try {
            InputStream inputStream = MyApplication.getInstance().getContentResolver().openInputStream(uri);
            // Okio reads the whole stream into one byte array, so the full image is held in memory
            // before sending.
            bytes = Okio.buffer(Okio.source(inputStream)).readByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The part is always named "photos" with file name icon.png and type image/png, whatever
        // format actually sits behind the Uri.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photos", "icon.png", RequestBody.create(MediaType.parse("image/png"), bytes));
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).upLoadPost(part).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 修改数据提交
     *
     * @return
     */
    public static String retResultModifyData(String realName, String address, String nickName, String emailAddress, String personalId, String gender, String codeNum,
                                             String detailAddress, String userName, String jointAccount, String provinceId, String cityId, String areaId) {
        // Thirteen profile fields are forwarded positionally to setModifyDataPost; this overload
        // and the one-argument version below differ only by arity.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).setModifyDataPost(realName, address, nickName, emailAddress,
                    personalId, gender, codeNum, detailAddress, userName, jointAccount, provinceId, cityId, areaId).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();

    }

    /**
     * 修改数据提交请求
     *
     * @return
     */
    public static String retResultModifyData(String jointAccount) {
        // The one-argument overload calls setQueryModifyDataPost with just the joint account, a
        // lookup rather than a submission of changed fields.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).setQueryModifyDataPost(jointAccount).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();

    }


    public static String retResultSetNewPassw(String city_id, String area_id, String province_id, String user_id, String join_account, String relogin_pwd) {
        // Sends the location ids, user id, joint account and relogin_pwd exactly as given; no
        // hashing happens here.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .setNewPasswordPost(city_id, area_id, province_id, user_id, join_account, relogin_pwd)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();

    }

    /**
     * 用户送货地址查询
     *
     * @return
     */
    public static String retResultAddressQuery(String addressType, String model, String userId) {
        // Passes addressType and userId to queryDeliveryAddress and returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).queryDeliveryAddress(addressType, userId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 申请判断
     *
     * @param userId
     * @return
     */

    public static String retResultUserGetCardStock(String userId) {
        // Posts only the user id to userGetCardStock and returns the response text unparsed.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .userGetCardStock(userId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();

    }
    /**
     * 查看备货单
     *
     * @param userId
     * @return
     */
    public static String retResultUserCardStockDetails(String userId) {
        // Posts the user id to userCardStockDetails; the caller parses the returned text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .userCardStockDetails(userId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 申请备货
     *
     * @param remark
     * @return
     */
    public static String retResultCardStockDetails(String remark) {
        // The first argument to cardStockDetails is always an empty string; the remark is the only
        // caller-supplied value.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .cardStockDetails("", remark)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 备货确认支付
     *
     * @param flowCode
     * @param remark1
     * @return
     */
    public static String retResultStoreCardStock(String flowCode, String use_code, String remark1) {
        // Posts flow code, use code and remark, logs the status code, then returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .storeCardStockDetails(flowCode, use_code,remark1)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;
    }

    /**
     * 领取备货
     *
     * @param isDescStock
     * @param payType
     * @param useCode
     * @param flowCode
     * @param userId
     * @param userName
     * @param taobaoOrderCode
     * @param remark
     * @return
     */

    public static String retResultReceiveCardStock(String isDescStock, String payType, String useCode, String flowCode
            , String userId, String userName, String taobaoOrderCode, String remark) {
        // All eight values are forwarded in signature order to receiveCardStockDetails; swapping
        // any of the String parameters would compile silently.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .receiveCardStockDetails(isDescStock, payType, useCode, flowCode, userId,
                            userName, taobaoOrderCode, remark)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 查看备货
     *
     * @param flowCode
     * @return
     */
    public static String retResultCheckCardStock(String flowCode) {
        // Posts a single flow code to checkCardStockDetails.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .checkCardStockDetails(flowCode)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }
    /**
     * 备货支付方式接口
     *
     * @param remark
     * @return
     */
    public static String retResultPayWay(String remark) {
        // Sends only the remark to payWayPost.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .payWayPost(remark)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * The only method that asks RetrofitManager for an instance bound to an explicit base URL, so
     * this request goes to a different host from the default service used everywhere else in the
     * class.
     */
    public static String retResultCardStockUser(String use_code, String linkMan, String linkTel, String address) {
        Response<String> execute = null;
        try {
            execute = RetrofitManager
                    .getInstance("https://www.shop.example/custom.external.service/")
                    .createService(ApiService.class)
                    .cardStockUser(use_code,linkMan,linkTel,address)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 乐分期购买
     *
     * @param flowCode
     * @param transactionId
     * @param mobilePhoneNumber
     * @param isInstallment
     * @return
     */
    public static String retResultBuyCardStock(String flowCode, String transactionId, String mobilePhoneNumber, String isInstallment) {
        // Forwards flow code, transaction id, phone number and the installment flag string
        // unchanged to buyCardStock.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .buyCardStock(flowCode, transactionId, mobilePhoneNumber, isInstallment)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }
    /**
     * VLET门店替换卡
     *
     * @param oldMachineCode
     * @param oldPostCode
     * @param machineCode
     * @param postCode
     * @param shopNumber
     * @return
     */

    public static String retResultValetStore(String oldMachineCode, String oldPostCode, String machineCode, String postCode, String shopNumber) {
        // The current user entry string from GetUserEntryUtils goes first, followed by the old and
        // new machine and post codes and the shop number.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .valetStorePost(GetUserEntryUtils.getStrUserEntry(), oldMachineCode, oldPostCode, machineCode, postCode, shopNumber)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 首页显示精洗数据接口
     *
     * @return
     */
    public static String retResultCookie(String page, String page_num) {
        // Goes through getKangResut, so a non-200 reply yields null rather than a body string.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .pagePost(page, page_num));

        return s;
    }
    /**
     * 首页显示点击活动图片
     *
     * @return
     */
    public static String retResultCookiePromotion(String promotionId) {
        // Logs before the call and logs the HTTP status after it, then returns the body text for
        // the promotion id.
        LogUtils.loge("开始请求");
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .promotionPost(promotionId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("开始请求code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 商品预开单
     *
     * @return
     */
    public static String retResultShopPrePay(String purchaseId) {
        // Sends the session user entry with the purchase id; the status code is logged before the
        // body is returned.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .shouPryPayPost(GetUserEntryUtils.getStrUserEntry(), purchaseId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;
    }

    /**
     * 代客商品预开单
     *
     * @param purchaseId
     * @return
     */

    public static String retResultShopCustomerPreCreate(String purchaseId, String cardId) {
        // Customer variant of retResultShopPrePay that additionally sends the card id after the
        // purchase id.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .customerShouPryPayPost(GetUserEntryUtils.getStrUserEntry(), purchaseId, cardId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();
        return result;
    }

    /**
     * 购物车预开单提交
     *
     * @param purchaseId
     * @return
     */


    public static String retResultCookiePrePay(String purchaseId) {
        // Same user entry and purchase id pair as retResultShopPrePay, but posted via
        // shouPryPayPost2 and run through getKangResut.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .shouPryPayPost2(GetUserEntryUtils.getStrUserEntry(), purchaseId));
        return s;
    }

    /**
     * 购物车修改数量
     *
     * @param otNum
     * @param commodityNo
     * @param otOperator
     * @param skid
     * @param storeId
     * @return
     */

    public static String retResultCookieShopChange(String otNum, String commodityNo, String otOperator, String skid, String storeId) {
        // The fixed "0" fills the slot where retResultCookieShopNum passes its time argument; the
        // other arguments are reordered so commodityNo and storeId come first and the quantity and
        // operator last.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .shopNumberPost(GetUserEntryUtils.getStrUserEntry(), commodityNo, storeId, "0", skid, otNum, otOperator));
        return s;
    }

    /**
     * 批量加入购物车
     *
     * @return
     */

    public static String retResultCookieBatchShopAdd(String params) {
        // params must already be a JSON string; it is wrapped as an application/json body and sent
        // unchanged, with getKangResut returning null on a non-200 status.
        RequestBody body = RequestBody.create(UTF_8, params);
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .batchShopAddRetailPost(body));
        return s;
    }
    /**
     * 购物车移除商品
     * @param shopName
     * @param remark
     * @return
     */

    public static String retResultCookieRemove(String shopName, String remark) {
        // Posts the shop name and remark together with the current user entry to shopRemovePost.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .shopRemovePost(GetUserEntryUtils.getStrUserEntry(), shopName, remark)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 代客移除商品
     *
     * @param purchaseId
     * @return
     */
    public static String retResultCookieCustomerRemove(String purchaseId) {
        // Logs the purchase id, then posts it with the user entry through getKangResut.
        LogUtils.loge("purchaseId=" + purchaseId);
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .customerShopRemovePost(GetUserEntryUtils.getStrUserEntry(), purchaseId));
        return s;
    }

    /**
     * 代客修改数量
     *
     * @param commodityId
     * @param otNum
     * @param otOperator
     * @param skid
     * @param userId
     * @return
     */

    public static String retResultCookieCustomerChangeNum(String commodityId, String otNum, String otOperator, String skid, String userId) {
        // Each argument is logged on its own before the request, so the exact values sent can be
        // checked in logcat.
        LogUtils.loge("commodityId=" + commodityId);
        LogUtils.loge("otNum=" + otNum);
        LogUtils.loge("otOperator=" + otOperator);
        LogUtils.loge("skid=" + skid);
        LogUtils.loge("userId=" + userId);
        // After the user entry the values keep signature order: commodityId, otNum, otOperator,
        // skid, userId.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .customerShopNumberPost(GetUserEntryUtils.getStrUserEntry(), commodityId, otNum, otOperator, skid, userId));
        return s;
    }

    /**
     * 进入购物车
     *
     * @return
     */
    public static String retResultCookieShop(String storeIdList) {
        // The parameter shadows the static storeIdList field, so the caller's value is sent and
        // GetstoreList is not consulted here.
        LogUtils.loge("storeIdList=" + storeIdList);
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class).shopPost(GetUserEntryUtils.getStrUserEntry(), storeIdList));
        return s;

    }

    /**
     * 门店移除
     *
     * @return
     */
    public static String retResultCookieShopDelete(String shopName) {
        // Posts the shop name with the user entry to wholeShopDeleteRetailPost through
        // getKangResut.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeShopDeleteRetailPost(GetUserEntryUtils.getStrUserEntry(), shopName));
        return s;
    }

    /**
     * 门店修改数量
     *
     * @return
     */

    public static String retResultCookieShopChangeNum(String params) {


        // Like retResultCookieBatchShopAdd, params is sent as a raw JSON body; building valid JSON
        // is left to the caller.
        RequestBody body = RequestBody.create(UTF_8, params);

        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeShopChangeNumPost(body));

        return s;

    }
    /**
     * VLET经销购物车修改数量
     *
     * @return
     */

    public static String retResultCookieShopChangeNumVlet(String params) {


        // Same raw-JSON pattern as retResultCookieShopChangeNum, but posted to
        // wholeVletShopChangeNumPost.
        RequestBody body = RequestBody.create(UTF_8, params);

        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeVletShopChangeNumPost(body));

        return s;

    }
    /**
     * 门店改数量
     * otOperator
     * skid
     * otnum
     *
     * @return
     */

    public static String retResultCookieShopNum(String otnum, String commoNo, String otOperator, String skid, String storeId, String time) {
        // Parameters are reordered for the call: arguments ("2", "C1", "op", "S9", "7", "t") are
        // sent as user entry, "C1", "7", "t", "S9", "2", "op", putting commodity number and store
        // id before time, skid, quantity and operator.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeShopNumberPost(GetUserEntryUtils.getStrUserEntry(), commoNo, storeId, time, skid, otnum, otOperator));
        return s;
    }

    /**
     * 门店购物车预生成
     *
     * @return
     */
    public static String retResultCookieShopPre(String purchaseId) {
        // Posts the purchase id with the user entry to wholeShopPryPayPost through getKangResut.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeShopPryPayPost(GetUserEntryUtils.getStrUserEntry(), purchaseId));
        return s;
    }

    /**
     * 门店新加商品
     *
     * @return
     */

    public static String retResultCookieShopAdd(String shopName, String commodityNo, String storeId, String skid, String storename) {
        // Forwards both shopName and storename as separate fields, in signature order, after the
        // user entry.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .wholeShopAddPost(GetUserEntryUtils.getStrUserEntry(), shopName, commodityNo, storeId, skid, storename));
        return s;
    }

    /**
     * 代客购物车门店数据的返回
     *
     * @return
     */

    public static String retResultCookieCustomerShop(String params) {
        // params travels as a plain field beside the user entry, not as a JSON body.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .customerShopPost(GetUserEntryUtils.getStrUserEntry(), params));
        return s;
    }


    /**
     * 订单提交
     *
     * @return
     */
    public static String retResultCookieOrderPayTwo(String spList, String invoiceId) {

        // Packs the user entry, invoiceId under the key orderInfo and spList under commodityList
        // into one map, serializes it to JSON and posts that as the request body.
        Map<String, Object> map = new HashMap<>();
        //用户登录状态 userEntry

        map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
        //其他信息
        map.put("orderInfo", invoiceId);
        //结算商品
        map.put("commodityList", spList);
        // The map keys are the contract with the endpoint, so renaming any of them changes what
        // the server receives.
        String params = JsonConvertUtils.convertObject2Json(map);

        RequestBody body = RequestBody.create(UTF_8, params);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .orderPayTwoPost(body)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 购物车提交订单
     *
     * @return
     */

    public static String retResultCookieShopPay(String orderInfo, String purchaseIds) {
        // Same three-key JSON shape as retResultCookieOrderPayTwo, except the item field is
        // purchaseIds instead of commodityList.
        Map<String, Object> map = new HashMap<>();
        // 用户登录状态 userEntry
        map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
        //其他信息
        map.put("orderInfo", orderInfo);
        //结算商品
        map.put("purchaseIds", purchaseIds);
        String params = JsonConvertUtils.convertObject2Json(map);
        RequestBody body = RequestBody.create(UTF_8, params);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).shopPayTwoPost(body).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }


    /**
     * 代客购物车提交订单
     *
     * @return
     */

    public static String retResultCookieCustomerShopPay(String orderInfo, String purchaseIds) {
        // Identical body to retResultCookieShopPay; only the endpoint, customerShopPayTwoPost,
        // differs.
        Map<String, Object> map = new HashMap<>();
        // 用户登录状态 userEntry
        map.put("userEntry", GetUserEntryUtils.getStrUserEntry());
        //其他信息
        map.put("orderInfo", orderInfo);
        //结算商品
        map.put("purchaseIds", purchaseIds);
        String params = JsonConvertUtils.convertObject2Json(map);
        RequestBody body = RequestBody.create(UTF_8, params);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).customerShopPayTwoPost(body).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 购物车数据
     *
     * @return
     */

    public static String retResultCookieSale(String param) {

        // Posts the user entry with a single param string to salePost and returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .salePost(GetUserEntryUtils.getStrUserEntry(), param)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 查询已申请
     *
     * @return
     */

    public static String retResultCookieAuditSale(String isFromPending) {

        // isFromPending is forwarded unchanged alongside the user entry.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .auditSalePost(GetUserEntryUtils.getStrUserEntry(), isFromPending)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }
    /**
     * 全部订单
     *
     * @return
     */


    public static String retResultCookieAllOrder(String orderStatus, String timeSection) {

        // Reads the user entry straight from SharedPreferences key "userEntry" through SPUtilsUser
        // rather than from GetUserEntryUtils, and logs it.
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        LogUtils.loge("userEnrty=" + userEntry);

        Response<String> execute = null;
        try {
            // Besides status and time section, the store filter from GetstoreList is attached,
            // which also refreshes storeIdList.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .allOrderPost(userEntry, orderStatus, timeSection, GetstoreList())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 修改密码
     */
    public static String retResult() {
        // Posts to caifuPost with no parameters and returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .caifuPost().
                            execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 首页轮播图
     */
    public static String retResultBanner(String page_num) {
        //我的的企业id
        String idCompan = "" + SPUtilsUser.get(MyApplication.getInstance(), "companyId", "");
        // The company id comes from SharedPreferences key "companyId"; the string concatenation
        // guarantees a String, and would turn a null value into the text "null".
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class).bannerPost(page_num, idCompan));
        return s;
    }
    /**
     * 资质变更接口
     *
     * @param bankAccount
     * @param accountBank
     * @param bankAddress
     * @param bankAddressDetail
     * @return
     */

    public static String retResultNewChangeStore(String bankAccount, String accountBank, String bankAddress, String bankAddressDetail) {

        // Arguments are not passed positionally: the company id from isHaveCompanyId fills the
        // third slot, an empty string the fourth, and bankAddressDetail is sent before
        // bankAddress, the reverse of the signature.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class).newChangeStorePost(bankAccount, accountBank, isHaveCompanyId(), "", bankAddressDetail, bankAddress));
        return s;
    }

    /**
     * 门店信息
     */

    public static String retResultCookieStoreDetailsData(String storeId, String storeNo, String shopName, String wangwang_no) {
        // storeNo and storeId are swapped relative to the signature when passed to
        // storeDetailsDataPost.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).storeDetailsDataPost(storeNo, storeId, shopName, wangwang_no)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 版本检测数据
     */
    public static String retResultVersion() {
        // The only method whose Call is typed ResponseBody; the body is read with string() inside
        // the try, so an IOException while reading is caught as well and result stays null.
        Log.e(TAG, "版本升级到请求地方了");
        Response<ResponseBody> execute = null;
        String result = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).versionPost()
                    .execute();
            // ResponseBody.string() consumes the body, so it is read exactly once and kept in
            // result.
            result = execute.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "版本返回数据=" + result);
        return result;
    }

    /**
     * 全部店铺
     */
    public static String retResultGo() {
        // Posts to allStoresPost with no arguments; if execute() throws, a modal dialog is shown
        // before the method continues.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .allStoresPost()
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            // The dialog is built on the application context from BaseApplication, with a fixed
            // title and message.
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The button first calls AppManager's no-argument finishActivity() and then
                    // dismisses the dialog.
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "全部店铺" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * Posts the order id with a merchants value supplied by the caller and logs the response text
     * under TAG.
     */
    public static String retResultLogistics(String orderId, String merchants) {
        Log.e(TAG, "开始请求");

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).logisticsPost(orderId, merchants)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "物流追踪=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 新增配送地址
     *
     * @param invoiceId
     * @return
     */

    public static String retResultAddDeliveryAddress(String invoiceId) {
        // Posts invoiceId to addDeliveryAddress, logs the HTTP status and returns the body text.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).addDeliveryAddress(invoiceId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 查询用户
     */
    public static String retResultEnquiries() {
        Log.e(TAG, "开始请求");


        //拿出保存的手机账号
        String phone = "" + SPUtilsUser.get(MyApplication.getInstance(), "phone", "");
        // The phone is read from SharedPreferences key "phone" and sent with the company id from
        // isHaveCompanyId, which is "" when none is stored.
        Log.e("ENQ", "phone=" + phone);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).enquiries(phone, isHaveCompanyId())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            // Same network-failure dialog as retResultGo: its button finishes an activity through
            // AppManager and then dismisses.
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "查询用户=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 更新用户信息
     */
    public static String retResultUpdatePersonal(String address, String auditer, String codeNum, String cityId,
                                                 String bank, String inviteCode, String createrId, String provinceId, String name, String typeId) {
        Log.e(TAG, "开始请求");
        Response<String> execute = null;

        try {
            // The ten caller values are sent in signature order, followed by the company id from
            // isHaveCompanyId as the last field.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .upDataPersonal(address, auditer, codeNum, cityId, bank, inviteCode,
                            createrId, provinceId, name, typeId, isHaveCompanyId()).execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "更新用户信息=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 更新配送地址
     *
     * @param invoiceId
     * @return
     */
    public static String retResultUpDataAddress(String invoiceId) {
        // Posts invoiceId to upDataAddress and logs the status code.
        Response<String> execute = null;

        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).upDataAddress(invoiceId).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 删除配送地址
     *
     * @param con_id
     * @return
     */
    public static String retResultDeleteAddress(String con_id) {
        // Posts con_id to deleteAddress and logs the status code.
        Response<String> execute = null;

        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).deleteAddress(con_id).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 设置默认配送地址
     *
     * @param regUserId
     * @param invoiceId
     * @param type
     * @return
     */

    public static String retResultDefaultAddress(String regUserId, String invoiceId, String type) {
        // regUserId, invoiceId and type are passed to defaultAddress in signature order.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).defaultAddress(regUserId, invoiceId, type).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 支付订单
     */
    public static String retResultPay(String orderCode, String url) {
        // Posts the order code and a URL to payPost; a failed call shows the finish dialog.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).payPost(orderCode, url)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "支付=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 支付Log
     */
    public static String retResultAlipayLog(String Orderid, String url, String channel) {
        Log.e(TAG, "支付Log开始请求");
        Log.e(TAG, "channel=" + channel);
        //用户userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        Log.e("UserEntry", "userEntry===" + userEntry);
        // The stored user entry is treated as JSON and parsed by Gson into AddUserBean to pull out
        // the user id.
        String json = userEntry;
        Gson gson = new Gson();
        AddUserBean addUserBean = gson.fromJson(json, AddUserBean.class);
        // Concatenation turns the id into text; if getUserId() returned null this would be the
        // string "null".
        String userId = "" + addUserBean.getUserId();
        Log.e("DAI", "userId=" + userId);


        Response<String> execute = null;
        try {
            // Besides order id, URL and channel, the request carries the parsed user id, the
            // company id from isHaveCompanyId and the supplier store id from isHaveId, each of the
            // last two "" when absent.
            execute = RetrofitManager.getInstance().createService(ApiService.class).alipayLog(Orderid, url, channel, userId,
                    isHaveCompanyId(), isHaveId())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "支付Log=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 区请求
     */
    public static String retResultArea(String proviceId) {
        // Forwards proviceId unchanged to areaPost; a failed call shows the finish dialog.
        Log.e(TAG, "开始请求");


        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).areaPost(proviceId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "区请求返回=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 市请求
     */
    public static String retResultCity(String proviceId) {
        // Logs the id, then posts it to cityPost.
        Log.e(TAG, "开始请求");
        Log.e(TAG, "proviceId=" + proviceId);
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).cityPost(proviceId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "市请求返回=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 省请求
     */
    public static String retResultProvince() {
        // Takes no arguments; the extra log line after execute() only prints when the call
        // returned without an IOException.
        Log.e(TAG, "省开始请求");
        Response<String> execute = null;

        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).provincePost()
                    .execute();
            Log.e(TAG, "省执行了请求代码");
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "省请求返回=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 查询通知消息
     */
    public static String retResultDeleteMessage(String messageid) {
        // Unlike the dialog-showing methods, this one and the two bank lookups after it swallow
        // the IOException without printing anything.
        Log.e(TAG, "开始请求");
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).deleteMessagePost( messageid )
                      .execute();
        } catch (IOException ignored) {

        }
        Log.e(TAG, "查询通知消息=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 查询开户行数据
     */
    public static String retResultBank(String username) {
        // Posts the username alone to bankPost.
        Log.e(TAG, "开始请求");

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).bankPost( username )
                      .execute();
        } catch (IOException ignored) {

        }
        Log.e(TAG, "查询开户行数据返回数据=" + execute.body().toString());
        return execute.body().toString();
    }



    /**
     * 查询支行数据
     *
     * @param bankName
     * @param userName
     * @param cityId
     * @return
     */

    public static String retResultBankBranch(String bankName, String userName, String cityId) {
        // Arguments are reordered for bankBranchPost: cityId goes first, then bankName and
        // userName.
        Log.e(TAG, "开始请求");

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).bankBranchPost( cityId, bankName, userName )
                      .execute();
        } catch (IOException ignored) {

        }
        Log.e(TAG, "查询支行数据返回数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 审核资料
     */
    public static String retResultToExamine(String json) {
        // json is sent verbatim as an application/json body, so the caller must supply complete
        // JSON.
        Log.e(TAG, "开始请求");
        RequestBody body = RequestBody.create(UTF_8, json);

        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .toExaminePost(body)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "审核资料=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 检查公司是否有申请权限
     */
    public static String retResultJurisdiction(String merchantsId) {
        // Logs the merchants id with the start message, then posts it to jurisdictionPost; a
        // failed call shows the finish dialog.
        Log.e(TAG, "检查公司是否有申请权限-开始请求" + merchantsId);
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class).jurisdictionPost(merchantsId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "检查是否申请过=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 申请退货
     */
    public static String retResultCookieSendBank(String json) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // The stored user entry and the caller's json are sent as two separate values, not as a
        // JSON body.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .sendBankPost(userEntry, json)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "申请退货返回数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 代客提交订单
     */
    public static String retResultCookieBulk(String params) {
        // params is posted as given to bulkPost and the status code is logged.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .bulkPost(params)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }

    /**
     * 提交申请退货的产品
     */
    public static String retResultCookiepro(String json, String cancelReason) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // The order sent is user entry, cancelReason, json, the reverse of how json and
        // cancelReason appear in the signature.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .proPost(userEntry, cancelReason, json)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "申请退货返回数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 取消申请退货
     */
    public static String retResultCookiecancelRefund(String refundId) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Posts the refund id with the stored user entry to cancelRefundPost.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .cancelRefundPost(userEntry, refundId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "取消申请退货返回数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 获取带星牌的人信息
     */
    public static String retResultCookieThe(String userId) {
        // cardOrCode and cardId are fixed at "1" and "15" for every call; the user id is the only
        // caller-supplied value.
        String cardOrCode = "1";
        String cardId = "15";
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .theComplePost(userEntry, userId, cardOrCode, cardId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "新人专享返回数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 检查是否申请过
     */
    public static String retResultInSpect(String merchantsId) {
        Log.e(TAG, "检查是否申请过开始请求");
        Response<String> execute = null;
        try {
            // Posts the merchants id to inspectPost; a failed call shows the finish dialog.
            execute = RetrofitManager.getInstance().createService(ApiService.class).inspectPost(merchantsId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
            final CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(BaseApplication.getAppContext());
            builder.setTitle("温馨提示");
            builder.setMessage("网络好像不太好");
            builder.setPositiveButton("朕知道了", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppManager.getAppManager().finishActivity();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        Log.e(TAG, "检查是否申请过gongsi=" + execute.body().toString());
        return execute.body().toString();

    }

    /**
     * 订单详情
     */
    public static String retResultCookieOrderDetails(String pageNumbers, String pageNum) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // A fixed "0" is appended after the two paging values.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .orderDetailsPost(userEntry, pageNumbers, pageNum, "0")
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "订单详情数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 查询订单信息
     */
    public static String retResultCookieOrderStack(String orderCode) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Posts the order code with the stored user entry to orderStackPost.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .orderStackPost(userEntry, orderCode)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "订单详情数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 取消订单
     */
    public static String retResultCookieCancelOrder(String orderCode) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // The stored user entry is logged, and a fixed reason string plus "0" are sent after the
        // order code.
        LogUtils.loge("userEntry=" + userEntry);
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .cancelOrderPost(userEntry, orderCode, "no resson", "0")
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "全部订单数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 首页搜索数据
     *
     * @param searchword 关键字
     * @return
     */
    public static String retResultCookieProducts(String searchword) {

        // json1 ends up as either the stored user entry or, when none is stored, a JSON object
        // whose plateform, single and company flags are all false.
        String json1 = "";

        // Three checks guard the stored value: it must be non-null, its concatenated form must not
        // be empty, and the raw value must not equal "". The first matters because "" + null
        // yields "null", which would pass the second check.
        if ((SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") != null) && !"".equals(
                                                                                         "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", ""))
            && !("".equals(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")))) {
            String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

            json1 = userEntry;
        } else {
            // The all-false flag object lets the search run without a session; its key order
            // follows HashMap iteration.
            Map<String, Object> map1 = new HashMap<>();
            //平台用户 Boolean
            map1.put("plateform", false);
            //单品用户 Boolean
            map1.put("single", false);
            //企业用户 Boolean
            map1.put("company", false);
            json1 = JsonConvertUtils.convertObject2Json(map1);
        }
        //拼串
        Response<String> execute = null;
        try {
            // Fixed "1" and "40" surround the search word, and the GetstoreList store filter is
            // appended last.
            execute =
                  RetrofitManager.getInstance().createService(ApiService.class).productsPost(json1, "1",
                                                                                              searchword, "40",
                                                                                              GetstoreList())
                                 .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }

    /**
     * 积分首页数据
     */
    public static String retResultCookiePoint() {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Posts just the stored user entry to pointPost and logs the returned text.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .pointPost(userEntry)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "旅游积分数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 删除订单
     *
     * @param po_code
     * @return
     */

    public static String retResultCookieDeleterOrder(String po_code) {
        Response<String> execute = null;
        try {
            // The fixed "1" follows the order number; the user entry here comes from
            // GetUserEntryUtils, not SPUtilsUser.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .deleterOldPost(GetUserEntryUtils.getStrUserEntry(), po_code, "1")
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String result = execute.body().toString();

        return result;
    }
    /**
     * 申请退款
     *
     * @param po_code
     * @param reason
     * @return
     */

    public static String retResultCookieRefundPrice(String reason, String po_code) {
        // Sends the user entry and po_code to refundPricePost.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .refundPricePost(GetUserEntryUtils.getStrUserEntry(), po_code)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }
    /**
     * 确认订单
     *
     * @param pageNumbers
     * @param po_code
     * @return
     */
    public static String retResultCookieAppraisalOrder(String po_code, String pageNumbers) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // The order code precedes the page value both in the signature and in the call.
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .appraisalOldPost(userEntry, po_code, pageNumbers)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "确认订单数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * confirmOldPost receives the page value first, then the stored user entry, then an empty
     * string.
     */
    public static String retResultCookieConfirmOrder(String pageNumbers) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .confirmOldPost(pageNumbers, userEntry, "")
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "确认订单数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 待付款订单
     *
     * @param page_num
     * @param page
     * @return
     */

    public static String retResultCookiePending(String page_num, String page) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // The user entry and both paging values are logged, then sent in the order user entry,
        // page_num, page.
        Log.e(TAG, "开始请求了" + userEntry);
        Log.e(TAG, "开始请求了" + page_num);
        Log.e(TAG, "开始请求了" + page);

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .pendingOrderPost(userEntry, page_num, page)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "待付款订单数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 评论
     *
     * @param commodityNo
     * @param pageNumbers
     * @return
     */

    public static String retResultCookieGoodsComment(String commodityNo, String pageNumbers) {
        // Here the session check uses TextUtils.isEmpty on GetUserEntryUtils' value, while the
        // search methods test the SharedPreferences value directly; both fall back to the same
        // all-false flag object.
        String json1 = "";
        if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            Map<String, Object> map1 = new HashMap<>();
            //平台用户 Boolean
            map1.put("plateform", false);
            //单品用户 Boolean
            map1.put("single", false);
            //企业用户 Boolean
            map1.put("company", false);
            json1 = JsonConvertUtils.convertObject2Json(map1);
        } else {
            json1 = GetUserEntryUtils.getStrUserEntry();
        }

        Response<String> execute = null;
        try {
            // A fixed "1" leads and "30" follows the page value, with the GetstoreList store
            // filter last.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .commentPost("1", json1, commodityNo, pageNumbers, "30", GetstoreList())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }


    /**
     * 热卖商品
     *
     * @param pageNumbers
     * @param mun
     * @return
     */
    public static String retResultCookieHot(String pageNumbers, String mun) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // The fixed "40" is inserted between pageNumbers and mun.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .hotPost(userEntry, pageNumbers, "40", mun)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "热卖数据返回=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 点击订单的时候返回的支付需要数据
     *
     * @param po_no
     * @param payamounttotal
     * @param mercId
     * @return
     */

    public static String retResultCookieOrderPayWei(String po_no, String payamounttotal, String mercId) {
        // Forwards order number, total amount and merchant id unchanged; the amount stays a
        // string.
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .orderPayWeiPost(po_no, payamounttotal, mercId)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }


    /**
     * 查询新人专享卡是否满足条件
     *
     * @param uerId
     * @param cardOrCode
     * @return
     */
    public static String retResultCookieTheCoupleQuery(String uerId, String cardOrCode) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Posts user entry, user id and cardOrCode to theCompleQueryPost and logs the response.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .theCompleQueryPost(userEntry, uerId, cardOrCode)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "新人专享资格=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 购物车预开单提交
     *
     * @return
     */
    public static String retResultCookieShopPrePay2Two(String shopNo, String purchaseId) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Sends the stored user entry and shopNo to shouPryPayPost2Two.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .shouPryPayPost2Two(userEntry, shopNo)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "商品预生成返回数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 上月报表
     *
     * @param pageNumbers
     * @param pageNum
     * @param defaultMonth
     * @return
     */
    public static String retResultCookieStatementOld(String pageNumbers, String pageNum, String defaultMonth) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Sends user entry, the two paging values and defaultMonth in signature order.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .statementOldPost(userEntry, pageNumbers, pageNum, defaultMonth)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "上月报表数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 会员统计
     *
     */
    public static String retResultCookieVipStatistical() {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Posts just the stored user entry to vipStatisticalPost.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .vipStatisticalPost(userEntry)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "上月报表数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * 退货返回数据
     *
     * @param pageNumbers
     * @return
     */

    public static String retResultCookieExchange(String pageNumbers) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Fixed "1" and "15" surround pageNumbers, and the GetstoreList store filter is appended.
        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .exchagePost(userEntry, "1", pageNumbers, "15", GetstoreList())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "退货返回数据=" + execute.body().toString());
        return execute.body().toString();
    }



    /**
     * 本月月销对帐接口
     *
     * @param dateType
     * @return
     */

    public static String retResultCookieStatementData(String dateType) {

        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        // Logs the user entry, then sends it with dateType to statementPost.
        Log.e(TAG, "开始请求了=" + userEntry);

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .statementPost(userEntry, dateType)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "本月报表数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 素材下载数据请求
     */
    public static String retResultDownLoadData(String type) {
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

        Log.e(TAG, "开始请求了");

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            // The type is sent with the company id from isHaveCompanyId.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .downLoadPost(type, isHaveCompanyId())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "companyId=" + type);
        Log.e(TAG, "素材下载数据=" + execute.body().toString());
        return execute.body().toString();
    }

    /**
     * 搜索数据
     *
     * @param sort
     * @param startPrice
     *         价格区间
     * @param endPrice
     *         价格区间
     * @param pageNumbers
     * @param mun
     * @param searchStr
     * @return
     */

    public static String retResultCookieSearchData(String sort, String startPrice, String endPrice, String pageNumbers, String mun , String searchStr) {
        // Builds the same user-entry-or-flag-object JSON as retResultCookieProducts, then goes
        // through getKangResut, so a non-200 reply returns null.
        String json = "";
        if ((SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") != null) && !"".equals(
                                                                                         "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", ""))
            && !("".equals(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")))) {
            String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");

            json = userEntry;
        } else {
            Map<String, Object> map1 = new HashMap<>();
            //平台用户 Boolean
            map1.put("plateform", false);
            //单品用户 Boolean
            map1.put("single", false);
            //企业用户 Boolean
            map1.put("company", false);
            json = JsonConvertUtils.convertObject2Json(map1);
        }
        //拼串
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .searchDataPost(json, searchStr, sort, startPrice, endPrice, pageNumbers, mun, "1"));

        return s;
    }
    /**
     * VLET搜索
     *
     * @param sort
     * @param pageNumbers
     * @param endPrice
     * @param startPrice
     * @param searchStr
     * @param mun
     * @return
     */
    public static String retResultCookieSearchVletData(String sort, String pageNumbers, String endPrice, String startPrice, String searchStr , String mun) {
        // The request sends user entry, searchStr, startPrice, endPrice, sort, mun, so callers
        // must pass values in the signature's order, where endPrice comes before startPrice.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .searchVletDataPost(GetUserEntryUtils.getStrUserEntry(), searchStr, startPrice, endPrice, sort, mun));
        return s;
    }


    /**
     * 首页显示累计精洗数据接口
     *
     * @return
     */


    public static String retResultCookieTimeData(String promotionType) {

        // Sends promotionType as plain text, the fixed "1" and "100", the user entry and the
        // GetstoreList filter, through getKangResut.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .timePost(promotionType, "1", "100", GetUserEntryUtils.getStrUserEntry(), GetstoreList()));

        return s;
    }
    /**
     * 秒杀数据
     *
     * @param promotionType
     * @return
     */
    public static String retResultCookieTimeDataTwo(String promotionType) {
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        Log.e(TAG, "开始请求了");
        // Unlike retResultCookieTimeData, promotionType is wrapped in a one-key JSON object before
        // sending; a value of "3" is sent inside an object whose only key is promotionType.
        Map<String, Object> map = new HashMap<>();
        //商品类型
        map.put("promotionType", promotionType);
        Log.e("XXX", "promotionType=" + promotionType);

        String params = JsonConvertUtils.convertObject2Json(map);
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            // Fixed "1" and "30" follow the JSON params, then the stored user entry and the store
            // filter.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .timePostTwo(params, "1", "30", userEntry, GetstoreList())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String data = execute.body().toString();

        return data;
    }

    //新人专享数据加载
    public static String retResultCookieTimeDataThree(String promotionType) {
        //拿出userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        // Same wrapping and fixed values as retResultCookieTimeDataTwo, but sent through
        // timePostThree.
        Map<String, Object> map = new HashMap<>();
        //商品类型
        map.put("promotionType", promotionType);

        String params = JsonConvertUtils.convertObject2Json(map);
        Response<String> execute = null;
        try {
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .timePostThree(params, "1", "30", userEntry, GetstoreList())
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String data = execute.body().toString();

        return data;
    }

    /**
     * 筛选界面数据
     *
     * @param mun
     * @param pageNumbers
     * @param cardOrCode
     *         1条码2卡号搜索
     * @return
     */

    public static String retResultCookieDetailsData(String mun, String pageNumbers, String secondId
            , String cardOrCode, String barCodeOrCardNo) {
        // Uses the stored user entry or the all-false flag object, chosen by the same three-part
        // check as the search methods.
        String userEntry = "";
        if ((SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "") != null) && !"".equals(
                                                                                         "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", ""))
            && !("".equals(SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "")))) {
            String json = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
            userEntry = json;
        } else {
            Map<String, Object> map1 = new HashMap<>();
            //平台用户 Boolean
            map1.put("plateform", false);
            //单品用户 Boolean
            map1.put("single", false);
            //企业用户 Boolean
            map1.put("company", false);
            userEntry = JsonConvertUtils.convertObject2Json(map1);
        }
        //拼串
        Response<String> execute = null;
        try {
            // All five caller values follow the user entry in signature order.
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .detailsDataPost(userEntry, mun, pageNumbers, secondId, cardOrCode, barCodeOrCardNo)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.loge("code=" + execute.code());
        String data = execute.body().toString();

        return data;
    }

    /**
     * 暖新接口数据请求
     *
     * @param companyId
     * @return
     */

    public static String retResultCookieGoDataTwo(String companyId) {
        // Posts the caller's company id through getKangResut; retResultCookieAnnouncement takes
        // the id from isHaveCompanyId instead.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class).goDataTwoPost(companyId));
        return s;
    }
    /**
     * 首页显示推荐给你数据接口
     *
     * @param goodId
     * @return
     */

    public static String retResultCookieRecommended(String goodId) {
        // Posts the good id through getKangResut, so a non-200 status yields null.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class).goRecommendedPost(goodId));
        return s;
    }


    /**
     * 首页显示公告
     *
     * @param mun
     * @return
     */
    public static String retResultCookieAnnouncement(String mun) {
        // The company id from isHaveCompanyId is sent before mun.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .announcementPost(isHaveCompanyId(), mun));
        return s;
    }


    /**
     * 商品详情
     *
     * @param commodityNo
     * @param time
     * @return
     */
    public static String retResultCookieGoodsInfo(String commodityNo, String time) {
        // Same fallback as retResultCookieGoodsComment, followed by commodity number and time
        // through getKangResut.
        String json1 = "";
        if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            Map<String, Object> map1 = new HashMap<>();
            //平台用户 Boolean
            map1.put("plateform", false);
            //单品用户 Boolean
            map1.put("single", false);
            //企业用户 Boolean
            map1.put("company", false);
            json1 = JsonConvertUtils.convertObject2Json(map1);
        } else {
            json1 = GetUserEntryUtils.getStrUserEntry();
        }

        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .pageDetailsPost(json1, commodityNo, time));
        return s;
    }
    /**
     * 加入购物车
     *
     * @param otnum
     * @param commodityNo
     * @param otOperator
     * @param skid
     * @param storeId
     * @return
     */
    public static String retResultCookieAdd(String otnum, String commodityNo, String otOperator, String skid, String storeId) {
        // After the user entry the values keep signature order: otnum, commodityNo, otOperator,
        // skid, storeId.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .shopAddPost(GetUserEntryUtils.getStrUserEntry(), otnum, commodityNo, otOperator, skid, storeId));
        return s;
    }

    /**
     * 代客加入购物车
     *
     * @param otnum
     * @param commodityNo
     * @param otOperator
     * @param skid
     * @return
     */

    public static String retResultCookieCustomerAdd(String otnum, String commodityNo, String otOperator, String skid, String userId, String otAkinderId, String storeid) {
        // Beyond the fields of retResultCookieAdd, the target user id, otAkinderId and store id
        // are forwarded in signature order.
        String s = getKangResut(RetrofitManager.getInstance().createService(ApiService.class)
                .cutomerShopAddPost(GetUserEntryUtils.getStrUserEntry(), otnum, commodityNo, otOperator, skid, userId, otAkinderId, storeid));
        return s;
    }

    /**
     * 福包加入购物车
     */
    public static String retResultCookiewholseSaleAddShop(String itemId, String cityNo, String shopNo, String name) {
        Response<String> execute = null;
        try {
            // A fixed "0" sits between shopNo and name in the request.
            execute = RetrofitManager.getInstance().createService(ApiService.class).wholesaleShopAddPost(GetUserEntryUtils.getStrUserEntry(), itemId, cityNo, shopNo, "0", name).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return execute.body().toString();
    }


    /**
     * 批量获取商品详情
     *
     * @param skuInfo
     *         时间id/商品编号
     * @return
     */

    public static String retResultCookieShopDetails(List<Map<String, String>> skuInfo) {
        // skuInfo is handed to Retrofit as a list of maps, so how it is encoded is decided by the
        // service declaration and its converter.
        Log.e(TAG, "到这了");
        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class).shopDetailsPost(skuInfo)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "parm数据=" + skuInfo);
        Log.e(TAG, "第二次数据=" + execute.body().toString());
        return execute.body().toString();
    }


    /**
     * Variant of retResultCookieAdd that reads the user entry from SharedPreferences and sends no
     * store id.
     */
    public static String retResultCookieAdd2(String otnum, String commodityNo, String otOperator, String skid) {
        //userEntry
        String userEntry = "" + SPUtilsUser.get(MyApplication.getInstance(), "userEntry", "");
        Log.e(TAG, "开始请求了");

        RequestBody.create(UTF_8, otnum);

        Response<String> execute = null;
        try {
            Log.e(TAG, "到这了");
            execute = RetrofitManager.getInstance().createService(ApiService.class)
                    .shopAddPost2(userEntry, otnum, commodityNo, otOperator, skid)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();

        }
        // After the call the quantity, user entry and response text are logged.
        Log.e(TAG, "parm数据=" + otnum);
        Log.e(TAG, "增加页面userEntry=" + userEntry);
        Log.e(TAG, "购物车数据=" + execute.body().toString());
        return execute.body().toString();
    }
}
