/*
 * Builds Retrofit calls from the shared RetrofitManager service and runs them synchronously,
 * returning the response body as a String or null. Most order methods build a retail call and a
 * wholesale call with the same arguments and hand both to getResult, which executes only the
 * wholesale one. The user-entry value comes from GetUserEntryUtils at each call. Every method
 * blocks on call.execute(), so callers have to run them off the Android main thread, where network
 * access throws.
 */
package com.prilavik.opchangegou.newnet;

import android.text.TextUtils;

import com.prilavik.opchangegou.api.baseretrofit.RetrofitManager;
import com.prilavik.opchangegou.api.other.SPUtilsUser;
import com.prilavik.opchangegou.app.MyApplication;
import com.prilavik.opchangegou.utils.getUserEntry.GetUserEntryUtils;
import com.prilavik.opchangegou.utils.json.JsonConvertUtils;
import com.jaydenxiao.common.commonutils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ApiUtilNew {
    /**
     * Media type for JSON bodies with an explicit UTF-8 charset, parsed once when the class loads.
     */
    private static final MediaType UTF_8 = MediaType.parse("application/json;charset=UTF-8");
    private static final String TAG = "TAG";
    public static String merchants = "1";
    public static String merchantsGoods = "10";
    /**
     * Read from preferences only once, when the class is first loaded. A value saved later is not
     * seen here unless the field is assigned again; the empty-string prefix turns whatever the
     * store returns into a String.
     */
    public static String   userEntry = ""+SPUtilsUser.get(MyApplication.getInstance(),"userEntry","");
    private static String storeIdList;

    /**
     * Treats an empty or missing entry as absent and returns null rather than "", so callers can
     * test for null alone.
     */
    public static String getUserEntry() {
        if (TextUtils.isEmpty(GetUserEntryUtils.getStrUserEntry())) {
            return null;
        } else {
            return GetUserEntryUtils.getStrUserEntry();
        }
    }

    // Only the wholesale call is executed; the retail call is ignored.
    public static String getResult(Call<String> callRetail,Call<String> callWholesale){
            Response<String> execute = null;
            try {
                execute = callWholesale.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

        if (execute == null) {
            return null;
        }
        // Only 200 counts as success; any other status, including other 2xx codes such as 204, is
        // logged and returns null, as does an IOException, which leaves execute null.
        if(execute.code()==200){
            return execute.body().toString();
        }else {
            LogUtils.loge( "code="+execute.code());
        }
        return null;
    }

    /**
     * Same flow as getResult for a single call, but it returns the body as given instead of
     * calling toString on it.
     */
    public static String getKangResut(Call<String> call){

        Response<String> execute = null;
        try {
            execute = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (execute == null) {
            return null;
        }
        if(execute.code()==200){
            return execute.body();
        }else {
            LogUtils.loge( "code="+execute.code());
        }
        return null;
    }

    /**
     * The list must not be null. Empty entries are skipped, but the index still advances, so part
     * names keep the original positions: for ["a", "", "c"], the parts are picList_1 and
     * picList_3. Each file is sent as image/png named icon.png, whatever its real type.
     */
    public static List<MultipartBody.Part> getUpList(List<String> list) {
        List<MultipartBody.Part> partList= new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty(list.get(i))){
                File imageFile1 = new File(list.get(i));
                RequestBody imageFileRequestBody1 = RequestBody.create(MediaType.parse("image/png"), imageFile1);
                MultipartBody.Part body1 = MultipartBody.Part.createFormData("picList_" + (i + 1), "icon.png", imageFileRequestBody1);
                LogUtils.loge("数据="+"picList_" + (i + 1));
                LogUtils.loge("图片="+list.get(i));
                partList.add(body1);

            }
        }
        return partList;
    }
    /**
     * 待提交订单（批量发货)
     */
    public static String retResultCookieOrderWaiting(String phone,String userEntry) {
        // The userEntry parameter shadows the static field of the same name; both calls receive
        // the stored user entry first and then this argument.
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderWaitingsPost(GetUserEntryUtils.getStrUserEntry(),userEntry);
        Call<String> wholseOrderWaitingsPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholseOrderWaitingsPost(GetUserEntryUtils.getStrUserEntry(), userEntry);

        return getResult(callwaiting, wholseOrderWaitingsPost);
    }

    /**
     * 待提交订单（单个)
     */
    public static String retResultCookieOrderWaitingSingle(String phone,String userEntry, String orderNo) {
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderWaitingsSinglePost(GetUserEntryUtils.getStrUserEntry(),userEntry,orderNo);
      Call<String> singlePost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholseOrderWaitingsSinglePost(GetUserEntryUtils.getStrUserEntry(), userEntry, orderNo);

        return getResult(callwaiting, singlePost);
    }

    /**
     * 所有订单详情接口
     */
    public static String retResultCookieOrderWaitingDetails(String orderStatu, String pageNumber, String pageSize, String storeIds) {
            // With no store ids given, it falls back to a one-element JSON array holding the
            // supplier store's id, so the query is limited to that store.
            if(TextUtils.isEmpty(storeIds)){
                List<String> storeIdList = new ArrayList<>();
                storeIdList.add(""+ GetUserEntryUtils.getSupplierStoreBean().getId());
                storeIds = JsonConvertUtils.convertArray2Json(storeIdList);
            }
        LogUtils.loge("storeIdList="+storeIds);

        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).allOrderPost(orderStatu,pageNumber,pageSize,storeIds);
        Call<String> wholesaleAllOrderPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholesaleAllOrderPost(orderStatu, pageNumber, pageSize, storeIds);

        return getResult(callwaiting, wholesaleAllOrderPost);
    }

    /**
     * 发货
     */
    public static String retResultCookieOrderDelivery(String phone,String orderId, String expressNumber) {
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderDeliveryPost(GetUserEntryUtils.getStrUserEntry(),orderId,expressNumber);
        Call<String> wholesaleOrderWaitingsPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholseOrderDeliveryPost(GetUserEntryUtils.getStrUserEntry(),orderId,expressNumber);

        return getResult(callwaiting,wholesaleOrderWaitingsPost );
    }
    /**
     * 批量发货
     */
    public static String retResultCookieOrderDeliveryTwo(String scanTwoList) {
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderBatchDeliveryPost(GetUserEntryUtils.getStrUserEntry(),scanTwoList);
        Call<String> wholeOrderBatchDeliveryPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholeOrderBatchDeliveryPost(GetUserEntryUtils.getStrUserEntry(), scanTwoList);
        return getResult(callwaiting, wholeOrderBatchDeliveryPost);
    }

    /**
     * 订单详情
     */
    public static String retResultCookieOrderDetailsTwo(String phone,String orderNo, String orderType) {
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderDetailsPost(GetUserEntryUtils.getStrUserEntry(),orderNo,orderType);
        Call<String> wholesaleOrderDetailsPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholesaleOrderDetailsPost(GetUserEntryUtils.getStrUserEntry(), orderNo, orderType);

        return getResult(callwaiting, wholesaleOrderDetailsPost);
    }
    /**
     * 取消订单
     */
    public static String retResultCookieOrderCancel(String phone,String orderNo, String orderType) {
        // The cancellation reason is a fixed string in both calls; callers cannot supply one.
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).cancelOrderRetailPost(GetUserEntryUtils.getStrUserEntry(),orderNo,"no resson",orderType);
        Call<String> wholeCancelOrderPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholeCancelOrderPost(GetUserEntryUtils.getStrUserEntry(), orderNo, "no resson", orderType);

        return getResult(callwaiting, wholeCancelOrderPost);
    }
    /**
     * 取消订单售后
     */
    public static String retResultCookieOrderAfter(String arterId, String retailUserId) {
        // Argument order differs from the refund call below: here the after-sale id comes first
        // and the user entry second, with nothing else.
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).cancelAfterVRetailPost(arterId,GetUserEntryUtils.getStrUserEntry());
        Call<String> wholeCancelAfterVRetailPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholeCancelAfterVRetailPost(arterId, GetUserEntryUtils.getStrUserEntry());

        return getResult(callwaiting,wholeCancelAfterVRetailPost );
    }
    /**
     * 拒绝取消订单
     */
    public static String retResultCookieOrderRefund(String phone,String arterId, String retailUserId) {
        Call<String> callwaiting = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).orderRefundPost(arterId,GetUserEntryUtils.getStrUserEntry(),retailUserId);
        Call<String> wholseOrderRefundPost = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).wholseOrderRefundPost(arterId, GetUserEntryUtils.getStrUserEntry(), retailUserId);

        return getResult(callwaiting, wholseOrderRefundPost);
    }

    /**
     * Unlike the order methods, this method builds one call only and returns its raw body through
     * getKangResut.
     */
    public static String retResultCookieSale(String storeIdListJson) {
        Call<String>  callSale = RetrofitManager.getInstance().createService(ApiMNew.ApiService.class).salePost(GetUserEntryUtils.getStrUserEntry(),storeIdListJson);

            return getKangResut(callSale);
    }
}
