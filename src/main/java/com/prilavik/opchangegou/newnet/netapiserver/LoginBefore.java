/*
 * Each helper wraps one remote endpoint. It picks one of three base URLs through
 * RetrofitFactory.changeBaseUrl, gets the HTTP API from the returned factory, and calls the
 * matching API method with the caller's arguments to get an RxJava Observable. It then passes that
 * Observable and the caller's DisposableObserver to toSubscribe. No helper returns data: each
 * returns at once, the reply later reaches the callback as a raw ResponseBody, and the caller
 * parses it. Three helpers first wrap a caller-supplied JSON string in a RequestBody tagged with
 * the shared UTF_8 media type. Apart from that constant and the lazily built singleton the class
 * has no fields, and getRequireRight is the only instance method.
 */
package com.prilavik.opchangegou.newnet.netapiserver;

import com.prilavik.opchangegou.newnet.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Facade over the HTTP API. Every helper except getRequireRight is static, so most callers use
 * calls such as LoginBefore.getLogin(...) directly without an instance.
 */
public class LoginBefore {
    /**
     * JSON media type with an explicit UTF-8 charset, shared by getRequireNum, getRequireGenerate
     * and getBatchShopAddRetailPost when they turn a raw JSON string into a request body.
     */
    private static final MediaType UTF_8 = MediaType.parse("application/json;charset=UTF-8");
    /**
     * Returns the single shared instance, which callers need only for the instance method
     * getRequireRight.
     */
    public static LoginBefore getLoginBefore() {
        return LoginBefore.SingletonHolder.INSTANCE;
    }
    /**
     * Initialization-on-demand holder: the JVM initializes this nested class, and so builds
     * INSTANCE, only when getLoginBefore first reads it, and class initialization runs once even
     * if several threads make that first call together.
     */
    private static class SingletonHolder {
        private static final LoginBefore INSTANCE = new LoginBefore();
    }
    /**登录
     * @param username
     * @param password
     * @param callBack
     */
    public static void getLogin (String username,String password,String xRequestedWith,DisposableObserver<ResponseBody> callBack){
       // Arguments go in the order username, password, xRequestedWith, as in this signature.
       // Several later helpers take xRequestedWith before password, so check the order when moving
       // a call from one helper to another.
       Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().getLogin(username,password,xRequestedWith);
        // changeBaseUrl is called a second time with the same base URL to get the factory that
        // subscribes. When the endpoint host changes, edit both strings together so they stay
        // identical.
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**生成订单
     * @param username
     * @param xRequestedWith
     * @param password
     * @param callBack
     */
    public static void getGenerateOrder (String username,String xRequestedWith,String password,DisposableObserver<ResponseBody> callBack){
        // Takes username, xRequestedWith, password in that order, unlike getLogin, and forwards
        // them unchanged to GenerateOrder.
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().GenerateOrder(username,xRequestedWith,password);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**采购单列表
     * @param username
     * @param xRequestedWith
     * @param password
     * @param callBack
     */
    public static void getPurchaseOrder (String username,String xRequestedWith,String password,String pageIndex,String pageSize,String status,DisposableObserver<ResponseBody> callBack){
        // The paging values and the status filter are strings that the caller formats, for example
        // with String.valueOf(page). Nothing here checks or converts them before PurchaseOrder
        // receives them.
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().PurchaseOrder(username,xRequestedWith,password,pageIndex,pageSize,status);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**需求订单列表
     * @param username
     * @param xRequestedWith
     * @param password
     * @param callBack
     */
    public static void getSellingOrder (String username,String xRequestedWith,String password,String pageIndex,String pageSize,String status,DisposableObserver<ResponseBody> callBack){
        // Same argument shape as getPurchaseOrder, but it calls SellingOrder, so the two lists
        // differ only in the API method invoked.
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().SellingOrder(username,xRequestedWith,password,pageIndex,pageSize,status);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**采购单剩余数量
     * @param username
     * @param callBack
     */
    public static void getRequireLeft (String username,DisposableObserver<ResponseBody> callBack){
        // Sends only the username, with no password or xRequestedWith value, to RequireLeft.
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireLeft(username);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**确认收货
     * @param username
     * @param xRequestedWith
     * @param password
     * @param callBack
     */
    public void getRequireRight(String username, String xRequestedWith, String password, String code, String orderId, String goodsId, final DisposableObserver<ResponseBody> callBack){
        // Unlike every other helper, this one uses getRetrofitFactory() and getHttpApiChange(2)
        // instead of changeBaseUrl, so its base URL is not chosen in this class. It is also the
        // only non-static helper and is reached through getLoginBefore().
        Observable observable =  RetrofitFactory.getRetrofitFactory().getHttpApiChange(2).RequireRight(username,xRequestedWith,password,code,orderId,goodsId);
        // Subscription also goes through getRetrofitFactory(), so both steps use the same
        // accessor.
        RetrofitFactory.getRetrofitFactory().toSubscribe(observable,callBack);
    }
    /**
     * Sends the category query for xjuserId, with xType and categoryId, to trendClassPost on the
     * first base URL, and the callback receives the raw body.
     */
    public static void getTrendClassPost(String xjuserId,String xRequestedWith,String password,String xType,String categoryId,DisposableObserver<ResponseBody> callBack){
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().trendClassPost(xjuserId,xRequestedWith,password,xType,categoryId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }/**
     * 产品的分类接口 ok
     * 得到商品的分类 信息
     * @param merchantcode
     * @param xRequestedWith
     * @param password
     * @param storecode
     * @param categoryId
     * @param callBack
     */
    public static void getTrendShopPost(String merchantcode,String xRequestedWith,String password,String storecode,String categoryId,DisposableObserver<ResponseBody> callBack){
        // Forwards merchantcode, storecode and categoryId to trendShopPost. The argument shape
        // matches getTrendClassPost, but the query is keyed by merchant and store instead of by a
        // user id.
        Observable observable = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().trendShopPost(merchantcode,xRequestedWith,password,storecode,categoryId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }
    /**冲动列表
     * @param username
     * @param xRequestedWith
     * @param password
     * @param pageIndex
     * @param pageSize
     * @param callBack
     */
    public static void getRequireAdd(String username, String xRequestedWith, String password, String pageIndex, String pageSize, String sourceType, final DisposableObserver<ResponseBody> callBack){
        // sourceType follows the two paging strings as the last argument to RequireAdd.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireAdd(username,xRequestedWith,password,pageIndex,pageSize,sourceType);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable,callBack);
    }

    /**解锁免费数量
     * @param username
     * @param xRequestedWith
     * @param password
     * @param callBack
     */
    public static void getRequireReduce(String username, String xRequestedWith, String password, String reduceType, String productId, String orderId, String goodsId, final DisposableObserver<ResponseBody> callBack){
        // A fixed "14" is appended as the last argument to RequireReduce. Callers cannot change
        // it, so sending any other value needs a new parameter here.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireReduce(username,xRequestedWith,password,reduceType,productId,orderId,goodsId,"14");
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);

    }
    /**订单待处理数量
     * @param jsonStr
     * @param callBack
     */
    public static void getRequireNum(String jsonStr, final DisposableObserver<ResponseBody> callBack){
        // Wraps the caller's JSON text in a body tagged with UTF_8 and encoded as UTF-8. Nothing
        // here checks the JSON, and a null string throws inside RequestBody.create before any
        // request is made.
        RequestBody body = RequestBody.create(UTF_8, jsonStr);
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireNum(body);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**
     * Passes xjuserId and productInfos unchanged to RequireCart on the first base URL. The caller
     * builds the productInfos string, and nothing here checks its format.
     */
    public static void getRequireCart(String xjuserId,String productInfos, final DisposableObserver<ResponseBody> callBack){
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireCart(xjuserId,productInfos);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**删除购物车Id
     * @param xjuserId
     * @param productInfos
     * @param callBack
     */
    public static void getRequireRemove(String xjuserId, String productInfos, final DisposableObserver<ResponseBody> callBack){
        // Sends the same xjuserId and productInfos pair as getRequireCart, but to RequireRemove.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireRemove(xjuserId,productInfos);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**
     * A third helper that takes the xjuserId and productInfos pair, this time calling
     * RequireOrder. The three helpers differ only in the API method they call.
     */
    public static void getRequireOrder(String xjuserId,String productInfos, final DisposableObserver<ResponseBody> callBack){
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireOrder(xjuserId,productInfos);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**
     * The userids string is treated as the whole JSON body and wrapped with UTF_8, as in
     * getRequireNum.
     */
    public static void getRequireGenerate(String userids, final DisposableObserver<ResponseBody> callBack){
        RequestBody body = RequestBody.create(UTF_8, userids);
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireGenerate(body);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**查询是否给搜索结果添加文本框
     * @param username
     * @param xRequestedWith
     * @param callBack
     */
    public static void getRequireCheck(String username, String xRequestedWith, final DisposableObserver<ResponseBody> callBack){
        // Sends only username and xRequestedWith to RequireCheck.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().RequireCheck(username,xRequestedWith);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }

    /**
     * 通过 id查找商品用于更新商品信息
     * @param merchantCode
     * @param xRequestedWith
     * @param productId
     * @param fgldetailId
     * @param orderId
     * @param orderstatus
     * @param traceId
     * @param title
     * @param callBack
     */
    public static void GoodsIdList(String merchantCode,String xRequestedWith, String productId, String fgldetailId, String orderId, String orderstatus, String traceId,String title,String flag, final DisposableObserver<ResponseBody> callBack){
        // Switches to the second base URL. All nine strings, including flag (absent from the doc
        // comment), go to GoodsIdList in signature order.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().GoodsIdList(merchantCode,xRequestedWith,productId,fgldetailId,orderId,orderstatus,traceId,title,flag);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }

    /**新的首次进入查询结果
     * @param merchantCode
     * @param xRequestedWith
     * @param productId
     * @param fgldetailId
     * @param orderId
     * @param storecode
     * @param orderstatus
     * @param title
     * @param flag
     * @param callBack
     */
    public static void getNewHomePageRequire(String merchantCode, String xRequestedWith, String productId, String fgldetailId, String orderId, String storecode,String orderstatus,String title,String flag, final DisposableObserver<ResponseBody> callBack){
        // Uses the same base URL, but storecode sits between orderId and orderstatus, where
        // GoodsIdList has traceId after orderstatus instead. The two calls therefore do not take
        // interchangeable argument lists.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().NewHomePageRequire(merchantCode,xRequestedWith,productId,fgldetailId,orderId,storecode,orderstatus,title,flag);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }

    /**
     * Sends ten caller values, xjuserId through productIds, to FirstRequire on the second base URL
     * in signature order. Note that the helper's name differs from the API method it calls.
     */
    public static void getRequire(String xjuserId,String merchantCode,String xRequestedWith,String storeCode, String orderId,String orderstatus,String orderType,String title, String coupon,String productIds, final DisposableObserver<ResponseBody> callBack){
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().FirstRequire(xjuserId,merchantCode,xRequestedWith,storeCode,orderId,orderstatus,orderType,title,coupon,productIds);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);

    }
    /**推荐的商品
     * @param userids
     * @param callBack
     */
    public static void getTuiJRequire(String userids,String random, final DisposableObserver<ResponseBody> callBack){
        // Passes userids and random unchanged to TuiJRequire on the first base URL. Any value that
        // should vary between calls must come from the caller.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().TuiJRequire(userids,random);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**个人信息
     * @param xRequestedWith
     * @param userids
     * @param type
     * @param callBack
     */
 public static void getPersonInfor(String xRequestedWith,String userids,String type, final DisposableObserver<ResponseBody> callBack){
     // The API receives userids first and xRequestedWith second, the reverse of this method's
     // parameter order, so callers of this helper pass xRequestedWith first.
     Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().PersonInfor(userids,xRequestedWith,type);
     RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);

 }
    /**
     * 查看采购单详情
     * @param xRequestedWith
     * @param orderId
     * @param mark
     * @param orderStatus
     * @param orderType
     * @param callBack
     */
    public static void getRequireGoodsInfo(String xRequestedWith,String orderId,String mark,String orderStatus,String orderType,String productId, final DisposableObserver<ResponseBody> callBack){
        // productId is the last argument to RequireGoodsInfo and is not listed in the doc comment
        // above.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().RequireGoodsInfo(xRequestedWith,orderId,mark,orderStatus,orderType,productId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**获取积分
     * @param merchantCode
     * @param xRequestedWith
     * @param userIds
     * @param productId
     * @param orderId
     * @param goodsId
     * @param integralType
     * @param callBack
     */
    public static void getIntegral(String merchantCode,String xRequestedWith,String userIds,String productId,String orderId,String goodsId,String integralType, final DisposableObserver<ResponseBody> callBack){
        // All seven strings reach getIntegral unchanged on the second base URL, with integralType
        // last.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getIntegral(merchantCode,xRequestedWith,userIds,productId,orderId,goodsId,integralType);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**我的积分明细
     * @param merchantCode
     * @param xRequestedWith
     * @param userIds
     * @param pageSize
     * @param pageNum
     * @param isNoSub
     * @param memberid
     * @param callBack
     */
    public static void getIntegralList(String merchantCode,String xRequestedWith,String userIds,String pageSize,String pageNum,String isNoSub,String memberid,String storeId, final DisposableObserver<ResponseBody> callBack){
        // pageSize comes before pageNum here, the reverse of getIntegralStore, and storeId (absent
        // from the doc comment) is last.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getIntegralList(merchantCode,xRequestedWith,userIds,pageSize,pageNum,isNoSub,memberid,storeId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**积分兑换商品 ok
     * @param merchantCode
     * @param xRequestedWith
     * @param userIds
     * @param memberId
     * @param merchantid
     * @param bmiptype
     * @param city
     * @param callBack
     */
    public static void getIntegralStore(String merchantCode,String xRequestedWith,String userIds,String memberId,String merchantid,String bmiptype,String city,String pageNum,String pageSize, final DisposableObserver<ResponseBody> callBack){
        // pageNum comes before pageSize here, unlike getIntegralList, and both are forwarded as
        // strings.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getIntegralStore(merchantCode,xRequestedWith,userIds,memberId,merchantid,bmiptype,city,pageNum,pageSize);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }

    /**
     * 商品的兑换
     * @param xjuserId
     * @param xRequestedWith
     * @param productInfos
     * @param merchantid
     * @param address
     * @param name
     * @param phone
     * @param remark
     * @param memberid
     * @param bminid
     * @param bmiptype
     * @param shippingFee
     * @param bmmiamount
     * @param proamount
     * @param countArr
     * @param proamountArr
     * @param productArr
     * @param productamountArr
     * @param countamount
     * @param callBack
     */
 public static void getIntegralShop(String xjuserId,String xRequestedWith,String productInfos,String merchantid,String address,String name,String phone,String remark,
                                    String memberid,String bminid,String bmiptype,String shippingFee,String bmmiamount,String proamount,
                                    String countArr,String proamountArr,String productArr,String productamountArr,String countamount, final DisposableObserver<ResponseBody> callBack){
      // Nineteen strings go to getIntegralShopDan in exactly the signature order. They all share
      // one type, so swapping two of them would still compile but send the wrong values; keep this
      // argument list aligned with the signature when editing either.
      Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getIntegralShopDan(xjuserId,xRequestedWith,productInfos,merchantid,address,name,
              phone,remark,memberid,bminid,bmiptype,shippingFee,bmmiamount,proamount,countArr,proamountArr,productArr,productamountArr,countamount);
      // Subscribes through the second base URL, the same one used to build the request above.
      RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
}
    /**获取地址
     * @param merchantCode
     * @param xRequestedWith
     * @param userIds
     * @param callBack
     */
    public static void getAddress(String merchantCode,String xRequestedWith,String userIds, final DisposableObserver<ResponseBody> callBack){
        // Uses the third base URL, which only getAddress, getRequireQd and getRequireTo use.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").getHttpApi().getAddress(merchantCode,xRequestedWith,userIds);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").toSubscribe(observable, callBack);
    }

    /**后台传过来的字符串
     * @param xjuserId
     * @param xRequestedWith
     * @param whatid
     * @param callBack
     */
    public static void getCard(String xjuserId,String xRequestedWith,String whatid, final DisposableObserver<ResponseBody> callBack){
        // Forwards whatid with xjuserId and xRequestedWith to getCard on the second base URL.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getCard(xjuserId,xRequestedWith,whatid);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }/**查询名片
     * @param xRequestedWith
     * @param pageno
     * @param pageview
     * @param xjuserId
     * @param callBack
     */
   public static void getQueryCardList(String xRequestedWith,String pageno,String pageview,String xjuserId,String letter,final DisposableObserver<ResponseBody> callBack){
       // pageno and pageview are the paging strings, and letter is passed last to
       // getQueryCardList.
       Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getQueryCardList(xRequestedWith,pageno,pageview,xjuserId,letter);
       RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
   }
    /**验证是否已有名片
     * @param xjuserId
     * @param callBack
     */
   public static void getCheckCard(String xjuserId,final DisposableObserver<ResponseBody> callBack){
       // Sends only xjuserId to getCheckCard.
       Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getCheckCard(xjuserId);
       RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
   }
    /**添加名片
     * @param xjuserId
     * @param xRequestedWith
     * @param urid
     * @param callBack
     */
   public static void getAddCard(String xjuserId,String xRequestedWith,String urid,final DisposableObserver<ResponseBody> callBack){
       // Forwards urid with xjuserId and xRequestedWith to getAddCard.
       Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().getAddCard(xjuserId,xRequestedWith,urid);
       RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
   }
    /**搜索
     * @param username
     * @param xRequestedWith
     * @param password
     * @param type
     * @param categoryTwo
     * @param categoryId
     * @param callBack
     */
    public static void getSearch(String username,String xRequestedWith,String password,String type,String categoryTwo,String categoryId, final DisposableObserver<ResponseBody> callBack){
        // Returns to the first base URL, and categoryTwo comes before categoryId in the call.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().getSearch(username,xRequestedWith,password,type,categoryTwo,categoryId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);
    }
    /**公告发送的消息
     * @param username
     * @param xRequestedWith
     * @param password
     * @param noticw_type
     * @param callBack
     */
    public static void getNotice(String username,String xRequestedWith,String password,String noticw_type, final DisposableObserver<ResponseBody> callBack){
        // noticw_type is forwarded under that spelling, after username, xRequestedWith and
        // password.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").getHttpApi().Notice(username,xRequestedWith,password,noticw_type);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/").toSubscribe(observable, callBack);

    }
    /**除去回购的签到
     * @param account
     * @param callBack
     */
    public static void getRequireQd(Long account, final DisposableObserver<ResponseBody> callBack){
        // account is a boxed Long, so null can reach this call, whereas getRequireInfo takes a
        // primitive long.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").getHttpApi().RequireQd(account);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").toSubscribe(observable, callBack);
    }
    /**
     * Sends userids, name, phone and address to RequireTo on the third base URL. The caller
     * supplies these values, and nothing here checks them.
     */
    public static void getRequireTo(String userids,String name, String phone, String address, final DisposableObserver<ResponseBody> callBack){
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").getHttpApi().RequireTo(userids,name,phone,address);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/external.service/").toSubscribe(observable, callBack);
    }
    /**商品价格方案
     * @param merchantCode
     * @param xRequestedWith
     * @param tradeId
     * @param productId
     * @param callBack
     */
    public static void getGoodsPricePlan(String merchantCode,String xRequestedWith,String tradeId,String productId, final DisposableObserver<ResponseBody> callBack){
        // Sends tradeId and then productId, after merchantCode and xRequestedWith, to
        // GoodsPricePlan.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().GoodsPricePlan(merchantCode,xRequestedWith,tradeId,productId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**零库存接口
     * @param merchantCode
     * @param xRequestedWith
     * @param productId
     * @param callBack
     */
    public static void getBuyProductFree(String merchantCode,String xRequestedWith,String productId, final DisposableObserver<ResponseBody> callBack){
        // Sends three strings to BuyProductFree on the second base URL.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().BuyProductFree(merchantCode,xRequestedWith,productId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**
     * 处理之前查看当前商品 以及店铺是供货方还是采购方
     * @param xRequestedWith
     * @param productId
     * @param callBack
     */
    public static void getOpenProductInfo(String xRequestedWith,String productId,final DisposableObserver<ResponseBody> callBack){
        // Sends only xRequestedWith and productId to OpenProductInfo, and the caller reads the
        // result from the callback.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().OpenProductInfo(xRequestedWith,productId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }
    /**供货方处理采购方的订单
     * @param merchantCode
     * @param xRequestedWith
     * @param productId
     * @param requiresId
     * @param callBack
     */
    public static void getBuyOrder(String merchantCode,String xRequestedWith,String productId,String requiresId, final DisposableObserver<ResponseBody> callBack){
        // requiresId is the last argument to buyOrder, after productId.
        Observable observable =  RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").getHttpApi().buyOrder(merchantCode,xRequestedWith,productId,requiresId);
        RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/").toSubscribe(observable, callBack);
    }

    /**批量添加商品
     * @param jsonArr
     * @param callBack
     */
    public static void getBatchShopAddRetailPost(String jsonArr, final DisposableObserver<ResponseBody> callBack){
        // Wraps a JSON array string with UTF_8 in the same way getRequireNum does.
        RequestBody body = RequestBody.create(UTF_8, jsonArr);
        // From here on, each helper keeps one factory in a local and uses it both to build the
        // request and to subscribe, instead of calling changeBaseUrl twice.
        RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/");
        // The API method runs while toSubscribe's arguments are evaluated, so the Observable
        // already exists when toSubscribe receives it.
        factory.toSubscribe(factory.getHttpApi().batchShopAddRetailPost(body),callBack);
    }
    /**获取筛选列表
     * @param xRequestedWith
     * @param productType
     * @param favourable
     * @param sort
     * @param keyword
     * @param startIndex
     * @param callBack
     */
    public static void getQueryRetailFilter(String xRequestedWith,String productType,String favourable,String sort,String keyword,String startIndex,String proTag,String merchantid,String storeId,String isNoSub ,final DisposableObserver<ResponseBody> callBack){
        // Ten filter strings go to queryRetailFilter in signature order, including proTag,
        // merchantid, storeId and isNoSub, which the doc comment does not list.
        RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/");
        factory.toSubscribe(factory.getHttpApi().queryRetailFilter(xRequestedWith,productType,favourable,sort,keyword,startIndex,proTag,merchantid,storeId,isNoSub),callBack);
    }
    /**获取标签数组
     * @param xRequestedWith
     * @param merchantid
     * @param callBack
     */
    public static void getQueryTagList(String xRequestedWith,String merchantid, final DisposableObserver<ResponseBody> callBack){
        // Sends only xRequestedWith and merchantid to queryTagList through a single factory.
        RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/");
        factory.toSubscribe(factory.getHttpApi().queryTagList(xRequestedWith,merchantid), callBack);
    }

    /**
     * Passes phone, password, code and ip to clientSign on the first base URL. It takes no
     * xRequestedWith value.
     */
    public static void getClientSign(String phone,String password,String code,String ip,final DisposableObserver<ResponseBody> callBack){
        RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/");
        factory.toSubscribe(factory.getHttpApi().clientSign(phone,password,code,ip),callBack);
    }
    /**进入店铺主页
     * @param userid
     * @param xRequestedWith
     * @param storecode
     * @param productphoto
     * @param categoryId
     * @param callBack
     */
    public static void getQuestShop(String userid,String xRequestedWith,String storecode,String productphoto,String categoryId,final DisposableObserver<ResponseBody> callBack){
        // Forwards userid, xRequestedWith, storecode, productphoto and categoryId to questShop in
        // signature order.
        RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom-openservice/gyr/sdk/service/");
        factory.toSubscribe(factory.getHttpApi().questShop(userid,xRequestedWith,storecode,productphoto,categoryId),callBack);
    }
    /**需求信息
     * @param requredId
     * @param callBack
     */
   public static void getRequireInfo(long requredId, final DisposableObserver<ResponseBody> callBack){
       // requredId is a primitive long, so null cannot be passed, and it is the only value sent to
       // RequireInfo.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().RequireInfo(requredId), callBack);
   }
    /**需求中产品信息
     * @param trend
     * @param trend_id
     * @param xjuserId
     * @param trendSearch_mianUrl
     * @param anInt
     * @param hintType
     * @param callBack
     */
   public static void getRequireProduct(Long trend,Long trend_id,String xjuserId,Long trendSearch_mianUrl,Long anInt,Long hintType, final DisposableObserver<ResponseBody> callBack){
       // xjuserId is a String and the other five values are boxed Longs, so any of those five may
       // be null. All six are forwarded in signature order.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().RequireProduct(trend,trend_id,xjuserId,trendSearch_mianUrl,anInt,hintType), callBack);
   }

    /**需求中异步的综合评测
     * @param trendPlanId
     * @param callBack
     */
   public static void getRequireOpenScore(Long trendPlanId, final DisposableObserver<ResponseBody> callBack){
       // Sends only trendPlanId, a boxed Long, to RequireOpenScore on the second base URL.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().RequireOpenScore(trendPlanId), callBack);
   }

    /**
     * 得到推广文本
     * @param xjuserId
     * @param xRequestedWith
     */
   public static void geTextContent(String xjuserId,String xRequestedWith,final DisposableObserver<ResponseBody> callBack){
       // Forwards xjuserId and xRequestedWith to the API method of the same name, geTextContent.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().geTextContent(xjuserId,xRequestedWith), callBack);
   }
    /**零售列表
     * @param merchantid
     * @param userId
     * @param keyword
     * @param proTag
     * @param callBack
     */
   public static void getRetailList(String merchantid,String userId,String keyword,String proTag,final DisposableObserver<ResponseBody> callBack){
       // Sends merchantid, userId, keyword and proTag to retailList in that order.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().retailList(merchantid,userId,keyword,proTag), callBack);
   }

    /**广告横幅
     * @param json
     * @param callBack
     */
   public static void getPromotionPost(String json,final DisposableObserver<ResponseBody> callBack){
       // Unlike getRequireNum, this helper passes the json string straight to promotionPost
       // without wrapping it in a RequestBody, so it is not tagged with UTF_8 here.
       RetrofitFactory factory = RetrofitFactory.changeBaseUrl("https://www.shop.example/custom.external.service/");
       factory.toSubscribe(factory.getHttpApi().promotionPost(json), callBack);
   }

}
