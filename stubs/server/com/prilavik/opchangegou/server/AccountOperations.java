// Backend stand-in (test sources): the server the app talks to when opchangegou.server is set.
package com.prilavik.opchangegou.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login, token check, SMS codes, store registration and password reset, on the external service
 * base (ApiM.ApiService and HttpApi.RequireTo).
 */
public class AccountOperations {

    static final String BASE = "/external.service/";

    private final ServerState state;

    private AccountOperations(ServerState state) {
        this.state = state;
    }

    public static void register(StubServer server, ServerState state) {
        AccountOperations operations = new AccountOperations(state);
        server.path(BASE + "wholesaleRegister/wholesaleUserLogin", operations::login);
        server.path(BASE + "wholesaleRegister/checkTokenInfo", operations::checkToken);
        server.path(BASE + "wholesaleRegister/queryWholesaleSMSCode", operations::smsCode);
        server.path(BASE + "wholesaleRegister/wholesaleUserRegisterFrist", operations::registerOne);
        server.path(BASE + "wholesaleRegister/wholesaleUserRegisterTwo", operations::registerTwo);
        server.path(BASE + "wholesaleRegister/updateForgetLoginPassword", operations::resetPassword);
    }

    /**
     * loginType, enterpriseCode, loginAccount, password (MD5) and device fields. Answers LoginBean:
     * on success a new loginToken (the previous one stops being valid) and the userBean; otherwise
     * only resultMessage.
     */
    private Object login(Request request) {
        synchronized (state) {
            Map<String, Object> reply = new LinkedHashMap<>();
            ServerState.Company supplier = state.companyByEnterpriseCode(request.param("enterpriseCode"));
            ServerState.Account account = state.account(request.param("loginAccount"));
            if (supplier == null || account == null || account.supplierCompanyId != supplier.id) {
                reply.put("resultMessage", "账号不存在");
                return reply;
            }
            if (!account.passwordMd5.equalsIgnoreCase(String.valueOf(request.param("password")))) {
                reply.put("resultMessage", "账号或密码错误");
                return reply;
            }
            if (!account.approved) {
                reply.put("resultMessage", "账号正在审核中，审核通过后才能登录");
                return reply;
            }
            account.loginToken = state.newToken();
            reply.put("loginToken", account.loginToken);
            reply.put("resultMessage", "登录成功");
            reply.put("userBean", userBean(account));
            return reply;
        }
    }

    private Map<String, Object> userBean(ServerState.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", account.userId);
        user.put("userName", account.userName);
        user.put("telephone", account.telephone);
        user.put("loginType", account.loginType);
        user.put("companyId", account.companyId);
        ServerState.Company company = state.company(account.companyId);
        user.put("companyName", company == null ? "" : company.companyName);
        user.put("supplierCompanyId", account.supplierCompanyId);
        user.put("supplierType", account.supplierType);
        List<Map<String, Object>> storeList = new ArrayList<>();
        for (ServerState.StoreRole role : account.stores) {
            ServerState.Store store = state.store(role.storeId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", store.id);
            item.put("storeName", store.storeName);
            item.put("storeLogo", store.storeLogo);
            item.put("storeRole", role.storeRole);
            item.put("storeType", store.storeType);
            item.put("province", store.province);
            item.put("city", store.city);
            item.put("area", store.area);
            item.put("storeAddress", store.storeAddress);
            storeList.add(item);
        }
        user.put("storeList", storeList);
        List<Map<String, Object>> supplierStoreList = new ArrayList<>();
        for (Long storeId : account.supplierStoreIds) {
            ServerState.Store store = state.store(storeId);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", store.id);
            item.put("storeType", store.storeType);
            supplierStoreList.add(item);
        }
        user.put("supplierStoreList", supplierStoreList);
        return user;
    }

    /**
     * GET userId, loginType, supplierCompanyId, loginToken. Answers TokenBean: flag is true only
     * for the account's current token.
     */
    private Object checkToken(Request request) {
        synchronized (state) {
            ServerState.Account account = state.accountById(request.longParam("userId"));
            String token = request.param("loginToken");
            boolean current = account != null && account.loginToken != null && account.loginToken.equals(token);
            return flagReply(current, current ? "登录有效" : "登录已失效");
        }
    }

    /**
     * enterpriseCode, returnCompanyId, telephone, type (1 register, 3 password reset). Issues a
     * new code for the phone and type. Answers SmsCodeBean.
     */
    private Object smsCode(Request request) {
        state.issueSmsCode(request.param("telephone"), request.param("type"));
        return flagReply(true, "验证码发送成功");
    }

    /**
     * telephone, enterpriseCode. Answers RegisterEnterpriseriseOneBean: the supplier company and
     * store the new account will order from.
     */
    private Object registerOne(Request request) {
        synchronized (state) {
            ServerState.Company supplier = state.companyByEnterpriseCode(request.param("enterpriseCode"));
            if (supplier == null) {
                return flagReply(false, "企业编码不存在");
            }
            if (state.account(request.param("telephone")) != null) {
                return flagReply(false, "该手机号已注册");
            }
            Map<String, Object> reply = flagReply(true, "验证通过");
            reply.put("returnCompanyId", supplier.id);
            reply.put("returnStoreId", supplierStoreOf(supplier.id));
            return reply;
        }
    }

    /**
     * enterpriseCode, smsCode, password (MD5), telephone, type, returnCompanyId, returnStoreId,
     * userName, storeName, province, area, city, companyAddress, companyUserName, companyName,
     * address, referrerPhone. Creates the company, its store and the account, waiting for review.
     * Answers RegisterEnterpriseriseTwoBean with the message "注册成功！" on success.
     */
    private Object registerTwo(Request request) {
        synchronized (state) {
            String telephone = request.param("telephone");
            ServerState.Company supplier = state.company(request.longParam("returnCompanyId"));
            if (supplier == null) {
                supplier = state.companyByEnterpriseCode(request.param("enterpriseCode"));
            }
            if (supplier == null) {
                return flagReply(false, "企业编码不存在");
            }
            if (state.account(telephone) != null) {
                return flagReply(false, "该手机号已注册");
            }
            String codeError = state.useSmsCode(telephone, request.param("type"), request.param("smsCode"));
            if (codeError != null) {
                return flagReply(false, codeError);
            }
            ServerState.Company company = new ServerState.Company();
            company.id = state.nextId();
            company.companyName = request.param("companyName");
            state.addCompany(company);

            ServerState.Store store = new ServerState.Store();
            store.id = state.nextId();
            store.companyId = company.id;
            store.storeName = request.param("storeName");
            store.storeType = 0;
            store.storeLogo = "";
            store.province = request.param("province");
            store.city = request.param("city");
            store.area = request.param("area");
            store.storeAddress = request.param("address");
            state.addStore(store);

            ServerState.Account account = new ServerState.Account();
            account.userId = state.nextId();
            account.userName = request.param("userName");
            account.telephone = telephone;
            account.passwordMd5 = request.param("password");
            account.loginType = 3;
            account.companyId = company.id;
            account.supplierCompanyId = supplier.id;
            account.supplierType = 1;
            ServerState.StoreRole role = new ServerState.StoreRole();
            role.storeId = store.id;
            role.storeRole = 1;
            account.stores.add(role);
            long supplierStoreId = request.longParam("returnStoreId");
            account.supplierStoreIds.add(state.store(supplierStoreId) != null ? supplierStoreId : supplierStoreOf(supplier.id));
            account.approved = false;
            account.referrerPhone = request.param("referrerPhone");
            state.addAccount(account);
            return flagReply(true, "注册成功！");
        }
    }

    /**
     * type, enterpriseCode, returnCompanyId, telephone, newPassword (MD5), code. Answers
     * ForgotPasswordBean.
     */
    private Object resetPassword(Request request) {
        synchronized (state) {
            String telephone = request.param("telephone");
            ServerState.Account account = state.account(telephone);
            if (account == null) {
                return flagReply(false, "该手机号未注册");
            }
            String codeError = state.useSmsCode(telephone, request.param("type"), request.param("code"));
            if (codeError != null) {
                return flagReply(false, codeError);
            }
            account.passwordMd5 = request.param("newPassword");
            return flagReply(true, "修改成功");
        }
    }

    /**
     * The supplier company's head store (storeType 0), or its first store.
     */
    private long supplierStoreOf(long supplierCompanyId) {
        List<ServerState.Store> stores = state.storesOf(supplierCompanyId);
        for (ServerState.Store store : stores) {
            if (store.storeType == 0) {
                return store.id;
            }
        }
        return stores.isEmpty() ? 0 : stores.get(0).id;
    }

    static Map<String, Object> flagReply(boolean flag, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("flag", flag);
        reply.put("message", message);
        return reply;
    }
}
