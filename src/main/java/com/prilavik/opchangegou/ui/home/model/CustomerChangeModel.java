/*
 * Wraps ApiUtil.retSupplierCompanyInfo in a lazy Observable and forwards the five query values to
 * it unchanged. The raw reply is logged, parsed with fastjson into SupplierCompanyInfoBean, and
 * passed through DoSchedule's shared transformer.
 */
package com.prilavik.opchangegou.ui.home.model;

import com.alibaba.fastjson.JSON;
import com.prilavik.opchangegou.api.base.ApiUtil;
import com.prilavik.opchangegou.api.baserxjava.DoSchedule;
import com.prilavik.opchangegou.ui.home.contract.CustomerChangeContract;
import com.prilavik.opchangegou.ui.persion.bean.SupplierCompanyInfoBean;
import com.jaydenxiao.common.commonutils.LogUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Queries the supplier company's customers, the list the valet order picks from.
 */
public class CustomerChangeModel implements CustomerChangeContract.Model {

    @Override
    public Observable<SupplierCompanyInfoBean> getSupplierCompanyInfoBean(String inviteCode, String type, String jointAccount, String mobilePhone, String userId) {
        // The parameters are captured by the anonymous OnSubscribe, so the strings given at call
        // time are the ones sent, whenever subscription happens.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext(ApiUtil.retSupplierCompanyInfo(inviteCode, type, jointAccount, mobilePhone, userId));
            }
        }).map(new Func1<String, SupplierCompanyInfoBean>() {
            @Override
            public SupplierCompanyInfoBean call(String s) {
                // Logging before parsing keeps the raw body in the log even when the parse throws.
                LogUtils.loge("客户列表返回数据=" + s);
                return JSON.parseObject(s, SupplierCompanyInfoBean.class);
            }
        }).compose(DoSchedule.<SupplierCompanyInfoBean>applySchedulers());
    }
}
