/*
 * Holds the request paths that the network layer passes to its HTTP calls. Most are relative paths
 * that resolve against the client's base address, while a few are complete absolute addresses that
 * ignore it. They cover login and registration, two parallel sets of delivery-address operations
 * (one under the wholesale prefix and one under the ios prefix), bank cards, province, city and
 * area lookup, agent and customer management, payment, and card coupons. Some pairs share one
 * value: SELECT_PRICE and CHANGE_PRICE, ADUIT_COMMIT and CUSTOMER_ADUIT, and ADUIT_QUERY and
 * CUSTOMER_TO_ADUIT.
 */
package com.prilavik.opchangegou.newnet;

/**
 * Every member is a static final String initialised with a literal, so the compiler copies each
 * value into the classes that read it. Editing a path therefore takes effect only after those
 * classes are rebuilt, not just this one.
 */
public class ApiConstantNew {


    /**
     * A relative path, so the final address depends on the base address of the client that sends
     * it.
     */
    public static final String SUPPLIER_COMPANY_INFO = "wholesaleStore/getSystemSupplierCompanyInfo";

    //查询个人信息
    public static final String ENQUIRIES = "IOS/queryPersonalInfo";
    //修改个人信息
    public static final String UPDATA_PERSONAL = "IOS/updatePersonInfo";
    // 上传图片
    public static final String UP_LOAD = "uploadImage/uploadPic";
    //线上版本号
    public static final String VERSION = "https://www.mall.example/gsf/img/apk/3E_version.txt";
    //下载图片
    public static final String DOWNLOAD_IMAGE = "matter/queryImageMatter";
    //个人用户   -  用户二次注册
    public static final String PERSONAL_REGISTER_TWO = "wholesaleRegister/wholesalePersonalUserRegisterTwo";
    //短信验证   -获取手机验证码(注册)
    public static final String USER_REGISTER_CODE = "wholesaleRegister/queryWholesaleSMSCode";
    //判断用户有没有进销存使用权限
    public static final String JURISDICTION = "https://www.mall.example/custom.external.service/ios/brance/verificationOpenCompany";
    //申请开通进销存
    public static final String TO_EXAMINE = "https://www.mall.example/custom.external.service/ios/brance/openBranceOffice";
    //用户登陆
    public static final String USER_lOGIN = "wholesaleRegister/wholesaleUserLogin";
    //添加用户地址
    public static final String ADD_ADDRESSS = "wholesaleAddress/addDeliveryAddress";
    //修改用户地址
    public static final String UPDATA_ADDRESS = "wholesaleAddress/updateDeliveryAddress";
    //删除用户地址
    public static final String DELETE_ADDRESS = "wholesaleAddress/deleteDeliveryAddress";
    //查询用户地址
    public static final String QUERY_ADDRESS = "wholesaleAddress/queryDeliveryAddress";
    //设置默认地址
    public static final String DEFAULT_ADDRESS = "wholesaleAddress/updateDefaultAddress";
    //首页获取页面幻灯片
    public static final String HOME_BANNER = "matter/queryBannerByGroupId";

    //获取页面区域内容
    public static final String HOME_OTHER_BASE = "http://www.mall.example/custom-openservice/gyr/sdk/service";
    //获取老板报表
    public static final String HOME_OTHER_BASE_REPORT = "http://www.mall.example/finance-view/finance/sdk/service";
    //逐级查消费
    public static final String CONSUMPTION = "consumption/queryDirectSubordinate";
    //按名称查询门店
    public static final String ALL_STORES = "ios/queryStoreByLikeName";
    /**
     * Path for reading the current user's own store information, under the same wholesaleStore
     * prefix as GET_CUTOMER and OPEN_BRANCH.
     */
    public static final String MY_STORE_DETAILS = "wholesaleStore/getMyStoreInfo";
    /**
     * Path for reading the current user's supplier information. It sits next to MY_STORE_DETAILS,
     * and the two differ only in the final segment.
     */
    public static final String MY_SUPPLIER_DETAILS = "wholesaleStore/getMySupplierInfo";
    //首页广告
    public static final String FRONT_PAGE_ADVERTISEMENTS = "iosAd/queryAdvertisement";
    //上传支付宝日志
    public static final String ALIPAY_LOG = "http://www.mall.example/custom.external.service/alipayLogs/addAlipayLogs";
    //获取物流信息
    public static final String LOGISTICS = "http://www.mall.example/applet.message/template/getLogisticsMessage";
    //查询绑定银行卡
    public static final String BANKDETAILS = "boundCard/queryBoundCardInfo";
    //查询银行卡
    public static final String BANK = "boundCard/queryBankInfo";
    //查询银行卡分行
    public static final String BANKBRANCH = "boundCard/queryBankBranchInfo";
    //绑定银行卡
    public static final String BINDBANK = "boundCard/boundBankInfo";
    //获取省份
    public static final String PROVINCE = "pca/getProvince";
    //根据省id获取市
    public static final String CITY = "pca/getCityByProvinceId";
    //根据市id获取区
    public static final String AREA = "pca/getAreaByCityId";
    //判断是否有代理申请权限
    public static final String AGENCY_JUDGE = "applayAgent/isHaveApplayAgentRole";
    //开通代理门店
    public static final String AGENCY = "applayAgent/customerApplayAgent";
    //非法运营商举报电话
    public static final String QUERYMESSAGE = "aliyunMessage/queryMessage";
    //非法运营商删除电话
    public static final String  DELETEMESSAGE = "aliyunMessage/deleteMessage";
    //查询代理信息
    public static final String  MY_QUERY = "http://www.mall.example/custom.external.service/ios/agent/queryAgentInfo";
    //代理获取客户合作关系
    public static final String  CUSTOMER_BIND_QUERY ="appwholesaleCustom/queryBoundCustomInfo";
    //代理解绑定
    public static final String  CUSTOMER_UN_BIND ="appwholesaleCustom/unBoundCustomer";
    //代理验证客户
    public static final String  CUSTOMER_TO_ADUIT ="appwholesaleCustom/queryAllWholesaleCustomExamineMessage";
    //客户审核结果提交
    public static final String  CUSTOMER_ADUIT ="appwholesaleCustom/nowExamineCustom";


    //删除地址
    public static final String  DELETE_ADDRESS_RETAIL ="ios/deleteDeliveryAddress";
    //添加地址
    public static final String  ADD_ADDRESSS_RETAIL ="ios/addDeliveryAddress";
    //更新地址
    public static final String  UPDATA_ADDRESS_RETAIL ="ios/updateDeliveryAddress";
    //查询地址
    public static final String  QUERY_ADDRESS_RETAIL ="ios/queryDeliveryAddress";
    //设置默认地址
    public static final String  DEFAULT_ADDRESS_RETAIL ="ios/updateDefaultAddress";
    //获取用户所有客户
    public static final String  GET_CUTOMER ="wholesaleStore/queryMyCustom";
    //更新忘记密码
    public static final String SET_NEW_PASSWORD = "wholesaleRegister/updateForgetLoginPassword";

    //开通门店 第一步
    public static final String STORE_REGISTER_ONE= "wholesaleRegister/wholesaleUserRegisterFrist";
    //开通门店 第二步
    public static final String STORE_REGISTER_TWO= "wholesaleRegister/wholesaleUserRegisterTwo";
    //修改与客户的合作关系
    public static final String  SELECT_PRICE ="appwholesaleCustom/updateCustomInfoPriceWay";
    //修改与客户的合作关系
    public static final String  CHANGE_PRICE ="appwholesaleCustom/updateCustomInfoPriceWay";
    //分支门店申请创建
    public static final String  OPEN_BRANCH ="wholesaleStore/openBranchShop";
    //删除客户
    public static final String  CUSTOMER_DELETE ="appwholesaleCustom/deleteCustomInfo";

    //员工查询绑定的客户
    public static final String  VALETORDER ="appwholesaleCustom/staffQueryBoundCustomer";
    //查询结款方式
    public static final String  PAY_PAY ="applet/store/getStorePayment";
    //查询支付方式
    public static final String  ORDER_PAY_WAY ="wholesaleStore/getStorePayWay";
    //微信支付
    public static final String  ORDER_PAY_WEI ="wechat/pay/androidWechatPay";

    //提交审核
    public static final String  ADUIT_COMMIT ="appwholesaleCustom/nowExamineCustom";
    //我的审核
    public static final String  ADUIT_QUERY ="appwholesaleCustom/queryAllWholesaleCustomExamineMessage";
    //礼品卡列表
    public static final String CARD_STOCK_USER = "wechat/userCard/queryUseCardByStoreId";
    //通过店铺查询卡券
    public static final String STORE_CARD_STOCK = "wechat/userCard/queryCardByStoreId";
    //获取卡券详情
    public static final String CARD_STOCK_DETAILS = "wechat/userCard/queryCardDetailByCardId";
    /**
     * Holds exactly the same absolute address as JURISDICTION, so both names reach one endpoint.
     * Editing either constant leaves the other unchanged.
     */
    public static final String INSPECT_COMMITY = "https://www.mall.example/custom.external.service/ios/brance/verificationOpenCompany";
    //领取卡券
    public static final String RECEIVE_CARD_STOCK = "wechat/userCard/addUserCard";
    //检查用户是否已拥有此卡券
    public static final String CHECK_CARD_STOCK = "wechat/userCard/checkCardIsHave";
    //购买卡券
    public static final String BUY_CARD_STOCK = "wechat/pay/buyCard";
    //获取领取过的卡券
    public static final String USER_GET_CARD_STOCK = "wechat/userCard/queryCardDetail";
    //通过用户卡券ID获取领取过的卡券
    public static final String USER_CARD_STOCK_DETAILS = "wechat/userCard/queryUserCardDetailByCardId";
}
