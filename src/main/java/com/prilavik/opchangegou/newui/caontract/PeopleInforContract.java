/*
 * Declares a user-profile screen and its presenter: each presenter method starts a lookup and
 * returns nothing. The view has one setter for each of five bean types, plus setShow for a plain
 * string.
 */
package com.prilavik.opchangegou.newui.caontract;

import com.prilavik.opchangegou.newui.beans.FreeCheckBean;
import com.prilavik.opchangegou.newui.beans.PeopleBean;
import com.prilavik.opchangegou.newui.beans.PeopleIntegralBean;
import com.prilavik.opchangegou.newui.beans.PeoplePhoneBean;
import com.prilavik.opchangegou.ui.classification.bean.AlipayLogBean;

public interface PeopleInforContract {

    interface presenter {

        void getPeopleInfor(String cookies, String userId, String shopId);

        /**
         * Paging values and the start and end times are all passed as strings; their format is not
         * fixed here.
         */
        void getRequireMyIntegral(String userId, String pageNum, String pageSize, String cookies, String startTime, String endTime, String shopId);

        void getOpenProductInfo(String cookies, String userId);

        /**
         * Takes a boxed Long, so a caller may pass null here, whereas getRequireInfo's primitive
         * long cannot receive null.
         */
        void getRequireOpenScore(Long userId);

        void getRequireInfo(long userId);

    }

    interface View {

        void setPeopleInfor(PeopleBean peopleBeans);

        void setRequireMyIntegral(PeopleIntegralBean integralBeans);

        void setOpenProductInfo(AlipayLogBean logBeans);

        void setShow(String url);

        void setRequireOpenScore(FreeCheckBean freeCheckBeans);

        void setRequireInfo(PeoplePhoneBean phoneBeans);

    }

}
