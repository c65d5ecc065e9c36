/*
 * Holds the user's messages as a list; each entry gives only the message text and its creation
 * time, both as strings, with getters and no setters.
 */
package com.prilavik.opchangegou.newui.beans;

import java.util.List;

/**
 * Reply of the query of the user's messages.
 */
public class MessageBean {
    private List<ReturnListBean> returnList;

    public List<ReturnListBean> getReturnList() {
        return returnList;
    }

    /**
     * One message.
     */
    public static class ReturnListBean {
        private String msgContent;
        private String createTime;

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
