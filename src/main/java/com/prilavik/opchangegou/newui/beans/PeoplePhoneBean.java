package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the supplier contact query.
 */
public class PeoplePhoneBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Contact of the supplier.
     */
    public static class ListBean {
        private String linkPhone;
        /**
         * Address of the WeChat work QR code picture.
         */
        private String qyWechatQrcode;

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getQyWechatQrcode() {
            return qyWechatQrcode;
        }
    }
}
